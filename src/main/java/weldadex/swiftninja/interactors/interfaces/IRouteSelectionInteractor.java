package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Route;

/**
 * Declares route storage operations: listing all routes, inserting one, and deleting a route with
 * its data.
 */
public interface IRouteSelectionInteractor {
    void deleteRouteAndData(Route route);
    List<Route> getAllRoutes();
    void insertRoute(Route route);
}
