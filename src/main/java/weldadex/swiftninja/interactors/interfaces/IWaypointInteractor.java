package weldadex.swiftninja.interactors.interfaces;

import java.util.List;
import java.util.Set;

import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.Waypoint;

/**
 * Declares route and waypoint reads, job-lock checks singly or as a set of locked job ids, all
 * pods, and a per-waypoint reminded flag.
 */
public interface IWaypointInteractor {
    Route getRouteById(int id);
    List<Waypoint> getWaypointsByRouteId(int routeId);
    Boolean isJobLocked(long jobId);
    List<Pod> getAllPods();
    void setIsRemindedWaypoint(long waypointId, boolean isReminded);
    Set<Long> lockedJobIdSet();
}
