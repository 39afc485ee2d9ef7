/*
 * Declares a lookup of a waypoint's jobs and a boolean test over a job list.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Job;

public interface IDeliverySettingsInteractor {
    List<Job> getJobs(Integer waypointId);
    boolean hasCod(List<Job> jobList);
}
