/*
 * Presenter for rejecting a reservation at a waypoint. It records a POD with the driver's current
 * location and remarks, then asks the view to start the data upload service. It also receives bus
 * events through the base presenter. When a PodAddedEvent arrives, it sends the view to the
 * waypoint list for that event's route and waypoint, and any other event goes to the base class
 * handling.
 */
package weldadex.swiftninja.presenters.impl;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.events.PodAddedEvent;
import weldadex.swiftninja.interactors.impl.ReservationRejectionInteractorImpl;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IReservationRejectionPresenter;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.views.interfaces.IReservationRejectionView;

public class ReservationRejectionPresenterImpl extends BaseActivityPresenterImpl
        implements IReservationRejectionPresenter {

    private IReservationRejectionView mView;
    private ReservationRejectionInteractorImpl mInteractor;

    @Inject
    RxBus mBus;

    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    public ReservationRejectionPresenterImpl(IReservationRejectionView view) {
        super(view);
        mView = view;
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        this.mInteractor = new ReservationRejectionInteractorImpl();
    }

    public ReservationRejectionPresenterImpl(IReservationRejectionView view,
                                             ReservationRejectionInteractorImpl interactor,
                                             RxBus bus, ISharedPreferencesRepository sharedPrefsRepo) {
        super(view, bus, sharedPrefsRepo);
        mView = view;
        mInteractor = interactor;
        mBus = bus;
        mSharedPreferencesRepository = sharedPrefsRepo;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Called with each bus object. Only PodAddedEvent is handled here, and everything else falls
     * through to the base presenter.
     */
    @Override
    public void setupEventSubscriptions(Object busObject) {
        if (busObject instanceof PodAddedEvent) {
            onPodAdded((PodAddedEvent) busObject);
        } else {
            super.setupEventSubscriptions(busObject);
        }
    }

    /**
     * Uses both ids carried by the event, so the list opens on the route and waypoint the new POD
     * belongs to.
     */
    public void onPodAdded(PodAddedEvent event) {
        mView.navigateToWaypointList(event.getRouteId(), event.getWaypointId());
    }

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return mInteractor.getWaypointById(waypointId);
    }

    @Override
    public void rejectReservation(int jobId, Waypoint waypoint, String remarks) {
        // Construct POD body.
        LocationLatLng myLocation = getMyLocation();
        // The location comes from the base presenter's getMyLocation. The Pod returned by
        // constructPodBody is not kept here.
        PayloadUtil.constructPodBody(waypoint, null, null,
                null, null, null, 0, 0,
                myLocation.getLat(), myLocation.getLng(), null, null, null,
                null, 0, null, null, remarks, jobId, null);
        // Send POD
        mView.launchDataUploadService(jobId, waypoint.getId());
    }
}
