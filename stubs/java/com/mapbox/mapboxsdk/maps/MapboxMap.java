// Stand-in for Mapbox's com.mapbox.mapboxsdk.maps.MapboxMap (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the style, markers, polylines and camera moves it is given, in order, so they can be
 * read back; nothing is rendered.
 */
public final class MapboxMap {
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<PolylineOptions> mPolylines = new ArrayList<>();
    private final List<CameraUpdate> mCameraUpdates = new ArrayList<>();
    private final LocationComponent mLocationComponent = new LocationComponent();
    private long mNextMarkerId = 0;
    private Style mStyle;
    private OnMarkerClickListener mOnMarkerClickListener;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    MapboxMap() {
    }

    /**
     * The style counts as loaded at once, so the callback runs before this returns.
     */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        mStyle = builder.build();
        if (callback != null) {
            callback.onStyleLoaded(mStyle);
        }
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (mStyle != null) {
            onStyleLoaded.onStyleLoaded(mStyle);
        }
    }

    public Style getStyle() {
        return mStyle;
    }

    public LocationComponent getLocationComponent() {
        return mLocationComponent;
    }

    public Marker addMarker(MarkerOptions markerOptions) {
        Marker marker = new Marker(mNextMarkerId++, this, markerOptions);
        mMarkers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        mMarkers.remove(marker);
    }

    /**
     * Returns a copy, so callers may remove markers while going through it.
     */
    public List<Marker> getMarkers() {
        return new ArrayList<>(mMarkers);
    }

    public void addPolyline(PolylineOptions polylineOptions) {
        mPolylines.add(polylineOptions);
    }

    public List<PolylineOptions> getPolylines() {
        return new ArrayList<>(mPolylines);
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        mCameraUpdates.add(update);
    }

    public List<CameraUpdate> getCameraUpdates() {
        return new ArrayList<>(mCameraUpdates);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return mOnMarkerClickListener;
    }
}
