/*
 * Shows a numbered list of tracking id strings, one row per id, with no click handling. Each row
 * gets its 1-based number and the id at the same position in trackingIds. trackingIds is the
 * caller's list, held without copying.
 */
package weldadex.swiftninja.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;

public class ParcelListDpPickupAdapter extends RecyclerView.Adapter<ParcelListDpPickupAdapter.ParcelViewHolder> {

    protected class ParcelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_parcel_count)
        TextView mTextParcelCount;
        @BindView(R.id.text_parcel_tracking_id)
        TextView mTextParcelTrackingId;

        public ParcelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaced by the constructor argument. getItemCount reads it, so the list must not be null.
     */
    private List<String> trackingIds = new ArrayList<>();

    public ParcelListDpPickupAdapter(List<String> trackingIds) {
        this.trackingIds = trackingIds;
    }

    @NonNull
    @Override
    public ParcelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_dp_pickup_parcel_item, parent, false);

        return new ParcelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParcelViewHolder holder, int position) {
        // position starts at 0 so add by 1
        String count = (position + 1) + ".";
        // Example: position 0 shows "1." and position 9 shows "10.". Numbers follow adapter
        // positions, so after an insert or removal the later rows must be rebound to stay in
        // sequence.
        holder.mTextParcelCount.setText(count);
        holder.mTextParcelTrackingId.setText(trackingIds.get(position));
    }

    @Override
    public int getItemCount() {
        return trackingIds.size();
    }
}
