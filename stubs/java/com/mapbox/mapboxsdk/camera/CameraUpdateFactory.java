// Stand-in for Mapbox's com.mapbox.mapboxsdk.camera.CameraUpdateFactory (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, 0, 0, padding);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, double bearing, double tilt, int padding) {
        return new CameraUpdate(bounds, bearing, tilt, padding);
    }
}
