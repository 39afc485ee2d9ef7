// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest (play-services-location).
package com.google.android.gms.location;

/**
 * The intervals and priority of a location request. The stand-in client asks GPS for a fix per
 * interval; the fastest interval and the priority are kept as given.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long mInterval;
    private long mFastestInterval;
    private int mPriority;

    public LocationRequest setInterval(long millis) {
        mInterval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        mFastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    long getInterval() {
        return mInterval;
    }
}
