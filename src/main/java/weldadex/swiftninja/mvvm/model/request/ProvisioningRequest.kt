package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the provisioning request: the application name and the device and app version details.
 * Fields stay null until set.
 */
class ProvisioningRequest {
    @SerializedName("application")
    var application: String? = null

    @SerializedName("imei")
    var imei: String? = null

    @SerializedName("os")
    var os: String? = null

    @SerializedName("osVersion")
    var osVersion: String? = null

    @SerializedName("brand")
    var brand: String? = null

    @SerializedName("manufacturer")
    var manufacturer: String? = null

    @SerializedName("model")
    var model: String? = null

    @SerializedName("product")
    var product: String? = null

    @SerializedName("rooted")
    var rooted: Boolean? = null

    @SerializedName("currentAppVersionName")
    var currentAppVersionName: String? = null

    @SerializedName("currentAppVersionCode")
    var currentAppVersionCode: Int? = null
}
