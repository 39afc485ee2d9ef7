/*
 * Gson-mapped holder for a provisioning reply: a top-level system id and version plus a nested
 * Data block of settings keyed by uppercase JSON names. Every field is nullable and stays null
 * when its key is absent from the JSON. Both classes are Serializable so the whole object can go
 * through Java serialization.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Model class for Provisioning Response
 */
class ProvisioningResponse : Serializable {

    @SerializedName("systemId")
    var systemId: String? = null

    @SerializedName("nvVersion")
    var nvVersion: String? = null

    @SerializedName("data")
    var data: Data? = null

    /**
     * As an inner class, Data keeps a reference to its outer ProvisioningResponse, which is
     * serialized along with it.
     */
    inner class Data : Serializable {
        @SerializedName("BASE_URI")
        var baseUri: String? = null

        @SerializedName("SYSTEM_ID")
        var systemId: String? = null

        @SerializedName("ORDER_SERVICE_TYPES")
        var orderServiceTypes: String? = null

        @SerializedName("ENV")
        var env: String? = null

        @SerializedName("CURRENCY_SYMBOL")
        var currencySymbol: String? = null

        /**
         * These flags are Boolean? so a missing key gives null rather than false, and callers pick
         * the default.
         */
        @SerializedName("RECIPIENT_NRIC_REQUIRED")
        var recipientNricRequired: Boolean? = null

        @SerializedName("ALLOW_HIDDEN_LOCATION")
        var allowHiddenLocation: Boolean? = null

        @SerializedName("ALLOW_HIDDEN_LOCATION_NRIC_VALIDATION")
        var allowHiddenLocationNricValidation: Boolean? = null

        /**
         * The compression value arrives as a string, and callers must parse it themselves.
         */
        @SerializedName("WAYPOINT_PHOTO_COMPRESSION_VALUE")
        var waypointPhotoCompressionValue: String? = null

        @SerializedName("PARCEL_MEASUREMENT")
        var parcelMeasurement: String? = null

        @SerializedName("DISABLE_RESCHEDULE")
        var disableReschedule: Boolean? = null

        @SerializedName("DISABLE_INSURANCE")
        var disableInsurance: Boolean? = null
    }

}
