/*
 * Presenter contract for failed deliveries: waypoint lookup, failure submission, and teardown in
 * onDestroy.
 */
package weldadex.swiftninja.views.interfaces;

import java.util.Map;

import weldadex.swiftninja.models.Waypoint;

public interface IFailedDeliveryPresenter {

    Waypoint getWaypointById(final int id);

    /**
     * Takes the waypoint as an int id and as an object, plus Long-keyed scan flags and a position.
     */
    void failJobService(final int waypointId,
                        final Waypoint waypoint,
                        final Map<Long, Boolean> mParcelsScannedMap,
                        final double latitude,
                        final double longitude);

    void onDestroy();
}
