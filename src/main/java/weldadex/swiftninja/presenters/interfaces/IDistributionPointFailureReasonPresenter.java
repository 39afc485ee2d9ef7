/*
 * Declares the steps for failing parcels at a distribution point: load parent failure reasons and
 * their children, attach reasons to parcel ids, then fail the parcels with a reason id, an
 * optional child reason id and a location. The GPS check and LocationManager setter back that
 * location, and onStart and onDestroy bracket the presenter's use.
 */
package weldadex.swiftninja.presenters.interfaces;

import android.location.LocationManager;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;

public interface IDistributionPointFailureReasonPresenter {
    void setLocationManager(LocationManager locationManager);
    /**
     * Both reason ids are boxed Integers, so either can be passed as null.
     */
    void failJobs(List<Parcel> failedParcels,
                  Integer reasonId,
                  Integer childReasonId,
                  LocationLatLng location);
    /**
     * Takes String ids plus a String-keyed map of Long-to-String maps, and returns Parcel objects.
     */
    List<Parcel> getFailedParcelsWithReasons(List<String> failedParcelIds,
                                             Map<String, Map<Long, String>> failureReasonList);
    void onStart();
    void onDestroy();

    List<FailureReason> getFailureReasonParents();

    boolean isGpsEnabled();

    Waypoint getWaypointById(Integer waypointId);

    /**
     * Returns a List of FailureReason, not a boolean.
     */
    List<FailureReason> hasChildFailureReasons(long parentFailureReasonId);
}
