/*
 * Route selection contract for a handover: progress, error reporting with count and message maps,
 * retry toast, and transfer confirmation.
 */
package weldadex.swiftninja.views.interfaces;

import java.util.Map;

import weldadex.swiftninja.beans.HandoverRouteBean;

public interface IRouteSelectionView {

    void showHandoverErrorMessage();

    void showProgress(final boolean show);

    void showError(final Map<String, Integer> errorCountStringMap,
                   final Map<String, String> errorMessageStringMap,
                   final HandoverRouteBean handoverRouteBean);

    void toastTryAgain();

    /**
     * Receives the id of the route the transfer goes to, as a primitive long.
     */
    void confirmTransfer(final long nextRouteId);
}
