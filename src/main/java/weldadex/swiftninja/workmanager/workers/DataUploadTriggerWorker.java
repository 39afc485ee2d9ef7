/*
 * WorkManager job that hands a new intent for DataUploadService to that service's enqueueWork. It
 * reports success at once, so the upload itself runs inside the service and not in this worker.
 */
package weldadex.swiftninja.workmanager.workers;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleObserver;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.services.DataUploadService;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.wrappers.Log;

public class DataUploadTriggerWorker extends Worker implements LifecycleObserver {
    /**
     * Public and not final, so any class can reassign this value at runtime.
     */
    public static long DATA_UPLOAD_TRIGGER_THRESHOLD_MINUTES = 15;

    @Inject
    ISharedPreferencesRepository mSharedPreferences;

    public DataUploadTriggerWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // WorkManager builds workers through this two-argument constructor, so dependencies come
        // from field injection by the application component here instead.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    @Override
    public Result doWork() {
        Log.d("DoWork", "Triggering Data Upload");
        Intent dataUploadIntent = new Intent(getApplicationContext(), DataUploadService.class);
        DataUploadService.enqueueWork(getApplicationContext(), dataUploadIntent);
        // Success is returned once the intent is queued, without waiting for the service to
        // finish.
        return Result.success();
    }
}
