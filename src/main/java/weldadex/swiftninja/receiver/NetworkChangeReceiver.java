/*
 * Reacts to each connectivity broadcast by classifying the connection and saving it as the last
 * network type in shared preferences. It also logs the type, shows or cancels the no-connection
 * notification and posts a ConnectionStatusEvent on the RxBus. The stored type is read before it
 * is overwritten, because that earlier value decides whether the event says the device was offline
 * before.
 */
package weldadex.swiftninja.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.events.ConnectionStatusEvent;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.LoggingUtil;
import weldadex.swiftninja.utils.NetworkUtil;

/**
 * Receives network changes, stores the last network type and posts a ConnectionStatusEvent.
 */

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Saved as the last network type when offline; the next broadcast compares the stored value
     * with it to set wasPreviouslyOffNetwork.
     */
    public static final String NO_CONNECTION = "No Network Connection";
    public static final String CONNECTED_TO_MOBILE = "MOBILE_DATA";
    public static final String CONNECTED_TO_WIFI = "WIFI";
    public static final String UNKNOWN = "UNKNOWN";

    @Inject
    RxBus bus;
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    public NetworkChangeReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs here on each broadcast rather than in the constructor, so bus and
        // preferences are only set once onReceive begins.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

        ConnectionStatusEvent event = new ConnectionStatusEvent();
        int connectionType = NetworkUtil.getConnectivityStatusString(context);
        String lastNetworkType = mSharedPreferencesRepository.getLastNetworkType();

        // With no stored type, such as on the first broadcast, the previously-offline flag keeps
        // the event's default.
        if (lastNetworkType != null)
            event.setWasPreviouslyOffNetwork(lastNetworkType.equals(NO_CONNECTION));
        if (connectionType == 0) {            // No connection
            LoggingUtil.setLog("last_network_status", NO_CONNECTION);
            mSharedPreferencesRepository.setLastNetworkType(NO_CONNECTION);
            NVDriverApplication.showNoConnectionNotification();

            event.setHasConnection(false);
            event.setConnectionStatus(context.getResources().getString(R.string.snackbar_no_connection));
            bus.post(event);
        } else {
            // Mobile data saves the subtype string from getNetworkType, not CONNECTED_TO_MOBILE,
            // which only appears in the log line.
            if (connectionType == 2) {               // Mobile data connection
                String networkType = NetworkUtil.getNetworkType(context);
                LoggingUtil.setLog("last_network_status", CONNECTED_TO_MOBILE + " (" + networkType + ")");
                mSharedPreferencesRepository.setLastNetworkType(networkType);
            } else {                                                                 // WiFi connection
                // Every nonzero status other than 2 lands here and is recorded as Wi-Fi.
                LoggingUtil.setLog("last_network_status", CONNECTED_TO_WIFI);
                mSharedPreferencesRepository.setLastNetworkType(CONNECTED_TO_WIFI);
            }

            // The connected event carries no status text, unlike the offline event.
            NVDriverApplication.cancelNoConnectionNotification();
            event.setHasConnection(true);
            bus.post(event);
        }
    }
}
