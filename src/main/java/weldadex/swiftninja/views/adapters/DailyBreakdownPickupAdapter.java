/*
 * Lists per-day pickup results for a range of dates and keeps only days with at least one parcel
 * picked up. It follows the same flow as the delivery breakdown: the constructor formats each date
 * into the data map's key, filters, and stores the kept data by Date. Each bound row shows the
 * formatted day, the successful reservation count and the picked-up count.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

public class DailyBreakdownPickupAdapter extends RecyclerView.Adapter<DailyBreakdownPickupAdapter.ViewHolder> {

    private Context context;
    private List<Date> filteredDates;
    private Map<Date, HistoricalStatsResponse.Data> dateDateMap;

    public DailyBreakdownPickupAdapter(Context context,
                                       List<Date> reverseDateRange,
                                       Map<String, HistoricalStatsResponse.Data> historicalDataMap) {

        this.context = context;

        this.filteredDates = new ArrayList<>();
        this.dateDateMap = new HashMap<>();

        // Output order follows the input range. A day with reservations but no pickups is dropped,
        // as is any date whose key has no entry.
        for (Date date : reverseDateRange){

            String dateInput = DateTimeUtil.PERFORMANCE_DATA_DATE_FORMAT.format(date);

            HistoricalStatsResponse.Data historicalData = historicalDataMap.get(dateInput);

            // List to hold non-zero data
            if (historicalData != null && historicalData.parcelsPickedUp > 0){
                this.filteredDates.add(date);
                this.dateDateMap.put(date, historicalData);
            }
        }

    }

    @NonNull
    @Override
    public DailyBreakdownPickupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.daily_breakdown_reservation_item, parent, false);
        return new DailyBreakdownPickupAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyBreakdownPickupAdapter.ViewHolder holder, int position) {
        // Positions index filteredDates, so getItemCount and binding cover only the filtered days.
        final Date currentDate = filteredDates.get(position);

        // Found for every position, since each date in filteredDates was stored here with non-null
        // data.
        HistoricalStatsResponse.Data dayData = dateDateMap.get(currentDate);

        // Day Date
        String dateDayString = DateTimeUtil.PERFORMANCE_DAY_DATE_FORMAT.format(currentDate);
        holder.mTextDateTitle.setText(dateDayString);

        // Successful Reservation
        holder.mTextReservations.setText(String.valueOf(dayData.successfulReservations));

        // Pickup Scan parcels
        holder.mTextPickupScans.setText(String.valueOf(dayData.parcelsPickedUp));
    }

    @Override
    public int getItemCount() {
        return filteredDates.size();
    }

    /**
     * ButterKnife.bind fills the three text views through the matching ViewBinding class. This
     * holder binds no strings, because its counts are shown as plain numbers.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_date_title)
        TextView mTextDateTitle;

        @BindView(R.id.text_reservations)
        TextView mTextReservations;

        @BindView(R.id.text_pickup_scans)
        TextView mTextPickupScans;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
