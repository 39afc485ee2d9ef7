/*
 * Lists per-day delivery results for a range of dates and skips days with no parcels on route. The
 * constructor turns each date into the string key used by the historical data map and keeps the
 * dates whose data has a positive on-route count. It stores that data under the Date itself, and
 * binding then reads both structures by position. Each row shows the formatted day, the delivered
 * and failed counts, and delivered counts per size.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.api.model.response.HistoricalStatsResponse;
import weldadex.swiftninja.utils.DateTimeUtil;

public class DailyBreakdownDeliveryAdapter extends RecyclerView.Adapter<DailyBreakdownDeliveryAdapter.ViewHolder> {

    private Context context;
    /**
     * Dates that passed the filter, in the same order as the input range. Its size is the item
     * count.
     */
    private List<Date> filteredDates;
    private Map<Date, HistoricalStatsResponse.Data> dateDateMap;

    public DailyBreakdownDeliveryAdapter(Context context,
                                         List<Date> reverseDateRange,
                                         Map<String, HistoricalStatsResponse.Data> historicalDataMap) {

        this.context = context;

        this.filteredDates = new ArrayList<>();
        this.dateDateMap = new HashMap<>();

        // A date gets no row if its formatted key is absent from the map or its data reports zero
        // or fewer parcels on route. An empty range or map gives an empty list.
        for (Date date : reverseDateRange){

            String dateInput = DateTimeUtil.PERFORMANCE_DATA_DATE_FORMAT.format(date) ;

            HistoricalStatsResponse.Data historicalData = historicalDataMap.get(dateInput);

            // List to hold non-zero data
            if (historicalData != null && historicalData.parcelsOnRoute > 0){
                this.filteredDates.add(date);
                this.dateDateMap.put(date, historicalData);
            }
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.daily_breakdown_item, parent, false);

        return new DailyBreakdownDeliveryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final Date currentDate = filteredDates.get(position);

        // Never null here, because the constructor put every date in filteredDates into this map
        // with non-null data.
        HistoricalStatsResponse.Data dayData = dateDateMap.get(currentDate);

        // Day Date
        String dateDayString = DateTimeUtil.PERFORMANCE_DAY_DATE_FORMAT.format(currentDate);
        holder.mTextDateTitle.setText(dateDayString);

        // Successful Parcels
        holder.mTextSuccessParcels.setText(String.format(holder.resStringSuccessfulParcels, dayData.parcelsDelivered));

        // Failed Parcels
        int numFailed = dayData.parcelsOnRoute - dayData.parcelsDelivered;
        // Failed is the on-route count minus the delivered count: for example, 12 on route and 9
        // delivered gives 3. This number and the delivered count each fill the single placeholder
        // of their label string.
        holder.mTextFailedParcels.setText(String.format(holder.resStringFailedParcels, numFailed));

        // Daily Parcel breakdown
        holder.mTextParcelsSizeXS.setText(String.valueOf(dayData.parcelsDeliveredBySize.xs));
        holder.mTextParcelsSizeS.setText(String.valueOf(dayData.parcelsDeliveredBySize.s));
        holder.mTextParcelsSizeM.setText(String.valueOf(dayData.parcelsDeliveredBySize.m));
        holder.mTextParcelsSizeL.setText(String.valueOf(dayData.parcelsDeliveredBySize.l));
        holder.mTextParcelsSizeXL.setText(String.valueOf(dayData.parcelsDeliveredBySize.xl));
        holder.mTextParcelsSizeXXL.setText(String.valueOf(dayData.parcelsDeliveredBySize.xxl));

    }

    @Override
    public int getItemCount() {
        return filteredDates.size();
    }

    /**
     * Static, so it holds no reference to the adapter. ButterKnife.bind in the constructor fills
     * its views and labels through the matching ViewBinding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_date_title)
        TextView mTextDateTitle;

        @BindView(R.id.text_success_parcels)
        TextView mTextSuccessParcels;

        @BindView(R.id.text_failed_parcels)
        TextView mTextFailedParcels;

        @BindView(R.id.text_parcels_size_xs)
        TextView mTextParcelsSizeXS;

        @BindView(R.id.text_parcels_size_s)
        TextView mTextParcelsSizeS;

        @BindView(R.id.text_parcels_size_m)
        TextView mTextParcelsSizeM;

        @BindView(R.id.text_parcels_size_l)
        TextView mTextParcelsSizeL;

        @BindView(R.id.text_parcels_size_xl)
        TextView mTextParcelsSizeXL;

        @BindView(R.id.text_parcels_size_xxl)
        TextView mTextParcelsSizeXXL;

        @BindString(R.string.text_successful_parcels)
        String resStringSuccessfulParcels;

        @BindString(R.string.text_failed_parcels)
        String resStringFailedParcels;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
