// Stand-in for Mapbox's com.mapbox.mapboxsdk.camera.CameraUpdate (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * A camera move to fit a box, kept as given.
 */
public class CameraUpdate {
    private final LatLngBounds mBounds;
    private final double mBearing;
    private final double mTilt;
    private final int mPadding;

    CameraUpdate(LatLngBounds bounds, double bearing, double tilt, int padding) {
        mBounds = bounds;
        mBearing = bearing;
        mTilt = tilt;
        mPadding = padding;
    }

    public LatLngBounds getBounds() {
        return mBounds;
    }

    public double getBearing() {
        return mBearing;
    }

    public double getTilt() {
        return mTilt;
    }

    public int getPadding() {
        return mPadding;
    }
}
