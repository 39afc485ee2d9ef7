// Stand-in for Mapbox's com.mapbox.mapboxsdk.location.LocationComponent (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.location;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;

/**
 * Keeps the driver-position settings it is given; activation gives it a location engine.
 */
public final class LocationComponent {
    private boolean mIsActivated;
    private boolean mIsEnabled;
    private int mCameraMode = CameraMode.NONE;
    private int mRenderMode = RenderMode.NORMAL;
    private double mTrackingZoom;
    private LocationEngine mLocationEngine;

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        mLocationEngine = new LocationEngine(options.context());
        mIsActivated = true;
    }

    private void checkActivationState() {
        if (!mIsActivated) {
            throw new IllegalStateException("The LocationComponent has to be activated first");
        }
    }

    public void setLocationComponentEnabled(boolean isEnabled) {
        checkActivationState();
        mIsEnabled = isEnabled;
    }

    public boolean isLocationComponentActivated() {
        return mIsActivated;
    }

    public boolean isLocationComponentEnabled() {
        return mIsEnabled;
    }

    public void setCameraMode(int cameraMode) {
        checkActivationState();
        mCameraMode = cameraMode;
    }

    public int getCameraMode() {
        return mCameraMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivationState();
        mRenderMode = renderMode;
    }

    public int getRenderMode() {
        return mRenderMode;
    }

    /**
     * Keeps the zoom in any camera mode, while the SDK refuses this call, reporting an error, when
     * the mode is NONE, and otherwise animates the camera.
     */
    public void zoomWhileTracking(double zoomLevel) {
        checkActivationState();
        mTrackingZoom = zoomLevel;
    }

    public double getTrackingZoom() {
        return mTrackingZoom;
    }

    public LocationEngine getLocationEngine() {
        return mLocationEngine;
    }
}
