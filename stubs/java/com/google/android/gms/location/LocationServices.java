// Stand-in for Google Play services' com.google.android.gms.location.LocationServices (play-services-location).
package com.google.android.gms.location;

import android.content.Context;

/** Hands out a location client backed by the platform's LocationManager (no Play services here). */
public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
