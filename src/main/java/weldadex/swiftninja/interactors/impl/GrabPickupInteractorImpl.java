/*
 * Supports the grab-pickup flow. It reads a waypoint and its photos, copies fee fields onto a
 * stored job, and reads or sets the per-waypoint call-attempt flag held by
 * waypointSettingDaoAccess.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IGrabPickupInteractor;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public class GrabPickupInteractorImpl extends BaseDaoAccess implements IGrabPickupInteractor {

    @Override
    public Waypoint getWaypointById(int id) {
        return waypointDaoAccess.getWaypointById(id);
    }

    @Override
    public void saveJobFees(Job incomingJob) {
        // Only the collected amount, discount and pickup fee are copied from the incoming job onto
        // the stored row; if no job with that id exists, nothing is written.
        Job jobToUpdate = jobDaoAccess.getJobById(incomingJob.getId());

        if (jobToUpdate != null) {
            jobToUpdate.setTotalCollectedAmount(incomingJob.getTotalCollectedAmount());
            jobToUpdate.setDiscountAmount(incomingJob.getDiscountAmount());
            jobToUpdate.setPickupFee(incomingJob.getPickupFee());

            jobDaoAccess.updateJob(jobToUpdate);
        }
    }

    @Override
    public boolean getWaypointSetting(Integer waypointId) {
        return waypointSettingDaoAccess.getCallAttempt(waypointId);
    }

    @Override
    public void updateWaypointSetting(Integer waypointId) {
        // The flag is only ever set to true here; getWaypointSetting reads it back for the same
        // waypoint id.
        waypointSettingDaoAccess.updateCallAttempt(waypointId, true);
    }

    @Override
    public List<Photo> getWaypointPhotos(long waypointId) {
        return photoDaoAccess.getWaypointPhotos(waypointId);
    }
}
