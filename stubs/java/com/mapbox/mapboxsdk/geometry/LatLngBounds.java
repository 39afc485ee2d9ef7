// Stand-in for Mapbox's com.mapbox.mapboxsdk.geometry.LatLngBounds (Mapbox Maps SDK).
package com.mapbox.mapboxsdk.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * The smallest box holding every point given to its builder.
 */
public class LatLngBounds {
    private final double mLatitudeNorth;
    private final double mLongitudeEast;
    private final double mLatitudeSouth;
    private final double mLongitudeWest;

    LatLngBounds(double latitudeNorth, double longitudeEast, double latitudeSouth, double longitudeWest) {
        mLatitudeNorth = latitudeNorth;
        mLongitudeEast = longitudeEast;
        mLatitudeSouth = latitudeSouth;
        mLongitudeWest = longitudeWest;
    }

    public LatLng getNorthEast() {
        return new LatLng(mLatitudeNorth, mLongitudeEast);
    }

    public LatLng getSouthWest() {
        return new LatLng(mLatitudeSouth, mLongitudeWest);
    }

    public static final class Builder {
        private final List<LatLng> mLatLngList = new ArrayList<>();

        public Builder include(LatLng latLng) {
            mLatLngList.add(latLng);
            return this;
        }

        public Builder includes(List<LatLng> latLngs) {
            mLatLngList.addAll(latLngs);
            return this;
        }

        /**
         * Like the library, a box needs at least two points.
         */
        public LatLngBounds build() {
            if (mLatLngList.size() < 2) {
                // Throws IllegalStateException, where the SDK throws its own
                // InvalidLatLngBoundsException; a catch for that type will miss this.
                throw new IllegalStateException("Cannot create a LatLngBounds from less than 2 points");
            }
            double north = -90;
            double south = 90;
            double east = -180;
            double west = 180;
            for (LatLng latLng : mLatLngList) {
                north = Math.max(north, latLng.getLatitude());
                south = Math.min(south, latLng.getLatitude());
                east = Math.max(east, latLng.getLongitude());
                west = Math.min(west, latLng.getLongitude());
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
