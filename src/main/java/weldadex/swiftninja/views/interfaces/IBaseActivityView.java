/*
 * Callback contract shared by many activity views. It covers the connection snackbar, logout
 * dialogs, message confirmation, deletion and soft-delete undo, toasts, and navigation.
 */
package weldadex.swiftninja.views.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Message;

public interface IBaseActivityView {

    void showConnectionStatusSnackbar();

    void dismissConnectionStatusSnackbar();

    void showLogoutProgressDialog();

    void dismissLogoutProgressDialog();

    void showLogoutPreventionDialog();

    void showMessageConfirmation(final Message message);

    /**
     * Takes the same route and last-waypoint id pair as navigateToWaypointList.
     */
    void launchDataUploadService(long routeId, long lastWaypointId);

    void navigateToWaypointList(long routeId, long lastWaypointId);

    void navigateToLogout();

    void getUnreadMessageCount();

    void onMessageUnreadCountChange();

    List<Message> getMessages();

    void onMessageDelete(Message message);

    void showToast(int resourceId);

    void showMessageDialog(int messageResourceId);

    void softDeleteMessage(Message message);

    void undoSoftDeletion(Message message);
}
