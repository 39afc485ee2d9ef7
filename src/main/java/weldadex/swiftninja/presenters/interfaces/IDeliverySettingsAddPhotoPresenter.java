/*
 * Stores photos against a waypoint id and reads back or clears two photo groups, pre-ATL and COD
 * receipt; each getter has a matching clear method that takes the same id.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Photo;

public interface IDeliverySettingsAddPhotoPresenter {
    void addPhotosToWaypoint(List<Photo> photos, int waypointId);
    List<Photo> getPreAtlPhotosForWaypoint(int waypointid);
    void clearPreAtlPhotosForWaypoint(int waypointId);
    List<Photo> getCodReceiptPhotosForWaypoint(int waypointId);
    void clearCodReceiptPhotosForWaypoint(int waypointid);
}
