package weldadex.swiftninja.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.DownstreamTask;
import weldadex.swiftninja.mvvm.ui.login.LoginActivity;

/**
 * Builds and posts the app's notifications: inbox messages and the location service's
 * foreground notification.
 */
public class NVNotificationCreator {

    /** MessengerActivity cancels this id when the inbox opens. */
    private static final int FCM_MESSAGE_NOTIFICATION_ID = 416;

    private static final String CHANNEL_ID_MESSAGES = "channel_messages";
    private static final String CHANNEL_ID_LOCATION_UPDATES = "channel_location_updates";
    private static final String CHANNEL_NAME_LOCATION_UPDATES = "Location updates";
    private static final String LOCATION_UPDATES_TEXT = "Sharing your location while on route";

    private final Context mContext;
    private final NotificationManager mNotificationManager;

    public NVNotificationCreator(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Shows an inbox message. Tapping it opens the app at the inbox (LoginActivity with task
     * SHOW_INBOX).
     */
    public void sendFcmServiceNotification(String message) {
        createChannel(CHANNEL_ID_MESSAGES, mContext.getString(R.string.option_messages),
                NotificationManager.IMPORTANCE_HIGH);

        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("task", DownstreamTask.SHOW_INBOX.toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, FCM_MESSAGE_NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID_MESSAGES)
                .setSmallIcon(R.drawable.ic_ninja_driver_48)
                .setContentTitle(getAppName())
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        mNotificationManager.notify(FCM_MESSAGE_NOTIFICATION_ID, builder.build());
    }

    /**
     * The ongoing notification that LocationUpdatesService runs in the foreground with.
     */
    public NotificationCompat.Builder getLocationUpdatesServiceChannelNotification() {
        createChannel(CHANNEL_ID_LOCATION_UPDATES, CHANNEL_NAME_LOCATION_UPDATES,
                NotificationManager.IMPORTANCE_LOW);

        return new NotificationCompat.Builder(mContext, CHANNEL_ID_LOCATION_UPDATES)
                .setSmallIcon(R.drawable.ic_ninja_driver_48)
                .setContentTitle(getAppName())
                .setContentText(LOCATION_UPDATES_TEXT)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true);
    }

    private void createChannel(String channelId, String channelName, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(channelId, channelName, importance));
        }
    }

    private CharSequence getAppName() {
        return mContext.getApplicationInfo().loadLabel(mContext.getPackageManager());
    }
}
