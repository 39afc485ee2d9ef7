/*
 * Presenter contract with start, stop and resume hooks plus one getter that returns a list of
 * Waypoint objects.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Waypoint;

public interface ISyncPodListPresenter {

    void onStart();
    void onStop();
    void onResume();

    List<Waypoint> getSyncPodWaypoints();

}
