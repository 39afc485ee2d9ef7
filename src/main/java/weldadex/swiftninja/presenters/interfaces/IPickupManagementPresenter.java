/*
 * Declares the pickup management steps for a waypoint: checking reservation and delivery jobs,
 * sorting parcels into missing, unscanned, staging, reweigh, retrieve and retrieve-and-stamp
 * groups, splitting success from failure, summing collect and acknowledge costs, and sending
 * failed-job, Ninja box and LINE quotation updates. GPS state, the LocationManager setter,
 * call-attempt tracking and onStart and onStop hooks support these flows.
 */
package weldadex.swiftninja.presenters.interfaces;

import android.location.LocationManager;

import java.util.List;

import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;

public interface IPickupManagementPresenter {

    /**
     * The failure reason id comes first here, unlike ninjaBoxJobsUpdateService, which also takes a
     * separate list of large parcels.
     */
    void failedJobsUpdateService(int failureReasonId, Waypoint jobWaypoint, List<Parcel> scannedParcels, LocationLatLng latLng);

    void setLocationManager(LocationManager locationManager);

    boolean isReservationJobPending(Waypoint item);

    /**
     * Needs both the waypoint and the parcels scanned so far.
     */
    List<Parcel> getMissingParcels(Waypoint item, List<Parcel> scannedParcels);

    /**
     * Takes the scanned list first and the list to scan second.
     */
    List<Parcel> getUnscannedParcels(List<Parcel> scannedParcels, List<Parcel> parcelsToScan);

    void onStop();

    void onStart();

    boolean isGPSenabled();

    /**
     * Returns a boxed Long, so the result may be null.
     */
    Long getReservationJobId(Waypoint waypoint);

    Waypoint getWaypointById(int waypointId);

    /**
     * Returns a boxed Long, so the result may be null.
     */
    Long getPickupJobIdFromParcel(Parcel parcel);

    /**
     * Delivery jobs are passed as a JSON string, with large and medium parcels as separate lists.
     */
    void lineOrderQuotationApi(String deliveryJobsJSONString,
                               List<Parcel> largeParcels,
                               List<Parcel> mediumParcels);

    void ninjaBoxJobsUpdateService(int failureReasonId,
                                   Waypoint jobWaypoint,
                                   List<Parcel> scannedParcels,
                                   List<Parcel> largeParcels,
                                   LocationLatLng latLng);

    boolean hasDeliveryJobs(Waypoint item);

    List<Parcel> getToDisplayStagingParcels(Waypoint item);

    boolean isToCollectCashFromShipper(Parcel parcel);

    boolean isAllowedToContinue(Waypoint waypoint);

    /**
     * Sums a double over the given parcels; toAcknowledgeAdditionalCost below takes the same
     * input.
     */
    double toCollectAdditionalCost(List<Parcel> parcels);

    double toAcknowledgeAdditionalCost(List<Parcel> parcels);

    List<Parcel> getToReweighParcels(Waypoint waypoint);

    List<Parcel> removeNormalParcels(List<Parcel> parcels);

    List<Parcel> getSuccessParcels(List<Parcel> parcels);

    List<Parcel> getFailedParcels(List<Parcel> parcels);

    List<Parcel> getToRetrieveParcels(Waypoint waypoint);

    List<Parcel> getToRetrieveAndStampParcels(Waypoint waypoint);

    /**
     * Takes both the full and the scanned parcel lists, unlike the two single-list cost methods
     * above.
     */
    double toCollectNewlyCreatedOrdersCost(List<Parcel> parcels, List<Parcel> scannedParcels);

    /**
     * Returns an int count over the given parcel list.
     */
    int getProcessedExpectedParcelCount(List<Parcel> parcels);

    /**
     * Read-only counterpart of updateWaypointCallAttempt, both keyed by a boxed Integer waypoint
     * id.
     */
    boolean callAttempted(Integer waypointId);

    void updateWaypointCallAttempt(Integer waypointId);
}
