package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the login request. Fields stay null until set.
 */
class LoginRequest {
    @SerializedName("username")
    var username: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("fcmRegistrationToken")
    var fcmRegistrationToken: String? = null
}
