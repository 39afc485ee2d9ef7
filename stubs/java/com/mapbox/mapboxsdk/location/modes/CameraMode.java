// Stand-in for Mapbox's com.mapbox.mapboxsdk.location.modes.CameraMode (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {
    public static final int NONE = 8;
    public static final int TRACKING = 24;

    private CameraMode() {
    }
}
