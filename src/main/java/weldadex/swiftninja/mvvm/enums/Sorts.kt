/*
 * Enumerates three sort keys: sequence, distance and timeslot.
 */
package weldadex.swiftninja.mvvm.enums

enum class Sorts {
    SORT_BY_SEQUENCE,
    SORT_BY_DISTANCE,
    SORT_BY_TIMESLOT,
}
