/*
 * Shows parcels scanned for removal as a list of rows. Each row has the customer name, the
 * tracking id, an optional size and prior-order badge, and an undo control. The caller supplies
 * the parcel list and the tracking-id-to-name map, and the adapter keeps references to both and
 * reads them at bind time, so changes to either show once RecyclerView is notified. Tapping undo
 * passes the row's parcel back through the listener, and the listener decides what happens next.
 */
package weldadex.swiftninja.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.utils.ParcelUtil;

public class ScannedRemoveParcelListAdapter extends RecyclerView.Adapter<ScannedRemoveParcelListAdapter.ParcelViewHolder> {

    /**
     * Callback for the undo control; it receives the same Parcel object that is held in the list
     * for that row.
     */
    public interface OnUndoClickListener {
        void onClickUndoScan(Parcel parcel);
    }

    private List<Parcel> scannedParcels = new ArrayList<>();
    private HashMap<String, String> trackingIdsNamesMap = new HashMap<>();
    private final OnUndoClickListener mListener;

    public ScannedRemoveParcelListAdapter(
            List<Parcel> scannedParcels,
            HashMap<String, String> trackingIdsNamesMap,
            OnUndoClickListener listener) {
        this.scannedParcels = scannedParcels;
        this.trackingIdsNamesMap = trackingIdsNamesMap;
        mListener = listener;
    }

    public class ParcelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_scanned_parcel_customer_name)
        TextView textName;
        @BindView(R.id.text_view_scanned_parcel_tracking_id)
        TextView textTrackingId;
        @BindView(R.id.layout_undo_removed_scan)
        LinearLayout layoutUndoScan;
        @BindView(R.id.text_view_parcel_size)
        TextView textParcelSize;
        @BindView(R.id.layout_parcel_info)
        LinearLayout layoutParcelInfo;
        @BindView(R.id.text_order_tag_prior)
        TextView textPriorOrderTag;

        public ParcelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parcelView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_scanned_remove_parcel, parent, false);
        return new ParcelViewHolder(parcelView);
    }

    @Override
    public void onBindViewHolder(ParcelViewHolder holder, int position) {
        Parcel scannedParcel = scannedParcels.get(position);
        String trackingId = scannedParcel.getTrackingId();
        // The name is looked up by tracking id, so a tracking id that is not in the map gives
        // null, and setText shows that as empty text.
        String scannedName = trackingIdsNamesMap.get(trackingId);
        holder.textName.setText(scannedName);
        holder.textTrackingId.setText(trackingId);
        // Selecting the view lets it scroll its text as a marquee when the layout sets marquee
        // ellipsizing, so long ids stay readable.
        holder.textTrackingId.setSelected(true);
        // The listener is reset on every bind because holders are recycled; the lambda captures
        // this position's parcel, so undo always acts on the parcel currently shown.
        holder.layoutUndoScan.setOnClickListener(v -> mListener.onClickUndoScan(scannedParcel));

        boolean hasPriorOrderTag = ParcelUtil.INSTANCE.hasPriorOrderTag(scannedParcel);
        if (hasPriorOrderTag) {
            holder.textPriorOrderTag.setVisibility(View.VISIBLE);
        } else {
            holder.textPriorOrderTag.setVisibility(View.GONE);
        }

        if (scannedParcel.getParcelSize() != null) {
            holder.textParcelSize.setVisibility(View.VISIBLE);
            holder.textParcelSize.setText(scannedParcel.getParcelSize());
        } else {
            holder.textParcelSize.setVisibility(View.GONE);
        }

        // The info strip is hidden only when both of its children are hidden. For example, no
        // prior tag and a null size hides the strip, while a size with no tag keeps the strip
        // visible with only the size showing.
        if (!hasPriorOrderTag && scannedParcel.getParcelSize() == null) {
            holder.layoutParcelInfo.setVisibility(View.GONE);
        } else {
            holder.layoutParcelInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return scannedParcels.size();
    }

}
