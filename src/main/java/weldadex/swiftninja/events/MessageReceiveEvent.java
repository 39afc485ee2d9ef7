package weldadex.swiftninja.events;

import weldadex.swiftninja.models.Message;

/**
 * Posted for a message that arrived by push; the message is null until set.
 */
public class MessageReceiveEvent {

    private boolean isSuccess;
    private Message message;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
