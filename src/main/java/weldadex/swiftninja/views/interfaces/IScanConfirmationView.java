/*
 * Route start contract: show and hide progress, then report that the route started or failed to
 * start.
 */
package weldadex.swiftninja.views.interfaces;

public interface IScanConfirmationView {


    void showProgress();

    void hideProgress();

    void handleRouteStarted();

    void handleRouteStartFailed();
}
