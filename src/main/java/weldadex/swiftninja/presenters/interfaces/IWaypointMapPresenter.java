/*
 * Presenter contract for a map view that fetches a route's waypoints by route id.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Waypoint;

public interface IWaypointMapPresenter  {
    List<Waypoint> getWaypointsByRouteId(int routeId);
}
