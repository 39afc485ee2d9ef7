/*
 * Declares job checks for a delivery settings screen: fetching a waypoint's jobs, splitting them
 * into delivery, failed and incomplete groups, counting successes, testing for partial success and
 * COD, and recomputing a COD amount.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.models.Job;

public interface IDeliverySettingsPresenter {
    void onDestroy();

    boolean wasJobSucess(Job job);

    List<Job> getJobsFromWaypointId(int waypointId);

    /**
     * Takes the list first and the Long-to-Boolean map second, while the two count methods below
     * take the map first.
     */
    List<Job> getDeliveryFailJobs(List<Job> jobs, Map<Long, Boolean> validateStatuses);

    int getSuccessJobCount(Map<Long, Boolean> validateStatuses, List<Job> jobs);

    int getIncompleteJobCount(Map<Long, Boolean> validateStatuses, List<Job> jobs);

    List<Job> getDeliveryJobs(List<Job> jobs);

    boolean isPartialSuccess(Map<Long, Boolean> jobSettings);

    boolean hasCod(List<Job> jobs);

    double revalidateCod(List<Job> jobs, Map<Long, Boolean> success, double cod);
}
