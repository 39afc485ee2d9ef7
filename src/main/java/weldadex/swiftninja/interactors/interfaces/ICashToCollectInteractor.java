/*
 * Contract for looking up one Waypoint by its integer id.
 */
package weldadex.swiftninja.interactors.interfaces;

import weldadex.swiftninja.models.Waypoint;

public interface ICashToCollectInteractor {
    Waypoint getWaypointById(int waypointId);
}
