// Stand-in for Mapbox's com.mapbox.mapboxsdk.geometry.LatLng (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.geometry;

public class LatLng {
    private final double mLatitude;
    private final double mLongitude;

    /**
     * Unlike the SDK, never throws for latitudes beyond ±90.
     */
    public LatLng(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public String toString() {
        return "LatLng [latitude=" + mLatitude + ", longitude=" + mLongitude + "]";
    }
}
