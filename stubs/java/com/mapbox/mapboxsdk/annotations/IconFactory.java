// Stand-in for Mapbox's com.mapbox.mapboxsdk.annotations.IconFactory (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Turns a drawable resource into an icon; the icon id is the resource's entry name.
 */
public final class IconFactory {
    private static IconFactory sInstance;

    private final Context mContext;

    private IconFactory(Context context) {
        mContext = context;
    }

    public static synchronized IconFactory getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new IconFactory(context.getApplicationContext());
        }
        return sInstance;
    }

    public Icon fromResource(int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(mContext, resourceId);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        // Because the id is the entry name, one resource always gives the same id, whereas Mapbox
        // numbers each new icon.
        return new Icon(mContext.getResources().getResourceEntryName(resourceId), bitmap);
    }
}
