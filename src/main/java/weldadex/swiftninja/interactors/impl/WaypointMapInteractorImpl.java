/*
 * Returns a route's waypoints through the inherited routeDaoAccess, with no filtering or null
 * handling of its own.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.models.Waypoint;

public class WaypointMapInteractorImpl extends BaseDaoAccess {

    public WaypointMapInteractorImpl(){
    }

    public List<Waypoint> getWaypointsByRouteId(int routeId) {
        return routeDaoAccess.getWaypointsByRouteId(routeId);
    }
}
