// Stand-in for Google Play services' com.google.android.gms.location.LocationResult (play-services-location).
package com.google.android.gms.location;

import android.location.Location;

/** A fix LocationManager delivered to the stand-in client. */
public final class LocationResult {
    private final Location mLastLocation;

    LocationResult(Location lastLocation) {
        mLastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return mLastLocation;
    }
}
