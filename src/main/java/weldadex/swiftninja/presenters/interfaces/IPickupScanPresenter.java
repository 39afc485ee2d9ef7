/*
 * Declares pickup scanning state: parcels to scan and those scanned, with and without an order,
 * barcode checks, saving a parcel to the database, restoring saved scans, and DP checks by
 * waypoint.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.Parcel;

public interface IPickupScanPresenter {

    boolean isWaypointDp(long waypointId);

    List<DPJob> getDpJobsByWaypointId(int waypointId);

    void updateParcelInDB(Parcel parcel);

    /**
     * Takes a boxed Long, unlike the int and long waypoint ids elsewhere in this interface.
     */
    List<Parcel> getToScanParcels(Long waypointId);

    /**
     * Fills the parcels to scan from an int id and a job action count; getParcelsToScan returns
     * that list.
     */
    void setParcelsToScan(int id, int jobActionsCount);
    List<Parcel> getParcelsToScan();
    List<Parcel> getScannedParcels();

    List<Parcel> getScannedParcelsWithOrder();

    /**
     * Scanned parcels are kept as two groups, with and without an order, and each has its own
     * remove method.
     */
    void removeScannedParcelWithoutOrder(Parcel parcelToRemove);
    void removeScannedParcelWithOrder(Parcel parcelToRemove);

    void validateScan(String barcode);

    void restoreSavedScans();
}
