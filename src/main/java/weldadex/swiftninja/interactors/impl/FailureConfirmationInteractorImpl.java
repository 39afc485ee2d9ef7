/*
 * Interactor for confirming failed deliveries through the DAOs inherited from BaseDaoAccess. It
 * loads jobs by the keys of an id map, reloads jobs so they reflect what is stored now, and sorts
 * jobs by a success flag. It also reads, clears and adds the photos of a waypoint. State lives
 * only in the DAOs, so refreshJobs is the way to see changes made after a list was loaded.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.interactors.interfaces.IFailureConfirmationInteractor;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public class FailureConfirmationInteractorImpl extends BaseDaoAccess
        implements IFailureConfirmationInteractor {

    @Override
    public List<Job> getFailedJobs(Map<String, String> jobAndFailReasonIdMap) {
        List<String> ids = new ArrayList<>();
        String failureId;

        // Only the map's keys are collected; the values are never read.
        for (Map.Entry entry : jobAndFailReasonIdMap.entrySet()) {
            // Because getKey returns an Object, String.valueOf turns a null key into the text
            // "null" instead of throwing.
            failureId = String.valueOf(entry.getKey());
            ids.add(failureId);
        }

        // Fetches all the jobs in one DAO call using the string ids.
        return jobDaoAccess.getJobsByIdsString(ids);
    }

    @Override
    public List<Job> refreshJobs(List<Job> failedJobs) {
        // Reloads each job by id and keeps the input order, dropping any job the DAO no longer
        // finds. For example, [job 3, job 9] with job 9 gone yields [fresh job 3].
        List<Job> failedJobsRefreshed = new ArrayList<>();
        Job jobUpdated;
        for (Job job : failedJobs) {
            // Makes one DAO call per job, so the cost grows with the size of the list.
            jobUpdated = jobDaoAccess.getJobById(job.getId());
            if (jobUpdated != null) {
                failedJobsRefreshed.add(jobUpdated);
            }
        }
        return failedJobsRefreshed;
    }

    @Override
    public Map<String, List<Job>> getJobs(Map<Long, Boolean> successByJobId) {
        Map<String, List<Job>> result = new HashMap<>();
        List<Job> failedJobs = new ArrayList<>();
        List<Job> successJobs = new ArrayList<>();
        Job job;

        for (Map.Entry entry : successByJobId.entrySet()) {
            job = new Job();
            // Any result from getJobById, null included, goes into the list unchecked, unlike in
            // refreshJobs.
            job = jobDaoAccess.getJobById((Long) entry.getKey());

            // A null success value throws NullPointerException on unboxing.
            if ((Boolean) entry.getValue()) {
                successJobs.add(job);
            } else {
                failedJobs.add(job);
            }
        }

        result.put("successfulJobs", successJobs);
        result.put("failedJobs", failedJobs);

        return result;
    }

    @Override
    public Waypoint getWaypointById(int id) {
        return waypointDaoAccess.getWaypointById(id);
    }

    @Override
    public List<Photo> getWaypointPhotosByPhotoType(long waypointId, PhotoType photoType) {
        return photoDaoAccess.getWaypointPhotosByPhotoType(waypointId, photoType);
    }

    @Override
    public void clearPhotosForWaypointByPhotoType(long waypointId, PhotoType photoType) {
        photoDaoAccess.clearPhotosForWaypointByPhotoType(waypointId, photoType);
    }

    @Override
    public List<Photo> getWaypointPhotos(long waypointId) {
        return photoDaoAccess.getWaypointPhotos(waypointId);
    }

    @Override
    public void addPhotosToWaypoint(List<Photo> photos, int waypointId) {
        photoDaoAccess.addPhotosToWaypoint(photos, waypointId);
    }
}
