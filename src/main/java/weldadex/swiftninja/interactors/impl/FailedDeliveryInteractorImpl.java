/*
 * Interactor that loads jobs, waypoints and photos for a failed delivery through the DAOs
 * inherited from BaseDaoAccess. Its second getJobs overload sorts job ids into two lists by a
 * success flag and returns them under the keys successfulJobs and failedJobs.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IFailedDeliveryInteractor;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public class FailedDeliveryInteractorImpl extends BaseDaoAccess implements IFailedDeliveryInteractor {
    @Override
    public List<Job> getJobs(int id) {
        // Returns the DAO's job list as it comes back.
        List<Job> jobs = waypointDaoAccess.getJobsFromWaypointByWaypointId(id);
        return jobs;
    }

    @Override
    public Map<String, List<Job>> getJobs(Map<Long, Boolean> successByJobId) {
        // For the input {5: true, 7: false}, the result is successfulJobs [job 5] and failedJobs
        // [job 7]. Both keys are always present, even when a list is empty.
        Map<String, List<Job>> result = new HashMap<>();
        List<Job> failedJobs = new ArrayList<>();
        List<Job> successJobs = new ArrayList<>();
        Job job;

        // Iterates a raw Map.Entry, so both the key and the value need casts; list order follows
        // the map's iteration order.
        for (Map.Entry entry : successByJobId.entrySet()) {
            job = new Job();
            // Adds the DAO result as it is; no null check is made here.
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

    /**
     * Gets the waypoint from the database.
     */
    @Override
    public Waypoint getWaypointById(int id) {
        return waypointDaoAccess.getWaypointById(id);
    }

    @Override
    public List<Photo> getWaypointPhotos(long waypointId) {
        return photoDaoAccess.getWaypointPhotos(waypointId);
    }
}
