package weldadex.swiftninja.views.adapters.interfaces;

/**
 * Callback of the failure reasons list when the driver picks a reason.
 */
public interface IFailureReasonsListAdapter {
    void selectReason(String failureReason, long failureReasonId, boolean allowReschedule);
}
