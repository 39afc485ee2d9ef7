/*
 * Declares Grab pickup steps: waypoint and parcel lookups, failing a waypoint's parcels at a
 * location, picking out successful parcels from those scanned, an order quotation call for a
 * pickup job with normal and oversized parcels, and tracking call attempts.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;

public interface IGrabPickupPresenter {
    void failedJobsUpdateService(Waypoint waypoint, List<Parcel> parcels, LocationLatLng latLng);
    Waypoint getWaypointById(int waypointId);
    List<Parcel> getJobParcels(Waypoint waypoint);
    void onStop();
    void onStart();
    void callGrabOrderQuotationApi(Job pickupJob, List<Parcel> parcels, List<Parcel> oversizedParcels);
    /**
     * Read-only counterpart of updateWaypointCallAttempt, both keyed by a boxed Integer waypoint
     * id.
     */
    boolean callAttempted(Integer waypointId);
    void updateWaypointCallAttempt(Integer waypointId);
    /**
     * Takes the full parcel list and the scanned list and returns the successful subset.
     */
    List<Parcel> retrieveSuccessParcels(List<Parcel> parcels, List<Parcel> scannedParcels);
}
