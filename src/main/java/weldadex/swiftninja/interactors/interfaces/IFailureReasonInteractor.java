/*
 * Declares lookups and updates for choosing a failure reason: fetching a waypoint, a job and the
 * reason lists, refreshing jobs, and recording a reason on a reservation or a job.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Waypoint;

public interface IFailureReasonInteractor {
    Waypoint getWaypointById(int jobId);
    Job getJobById(int jobId);
    List<FailureReason> getFailureReasons();
    List<FailureReason> getChildrenFailureReasons(final long id);
    List<Job> refreshJobs(List<Job> jobList);
    /**
     * Both updates take the reason id as a primitive long, so it cannot be null.
     */
    void updateReservationFailureReason(Long reservationId, String reservationStatus, long failureReasonId);
    void updateJobFailureReason(String pid, String jobStatus, long failureReasonId);
}
