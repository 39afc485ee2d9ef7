/*
 * Declares reads for a receipt: photos per parcel and per waypoint, collection and delivery jobs
 * filtered by the same Long-to-Boolean map type, and the waypoint.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IReceiptInteractor {
    List<Photo> getParcelPhotos(Long parcelId);
    List<Photo> getWaypointPhotos(final long waypointId);
    List<Job> getCollectionJobs(Map<Long, Boolean> filters);
    List<Job> getDeliveryJobs(Map<Long, Boolean> filters);
    Waypoint getWaypoint(long waypointId);
}
