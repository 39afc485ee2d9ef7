/*
 * Presenter contract of the photo gallery, which only deletes a photo.
 */
package weldadex.swiftninja.presenters.interfaces;

import weldadex.swiftninja.models.Photo;

public interface IPhotoGalleryPresenter {
    void deletePhoto(Photo photo);
}
