package weldadex.swiftninja.interactors.interfaces;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public interface IFailedDeliveryInteractor {
    List<Job> getJobs(int id);
    /**
     * Groups the jobs named in the map by their outcome.
     */
    Map<String, List<Job>> getJobs(Map<Long, Boolean> successByJobId);
    Waypoint getWaypointById(int id);
    List<Photo> getWaypointPhotos(long waypointId);
}
