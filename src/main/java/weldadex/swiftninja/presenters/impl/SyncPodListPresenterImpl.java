/*
 * Feeds the view the waypoints whose PODs are still syncing and tells it to refresh when jobs
 * change. getSyncPodWaypoints reads all waypoints and all syncing pods from the interactor on each
 * call and lets WaypointListUtil pick the matching waypoints. A refresh is signalled in two ways:
 * on resume when the shared-preferences flag for a pending waypoint-list refresh is set, and on
 * each JobUpdateEvent received on the RxBus between onStart and onStop.
 */
package weldadex.swiftninja.presenters.impl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.events.JobUpdateEvent;
import weldadex.swiftninja.interactors.impl.SyncPodListInteractorImpl;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.presenters.interfaces.ISyncPodListPresenter;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.views.interfaces.ISyncPodListView;

public class SyncPodListPresenterImpl implements ISyncPodListPresenter {
    @Inject
    RxBus bus;
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    private ISyncPodListView view;
    private SyncPodListInteractorImpl interactor;
    private Disposable busSubscription;

    public SyncPodListPresenterImpl(ISyncPodListView view) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        this.view = view;
        interactor = new SyncPodListInteractorImpl();
    }

    public SyncPodListPresenterImpl(ISyncPodListView view, SyncPodListInteractorImpl interactor, RxBus bus, ISharedPreferencesRepository mSharedPreferencesRepository) {
        this.view = view;
        this.interactor = interactor;
        this.bus = bus;
        this.mSharedPreferencesRepository = mSharedPreferencesRepository;

    }

    @Override
    public List<Waypoint> getSyncPodWaypoints() {
        List<Waypoint> waypoints = interactor.getAllWaypoints();
        List<Pod> syncingPods = interactor.getAllSyncingPods();

        return WaypointListUtil.INSTANCE.getSyncPodWaypointsFromList(waypoints, syncingPods);
    }

    @Override
    public void onStart() {
        // The subscription is tied to onStart and onStop, so job updates still reach the view
        // while it is paused.
        busSubscription = bus.getObservable().subscribe(this::setupEventSubscriptions);
    }

    @Override
    public void onStop() {
        if (busSubscription != null) {
            busSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        // The flag is only read here, not cleared, so it triggers a refresh on every resume while
        // it stays set.
        if (mSharedPreferencesRepository.isPendingWaypointListRefresh()) {
            view.jobSyncNotified();
        }
    }

    private void setupEventSubscriptions(Object event) {
        if (event instanceof JobUpdateEvent) {
            onJobUpdated((JobUpdateEvent) event);
        }
    }

    public void onJobUpdated(JobUpdateEvent event) {
        // The event's contents are ignored; any job update triggers the same refresh.
        view.jobSyncNotified();
    }
}
