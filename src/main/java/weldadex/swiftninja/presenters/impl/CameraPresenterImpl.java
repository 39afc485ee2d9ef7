/*
 * Camera screen presenter that reads two photo settings from the shared preferences repository:
 * the waypoint photo compression value and whether the document-photo feature is turned on.
 */
package weldadex.swiftninja.presenters.impl;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.Features;
import weldadex.swiftninja.presenters.interfaces.ICameraPresenter;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.views.interfaces.ICameraView;

public class CameraPresenterImpl implements ICameraPresenter {
    private ICameraView mView;

    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    public CameraPresenterImpl(ICameraView cameraView) {
        // The repository is injected before the view is stored and before any setting is read.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mView = cameraView;
    }

    /**
     * Uses the passed repository without going through the app component.
     */
    public CameraPresenterImpl(ICameraView cameraView, ISharedPreferencesRepository sharedPreferencesRepository) {
        mView = cameraView;
        mSharedPreferencesRepository = sharedPreferencesRepository;
    }
    @Override
    public int getWaypointPhotoCompressionValue() {
        return mSharedPreferencesRepository.getWaypointPhotoCompressionValue();
    }

    @Override
    public boolean allowDocumentPhotos() {
        // Checks whether the feature set contains the string form of the enum constant, so the
        // stored names must match that form exactly.
        return mSharedPreferencesRepository.getFeatureSet().contains(Features.ALLOW_DOCUMENT_PHOTOS.toString());
    }
}
