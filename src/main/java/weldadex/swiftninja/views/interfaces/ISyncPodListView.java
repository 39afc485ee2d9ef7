/*
 * Single callback telling the view a job sync has been notified.
 */
package weldadex.swiftninja.views.interfaces;

public interface ISyncPodListView {

    void jobSyncNotified();
}
