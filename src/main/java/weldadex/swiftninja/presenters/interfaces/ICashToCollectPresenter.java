/*
 * Looks up the parcels that belong to one waypoint, found by its int id.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Parcel;

public interface ICashToCollectPresenter {
    List<Parcel> getParcelsByWaypointId(int waypointId);
}
