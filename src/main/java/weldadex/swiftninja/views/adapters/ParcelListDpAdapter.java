/*
 * Shows parcels as cards, each with its tracking id and the customer name from
 * trackingIdsNamesMap, and puts each card in one of three states by list membership. A parcel in
 * successParcels gets an edit button that calls editSuccessParcel. One in failedParcels shows a
 * failure reason and an edit button that calls editFailedParcel. Any other parcel has the button
 * hidden. The listener receives the name and tracking id, not the Parcel or its position.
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
import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;

public class ParcelListDpAdapter extends RecyclerView.Adapter<ParcelListDpAdapter.ParcelDpViewHolder> {
    protected class ParcelDpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_parcel_customer_name)
        TextView mTextCustomerName;
        @BindView(R.id.text_view_parcel_tracking_id)
        TextView mTextTrackingId;
        @BindView(R.id.text_view_failure_reason)
        TextView mTextFailureReason;
        @BindView(R.id.text_edit_parcel)
        TextView mTextButtonEditParcel;

        public ParcelDpViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the edit button. The name argument can be null when the tracking id has no
     * entry in the names map.
     */
    public interface ParcelListDpListener {
        void editSuccessParcel(String name, String trackingId);
        void editFailedParcel(String name, String trackingId);
    }

    private List<Parcel> parcels = new ArrayList<>();
    private List<Parcel> successParcels = new ArrayList<>();
    private List<Parcel> failedParcels = new ArrayList<>();
    private HashMap<String, String> trackingIdsNamesMap = new HashMap<String, String>();
    /**
     * Maps each tracking id to a map from a Long key to a reason text. At most one reason is shown
     * per card.
     */
    HashMap<String, HashMap<Long, String>> trackingIdsFailureIdsReasonsMap = new HashMap<>();
    private ParcelListDpListener mListener;

    public ParcelListDpAdapter(List<Parcel> parcels, List<Parcel> successParcels, List<Parcel> failedParcels,
                               HashMap<String, String> trackingIdsNamesMap,
                               HashMap<String, HashMap<Long, String>> trackingIdsFailureIdsReasonsMap,
                               ParcelListDpListener listener) {
        this.parcels = parcels;
        this.successParcels = successParcels;
        this.failedParcels = failedParcels;
        this.trackingIdsNamesMap = trackingIdsNamesMap;
        this.trackingIdsFailureIdsReasonsMap = trackingIdsFailureIdsReasonsMap;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ParcelDpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_dp_parcel_item, parent, false);

        return new ParcelDpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParcelDpViewHolder holder, int position) {
        Parcel currentParcel = parcels.get(position);
        final String trackingId = currentParcel.getTrackingId();
        final String name = trackingIdsNamesMap.get(trackingId);


        holder.mTextCustomerName.setText(name);
        holder.mTextTrackingId.setText(trackingId);
        // Both views are reset before the branches because a recycled holder may still show the
        // reason or hidden button of its previous parcel.
        holder.mTextButtonEditParcel.setVisibility(View.VISIBLE);
        holder.mTextFailureReason.setVisibility(View.GONE);

        // successParcels is tested first, so a parcel in both lists is treated as successful and
        // shows no failure reason.
        if (successParcels.contains(currentParcel)) {
            //editing a successful dp
            holder.mTextButtonEditParcel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.editSuccessParcel(name, trackingId);
                }
            });

        } else if (failedParcels.contains(currentParcel)) {

            // If the tracking id has a reason map, the value of the first entry its iterator
            // yields is shown. HashMap order is unspecified, so with several reasons which one
            // appears is not fixed. Without a map, the text reads Unknown Reason.
            String reason;
            if (trackingIdsFailureIdsReasonsMap.get(trackingId) != null)
                reason = String.valueOf(trackingIdsFailureIdsReasonsMap.get(trackingId).entrySet().iterator().next().getValue());
            else
                reason = "Unknown Reason";

            holder.mTextFailureReason.setVisibility(View.VISIBLE);
            holder.mTextFailureReason.setText(reason);
            //failed dp
            holder.mTextButtonEditParcel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.editFailedParcel(name, trackingId);
                }
            });

        } else {
            // The listener is cleared as well as the button hidden, so a recycled card cannot call
            // back with the previous parcel's name and tracking id.
            holder.mTextButtonEditParcel.setVisibility(View.GONE);
            holder.mTextButtonEditParcel.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }
}
