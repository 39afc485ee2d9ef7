/*
 * Contract for storing, listing and removing photos attached to a waypoint or to a parcel.
 * Waypoint lookups and deletions can be narrowed to one photo type.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.Photo;

public interface IPhotoDaoAccess {
    List<Photo> getWaypointPhotos(long waypointId);

    List<Photo> getWaypointPhotosByPhotoType(long waypointId, PhotoType photoType);

    void clearPhotosForWaypoint(long waypointId);

    void clearPhotosForWaypointByPhotoType(long waypointId, PhotoType photoType);

    void addPhotosToWaypoint(List<Photo> photos, long waypointId);

    /**
     * In PhotoDaoAccess, this argument is matched against each photo's parcel id.
     */
    List<Photo> getParcelPhotos(long waypointId);

    void clearPhotosForParcel(long parcelId);

    void savePhotosForParcel(long parcelId, List<Photo> photos);

    void deletePhoto(Photo photo);
}
