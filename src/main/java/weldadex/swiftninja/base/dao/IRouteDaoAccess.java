/*
 * Contract for listing, counting, inserting and deleting routes, and for reading one route or its
 * waypoints by id.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.Waypoint;

public interface IRouteDaoAccess {
    List<Route> getAllDriverRoutes();

    int getRoutesCount();

    int getSingleRouteId();

    List<Route> getRoutes();

    void insertNewRoute(Route route);

    void deleteRouteAndDataById(long routeId);

    Route getRouteById(int routeId);

    List<Waypoint> getWaypointsByRouteId(int routeId);
}
