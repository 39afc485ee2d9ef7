/*
 * Gson maps a body shaped as {"data": {"messageTemplates": [...], "context": {"csNumber": ...}}}
 * onto the nested classes. Callers go from getData to getMessageTemplates, or to getContext and
 * then getCsNumber, and each level is null when its key is absent.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import weldadex.swiftninja.models.MessageTemplate;

/**
 * Message templates with their context (the customer service number).
 */
public class MessageTemplatesResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("messageTemplates")
        private List<MessageTemplate> messageTemplates;

        @SerializedName("context")
        private Context context;

        public List<MessageTemplate> getMessageTemplates() {
            return messageTemplates;
        }

        public Context getContext() {
            return context;
        }

        public static class Context {

            @SerializedName("csNumber")
            private String csNumber;

            public String getCsNumber() {
                return csNumber;
            }
        }
    }
}
