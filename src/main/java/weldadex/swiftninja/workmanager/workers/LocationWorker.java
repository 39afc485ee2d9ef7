/*
 * WorkManager job that forwards its input data as an upstream Firebase Cloud Messaging message. It
 * turns the input into a string map and builds a message id from the driver id and the current
 * time. It then sends the message to the project's sender address.
 */
package weldadex.swiftninja.workmanager.workers;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.DateTimeUtil;

public class LocationWorker extends Worker implements LifecycleObserver {

    public LocationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Map<String, String> data = new HashMap<>();
        for (Map.Entry<String, Object> entry : getInputData().getKeyValueMap().entrySet()) {
            if (entry.getValue() == null || entry.getValue().toString().isEmpty()) {
                continue;    // skip null or empty values
            }
            // Numbers and booleans are passed on as their toString text, so true becomes "true".
            data.put(entry.getKey(), entry.getValue().toString());
        }
        // For driverId "42" and a clock reading of 5000 ms the id is "425000". A missing driverId
        // becomes the text null in front of the time.
        String rawId = data.get("driverId") + DateTimeUtil.getCurrentTimeMillis();
        String id = rawId;
        // Upstream messages are addressed to the sender ID followed by the gcm.googleapis.com
        // domain.
        String senderId = getApplicationContext().getString(R.string.gcm_defaultSenderId) + "@gcm.googleapis.com";
        FirebaseMessaging.getInstance().send(new RemoteMessage.Builder(senderId).setMessageId(id).setData(data).build());
        // send only hands the message to Firebase, so success here does not mean it was delivered.
        return Result.success();
    }
}
