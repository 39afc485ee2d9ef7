/*
 * Holds compile-time String constants, which are inlined at each use. The nested object groups
 * waypoint and route-sync messages, a stored id key and sort-mode identifiers. The top-level
 * values are plain keys.
 */
package weldadex.swiftninja.mvvm.utils

object Constants {

    /**
     * Messages ending in a colon read as prefixes, with a detail appended after them.
     */
    object WaypointActivityLog {
        const val CLICK_TOOLBAR_WAYPOINTS_MAP_VIEW = "click_toolbar_waypoints_map_view"
        const val ROUTE_SYNC_EVENT = "Route Sync Event"
        const val SCHEDULED_JOB_SYNC = "Scheduled job sync is running"
        const val ROUTE_SYNC_INVALID_LATLONG = "Route Sync Event failed with latlong:"
        const val ROUTE_SYNC_FAILED_MSG = "Route Sync Event failed with message:"
        const val ROUTE_SYNC_FAILED_OTHER = "Route Sync Event failed with error"
        const val ROUTE_SYNC_SUCCESS = "Route Sync Event is Success"
        const val ROUTE_SYNC_DUPLICATE = "Route Sync Event Found Duplicate WP"
        const val LAST_VIEWED_ROUTE_ID = "last_viewed_route_id"
        const val CREATE_FRAGMENT = "Creating fragment"
        const val TIMER_SCHEDULED = "Timer scheduled"
        const val SHOW_ERROR_ACTIVITY_NOT_RUNNING = "showRouteSyncErrorMessageDialog, Activity is no longer running"
        /**
         * The three sort identifiers are matched by exact text, so renaming one stops any code or
         * stored value using the old text from matching.
         */
        const val SORT_BY_SEQUENCE = "sort_by_sequence"
        const val SORT_BY_DISTANCE = "sort_by_distance"
        const val SORT_BY_TIMESLOT = "sort_by_time_slot"
    }

    /**
     * Keys mix camelCase and upper snake case. Each is matched by its exact string, so editing a
     * value breaks lookups of anything already stored under the old text.
     */
    const val ACTIVITY_TARGET = "activityTarget"

    const val WAYPOINT_ID = "waypointId"

    const val ROUTE_SERVICE = "RouteService"

    const val ROUTE_ID = "routeId"

    const val TOOLBAR_TITLE = "toolbarTitle"

    const val LATE_WAYPOINT_REMINDER_DIALOG = "LateWaypointReminderDialog"

    const val JOB_UPDATED_WAYPOINT_ID = "jobUpdatedWaypointId"

    const val EXTRA_FROM_COMPULSORY = "EXTRA_FROM_COMPULSORY"

    const val KEY_SATISFIED_COMPULSORY_HSTAT_VIEW = "KEY_SATISFIED_COMPULSORY_HSTAT_VIEW"

    const val IS_ROUTE_STARTED = "isRouteStarted"

    const val SPLASH_VIEW_TYPE = "splashViewType"

    const val TAB_POSITION = "tabPosition"

    const val IS_PICKUP = "isPickup"

    const val SKIP_SIGNATURE = "skipSignature"

    const val PHOTOS = "photos"

    const val PHOTO_TYPE = "photoType"

    const val PHOTOS_ADDED_OF_THIS_TYPE = "photosAddedOfThisType"

    const val IS_SYNC_ONLY_ROUTES = "isSyncOnlyRoutes"

    const val SCAN_TYPE = "scanType"

    const val SYSTEM_ID = "systemId"

}
