/*
 * Tests MessengerPresenterImpl's sort and divider index on messages made with a priority byte and
 * a timestamp set some whole days back from now.
 */
package weldadex.swiftninja.presenters.impl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import weldadex.swiftninja.models.Message;

/** The inbox's order and its divider before messages older than 30 days. */
public class MessengerPresenterImplTest {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Built with all collaborators null, since sort and getDividerIndex work on the lists alone.
     */
    private final MessengerPresenterImpl mPresenter = new MessengerPresenterImpl(null, null, null, null);

    /**
     * messageId fills both of the first two arguments, and the timestamp is now minus ageDays
     * times one day.
     */
    private static Message message(long messageId, int priority, long ageDays) {
        return new Message(messageId, messageId, "Hub", "subject", "text", (byte) priority,
                System.currentTimeMillis() - ageDays * DAY_MILLIS, null, null);
    }

    @Test
    public void sortPutsHighPriorityFirstThenEachGroupNewestIdFirst() {
        Message low3 = message(3, 0, 0);
        Message high5 = message(5, 1, 0);
        Message low8 = message(8, 0, 0);
        Message high9 = message(9, 2, 0);

        // Messages 9 (priority 2) and 5 (priority 1) lead, then 8 and 3 (priority 0), each pair
        // higher ID first.
        assertEquals(Arrays.asList(high9, high5, low8, low3), mPresenter.sort(Arrays.asList(low3, high5, low8, high9)));
    }

    @Test
    public void dividerIsAtTheFirstMessageOlderThanThirtyDays() {
        // The divider is index 1, the 31-day message. When every message is 29 days old or newer,
        // or the list is empty, the result is -1.
        assertEquals(1, mPresenter.getDividerIndex(Arrays.asList(message(3, 0, 1), message(2, 0, 31), message(1, 0, 40))));
        assertEquals(-1, mPresenter.getDividerIndex(Arrays.asList(message(2, 0, 0), message(1, 0, 29))));
        assertEquals(-1, mPresenter.getDividerIndex(Collections.emptyList()));
    }
}
