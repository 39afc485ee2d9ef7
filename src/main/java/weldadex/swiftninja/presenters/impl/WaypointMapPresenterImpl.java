/*
 * Serves waypoint lists for a map screen by passing a route id straight to a
 * WaypointMapInteractorImpl and returning its result unchanged. The no-argument constructor
 * creates its own interactor; the other constructor takes one from the caller.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.List;

import weldadex.swiftninja.interactors.impl.WaypointMapInteractorImpl;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.presenters.interfaces.IWaypointMapPresenter;

public class WaypointMapPresenterImpl implements IWaypointMapPresenter {

    private WaypointMapInteractorImpl waypointMapInteractor;

    public WaypointMapPresenterImpl() {
        waypointMapInteractor = new WaypointMapInteractorImpl();
    }

    public WaypointMapPresenterImpl(WaypointMapInteractorImpl waypointMapInteractor) {
        this.waypointMapInteractor = waypointMapInteractor;
    }

    @Override
    public List<Waypoint> getWaypointsByRouteId(int routeId) {
        return waypointMapInteractor.getWaypointsByRouteId(routeId);
    }
}
