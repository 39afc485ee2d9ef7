/*
 * Pulls three kinds of configuration from the server and stores them locally: app settings into
 * shared preferences, message templates into the greenDAO database with a customer-service number
 * into preferences, and the feature set into preferences with an event on the RxBus. Work arrives
 * through enqueueWork under a fixed job id; onCreate injects the dependencies, then onHandleWork
 * fires the three Retrofit requests one after another. Each request is asynchronous, so
 * onHandleWork returns once they are enqueued, and the results are written later in the callbacks
 * in whatever order the responses arrive. Failures are ignored, which leaves previously stored
 * values in place.
 */
package weldadex.swiftninja.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.response.AppSettingsResponse;
import weldadex.swiftninja.api.model.response.FeaturesResponse;
import weldadex.swiftninja.api.model.response.MessageTemplatesResponse;
import weldadex.swiftninja.events.AppSettingsUpdateEvent;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.MessageTemplate;
import weldadex.swiftninja.models.MessageTemplateDao;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.wrappers.Log;

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppSettingsUpdateService extends JobIntentService {

    private static final String LOG_TAG = "APP_SETTINGS_SERVICE";
    /**
     * JobIntentService expects one job id per service class; every enqueue for this service goes
     * through enqueueWork below, so the same id is always used.
     */
    static final int SERVICE_JOB_ID = 210191;

    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    @Inject
    RestClient mRestClient;

    @Inject
    RxBus bus;

    @Inject
    AppExecutors mAppExecutor;

    /**
     * One event object is created per service instance and reused; each features response sets
     * featuresUpdated to true on it and posts that same object, and nothing here resets the flag
     * to false.
     */
    private AppSettingsUpdateEvent appSettingsUpdateEvent;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AppSettingsUpdateService.class, SERVICE_JOB_ID, work);
    }

    public AppSettingsUpdateService() {
        super();
        appSettingsUpdateEvent = new AppSettingsUpdateEvent();
    }

    @Override
    public void onCreate() {
        Log.i(LOG_TAG, "Service onCreate");
        // Injection has to happen before any work is handled, because onHandleWork and the
        // callbacks read the injected client, preferences and bus fields.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.i(LOG_TAG, "onHandleIntent, service started");
        // The three calls only enqueue requests and do not depend on each other, so their order
        // here does not fix the order in which the responses are processed.
        syncAppSettingsWithServer();
        syncMessageTemplatesWithServer();
        syncAppFeaturesWithServer();
    }

    private void syncAppFeaturesWithServer() {
        mRestClient.getApiService().getFeatures(true).enqueue(new Callback<FeaturesResponse>() {
            @Override
            public void onResponse(Call<FeaturesResponse> call, Response<FeaturesResponse> response) {
                // Only an HTTP 200 with a body is handled; any other code, or a missing body,
                // leaves the stored features unchanged and posts no event.
                if (response != null && response.code() == 200 && response.body() != null) {
                    List<String> featureList = response.body().getData().getFeatures();

                    // A null or empty list keeps the previously stored feature set, yet the event
                    // is still posted and the drawer refresh flag is still set below. Duplicates
                    // collapse: features ["a","a","b"] are stored as the set {a, b}.
                    if (featureList != null && !featureList.isEmpty()) {
                        Set<String> featuresToPersist = new HashSet<>(featureList);
                        mSharedPreferencesRepository.setFeatureSet(featuresToPersist);
                    }

                    appSettingsUpdateEvent.featuresUpdated = true;
                    // The pending flag is persisted in preferences alongside the bus post, so a
                    // reader that was not subscribed when the event fired can still see that
                    // features changed.
                    mSharedPreferencesRepository.setPendingSlidingDrawerRefresh(true);
                    bus.post(appSettingsUpdateEvent);
                }
            }

            @Override
            public void onFailure(Call<FeaturesResponse> call, Throwable t) {
                // don't do anything for now
            }
        });
    }

    private void syncMessageTemplatesWithServer() {
        mRestClient.getApiService().getMessageTemplates().enqueue(new Callback<MessageTemplatesResponse>() {
            @Override
            public void onResponse(Call<MessageTemplatesResponse> call, Response<MessageTemplatesResponse> response) {
                if (response != null && response.code() == 200 && response.body() != null) {
                    MessageTemplatesResponse templatesResponse = response.body();
                    List<MessageTemplate> templates = templatesResponse.getData().getMessageTemplates();

                    // A null or empty template list skips the replacement, so the locally stored
                    // templates survive a response that carries none.
                    if (templates != null && !templates.isEmpty()) {
                        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
                        MessageTemplateDao messageTemplateDao = daoSession.getMessageTemplateDao();
                        Database db = daoSession.getDatabase();

                        // delete and insert should be done in a single transaction
                        db.beginTransaction();
                        // Because setTransactionSuccessful is reached only after the loop
                        // finishes, an exception during any insert also rolls back the deleteAll,
                        // and the old templates remain.
                        try {
                            messageTemplateDao.deleteAll();
                            for (MessageTemplate template: templates) {
                                messageTemplateDao.insert(template);
                            }
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    }

                    // process incoming CS number and save it
                    if (templatesResponse.getData().getContext() != null
                            && templatesResponse.getData().getContext().getCsNumber() != null) {

                        // The CS number is saved whether or not templates were present, but only
                        // when both the context object and the number are non-null.
                        String csNumber = templatesResponse.getData().getContext().getCsNumber();
                        mSharedPreferencesRepository.setCSNumber(csNumber);
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageTemplatesResponse> call, Throwable t) {
                // don't do anything for now
            }
        });
    }

    private void syncAppSettingsWithServer() {
        mRestClient.getApiService().getAppSettings().enqueue(new Callback<AppSettingsResponse>() {
            @Override
            public void onResponse(Call<AppSettingsResponse> call, Response<AppSettingsResponse> response) {
                if (response != null && response.code() == 200 && response.body() != null) {

                    AppSettingsResponse.Data data = response.body().getData();

                    // Each setting is written only when the server sends a non-empty string, so
                    // omitted settings keep their earlier values rather than being cleared.
                    if (data.getMaxParcelSizeLimit() != null && !data.getMaxParcelSizeLimit().isEmpty()){
                        mSharedPreferencesRepository.setMaxParcelSizeLimit(data.getMaxParcelSizeLimit());
                    }
                    if (data.getStampIdPrefix() != null && !data.getStampIdPrefix().isEmpty()){
                        mSharedPreferencesRepository.setStampIdPrefix(data.getStampIdPrefix());
                    }
                    // Numeric settings arrive as strings and are parsed here. A non-numeric value
                    // such as "5s" makes Long.parseLong or Integer.valueOf throw
                    // NumberFormatException, which skips the remaining settings and the sync
                    // timestamp below.
                    if (data.getLocationUpdateIntervalInMillis() != null && !data.getLocationUpdateIntervalInMillis().isEmpty()){
                        mSharedPreferencesRepository
                                .setLocationUpdateIntervalInMillis(Long.parseLong(data.getLocationUpdateIntervalInMillis()));
                    }
                    if (data.getMaxPodRetryCount() != null && !data.getMaxPodRetryCount().isEmpty()){
                        mSharedPreferencesRepository.setMaxPodRetryCount(Integer.valueOf(data.getMaxPodRetryCount()));
                    }
                    if (data.getPodUpdateThresholdInMinutes() != null && !data.getPodUpdateThresholdInMinutes().isEmpty()){
                        // The threshold is stored exactly as parsed, with no unit conversion: "15"
                        // is saved as 15.
                        mSharedPreferencesRepository.setPodUpdateThreshold(Long.parseLong(data.getPodUpdateThresholdInMinutes()));
                    }

                    // The sync time is recorded on any 200 response with a body, even when every
                    // field was empty and nothing else changed.
                    mSharedPreferencesRepository.setLastMillisAppSettingsSync(DateTimeUtil.getCurrentTimeMillis());
                }
            }

            @Override
            public void onFailure(Call<AppSettingsResponse> call, Throwable t) {
                // don't do anything for now
            }
        });
    }

}
