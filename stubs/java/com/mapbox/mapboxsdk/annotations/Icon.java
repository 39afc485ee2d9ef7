// Stand-in for Mapbox's com.mapbox.mapboxsdk.annotations.Icon (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

public class Icon {
    private final String mId;
    private final Bitmap mBitmap;

    Icon(String id, Bitmap bitmap) {
        mId = id;
        mBitmap = bitmap;
    }

    public String getId() {
        return mId;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
