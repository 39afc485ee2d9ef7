/*
 * Starts retrieval of historical stats and reads back stats data for a start and end given as
 * Strings.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.api.model.response.HistoricalStatsResponse;

public interface IMyPerformancePresenter {
    void retrieveHistoricalStats();
    List<HistoricalStatsResponse.Data> getHistoricalStats(String start, String end);
}
