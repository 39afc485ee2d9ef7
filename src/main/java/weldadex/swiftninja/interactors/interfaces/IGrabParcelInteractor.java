/*
 * Declares per-parcel photo storage with save, single delete and clear, alongside reads of all DP
 * zones and of DP jobs for a waypoint.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.Photo;

public interface IGrabParcelInteractor {
    List<Photo> getParcelPhotos(final long parcelId);
    void savePhotosForParcel(long parcelId, List<Photo> photoList);
    void deletePhoto(Photo photo);
    void clearPhotosForParcel(long parcelId);
    List<DPZone> getAllDPZones();
    List<DPJob> getDpJobsByWaypointId(final int waypointId);
}
