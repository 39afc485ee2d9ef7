/*
 * Supplies failure reasons in two levels: the parent reasons, then the children of the parent with
 * a given id.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.FailureReason;

public interface IDistributionPointModifyStatusPresenter {
    List<FailureReason> getFailureReasonParents();
    List<FailureReason> getChildFailureReasons(long parentId);
}
