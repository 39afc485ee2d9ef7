/*
 * Declares the data a failure-confirmation step works with: waypoint photos read in full or by
 * PhotoType, added and cleared by type, plus the waypoint and its jobs.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IFailureConfirmationInteractor {
    List<Photo> getWaypointPhotos(final long waypointId);
    List<Photo> getWaypointPhotosByPhotoType(final long waypointId, PhotoType photoType);
    void addPhotosToWaypoint(List<Photo> photoList, int waypointId);
    void clearPhotosForWaypointByPhotoType(long waypointId, PhotoType photoType);
    Waypoint getWaypointById(int waypointId);
    /**
     * Returns jobs grouped under String keys, selected by a map from Long ids to Boolean flags.
     */
    Map<String, List<Job>> getJobs(Map<Long, Boolean> filters);
    List<Job> refreshJobs(List<Job> jobList);
    List<Job> getFailedJobs(Map<String, String> waypointIds);
}
