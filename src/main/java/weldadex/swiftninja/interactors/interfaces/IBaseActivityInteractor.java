/*
 * Declares message operations for a base screen: two methods return lists of Message, while
 * deletion, undo, read receipts, the unread count and paged requests return nothing.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Message;

public interface IBaseActivityInteractor {
    List<Message> getMessages();
    List<Message> getTopNUnreadMessages(int n);
    void softDeleteMessage(Message message);
    void updateReadReceipt(Message message);
    void getUnreadMessageCount();
    void requestMessages(int page, int size);
    void undoSoftDeletion(Message message);
    void onMessageDelete(Message message);
}
