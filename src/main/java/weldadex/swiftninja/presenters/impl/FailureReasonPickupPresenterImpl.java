/*
 * Lets the user pick pickup failure reasons and apply them to parcels. Every method passes its
 * arguments straight to a single FailureReasonPickupInteractorImpl and returns its result
 * unchanged, and the presenter keeps no other state.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.List;

import weldadex.swiftninja.interactors.impl.FailureReasonPickupInteractorImpl;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.presenters.interfaces.IFailureReasonPickupPresenter;

public class FailureReasonPickupPresenterImpl implements IFailureReasonPickupPresenter {

    private FailureReasonPickupInteractorImpl mInteractor;

    /**
     * Builds its own interactor; the second constructor takes one from the caller instead. Either
     * way mInteractor is set before any method can use it.
     */
    public FailureReasonPickupPresenterImpl() {
        mInteractor = new FailureReasonPickupInteractorImpl();
    }

    public FailureReasonPickupPresenterImpl(FailureReasonPickupInteractorImpl interactor) {
        mInteractor = interactor;
    }


    @Override
    public List<FailureReason> getChildFailureReasonsById(long reasonId) {
        return mInteractor.getChildFailureReasonsById(reasonId);
    }

    @Override
    public List<FailureReason> getAllFailureReasons() {
        return mInteractor.getFailureReasons();
    }

    @Override
    public void updateParcel(Long parcelId, String remarks, long failureId) {
        mInteractor.updateOrderFailureReason(parcelId, remarks, failureId);
    }

    /**
     * Applies one remarks string and failure id to the whole parcel list in a single interactor
     * call, whereas updateParcel handles one parcel id.
     */
    @Override
    public void updateParcelsWithFailureReason(List<Parcel> parcels, String remarks, long failureId) {
        mInteractor.updateOrdersWithFailureReason(parcels, remarks, failureId);
    }


}
