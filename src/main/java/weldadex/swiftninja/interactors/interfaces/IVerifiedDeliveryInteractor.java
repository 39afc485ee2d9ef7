package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;

/**
 * Declares verified-delivery access: jobs for a waypoint, a waypoint lookup, and a write of one
 * parcel to storage.
 */
public interface IVerifiedDeliveryInteractor {
    List<Job> getVerifiedDeliveryJobs(int waypointId);
    void updateParcelInDb(Parcel p);
    Waypoint getWaypoint(int waypointId);
}
