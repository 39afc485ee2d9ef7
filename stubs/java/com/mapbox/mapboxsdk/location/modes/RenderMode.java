// Stand-in for Mapbox's com.mapbox.mapboxsdk.location.modes.RenderMode (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {
    public static final int NORMAL = 18;
    public static final int COMPASS = 4;

    private RenderMode() {
    }
}
