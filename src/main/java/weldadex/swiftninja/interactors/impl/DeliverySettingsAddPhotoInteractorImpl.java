/*
 * Interactor that forwards photo work for a single waypoint to the photo DAO inherited from
 * BaseDaoAccess: reading the photos of one PhotoType, clearing the photos of one PhotoType, and
 * adding a list of photos. It adds no logic between callers and the DAO.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.interactors.interfaces.IDeliverySettingsAddPhotoInteractor;
import weldadex.swiftninja.models.Photo;

public class DeliverySettingsAddPhotoInteractorImpl extends BaseDaoAccess
        implements IDeliverySettingsAddPhotoInteractor {
    @Override
    public List<Photo> getWaypointPhotosByPhotoType(long waypointId, PhotoType photoType) {
        return photoDaoAccess.getWaypointPhotosByPhotoType(waypointId, photoType);
    }

    @Override
    public void clearPhotosForWaypointByPhotoType(long waypointId, PhotoType photoType) {
        photoDaoAccess.clearPhotosForWaypointByPhotoType(waypointId, photoType);
    }

    @Override
    public void addPhotosToWaypoint(List<Photo> photos, int waypointId) {
        photoDaoAccess.addPhotosToWaypoint(photos, waypointId);
    }
}
