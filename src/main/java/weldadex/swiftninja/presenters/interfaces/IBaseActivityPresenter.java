/*
 * Declares what a base screen asks of its presenter: listing, paging, reading and deleting
 * messages, soft deletion with an undo that takes the same Message, login and username lookups,
 * GPS state and current location, the time of the last data upload launch, and a per-date check on
 * whether to show performance. The LocationManager comes in through a setter, not a constructor.
 */
package weldadex.swiftninja.presenters.interfaces;

import android.content.SharedPreferences;
import android.location.LocationManager;

import java.util.Calendar;
import java.util.List;

import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Message;

public interface IBaseActivityPresenter {

    void displayMessages();

    List<Message> getMessages();

    Long getLastDataUploadServiceLaunch();

    LocationLatLng getMyLocation();

    String getUsername();

    boolean isLoggedIn();

    boolean isGPSEnabled();

    void updateReadReceipt(Message message);

    /**
     * Returns nothing, so the unread count does not come back through this call.
     */
    void getUnreadMessageCount();

    void onMessageDelete(Message message);

    /**
     * Pair with the unregister method below, passing the same listener object.
     */
    void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener);

    void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener);

    void onStart();
    void onStop();

    void requestMessages(int pageSize);

    void setLocationManager(LocationManager locationManager);

    void softDeleteMessage(Message message);

    void undoSoftDeletion(Message message);

    boolean shouldShowPerformance(Calendar date);
}
