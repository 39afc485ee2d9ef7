package weldadex.swiftninja.utils;

import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

/**
 * Inbox rules: retries of the unread count request and the age of messages.
 */
public class MessageUtil {

    /** Attempts of the unread count request before it gives up. */
    public static final int MAX_UNREAD_MESSAGE_REQUEST_COUNT = 3;

    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    public static void incrementUnreadMessageRequestCount(ISharedPreferencesRepository sharedPreferencesRepository) {
        sharedPreferencesRepository.setUnreadMessageRequestCount(
                sharedPreferencesRepository.getUnreadMessageRequestCount() + 1);
    }

    public static boolean isMaxUnreadMessageRequestCount(ISharedPreferencesRepository sharedPreferencesRepository) {
        return sharedPreferencesRepository.getUnreadMessageRequestCount() >= MAX_UNREAD_MESSAGE_REQUEST_COUNT;
    }

    /**
     * True when the message was sent more than thresholdDays days ago.
     */
    public static boolean isOlderThanThresholdDays(long thresholdDays, Message message) {
        long ageMillis = DateTimeUtil.getCurrentTimeMillis() - message.getSentTime();
        return ageMillis > thresholdDays * MILLIS_PER_DAY;
    }
}
