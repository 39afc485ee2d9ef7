/*
 * Waypoint details contract: message confirmation, plus callbacks for a SIP call that is starting
 * or has failed.
 */
package weldadex.swiftninja.views.interfaces;

import weldadex.swiftninja.models.Message;

public interface IWaypointDetailsView {

    /**
     * Shows the message confirmation dialog.
     */
    void showMessageConfirmation(final Message message);

    void showErrorMakingCallWithSip();

    void showSipCallInitialising();
}
