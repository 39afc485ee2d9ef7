package weldadex.swiftninja.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import weldadex.swiftninja.mvvm.utils.DevMenuUtil;

/**
 * Current time and the date formats used across the app.
 *
 * The current time is the device clock corrected by the offset to the server clock, learned from
 * the last server date seen (login and POD responses), while the dev menu's TrueTime switch is on.
 */
public class DateTimeUtil {

    /** A device clock further than this from the server's counts as inaccurate. */
    private static final long PHONE_TIME_TOLERANCE_MILLIS = 5 * 60 * 1000L;

    private static final int MINUTES_830_AM = 8 * 60 + 30;

    /** Dates shown on the performance screens and used as the range picker's keys. */
    public static final SimpleDateFormat PERFORMANCE_DISPLAY_DATE_FORMAT =
            new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    /** Dates as the historical stats API gives them ("date" field). */
    public static final SimpleDateFormat PERFORMANCE_DATA_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /** Day titles of the daily breakdown. */
    public static final SimpleDateFormat PERFORMANCE_DAY_DATE_FORMAT =
            new SimpleDateFormat("EEE, dd MMM", Locale.getDefault());
    /** X axis labels of the weekly bar chart. */
    public static final SimpleDateFormat PERFORMANCE_BAR_CHART_DATE_FORMAT =
            new SimpleDateFormat("dd/MM", Locale.getDefault());

    private static final String MESSAGE_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String RECEIPT_DATE_TIME_PATTERN = "dd MMM yyyy, hh:mm a";
    private static final String LOG_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS Z";

    /** Server clock minus device clock; null until a server date has been seen. */
    private static volatile Long sServerTimeOffsetMillis = null;

    public static long getCurrentTimeMillis() {
        long deviceTimeMillis = System.currentTimeMillis();
        Long offset = sServerTimeOffsetMillis;
        if (DevMenuUtil.Companion.getDEV_MENU_TRUE_TIME_ENABLED() && offset != null) {
            return deviceTimeMillis + offset;
        }
        return deviceTimeMillis;
    }

    /**
     * Compares a server date (epoch millis) with the device clock and keeps the offset between
     * them. A null server date is not checked and counts as accurate.
     */
    public static boolean isPhoneTimeNotAccurate(Long serverDate) {
        if (serverDate == null) {
            return false;
        }
        long offset = serverDate - System.currentTimeMillis();
        sServerTimeOffsetMillis = offset;
        return Math.abs(offset) > PHONE_TIME_TOLERANCE_MILLIS;
    }

    /**
     * True from 08:30 on, by the device's local time.
     */
    public static boolean isDeviceTimePast830AM() {
        Calendar now = Calendar.getInstance();
        int minutesOfDay = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return minutesOfDay >= MINUTES_830_AM;
    }

    /**
     * The next full or half hour after now, e.g. 10:30:00 at 10:12 and 11:00:00 at 10:30.
     */
    public static Date getNextHalfHourInDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getCurrentTimeMillis());
        int minute = calendar.get(Calendar.MINUTE);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (minute < 30) {
            calendar.set(Calendar.MINUTE, 30);
        } else {
            calendar.set(Calendar.MINUTE, 0);
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        return calendar.getTime();
    }

    /**
     * e.g. 250 gives "250ms", 61500 gives "1m 1.500s", 3723004 gives "1h 2m 3.004s".
     */
    public static String formatDurationMillis(long durationMillis) {
        long millis = Math.abs(durationMillis);
        String sign = durationMillis < 0 ? "-" : "";
        if (millis < 1000) {
            return sign + millis + "ms";
        }
        long hours = millis / 3600000;
        long minutes = (millis % 3600000) / 60000;
        long seconds = (millis % 60000) / 1000;
        long remainderMillis = millis % 1000;

        StringBuilder builder = new StringBuilder(sign);
        if (hours > 0) {
            builder.append(hours).append("h ");
        }
        if (hours > 0 || minutes > 0) {
            builder.append(minutes).append("m ");
        }
        builder.append(String.format(Locale.US, "%d.%03ds", seconds, remainderMillis));
        return builder.toString();
    }

    /**
     * Time sent with a message deletion, e.g. "2020-03-05T14:30:00+0800".
     */
    public static String getCurrentDateTimeForMessage() {
        return new SimpleDateFormat(MESSAGE_DATE_TIME_PATTERN, Locale.US).format(new Date(getCurrentTimeMillis()));
    }

    /**
     * Time printed on the receipt, e.g. "05 Mar 2020, 02:30 PM".
     */
    public static String getCurrentDateTimeForReceipt() {
        return new SimpleDateFormat(RECEIPT_DATE_TIME_PATTERN, Locale.getDefault()).format(new Date(getCurrentTimeMillis()));
    }

    /**
     * Time written into crash logs, e.g. "2020-03-05 14:30:00.123 +0800".
     */
    public static String getCurrentTimeDate() {
        return new SimpleDateFormat(LOG_DATE_TIME_PATTERN, Locale.US).format(new Date(getCurrentTimeMillis()));
    }
}
