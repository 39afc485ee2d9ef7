/*
 * Orders waypoints by their time window, using one integer key per waypoint. A waypoint missing
 * either window bound gets key 0 and sorts before all with positive keys.
 */
package weldadex.swiftninja.mvvm.utils

import kotlin.comparisons.compareValues
import weldadex.swiftninja.models.Waypoint

class TimeslotComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Key orders by window end time first, then by window length
        var fTimeWindowStart = (o1 as Waypoint).timeWindowStart
        var fTimeWindowEnd = o1.timeWindowEnd
        var f = 0
        if (fTimeWindowStart != null && fTimeWindowEnd != null) {
            val fStart = WaypointListUtil.dateStringToHHMM(fTimeWindowStart)
            val fEnd = WaypointListUtil.dateStringToHHMM(fTimeWindowEnd)
            // If dateStringToHHMM gives 900 and 1130, the key is 1130*2400 + 230 = 2712230. A
            // length below 2400 never outweighs a one-unit difference in end time.
            f = fEnd * 2400 + (fEnd - fStart)
        }

        fTimeWindowStart = (o2 as Waypoint).timeWindowStart
        fTimeWindowEnd = o2.timeWindowEnd
        var s = 0
        if (fTimeWindowStart != null && fTimeWindowEnd != null) {
            val sStart = WaypointListUtil.dateStringToHHMM(fTimeWindowStart)
            val sEnd = WaypointListUtil.dateStringToHHMM(fTimeWindowEnd)
            s = sEnd * 2400 + (sEnd - sStart)
        }

        return compareValues(f, s)
    }
}
