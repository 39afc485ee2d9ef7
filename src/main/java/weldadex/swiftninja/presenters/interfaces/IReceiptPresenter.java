/*
 * Declares receipt steps: splitting jobs to deliver and to collect by a success map, waypoint and
 * photo lookup, encoding a drawn signature from a GestureOverlayView as Base64 text, and updating
 * jobs and photo jobs for a waypoint or a single parcel and order.
 */
package weldadex.swiftninja.presenters.interfaces;

import android.gesture.GestureOverlayView;
import android.location.LocationManager;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IReceiptPresenter {
    void setLocationManager(LocationManager locationManager);
    List<Job> getJobsToDeliver(Map<Long, Boolean> success);
    List<Job> getJobsToCollect(Map<Long, Boolean> success);
    Waypoint getWaypointById(long id);
    List<Photo> getWaypointPhotos(long waypointId);
    void onDestroy();
    String toBase64(GestureOverlayView signature);
    /**
     * jobIds is a single boxed Integer, not a collection, despite its plural name.
     */
    void updateJobs(long waypointId, Integer jobIds);
    void updatePhotoJob(Photo waypointPhoto, long userId, long waypointId, Integer jobIds);
    /**
     * Adds the parcel id and order id to the arguments of updatePhotoJob.
     */
    void updatePhotoJobForParcel(Photo waypointPhoto, long userId, long waypointId, Integer jobIds, long parcelId, long orderId);
}
