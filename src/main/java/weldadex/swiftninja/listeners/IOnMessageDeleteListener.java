package weldadex.swiftninja.listeners;

import weldadex.swiftninja.models.Message;

/**
 * Message deletion callbacks: the list adapter reports a delete by position; the undo prompt
 * reports an undo, or the final delete once the prompt is gone.
 */
public interface IOnMessageDeleteListener {

    void onMessageDelete(int position);

    void onMessageDeleteCallback(Message message);

    void onMessageUndoDelete(int position, Message message);
}
