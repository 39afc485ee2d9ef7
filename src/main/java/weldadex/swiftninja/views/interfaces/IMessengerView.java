/*
 * Messenger contract adding route sync progress, route and waypoint error dialogs, pagination
 * callbacks, and incoming-message delivery.
 */
package weldadex.swiftninja.views.interfaces;

import weldadex.swiftninja.events.MessagePaginationEvent;
import weldadex.swiftninja.models.Message;

public interface IMessengerView extends IBaseActivityView {

    void showRouteSyncDialog();

    void dismissRouteSyncDialog();

    void showErrorMessageDialog(String message);

    void invalidWaypointsLatLongDialog(Long routeId);

    void foundDuplicateWaypointsDialog(String message);

    /**
     * Both pagination callbacks receive the same event type, one to refresh the list and one to
     * end the swipe refresh.
     */
    void onRefreshPagination(MessagePaginationEvent messagePaginationEvent);

    void dismissSwipRefresh(MessagePaginationEvent messagePaginationEvent);

    void onReceiveMessage(Message message);

}
