/*
 * Contract for reading the failure-reason tree: distribution-point parents, children of one parent
 * sorted or unsorted, the full sorted list, and a has-children check.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.models.FailureReason;

public interface IFailureReasonDaoAccess {
    List<FailureReason> getFailureReasonParentsForDistributionPoint();

    List<FailureReason> getFailureReasonChildrenForDistributionPointById(long id);

    List<FailureReason> getFailureReasonsOrderAsc();

    List<FailureReason> getChildFailureReasonsByIdAsc(long id);

    List<FailureReason> getChildFailureReasonsById(long id);

    boolean getChildFailureReasonById(long id);
}
