package weldadex.swiftninja.views.adapters.interfaces;

/**
 * Callback of the distribution point failure reasons list when the driver picks a reason.
 */
public interface IDistributionFailureReasonListAdapter {
    void selectReason(String failureReasonName, long failureReasonId);
}
