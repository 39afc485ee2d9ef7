/*
 * Presenter contract for a route's waypoint list. It holds lifecycle hooks, reminded flags per
 * waypoint and lookups of waypoints, Pods and routes. It also keeps a stored sort choice with
 * sequence, timeslot and distance sorts, status filters over a given waypoint list and a count of
 * unscanned parcels.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.Waypoint;

public interface IWaypointPresenter {
    /**
     * Reminded flags are set and read by a long waypoint id, while the route lookups take an int
     * route id.
     */
    void setIsRemindedWaypoint(long waypointId, boolean isReminded);
    boolean getIsRemindedWaypoint(long waypointId);

    void onStart();
    void onStop();
    void onResume();
    void onPause();
    void onDestroy();

    List<Waypoint> getWaypointsByRouteId(int routeId);
    List<Pod> getAllPods();
    Route getRouteById(int routeId);

    String getSystemId();
    String getWaypointsSortedBy();

    /**
     * The sort choice is kept as a String and read back through getWaypointsSortedBy.
     */
    void setWaypointsSortedBy(String sortBy);

    // Sort Waypoints by Sequence (Default)
    void sortWaypointsBySequence(List<Waypoint> waypointList);

    /**
     * Sort Waypoints by Timeslot
     */
    List<Waypoint> sortWaypointsByTimeslot(List<Waypoint> waypointList);

    /**
     * Sort Waypoints by Distance
     */
    List<Waypoint> sortWaypointsByDistance(List<Waypoint> waypointList);

    boolean hasOfflineJobs(List<Waypoint> waypointList);

    List<Waypoint> getPendingWaypoints(List<Waypoint> waypointList);

    List<Waypoint> getCompletedWaypoints(List<Waypoint> waypointList);

    List<Waypoint> getFailedWaypoints(List<Waypoint> waypointList);

    List<Waypoint> getPartialCompletedWaypoints(List<Waypoint> waypointList);

    int getUnscannedParcelCount(List<Waypoint> waypointList);
}
