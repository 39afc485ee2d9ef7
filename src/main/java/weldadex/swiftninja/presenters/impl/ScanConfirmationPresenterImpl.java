/*
 * Presenter for the scan confirmation screen that checks a route password and starts a route.
 * startRouteApi shows progress and hands the request to the scan interactor. The result comes back
 * as a RouteStartEvent on the RxBus, which this presenter only receives between onResume and
 * onPause. The event tells the view whether the route started, and then progress is hidden.
 */
package weldadex.swiftninja.presenters.impl;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.events.RouteStartEvent;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.interactors.interfaces.IScanInteractor;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IScanConfirmationPresenter;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.views.interfaces.IScanConfirmationView;

public class ScanConfirmationPresenterImpl implements IScanConfirmationPresenter {

    private IScanInteractor scanInteractor;
    private IScanConfirmationView mView;
    private Disposable busSubscription;

    @Inject
    RxBus bus;
    @Inject
    IServiceManager mServiceManager;

    public ScanConfirmationPresenterImpl(IScanConfirmationView view) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        this.scanInteractor = new ScanInteractorImpl();
        this.mView = view;
    }

    public ScanConfirmationPresenterImpl(IScanConfirmationView view, IScanInteractor interactor,
                                         RxBus bus, IServiceManager serviceManager) {
        mView = view;
        scanInteractor = interactor;
        this.bus = bus;
        this.mServiceManager = serviceManager;
    }

    @Override
    public void onResume() {
        // A new subscription is made on each resume. The handle is kept so that onPause can
        // dispose it and stop events from reaching a paused view.
        busSubscription = bus.getObservable().subscribe(o -> setupEventSubscriptions(o));
    }

    @Override
    public void onPause() {
        if (busSubscription != null) {
            busSubscription.dispose();
        }
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public boolean validateRoutePassword(String input, int routeId) {
        String password = scanInteractor.getRouteById(routeId).getRoutePassword();
        return input.equals(password);
    }

    /**
     * Every bus object passes through here, and anything other than a RouteStartEvent is ignored.
     */
    private void setupEventSubscriptions(Object busObject) {
        if (busObject instanceof RouteStartEvent) {
            onRouteStartEventReceived((RouteStartEvent) busObject);
        }
    }

    public void onRouteStartEventReceived(RouteStartEvent event) {
        boolean isSuccess = event.getIsSuccess();
        if (isSuccess) {
            mView.handleRouteStarted();
        } else {
            mView.handleRouteStartFailed();
        }
        // Progress is hidden in both outcomes, which balances the showProgress call in
        // startRouteApi.
        mView.hideProgress();
    }

    @Override
    public void startRouteApi(int routeId) {
        mView.showProgress();
        scanInteractor.startRouteApi(routeId);
    }
}
