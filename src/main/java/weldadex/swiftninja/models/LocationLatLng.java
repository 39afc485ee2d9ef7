/*
 * Holds two doubles with plain getters and setters; both stay 0.0 until set.
 */
package weldadex.swiftninja.models;

/**
 * A latitude and longitude pair in degrees.
 */
public class LocationLatLng {

    private double lat;

    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
