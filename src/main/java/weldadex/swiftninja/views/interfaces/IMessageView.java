/*
 * Message list contract adding route and waypoint error dialogs, route sync progress, and a
 * pagination-event callback.
 */
package weldadex.swiftninja.views.interfaces;

import weldadex.swiftninja.events.MessagePaginationEvent;

public interface IMessageView extends IBaseActivityView {

    void showErrorMessageDialog(String message);

    void invalidWaypointsLatLongDialog(Long routeId);

    void foundDuplicateWaypointsDialog(String message);

    void showRouteSyncDialog();

    void dismissRouteSyncDialog();

    /**
     * Receives the whole pagination event object.
     */
    void onMessagePaginationEvent(MessagePaginationEvent messagePaginationEvent);
}
