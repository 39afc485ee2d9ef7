/*
 * Lists scanned handover tracking ids, one card each, with an undo button that passes that card's
 * id to an OnUndoClickListener. The adapter reads the list passed to it rather than a copy.
 * Changes to that list reach the screen only after the adapter is notified, as RecyclerView
 * requires.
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

public class ScannedHandoverParcelAdapter extends RecyclerView.Adapter<ScannedHandoverParcelAdapter.ParcelViewHolder> {

    /**
     * The constructor replaces this initial empty list with its argument before any use.
     */
    private List<String> scannedTrackingIds = new ArrayList<>();

    private final ScannedHandoverParcelAdapter.OnUndoClickListener mListener;

    public ScannedHandoverParcelAdapter(List<String> scannedTrackingIds, ScannedHandoverParcelAdapter.OnUndoClickListener listener) {
        this.scannedTrackingIds = scannedTrackingIds;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ParcelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_scanned_parcel, parent, false);
        return new ParcelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParcelViewHolder holder, int position) {
        String scannedTrackingId = scannedTrackingIds.get(position);
        holder.mTextTrackingId.setText(scannedTrackingId);

        // The listener is set again on every bind, so a recycled holder reports the id it now
        // shows rather than an earlier one. It captures the id string, not the position.
        holder.mTextButtonUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickUndo(scannedTrackingId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return scannedTrackingIds.size();
    }

    public class ParcelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_tracking_id) TextView mTextTrackingId;
        @BindView(R.id.text_button_undo) TextView mTextButtonUndo;

        public ParcelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnUndoClickListener {
        void onClickUndo(String trackingId);
    }
}
