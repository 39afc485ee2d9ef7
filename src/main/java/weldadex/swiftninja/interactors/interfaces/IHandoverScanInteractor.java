/*
 * Declares handover operations: submitting a HandoverRouteBean, counting and picking stored
 * routes, checking a scan id, and inserting a Route.
 */
package weldadex.swiftninja.interactors.interfaces;

import weldadex.swiftninja.beans.HandoverRouteBean;
import weldadex.swiftninja.models.Route;

public interface IHandoverScanInteractor {
    void handoverParcels(HandoverRouteBean route);
    int getRoutesCount();
    int getSingleRoute();
    boolean isScanInRoute(String scanId);
    void insertRoute(Route route);
}
