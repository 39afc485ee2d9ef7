/*
 * Declares one call that returns the driver's routes as a list.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Route;

public interface IHomeInteractor {
    List<Route> retrieveDriverRoutes();
}
