/*
 * Contract for listing the jobs of a waypoint, given its boxed Integer id.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Job;

public interface IRescheduleInteractor {
    List<Job> getJobs(Integer waypointId);
}
