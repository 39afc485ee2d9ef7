/*
 * Presents the single-message screen. It passes the read-time update to the interactor and reacts
 * to route-sync and message-pagination events from the app-wide RxBus. The bus subscription lasts
 * from onResume to onPause. Each event it receives is posted to the main thread, then sent to
 * onFcmSyncRouteEvent, onRouteSyncedEvent or onMessagePaginationEvent. A route sync runs in two
 * steps: the FCM event clears the pending flag, starts RouteService and shows a dialog, and a
 * later SyncEvent stops the service, dismisses the dialog and reports the outcome. Shared
 * preferences also record which activity is in the foreground.
 */
package weldadex.swiftninja.presenters.impl;

import io.reactivex.rxjava3.disposables.Disposable;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.events.FcmRouteSyncEvent;
import weldadex.swiftninja.events.MessagePaginationEvent;
import weldadex.swiftninja.events.SyncEvent;
import weldadex.swiftninja.interactors.impl.MessageInteractorImpl;
import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IMessagePresenter;
import weldadex.swiftninja.services.RouteService;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.views.activities.MessageActivity;
import weldadex.swiftninja.views.interfaces.IMessageView;
import weldadex.swiftninja.wrappers.Log;

public class MessagePresenterImpl implements IMessagePresenter {

    private static final String LOG_TAG = MessagePresenterImpl.class.getSimpleName();

    /**
     * These four fields are package-private so that the members injector in this package can
     * assign them directly.
     */
    @Inject RxBus mBus;
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;
    @Inject
    IServiceManager mServiceManager;
    @Inject
    AppExecutors mAppExecutors;
    private IMessageView mView;
    /**
     * Created by the injecting constructor, or passed in by the explicit one.
     */
    private MessageInteractorImpl mInteractor;

    /**
     * Subscription to the event bus used to sync events between activities
     */
    private Disposable busSubscription;

    /**
     * Constructor that injects dependencies from the app component
     */
    public MessagePresenterImpl(IMessageView view) {
        // Injection has to run before anything reads the injected fields. The view and interactor
        // are set afterwards, and injection does not touch them.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        this.mView = view;
        this.mInteractor = new MessageInteractorImpl();
    }

    /**
     * Constructor taking all dependencies explicitly.
     */
    public MessagePresenterImpl(IMessageView view,
                                MessageInteractorImpl interactor,
                                RxBus rxBus,
                                ISharedPreferencesRepository sharedPreferencesRepository,
                                IServiceManager serviceManager) {
        // Used without the app component. mAppExecutors is never set on this path, so
        // setupEventSubscriptions falls back to a main-looper Handler.
        this.mView = view;
        this.mInteractor = interactor;
        this.mBus = rxBus;
        this.mSharedPreferencesRepository = sharedPreferencesRepository;
        this.mServiceManager = serviceManager;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {
        // The subscription is null before the first onResume. Disposing it stops delivery, so
        // events sent while the screen is paused are not handled; onResume subscribes again with a
        // new subscription.
        if (busSubscription != null) {
            busSubscription.dispose();
        }
        // Clearing the stored name marks this screen as no longer in the foreground; onResume
        // stores the name again.
        mSharedPreferencesRepository.setActiveActivityName("");
    }

    @Override
    public void onResume() {
        // No observeOn is needed here because setupEventSubscriptions moves each event to the main
        // thread itself.
        busSubscription = mBus.getObservable().subscribe(this::setupEventSubscriptions);

        /**
         * Check if there is pending sync
         */
        boolean pendingRouteSync = mSharedPreferencesRepository.isPendingRouteSync();

        // A sync requested while this screen was not listening runs now, through the same path as
        // a live FCM event. That path clears the flag, so the sync runs only once.
        if (pendingRouteSync) {
            FcmRouteSyncEvent fcmRouteSyncEvent = new FcmRouteSyncEvent();
            onFcmSyncRouteEvent(fcmRouteSyncEvent);
        }
        mSharedPreferencesRepository.setActiveActivityName(MessageActivity.class.getSimpleName());
    }

    /**
     * Implements onStop function
     */
    @Override
    public void onStop() {

    }

    /**
     * Implements onDestroy function
     */
    @Override
    public void onDestroy() {
        // Releases the view so the presenter keeps no reference to the destroyed activity.
        mView = null;
    }

    @Override
    public void updateReadTime(Message message) {
        mInteractor.updateReadTime(message);
    }

    public void setupEventSubscriptions(Object object) {
        // Uses the injected main-thread executor when there is one. When it is null, as after the
        // explicit constructor, a Handler on the main Looper posts the task instead.
        Executor mainThread = mAppExecutors != null
                ? mAppExecutors.mainThread() : new Handler(Looper.getMainLooper())::post;
        mainThread.execute(() -> {
            // Only these three event types are acted on; any other object on the bus is ignored.
            if (object instanceof FcmRouteSyncEvent) {

                FcmRouteSyncEvent fcmRouteSyncEvent = (FcmRouteSyncEvent) object;

                onFcmSyncRouteEvent(fcmRouteSyncEvent);

            } else if (object instanceof SyncEvent) {
                SyncEvent syncEvent = (SyncEvent) object;

                onRouteSyncedEvent(syncEvent);

            } else if (object instanceof MessagePaginationEvent) {
                MessagePaginationEvent messageSyncEvent = (MessagePaginationEvent) object;
                onMessagePaginationEvent(messageSyncEvent);
            }
        });
    }

    /**
     * OnFcmSyncRouteEvent
     *
     * @param fcmRouteSyncEvent
     */
    public void onFcmSyncRouteEvent(FcmRouteSyncEvent fcmRouteSyncEvent) {

        /**
         * Clear flag for pending route sync
         */
        mSharedPreferencesRepository.setPendingRouteSync(false);

        /**
         * Record that we are syncing and pop out dialog
         */
        mSharedPreferencesRepository.setIsRouteSyncing(true);

        /**
         * Start route service for sync
         */
        Map<String, Object> parameters = new HashMap<>();
        // This is the only parameter sent with the service start. The messenger presenter uses the
        // same key, value and tag.
        parameters.put("isSyncOnlyRoutes", true);

        mServiceManager.initiateService(RouteService.class, parameters, "RouteService");


        /**
         * Show dialog to notify user that service is running
         */
        mView.showRouteSyncDialog();
    }

    /**
     * onRouteSyncedEvent
     *
     * @param syncEvent
     */
    public void onRouteSyncedEvent(SyncEvent syncEvent) {

        // The service is stopped whatever the outcome, and before the dialog shown by
        // onFcmSyncRouteEvent is dismissed.
        mServiceManager.stopService(RouteService.class);

        /**
         * Dismiss dialog and update display
         */
        mView.dismissRouteSyncDialog();

        // On success the route screens are flagged for a refresh through shared preferences rather
        // than updated here. A duplicate-waypoints note is shown only when the event carries one.
        if (syncEvent.getIsSuccess()) {
            /**
             * Show Toast for synced routes
             */
            mView.showToast(R.string.routes_updated);

            /**
             * Mark for pending update
             */
            mSharedPreferencesRepository.setPendingRouteUiRefresh(true);

            if (syncEvent.getDuplicateWaypointsMessage() != null) {
                mView.foundDuplicateWaypointsDialog(syncEvent.getDuplicateWaypointsMessage());
            }

        } else {
            // On failure one message is chosen, in this order: the server error text, then the
            // invalid waypoint id, then the generic failure string when both are null.
            if (syncEvent.getErrorMessage() != null) {
                /**
                 * Show error dialog
                 */
                mView.showErrorMessageDialog(syncEvent.getErrorMessage());

            } else if (syncEvent.getInvalidLatLongWaypointId() != null) {
                mView.invalidWaypointsLatLongDialog(syncEvent.getInvalidLatLongWaypointId());
            } else {
                /**
                 * Show error dialog
                 */
                mView.showMessageDialog(R.string.routes_update_failed_message);
            }
        }
    }


    /**
     * onMessagePaginationEvent
     */
    public void onMessagePaginationEvent(MessagePaginationEvent messagePaginationEvent) {
        Log.d(LOG_TAG, "received event");
        // Hands the event to the view, which handles the pagination.
        mView.onMessagePaginationEvent(messagePaginationEvent);
    }

}
