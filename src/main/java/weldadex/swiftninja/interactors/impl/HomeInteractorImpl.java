/*
 * Gives the home screen all routes stored for the driver, read through routeDaoAccess inherited
 * from BaseDaoAccess.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IHomeInteractor;
import weldadex.swiftninja.models.Route;

public class HomeInteractorImpl extends BaseDaoAccess implements IHomeInteractor {

    @Override
    public List<Route> retrieveDriverRoutes() {
        return routeDaoAccess.getAllDriverRoutes();
    }
}
