/*
 * Holds only public static final String constants used as preference keys. Being compile-time
 * constants, they are inlined into every class that reads them, so changing a value changes the
 * key callers use and leaves data saved under the old text unreachable.
 */
package weldadex.swiftninja.enums;

public class SharedPrefs {
    /**
     * Each key must have distinct text: two constants with the same string would read and write
     * one shared stored entry, so pick an unused value when adding a key.
     */
    public static final String SYSTEM_ID = "SYSTEM_ID";
/**
 * This value does not match its constant's name: SWIFT_PREF versus SWIFT_NINJA_SHARED_PREFERENCE.
 */
final public static String SWIFT_NINJA_SHARED_PREFERENCE = "SWIFT_PREF";

public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
public static final String FCM_REGISTRATION_TOKEN = "FCM_REGISTRATION_TOKEN";

public static final String LAST_MILLIS_CORONA_VIRUS_WARNING = "LAST_MILLIS_CORONA_VIRUS_WARNING";
public static final String UNREAD_MESSAGE_REQUEST_COUNT = "UNREAD_MESSAGE_REQUEST_COUNT";
public static final String LAST_MILLIS_SYNC_APP_SETTINGS = "LAST_MILLIS_SYNC_APP_SETTINGS";
/**
 * Key text differs from the constant name: LAST_MILLIS_SYNC_APP_VERSION stores under
 * LAST_SYNC_MILLIS, so searching stored data for the constant's name will not find it.
 */
public static final String LAST_MILLIS_SYNC_APP_VERSION = "LAST_SYNC_MILLIS";
public static final String PASSWORD = "PASSWORD";
public static final String USERNAME = "USERNAME";

public static final String CS_NUMBER = "CS_NUMBER";

public static final String MAX_POD_RETRY_COUNT = "MAX_POD_RETRY_COUNT";

public static final String IS_FIRST_TIME = "IS_FIRST_TIME";
public static final String IS_LOGGED_IN = "IS_LOGGED_IN";
public static final String DRIVER_ID = "DRIVER_ID";

public static final String EXPIRY_DATE = "EXPIRY_DATE";

public static final String ORDER_SERVICE_TYPES = "ORDER_SERVICE_TYPES";

public static final String STAMP_ID_PREFIX = "STAMP_ID_PREFIX";

public static final String TUTORIAL_SET = "TUTORIAL_SET";
public static final String FEATURE_SET = "FEATURE_SET";

public static final String TARGET_APP_VERSION = "TARGET_APP_VERSION";

public static final String PENDING_ROUTE_REFRESH = "PENDING_ROUTE_REFRESH";
public static final String PENDING_WAYPOINT_LIST_REFRESH = "PENDING_WAYPOINT_LIST_REFRESH";

// Location related
public static final String LAST_PROBABLE_ACTIVITY = "LAST_PROBABLE_ACTIVITY";
/**
 * Like the other constants here, its value equals its name; only the string value, not the
 * declaration order or grouping, identifies the stored entry.
 */
public static final String LAST_PROBABLE_ACTIVITY_CONFIDENCE = "LAST_PROBABLE_ACTIVITY_CONFIDENCE";
public static final String LAST_NETWORK_TYPE = "LAST_NETWORK_TYPE";

public static final String PENDING_SLIDING_DRAWER_REFRESH = "PENDING_SLIDING_DRAWER_REFRESH";

public static final String IS_ROUTES_SYNCING = "IS_ROUTES_SYNCING";
public static final String ROUTE_SYNC_ERROR = "ROUTE_SYNC_ERROR";

public static final String IS_DEVICE_TIME_INACCURATE = "IS_DEVICE_TIME_INACCURATE";
public static final String PENDING_ROUTE_SYNC = "PENDING_ROUTE_SYNC";
public static final String PARCEL_MEASUREMENT = "PARCEL_MEASUREMENT";
public static final String RECIPIENT_NRIC_REQUIRED = "RECIPIENT_NRIC_REQUIRED";
public static final String ALLOW_HIDDEN_LOCATION = "ALLOW_HIDDEN_LOCATION";
public static final String WAYPOINT_SORTED_BY = "WAYPOINT_SORTED_BY";


public static final String ALLOW_HIDDEN_LOCATION_NRIC_VALIDATION = "ALLOW_HIDDEN_LOCATION_NRIC_VALIDATION";

public static final String UNREAD_MESSAGE_COUNT = "UNREAD_MESSAGE_COUNT";
public static final String POD_UPDATE_THRESHOLD = "POD_UPDATE_THRESHOLD";
public static final String LOCATION_UPDATE_INTERVAL_IN_MILLIS = "LOCATION_UPDATE_INTERVAL_IN_MILLIS";
public static final String UNREAD_MESSAGES_TO_DISPLAY = "UNREAD_MESSAGES_TO_DISPLAY";
public static final String CURRENCY_SYMBOL = "CURRENCY_SYMBOL";
public static final String DISABLE_INSURANCE = "DISABLE_INSURANCE";
public static final String DISABLE_RESCHEDULE = "DISABLE_RESCHEDULE";
public static final String REQUESTING_LOCATION_UPDATES = "REQUESTING_LOCATION_UPDATES";
public static final String WAYPOINT_PHOTO_COMPRESSION_VALUE = "WAYPOINT_PHOTO_COMPRESSION_VALUE";
public static final String ACTIVE_ACTIVITY = "ACTIVE_ACTIVITY";
public static final String KEY_LONG_POD_LAST_UPDATE_MILLISECONDS = "KEY_LONG_POD_LAST_UPDATE_MILLISECONDS";
public static final String KEY_LONG_PHOTO_LAST_UPDATE_MILLISECONDS = "KEY_LONG_PHOTO_LAST_UPDATE_MILLISECONDS";
public static final String KEY_LONG_LAST_DATA_UPLOAD_SERVICE_LAUNCH = "KEY_LONG_LAST_DATA_UPLOAD_SERVICE_LAUNCH";
/**
 * New keys can be added anywhere in this list, since the order in which they are declared has no
 * effect on which entry each key names.
 */
public static final String MAX_PARCEL_SIZE_LIMIT = "MAX_PARCEL_SIZE_LIMIT";

}
