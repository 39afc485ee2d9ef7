/*
 * Declares the state behind pickup scanning: parcels still to scan, scanned parcels kept in two
 * lists split by whether they carry an order, a tracking-id map, and scanned ids. Scans are
 * checked for duplicates, written through updateParcelInDB and saveScan, and reloaded by
 * restoreScansFromDB.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Scan;

public interface IPickupScanInteractor {
    void addScannedParcelWithOrderToFront(Parcel parcel);
    void addScannedParcelToFront(Parcel parcel);
    int getWaypointId();
    int getRouteId();
    boolean isWaypointDp(final long waypointId);
    List<DPJob> getDpJobsByWaypointId(final int waypointId);
    Parcel getParcelByStampId(String parcelStampId);
    Parcel getParcelByTrackingId(String parcelId);
    List<Parcel> getToScanParcels(Long id);
    /**
     * Takes two counts, one for plain parcels and one for parcels with orders, matching the two
     * scanned lists.
     */
    void setParcelsToScan(int parcelsToScanCount, int parcelsWithOrderToScanCount);
    List<Parcel> getScannedParcels();
    List<Parcel> getScannedParcelsWithOrder();
    HashMap<String, Parcel> getTrackingIdParcelMap();
    void removeToScanParcel(Parcel parcel);
    boolean isDuplicatedScan(Parcel parcel);
    void updateParcelInDB(Parcel p);
    void restoreScansFromDB();
    void saveScan(Scan scan);
    boolean addToScannedIds(String scannedId);
    void removeFromScannedIds(String scannedId);
    void removeScannedParcelWithOrder(Parcel parcel);
    void removeScannedParcelWithoutOrder(Parcel parcel);
}
