/*
 * Logs the driver out on a background thread. onStartCommand posts a progress event and runs
 * LogoutTask. The task stops early if locally stored PODs remain. Otherwise it deletes the
 * Firebase instance ID, calls the logout API and runs logout(), which empties the local tables and
 * resets preferences while keeping the tutorial set. Results reach listeners as events on the
 * RxBus. onPostExecute clears the progress flag and stops the service.
 */
package weldadex.swiftninja.services;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.Set;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.request.LogoutRequest;
import weldadex.swiftninja.events.LogoutEvent;
import weldadex.swiftninja.events.LogoutProgressEvent;
import weldadex.swiftninja.models.CallToActionDao;
import weldadex.swiftninja.models.DPZoneDao;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.FailureReasonDao;
import weldadex.swiftninja.models.GrabDao;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.LineDao;
import weldadex.swiftninja.models.LockedJobDao;
import weldadex.swiftninja.models.MessageDao;
import weldadex.swiftninja.models.MetadataDao;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.models.PhotoDao;
import weldadex.swiftninja.models.RouteDao;
import weldadex.swiftninja.models.ScanDao;
import weldadex.swiftninja.models.WaypointDao;
import weldadex.swiftninja.models.WaypointSettingDao;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.LoggingUtil;
import weldadex.swiftninja.wrappers.Log;

public class LogoutService extends Service {

    private final String LOG_TAG = "LOGOUT_SERVICE";

    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    @Inject
    RxBus bus;

    @Inject
    RestClient mRestClient;

    /**
     * One event object reused for the whole logout: set to in progress when the task starts, set
     * back to false when it finishes, and posted both times.
     */
    private LogoutProgressEvent logoutProgressEvent = new LogoutProgressEvent();

    public LogoutService() {

    }

    @Override
    public void onCreate() {

        Log.i(LOG_TAG, "--Starting Service onCreate00");

        // Injection happens in onCreate, so bus, preferences and REST client are ready before any
        // onStartCommand.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        super.onCreate();

        Log.i(LOG_TAG, "--Dependencies successfully injected--");
    }

    @Override
    public void onDestroy() {

        Log.i(LOG_TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.i(LOG_TAG, "onStartCommand");
        Log.i(LOG_TAG, "On thread: " + Thread.currentThread().getName());

        logoutProgressEvent.setInProgress(true);
        bus.post(logoutProgressEvent);
        LogoutTask task = new LogoutTask();
        Log.i(LOG_TAG, "--Executing Logout Task--");
        // Each start command runs a new task. NOT_STICKY keeps the system from restarting the
        // service if it is killed mid-logout.
        task.execute();
        return START_NOT_STICKY;

    }

    private class LogoutTask extends AsyncTask<Void, Void, LogoutEvent> {
        @Override
        protected LogoutEvent doInBackground(Void... params) {
            Log.i(LOG_TAG, "--Begin Background Logout Task");
            // Each use opens a new session; logout() opens another one of its own.
            DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();

            // Abort logout while PODs are still stored locally
            long incompletePods = daoSession.getPodDao().queryBuilder().count();
            // Any stored POD row stops the logout: nothing is deleted, the API is not called, and
            // a failure event with status 911 is returned for onPostExecute to post.
            if (incompletePods > 0) {
                LogoutEvent logoutEvent = new LogoutEvent();
                logoutEvent.setStatus(911);
                logoutEvent.setIsSuccess(false);
                return logoutEvent;
            }

            try {
                // A failure here is only printed; logout continues.
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                e.printStackTrace();
            }


            LogoutRequest logoutRequest = new LogoutRequest(mSharedPreferencesRepository.getFcmRegistrationToken());
            // Sent before logout() resets the preferences: the interceptors still need the stored
            // access token (without it they start this service again). Either outcome is only logged.
            try {
                mRestClient.getApiOAuthService().logout(logoutRequest).execute();
                Log.i(LOG_TAG, "Logout api Success");
            } catch (IOException e) {
                Log.i(LOG_TAG, "Logout api Failed");
            }
            // logout() posts its own success or failure event. Returning null keeps onPostExecute
            // from posting a second one.
            logout();
            return null;
        }

        @Override
        protected void onPostExecute(LogoutEvent logoutEvent) {

            if (logoutEvent != null) {
                bus.post(logoutEvent);
            }
            // Runs on the main thread after both paths, so listeners always see the progress flag
            // cleared.
            logoutProgressEvent.setInProgress(false);
            bus.post(logoutProgressEvent);
            stopSelf();
        }
    }

    /**
     * Deletes every row from each listed table in turn and resets preferences, then posts a status
     * 200 success event. Any exception posts a status 400 failure event instead. Tables already
     * emptied before the failure stay empty. It runs on the AsyncTask's background thread, so the
     * events are posted from there.
     */
    private void logout() {
        LogoutEvent logoutEvent = new LogoutEvent();
        try {

            DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
            RouteDao routeDao = daoSession.getRouteDao();
            WaypointDao waypointDao = daoSession.getWaypointDao();
            JobDao jobDao = daoSession.getJobDao();
            ParcelDao parcelDao = daoSession.getParcelDao();
            FailureReasonDao failureReasonDao = daoSession.getFailureReasonDao();
            MessageDao messageDao = daoSession.getMessageDao();
            WaypointSettingDao waypointSettingDao = daoSession.getWaypointSettingDao();
            ScanDao scanDao = daoSession.getScanDao();
            CallToActionDao callToActionDao = daoSession.getCallToActionDao();
            PhotoDao photoDao = daoSession.getPhotoDao();
            DPZoneDao dpZoneDao = daoSession.getDPZoneDao();
            LockedJobDao lockedJobDao = daoSession.getLockedJobDao();
            MetadataDao metadataDao = daoSession.getMetadataDao();
            LineDao lineDao = daoSession.getLineDao();
            GrabDao grabDao = daoSession.getGrabDao();

            Log.i(LOG_TAG, "--Dropping tables");

            routeDao.deleteAll();
            waypointDao.deleteAll();
            jobDao.deleteAll();
            failureReasonDao.deleteAll();
            messageDao.deleteAll();
            parcelDao.deleteAll();
            waypointSettingDao.deleteAll();
            scanDao.deleteAll();
            callToActionDao.deleteAll();
            photoDao.deleteAll();
            dpZoneDao.deleteAll();
            lockedJobDao.deleteAll();
            metadataDao.deleteAll();
            lineDao.deleteAll();
            grabDao.deleteAll();

            // The tutorial set is read before resetAll and written back afterwards, so tutorials
            // already shown are not shown again after logout.
            Set<String> tutorialIds = mSharedPreferencesRepository.getHasShownTutorialSet();
            mSharedPreferencesRepository.resetAll();

            mSharedPreferencesRepository.setHasShownTutorialSet(tutorialIds);
            // Also clears the per-order OTP attempt counts kept in memory by the application.
            NVDriverApplication.clearOrderIdOtpAttemptsMap();

            // Store time of logout activity
            LoggingUtil.setLog("last_logout_at", DateTimeUtil.getCurrentTimeDate());

            Log.i(LOG_TAG, "--Tables dropped");
            logoutEvent.setIsSuccess(true);
            logoutEvent.setStatus(200);

            Log.e(LOG_TAG, "--Posting logout event");
            bus.post(logoutEvent);

        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage());
            logoutEvent.setIsSuccess(false);
            logoutEvent.setStatus(400);

            Log.e(LOG_TAG, "--Posting logout event");
            bus.post(logoutEvent);
        }

    }

    /**
     * Returning null means clients cannot bind; the service is only started and stopped.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
