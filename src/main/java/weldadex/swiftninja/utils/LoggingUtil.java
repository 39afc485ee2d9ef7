package weldadex.swiftninja.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import weldadex.swiftninja.wrappers.Log;

/**
 * Crash-report keys, logs and non-fatal exceptions. They go to Crashlytics on non-debug builds
 * and to logcat otherwise.
 */
public class LoggingUtil {

    private static final String LOG_TAG = LoggingUtil.class.getSimpleName();

    private static final String KEY_USER_NAME = "user_name";

    public static boolean isCrashlyticsEnabled() {
        return !ConfigUtil.isBuildTypeDebug();
    }

    public static void log(String message) {
        if (isCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().log(message);
        } else {
            Log.d(LOG_TAG, message);
        }
    }

    public static void logException(Exception exception) {
        if (isCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        } else {
            Log.e(LOG_TAG, android.util.Log.getStackTraceString(exception));
        }
    }

    public static void logException(String message) {
        logException(new Exception(message));
    }

    public static void setLog(String key, String value) {
        if (isCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, String.valueOf(value));
        } else {
            Log.d(LOG_TAG, key + ": " + value);
        }
    }

    public static void setLog(String key, int value) {
        if (isCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value);
        } else {
            Log.d(LOG_TAG, key + ": " + value);
        }
    }

    /**
     * A null value is kept as the text "null".
     */
    public static void setLog(String key, Long value) {
        setLog(key, String.valueOf(value));
    }

    public static void setUserName(String userName) {
        setLog(KEY_USER_NAME, userName);
    }

    public static void setUserIdentifier(long driverId) {
        if (isCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(driverId));
        } else {
            Log.d(LOG_TAG, "user id: " + driverId);
        }
    }
}
