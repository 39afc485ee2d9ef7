/*
 * Interactor that reads the jobs on a waypoint and checks whether any job's first parcel has a
 * non-null cod value.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IDeliverySettingsInteractor;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;

public class DeliverySettingsInteractorImpl extends BaseDaoAccess
        implements IDeliverySettingsInteractor {

    @Override
    public List<Job> getJobs(Integer waypointId) {
        // Starts with an empty list, so a waypoint the DAO cannot find yields an empty list rather
        // than null.
        List<Job> jobs = new ArrayList<>();
        Waypoint waypoint = waypointDaoAccess.getWaypointById(waypointId);
        if (waypoint != null) {
            // Returns the list the waypoint hands back; no copy is made here.
            jobs = waypoint.getJobs();
        }

        return jobs;
    }

    @Override
    public boolean hasCod(List<Job> jobs) {
        for (Job job : jobs) {
            // Skips jobs with no parcels and checks only the first parcel of each job. For
            // example, a job whose parcels are [p1 with null cod, p2 with a cod] counts as false.
            if (!job.getParcels().isEmpty()) {
                Parcel parcel = job.getParcels().get(0);
                if (parcel.getCod() != null) {
                    return true;
                }
            }
        }

        return false;
    }
}
