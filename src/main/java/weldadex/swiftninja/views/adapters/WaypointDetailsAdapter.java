/*
 * Lists jobs as numbered rows, each showing the job's first parcel: its tracking id, an optional
 * size, an optional cash amount labelled by the job's mode, and a doorstep tag. getCount, getItem
 * and getItemId all read the supplied job list by position, which is kept by reference rather than
 * copied. getView builds every row from scratch and fills it through a holder whose fields are
 * bound at construction.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.utils.CustomStringUtil;

public class WaypointDetailsAdapter extends BaseAdapter {

    private Context context;
    private List<Job> mJobs;

    private LayoutInflater inflater = null;

    public WaypointDetailsAdapter(Context context, List<Job> jobs) {
        this.context = context;
        this.mJobs = jobs;
        // The inflater is fetched once here, so getView does not look it up for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mJobs.size();
    }

    @Override
    public Job getItem(int position) {
        return mJobs.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Row ids come from the job's own id rather than its position.
        return mJobs.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row and does not touch the passed-in view, so nothing set on an
        // earlier row carries over.
        View rowView = inflater.inflate(R.layout.to_deliver_list, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(rowView);

        Job job = mJobs.get(i);
        // A job with no parcels returns the new row with no text or visibility changed; otherwise
        // only the first parcel is shown, even when the job has several.
        if (!job.getParcels().isEmpty()) {
            Parcel parcel = job.getParcels().get(0);

            // The counter is one-based: position 0 shows "1.", position 4 shows "5.".
            viewHolder.mTextCounter.setText(String.valueOf(i + 1) + ".");
            viewHolder.mTextToCollectTrackingId.setText(parcel.getTrackingId());

            // A null size hides the line with GONE, so it takes up no space in the row.
            if (parcel.getParcelSize() != null) {
                viewHolder.mTextParcelSize.setVisibility(View.VISIBLE);
                viewHolder.mTextParcelSize.setText(String.format(
                        context.getResources().getString(R.string.text_size_value),
                        parcel.getParcelSize()));
            } else {
                viewHolder.mTextParcelSize.setVisibility(View.GONE);
            }

            // A null amount hides the cash line; otherwise the amount is formatted with its
            // currency symbol before being placed into the mode's template.
            if (parcel.getCod() != null) {
                String cod = CustomStringUtil.getCurrencyStringWithSymbol(parcel.getCod());
                viewHolder.mTextCod.setVisibility(View.VISIBLE);

                // pickup jobs show cash on pickup, others cash on delivery
                if (job.getMode().equals(JobMode.PICKUP.toString())) {
                    viewHolder.mTextCod.setText(String.format(
                            context.getResources().getString(R.string.text_cop_amount), cod));
                } else {
                    viewHolder.mTextCod.setText(String.format(
                            context.getResources().getString(R.string.text_cod_amount), cod));
                }
            } else {
                viewHolder.mTextCod.setVisibility(View.GONE);
            }

            // The check receives only this job, wrapped as a one-element list, so the tag reflects
            // this job alone.
            if (WaypointListUtil.INSTANCE.isPreATL(Collections.singletonList(job))) {
                viewHolder.mViewDoorstepTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mViewDoorstepTag.setVisibility(View.GONE);
            }
        }

        return rowView;
    }

    static class ViewHolder {

        @BindView(R.id.text_counter)
        TextView mTextCounter;

        @BindView(R.id.text_to_deliver_tracking_id)
        TextView mTextToCollectTrackingId;

        @BindView(R.id.text_parcel_size)
        TextView mTextParcelSize;

        @BindView(R.id.text_cod_amount)
        TextView mTextCod;

        @BindView(R.id.view_doorstep_tag)
        View mViewDoorstepTag;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
