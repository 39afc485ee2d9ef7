/*
 * Stores app state in one private SharedPreferences file named "SWIFT_PREF", mapping each getter
 * and setter pair to a fixed string key. Getters read with a hard-coded default, so a missing key
 * yields that default. Setters write through a single Editor shared by the whole instance and
 * commit after each put, so every write reaches storage before the setter returns. The
 * unread-messages-to-display counter is the only value changed as a read-modify-write, and those
 * two methods hold the instance lock. resetAll wipes the whole file through a separate editor.
 */
package weldadex.swiftninja.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import weldadex.swiftninja.mvvm.enums.Sorts;
import weldadex.swiftninja.utils.DateTimeUtil;

public class SharedPreferencesRepositoryImpl implements ISharedPreferencesRepository {

    private String LOG_TAG = SharedPreferencesRepositoryImpl.class.getSimpleName();
    private SharedPreferences prefs;
    /**
     * One Editor created in the constructor and reused by every setter. Edits accumulate on it
     * until commit, so a put made through it is written by whichever commit on this editor runs
     * next.
     */
    private SharedPreferences.Editor editor;

    public SharedPreferencesRepositoryImpl(Context context) {
        // Both fields open the same file with the same mode. The editor obtained in the next line
        // therefore writes exactly what prefs reads.
        prefs = context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE);
        editor = context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).edit();
    }

    @Override
    public void resetAll() {
        // Clears through a fresh editor rather than the shared one, and commit blocks until the
        // file is written. Puts sitting uncommitted on the shared editor are not part of this
        // edit.
        prefs.edit().clear().commit();
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public boolean isLoggedIn() {
        // A missing key reads as false, so after a fresh install or resetAll the user counts as
        // logged out.
        return prefs.getBoolean("IS_LOGGED_IN", false);
    }

    @Override
    public boolean isFirstTime() {
        // The default is false, so on a fresh install or after resetAll this reads false, not
        // true.
        return prefs.getBoolean("IS_FIRST_TIME", false);
    }

    @Override
    public Long getDriverId() {
        // getLong returns a primitive that is boxed into the Long result, so the result is never
        // null. A value of 0 means no driver id has been stored.
        return prefs.getLong("DRIVER_ID", 0L);
    }

    @Override
    public String getUserName() {
        // Missing strings come back as the given default, here the empty string, not null.
        return prefs.getString("USERNAME", "");
    }

    @Override
    public String getPassword() {
        return prefs.getString("PASSWORD", "");
    }

    @Override
    public String getActiveActivityName() {
        return prefs.getString("ACTIVE_ACTIVITY", "");
    }

    @Override
    public String getAccessToken() {
        return prefs.getString("ACCESS_TOKEN", "");
    }

    @Override
    public Long getExpiryDate() {
        return prefs.getLong("EXPIRY_DATE", 0L);
    }

    @Override
    public boolean isRouteSyncing() {
        return prefs.getBoolean("IS_ROUTES_SYNCING", false);
    }

    @Override
    public long getLastMillisAppVersionSync() {
        // Kept under "LAST_SYNC_MILLIS", a key separate from "LAST_MILLIS_SYNC_APP_SETTINGS" used
        // by the settings-sync timestamp. Renaming either key makes previously stored values
        // unreachable.
        return prefs.getLong("LAST_SYNC_MILLIS", 0L);
    }

    @Override
    public int getTargetAppVersion() {
        return prefs.getInt("TARGET_APP_VERSION", 0);
    }

    @Override
    public String getWaypointsSortedBy() {
        // The default is the constant's name, "SORT_BY_SEQUENCE". Values written through
        // setWaypointsSortedBy are stored as free text and are not checked against Sorts.
        return prefs.getString("WAYPOINT_SORTED_BY", Sorts.SORT_BY_SEQUENCE.name());
    }

    @Override
    public String getFcmRegistrationToken() {
        return prefs.getString("FCM_REGISTRATION_TOKEN", "");
    }

    @Override
    public boolean isPendingRouteSync() {
        return prefs.getBoolean("PENDING_ROUTE_SYNC", false);
    }

    @Override
    public boolean isPendingRouteUiRefresh() {
        return prefs.getBoolean("PENDING_ROUTE_REFRESH", false);
    }

    @Override
    public String getLastNetworkType() {
        return prefs.getString("LAST_NETWORK_TYPE", "");
    }

    @Override
    public String getMaxParcelSizeLimit() {
        // Falls back to "XXL" when no limit has been stored.
        return prefs.getString("MAX_PARCEL_SIZE_LIMIT", "XXL");
    }

    @Override
    public long getLastMillisAppSettingsSync() {
        return prefs.getLong("LAST_MILLIS_SYNC_APP_SETTINGS", 0L);
    }

    @Override
    public String getCurrencySymbol() {
        return prefs.getString("CURRENCY_SYMBOL", "");
    }

    @Override
    public String getSystemId() {
        return prefs.getString("SYSTEM_ID", "");
    }

    @Override
    public String getParcelMeasurement() {
        return prefs.getString("PARCEL_MEASUREMENT", "");
    }

    @Override
    public String getOrderServiceTypes() {
        return prefs.getString("ORDER_SERVICE_TYPES", "");
    }

    @Override
    public boolean isAllowHiddenLocation() {
        return prefs.getBoolean("ALLOW_HIDDEN_LOCATION", false);
    }

    @Override
    public boolean isAllowHiddenLocationNricValidation() {
        return prefs.getBoolean("ALLOW_HIDDEN_LOCATION_NRIC_VALIDATION", false);
    }

    @Override
    public boolean isDisableReschedule() {
        return prefs.getBoolean("DISABLE_RESCHEDULE", false);
    }

    @Override
    public boolean isDisableInsurance() {
        return prefs.getBoolean("DISABLE_INSURANCE", false);
    }

    @Override
    public boolean isRecipientNricRequired() {
        return prefs.getBoolean("RECIPIENT_NRIC_REQUIRED", false);
    }

    @Override
    public Integer getWaypointPhotoCompressionValue() {
        // 0 when unset; the primitive from getInt is boxed to Integer, so null is never returned.
        return prefs.getInt("WAYPOINT_PHOTO_COMPRESSION_VALUE", 0);
    }

    @Override
    public Long getLastPodUploadMilliseconds() {
        // Holds the time written by setLastPodUploadMilliseconds, and stays 0 until that setter
        // first runs.
        return prefs.getLong("KEY_LONG_POD_LAST_UPDATE_MILLISECONDS", 0L);
    }

    @Override
    public Long getLastPhotoUploadMilliseconds() {
        return prefs.getLong("KEY_LONG_PHOTO_LAST_UPDATE_MILLISECONDS", 0L);
    }

    @Override
    public Long getLastDataUploadServiceLaunchMilliseconds() {
        return prefs.getLong("KEY_LONG_LAST_DATA_UPLOAD_SERVICE_LAUNCH", 0L);
    }

    @Override
    public String getStampIdPrefix() {
        return prefs.getString("STAMP_ID_PREFIX", "");
    }

    @Override
    public String getCSNumber() {
        // Falls back to "CS" rather than an empty string.
        return prefs.getString("CS_NUMBER", "CS");
    }

    @Override
    public Set<String> getFeatureSet() {
        // When the key is absent, the new empty HashSet passed as default is what the caller
        // receives.
        return prefs.getStringSet("FEATURE_SET", new HashSet<>());
    }

    @Override
    public Long getLocationUpdateIntervalInMillis() {
        return prefs.getLong("LOCATION_UPDATE_INTERVAL_IN_MILLIS", 0L);
    }

    @Override
    public Integer getMaxPodRetryCount() {
        return prefs.getInt("MAX_POD_RETRY_COUNT", 0);
    }

    @Override
    public Long getPodUpdateThreshold() {
        return prefs.getLong("POD_UPDATE_THRESHOLD", 0L);
    }

    @Override
    public long getLastMillisCoronaVirusWarning() {
        return prefs.getLong("LAST_MILLIS_CORONA_VIRUS_WARNING", 0L);
    }

    @Override
    public boolean isPendingWaypointListRefresh() {
        return prefs.getBoolean("PENDING_WAYPOINT_LIST_REFRESH", false);
    }

    @Override
    public Set<String> getHasShownTutorialSet() {
        return prefs.getStringSet("TUTORIAL_SET", new HashSet<>());
    }

    @Override
    public boolean isPendingSlidingDrawerRefresh() {
        return prefs.getBoolean("PENDING_SLIDING_DRAWER_REFRESH", false);
    }

    @Override
    public Long getUnreadMessageCount() {
        // "UNREAD_MESSAGE_COUNT" holds a long, while the two counters below hold ints. Each key
        // must be read with the type it was written with, because the typed getters throw
        // ClassCastException on a mismatch.
        return prefs.getLong("UNREAD_MESSAGE_COUNT", 0L);
    }

    @Override
    public Integer getUnreadMessageRequestCount() {
        return prefs.getInt("UNREAD_MESSAGE_REQUEST_COUNT", 0);
    }

    @Override
    public Integer getUnreadMessagesToDisplay() {
        return prefs.getInt("UNREAD_MESSAGES_TO_DISPLAY", 0);
    }

    @Override
    public String getRouteSyncError() {
        // An absent key reads as "Successful", so the state after resetAll is indistinguishable
        // from a stored success string.
        return prefs.getString("ROUTE_SYNC_ERROR", "Successful");
    }

    @Override
    public boolean isDeviceTimeInaccurate() {
        return prefs.getBoolean("IS_DEVICE_TIME_INACCURATE", false);
    }

    @Override
    public void setLogin(Boolean isLoggedIn) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException before
        // anything is put. commit writes on the calling thread and returns only after the write.
        editor.putBoolean("IS_LOGGED_IN", isLoggedIn);
        editor.commit();
    }

    @Override
    public void setFirstTime(Boolean isFirstTime) {
        editor.putBoolean("IS_FIRST_TIME", isFirstTime);
        editor.commit();
    }

    @Override
    public void setDriverId(Long driverId) {
        // Unboxing again: a null driverId throws before the put, and the stored id is left
        // unchanged.
        editor.putLong("DRIVER_ID", driverId);
        editor.commit();
    }

    @Override
    public void setUserName(String userName) {
        editor.putString("USERNAME", userName);
        editor.commit();
    }

    @Override
    public void setPassword(String password) {
        editor.putString("PASSWORD", password);
        editor.commit();
    }

    @Override
    public void setAccessToken(String accessToken) {
        editor.putString("ACCESS_TOKEN", accessToken);
        editor.commit();
    }

    @Override
    public void setExpiryDate(Long originalExpiryDateFromServer) {
        // The value is stored exactly as passed, and getExpiryDate returns 0 until this runs.
        editor.putLong("EXPIRY_DATE", originalExpiryDateFromServer);
        editor.commit();
    }

    @Override
    public void setActiveActivityName(String activeActivityName) {
        editor.putString("ACTIVE_ACTIVITY", activeActivityName);
        editor.commit();
    }

    @Override
    public void setIsRouteSyncing(boolean isRouteSyncing) {
        // Because the flag is persisted, it outlives the process and stays true until set false or
        // cleared by resetAll.
        editor.putBoolean("IS_ROUTES_SYNCING", isRouteSyncing);
        editor.commit();
    }

    @Override
    public void setLastMillisAppVersionSync(long millis) {
        editor.putLong("LAST_SYNC_MILLIS", millis);
        editor.commit();
    }

    @Override
    public void setTargetAppVersion(int targetVersion) {
        editor.putInt("TARGET_APP_VERSION", targetVersion);
        editor.commit();
    }

    @Override
    public void setWaypointsSortedBy(String sortedBy) {
        editor.putString("WAYPOINT_SORTED_BY", sortedBy);
        editor.commit();
    }

    @Override
    public void setFcmRegistrationToken(String fcmRegistrationToken) {
        editor.putString("FCM_REGISTRATION_TOKEN", fcmRegistrationToken);
        editor.commit();
    }

    @Override
    public void setPendingRouteSync(boolean isPendingRouteSync) {
        editor.putBoolean("PENDING_ROUTE_SYNC", isPendingRouteSync);
        editor.commit();
    }

    @Override
    public void setPendingRouteUiRefresh(boolean isPendingRouteUiRefresh) {
        editor.putBoolean("PENDING_ROUTE_REFRESH", isPendingRouteUiRefresh);
        editor.commit();
    }

    @Override
    public void setLastNetworkType(String lastNetworkType) {
        editor.putString("LAST_NETWORK_TYPE", lastNetworkType);
        editor.commit();
    }

    @Override
    public void setMaxParcelSizeLimit(String maxParcelSize) {
        editor.putString("MAX_PARCEL_SIZE_LIMIT", maxParcelSize);
        editor.commit();
    }

    @Override
    public void setLastMillisAppSettingsSync(long millis) {
        editor.putLong("LAST_MILLIS_SYNC_APP_SETTINGS", millis);
        editor.commit();
    }

    @Override
    public void setCurrencySymbol(String currencySymbol) {
        editor.putString("CURRENCY_SYMBOL", currencySymbol);
        editor.commit();
    }

    @Override
    public void setSystemId(String systemId) {
        editor.putString("SYSTEM_ID", systemId);
        editor.commit();
    }

    @Override
    public void setParcelMeasurement(String parcelMeasurement) {
        editor.putString("PARCEL_MEASUREMENT", parcelMeasurement);
        editor.commit();
    }

    @Override
    public void setOrderServiceTypes(String orderServiceTypes) {
        editor.putString("ORDER_SERVICE_TYPES", orderServiceTypes);
        editor.commit();
    }

    @Override
    public void setAllowHiddenLocation(boolean allowHiddenLoc) {
        editor.putBoolean("ALLOW_HIDDEN_LOCATION", allowHiddenLoc);
        editor.commit();
    }

    @Override
    public void setAllowHiddenLocationNricValidation(boolean allowHiddenLocNricValidation) {
        editor.putBoolean("ALLOW_HIDDEN_LOCATION_NRIC_VALIDATION", allowHiddenLocNricValidation);
        editor.commit();
    }

    @Override
    public void setDisableReschedule(boolean disableReschedule) {
        editor.putBoolean("DISABLE_RESCHEDULE", disableReschedule);
        editor.commit();
    }

    @Override
    public void setDisableInsurance(boolean disableInsurance) {
        editor.putBoolean("DISABLE_INSURANCE", disableInsurance);
        editor.commit();
    }

    @Override
    public void setRecipientNricRequired(boolean isRecipientNricRequired) {
        editor.putBoolean("RECIPIENT_NRIC_REQUIRED", isRecipientNricRequired);
        editor.commit();
    }

    @Override
    public void setWaypointPhotoCompressionValue(Integer compressValue) {
        // A null compressValue fails on unboxing, like the other boxed setters.
        editor.putInt("WAYPOINT_PHOTO_COMPRESSION_VALUE", compressValue);
        editor.commit();
    }

    @Override
    public void setLastPodUploadMilliseconds() {
        // The stamp comes from DateTimeUtil.getCurrentTimeMillis() at the moment of the call, so
        // calling twice overwrites the first time.
        editor.putLong("KEY_LONG_POD_LAST_UPDATE_MILLISECONDS", DateTimeUtil.getCurrentTimeMillis());
        editor.commit();
    }

    @Override
    public void setLastPhotoUploadMilliseconds() {
        editor.putLong("KEY_LONG_PHOTO_LAST_UPDATE_MILLISECONDS", DateTimeUtil.getCurrentTimeMillis());
        editor.commit();
    }

    @Override
    public void setLastDataUploadServiceLaunch() {
        editor.putLong("KEY_LONG_LAST_DATA_UPLOAD_SERVICE_LAUNCH", DateTimeUtil.getCurrentTimeMillis());
        editor.commit();
    }

    @Override
    public void setStampIdPrefix(String stampIdPrefix) {
        editor.putString("STAMP_ID_PREFIX", stampIdPrefix);
        editor.commit();
    }

    @Override
    public void setCSNumber(String csNumber) {
        editor.putString("CS_NUMBER", csNumber);
        editor.commit();
    }

    @Override
    public void setFeatureSet(Set<String> featureSet) {
        // The set is stored under "FEATURE_SET" and read back by getFeatureSet, which uses an
        // empty set as its default.
        editor.putStringSet("FEATURE_SET", featureSet);
        editor.commit();
    }

    @Override
    public void setLocationUpdateIntervalInMillis(long locationUpdateIntervalInMillis) {
        editor.putLong("LOCATION_UPDATE_INTERVAL_IN_MILLIS", locationUpdateIntervalInMillis);
        editor.commit();
    }

    @Override
    public void setMaxPodRetryCount(Integer maxPodRetryCount) {
        editor.putInt("MAX_POD_RETRY_COUNT", maxPodRetryCount);
        editor.commit();
    }

    @Override
    public void setPodUpdateThreshold(Long podUpdateThreshold) {
        editor.putLong("POD_UPDATE_THRESHOLD", podUpdateThreshold);
        editor.commit();
    }

    @Override
    public void setLastMillisCoronaVirusWarning(long millis) {
        editor.putLong("LAST_MILLIS_CORONA_VIRUS_WARNING", millis);
        editor.commit();
    }

    @Override
    public void setPendingWaypointListRefresh(boolean pendingWaypointListRefresh) {
        editor.putBoolean("PENDING_WAYPOINT_LIST_REFRESH", pendingWaypointListRefresh);
        editor.commit();
    }

    @Override
    public void setHasShownTutorialSet(Set<String> set) {
        // Writes under "TUTORIAL_SET", the key getHasShownTutorialSet reads.
        editor.putStringSet("TUTORIAL_SET", set);
        editor.commit();
    }

    @Override
    public void setPendingSlidingDrawerRefresh(boolean pendingSlidingDrawerRefresh) {
        editor.putBoolean("PENDING_SLIDING_DRAWER_REFRESH", pendingSlidingDrawerRefresh);
        editor.commit();
    }

    @Override
    public void setUnreadMessageCount(long unreadMessageCount) {
        editor.putLong("UNREAD_MESSAGE_COUNT", unreadMessageCount);
        editor.commit();
    }

    @Override
    public void setUnreadMessageRequestCount(int unreadMessageRequestCount) {
        editor.putInt("UNREAD_MESSAGE_REQUEST_COUNT", unreadMessageRequestCount);
        editor.commit();
    }

    @Override
    public void setUnreadMessagesToDisplay(int unreadMessagesToDisplay) {
        editor.putInt("UNREAD_MESSAGES_TO_DISPLAY", unreadMessagesToDisplay);
        editor.commit();
    }

    @Override
    public void incrementUnreadMessagesToDisplay() {
        // The lock makes the read, add and write one step against other increment or decrement
        // calls on this instance. For example, two concurrent increments from 3 end at 5, not 4.
        // Only these two methods take the lock; direct setUnreadMessagesToDisplay calls do not.
        synchronized (this) {
            setUnreadMessagesToDisplay(getUnreadMessagesToDisplay() + 1);
        }
    }

    @Override
    public void decrementUnreadMessagesToDisplay() {
        synchronized (this) {
            // Computes the candidate value first so the write can be skipped when the counter is
            // already at zero.
            int newUnreadMessagesToDisplay = getUnreadMessagesToDisplay() - 1;
            // Floors the counter at zero. From 0 the candidate is -1, the check fails and nothing
            // is written, so the stored value stays 0. From 2, the check passes and 1 is written.
            if (newUnreadMessagesToDisplay >= 0) {
                setUnreadMessagesToDisplay(newUnreadMessagesToDisplay);
            }
        }
    }

    @Override
    public void setRouteSyncError(String errorString) {
        // Stored as given; getRouteSyncError reads "Successful" only while the key is absent.
        editor.putString("ROUTE_SYNC_ERROR", errorString);
        editor.commit();
    }

    @Override
    public void setIsDeviceTimeInaccurate(boolean isDeviceTimeInaccurate) {
        // Persisted like the other flags, so it stays set across restarts until written false or
        // cleared by resetAll.
        editor.putBoolean("IS_DEVICE_TIME_INACCURATE", isDeviceTimeInaccurate);
        editor.commit();
    }
}
