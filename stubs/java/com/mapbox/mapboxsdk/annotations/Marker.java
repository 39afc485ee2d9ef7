// Stand-in for Mapbox's com.mapbox.mapboxsdk.annotations.Marker (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public class Marker {
    private final long mId;
    private final MapboxMap mMapboxMap;
    private final LatLng mPosition;
    private final String mTitle;
    private final String mSnippet;
    private Icon mIcon;

    public Marker(long id, MapboxMap mapboxMap, MarkerOptions markerOptions) {
        mId = id;
        mMapboxMap = mapboxMap;
        mPosition = markerOptions.getPosition();
        mTitle = markerOptions.getTitle();
        mSnippet = markerOptions.getSnippet();
    }

    public long getId() {
        return mId;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public Icon getIcon() {
        return mIcon;
    }

    /**
     * Only stores the icon; the SDK's Marker also asks its map to redraw the marker.
     */
    public void setIcon(Icon icon) {
        mIcon = icon;
    }

    public void remove() {
        mMapboxMap.removeMarker(this);
    }
}
