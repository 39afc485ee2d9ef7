/*
 * Backs a reschedule-complete screen by looking up a waypoint through its interactor and
 * formatting its address as one line. The view reference is kept until onDestroy clears it.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.interactors.impl.RescheduleCompleteInteractorImpl;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.presenters.interfaces.IRescheduleCompletePresenter;
import weldadex.swiftninja.views.interfaces.IRescheduleCompleteView;

public class RescheduleCompletePresenterImpl implements IRescheduleCompletePresenter {
    private IRescheduleCompleteView mView;
    private RescheduleCompleteInteractorImpl mInteractor;

    public RescheduleCompletePresenterImpl(IRescheduleCompleteView view) {
        // Inject
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

        //Initialize
        mView = view;
        mInteractor = new RescheduleCompleteInteractorImpl();
    }

    public RescheduleCompletePresenterImpl(IRescheduleCompleteView view, RescheduleCompleteInteractorImpl interactor) {
        //Initialize
        mView = view;
        mInteractor = interactor;
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public String getWaypointAddress(final int waypointId) {
        // The waypoint must exist. Java string joining turns a null address part into the text
        // null, so address1 "A" with no address2 gives "A null".
        Waypoint waypoint = mInteractor.getWaypointById(waypointId);
        return waypoint.getAddress1() + " " + waypoint.getAddress2();
    }
}
