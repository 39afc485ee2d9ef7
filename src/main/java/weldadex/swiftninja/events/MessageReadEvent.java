/*
 * Event pairing a Message with a boxed success flag. Both fields are package-private, stay null
 * until set and can be set independently of each other.
 */
package weldadex.swiftninja.events;

import weldadex.swiftninja.models.Message;

public class MessageReadEvent {

    Boolean isSuccess;
    Message message;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean success) {
        isSuccess = success;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
