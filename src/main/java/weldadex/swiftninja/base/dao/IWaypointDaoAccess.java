/*
 * Contract for reading a waypoint, deleting one by id, listing a waypoint's jobs, and reading or
 * updating a distribution-point job by id.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Waypoint;

public interface IWaypointDaoAccess {
    Waypoint getWaypointById(long waypointId);

    void deleteWaypointAndDataById(long id);

    List<Job> getJobsFromWaypointByWaypointId(int waypointId);

    DPJob getDistributionPointById(long id);

    void updateDistributionPointJob(DPJob distributionPoint);
}
