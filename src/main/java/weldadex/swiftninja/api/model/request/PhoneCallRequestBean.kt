/*
 * Gson request body for a phone call between driver and customer numbers, tied to tracking ids, a
 * waypoint, a reservation and a route.
 */
package weldadex.swiftninja.api.model.request

import com.google.gson.annotations.SerializedName

class PhoneCallRequestBean {
    @Transient
    var driverId: Long = 0

    @SerializedName("driver_phone_number")
    var driverPhoneNumber: String? = null

    @SerializedName("customer_phone_number")
    var customerPhoneNumber: String? = null

    @SerializedName("tracking_ids")
    var trackingIds: List<String>? = null

    @SerializedName("waypoint_id")
    var waypointId: Long? = null

    @SerializedName("reservation_id")
    var reservationId: Long? = null

    @SerializedName("route_id")
    var routeId: Long? = null
}
