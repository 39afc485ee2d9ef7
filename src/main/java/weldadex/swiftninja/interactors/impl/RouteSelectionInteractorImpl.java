/*
 * Lists, inserts and deletes routes through the route and waypoint DAO access inherited from
 * BaseDaoAccess.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IRouteSelectionInteractor;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.Waypoint;

public class RouteSelectionInteractorImpl extends BaseDaoAccess implements
        IRouteSelectionInteractor {

    @Override
    public List<Route> getAllRoutes() {
        return routeDaoAccess
                .getRoutes();
    }

    @Override
    public void deleteRouteAndData(Route route) {
        // The route row and its data are deleted by id first; the waypoints are then read from the
        // passed Route object and each deleted with its own data by id.
        routeDaoAccess.deleteRouteAndDataById(route.getId());

        for (Waypoint waypoint : route.getWaypoints()) {
            waypointDaoAccess.deleteWaypointAndDataById(waypoint.getId());
        }
    }

    @Override
    public void insertRoute(Route routes) {
        routeDaoAccess
                .insertNewRoute(routes);
    }
}
