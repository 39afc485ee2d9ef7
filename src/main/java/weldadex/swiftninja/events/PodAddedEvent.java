/*
 * Event naming a route and a waypoint by long ids. Both default to 0 until set, so a 0 cannot be
 * told apart from an unset id.
 */
package weldadex.swiftninja.events;

public class PodAddedEvent {

    private long routeId;

    private long waypointId;

    public long getRouteId() {
        return routeId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public long getWaypointId() {
        return waypointId;
    }

    public void setWaypointId(long waypointId) {
        this.waypointId = waypointId;
    }
}
