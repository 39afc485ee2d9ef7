package weldadex.swiftninja.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Locale;

import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.wrappers.Log;

/**
 * Distance from the driver's last known position to a waypoint.
 */
public class GpsLocationUtil {

    private static final String LOG_TAG = GpsLocationUtil.class.getSimpleName();

    /**
     * e.g. "1.2 km". Empty when no provider has a last known position.
     */
    public static CharSequence getDistanceAwayInKmString(Context context, Waypoint waypoint) {
        Location currentLocation = getLastKnownLocation(context);
        if (currentLocation == null) {
            return "";
        }
        Location waypointLocation = new Location("");
        waypointLocation.setLatitude(waypoint.getLatitude());
        waypointLocation.setLongitude(waypoint.getLongitude());

        float distanceInKm = currentLocation.distanceTo(waypointLocation) / 1000f;
        return String.format(Locale.getDefault(), "%.1f km", distanceInKm);
    }

    private static Location getLastKnownLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locationManager.getProviders(true)) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (SecurityException e) {
                Log.e(LOG_TAG, "No location permission: " + e.getMessage());
                return null;
            }
        }
        return null;
    }
}
