/*
 * Reads and writes failure reasons for jobs through DAO accessors inherited from BaseDaoAccess.
 * Both update methods load a job, clear its comments and store the chosen reason on the job or on
 * its first parcel. refreshJobs reloads jobs so callers see the stored state after such updates.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.enums.JobType;
import weldadex.swiftninja.interactors.interfaces.IFailureReasonInteractor;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;

public class FailureReasonInteractorImpl extends BaseDaoAccess implements IFailureReasonInteractor {
    @Override
    public List<FailureReason> getFailureReasons() {
        return failureReasonDaoAccess.getFailureReasonsOrderAsc();
    }

    @Override
    public Job getJobById(int id) {
        return jobDaoAccess.getJobById((long) id);
    }

    @Override
    public Waypoint getWaypointById(int id) {
        return waypointDaoAccess.getWaypointById(id);
    }

    @Override
    public void updateJobFailureReason(String jobType, String failureReason, long id) {
        // The jobType argument is parsed with Long.valueOf and used as the job id; text that is
        // not a number throws NumberFormatException before anything is written.
        final Job job = jobDaoAccess.getJobById(Long.valueOf(jobType));

        // Comments are cleared and saved in their own update, so a job of any type loses its
        // comments even when the reason below goes to a parcel.
        if (job.getComments() != null) {
            job.setComments(null);

            jobDaoAccess.updateJob(job);
        }

        // Reservation jobs keep the reason on the job row; every other type stores it only on the
        // first parcel of getParcels(), so any further parcels keep their old reason.
        if (job.getType().equalsIgnoreCase(JobType.RESERVATION.toString())) {
            job.setFailureReasonId((int) id);
            job.setFailureReason(failureReason);

            jobDaoAccess.updateJob(job);
        } else {
            ((Parcel) job.getParcels().get(0)).setFailureReasonId((int) id);
            ((Parcel) job.getParcels().get(0)).setFailureReason(failureReason);

            parcelDaoAccess.updateParcel((Parcel) job.getParcels().get(0));
        }
    }

    @Override
    public void updateReservationFailureReason(Long id, String description, long id1) {
        final Job job = jobDaoAccess.getJobById(id);

        if (job.getComments() != null) {
            job.setComments(null);
        }

        job.setFailureReasonId((int) id1);
        job.setFailureReason(description);

        jobDaoAccess.updateJob(job);
    }

    @Override
    public List<FailureReason> getChildrenFailureReasons(long id) {
        return failureReasonDaoAccess.getChildFailureReasonsByIdAsc(id);
    }

    @Override
    public List<Job> refreshJobs(List<Job> jobs) {
        final List<Job> updatedJobs = new ArrayList<>();

        for (Job job : jobs) {
            updatedJobs.add(jobDaoAccess.getJobById(job.getId()));
        }

        return updatedJobs;
    }
}
