/*
 * Deletes from the local database every stored photo whose file path equals the given photo's
 * path, so duplicate rows sharing that path all go.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.interactors.interfaces.IPhotoGalleryInteractor;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.PhotoDao;

public class PhotoGalleryInteractorImpl implements IPhotoGalleryInteractor {

    @Override
    public void deletePhoto(Photo photo) {
        PhotoDao dao = NVDriverApplication.getDaoMaster()
                .newSession()
                .getPhotoDao();

        // Only the path of the passed photo is read; its id plays no part in the match.
        List<Photo> photoResult = dao.queryBuilder()
                .where(PhotoDao.Properties.Path.eq(photo.getPath()))
                .list();
        if (photoResult != null && !photoResult.isEmpty()) {
            for (Photo databasePhoto : photoResult) {
                dao.delete(databasePhoto);
            }
        }
    }
}
