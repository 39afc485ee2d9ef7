package weldadex.swiftninja.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Connection checks on the active network.
 */
public class NetworkUtil {

    public static final int TYPE_NOT_CONNECTED = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    private static final String STATUS_NOT_CONNECTED = "Not connected to Internet";
    private static final String STATUS_WIFI = "Wifi enabled";
    private static final String STATUS_MOBILE = "Mobile data enabled";

    private static final String NETWORK_TYPE_UNKNOWN = "UNKNOWN";

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * TYPE_WIFI, TYPE_MOBILE or TYPE_NOT_CONNECTED. Other connected transports count as WiFi.
     */
    public static int getConnectivityStatus(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return TYPE_NOT_CONNECTED;
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            return TYPE_MOBILE;
        }
        return TYPE_WIFI;
    }

    /**
     * The status as a number: 0 not connected, 1 WiFi, 2 mobile data.
     */
    public static int getConnectivityStatusString(Context context) {
        return getConnectivityStatus(context);
    }

    public static String connectivityStatusAsString(Context context) {
        switch (getConnectivityStatus(context)) {
            case TYPE_WIFI:
                return STATUS_WIFI;
            case TYPE_MOBILE:
                return STATUS_MOBILE;
            default:
                return STATUS_NOT_CONNECTED;
        }
    }

    /**
     * The generation of the active mobile network ("2G", "3G", "4G", "5G"), else "UNKNOWN".
     */
    public static String getNetworkType(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);
        if (activeNetwork == null || activeNetwork.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_TYPE_UNKNOWN;
        }
        switch (activeNetwork.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return NETWORK_TYPE_UNKNOWN;
        }
    }
}
