/*
 * Holds the view, a RescheduleInteractorImpl and an IServiceManager for a reschedule screen, and
 * releases the view in onDestroy. The class does no other work.
 */
package weldadex.swiftninja.presenters.impl;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.interactors.impl.RescheduleInteractorImpl;
import weldadex.swiftninja.presenters.interfaces.IReschedulePresenter;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.views.interfaces.IRescheduleView;

public class ReschedulePresenterImpl implements IReschedulePresenter {
    private IRescheduleView mView;
    private RescheduleInteractorImpl mInteractor;

    @Inject
    IServiceManager mServiceManager;

    public ReschedulePresenterImpl(IRescheduleView view) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mView = view;
        mInteractor = new RescheduleInteractorImpl();
    }

    /**
     * Sets mServiceManager by hand, while the other constructor has the application component fill
     * it.
     */
    public ReschedulePresenterImpl(IRescheduleView view, RescheduleInteractorImpl interactor, IServiceManager serviceManager) {
        mView = view;
        mInteractor = interactor;
        mServiceManager = serviceManager;
    }

    @Override
    public void onDestroy() {
        mView = null;
    }
}
