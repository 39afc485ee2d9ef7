// Stand-in for Mapbox's com.mapbox.mapboxsdk.maps.OnMapReadyCallback (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
