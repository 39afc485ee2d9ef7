package weldadex.swiftninja.mvvm.enums

/**
 * Waypoint list tabs; a tab's position is the constant's ordinal.
 */
enum class FragmentId {
    PENDING_WAYPOINTS,
    COMPLETED_WAYPOINTS,
    FAILED_WAYPOINTS,
    PARTIAL_WAYPOINTS,
    ALL_WAYPOINTS
}
