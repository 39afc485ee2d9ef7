package weldadex.swiftninja.wrappers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import weldadex.swiftninja.utils.LoggingUtil;

public class Log {
    public static void d(String TAG, String msg) {
        // The replacement makes both outputs show the word NULL for a missing message.
        msg = handleNull(msg);
        logToCrashlytics("D", TAG, msg);
        if (!LoggingUtil.isCrashlyticsEnabled()) {
            android.util.Log.d(TAG, msg);
        }
    }

    public static void e(String TAG, String msg) {
        msg = handleNull(msg);
        logToCrashlytics("E", TAG, msg);
        if (!LoggingUtil.isCrashlyticsEnabled()) {
            android.util.Log.e(TAG, msg);
        }
    }

    public static void v(String TAG, String msg) {
        msg = handleNull(msg);
        logToCrashlytics("V", TAG, msg);
        if (!LoggingUtil.isCrashlyticsEnabled()) {
            android.util.Log.v(TAG, msg);
        }
    }

    public static void i(String TAG, String msg) {
        msg = handleNull(msg);
        logToCrashlytics("I", TAG, msg);
        if (!LoggingUtil.isCrashlyticsEnabled()) {
            android.util.Log.i(TAG, msg);
        }
    }

    public static void w(String TAG, String msg) {
        msg = handleNull(msg);
        logToCrashlytics("W", TAG, msg);
        if (!LoggingUtil.isCrashlyticsEnabled()) {
            android.util.Log.w(TAG, msg);
        }
    }

    private static void logToCrashlytics(String level, String TAG, String msg) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (LoggingUtil.isCrashlyticsEnabled()) {
            // Each line has the form level/TAG: msg, so the debug call in DataUploadTriggerWorker
            // records "D/DoWork: Triggering Data Upload".
            crashlytics.log(level + "/" + TAG + ": " + msg);
        }
    }

    private static String handleNull(String msg) {
        if (msg == null) msg = "NULL";
        return msg;
    }
}
