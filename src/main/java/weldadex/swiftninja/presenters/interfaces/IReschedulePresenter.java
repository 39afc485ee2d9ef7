/*
 * Declares only a destroy hook.
 */
package weldadex.swiftninja.presenters.interfaces;

public interface IReschedulePresenter {
    void onDestroy();
}
