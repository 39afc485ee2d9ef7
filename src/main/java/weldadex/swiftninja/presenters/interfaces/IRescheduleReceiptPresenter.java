/*
 * Sends a reschedule job update with a date string, timeslot, success map and coordinates, and
 * looks up a waypoint by id.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.Map;

import weldadex.swiftninja.models.Waypoint;

public interface IRescheduleReceiptPresenter {
    /**
     * Takes both the waypoint id and the Waypoint object, with the location as separate latitude
     * and longitude doubles.
     */
    void updateJobService(int waypointId,
                          Waypoint waypoint,
                          String date,
                          int timeslot,
                          Map<Long, Boolean> jobSettings,
                          double latitude,
                          double longitude);

    Waypoint getWaypointById(int waypointId);
}
