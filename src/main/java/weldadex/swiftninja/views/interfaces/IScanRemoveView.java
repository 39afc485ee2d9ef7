/*
 * Scan-removal contract: sounds, view refresh, toasts, progress, and the outcome of submitting
 * scans.
 */
package weldadex.swiftninja.views.interfaces;

import weldadex.swiftninja.enums.SoundType;

public interface IScanRemoveView {

    void playSound(SoundType soundType);

    void updateView();

    void toastMessage(final String message, final int duration);

    void submitScanSuccess();

    void submitScanFailed();

    void showProgress();

    void hideProgress();
}
