// Stand-in for Mapbox's com.mapbox.mapboxsdk.maps.MapView (Mapbox Maps SDK): a plain, empty view.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds one MapboxMap; getMapAsync hands it over on the main thread once the view is created.
 */
public class MapView extends FrameLayout {
    private final MapboxMap mMapboxMap = new MapboxMap();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mIsDestroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        mHandler.post(() -> {
            if (!mIsDestroyed) {
                callback.onMapReady(mMapboxMap);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        mIsDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
    }
}
