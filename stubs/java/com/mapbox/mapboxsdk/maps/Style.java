// Stand-in for Mapbox's com.mapbox.mapboxsdk.maps.Style (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.maps;

/**
 * A map style, known only by its URI; nothing is fetched.
 */
public class Style {
    private final String mUri;

    Style(String uri) {
        mUri = uri;
    }

    public String getUri() {
        return mUri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {
        private String mStyleUri;

        public Builder fromUri(String url) {
            mStyleUri = url;
            return this;
        }

        Style build() {
            return new Style(mStyleUri);
        }
    }
}
