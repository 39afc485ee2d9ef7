// Stand-in for Mapbox's com.mapbox.mapboxsdk.location.LocationComponentActivationOptions (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

public final class LocationComponentActivationOptions {
    private final Context mContext;
    private final Style mStyle;

    private LocationComponentActivationOptions(Context context, Style style) {
        mContext = context;
        mStyle = style;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context, style);
    }

    public Context context() {
        return mContext;
    }

    public Style style() {
        return mStyle;
    }

    public static class Builder {
        private final Context mContext;
        private final Style mStyle;

        public Builder(Context context, Style style) {
            mContext = context;
            mStyle = style;
        }

        /**
         * No style check here; the SDK's build() throws for a null or not fully loaded style.
         */
        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions(mContext, mStyle);
        }
    }
}
