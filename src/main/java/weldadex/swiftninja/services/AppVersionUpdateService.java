/*
 * Reports this device's app version, OS release, hardware identifiers and rooted state to the
 * server, and stores the target app version that the server returns. A job enqueued through
 * enqueueWork reaches onHandleWork after onCreate has injected dependencies and obtained the
 * FirebaseAnalytics instance. onHandleWork logs an analytics event built by getVersionBundle, then
 * sends a PUT keyed by the Settings.Secure.ANDROID_ID value and returns while the request is in
 * flight. The callback records the result in preferences and always posts one
 * AppVersionUpdateEvent, whose success flag tells subscribers how the call ended.
 */
package weldadex.swiftninja.services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.request.DeviceDetailsRequest;
import weldadex.swiftninja.api.model.response.DeviceDetailsResponse;
import weldadex.swiftninja.events.AppVersionUpdateEvent;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.DeviceUtil;
import weldadex.swiftninja.wrappers.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Service to upload app device details to server.
 */
public class AppVersionUpdateService extends JobIntentService {

    private static final String TAG = "AppVersionIntentService";
    /**
     * Fixed job id used for every enqueue of this service, as JobIntentService expects one id per
     * service class.
     */
    static final int SERVICE_JOB_ID = 300419;

    @Inject
    ISharedPreferencesRepository mSharedPrefs;

    @Inject
    RxBus bus;

    @Inject
    RestClient mRestClient;

    /**
     * A single event instance is reused for every result; setSuccess overwrites the flag before
     * each post, so subscribers should read it when the event arrives.
     */
    private AppVersionUpdateEvent updateEvent;
    public FirebaseAnalytics mFirebaseAnalytics;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AppVersionUpdateService.class, SERVICE_JOB_ID, work);
    }

    public AppVersionUpdateService(){
        this.updateEvent = new AppVersionUpdateEvent();
    }

    @Override
    public void onCreate() {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        // Analytics is obtained after injection and before super.onCreate, so it exists before
        // onHandleWork logs the version event.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String imei = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.i(TAG, "Preparing payload of device details");
        // The version code and name are fixed values both here and in getVersionBundle, so the two
        // places must change together.
        DeviceDetailsRequest deviceDetailsRequest = new DeviceDetailsRequest(700701800, "7.7.18.0",
                "android", Build.VERSION.RELEASE, Build.MANUFACTURER, Build.BRAND,
                Build.PRODUCT, Build.MODEL, DeviceUtil.isDeviceRooted());

        // Log device details event
        mFirebaseAnalytics.logEvent("app_version_details", getVersionBundle());

        Log.i(TAG, "Calling PUT device details api, imei: " + imei);
        mRestClient.getApiOAuthService().putDeviceDetails(imei, deviceDetailsRequest).enqueue(new Callback<DeviceDetailsResponse>() {
            @Override
            public void onResponse(Call<DeviceDetailsResponse> call, Response<DeviceDetailsResponse> response) {
                // A 200 with a null body or null data still counts as success and stores a target
                // version of 0.
                if (response != null && response.code() == 200) {
                    int targetAppVersionCode = 0;
                    DeviceDetailsResponse resp = response.body();

                    if (resp != null) {
                        if (resp.getData() != null) {
                            targetAppVersionCode = resp.getData().getTargetAppVersionCode();
                        }
                    }

                    mSharedPrefs.setLastMillisAppVersionSync(DateTimeUtil.getCurrentTimeMillis());
                    mSharedPrefs.setTargetAppVersion(targetAppVersionCode);
                    updateEvent.setSuccess(true);
                } else {
                    updateEvent.setSuccess(false);
                }
                bus.post(updateEvent);
            }

            @Override
            public void onFailure(Call<DeviceDetailsResponse> call, Throwable t) {
                // Network or conversion failures post the same event with success set to false, so
                // subscribers hear back on every path.
                updateEvent.setSuccess(false);
                bus.post(updateEvent);
            }
        });
    }

    private Bundle getVersionBundle() {
        Bundle bundle = new Bundle();
        // The version code is put in as a string while driver_id is a long, so analytics receives
        // the two identifiers with different types.
        bundle.putString("driver_username", mSharedPrefs.getUserName());
        bundle.putLong("driver_id", mSharedPrefs.getDriverId());
        bundle.putString("current_app_version", "7.7.18.0");
        bundle.putString("current_app_version_code", String.valueOf(700701800));
        bundle.putString("system_id", mSharedPrefs.getSystemId());
        return bundle;
    }
}
