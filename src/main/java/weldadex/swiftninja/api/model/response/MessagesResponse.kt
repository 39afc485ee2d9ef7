/*
 * Gson model of a paged messages response: an nv flag plus a Data block with page, count and the
 * message list.
 */
package weldadex.swiftninja.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import weldadex.swiftninja.models.Message

class MessagesResponse {
    @SerializedName("nv")
    var nv: Boolean = false
    @SerializedName("data")
    var data: Data? = null

    /**
     * Inner class, so each Data instance holds a reference to an enclosing MessagesResponse.
     */
    inner class Data : Serializable {
        @SerializedName("page")
        var page: Int = 0

        @SerializedName("count")
        var count: Int = 0

        @SerializedName("messages")
        var messages: List<Message>? = null
    }
}
