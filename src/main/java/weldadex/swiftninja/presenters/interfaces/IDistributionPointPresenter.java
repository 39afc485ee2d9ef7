/*
 * Declares distribution point job handling: failing and scanning parcels under one verification
 * method and failure reason with a location, checking a verification code by waypoint id, DP job
 * lookup and update, GPS state, the username, and attaching failure reasons to a parcel list.
 */
package weldadex.swiftninja.presenters.interfaces;

import android.location.LocationManager;

import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;

public interface IDistributionPointPresenter {

    /**
     * Both lists hold Parcel objects, not ids, despite the first parameter's name.
     */
    void updateJobs(List<Parcel> failedParcelIds, List<Parcel> scannedIds, int verificationMethod,
                    int failureReasonId, LocationLatLng myLocation);

    Waypoint getWaypointById(int waypointId);

    /**
     * Takes the waypoint id, while the pickup presenter's version takes a Waypoint.
     */
    boolean validateVerificationCode(String verificationCode, int waypointId);

    void setLocationManager(LocationManager locationManager);

    DPJob getDistributionPointJobById(long dPJobId);

    void updateDistributionPointJob(DPJob dpJob);

    boolean isGpsEnabled();
    String getUserName();
    /**
     * Takes concrete HashMap types, so a plain Map must be copied into a HashMap before the call.
     */
    List<Parcel> updateFailedJobReasons(List<Parcel> list, HashMap<String, HashMap<Long, String>> map);
}
