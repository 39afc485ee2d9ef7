/*
 * View contract for a handover scanning screen. It shows toasts, plays sounds, refreshes a list of
 * tracking strings, toggles progress, and reports errors or a transfer confirmation.
 */
package weldadex.swiftninja.views.interfaces;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.beans.HandoverRouteBean;
import weldadex.swiftninja.enums.SoundType;

public interface IHandoverScanView {

    void toastMessage(final String message, final int duration);

    void playSound(final SoundType soundType);

    void updateView(final List<String> handoverTrackingHashSet);

    void showProgress(final boolean show);

    void showHandoverErrorMessage(final String message);

    /**
     * Delivers two String-keyed maps, one of Integer counts and one of message strings, together
     * with a HandoverRouteBean.
     */
    void showError(final Map<String, Integer> errorCountStringMap,
                   final Map<String, String> errorMessageStringMap,
                   final HandoverRouteBean handoverHandoverRouteBean);

    void toastTryAgain();

    /**
     * Receives the route id as a primitive long, so it cannot be null.
     */
    void confirmTransfer(final long routeId);
}
