/*
 * Plain data holder for a named message template. Through Gson annotations, name and template map
 * to the JSON keys "name" and "template".
 */
package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

public class MessageTemplate {

    /**
     * This field has no SerializedName, so Gson derives its JSON key from the field.
     * MessageTemplateDao stores it as the "_id" primary key.
     */
    private Long messageTemplateId;

    @SerializedName("name")
    private String name;

    @SerializedName("template")
    private String template;

    public MessageTemplate(Long messageTemplateId, String name, String template) {
        this.messageTemplateId = messageTemplateId;
        this.name = name;
        this.template = template;
    }

    public MessageTemplate() {
    }

    public Long getMessageTemplateId() {
        return this.messageTemplateId;
    }

    public void setMessageTemplateId(Long messageTemplateId) {
        this.messageTemplateId = messageTemplateId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemplate() {
        return this.template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

}
