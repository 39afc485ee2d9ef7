/*
 * Rejects a reservation for a waypoint with a reason string, looks up waypoints, and has start and
 * stop hooks.
 */
package weldadex.swiftninja.presenters.interfaces;

import weldadex.swiftninja.models.Waypoint;

public interface IReservationRejectionPresenter {
    void onStart();

    void onStop();

    void rejectReservation(int reservationId, Waypoint waypoint,
                           String reason);

    Waypoint getWaypointById(int waypointId);
}
