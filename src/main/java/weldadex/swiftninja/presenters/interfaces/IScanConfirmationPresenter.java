/*
 * Scan confirmation contract: lifecycle hooks, checking a route's password, and starting that
 * route by id.
 */
package weldadex.swiftninja.presenters.interfaces;

public interface IScanConfirmationPresenter {
    void onResume();
    void onPause();
    void onDestroy();
    boolean validateRoutePassword(String input, int routeId);
    void startRouteApi(int routeId);
}
