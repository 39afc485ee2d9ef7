/*
 * Returns the jobs of one waypoint by passing its id to the waypoint DAO access inherited from
 * BaseDaoAccess; it holds no state of its own.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IRescheduleInteractor;
import weldadex.swiftninja.models.Job;

public class RescheduleInteractorImpl extends BaseDaoAccess
        implements IRescheduleInteractor {

    @Override
    public List<Job> getJobs(Integer waypointId) {
        return waypointDaoAccess
                .getJobsFromWaypointByWaypointId(waypointId);
    }
}
