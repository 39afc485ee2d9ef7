/*
 * Builds a map from week number to a list of dates covering the range between two long start and
 * end values.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IMyPerformanceBreakdownPresenter {
    public Map<Integer, List<Date>> constructWeekNumbersDatesMap(long startDate, long endDate);
}
