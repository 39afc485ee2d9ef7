/*
 * Shows a list of delivery jobs with a success toggle and a fail toggle on each row, and records
 * per-job outcomes in a map owned by the caller. getView builds each row from its job, showing the
 * first parcel's tracking id, an optional cash-on-delivery amount and a doorstep tag. It then
 * seeds the map from the job status and selects the toggle that matches the stored value. Toggle
 * clicks only change the two views and notify IDeliverySettingsAdapter. The map is written only
 * from job statuses inside getView.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.views.adapters.interfaces.IDeliverySettingsAdapter;

public class DeliverySettingsAdapter extends BaseAdapter {

    private List<Job> mJobs;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * The constructor replaces this empty map with the caller's map reference, so entries written
     * in getView are visible to the caller.
     */
    private Map<Long, Boolean> deliverySettingsMap = new HashMap<>();
    private IDeliverySettingsAdapter deliverySettingsInterface;

    public DeliverySettingsAdapter(final Context context, List<Job> inbounds, IDeliverySettingsAdapter deliverySettingsInterface, Map<Long, Boolean> deliverySettingsMapPass) {
        this.context = context;
        this.deliverySettingsInterface = deliverySettingsInterface;
        this.deliverySettingsMap = deliverySettingsMapPass;
        mJobs = inbounds;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mJobs.size();
    }

    @Override
    public Job getItem(final int position) {
        return mJobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are job ids, so two jobs with the same id get the same row id.
        return mJobs.get(position).getId();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so a new row is inflated on every call and no state from an
        // earlier row carries over.
        final View rowView = inflater.inflate(R.layout.delivery_settings_delivered_list, parent, false);
        final ViewHolder holder = new ViewHolder(rowView);

        final Job job = mJobs.get(position);

        if (jobContainsParcel(job)) {
            Parcel parcel = job.getParcels().get(0);
            // Positions start at zero, so the first job displays as "1. " followed by its tracking
            // id.
            holder.mTextViewToCollectRow.setText((position + 1) + ". " + parcel.getTrackingId());

            // When the parcel has no COD value, this method leaves the COD view's visibility
            // unchanged, so the layout decides it.
            if (parcel.getCod() != null) {
                String codString = CustomStringUtil.getCurrencyStringWithSymbol(parcel.getCod());
                holder.mTextCod.setVisibility(View.VISIBLE);
                holder.mTextCod.setText(String.format(context.getResources().getString(R.string.text_cod_amount), codString));
            }
        } else {
            // Jobs without a usable first parcel hide the COD line and keep the layout's default
            // row text.
            holder.mTextCod.setVisibility(View.GONE);
        }

        // The check is given a one-element list so that the waypoint utility judges only this job.
        boolean isPreAlt = WaypointListUtil.INSTANCE.isPreATL(Collections.singletonList(job));
        if(isPreAlt) {
            holder.mViewDoorstepTag.setVisibility(View.VISIBLE);
        } else {
            holder.mViewDoorstepTag.setVisibility(View.GONE);
        }

        // Styling is first reset to the enabled look, and a succeeded job then overrides it below.
        enableRow(holder);

        // Statuses are compared case-insensitively with the enum names. A succeeded job is locked
        // and always recorded as true, which overwrites any earlier entry for that job.
        if (job.getStatus().equalsIgnoreCase(StatusValue.SUCCESS.toString())) {
            // disable
            disableRow(holder);
            deliverySettingsMap.put(job.getId(), true);
        } else if (job.getStatus().equalsIgnoreCase(StatusValue.FAIL.toString()) &&
                !deliverySettingsMap.containsKey(job.getId())) {
            // A failed job defaults to false only when the map has no entry yet, so an existing
            // choice for that id is kept.
            deliverySettingsMap.put(job.getId(), false);
        }

        // A null entry leaves both toggles unselected, true selects only success and false selects
        // only fail. For example, a FAIL job with no prior entry is stored as false, and its fail
        // toggle shows selected.
        Boolean isSuccess = deliverySettingsMap.get(job.getId());
        if (isSuccess == null) {
            holder.mSelectionFail.setSelected(false);
            holder.mSelectionSuccess.setSelected(false);
        } else {
            if (isSuccess) {
                holder.mSelectionSuccess.setSelected(true);
            } else {
                holder.mSelectionFail.setSelected(true);
            }
        }

        // Every success click first clears any mass-action selection. A second click on a selected
        // toggle clears it and reports deselectJob. Otherwise the fail toggle is cleared before
        // success is selected, so at most one toggle is selected at a time.
        holder.mSelectionSuccess.setOnClickListener((view) -> {
            deliverySettingsInterface.deselectMassActions();
            if (holder.mSelectionSuccess.isSelected()) {
                holder.mSelectionSuccess.setSelected(false);
                deliverySettingsInterface.deselectJob(job);
            } else {
                holder.mSelectionFail.setSelected(false);
                holder.mSelectionSuccess.setSelected(true);
                deliverySettingsInterface.successJob(job);
            }
        });

        // Mirror of the success handler: it clears mass actions, then either deselects the job or
        // selects fail, clears success and reports failJob.
        holder.mSelectionFail.setOnClickListener((view -> {
            deliverySettingsInterface.deselectMassActions();
            if (holder.mSelectionFail.isSelected()) {
                holder.mSelectionFail.setSelected(false);
                deliverySettingsInterface.deselectJob(job);
            } else {
                holder.mSelectionSuccess.setSelected(false);
                holder.mSelectionFail.setSelected(true);
                deliverySettingsInterface.failJob(job);
            }
        }));

        return rowView;
    }

    private boolean jobContainsParcel(Job job) {
        // Returns true only for a non-null, non-empty parcel list whose first element is non-null.
        // Only that first parcel is ever displayed.
        return (job.getParcels() != null && !job.getParcels().isEmpty() && job.getParcels().get(0) != null);
    }

    /**
     * Restores the normal colour, the selectable backgrounds, enabled toggles and full opacity. It
     * runs on every row before any disabling.
     */
    private void enableRow(ViewHolder holder) {
        holder.mTextViewToCollectRow.setTextColor(context.getResources().getColor(R.color.primary_dark));
        holder.mSelectionSuccess.setBackground(context.getResources().getDrawable(R.drawable.selection_success_box));
        holder.mSelectionFail.setBackground(context.getResources().getDrawable(R.drawable.selection_fail_box));
        holder.mSelectionSuccess.setEnabled(true);
        holder.mSelectionFail.setEnabled(true);
        holder.mTextCod.setAlpha(1.0F);
        holder.mViewDoorstepTag.setAlpha(1.0F);
    }

    /**
     * Gives both toggles the invalid backgrounds, disables them, and dims the COD text and
     * doorstep tag to 20% opacity.
     */
    private void disableRow(ViewHolder holder) {
        holder.mSelectionSuccess.setBackground(context.getResources().getDrawable(R.drawable.selection_invalid_box));
        holder.mSelectionFail.setBackground(context.getResources().getDrawable(R.drawable.selection_invalid_box_fail));
        holder.mTextViewToCollectRow.setTextColor(context.getResources().getColor(R.color.invalid));
        holder.mSelectionFail.setEnabled(false);
        holder.mSelectionSuccess.setEnabled(false);
        holder.mTextCod.setAlpha(0.2F);
        holder.mViewDoorstepTag.setAlpha(0.2F);
    }



    /**
     * Holds one row's child views, filled by ButterKnife when the holder is constructed.
     */
    static class ViewHolder {

        @BindView(R.id.text_view_to_deliver_row)
        TextView mTextViewToCollectRow;

        @BindView(R.id.text_cod_amount)
        TextView mTextCod;

        @BindView(R.id.view_doorstep_tag)
        View mViewDoorstepTag;

        @BindView(R.id.item_job_card_view)
        CardView mItemJobCardView;

        @BindView(R.id.selection_success)
        LinearLayout mSelectionSuccess;

        @BindView(R.id.selection_fail)
        LinearLayout mSelectionFail;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
