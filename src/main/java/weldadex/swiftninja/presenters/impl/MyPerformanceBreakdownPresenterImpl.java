package weldadex.swiftninja.presenters.impl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.presenters.interfaces.IMyPerformanceBreakdownPresenter;

/**
 * Groups a day range into calendar weeks for the performance breakdown.
 */
public class MyPerformanceBreakdownPresenterImpl
    implements IMyPerformanceBreakdownPresenter {


    /**
     * Construct an ordered map with the week numbers as keys and
     * inclusive List of Dates to display
     * @param startDate
     * @param endDate
     * @return
     */
    @Override
    public Map<Integer, List<Date>> constructWeekNumbersDatesMap(long startDate, long endDate) {
        Map<Integer, List<Date>> weekNumbersDatesMap = new LinkedHashMap<>();
        List<Date> dates = new ArrayList<>();

        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startDate);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endDate);

        // Weeks follow Calendar.WEEK_OF_YEAR for the default locale, so the first day of the week
        // depends on that locale.
        int lastWeekNumber = start.get(Calendar.WEEK_OF_YEAR);
        while (!start.after(end)) {
            int weekNumber = start.get(Calendar.WEEK_OF_YEAR);
            // When the week number changes, the finished week's list is stored under its number
            // and a new list is started.
            if (lastWeekNumber != weekNumber) {
                /**
                 * start new dates list for new week and add as key to map list
                 */
                weekNumbersDatesMap.put(lastWeekNumber, dates);
                lastWeekNumber = start.get(Calendar.WEEK_OF_YEAR);
                dates = new ArrayList<>();
            }
            // One Date per day, each carrying the time of day of startDate.
            dates.add(start.getTime());
            start.add(Calendar.DATE, 1);
        }

        // The last week is stored after the loop. If startDate is after endDate, the map holds one
        // entry with an empty list.
        weekNumbersDatesMap.put(lastWeekNumber, dates);

        return weekNumbersDatesMap;
    }
}
