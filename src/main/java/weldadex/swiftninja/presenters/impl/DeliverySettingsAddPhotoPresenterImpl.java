/*
 * Manages the pre-ATL and COD receipt photos of a waypoint for the delivery settings screen,
 * passing each call to the interactor with the matching photo type. Reads and clears are split by
 * type, while adding takes a list of photos with no type.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.List;

import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.interactors.impl.DeliverySettingsAddPhotoInteractorImpl;
import weldadex.swiftninja.interactors.interfaces.IDeliverySettingsAddPhotoInteractor;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.presenters.interfaces.IDeliverySettingsAddPhotoPresenter;

public class DeliverySettingsAddPhotoPresenterImpl implements IDeliverySettingsAddPhotoPresenter {
    private IDeliverySettingsAddPhotoInteractor mDeliverySettingsInteractor;

    public DeliverySettingsAddPhotoPresenterImpl(){
        // The interactor is always built here, since no constructor takes one as an argument.
        mDeliverySettingsInteractor = new DeliverySettingsAddPhotoInteractorImpl();
    }

    @Override
    public List<Photo> getPreAtlPhotosForWaypoint(int waypointId) {
        // Each getter and clearer is the same interactor call with PRE_ATL or COD_RECEIPT passed
        // in, so clearing one type leaves photos of the other type in place.
        return mDeliverySettingsInteractor.getWaypointPhotosByPhotoType(waypointId, PhotoType.PRE_ATL);
    }

    @Override
    public List<Photo> getCodReceiptPhotosForWaypoint(int waypointId) {
        return mDeliverySettingsInteractor.getWaypointPhotosByPhotoType(waypointId, PhotoType.COD_RECEIPT);
    }

    @Override
    public void clearPreAtlPhotosForWaypoint(int waypointId) {
        mDeliverySettingsInteractor.clearPhotosForWaypointByPhotoType(waypointId, PhotoType.PRE_ATL);
    }

    @Override
    public void clearCodReceiptPhotosForWaypoint(int waypointId) {
        mDeliverySettingsInteractor.clearPhotosForWaypointByPhotoType(waypointId, PhotoType.COD_RECEIPT);
    }

    @Override
    public void addPhotosToWaypoint(List<Photo> photos, int waypointId) {
        // The photo list goes to the interactor as is, without a photo type.
        mDeliverySettingsInteractor.addPhotosToWaypoint(photos, waypointId);
    }
}
