// Stand-in for Mapbox's com.mapbox.android.core.location.LocationEngineResult (Mapbox core library).
package com.mapbox.android.core.location;

import android.location.Location;

public class LocationEngineResult {
    private final Location mLastLocation;

    private LocationEngineResult(Location lastLocation) {
        mLastLocation = lastLocation;
    }

    public static LocationEngineResult create(Location location) {
        return new LocationEngineResult(location);
    }

    public Location getLastLocation() {
        return mLastLocation;
    }
}
