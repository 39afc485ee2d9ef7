/*
 * Drives the home screen: it starts route, app-version and app-settings syncs through the service
 * manager, and turns their results, which arrive as events on the shared RxBus, into route lists,
 * toasts and dialogs on the view. Events are only received between onStart, which subscribes to
 * the bus, and onStop, which disposes the subscription, and each event is moved onto the main
 * thread before it is handled. The isInitialDownload flag is set by whichever sync method ran last
 * and decides how onSync reports a failure. Shared preferences carry flags and timestamps (sync
 * running, pending sync, pending refreshes, last-shown times) that onResume reads to catch up on
 * work that happened while the screen was hidden.
 */
package weldadex.swiftninja.presenters.impl;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.Features;
import weldadex.swiftninja.enums.FeaturesTutorial;
import weldadex.swiftninja.events.AppSettingsUpdateEvent;
import weldadex.swiftninja.events.AppVersionUpdateEvent;
import weldadex.swiftninja.events.FcmRouteSyncEvent;
import weldadex.swiftninja.events.MessageReadEvent;
import weldadex.swiftninja.events.MessageReceiveEvent;
import weldadex.swiftninja.events.SyncEvent;
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IHomePresenter;
import weldadex.swiftninja.services.AppSettingsUpdateService;
import weldadex.swiftninja.services.AppVersionUpdateService;
import weldadex.swiftninja.services.RouteService;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.interfaces.IHomeView;
import weldadex.swiftninja.wrappers.Log;

public class HomePresenterImpl implements IHomePresenter {

    private final String LOG_TAG = "HOME_PRESENTER";

    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    @Inject
    IServiceManager mServiceManager;

    private HomeInteractorImpl homeInteractor;
    private IHomeView homeView;
    /**
     * Set to true only by initialSyncWithDialog and back to false by sync and syncOnlyRoutes;
     * onSync reads it to choose between the quiet initial-download reporting and the normal
     * reporting.
     */
    private boolean isInitialDownload = false;

    @Inject
    RxBus bus;
    /**
     * Null until onStart runs; each onStart replaces it with a new subscription, so onStop must
     * dispose the current one before the next onStart.
     */
    private Disposable busSubscription;
    @Inject
    AppExecutors mAppExecutors;

    /**
     * Takes every collaborator directly instead of using the application component; mAppExecutors
     * stays null here, so setupEventSubscriptions falls back to posting through a main-looper
     * Handler.
     */
    public HomePresenterImpl(ISharedPreferencesRepository sharedPreferencesRepository,
                             IHomeView homeView,
                             IServiceManager serviceManager,
                             HomeInteractorImpl homeInteractor,
                             RxBus bus) {
        this.mSharedPreferencesRepository = sharedPreferencesRepository;
        this.homeView = homeView;
        this.mServiceManager = serviceManager;
        this.homeInteractor = homeInteractor;
        this.bus = bus;
    }

    public HomePresenterImpl(IHomeView view) {
        NVDriverApplication
                .getAppComponent(NVDriverApplication.getInstance())
                .inject(this);
        this.homeView = view;
        this.homeInteractor = new HomeInteractorImpl();
    }

    /**
     * Stops the route service first, even when the view is already gone, so it does not outlive a
     * result. Both branches dismiss the sync dialog and, on success, show the reloaded route list
     * and any duplicate-waypoint warning. A normal sync also shows a toast on success and falls
     * back to a generic failure dialog when the event has neither an error message nor an invalid
     * waypoint id; an initial download shows nothing in that case.
     */
    @Override
    public void onSync(SyncEvent syncEvent) {
        mServiceManager.stopService(RouteService.class);

        if (homeView == null) {
            return;
        }

        if (isInitialDownload) {
            homeView.dismissRouteSyncDialog();

            if (syncEvent.getIsSuccess()){
                homeView.showRouteList(homeInteractor.retrieveDriverRoutes());
                if (syncEvent.getDuplicateWaypointsMessage() != null) {
                    homeView.foundDuplicateWaypointsDialog(syncEvent.getDuplicateWaypointsMessage());
                }
            } else {
                // An error message takes precedence over an invalid lat/long waypoint id when both
                // are set.
                if (syncEvent.getErrorMessage() != null) {
                    homeView.showErrorMessageDialog(syncEvent.getErrorMessage());
                } else if (syncEvent.getInvalidLatLongWaypointId() != null){
                    homeView.invalidWaypointsLatLongDialog(syncEvent.getInvalidLatLongWaypointId());
                }
            }

        } else {
            homeView.dismissRouteSyncDialog();

            if (syncEvent.getIsSuccess()) {
                homeView.showToast(R.string.routes_updated);
                homeView.showRouteList(homeInteractor.retrieveDriverRoutes());
                if(syncEvent.getDuplicateWaypointsMessage() != null) {
                    homeView.foundDuplicateWaypointsDialog(syncEvent.getDuplicateWaypointsMessage());
                }
            } else {

                if (syncEvent.getErrorMessage() != null) {
                    homeView.showErrorMessageDialog(syncEvent.getErrorMessage());
                } else if (syncEvent.getInvalidLatLongWaypointId() !=null){
                    homeView.invalidWaypointsLatLongDialog(syncEvent.getInvalidLatLongWaypointId());
                } else {
                    homeView.showMessageDialog(R.string.routes_update_failed_message);
                }
            }
        }
    }

    @Override
    public void initialSyncWithDialog() {
        Log.d(LOG_TAG
                , "initialSyncWithDialog");
        // Set before the service starts so a result that comes back quickly is already reported as
        // an initial download.
        isInitialDownload = true;
        mServiceManager.initiateService(RouteService.class, null, "RouteService");
        homeView.showRouteSyncDialog();
        // Recording that a sync is running stops onResume from dismissing the sync dialog while
        // the service works.
        mSharedPreferencesRepository.setIsRouteSyncing(true);
    }

    @Override
    public void sync() {
        Log.d(LOG_TAG
                , "sync");
        isInitialDownload = false;
        mServiceManager.initiateService(RouteService.class, null, "RouteService");
        homeView.showRouteSyncDialog();
        mSharedPreferencesRepository.setIsRouteSyncing(true);
    }

    /**
     * Same steps as sync, except that the service data map carries isSyncOnlyRoutes=true instead
     * of null.
     */
    @Override
    public void syncOnlyRoutes() {
        Log.d(LOG_TAG, "syncOnlyRoutes");
        isInitialDownload = false;
        Map<String, Object> data = new HashMap<>();
        data.put("isSyncOnlyRoutes", true);
        mServiceManager.initiateService(RouteService.class, data, "RouteService");
        homeView.showRouteSyncDialog();
        mSharedPreferencesRepository.setIsRouteSyncing(true);
    }

    @Override
    public String getUserName() {
        return mSharedPreferencesRepository.getUserName();
    }

    @Override
    public List<Route> getAllRoutes() {
        return homeInteractor.retrieveDriverRoutes();
    }

    @Override
    public void onRestart() {
        // Reloads the list only when the application-wide flag says routes changed, then clears
        // the flag so the next restart skips the reload.
        if (NVDriverApplication.isRouteUpdated()) {
            homeView.showRouteList(homeInteractor.retrieveDriverRoutes());
            NVDriverApplication.setRouteUpdated(false);
        }
    }

    @Override
    public void onStart() {
        busSubscription = bus.getObservable().subscribe(this::setupEventSubscriptions);
    }

    @Override
    public void onStop() {
        if (busSubscription != null) {
            busSubscription.dispose();
        }
    }

    @Override
    public void onPause() {
        // An empty name marks the home screen as no longer in the foreground; onResume sets the
        // name back as its last step.
        mSharedPreferencesRepository.setActiveActivityName("");
    }

    @Override
    public void onResume() {
        // Closes a sync dialog left open when the sync finished while the screen was paused.
        if (!mSharedPreferencesRepository.isRouteSyncing()) {
            homeView.dismissRouteSyncDialog();
        }

        // A pending route sync is handled before a pending UI refresh because a successful sync
        // shows the list itself through onSync; the refresh flag then stays set until a later
        // resume with no pending sync.
        if (mSharedPreferencesRepository.isPendingRouteSync()) {
            this.onFcmSyncRouteEvent(new FcmRouteSyncEvent());
        } else if (mSharedPreferencesRepository.isPendingRouteUiRefresh()) {
            mSharedPreferencesRepository.setPendingRouteUiRefresh(false);
            homeView.showRouteList(homeInteractor.retrieveDriverRoutes());
        }

        if (mSharedPreferencesRepository.isPendingSlidingDrawerRefresh()) {
            homeView.refreshSlidingDrawer();
            mSharedPreferencesRepository.setPendingSlidingDrawerRefresh(false);
        }

        showViewHistoricalStatsTutorial();

        boolean isDeviceTimePast830AM = DateTimeUtil.isDeviceTimePast830AM();
        boolean isNVBuild = ConfigUtil.isBuildTypeNVSolutions();
        // The warning is shown at most once every 16 hours, and only on builds other than the NV
        // Solutions build when isDeviceTimePast830AM returns true. For example, if it was last
        // shown 11 hours ago the difference is below 16 hours and nothing happens; 24 hours later
        // it is shown again and the new time is stored.
        if (!isNVBuild && isDeviceTimePast830AM) {
            long currentTimeMillis = System.currentTimeMillis();
            long msSinceWarningWasLastShown = currentTimeMillis
                    - mSharedPreferencesRepository.getLastMillisCoronaVirusWarning();

            boolean shouldShowNotifyVirusWarning =
                    msSinceWarningWasLastShown > TimeUnit.HOURS.toMillis(16);
            if (shouldShowNotifyVirusWarning) {
                mSharedPreferencesRepository.setLastMillisCoronaVirusWarning(currentTimeMillis);
                homeView.showCoronaVirusWarningDialog();
            }
        }

        mSharedPreferencesRepository.setActiveActivityName(HomeActivity.class.getSimpleName());
    }

    /**
     * Shows the performance tutorial at most once, and only when the feature set enables
     * historical stats; after one of the two presentations is picked at random, the tutorial is
     * recorded as shown so later calls skip it.
     */
    private void showViewHistoricalStatsTutorial() {
        if (!hasShownViewMyPerformanceTutorial() && viewHistoricalStatsEnabled()) {
            // Randomly pick between the new feature dialog and the tooltip
            if (new SecureRandom().nextBoolean()) {
                homeView.showNewFeatureDialog();
            } else {
                homeView.showNewFeatureTooltip();
            }

            viewMyPerformanceTutorialAcknowledged();
        }
    }

    @Override
    public void onDestroy() {
        homeView = null;
    }

    @Override
    public Boolean isInitialLogin() {
        return mSharedPreferencesRepository.isFirstTime();
    }

    @Override
    public void setIsInitialLogin(Boolean isInitialLogin) {
        mSharedPreferencesRepository.setFirstTime(isInitialLogin);
    }

    /**
     * Shows a progress dialog, then shows the force-update dialog and stops if the stored target
     * version is above the built-in one. Otherwise the update service is enqueued only when more
     * than msInterval ms have passed since the last sync. For example, with msInterval 3,600,000
     * and a last sync 1,800,000 ms ago, the dialog is simply dismissed. When the service is
     * enqueued, the dialog stays open until onAppVersionUpdateEvent dismisses it.
     */
    @Override
    public void syncAppVersion(long msInterval) {
        homeView.dismissErrorSyncingAppVersionDialog();
        homeView.showAppVersionSyncDialog();

        long syncTimestamp = mSharedPreferencesRepository.getLastMillisAppVersionSync();
        long currentTimestamp = DateTimeUtil.getCurrentTimeMillis();
        boolean isAppVersionLatest = isAppVersionLatest();

        if (!isAppVersionLatest) {
            homeView.showForceAppUpdateDialog();
            homeView.dismissAppVersionSyncDialog();
            return;
        }

        if (currentTimestamp - syncTimestamp > msInterval) {
            mServiceManager.enqueueServiceForAppVersionUpdate(AppVersionUpdateService.class);
        } else {
            homeView.dismissAppVersionSyncDialog();
        }
    }

    // Dispatches bus events to their handlers on the main thread, through the main looper when no
    // executor was provided.
    private void setupEventSubscriptions(Object event) {
        Executor mainThread = mAppExecutors != null
                ? mAppExecutors.mainThread() : new Handler(Looper.getMainLooper())::post;
        mainThread.execute(() -> {
            // Events of any type not listed here are ignored.
            if (event instanceof AppVersionUpdateEvent) {
                this.onAppVersionUpdateEvent((AppVersionUpdateEvent) event);
            } else if (event instanceof AppSettingsUpdateEvent) {
                this.onFeatureSetUpdatedEvent((AppSettingsUpdateEvent) event);
            } else if (event instanceof FcmRouteSyncEvent) {
                this.onFcmSyncRouteEvent((FcmRouteSyncEvent) event);
            } else if (event instanceof MessageReadEvent) {
                this.onMessageRead((MessageReadEvent) event);
            } else if (event instanceof MessageReceiveEvent) {
                this.onMessageReceive((MessageReceiveEvent) event);
            } else if (event instanceof SyncEvent) {
                this.onSync((SyncEvent) event);
            }
        });
    };

    /**
     * A successful update only raises the force-update dialog when the newly stored target version
     * is above the built-in one; a failure shows an error dialog. The progress dialog is dismissed
     * either way unless the view is gone.
     */
    public void onAppVersionUpdateEvent(AppVersionUpdateEvent event) {
        if (homeView == null) {
            return;
        }
        boolean isSuccess = event.isSuccess();
        if (isSuccess) {
            boolean isAppVersionLatest = isAppVersionLatest();
            if (!isAppVersionLatest) {
                homeView.showForceAppUpdateDialog();
            }
        } else {
            homeView.showErrorSyncingAppVersionDialog();
        }

        homeView.dismissAppVersionSyncDialog();
    }

    public void onFeatureSetUpdatedEvent(AppSettingsUpdateEvent event) {
        boolean featuresUpdated = event.featuresUpdated;
        if (featuresUpdated) {
            homeView.refreshSlidingDrawer();
            // Clears the pending flag because the drawer was just refreshed, so onResume does not
            // refresh it again.
            mSharedPreferencesRepository.setPendingSlidingDrawerRefresh(false);
            // Checked again because the new feature set may only now enable the historical-stats
            // feature.
            showViewHistoricalStatsTutorial();
        }
    }

    @Override
    public void syncAppSettings(long msInterval) {
        // Unlike syncAppVersion, shows no dialog and only enqueues the settings service once more
        // than msInterval ms have passed since the last settings sync.
        long timestamp = mSharedPreferencesRepository.getLastMillisAppSettingsSync();
        long currentTimestamp = DateTimeUtil.getCurrentTimeMillis();

        if (currentTimestamp - timestamp > msInterval) {
            mServiceManager.enqueueServiceForAppSettingsUpdate(AppSettingsUpdateService.class);
        }
    }

    private boolean hasShownViewMyPerformanceTutorial() {
        return mSharedPreferencesRepository.getHasShownTutorialSet()
                .contains(FeaturesTutorial.VIEW_MY_PERFORMANCE.toString());
    }

    private boolean viewHistoricalStatsEnabled() {
        return mSharedPreferencesRepository.getFeatureSet()
                .contains(Features.VIEW_HISTORICAL_STATS.toString());
    }

    /**
     * Adds the tutorial key to a copy, so the set returned by the repository is left unchanged,
     * and writes the whole updated set back.
     */
    private void viewMyPerformanceTutorialAcknowledged() {
        Set<String> hasShownTutorials =
                new HashSet<>(mSharedPreferencesRepository.getHasShownTutorialSet());
        hasShownTutorials.add(FeaturesTutorial.VIEW_MY_PERFORMANCE.toString());
        mSharedPreferencesRepository.setHasShownTutorialSet(hasShownTutorials);
    }

    /**
     * An equal version counts as latest; only a stored target above the built-in number triggers
     * the force-update path.
     */
    private boolean isAppVersionLatest() {
        int currentAppVersion = 700701800;
        int targetVersion = mSharedPreferencesRepository.getTargetAppVersion();
        return currentAppVersion >= targetVersion;
    }

    public void onFcmSyncRouteEvent(FcmRouteSyncEvent fcmRouteSyncEvent) {
        // Clears the pending flag before starting, so onResume does not start the same sync again.
        mSharedPreferencesRepository.setPendingRouteSync(false);
        syncOnlyRoutes();
    }

    public long getUnreadMessageCount() {
        return mSharedPreferencesRepository.getUnreadMessageCount();
    }

    public void onMessageRead(MessageReadEvent messageReadEvent) {
        // Only successful read or receive events make the view refresh its unread count, which it
        // reads back through getUnreadMessageCount.
        if (messageReadEvent.getIsSuccess()) {
            Log.d(LOG_TAG
                    , "message read event");
            homeView.onMessageUnreadCountChange();
        }
    }

    public void onMessageReceive(MessageReceiveEvent messageReceiveEvent) {
        if (messageReceiveEvent.getIsSuccess()) {
            Log.d(LOG_TAG
                    , "message receive event");
            homeView.onMessageUnreadCountChange();
        }
    }
}
