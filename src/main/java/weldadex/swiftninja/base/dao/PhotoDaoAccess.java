/*
 * Stores, lists and deletes photo rows linked to a waypoint through WaypointId or to a parcel
 * through ParcelId, optionally narrowed by photo type. Clearing loads the matching rows first and
 * then deletes them one at a time. Parcel photos are saved in one batch transaction. Each method
 * opens its own session.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.PhotoDao;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;

public class PhotoDaoAccess implements IPhotoDaoAccess {
    /**
     * Returns every photo whose WaypointId equals the id, of any type. An id with no photos gives
     * an empty list.
     */
    @Override
    public List<Photo> getWaypointPhotos(long waypointId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        PhotoDao photoDao = session.getPhotoDao();
        return photoDao.queryBuilder().where(PhotoDao.Properties.WaypointId.eq(waypointId)).list();
    }

    /**
     * Both where clauses must hold, so only photos of this waypoint that also have this type are
     * returned.
     */
    @Override
    public List<Photo> getWaypointPhotosByPhotoType(long waypointId, PhotoType photoType) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        PhotoDao photoDao = session.getPhotoDao();
        return photoDao.queryBuilder()
                .where(PhotoDao.Properties.WaypointId.eq(waypointId))
                .where(PhotoDao.Properties.PhotoType.eq(photoType))
                .list();
    }

    /**
     * Deletes the matching photos one by one. Photos of other types on the same waypoint are kept.
     */
    @Override
    public void clearPhotosForWaypointByPhotoType(long waypointId, PhotoType photoType) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        PhotoDao photoDao = session.getPhotoDao();
        List<Photo> photos = photoDao.queryBuilder()
                .where(PhotoDao.Properties.WaypointId.eq(waypointId))
                .where(PhotoDao.Properties.PhotoType.eq(photoType))
                .list();
        for (Photo photo : photos) {
            photoDao.delete(photo);
        }
    }

    /**
     * Removes every photo of the waypoint, whatever its type. An id with no photos deletes
     * nothing.
     */
    @Override
    public void clearPhotosForWaypoint(long waypointId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        PhotoDao photoDao = session.getPhotoDao();
        List<Photo> photos = photoDao.queryBuilder()
                .where(PhotoDao.Properties.WaypointId.eq(waypointId))
                .list();
        for (Photo photo : photos) {
            photoDao.delete(photo);
        }
    }

    /**
     * Looks up the waypoint first, then links each photo to it, both as an object and by id,
     * before inserting the photo. The waypoint must exist, because its id is read straight from
     * the lookup result.
     */
    @Override
    public void addPhotosToWaypoint(List<Photo> photos, long waypointId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        WaypointDao waypointDao = session.getWaypointDao();
        PhotoDao photoDao = session.getPhotoDao();
        Waypoint waypoint = waypointDao.queryBuilder().where(WaypointDao.Properties.Id.eq(waypointId)).unique();

        for (Photo photo : photos) {
            photo.setWaypoint(waypoint);
            photo.setWaypointId(waypoint.getId());
            photo.setPhotoType(photo.getPhotoType());
            photoDao.insert(photo);
        }
        // Writes the waypoint row back once all photos have been inserted.
        waypointDao.update(waypoint);
    }

    /**
     * Returns all photos linked to this parcel id through the ParcelId column.
     */
    @Override
    public List<Photo> getParcelPhotos(long parcelId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        PhotoDao photoDao = session.getPhotoDao();
        return photoDao.queryBuilder().where(PhotoDao.Properties.ParcelId.eq(parcelId)).list();
    }

    /**
     * Deletes every photo linked to the parcel, one at a time. A parcel with no photos deletes
     * nothing.
     */
    @Override
    public void clearPhotosForParcel(long parcelId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        PhotoDao photoDao = session.getPhotoDao();
        List<Photo> photos = photoDao.queryBuilder()
                .where(PhotoDao.Properties.ParcelId.eq(parcelId))
                .list();
        for (Photo photo : photos) {
            photoDao.delete(photo);
        }
    }

    /**
     * insertInTx stores the whole list in one transaction. Which parcel each photo belongs to
     * comes from the photo objects' own fields.
     */
    @Override
    public void savePhotosForParcel(long parcelId, List<Photo> photos) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        PhotoDao photoDao = session.getPhotoDao();
        photoDao.insertInTx(photos);
    }

    /**
     * Finds the stored photo by file path rather than by key, so the argument does not need an id.
     * unique() throws if two rows share the path, and a path with no row deletes nothing.
     */
    @Override
    public void deletePhoto(Photo photo) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        PhotoDao photoDao = session.getPhotoDao();
        Photo actualPhoto = photoDao.queryBuilder().where(PhotoDao.Properties.Path.eq(photo.getPath())).unique();
        if(actualPhoto != null) {
            photoDao.delete(actualPhoto);
        }
    }
}
