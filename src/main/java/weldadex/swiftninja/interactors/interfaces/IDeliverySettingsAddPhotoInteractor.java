/*
 * Declares photo operations on a waypoint keyed by PhotoType: reading a filtered list, adding a
 * list, and clearing one type.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.Photo;

public interface IDeliverySettingsAddPhotoInteractor {
    List<Photo> getWaypointPhotosByPhotoType(long waypointId, PhotoType photoType);
    /**
     * Takes the waypoint id as an int, while the other two methods take a long.
     */
    void addPhotosToWaypoint(List<Photo> photoList, int waypointId);
    void clearPhotosForWaypointByPhotoType(long waypointId, PhotoType photoType);
}
