/*
 * Scanning contract: toasts, sounds, spoken digits, view refresh, progress, submit outcome, and
 * set-aside or unknown-parcel prompts.
 */
package weldadex.swiftninja.views.interfaces;

import weldadex.swiftninja.enums.SoundType;

public interface IScanView {

    void toastMessage(String message, int length);

    void playSound(SoundType soundType);

    void updateView();

    void submitScanSuccess();

    void submitScanFailed();

    void toastDpMessage(int resourceId, int length);

    void playSoundDigits(int resourceId);

    void showProgress();

    void hideProgress();

    void promptSetParcelAside(final String trackingId);

    /**
     * The only method here that returns a value: a boxed Long waypoint id, which the language
     * allows to be null.
     */
    Long getWaypointId();

    void showUnknownParcelDialog();
}
