/*
 * Loads historical performance stats from the REST API and gives them to the performance screen by
 * date range. retrieveHistoricalStats clears the cache and fetches all records asynchronously. It
 * stores them in a map keyed by each record's date string, then tells the view to redraw.
 * getHistoricalStats reads only that cache: it turns the requested display-format range into one
 * data-format key per day and returns the records it finds. A getHistoricalStats call made before
 * the response arrives therefore sees an empty cache.
 */
package weldadex.swiftninja.presenters.impl;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.response.HistoricalStatsResponse;
import weldadex.swiftninja.presenters.interfaces.IMyPerformancePresenter;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.views.interfaces.IMyPerformanceActivityView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPerformancePresenterImpl
        implements IMyPerformancePresenter {
    /**
     * Keyed by each record's date text exactly as the API sends it, so getDates must produce keys
     * in the same format for lookups to match. A later record with the same date replaces an
     * earlier one.
     */
    private Map<String, HistoricalStatsResponse.Data> dateHistoricalStatsMap = new HashMap<>();
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;
    @Inject
    RestClient mRestClient;
    private IMyPerformanceActivityView view;


    /**
     * Constructor taking all dependencies explicitly
     *
     * @param view
     */
    public MyPerformancePresenterImpl(ISharedPreferencesRepository sharedPreferencesRepository,
                                      IMyPerformanceActivityView view, RestClient restClient) {

        this.mSharedPreferencesRepository = sharedPreferencesRepository;
        this.mRestClient = restClient;
        this.view = view;
    }

    /**
     * Injection fills the preferences and REST client fields before the view is stored.
     */
    public MyPerformancePresenterImpl(IMyPerformanceActivityView view) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
                .inject(this);

        this.view = view;
    }

    @Override
    public void retrieveHistoricalStats() {
        view.showLoadingDialog(true);
        // The old cache is cleared before the request is sent, so a failed request leaves it empty
        // rather than stale.
        dateHistoricalStatsMap.clear();

        Call<HistoricalStatsResponse> historicalStats =
                mRestClient.getApiOAuthService().getHistoricalStats();

        // The Firebase Performance trace times the request. Both callbacks stop it before doing
        // any view work.
        final Trace mApiPerfTrace =
                FirebasePerformance.getInstance().newTrace("get_historical_stats_trace");

        mApiPerfTrace.start();

        historicalStats.enqueue(new Callback<HistoricalStatsResponse>() {
            @Override
            public void onResponse(Call<HistoricalStatsResponse> call,
                                   Response<HistoricalStatsResponse> response) {

                mApiPerfTrace.stop();

                // A null response, a non-2xx status or a null body is handled like a network
                // failure and shows the technical-issue view.
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    view.showTechnicalIssueView(true);

                } else {

                    HistoricalStatsResponse historicalStatsResponseBody =
                            response.body();

                    for (HistoricalStatsResponse.Data data : historicalStatsResponseBody.data) {
                        dateHistoricalStatsMap.put(data.date, data);
                    }
                    view.showTechnicalIssueView(false);
                    view.updateView();
                }
                // Reached on both branches, so the loading dialog is hidden whenever a response
                // arrives.
                view.showLoadingDialog(false);
            }

            @Override
            public void onFailure(Call<HistoricalStatsResponse> call, Throwable t) {
                mApiPerfTrace.stop();

                view.showLoadingDialog(false);
                view.showTechnicalIssueView(true);
            }
        });
    }

    @Override
    public List<HistoricalStatsResponse.Data> getHistoricalStats(String startDate, String endDate) {
        // Dates with no cached record are skipped, so the result can be shorter than the range.
        // For example, a five-day range with records on three of the days gives three entries, in
        // date order.
        List<String> dates = getDates(startDate, endDate);
        List<HistoricalStatsResponse.Data> datas = new ArrayList<>();

        for (String date : dates) {
            if (dateHistoricalStatsMap.containsKey(date)) {
                datas.add(dateHistoricalStatsMap.get(date));
            }
        }

        return datas;
    }

    /**
     * Date use in API response format PERFORMANCE_DATA_DATE_FORMAT
     *
     * @param start startDate applied to filter
     * @param end   endDate applied to filter
     * @return inclusive list of dates from start to end
     */
    protected List<String> getDates(String start, String end) {
        List<String> dates = new ArrayList<>();
        Date s = null;
        Date e = null;
        try {
            // Input is parsed with the display format, but keys are written with the data format.
            // This converts the screen's dates into the API's date keys.
            s = DateTimeUtil.PERFORMANCE_DISPLAY_DATE_FORMAT.parse(start);
            e = DateTimeUtil.PERFORMANCE_DISPLAY_DATE_FORMAT.parse(end);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(s);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(e);

        // Both ends are included. Equal start and end dates give one date, and an end before the
        // start gives an empty list.
        while (!startCal.after(endCal)) {
            dates.add(DateTimeUtil.PERFORMANCE_DATA_DATE_FORMAT.format(startCal.getTime()));
            startCal.add(Calendar.DATE, 1);
        }

        return dates;
    }
}
