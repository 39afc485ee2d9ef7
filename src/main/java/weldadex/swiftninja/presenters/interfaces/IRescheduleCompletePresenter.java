/*
 * Looks up a waypoint's address by int id and has a destroy hook.
 */
package weldadex.swiftninja.presenters.interfaces;

public interface IRescheduleCompletePresenter {
    void onDestroy();

    String getWaypointAddress(int id);
}
