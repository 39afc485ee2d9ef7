/*
 * Keeps a placement string in memory, supplies a confirmation code taken from a waypoint's
 * parcels, sorts job ids into successful and failed jobs, and passes waypoint and photo calls
 * through to the DAO access inherited from BaseDaoAccess. Only the placement string is state; each
 * other method reads or writes the database on its own, so calls need no set order.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.interactors.interfaces.IPlacedAtLocationInteractor;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public class PlacedAtLocationInteractorImpl extends BaseDaoAccess
        implements IPlacedAtLocationInteractor {

    /**
     * Returned by getConfirmationCode when the waypoint has no jobs or its first job has no
     * parcels.
     */
    private String DEFAULT_VERIFICATION_CODE = "111";

    /**
     * Starts empty and lives only as long as this instance; nothing in this class stores it.
     */
    private String placedParcelAt = "";

    @Override
    public void setPlacedParcelAt(String where) {
        placedParcelAt = where;
    }

    @Override
    public String getPlacedParcelAt() {
        return placedParcelAt;
    }

    @Override
    public String getConfirmationCode(int waypointId) {
        List<Job> focusWaypointJobs = waypointDaoAccess
                .getJobsFromWaypointByWaypointId(waypointId);
        // Only the first parcel of the first job is read; codes on other parcels are not
        // consulted, and a null code on that parcel is returned as it is.
        if (!focusWaypointJobs.isEmpty()) {
            if (!focusWaypointJobs.get(0).getParcels().isEmpty()) {
                return focusWaypointJobs.get(0).getParcels().get(0)
                        .getConfirmationCode();
            }
        }
        return DEFAULT_VERIFICATION_CODE;
    }

    @Override
    public Waypoint getWaypoint(long waypointId) {
        return waypointDaoAccess
                .getWaypointById(waypointId);
    }

    @Override
    public Map<String, List<Job>> getJobs(Map<Long, Boolean> jobDoneStatusList) {
        Map<String, List<Job>> jobs = new HashMap<>();
        List<Job> failedJobs = new ArrayList<>();
        List<Job> successfulJobs = new ArrayList<>();

        // Each job is loaded by id and filed under successfulJobs when its map value is true,
        // otherwise under failedJobs; both keys are always present, possibly with empty lists.
        // Example: {5=true, 7=false} gives successfulJobs [job 5] and failedJobs [job 7].
        for (Map.Entry<Long, Boolean> entry : jobDoneStatusList.entrySet()) {
            Job eachJob = jobDaoAccess
                    .getJobById(entry.getKey());

            if (entry.getValue()) {
                successfulJobs.add(eachJob);
            } else {
                failedJobs.add(eachJob);
            }
        }

        jobs.put("successfulJobs", successfulJobs);
        jobs.put("failedJobs", failedJobs);
        return jobs;
    }

    @Override
    public List<Photo> getWaypointPhotos(long waypointId) {
        return photoDaoAccess
                .getWaypointPhotos(waypointId);
    }

    @Override
    public List<Photo> getWaypointPhotosByPhotoType(long waypointId, PhotoType photoType) {
        return photoDaoAccess
                .getWaypointPhotosByPhotoType(waypointId, photoType);
    }

    @Override
    public void clearPhotosForWaypointByPhotoType(long waypointId, PhotoType photoType) {
        photoDaoAccess.clearPhotosForWaypointByPhotoType(waypointId, photoType);
    }

    @Override
    public void addPhotosToWaypoint(List<Photo> photos, long waypointId) {
        photoDaoAccess.addPhotosToWaypoint(photos, waypointId);
    }
}
