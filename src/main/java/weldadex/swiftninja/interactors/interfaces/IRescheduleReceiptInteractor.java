/*
 * Declares reads for a reschedule receipt: the waypoint, its jobs and its photos, each looked up
 * by waypoint id.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IRescheduleReceiptInteractor {
    Waypoint getWaypointById(int waypointId);
    List<Job> getJobs(Integer waypointId);
    List<Photo> getWaypointPhotos(final long waypointId);
}
