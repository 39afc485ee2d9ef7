/*
 * Detects parcels whose tags contain the PRIOR tag's string form and counts them in a list.
 * Parcels with null tags never count.
 */
package weldadex.swiftninja.mvvm.utils

import weldadex.swiftninja.enums.OrderTag
import weldadex.swiftninja.models.Parcel

object ParcelUtil {

    fun hasPriorOrderTag(parcel: Parcel): Boolean {
        return parcel.tags != null && parcel.tags!!.contains(OrderTag.PRIOR.toString())
    }

    fun getNumOfPriorTagOrders(parcelList: List<Parcel>): Int {
        var count = 0
        for (parcel in parcelList) {
            if (hasPriorOrderTag(parcel)) ++count
        }
        return count
    }

}
