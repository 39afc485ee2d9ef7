package weldadex.swiftninja.beans

import com.google.gson.annotations.SerializedName

/**
 * Error body of a failed login: {"data": {"message": ...}}. Both stay null when absent.
 */
class ErrorResponsBean {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("message")
        var message: String? = null
    }
}
