/*
 * Declares one call that records a read time on a Message.
 */
package weldadex.swiftninja.interactors.interfaces;

import weldadex.swiftninja.models.Message;

public interface IMessageInteractor {
    void updateReadTime(Message message);
}
