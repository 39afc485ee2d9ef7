// Stand-in for Google Play services' com.google.android.gms.location.LocationCallback (play-services-location).
package com.google.android.gms.location;

/** Receives the fixes a FusedLocationProviderClient was asked for. */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
