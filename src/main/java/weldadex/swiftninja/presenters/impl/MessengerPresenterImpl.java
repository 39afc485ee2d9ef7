/*
 * Presents the message list screen. It orders messages for display, finds where messages older
 * than thirty days begin, reports the unread count from shared preferences, and reacts to
 * route-sync and pagination events from the app-wide RxBus. The bus subscription lasts from
 * onStart to onStop and delivers each event on the main thread to setupEventListeners, which
 * dispatches by type. Route syncing follows the same two-step path as the single-message screen.
 * An FCM event, or a pending flag found in onResume, starts RouteService and shows a dialog, and
 * the later SyncEvent stops the service and reports the outcome.
 */
package weldadex.swiftninja.presenters.impl;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.events.FcmRouteSyncEvent;
import weldadex.swiftninja.events.MessagePaginationEvent;
import weldadex.swiftninja.events.SyncEvent;
import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IMessengerPresenter;
import weldadex.swiftninja.services.RouteService;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.MessageUtil;
import weldadex.swiftninja.views.activities.MessengerActivity;
import weldadex.swiftninja.views.interfaces.IMessengerView;

public class MessengerPresenterImpl implements IMessengerPresenter {

    private String LOG_TAG = "MESSENGER_PRESENTER";
    private String ACTIVITY_TAG = "MESSENGER_ACTIVITY";
    @Inject RxBus mBus;
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;
    @Inject
    IServiceManager mServiceManager;
    private IMessengerView mView;
    /**
     * Subscription to the event bus used to sync events between activities
     */
    private Disposable busSubscription;

    /**
     * Constructor that injects dependencies from the app component
     */
    public MessengerPresenterImpl(IMessengerView view) {
        // Unlike the single-message presenter, this constructor stores the view before injecting.
        // Injection writes only the bus, preferences and service manager fields.
        this.mView = view;
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
                .inject(this);
    }

    /**
     * Constructor taking all dependencies explicitly
     */
    public MessengerPresenterImpl(
            IMessengerView mView,
            RxBus mBus,
            ISharedPreferencesRepository sharedPreferencesRepository,
            IServiceManager serviceManager) {
        this.mView = mView;
        this.mBus = mBus;
        this.mSharedPreferencesRepository = sharedPreferencesRepository;
        this.mServiceManager = serviceManager;
    }

    @Override
    public String getUnreadCount() {
        // The stored count is a Long and is returned as its decimal text, so 12 gives "12".
        Long shPrefUnreadMessage = mSharedPreferencesRepository.getUnreadMessageCount();
        return shPrefUnreadMessage.toString();
    }

    /**
     * Subscribing here and disposing in onStop keeps events arriving while the screen is visible
     * but paused. The single-message presenter instead ties its subscription to pause and resume.
     */
    @Override
    public void onStart() {
        // Events are handled on the main thread, whatever thread the bus emits them on.
        busSubscription = mBus.getObservable()
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(event -> MessengerPresenterImpl.this.setupEventListeners(event));
    }

    @Override
    public void onPause() {
        // Only the foreground name is cleared on pause; the bus subscription stays active until
        // onStop.
        mSharedPreferencesRepository.setActiveActivityName("");
    }

    @Override
    public void onResume() {
        /**
         * Check if there is pending sync
         */
        boolean pendingRouteSync = mSharedPreferencesRepository.isPendingRouteSync();

        // A sync flagged while this screen was away runs now. onFcmSyncRouteEvent clears the flag,
        // so the sync runs only once.
        if (pendingRouteSync) {
            FcmRouteSyncEvent fcmRouteSyncEvent = new FcmRouteSyncEvent();
            onFcmSyncRouteEvent(fcmRouteSyncEvent);
        }

        mSharedPreferencesRepository.setActiveActivityName(MessengerActivity.class.getSimpleName());
    }

    @Override
    public void onStop() {
        // The subscription is null if onStop runs without an earlier onStart. Disposing ends
        // delivery, and the next onStart creates a new subscription.
        if (busSubscription != null) {
            busSubscription.dispose();
        }
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    /**
     * Returns a new list without changing the input: messages with priority above zero come first,
     * then the rest, and each group is ordered by descending message id. For example, (priority 0,
     * id 2), (1, 4), (0, 7), (2, 1) splits into ids 4, 1 and 2, 7 and comes out as 4, 1, 7, 2. An
     * empty input gives an empty list.
     */
    @Override
    public List<Message> sort(List<Message> messages) {
        List<Message> sortedArrayList = new ArrayList<>();

        List<Message> highPriorityList = new ArrayList<>();
        List<Message> lowPriorityList = new ArrayList<>();

        /* Sort by priority */
        for (Message message : messages) {
            // Zero and negative priorities both count as low.
            if (message.getPriority() > 0) {
                highPriorityList.add(message);
            } else {
                lowPriorityList.add(message);
            }
        }

        /* Sort by latest */
        sortedArrayList.addAll(sortArrayList(highPriorityList));
        sortedArrayList.addAll(sortArrayList(lowPriorityList));

        return sortedArrayList;
    }

    /**
     * Builds a newest-first list by message id. Each message is inserted so that ids descend.
     * Ascending input such as ids 3, 5, 8 gives 8, 5, 3. Messages already in the list by equals
     * are skipped.
     */
    private List<Message> sortArrayList(List<Message> messages) {
        List<Message> sortedList = new ArrayList<>();

        for (Message message : messages) {
            if (!sortedList.contains(message)) {
                int index = 0;
                // The scan stops at the first id that is not greater than the new one. So a
                // message with an equal id, but not equal by equals, goes in front of the earlier
                // one. Each insert and each contains check scans the list, so the cost grows with
                // the square of the group size.
                while (index < sortedList.size()
                        && sortedList.get(index).getMessageId() > message.getMessageId()) {
                    index++;
                }
                sortedList.add(index, message);
            }
        }
        return sortedList;
    }

    private void setupEventListeners(Object object) {

        // Only these three event types are acted on; anything else is ignored. No thread switch is
        // needed, since onStart already observes on the main thread.
        if (object instanceof FcmRouteSyncEvent) {

            FcmRouteSyncEvent fcmRouteSyncEvent = (FcmRouteSyncEvent) object;

            onFcmSyncRouteEvent(fcmRouteSyncEvent);

        } else if (object instanceof SyncEvent) {

            SyncEvent syncEvent = (SyncEvent) object;

            onRouteSyncedEvent(syncEvent);

        } else if (object instanceof MessagePaginationEvent) {

            MessagePaginationEvent messageSyncEvent = (MessagePaginationEvent) object;
            onMessageSyncComplete(messageSyncEvent);

        }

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
        // Uses the same parameter map and service tag as the single-message presenter, so both
        // screens start the route-only sync the same way.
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

        // On success the route screens are flagged for a refresh through shared preferences
        // instead of being updated here.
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
            // invalid waypoint id, then the generic failure string.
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
     * onMessageSyncComplete
     */
    public void onMessageSyncComplete(MessagePaginationEvent messageSynces) {
        // Hands the pagination event to the view's dismissSwipRefresh.
        mView.dismissSwipRefresh(messageSynces);
    }

    @Override
    public int getDividerIndex(List<Message> messages) {
        // Scans from the front and returns the index of the first message that
        // MessageUtil.isOlderThanThresholdDays accepts for 30 days. If the third message is the
        // first to pass, the result is 2. The result is -1 when no message passes or the list is
        // empty.
        for (int i = 0; i < messages.size(); i++) {
            if (MessageUtil.isOlderThanThresholdDays(30L, messages.get(i))) {
                return i;
            }
        }
        return -1;
    }
}
