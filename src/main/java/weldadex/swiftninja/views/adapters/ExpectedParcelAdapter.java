/*
 * Shows a list of parcels in a RecyclerView. Each row binds one Parcel's tracking id and, when one
 * is set, its failure reason, and a tap hands that Parcel to the OnItemClickListener given at
 * construction. Rows are read from the shared list on every bind, so the count and content follow
 * whatever the list holds when the RecyclerView asks for them.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.databinding.ListExpectedParcelsBinding;
import weldadex.swiftninja.models.Parcel;

/**
 * Lists the parcels expected at a pickup that were not scanned. A parcel's failure reason shows
 * once one is set; tapping a row lets the driver pick it.
 */
public class ExpectedParcelAdapter extends RecyclerView.Adapter<ExpectedParcelAdapter.ViewHolder> {

    /**
     * The initial empty list is replaced by the constructor's argument, so a null argument makes
     * getItemCount throw.
     */
    private List<Parcel> orders = new ArrayList<>();
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;
    private OnItemClickListener mListener;

    /**
     * orders is shared with the caller, not copied, so the caller notifies after editing it.
     */
    public ExpectedParcelAdapter(Context context, List<Parcel> orders, OnItemClickListener listener) {
        this.context = context;
        this.orders = orders;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ExpectedParcelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ListExpectedParcelsBinding binding = ListExpectedParcelsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpectedParcelAdapter.ViewHolder holder, int position) {
        // position indexes the list directly, so the list must not shrink without a notify before
        // the bind runs.
        final Parcel order = orders.get(position);

        holder.binding.textParcelExpectedId.setText(order.getTrackingId());

        // Both branches set visibility because holders are recycled.
        String failureReason = order.getFailureReason();
        if (failureReason != null && !failureReason.isEmpty()) {
            holder.binding.textParcelExpectedReasonLabel.setVisibility(View.VISIBLE);
            holder.binding.textParcelExpectedReason.setVisibility(View.VISIBLE);
            holder.binding.textParcelExpectedReason.setText(failureReason);
        } else {
            holder.binding.textParcelExpectedReasonLabel.setVisibility(View.GONE);
            holder.binding.textParcelExpectedReason.setVisibility(View.GONE);
        }

        // The lambda captures this row's Parcel and replaces the previous listener, so a recycled
        // holder never reports the parcel it showed before.
        holder.binding.layoutParcelExpected.setOnClickListener(view -> mListener.onExpectedParcelItemClick(order));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public interface OnItemClickListener {
        void onExpectedParcelItemClick(Parcel failedOrder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's view binding, kept so binds reach its views without a fresh lookup each time.
         */
        final ListExpectedParcelsBinding binding;

        public ViewHolder(ListExpectedParcelsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
