/*
 * Provides read-only lookups for one waypoint: its jobs, the waypoint itself and its photos. Each
 * method forwards straight to the waypoint or photo DAO access inherited from BaseDaoAccess, and
 * the class keeps no state, so calls can come in any order.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IRescheduleReceiptInteractor;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public class RescheduleReceiptInteractorImpl extends BaseDaoAccess
        implements IRescheduleReceiptInteractor {

    @Override
    public List<Job> getJobs(Integer waypointId) {
        return waypointDaoAccess
                .getJobsFromWaypointByWaypointId(waypointId);
    }

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return waypointDaoAccess
                .getWaypointById(waypointId);
    }

    @Override
    public List<Photo> getWaypointPhotos(long waypointId) {
        return photoDaoAccess
                .getWaypointPhotos(waypointId);
    }
}
