/*
 * Gson model carrying an unread message count under "data.unread_count", next to the "nv" flag.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnreadMessageCountResponse {

    @SerializedName("data")
    public Data data;

    @SerializedName("nv")
    public boolean nv;

    public boolean isNv() {
        return nv;
    }

    public Data getData() {
        return data;
    }

    public class Data implements Serializable {

        @SerializedName("unread_count")
        private Long unreadCount;

        /**
         * Returns a boxed Long, so a missing count reads as null rather than zero, and callers
         * need a null check before unboxing.
         */
        public Long getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(Long unreadCount) {
            this.unreadCount = unreadCount;
        }
    }
}
