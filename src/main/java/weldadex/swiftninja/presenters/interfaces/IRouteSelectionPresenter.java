package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Route;

/**
 * This interface is based on the model-view-presenter pattern
 * It is implemented by presenter where implementations of the methods
 * can be seen
 */

public interface IRouteSelectionPresenter {

    List<Route> getAllRoutes();

    /**
     * routeId is a boxed Integer, so it may be null.
     */
    void constructPayload(List<String> parcelIds, Integer routeId);

    void onDestroy();
}
