/*
 * Declares pickup-management access: finding a parcel's pickup job id, setting total and
 * discounted fees on a line by its String id, and reading a waypoint, its photos and a boolean
 * setting.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IPickupManagementInteractor {
    Long getPickupJobIdFromParcel(Parcel parcel);
    void updateLineTotalFee(String lineId, double fee);
    void updateLineDiscountedFee(String lineId, double fee);
    Waypoint getWaypointById(int waypointId);
    List<Photo> getWaypointPhotos(final long waypointId);
    boolean getWaypointSetting(final Integer waypointId);
    void updateWaypointSetting(Integer waypointId);
}
