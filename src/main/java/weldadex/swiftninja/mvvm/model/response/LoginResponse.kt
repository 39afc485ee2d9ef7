package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response of the login request.
 *
 * It is deserialized from JSON to a LoginResponse and replicates the JSON tree.
 */
class LoginResponse {
    /**
     * This value is mapped to the key "nv" in the Http response.
     */
    var nv: Boolean? = null

    /**
     * This value is mapped to the key "data" in the Http response.
     */
    var data: LoginResponseData? = null

    /**
     * This holds objects that represents the login data of the delivery driver.
     *
     *
     * Represents the data object in the JSON
     */
    class LoginResponseData {
        /**
         * Server time when the response is given, mapped from the server_date key in JSON.
         */
        @SerializedName("server_date")
        var serverDate: Long? = null

        /**
         * Expiration time and date of the token, mapped from the expiration_date key in JSON.
         */
        @SerializedName("expiration_date")
        var expirationDate: Long? = null

        /**
         * Represents the access token.
         */
        @SerializedName("access_token")
        var accessToken: String? = null
        /**
         * Mapped from the driver_id key in JSON; stays null when the key is absent.
         */
        @SerializedName("driver_id")
        var driverId: Long? = null
        /**
         * Mapped from system_id; separate from the systemId keys of the provisioning response.
         */
        @SerializedName("system_id")
        var systemId: String? = null
    }
}
