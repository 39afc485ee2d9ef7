package weldadex.swiftninja.interactors.interfaces;

import weldadex.swiftninja.models.Waypoint;

/**
 * Declares one lookup returning a Waypoint for an int id.
 */
public interface IReservationRejectionInteractor {
    Waypoint getWaypointById(int jobId);
}
