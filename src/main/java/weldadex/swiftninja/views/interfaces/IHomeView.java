/*
 * Home screen contract on top of IBaseActivityView. It covers route and waypoint error dialogs,
 * app-version sync and forced update dialogs, feature announcements, route sync progress, and the
 * route list.
 */
package weldadex.swiftninja.views.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Route;

public interface IHomeView extends IBaseActivityView {

    void showErrorMessageDialog(String message);

    void invalidWaypointsLatLongDialog(Long routeId);

    void foundDuplicateWaypointsDialog(String message);

    void showAppVersionSyncDialog();

    void dismissAppVersionSyncDialog();

    void showErrorSyncingAppVersionDialog();

    void dismissErrorSyncingAppVersionDialog();

    void showRouteList(List<Route> routes);

    void showForceAppUpdateDialog();

    void showCoronaVirusWarningDialog();

    void showNewFeatureTooltip();

    void showNewFeatureDialog();

    void showRouteSyncDialog();

    void dismissRouteSyncDialog();

    void refreshSlidingDrawer();

    /**
     * Redeclares onMessageUnreadCountChange from IBaseActivityView, so one implementation
     * satisfies both.
     */
    void onMessageUnreadCountChange();
}
