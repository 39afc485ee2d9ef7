/*
 * Declares the contract for a persistent key-value store of app session and settings state. It
 * covers login flags and credentials, the access token and its expiry, sync timestamps and
 * pending-work flags, server-supplied settings, feature and tutorial string sets, and
 * unread-message counters. Each value is read through a getter and written through its matching
 * setter. Callers that need to react to writes can attach a change listener through the
 * register/unregister pair.
 */
package weldadex.swiftninja.sharedpreferences;

import android.content.SharedPreferences;

import java.util.Set;

public interface ISharedPreferencesRepository {

    /**
     * Removes every stored value at once, so each getter afterwards returns its default instead of
     * the last written value.
     */
    void resetAll();

    /**
     * A listener registered here stays attached until the same instance is passed to the
     * unregister method below.
     */
    void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    boolean isLoggedIn();

    boolean isFirstTime();

    Long getDriverId();

    String getUserName();

    String getPassword();

    String getActiveActivityName();

    String getAccessToken();

    /**
     * Returned as stored by setExpiryDate, with no conversion between the two calls.
     */
    Long getExpiryDate();

    boolean isRouteSyncing();

    long getLastMillisAppVersionSync();

    int getTargetAppVersion();

    String getWaypointsSortedBy();

    String getFcmRegistrationToken();

    boolean isPendingRouteSync();

    boolean isPendingRouteUiRefresh();

    String getLastNetworkType();

    /**
     * The limit is kept as a String, not a number, so callers compare it as text.
     */
    String getMaxParcelSizeLimit();

    long getLastMillisAppSettingsSync();

    String getCurrencySymbol();

    String getSystemId();

    String getParcelMeasurement();

    String getOrderServiceTypes();

    boolean isAllowHiddenLocation();

    boolean isAllowHiddenLocationNricValidation();

    boolean isDisableReschedule();

    boolean isDisableInsurance();

    boolean isRecipientNricRequired();

    /**
     * Integer, Long and boxed returns in this interface mirror the boxed parameter types on
     * several setters below.
     */
    Integer getWaypointPhotoCompressionValue();

    Long getLastPodUploadMilliseconds();

    Long getLastPhotoUploadMilliseconds();

    Long getLastDataUploadServiceLaunchMilliseconds();

    String getStampIdPrefix();
    
    String getCSNumber();

    Set<String> getFeatureSet();

    Long getLocationUpdateIntervalInMillis();
    
    Integer getMaxPodRetryCount();

    Long getPodUpdateThreshold();

    long getLastMillisCoronaVirusWarning();

    boolean isPendingWaypointListRefresh();

    Set<String> getHasShownTutorialSet();

    boolean isPendingSlidingDrawerRefresh();

    Long getUnreadMessageCount();

    Integer getUnreadMessageRequestCount();

    Integer getUnreadMessagesToDisplay();

    String getRouteSyncError();

    boolean isDeviceTimeInaccurate();

    /**
     * Setters taking Boolean, Long or Integer accept a boxed value, so a caller can pass null at
     * compile time even though the value is stored as a primitive.
     */
    void setLogin(Boolean isLoggedIn);

    void setFirstTime(Boolean isFirstTime);

    void setDriverId(Long driverId);

    void setUserName(String userName);

    void setPassword(String password);

    void setAccessToken(String accessToken);

    void setExpiryDate(Long originalExpiryDateFromServer);

    void setActiveActivityName(String activeActivityName);

    void setIsRouteSyncing(boolean isRouteSyncing);

    void setLastMillisAppVersionSync(long millis);

    void setTargetAppVersion(int targetVersion);

    void setWaypointsSortedBy(String sortedBy);

    void setFcmRegistrationToken(String fcmRegistrationToken);

    void setPendingRouteSync(boolean isPendingRouteSync);

    void setPendingRouteUiRefresh(boolean isPendingRouteUiRefresh);

    void setLastNetworkType(String lastNetworkType);

    void setMaxParcelSizeLimit(String maxParcelSize);

    void setLastMillisAppSettingsSync(long millis);

    void setCurrencySymbol(String currencySymbol);

    void setSystemId(String systemId);

    void setParcelMeasurement(String parcelMeasurement);

    void setOrderServiceTypes(String orderServiceTypes);

    void setAllowHiddenLocation(boolean allowHiddenLoc);

    void setAllowHiddenLocationNricValidation(boolean allowHiddenLocNricValidation);

    void setDisableReschedule(boolean disableReschedule);
    
    void setDisableInsurance(boolean disableInsurance);

    void setRecipientNricRequired(boolean isRecipientNricRequired);

    void setWaypointPhotoCompressionValue(Integer compressValue);

    /**
     * Unlike the other setters, these three take no argument: each one records the time of the
     * call itself, and the value is read back through the matching getLast...Milliseconds getter.
     */
    void setLastPodUploadMilliseconds();

    void setLastPhotoUploadMilliseconds();

    void setLastDataUploadServiceLaunch();

    void setStampIdPrefix(String stampIdPrefix);

    void setCSNumber(String csNumber);

    /**
     * Replaces the whole stored set rather than adding to it; to add one feature, read the set,
     * copy it, add and write the copy back.
     */
    void setFeatureSet(Set<String> featureSet);

    void setLocationUpdateIntervalInMillis(long locationUpdateIntervalInMillis);

    void setMaxPodRetryCount(Integer maxPodRetryCount);

    void setPodUpdateThreshold(Long podUpdateThreshold);

    void setLastMillisCoronaVirusWarning(long millis);

    void setPendingWaypointListRefresh(boolean b);

    /**
     * Like setFeatureSet, writes the whole set of shown tutorials in one call.
     */
    void setHasShownTutorialSet(Set<String> set);

    void setPendingSlidingDrawerRefresh(boolean b);

    void setUnreadMessageCount(long unreadMessageCount);

    void setUnreadMessageRequestCount(int unreadMessageRequestCount);

    void setUnreadMessagesToDisplay(int unreadMessagesToDisplay);

    /**
     * Increment and decrement change the display counter relative to its current stored value, as
     * a read followed by a write, instead of taking an absolute value like
     * setUnreadMessagesToDisplay.
     */
    void incrementUnreadMessagesToDisplay();

    void decrementUnreadMessagesToDisplay();

    void setRouteSyncError(String errorString);

    void setIsDeviceTimeInaccurate(boolean isDeviceTimeInaccurate);
}
