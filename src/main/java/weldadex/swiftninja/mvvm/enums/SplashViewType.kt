/*
 * Five splash view outcomes across delivery, pickup and parcel transfer.
 */
package weldadex.swiftninja.mvvm.enums

enum class SplashViewType {
    DELIVERY_SUCCESS,
    DELIVERY_PARTIAL,
    DELIVERY_FAIL,
    PICKUP_SUCCESS,
    PARCEL_TRANSFER_SUCCESS,
}
