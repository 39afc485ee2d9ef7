/*
 * Looks up the parcels on a waypoint's cash-to-collect job through the interactor.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.List;

import weldadex.swiftninja.interactors.impl.CashToCollectInteractorImpl;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.presenters.interfaces.ICashToCollectPresenter;

public class CashToCollectPresenterImpl implements ICashToCollectPresenter {
    private CashToCollectInteractorImpl mInteractor;

    public CashToCollectPresenterImpl() {
        mInteractor = new CashToCollectInteractorImpl();
    }

    public CashToCollectPresenterImpl(CashToCollectInteractorImpl interactor) {
        mInteractor = interactor;
    }

    @Override
    public List<Parcel> getParcelsByWaypointId(int waypointId) {
        // Only the first job is used, cast to Job. If the waypoint has no jobs, get(0) throws
        // instead of returning an empty list.
        Job job = (Job) mInteractor.getWaypointById(waypointId).getJobs().get(0);
        return job.getParcels();
    }
}
