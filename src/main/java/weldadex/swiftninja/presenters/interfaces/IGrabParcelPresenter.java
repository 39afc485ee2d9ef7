/*
 * Declares the steps for a Grab parcel: DP jobs by waypoint, DP zone listing, per-parcel photo
 * save, lookup, clear and single-photo delete, and an order quotation call taking a parcel, zone,
 * waypoint and vehicle type.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;

public interface IGrabParcelPresenter {
    List<DPJob> getDpJobsByWaypointId(int waypointId);
    /**
     * waypointId is a long here but an int in the DP job lookup above.
     */
    void orderQuotationApi(Parcel parcel, DPZone selectedHyperLocalZone, long waypointId, int vehicleTypeId);
    void savePhotosForParcel(long parcelId, List<Photo> photos);
    List<Photo> getPhotosFromParcel(long parcelId);
    void clearPhotosForParcel(long parcelId);
    void deletePhoto(Photo photo);
    List<DPZone> getAllDPZones();
    void onStart();
    void onStop();
}
