/*
 * Declares resume, pause, start, stop and destroy hooks plus recording the read time of one
 * message.
 */
package weldadex.swiftninja.presenters.interfaces;

import weldadex.swiftninja.models.Message;

public interface IMessagePresenter {
    void onResume();
    void onPause();
    void onStart();
    void onStop();
    void onDestroy();

    void updateReadTime(Message message);
}
