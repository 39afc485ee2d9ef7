/*
 * Declares messenger list handling: lifecycle hooks, the unread count as a String, sorting
 * messages, and the index where a divider goes in a message list.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Message;

public interface IMessengerPresenter {

    void onStart();
    void onStop();
    void onDestroy();

    void onPause();

    void onResume();

    String getUnreadCount();

    List<Message> sort(List<Message> messages);


    /**
     * Returns an int position within the given list.
     */
    int getDividerIndex(List<Message> messages);
}
