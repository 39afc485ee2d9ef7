/*
 * Pickup scanning contract: duplicate prompts, toasts, sounds, error reports, view refresh,
 * removed-id updates and progress.
 */
package weldadex.swiftninja.views.interfaces;

import weldadex.swiftninja.enums.SoundType;

public interface IPickupScanView {

    void promptDuplicateScan(String trackingId);

    void toastMessage(String message, int duration);

    void apiDuplicateTrackingId(String trackingId);

    void playSound(SoundType soundType);

    void apiGeneralError(String errorMessage);

    void updateView();

    void updateRemovedTrackingIds(final String trackingId);

    void showProgress(final boolean show);

    void showLoadingView(final boolean show);

    /**
     * The only method here that returns a value; the view answers whether a network is available.
     */
    boolean isNetworkAvailable();
}
