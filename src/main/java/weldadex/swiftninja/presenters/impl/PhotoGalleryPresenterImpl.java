/*
 * Forwards photo deletion to a gallery interactor, which is either built by the no-argument
 * constructor or passed in by the caller.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.interactors.impl.PhotoGalleryInteractorImpl;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.presenters.interfaces.IPhotoGalleryPresenter;

public class PhotoGalleryPresenterImpl implements IPhotoGalleryPresenter {
    private PhotoGalleryInteractorImpl mInteractor;

    public PhotoGalleryPresenterImpl() {
        mInteractor = new PhotoGalleryInteractorImpl();
    }

    /**
     * The caller supplies the interactor, for example a substitute used in tests.
     */
    public PhotoGalleryPresenterImpl(PhotoGalleryInteractorImpl mInteractor) {
        this.mInteractor = mInteractor;
    }

    @Override
    public void deletePhoto(Photo photo) {
        mInteractor.deletePhoto(photo);
    }
}
