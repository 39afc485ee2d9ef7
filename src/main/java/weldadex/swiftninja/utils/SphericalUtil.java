package weldadex.swiftninja.utils;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Utility class which provides a static method to calculate coordinates of a
 * destination based on bearing and distance to destination.
 */
public class SphericalUtil {

    /**
     * Mean Earth radius in metres, so distance is expected in metres.
     */
    static final double EARTH_RADIUS = 6371009;

    /**
     * Returns the LatLng which lies the given heading and distance from the
     * given origin.
     */
    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        // Converts the distance into an angular distance in radians on the sphere.
        distance /= EARTH_RADIUS;
        heading = Math.toRadians(heading);
        double fromLat = Math.toRadians(from.getLatitude());
        double fromLng = Math.toRadians(from.getLongitude());
        double cosDistance = Math.cos(distance);
        double sinDistance = Math.sin(distance);
        double sinFromLat = Math.sin(fromLat);
        double cosFromLat = Math.cos(fromLat);

        double sinLat = cosDistance * sinFromLat + sinDistance * cosFromLat
                * Math.cos(heading);

        // atan2 keeps the longitude change in the correct quadrant for every heading.
        double dLng = Math.atan2(
                sinDistance * cosFromLat * Math.sin(heading),
                cosDistance - sinFromLat * sinLat);
        return new LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(fromLng + dLng));
    }

    private SphericalUtil() {}

}
