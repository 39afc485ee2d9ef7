/*
 * Declares the data for placing a parcel at a location: waypoint photos added, cleared by type and
 * read, jobs grouped by key, the waypoint, a job's confirmation code, and a placed-at value with
 * getter and setter.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IPlacedAtLocationInteractor {
    void addPhotosToWaypoint(List<Photo> photoList, long waypointId);
    void clearPhotosForWaypointByPhotoType(long waypointId, PhotoType photoType);
    List<Photo> getWaypointPhotos(final long waypointId);
    List<Photo> getWaypointPhotosByPhotoType(final long waypointId, PhotoType photoType);
    Map<String, List<Job>> getJobs(Map<Long, Boolean> filters);
    Waypoint getWaypoint(long waypointId);
    String getPlacedParcelAt();
    String getConfirmationCode(int jobId);
    void setPlacedParcelAt(String placedParcelAt);
}
