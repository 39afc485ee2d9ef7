/*
 * Sets up process-wide services once, when the process starts, and then serves as a static
 * registry that the rest of the app reads from. onCreate runs in a fixed order: it stores the
 * instance, starts Firebase, opens the database, builds and injects the Dagger component, starts
 * translations and WorkManager, queues the periodic upload trigger and registers the connectivity
 * receiver. Each static getter that reaches sInstance, sAppComponent or sDaoMaster needs onCreate
 * to have run first. The parcel lists, the route flag and the OTP attempt counts are plain static
 * fields, kept only in memory and lost when the process ends.
 */
package weldadex.swiftninja;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.FirebaseApp;
import com.lokalise.sdk.Lokalise;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import weldadex.swiftninja.di.modules.AppModule;
import weldadex.swiftninja.models.DaoMaster;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.di.DaggerIAppComponent;
import weldadex.swiftninja.mvvm.di.IAppComponent;
import weldadex.swiftninja.receiver.NetworkChangeReceiver;
import weldadex.swiftninja.workmanager.workers.DataUploadTriggerWorker;

/**
 * The application: builds the Dagger component, opens the database and starts what the app runs by
 * itself (Firebase, translations, WorkManager and the periodic upload trigger, the network
 * receiver). Screens also hand parcel lists to each other through the static holders here.
 */
public class NVDriverApplication extends Application implements HasAndroidInjector {
    private static final String LOG_TAG = NVDriverApplication.class.getSimpleName();
    /**
     * The file name handed to DevOpenHelper in onCreate; changing it makes the app open a
     * different database file rather than the existing one.
     */
    private static final String DATABASE_NAME = "nv-driver-db";
    /**
     * The unique work name; together with the KEEP policy it lets each launch find the trigger
     * already queued instead of adding a second one.
     */
    private static final String DATA_UPLOAD_WORK = "DATA_UPLOAD_TRIGGER";
    private static final String CONNECTION_CHANNEL_ID = "CONNECTION_STATUS";
    /**
     * Both show and cancel use this id, and cancel removes the notification only through this same
     * id.
     */
    private static final int NO_CONNECTION_NOTIFICATION_ID = 1001;
    /** Overrides the API base URLs of config.xml, so a run can point the app at another server. */
    public static final String API_ENDPOINT_PROPERTY = "swiftninja.api.endpoint";

    /**
     * Set at the start of onCreate; getApiEndpoint, getGlobalApiEndpoint and the notification
     * methods dereference it, so they fail if called before the application object exists.
     */
    private static NVDriverApplication sInstance;
    private static IAppComponent sAppComponent;
    private static DaoMaster sDaoMaster;

    /**
     * Screen-to-screen hand-over slots. Null means nothing was handed over, and an empty list
     * still counts as present for the matching has* check.
     */
    private static List<Parcel> sSucessfulParcels;
    private static List<Parcel> sFailedParcels;
    private static List<Parcel> sScannedParcels;
    private static List<Parcel> sParcelsToScan;
    private static List<Parcel> sParcelsScannedWithoutOrders;
    private static List<Parcel> sBulkFailParcels;
    private static boolean sRouteUpdated;
    /**
     * Attempt counts keyed by tracking id. They live only as long as the process, and only
     * clearOrderIdOtpAttemptsMap empties them.
     */
    private static final Map<String, Integer> sOrderIdOtpAttemptsMap = new HashMap<>();

    /**
     * Filled by sAppComponent.inject in initializeAppComponent; until that call androidInjector
     * returns null.
     */
    @Inject
    DispatchingAndroidInjector<Object> activityDispatchingAndroidInjector;

    private Location mLastKnownLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, so the later steps of onCreate can already use
        // getInstance and the static helpers.
        sInstance = this;
        // First, since every log line also goes to Crashlytics
        FirebaseApp.initializeApp(this);
        // Opened before the component is built, so anything the component creates can already get
        // a DaoMaster from getDaoMaster.
        sDaoMaster = new DaoMaster(new DaoMaster.DevOpenHelper(this, DATABASE_NAME).getWritableDb());
        initializeAppComponent();

        Lokalise.init(this, getString(R.string.lokalise_sdk_token), getString(R.string.lokalise_project_id));
        // Must run before scheduleDataUploadTrigger, because WorkManager.getInstance there needs
        // an initialized WorkManager.
        WorkManager.initialize(this, new Configuration.Builder().build());
        scheduleDataUploadTrigger();
        // Registered on the application context, so the receiver stays registered for as long as
        // the process lives.
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Builds the component anew and injects the application with it; LoginActivity calls it again
     * after login and provisioning.
     */
    public void initializeAppComponent() {
        // Replaces the shared component on every call. Objects injected from an earlier component
        // keep whatever they were given then.
        sAppComponent = DaggerIAppComponent.builder().appModule(new AppModule(this)).build();
        // Must follow the assignment: inject fills activityDispatchingAndroidInjector, which
        // androidInjector then hands to Dagger-android.
        sAppComponent.inject(this);
    }

    private void scheduleDataUploadTrigger() {
        // Only the network type is constrained, so the worker waits for any connection but not for
        // charging or idle.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // WorkManager raises any period below its 15-minute minimum to 15 minutes, so a threshold
        // of 5 would still fire about every 15 minutes.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(DataUploadTriggerWorker.class,
                DataUploadTriggerWorker.DATA_UPLOAD_TRIGGER_THRESHOLD_MINUTES, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork(DATA_UPLOAD_WORK, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return activityDispatchingAndroidInjector;
    }

    public static NVDriverApplication getInstance() {
        return sInstance;
    }

    public static IAppComponent getAppComponent(Object context) {
        return sAppComponent;
    }

    public static DaoMaster getDaoMaster() {
        return sDaoMaster;
    }

    public static String getApiEndpoint() {
        // The system property wins when it is set; otherwise the string resource is used. The
        // default is still read through sInstance when the property is set, so this needs onCreate
        // to have run. Both endpoint getters read the same property, so one override points both
        // at the same server.
        return System.getProperty(API_ENDPOINT_PROPERTY, sInstance.getString(R.string.api_endpoint));
    }

    public static String getGlobalApiEndpoint() {
        return System.getProperty(API_ENDPOINT_PROPERTY, sInstance.getString(R.string.global_api_endpoint));
    }

    public static String getAppVersion() {
        return "7.7.18.0";
    }

    public Location getLastKnownLocation() {
        return mLastKnownLocation;
    }

    public void setLastKnownLocation(Location location) {
        mLastKnownLocation = location;
    }

    public static void showNoConnectionNotification() {
        NotificationManager manager = (NotificationManager) sInstance.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O. Creating a channel again with an
        // existing id does not change its importance, so repeated calls are harmless. On older
        // versions the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CONNECTION_CHANNEL_ID,
                    sInstance.getString(R.string.snackbar_no_connection), NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(sInstance, CONNECTION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_ninja_driver)
                .setContentTitle(sInstance.getString(R.string.snackbar_no_connection))
                .setOngoing(true);
        // The notification is ongoing, so the user cannot swipe it away and it stays until
        // cancelNoConnectionNotification. Posting again with the same id replaces it instead of
        // adding a second one.
        manager.notify(NO_CONNECTION_NOTIFICATION_ID, builder.build());
    }

    public static void cancelNoConnectionNotification() {
        NotificationManager manager = (NotificationManager) sInstance.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NO_CONNECTION_NOTIFICATION_ID);
    }

    public static boolean isRouteUpdated() {
        return sRouteUpdated;
    }

    public static void setRouteUpdated(boolean routeUpdated) {
        sRouteUpdated = routeUpdated;
    }

    public static Integer getOtpAttemptsByTrackingId(String trackingId) {
        // Returns null, not zero, for a tracking id that was never put. After put("A", 2),
        // get("A") gives 2 and get("B") gives null, and unboxing that null into an int throws a
        // NullPointerException.
        return sOrderIdOtpAttemptsMap.get(trackingId);
    }

    public static void putOrderIdOtpAttemptsMap(String trackingId, int attempts) {
        // Overwrites any earlier count for the same tracking id instead of adding to it.
        sOrderIdOtpAttemptsMap.put(trackingId, attempts);
    }

    public static void clearOrderIdOtpAttemptsMap() {
        sOrderIdOtpAttemptsMap.clear();
    }

    public static boolean hasSuccessfulParcels() {
        // True as soon as a list is set, even an empty one, because only null counts as absent;
        // setting null is how a hand-over is cleared. The other has* checks below work the same
        // way.
        return sSucessfulParcels != null;
    }

    public static List<Parcel> getSucessfulParcels() {
        return sSucessfulParcels;
    }

    public static void setSucessfulParcels(List<Parcel> parcels) {
        // Stores the caller's list object itself, so later changes made by either side are seen by
        // both. The other setters below do the same.
        sSucessfulParcels = parcels;
    }

    public static boolean hasFailedParcels() {
        return sFailedParcels != null;
    }

    public static List<Parcel> getFailedParcels() {
        return sFailedParcels;
    }

    public static void setFailedParcels(List<Parcel> parcels) {
        sFailedParcels = parcels;
    }

    public static boolean hasScannedParcels() {
        return sScannedParcels != null;
    }

    public static List<Parcel> getScannedParcels() {
        return sScannedParcels;
    }

    public static void setScannedParcels(List<Parcel> parcels) {
        sScannedParcels = parcels;
    }

    public static boolean hasParcelsToScan() {
        return sParcelsToScan != null;
    }

    public static List<Parcel> getParcelsToScan() {
        return sParcelsToScan;
    }

    public static void setParcelsToScan(List<Parcel> parcels) {
        sParcelsToScan = parcels;
    }

    public static boolean hasParcelsScanedWithoutOrders() {
        return sParcelsScannedWithoutOrders != null;
    }

    public static List<Parcel> getParcelsScannedWithoutOrders() {
        return sParcelsScannedWithoutOrders;
    }

    public static void setParcelsScannedWithoutOrders(List<Parcel> parcels) {
        sParcelsScannedWithoutOrders = parcels;
    }

    public static boolean hasBulkFailingParcels() {
        return sBulkFailParcels != null;
    }

    public static List<Parcel> getBulkFailParcels() {
        return sBulkFailParcels;
    }

    public static void setBulkFailParcels(List<Parcel> parcels) {
        sBulkFailParcels = parcels;
    }
}
