/*
 * Shows one row per Parcel, each row a single TextView holding that parcel's tracking id. The list
 * given to the constructor is kept by reference, so row count and bound text always follow the
 * caller's current list contents. Each holder fills its TextView field through ButterKnife when it
 * is created, and binding only sets text on it.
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
import weldadex.swiftninja.models.Parcel;

public class ParcelTrackingIdsAdapter extends RecyclerView.Adapter<ParcelTrackingIdsAdapter.ParcelViewHolder> {
    private List<Parcel> parcels = new ArrayList<>();

    public ParcelTrackingIdsAdapter(List<Parcel> parcels){
        // The caller's list replaces the default empty list.
        this.parcels = parcels;
    }

    @NonNull
    @Override
    public ParcelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_parcel_tracking_id,parent,false);
        return new ParcelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParcelViewHolder holder, final int position) {
        // Indexing by position is in range because getItemCount reports exactly parcels.size().
        holder.mTextParcelTrackingId.setText(parcels.get(position).getTrackingId());
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }

    protected class ParcelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_parcel_tracking_id)
        TextView mTextParcelTrackingId;
        public ParcelViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills mTextParcelTrackingId from itemView, so it is usable by the time
            // onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }

}
