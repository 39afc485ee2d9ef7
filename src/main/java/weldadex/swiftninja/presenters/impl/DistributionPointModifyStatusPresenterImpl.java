/*
 * Reads failure reasons for distribution points straight from the DAO: the parent reasons, and the
 * children of a given parent id. The DAO field is filled by application-component injection in the
 * constructor, so both queries rely on that having run.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.presenters.interfaces.IDistributionPointModifyStatusPresenter;

public class DistributionPointModifyStatusPresenterImpl implements IDistributionPointModifyStatusPresenter {
    /**
     * Package-private so the members injector can assign it.
     */
    @Inject
    BaseDaoAccess baseDaoAccess;

    public DistributionPointModifyStatusPresenterImpl() {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    @Override
    public List<FailureReason> getFailureReasonParents() {
        return baseDaoAccess.failureReasonDaoAccess.getFailureReasonParentsForDistributionPoint();
    }

    @Override
    public List<FailureReason> getChildFailureReasons(long parentId) {
        return baseDaoAccess.failureReasonDaoAccess.getFailureReasonChildrenForDistributionPointById(parentId);
    }
}
