/*
 * Declares the scanning workflow for a route: starting the route, loading its parcels into a
 * tracking-id map, holding a scan type, and keeping lists of parcels to scan and parcels already
 * scanned, split by whether they carry an order. Scans are checked for duplicates, saved and
 * restored, and the lists are submitted with the route id and scan type.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.Scan;
import weldadex.swiftninja.models.Waypoint;

public interface IScanInteractor {
    void startRouteApi(Integer routeId);
    Route getRouteById(Integer routeId);
    void setScanType(String scanType);
    HashMap<String, Parcel> getParcelMapByRoute(Integer routeId);
    void submitScanData(Integer routeId, List<Parcel> parcelList, List<Parcel> parcelWithOrderList, String scanType);
    Waypoint getWaypointById(Integer waypointId);
    Parcel getParcelByTrackingId(String parcelId);
    Integer getDistributionPointId(String parcelId);
    List<DPJob> getDpJobsByWaypointId(final Integer waypointId);
    long getFirstWaypontId();
    Parcel getParcelByStampId(String parcelStampId);
    void addScannedParcelWithOrderToFront(Parcel parcel);
    void addScannedParcelToFront(Parcel parcel);
    String getScanType();
    List<Parcel> getToScanParcels();
    void setParcelsToScan(Integer parcelsToScanCount, Integer parcelsWithOrderToScanCount);
    List<Parcel> getScannedParcels();
    List<Parcel> getScannedParcelsWithOrder();
    HashMap<String, Parcel> getParcelMap();
    void clearToScanParcels();
    void removeToScanParcel(Parcel parcel);
    boolean isDuplicatedScan(Parcel parcel);
    void clearScannedParcels();
    void clearScannedParcelsWithOrder();
    void restoreScans();
    void saveScan(Scan scan);
    /**
     * Checks a raw tracking id string, while isDuplicatedScan checks a whole Parcel.
     */
    boolean isDuplicateTrackingId(String parcelId);
}
