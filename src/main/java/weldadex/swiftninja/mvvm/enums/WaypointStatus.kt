/*
 * Waypoint states, each paired with a fixed integer code from 1 to 11.
 */
package weldadex.swiftninja.mvvm.enums

/**
 * Codes are consecutive, so representation always equals ordinal plus one.
 */
enum class WaypointStatus constructor(val representation: Int) {
    STATUS_PENDING(1),
    STATUS_FAILED(2),
    STATUS_DONE(3),
    STATUS_PARTIAL_DONE(4),
    STATUS_SCAN_NEEDED(5),
    LOCKED_JOB(6),
    STATUS_REJECTED(7),
    STATUS_CANCELLED(8),
    STATUS_SYNCING(9),
    STATUS_SYNC_ERROR(10),
    STATUS_OFFLINE(11),
}
