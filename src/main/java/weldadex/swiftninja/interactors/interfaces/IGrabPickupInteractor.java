/*
 * Declares pickup data access: waypoint photos and record, saving a job's fees, and a per-waypoint
 * boolean setting read by getWaypointSetting and changed by updateWaypointSetting, which takes
 * only the id.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IGrabPickupInteractor {
    List<Photo> getWaypointPhotos(final long waypointId);
    void saveJobFees(Job job);
    Waypoint getWaypointById(int waypointId);
    boolean getWaypointSetting(Integer waypointId);
    void updateWaypointSetting(Integer waypointId);
}
