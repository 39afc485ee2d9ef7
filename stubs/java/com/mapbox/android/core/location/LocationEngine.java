// Stand-in for Mapbox's com.mapbox.android.core.location.LocationEngine (Mapbox core library).
package com.mapbox.android.core.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Answers with the last location the platform's LocationManager knows (GPS first, then network).
 */
public class LocationEngine {
    private final Context mContext;

    /**
     * A class built straight from a context here, while Mapbox's LocationEngine is an interface.
     */
    public LocationEngine(Context context) {
        mContext = context;
    }

    @SuppressWarnings({"MissingPermission"})
    public void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) {
        try {
            LocationManager locationManager =
                    (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            callback.onSuccess(LocationEngineResult.create(location));
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }
}
