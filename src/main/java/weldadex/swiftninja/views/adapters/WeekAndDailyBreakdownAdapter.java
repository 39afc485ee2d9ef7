/*
 * Shows one card per week with its number and date range. Expanding a week draws a bar chart of
 * its days and a nested daily list, or a no-data card when no day has activity. The showDelivery
 * flag, fixed at construction, switches every part between delivery success percentages and pickup
 * counts. The constructor orders the weeks, marks each one collapsed and indexes the stats by date
 * string. onBindViewHolder reads that state to decide what to show, and a tap on the holder's
 * arrow flips one week's flag and rebinds all rows. The same stats map is handed to the nested
 * daily adapters.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.api.model.response.HistoricalStatsResponse;
import weldadex.swiftninja.utils.DateTimeUtil;

public class WeekAndDailyBreakdownAdapter extends RecyclerView.Adapter<WeekAndDailyBreakdownAdapter.ViewHolder> {

    private Context context;
    /**
     * Maps a row position to its week key, in the iteration order of the map passed to the
     * constructor.
     */
    private List<Integer> weekNumbers;
    /**
     * Holds one expanded flag per week key. Every flag starts false, and only onClickDropDown
     * changes one.
     */
    private Map<Integer, Boolean> weekNumbersIsExpandedMap;
    private Map<Integer, List<Date>> weekNumbersDatesMap;
    /**
     * Stats keyed by their date string. Lookups format each date with the data date format, so the
     * keys only match if they use that same pattern.
     */
    private Map<String, HistoricalStatsResponse.Data> dateHistoricalStatsMap;
    private boolean showDelivery;

    public WeekAndDailyBreakdownAdapter(Context context, Map<Integer, List<Date>> weekNumbersDatesMap,
                                        List<HistoricalStatsResponse.Data> dataList,
                                        boolean showDelivery) {
        this.context = context;
        this.weekNumbersDatesMap = weekNumbersDatesMap;
        this.showDelivery = showDelivery;

        // Copying the keys into a list gives each week a stable index that row positions can use.
        weekNumbers = new ArrayList<>(weekNumbersDatesMap.keySet());

        // initialize map with all weeks expanded option set to be false
        weekNumbersIsExpandedMap = new HashMap<>();
        for (int weekNumber : weekNumbers) {
            weekNumbersIsExpandedMap.put(weekNumber, false);
        }

        // map date to the historical data object
        dateHistoricalStatsMap = new LinkedHashMap<>();
        for (HistoricalStatsResponse.Data data : dataList) {
            // If two entries share a date, the later one replaces the earlier.
            dateHistoricalStatsMap.put(data.date, data);
        }
    }

    @Override
    public WeekAndDailyBreakdownAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.week_date_range_item, viewGroup, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // A row's position is turned into its week key through the ordered list built in the
        // constructor.
        int weekNumber = weekNumbers.get(i);

        // set week number
        viewHolder.mTextWeekNumber.setText(String.format(viewHolder.resStringWeekNumber, weekNumber));

        // set date range
        List<Date> dates = weekNumbersDatesMap.get(weekNumber);
        // The first and last dates of the list become the range ends, so the list must be
        // non-empty and in date order. When a week has no list, the text is left unchanged, so a
        // recycled holder keeps whatever range it showed before.
        if (dates != null) {
            String start = DateTimeUtil.PERFORMANCE_DISPLAY_DATE_FORMAT.format(dates.get(0));
            String end = DateTimeUtil.PERFORMANCE_DISPLAY_DATE_FORMAT
                    .format(dates.get(dates.size() - 1));

            viewHolder.mTextDateRange.setText(start + " - " + end);
        }

        // set graph title
        if (showDelivery) {
            viewHolder.mTextGraphTitle.setText(viewHolder.resStringDeliverySuccessRate);
        } else {
            viewHolder.mTextGraphTitle.setText(viewHolder.resStringSuccessfulPickupScans);
        }

        // The unboxing relies on the constructor having seeded a flag for every week key.
        if (weekNumbersIsExpandedMap.get(weekNumber)) {

            viewHolder.mImageArrow.setImageDrawable(viewHolder.drawableDropUp);
            // show bar chart and daily breakdown
            List<Date> listDates = weekNumbersDatesMap.get(weekNumber);
            List<BarEntry> entries = new ArrayList<>();
            boolean atLeastHaveOneData = false;

            // Each bar's x value is the day's index j, which lines up with the label at the same
            // index in formatXAxisLabels.
            for (int j = 0; j < listDates.size(); j++) {
                Date date = listDates.get(j);
                String dateStr = DateTimeUtil.PERFORMANCE_DATA_DATE_FORMAT.format(date);
                HistoricalStatsResponse.Data data = dateHistoricalStatsMap.get(dateStr);


                if (showDelivery) {
                    // A day with no stats or nothing on route gets a zero bar and does not count
                    // as data, which also keeps the division below from using a zero divisor.
                    if (data == null || data.parcelsOnRoute <= 0 ) {
                        // zero attempted delivery
                        entries.add(new BarEntry(j, 0f));
                    }  else {
                        // has attempted delivery
                        int percentage = Math.round((float) data.parcelsDelivered / (float) data.parcelsOnRoute * 100);
                        entries.add(new BarEntry(j, percentage));
                        atLeastHaveOneData = true;
                    }
                } else {
                    if (data == null || data.parcelsPickedUp <= 0) {
                        // zero pickup
                        entries.add(new BarEntry(j, 0f));
                    }  else {
                        // has pickup
                        entries.add(new BarEntry(j, data.parcelsPickedUp));
                        atLeastHaveOneData = true;
                    }
                }
            }

            // When every day in the week is zero or missing, the no-data card replaces both the
            // chart and the daily list.
            if (atLeastHaveOneData) {
                // show chart & breakdown
                viewHolder.mCardViewNoData.setVisibility(View.GONE);
                viewHolder.mCardViewGraph.setVisibility(View.VISIBLE);
                viewHolder.mRecyclerViewDailyBreakdown.setVisibility(View.VISIBLE);

                // render bar chart
                renderBarChart(listDates, viewHolder, entries);

                // render recycler view
                if (showDelivery) {
                    renderDailyDeliveryRecyclerView(listDates, viewHolder);
                } else {
                    renderDailyPickupRecyclerView(listDates, viewHolder);
                }
            } else {
                // show no data card
                viewHolder.mCardViewNoData.setVisibility(View.VISIBLE);
                viewHolder.mCardViewGraph.setVisibility(View.GONE);
                viewHolder.mRecyclerViewDailyBreakdown.setVisibility(View.GONE);

                if (showDelivery) {
                    viewHolder.mTextNoData.setText(viewHolder.resStringNoDelivery);
                } else {
                    viewHolder.mTextNoData.setText(viewHolder.resStringNoRsvn);
                }
            }
        } else {
            // hide bar chart and daily breakdown
            viewHolder.mImageArrow.setImageDrawable(viewHolder.drawableDropDown);
            // A collapsed week hides all three panels, including the no-data card, leaving only
            // the header and the arrow.
            viewHolder.mCardViewGraph.setVisibility(View.GONE);
            viewHolder.mCardViewNoData.setVisibility(View.GONE);
            viewHolder.mRecyclerViewDailyBreakdown.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the chart from entries built in the same order as the dates, so bar j sits above label
     * j. Highlighting and scaling are switched off, and the description, legend and y-axis labels
     * are hidden, so only the bars, their value text and the date labels remain.
     */
    private void renderBarChart(List<Date> dates, ViewHolder viewHolder, List<BarEntry> entries) {
        List<String> labels = formatXAxisLabels(dates);

        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setColor(viewHolder.resColorBar);
        barDataSet.setHighlightEnabled(false);

        BarData data = new BarData(barDataSet);
        data.setValueTextSize(12f);
        // The value text on each bar goes through CustomValueFormatter, which chooses between the
        // off-day text, a percentage and a count.
        data.setValueFormatter(new CustomValueFormatter());

        // set data to chart
        viewHolder.mBarChart.setData(data);
        viewHolder.mBarChart.getDescription().setEnabled(false);
        viewHolder.mBarChart.getLegend().setEnabled(false);
        viewHolder.mBarChart.setScaleEnabled(false);

        // set x axis
        XAxis xAxis = viewHolder.mBarChart.getXAxis();
        xAxis.setDrawGridLinesBehindData(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.setTextColor(viewHolder.resColorDateGrey);
        // Asking for one label per date lets every day's label be drawn instead of a thinned-out
        // subset.
        xAxis.setLabelCount(labels.size());


        // set y axis
        YAxis yAxisLeft = viewHolder.mBarChart.getAxisLeft();
        yAxisLeft.setDrawLabels(false);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawAxisLine(false);
        // Both axes start at zero so bar heights stay proportional. For example, values of 80 and
        // 100 would otherwise be drawn against an axis that could start near 80.
        yAxisLeft.setAxisMinimum(0);

        YAxis yAxisRight = viewHolder.mBarChart.getAxisRight();
        yAxisRight.setDrawLabels(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setAxisMinimum(0);
    }

    /**
     * Each bind builds a new layout manager and adapter for the nested list. Nested scrolling is
     * off so the inner list moves with the outer one, and the shared stats map gives the daily
     * rows the same data as the chart.
     */
    private void renderDailyDeliveryRecyclerView(List<Date> dates, ViewHolder viewHolder) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        viewHolder.mRecyclerViewDailyBreakdown.setLayoutManager(layoutManager);
        viewHolder.mRecyclerViewDailyBreakdown.setHasFixedSize(true);
        viewHolder.mRecyclerViewDailyBreakdown.setNestedScrollingEnabled(false);
        DailyBreakdownDeliveryAdapter adapter =
                new DailyBreakdownDeliveryAdapter(context, dates, dateHistoricalStatsMap);
        viewHolder.mRecyclerViewDailyBreakdown.setAdapter(adapter);
    }

    /**
     * This mirrors the delivery setup, differing only in which daily adapter is attached.
     */
    private void renderDailyPickupRecyclerView(List<Date> dates, ViewHolder viewHolder) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        viewHolder.mRecyclerViewDailyBreakdown.setLayoutManager(layoutManager);
        viewHolder.mRecyclerViewDailyBreakdown.setHasFixedSize(true);
        viewHolder.mRecyclerViewDailyBreakdown.setNestedScrollingEnabled(false);
        DailyBreakdownPickupAdapter adapter =
                new DailyBreakdownPickupAdapter(context, dates, dateHistoricalStatsMap);
        viewHolder.mRecyclerViewDailyBreakdown.setAdapter(adapter);
    }

    /**
     * Builds one label per date, in the same order as the dates, using the bar chart date format.
     */
    private List<String> formatXAxisLabels(List<Date> dates) {
        List<String> labels = new ArrayList<>();
        for (Date date: dates) {
            labels.add(DateTimeUtil.PERFORMANCE_BAR_CHART_DATE_FORMAT.format(date.getTime()));
        }

        return labels;
    }

    @Override
    public int getItemCount() {
        return weekNumbers.size();
    }

    /**
     * This is an inner class so that it can read and change the adapter's week list and expanded
     * flags.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindString(R.string.text_week_number)
        String resStringWeekNumber;

        @BindString(R.string.text_delivery_success_rate)
        String resStringDeliverySuccessRate;

        @BindString(R.string.text_successful_pickup_scans)
        String resStringSuccessfulPickupScans;

        @BindString(R.string.text_no_delivery)
        String resStringNoDelivery;

        @BindString(R.string.text_no_rsvn)
        String resStringNoRsvn;

        @BindColor(R.color.text_date_grey)
        int resColorDateGrey;

        @BindColor(R.color.bar_chart_color)
        int resColorBar;

        @BindDrawable(R.drawable.baseline_arrow_drop_up_white_24)
        Drawable drawableDropUp;

        @BindDrawable(R.drawable.baseline_arrow_drop_down_white_24)
        Drawable drawableDropDown;

        @BindView(R.id.text_week_number)
        TextView mTextWeekNumber;

        @BindView(R.id.text_date_range)
        TextView mTextDateRange;

        @BindView(R.id.image_arrow)
        ImageView mImageArrow;

        @BindView(R.id.bar_chart)
        BarChart mBarChart;

        @BindView(R.id.card_view_graph)
        CardView mCardViewGraph;

        @BindView(R.id.card_view_no_data)
        CardView mCardViewNoData;

        @BindView(R.id.text_no_data)
        TextView mTextNoData;

        @BindView(R.id.text_graph_title)
        TextView mTextGraphTitle;

        @BindView(R.id.recycler_view_daily_breakdown)
        RecyclerView mRecyclerViewDailyBreakdown;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the arrow is clickable; tapping anywhere else on the card does not toggle the
            // week.
            mImageArrow.setOnClickListener(v -> onClickDropDown());
        }

        private void onClickDropDown() {
            int position = getAdapterPosition();
            // NO_POSITION comes back while the holder is not tied to an adapter row, for example
            // during removal, so the tap is ignored rather than indexing with it.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            int weekNumberKey = weekNumbers.get(position);
            boolean isExpanded = weekNumbersIsExpandedMap.get(weekNumberKey);

            if (isExpanded) {
                weekNumbersIsExpandedMap.put(weekNumberKey, false);
            } else {
                weekNumbersIsExpandedMap.put(weekNumberKey, true);
            }

            // This rebinds every row rather than only the tapped one, so each card redraws from
            // the flags map.
            notifyDataSetChanged();
        }
    }

    /**
     * Reads the adapter's context and showDelivery, so one instance follows the mode the adapter
     * was created with.
     */
    public class CustomValueFormatter extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            // A zero value shows the off-day text. This includes a delivery day with 0 delivered
            // of 5 on route, whose percentage rounds to 0.
            if (value == 0) {
                return context.getResources().getString(R.string.text_off_day);
            } else {
                if (showDelivery) {
                    // Non-zero values are truncated to an int. In delivery mode 88.0 becomes
                    // "88%"; in pickup mode 12.0 becomes "12".
                    return String.valueOf((int) value) + "%";
                } else {
                    return String.valueOf((int) value);
                }
            }
        }
    }
}
