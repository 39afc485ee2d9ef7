/*
 * Handles Firebase Cloud Messaging callbacks for the driver app. onCreate injects the token util,
 * the shared preferences repository and the RxBus that the other callbacks use. onNewToken passes
 * each refreshed token on for registration with the server. onMessageReceived branches on the data
 * payload's "task" value. A route-sync task for the logged-in driver either posts an
 * FcmRouteSyncEvent or, while the screen or sync state forbids it, sets a pending flag in
 * preferences. An inbox task parses a JSON receipt, stores a new message, raises a notification,
 * bumps the unread counter and posts a MessageReceiveEvent.
 */
package weldadex.swiftninja.services;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.DownstreamTask;
import weldadex.swiftninja.events.FcmRouteSyncEvent;
import weldadex.swiftninja.events.MessageReceiveEvent;
import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.models.MessageDao;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil;
import weldadex.swiftninja.utils.NVNotificationCreator;
import weldadex.swiftninja.utils.RouteSyncUtil;
import weldadex.swiftninja.wrappers.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmFirebaseMessagingService extends FirebaseMessagingService {

    private static final String LOG_TAG = FcmFirebaseMessagingService.class.getName();

    @Inject
    FcmTokenRegistrationUtil mFcmTokenRegistrationUtil;

    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    @Inject
    RxBus mBus;

    @Override
    public void onCreate() {
        // Injection happens here, before any other callback runs, because every handler below
        // reads the injected fields.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    @Override
    public void onNewToken(String token) {
        Log.d(LOG_TAG, "FCM token is refreshed");
        // The util receives the raw token, so the server learns of each rotation as soon as
        // Firebase reports it.
        mFcmTokenRegistrationUtil.sendRegistrationTokenToServer(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage){
        Log.d(LOG_TAG, "fcm message received");

        // A push that has only a notification part and no data is dropped here, so it never
        // reaches the task handling below.
        if (remoteMessage.getData().isEmpty()) {
            Log.d(LOG_TAG, "Message data payload is empty");
            return;
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(LOG_TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        // A missing task, or one equal to neither task value, leaves the method with no effect.
        String task = (String) remoteMessage.getData().get("task");

        if (task == null) {
            return;
        }

        if (task.equals(DownstreamTask.SYNC_ROUTES.toString())) {
            // Route sync is ignored unless a driver is logged in.
            if (!mSharedPreferencesRepository.isLoggedIn()) {
                return;
            }

            // The stored id is compared as text with the payload's "driver_id", so stored id 42
            // matches only the exact string "42". A push meant for another driver, or one with no
            // "driver_id", is ignored.
            if (!mSharedPreferencesRepository.getDriverId().toString().equals(remoteMessage.getData().get("driver_id"))) {
                return;
            }

            // If the active screen is not listed as valid for sync, or a sync is already running,
            // the request is kept as a pending flag in preferences rather than posted.
            if (!validClassForSync() || isRouteStillSyncing()) {
                mSharedPreferencesRepository.setPendingRouteSync(true);
            }
            else {
                // The event is posted through a Handler on the main looper, so bus subscribers
                // receive it on the main thread rather than on the messaging thread.
                new Handler(Looper.getMainLooper()).post(() -> mBus.post(new FcmRouteSyncEvent()));
            }
        }

        else if (task.equals(DownstreamTask.SHOW_INBOX.toString())) {
            String msgReceiptPayload = (String) remoteMessage.getData().get("message_receipt");
            // A null or empty receipt carries nothing to store.
            if (msgReceiptPayload == null || msgReceiptPayload.equals("")) {
                Log.d(LOG_TAG, "GCM push with Null data! Ignore this message.");
                return;
            }
            Message inboxMessage = new Message();
            // Each inbox push opens a new DAO session.
            MessageDao messageDao = NVDriverApplication.getDaoMaster().newSession().getMessageDao();
            MessageReceiveEvent messageReceiveEvent = new MessageReceiveEvent();
            messageReceiveEvent.setIsSuccess(true);
            try {
                JSONObject messageRecipientJson = new JSONObject(msgReceiptPayload);
                // A message id already in the database ends handling here, so a repeated push adds
                // no second row, notification or unread count.
                if (messageDao.load(messageRecipientJson.getLong("message_id")) != null) {
                    return;
                }
                inboxMessage.setId(messageRecipientJson.getLong("message_id"));
                String messageString = messageRecipientJson.getString("message");
                inboxMessage.setMessage(messageString);
                String msgSubject = messageRecipientJson.getString("subject");
                inboxMessage.setSubject(msgSubject);
                String msgSender = (String) messageRecipientJson.get("sender_name");
                inboxMessage.setFromName(msgSender);
                Integer isPriority;
                // An absent or false "is_priority" gives 0 and true gives 1, stored below as a
                // byte.
                if (messageRecipientJson.has("is_priority")) {
                    if (messageRecipientJson.getBoolean("is_priority")) {
                        isPriority = 1;
                    } else {
                        isPriority = 0;
                    }
                } else {
                    isPriority = 0;
                }
                new NVNotificationCreator(this).sendFcmServiceNotification(messageString);
                inboxMessage.setPriority(isPriority.byteValue());
                // A null read time leaves the stored message unread.
                inboxMessage.setReadTime(null);
                inboxMessage.setSentTime(messageRecipientJson.getLong("sent_time"));

                messageDao.insert(inboxMessage);
                messageReceiveEvent.setMessage(inboxMessage);

                // The unread counter is raised only after the insert has run.
                mSharedPreferencesRepository.incrementUnreadMessagesToDisplay();

                mBus.post(messageReceiveEvent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMessageSent(String msgId) {
        // Upstream send results are only logged.
        super.onMessageSent(msgId);

        Log.d(LOG_TAG, "Message sent: " + msgId);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        super.onSendError(msgId, exception);

        Log.d(LOG_TAG, "Error sending upstream message: " + exception);
    }

    private boolean validClassForSync() {
        // The activity name recorded in preferences must appear in RouteSyncUtil's list for a sync
        // to start now.
        String activeActivityName = mSharedPreferencesRepository.getActiveActivityName();
        return RouteSyncUtil.getValidActivitiesForSync().contains(activeActivityName);
    }

    private boolean isRouteStillSyncing() {
        // The flag comes from shared preferences, not from any in-memory state in this service.
        return mSharedPreferencesRepository.isRouteSyncing();
    }
}
