/*
 * Waypoint screen contract on IBaseActivityView: waypoint error dialogs and route sync progress or
 * failure.
 */
package weldadex.swiftninja.views.interfaces;

public interface IWaypointView extends IBaseActivityView {

    void invalidWaypointsLatLongDialog(Long routeId);

    void foundDuplicateWaypointsDialog(String message);

    void showRouteSyncDialog();

    void dismissRouteSyncDialog();

    void showRouteSyncErrorMessageDialog();
}
