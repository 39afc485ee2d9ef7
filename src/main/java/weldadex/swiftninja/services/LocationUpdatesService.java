/*
 * Runs as a foreground service that asks the fused location provider for high-accuracy fixes and
 * turns each fix into a work request for LocationWorker. onCreate injects preferences, builds the
 * callback and request, then calls requestLocationUpdates, which promotes the service to the
 * foreground and registers the callback. Each fix goes through onNewLocation, which needs a
 * logged-in user and adds battery, network, mock-location and device data before enqueuing. Bound
 * clients reach the instance through LocalBinder and can call updateLocationUpdateRequest to
 * rebuild the request after the stored interval changes.
 */
package weldadex.swiftninja.services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.beans.LocationMessageBean;
import weldadex.swiftninja.enums.UpstreamTopic;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.NVNotificationCreator;
import weldadex.swiftninja.utils.NetworkUtil;
import weldadex.swiftninja.workmanager.workers.LocationWorker;
import weldadex.swiftninja.wrappers.Log;

/**
 * This class contains implementation of a foreground service which periodically gets the location of the driver
 * and queues each location to be sent by {@link LocationWorker}.
 */

public class LocationUpdatesService extends Service {

    private static final String LOG_TAG = "LOCATION_SERVICE";
    /**
     * Unique work name that every location request is queued under, so all of them share one
     * chain.
     */
    private static final String LOCATION_WORK = "LOCATION_WORKER";

    /**
     * Used when the stored interval is 0, for example before any interval has been saved.
     */
    private static final long DEFAULT_LOCATION_UPDATE_INTERVAL_MS = 10000;
    /**
     * Base delay for linear retry backoff, so retries wait about 10 s, then 20 s, then 30 s.
     */
    private static final long WORK_REQUEST_BACKOFF_SECONDS = 10;

    /**
     * Loaded from preferences on the first fix that finds them empty, then kept for the lifetime
     * of this service instance.
     */
    private String systemId;
    private String driverId;

    @Inject
    ISharedPreferencesRepository sharedPreferences;

    /**
     * The desired interval for location updates. Inexact. Updates may be more or less frequent.
    */
    private LocationRequest locationRequest;

    /**
     * Provides access to the Fused Location Provider API.
    */
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Callback for Location events.
    */
    private LocationCallback locationCallback;

    public LocationUpdatesService() {
    }

    /**
     * One binder per service instance, returned to every client that binds.
     */
    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // Injection must come first: createLocationRequest and onNewLocation both read
        // sharedPreferences.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        // Only the last location of each delivered batch is forwarded; a null result is dropped.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                if (locationResult == null) {
                    return;
                }
                onNewLocation(locationResult.getLastLocation());
            }
        };
        // The client must exist before requestLocationUpdates, which both removes and registers
        // the callback through it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        createLocationRequest();
        requestLocationUpdates();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Tells the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Ends the updates that onCreate registered, so none reach the destroyed service.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
        stopSelf();
    }

    /**
     * Stops the service when the app's task is removed from recents.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    /**
     * Starts this same service (foreground start on Android O and later), then calls
     * startForeground with the location notification. On O and later, a service started that way
     * must call startForeground soon afterwards. The old callback registration is removed before
     * the new one, so the callback stays registered once, with the current locationRequest.
     */
    public void requestLocationUpdates() {
        Log.i(LOG_TAG, "Requesting location updates");
        Intent startIntent = new Intent(getApplicationContext(), LocationUpdatesService.class);
        final int NOTIFICATION_ID = 2000;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(startIntent);
        } else {
            startService(startIntent);
        }

        startForeground(NOTIFICATION_ID, getForegroundNotification());

        fusedLocationClient.removeLocationUpdates(locationCallback);
        // Callbacks run on the calling thread's looper; from onCreate that is the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest,
                locationCallback, Looper.myLooper());
    }

    /**
     * Rebuilds the request so a newly stored interval takes effect, then re-registers through
     * requestLocationUpdates.
     */
    public void updateLocationUpdateRequest() {
        createLocationRequest();
        requestLocationUpdates();
    }

    /**
     * Collects the location together with battery, network and device data and enqueues it to be sent by
     * {@link LocationWorker}, one location after another.
     */
    private void onNewLocation(Location location) {
        // Fixes that arrive while logged out are dropped before anything is stored or queued.
        if (!sharedPreferences.isLoggedIn()) {
            // Only continue to send location when user currently logged-in
            return;
        }

        if (TextUtils.isEmpty(systemId)) {
            systemId = sharedPreferences.getSystemId();
        }

        if (TextUtils.isEmpty(driverId)) {
            driverId = String.valueOf(sharedPreferences.getDriverId());
        }

        Log.i(LOG_TAG, "New location: " + location);
        // The fix is stored in the application as the last known location before any enqueuing.
        NVDriverApplication.getInstance().setLastKnownLocation(location);

        boolean isMocked = false;
        // From API 18 on, each fix carries its own mock flag. Older versions use the global
        // setting, where "0" means mock locations are not allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            isMocked = location.isFromMockProvider();
        } else {
            String mockLocation = Settings.Secure.getString(getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
            isMocked = !mockLocation.equals("0");
        }

        IntentFilter batteryManagerIntentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Passing a null receiver returns the sticky battery broadcast once, without registering
        // anything.
        Intent batteryStatusIntent = getApplicationContext().registerReceiver(null, batteryManagerIntentFilter);
        int level = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
        int status = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;

        // Example: level 57 and scale 100 give 57.0; level 3 and scale 4 give 75.0.
        float batteryPct = level / (float)scale * 100;

        // A stored network type takes precedence. Connectivity is queried only when none is
        // stored.
        String providerObj = sharedPreferences.getLastNetworkType();

        if(TextUtils.isEmpty(providerObj)){
            // 0: not connected, 2: mobile, 1: wifi
            int status2 = NetworkUtil.getConnectivityStatusString(getApplicationContext());
            if(status2 == 0)
                providerObj = "No Network Connection";
            else if (status2 == 2)
                providerObj = NetworkUtil.getNetworkType(getApplicationContext());
            else if (status2 == 1)
                providerObj = "WIFI";
            else
                providerObj = "UNKNOWN";
        }

        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Every value is sent as a string, including numbers and booleans.
        LocationMessageBean driverLocationData = new LocationMessageBean();
        driverLocationData.setDriverId(driverId);
        driverLocationData.setTopic(UpstreamTopic.LOCATION.toString());
        driverLocationData.setVersion("2");
        driverLocationData.setDriverId(driverId);
        driverLocationData.setSystemId(systemId);
        driverLocationData.setImei(deviceId);
        driverLocationData.setLatitude(String.valueOf(location.getLatitude()));
        driverLocationData.setLongitude(String.valueOf(location.getLongitude()));
        driverLocationData.setAltitude(String.valueOf(location.getAltitude()));
        driverLocationData.setProvider(providerObj);
        driverLocationData.setBearing(String.valueOf(location.getBearing()));
        driverLocationData.setCheckedInAt(String.valueOf(DateTimeUtil.getCurrentTimeMillis()));
        driverLocationData.setSpeed(String.valueOf(location.getSpeed()));
        driverLocationData.setAccuracy(String.valueOf(location.getAccuracy()));
        driverLocationData.setBattery(String.valueOf(round(batteryPct)));
        driverLocationData.setCharging(String.valueOf(isCharging));
        driverLocationData.setEnvironment("master");
        driverLocationData.setMocked(Boolean.toString(isMocked));

        // The work runs only while a network connection is available.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        OneTimeWorkRequest locationUpdateWorkRequest =
                new OneTimeWorkRequest.Builder(LocationWorker.class)
                        .setInputData(driverLocationData.toData())
                        .setConstraints(constraints)
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                WORK_REQUEST_BACKOFF_SECONDS,
                                TimeUnit.SECONDS)
                        .build();

        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        // APPEND puts each new request after the ones already queued under this name, so fixes are
        // sent in arrival order. In WorkManager, appended work depends on the work before it in
        // the chain.
        workManager.enqueueUniqueWork(LOCATION_WORK, ExistingWorkPolicy.APPEND, locationUpdateWorkRequest); // Appends work to be completed in order
    }

    /**
     * Sets location update intervals depending on values in Shared Preferences.
     */
    private void createLocationRequest() {
        // Example: a stored value of 15000 gives an interval of 15000 ms and a fastest interval of
        // 7500 ms. A stored 0 gives 10000 ms and 5000 ms. Integer division drops the remainder, so
        // 15001 also gives 7500.
        long updateIntervalInMilliseconds = sharedPreferences.getLocationUpdateIntervalInMillis();
        if (updateIntervalInMilliseconds == 0) {
            updateIntervalInMilliseconds = DEFAULT_LOCATION_UPDATE_INTERVAL_MS;
        }
        long fastestUpdateIntervalInMilliseconds = updateIntervalInMilliseconds / 2;

        locationRequest = new LocationRequest();

        locationRequest.setInterval(updateIntervalInMilliseconds);

        // Sets the fastest rate for active location updates. This interval is exact.
         locationRequest.setFastestInterval(fastestUpdateIntervalInMilliseconds);

        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Class used for the client Binder.  Since this service runs in the same process as its
     * clients, we don't need to deal with IPC.
     */
    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    /**
     * Goes through Float.toString so the decimal digits shown for the float are rounded, not its
     * binary expansion. Example: 57.456 becomes 57.46 and 57.454 becomes 57.45.
     */
    private float round(float input) {
        BigDecimal roundingObj = new BigDecimal(Float.toString(input));
        roundingObj = roundingObj.setScale(2, BigDecimal.ROUND_HALF_UP);
        return roundingObj.floatValue();
    }

    /**
     * Supplies the notification that startForeground needs; a new creator is built on each call.
     */
    private Notification getForegroundNotification() {
        NVNotificationCreator nvNotificationCreator = new NVNotificationCreator(this);
        return nvNotificationCreator.getLocationUpdatesServiceChannelNotification().build();
    }
}
