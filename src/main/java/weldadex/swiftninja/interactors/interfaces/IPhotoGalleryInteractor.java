/*
 * Contract for removing the single Photo the caller passes in.
 */
package weldadex.swiftninja.interactors.interfaces;

import weldadex.swiftninja.models.Photo;

public interface IPhotoGalleryInteractor {
    void deletePhoto(Photo photo);
}
