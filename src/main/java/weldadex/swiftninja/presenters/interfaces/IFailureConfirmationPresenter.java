/*
 * Declares failure confirmation steps: failing jobs with a reason, type, success map and location,
 * or failing a reservation for a waypoint. Around these sit photo storage, lookup and clearing by
 * waypoint and PhotoType, job refresh, mapping failed-job entries to Job objects, and onStart,
 * onStop and onDestroy hooks.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IFailureConfirmationPresenter {
    /**
     * The success map is keyed by Long with a Boolean per key.
     */
    void failedJobsUpdateService(int reasonId, int type, List<Job> otherFailedIds, Map<Long, Boolean> success, LocationLatLng location);
    void onStart();
    void onStop();
    void onDestroy();
    void clearPhotosForWaypointByPhotoType(long waypointId, PhotoType failypointByPhotoType);
    /**
     * Takes an int waypoint id, while the photo-type methods around it take a long, so a long id
     * must be narrowed to call this one.
     */
    void addPhotosToWaypoint(List<Photo> photos, int waypointId);
    List<Photo> getPhotosFromWaypointByPhotoType(long waypointId, PhotoType failypointByPhotoType);
    String getDisplayNameByWaypoint(Waypoint waypoint);
    List<Job> refreshJobs(List<Job> jobs);
    /**
     * Turns a String-to-String map into a list of Job objects.
     */
    List<Job> getFailedJobsThroughMap(Map<String, String> failedJobs);
    void failReservation(int type, Waypoint waypoint, LocationLatLng myLocation, List<Job> otherFailedJobs);
    Waypoint getWaypointById(int id);
}
