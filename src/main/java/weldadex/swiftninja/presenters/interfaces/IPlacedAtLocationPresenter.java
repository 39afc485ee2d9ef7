/*
 * Declares placed-at-location delivery: storing where the parcel was placed, updating jobs with a
 * verification method, success map, note, NRIC, customer relationship id and coordinates,
 * completing delivery, waypoint photo handling by PhotoType, resending an SMS and reading a
 * confirmation code.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IPlacedAtLocationPresenter {
    void setPlacedParcelAt(String placedParcelAt);
    String getPlacedParcelAt();
    /**
     * Latitude and longitude are passed as two doubles, not a LocationLatLng.
     */
    void updateJobs(int verificationMethod,
                    Map<Long, Boolean> jobSettings,
                    String note,
                    String nric, int customerRelationshipId,
                    double latitude,
                    double longitude,
                    Waypoint waypoint);
    /**
     * Takes an int waypoint id, while getWaypointById takes a long.
     */
    void completeDelivery(String receiverName, boolean allowApproximate, int waypointId);
    Waypoint getWaypointById(long waypointId);
    void addPhotosToWaypoint(List<Photo> photos, long waypointId);
    List<Photo> getPhotosFromWaypointByPhotoType(long waypointId, PhotoType photoType);
    void clearPhotosForWaypointByPhotoType(long waypointId, PhotoType photoType);
    void onDestroy();
    void resendSms(String senderPhoneNumber, int printerMacAddress);
    String getConfirmationCode(int waypointId);
}
