/*
 * Holds one message as Gson maps it: each field's @SerializedName gives its JSON key. id and
 * messageId are separate Long fields under the keys "id" and "message_id". There is a constructor
 * setting all nine fields and a no-argument one, and the class has no logic beyond accessors.
 */
package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("id")
    private Long id;

    @SerializedName("message_id")
    private Long messageId;

    @SerializedName("from_name")
    private String fromName;

    @SerializedName("subject")
    private String subject;

    @SerializedName("message")
    private String message;

    /**
     * A byte holds only values from -128 to 127.
     */
    @SerializedName("priority")
    private byte priority;

    /**
     * sentTime is a primitive long, so a message without it keeps 0. readTime and deletedTime are
     * Long, so a missing value stays null and can be told apart from 0.
     */
    @SerializedName("sent_time")
    private long sentTime;

    @SerializedName("read_time")
    private Long readTime;

    @SerializedName("deleted_time")
    private Long deletedTime;

    public Message(Long id, Long messageId, String fromName, String subject, String message, byte priority, long sentTime, Long readTime, Long deletedTime) {
        this.id = id;
        this.messageId = messageId;
        this.fromName = fromName;
        this.subject = subject;
        this.message = message;
        this.priority = priority;
        this.sentTime = sentTime;
        this.readTime = readTime;
        this.deletedTime = deletedTime;
    }

    public Message() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMessageId() {
        return this.messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public String getFromName() {
        return this.fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public byte getPriority() {
        return this.priority;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
    }

    public long getSentTime() {
        return this.sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public Long getReadTime() {
        return this.readTime;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public Long getDeletedTime() {
        return this.deletedTime;
    }

    public void setDeletedTime(Long deletedTime) {
        this.deletedTime = deletedTime;
    }

}
