/*
 * Ranks waypoints by status, in this order: scan needed, pending, syncing or offline, sync error,
 * locked job, rejected, cancelled, then any other status. Each comparison works out both statuses
 * through WaypointListUtil, using the pod map and locked job ids given at construction, so the
 * order reflects those collections as they are when sorting runs.
 */
package weldadex.swiftninja.mvvm.utils

import kotlin.comparisons.compareValues
import weldadex.swiftninja.models.Pod
import weldadex.swiftninja.models.Waypoint
import weldadex.swiftninja.mvvm.enums.WaypointStatus

class PendingWaypointComparator<T>(private val allPodsMap: Map<Long, Pod>, private val lockedJobIdSet: Set<Long>) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val waypointStatus1 = WaypointListUtil.getWaypointStatus(
            o1 as Waypoint,
            allPodsMap,
            lockedJobIdSet
        )

        val status1Value = when (waypointStatus1) {
            WaypointStatus.STATUS_SCAN_NEEDED -> 0
            WaypointStatus.STATUS_PENDING -> 1
            // Syncing and offline share rank 2, so this comparator leaves their relative order to
            // the sort; a stable sort keeps them in input order.
            WaypointStatus.STATUS_SYNCING, WaypointStatus.STATUS_OFFLINE -> 2
            WaypointStatus.STATUS_SYNC_ERROR -> 3
            WaypointStatus.LOCKED_JOB -> 4
            WaypointStatus.STATUS_REJECTED -> 5
            WaypointStatus.STATUS_CANCELLED -> 6
            else -> 7
        }

        val waypointStatus2 =
            WaypointListUtil.getWaypointStatus(o2 as Waypoint, allPodsMap, lockedJobIdSet)

        val status2Value = when (waypointStatus2) {
            WaypointStatus.STATUS_SCAN_NEEDED -> 0
            WaypointStatus.STATUS_PENDING -> 1
            WaypointStatus.STATUS_SYNCING, WaypointStatus.STATUS_OFFLINE -> 2
            WaypointStatus.STATUS_SYNC_ERROR -> 3
            WaypointStatus.LOCKED_JOB -> 4
            WaypointStatus.STATUS_REJECTED -> 5
            WaypointStatus.STATUS_CANCELLED -> 6
            else -> 7
        }

        return compareValues(status1Value, status2Value)
    }

}
