/*
 * Lists delivery jobs in a RecyclerView, one row per job, showing the tracking id of the job's
 * first parcel. A green check marks a parcel verified by ID or OTP, and a forward arrow marks any
 * other parcel. jobs holds the displayed rows; jobsOrigList is a snapshot taken at construction.
 * The filter searches the snapshot by tracking id and rewrites jobs with the matches. The verified
 * and total counts go to the OnItemUpdateListener as soon as the adapter is built, and row taps
 * send the first parcel to that same listener.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.DeliveryVerificationMethod;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;

public class VerifiedDeliveryParcelsAdapter extends RecyclerView.Adapter<VerifiedDeliveryParcelsAdapter.ParcelViewHolder> implements Filterable {

    /**
     * This is the caller's own list, so publishResults clears and refills the caller's list in
     * place.
     */
    private List<Job> jobs = new ArrayList<>();
    private List<Job> jobsOrigList = new ArrayList<>();
    private ValueFilter valueFilter;
    private Context context;
    private OnItemUpdateListener mListener;

    public VerifiedDeliveryParcelsAdapter(Context context, List<Job> jobs, OnItemUpdateListener listener) {
        this.context = context;
        this.jobs = jobs;
        this.mListener = listener;

        // For ValueFilter
        jobsOrigList.clear();
        // Copied once; jobs added to the caller's list later are absent from the snapshot and are
        // dropped by the next filter.
        jobsOrigList.addAll(this.jobs);

        // Runs during construction, so mListener must already be assigned and jobs non-null.
        updateProcessedParcelCount();
    }

    @Override
    public ParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.verified_delivery_parcel_item, parent, false);
        ParcelViewHolder viewHolder = new ParcelViewHolder(view);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ParcelViewHolder holder, int position) {
        Job job = jobs.get(position);
        // Every job must hold at least one parcel; only the one at index 0 is shown and passed on
        // click.
        final Parcel parcel = job.getParcels().get(0);

        holder.mTextTrackingId.setText(parcel.getTrackingId());
        if (isParcelVerified(parcel)) {
            // The indicator drawable is fetched from the adapter's context on each bind.
            holder.mImageViewParcelIndicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_green_circle_check));
        } else {
            holder.mImageViewParcelIndicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp));
        }
        holder.mLayoutParcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onParcelClick(parcel);
            }
        });

    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    /**
     * Counts over the jobs list as it is now, so after filtering only matching rows are counted.
     * For example, three jobs verified by OTP, by ID and not at all report 2 and 3.
     */
    public void updateProcessedParcelCount() {
        int totalParcels = jobs.size();
        int verifiedParcels = 0;
        for (Job job : jobs) {
            if (isParcelVerified(job.getParcels().get(0))) {
                verifiedParcels++;
            }
        }

        mListener.onParcelCountUpdate(verifiedParcels, totalParcels);
    }

    private boolean isParcelVerified(Parcel parcel) {
        // Compares the stored text with the enum constants' toString values. A null method or any
        // other value counts as unverified.
        return parcel.getVerificationMethod() != null
                && (parcel.getVerificationMethod().equals(DeliveryVerificationMethod.DELIVERY_ID_VERIFICATION.toString())
                || (parcel.getVerificationMethod().equals(DeliveryVerificationMethod.DELIVERY_OTP.toString())));
    }

    /*- Function to filter results by text -*/
    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint yields the whole snapshot, undoing any earlier narrowing.
            if (constraint != null && constraint.length() > 0) {
                List<Job> filterList = new ArrayList<>();
                for (Job j : jobsOrigList) {
                    // Case-insensitive match on the first parcel's tracking id
                    String searchStr = j.getParcels().get(0).getTrackingId().toUpperCase();
                    // Uppercasing both sides lets "ab12" match the tracking id "XAB123".
                    if (searchStr.contains(constraint.toString().toUpperCase()))
                        filterList.add(j);
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = jobsOrigList.size();
                // The snapshot list itself is returned; publishResults copies its entries into
                // jobs, so jobsOrigList is never modified.
                results.values = jobsOrigList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing before addAll replaces the shown rows rather than appending.
            // notifyDataSetChanged then redraws every row.
            jobs.clear();
            jobs.addAll((List<Job>) results.values);
            notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the caller to receive count updates and parcel taps.
     */
    public interface OnItemUpdateListener {
        void onParcelCountUpdate(int processedParcelsCount, int totalParcelscount);
        void onParcelClick(Parcel parcel);
    }

    /**
     * Filled by ButterKnife.bind from the inflated row when the holder is created.
     */
    protected class ParcelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_tracking_id)
        TextView mTextTrackingId;
        @BindView(R.id.layout_verified_delivery_parcel)
        RelativeLayout mLayoutParcel;
        @BindView(R.id.image_parcel_indicator)
        ImageView mImageViewParcelIndicator;


        public ParcelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
