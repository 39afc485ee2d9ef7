/*
 * Declares distribution point pickup operations: waypoint and DP job lookups, DP job updates,
 * checking a verification code against a Waypoint, and one job update that takes the location,
 * completed parcels, order status, signature type and scan ids together.
 */
package weldadex.swiftninja.presenters.interfaces;

import android.location.LocationManager;

import java.util.List;

import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;

public interface IDistributionPointPickupPresenter {

    void setLocationManager(LocationManager locationManager);

    Waypoint getWaypointById(int waypointId);

    boolean isGpsEnabled();

    void updateDistributionPointJob(DPJob dpJob);

    boolean validateVerificationCode(String verificationCode, Waypoint waypoint);

    DPJob getDistributionPointJobById(long dPJobId);

    /**
     * orderStatus and signatureType are primitive ints, so they cannot be null.
     */
    void updateJobs(Waypoint waypoint, LocationLatLng location, List<Parcel> completedParcels, int orderStatus, int signatureType, List<String> scanIds);
}
