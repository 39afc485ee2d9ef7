/*
 * Sorts waypoints ascending by sequenceId; compareValues places null ids first if the property
 * allows null.
 */
package weldadex.swiftninja.mvvm.utils

import kotlin.comparisons.compareValues
import weldadex.swiftninja.models.Waypoint

class SequenceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as Waypoint).sequenceId,
            (o2 as Waypoint).sequenceId
        )
    }
}
