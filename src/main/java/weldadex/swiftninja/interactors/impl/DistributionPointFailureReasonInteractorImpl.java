/*
 * Interactor for the distribution-point failure flow that forwards each call to a DAO from
 * BaseDaoAccess. Failure reasons come from the failure-reason DAO as parents and the children of a
 * given parent. Parcels come from the job DAO by tracking id, and the waypoint and its photos come
 * from the waypoint and photo DAOs.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IDistributionPointFailureReasonInteractor;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public class DistributionPointFailureReasonInteractorImpl extends BaseDaoAccess
        implements IDistributionPointFailureReasonInteractor {
    @Override
    public List<FailureReason> getFailureReasonParents() {
        return failureReasonDaoAccess.getFailureReasonParentsForDistributionPoint();
    }

    @Override
    public List<FailureReason> getChildrenFailureReasons(long failureReasonId) {
        return failureReasonDaoAccess
                .getFailureReasonChildrenForDistributionPointById(failureReasonId);
    }

    @Override
    public List<Parcel> getParcelsByTrackingId(List<String> trackingIds) {
        return jobDaoAccess.getParcelsByTrackingIds(trackingIds);
    }

    @Override
    public Waypoint getWaypointByWaypointId(Integer waypointId) {
        return waypointDaoAccess.getWaypointById(waypointId);
    }

    @Override
    public List<Photo> getWaypointPhotos(long waypointId) {
        return photoDaoAccess.getWaypointPhotos(waypointId);
    }
}
