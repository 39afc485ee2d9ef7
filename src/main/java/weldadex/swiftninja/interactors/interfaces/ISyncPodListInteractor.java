package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;

/**
 * Declares two list reads, one of syncing pods and one of all waypoints.
 */
public interface ISyncPodListInteractor {
    List<Pod> getAllSyncingPods();
    List<Waypoint> getAllWaypoints();
}
