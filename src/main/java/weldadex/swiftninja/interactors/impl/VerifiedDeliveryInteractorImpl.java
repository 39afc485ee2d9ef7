/*
 * Finds the jobs at a waypoint whose parcels require delivery verification, and writes a chosen
 * verification method back to a stored parcel.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IVerifiedDeliveryInteractor;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;

public class VerifiedDeliveryInteractorImpl extends BaseDaoAccess implements IVerifiedDeliveryInteractor {

    @Override
    public Waypoint getWaypoint(int waypointId) {
        return waypointDaoAccess.getWaypointById(waypointId);
    }

    /**
     * A job is added once for each of its parcels that has the flag set, so a job with two such
     * parcels appears twice. A null flag counts as not required, and the waypoint must exist.
     */
    @Override
    public List<Job> getVerifiedDeliveryJobs(int waypointId) {
        Waypoint waypoint = waypointDaoAccess.getWaypointById(waypointId);
        List<Job> jobs = new ArrayList<>();

        for (Job job: waypoint.getJobs()) {
            for (Parcel parcel: job.getParcels()) {
                if (parcel.getEnforceDeliveryVerification() != null && parcel.getEnforceDeliveryVerification()) {
                    jobs.add(job);
                }
            }
        }

        return jobs;
    }

    /**
     * Only the verification method is copied onto the stored row; other fields of the passed
     * parcel are not written. The parcel must already be stored under its parcel id.
     */
    @Override
    public void updateParcelInDb(Parcel parcel) {
        Parcel parcelInDb = parcelDaoAccess.getParcelById(parcel.getParcelId());
        parcelInDb.setVerificationMethod(parcel.getVerificationMethod());
        parcelDaoAccess.updateParcel(parcelInDb);
    }
}
