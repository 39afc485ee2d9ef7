/*
 * Declares failure reason handling: listing reasons and their children, recording a description
 * and reason id on a job or a reservation, refreshing jobs, and checking whether failed jobs allow
 * rescheduling.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Job;

public interface IFailureReasonPresenter {
    String getDisplayNameByWaypointId(int id);

    /**
     * Jobs are keyed by a String id here, reservations by a Long id on the next line.
     */
    void updateJobFailureReason(String jobId, String description, long id);
    void updateReservationFailureReason(Long reservationId, String description, long id);

    List<Job> refreshOtherJobs(List<Job> job);
    List<FailureReason> getChildrenFailureReasons(long id);
    boolean failureListHasChildren(List<FailureReason> childReasons, List<FailureReason> failureReasons);
    /**
     * Takes a String-to-String map, the same shape the failure confirmation presenter maps back to
     * Job objects.
     */
    boolean isJobsAllowReschedule(Map<String, String> failedJobs);

    List<FailureReason> getFailureReasons();
    void onDestroy();
}
