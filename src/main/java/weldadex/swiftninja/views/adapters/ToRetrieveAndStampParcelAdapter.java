/*
 * Shows one RecyclerView row per parcel in orders, with the recipient name and tracking id. Each
 * row is styled by whether the same parcel is also in completedOrders. A completed row gets a
 * white background and a green edit icon, plus a status label: red "failed" text when the parcel
 * has a non-empty failure reason, green "done" text otherwise. A pending row hides the label and
 * shows a brown arrow on a light brown background. Tapping a row hands its parcel to the caller's
 * OnItemClickListener. Both lists are kept by reference, so the caller edits them and then
 * notifies the adapter.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;

public class ToRetrieveAndStampParcelAdapter extends RecyclerView.Adapter<ToRetrieveAndStampParcelAdapter.ViewHolder> {

    /**
     * These empty initializers are always replaced by the constructor arguments. A null orders or
     * completedOrders would fail on the first count or bind.
     */
    private List<Parcel> orders = new ArrayList<>();
    private List<Parcel> completedOrders = new ArrayList<>();
    private Context context;
    private OnItemClickListener mListener;

    public ToRetrieveAndStampParcelAdapter(Context context, List<Parcel> orders, List<Parcel> completedOrders, OnItemClickListener listener) {
        this.context = context;
        this.orders = orders;
        this.completedOrders = completedOrders;
        this.mListener = listener;
    }

    @Override
    public ToRetrieveAndStampParcelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the row the RecyclerView's layout params. Passing false leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.list_to_retrieve_and_stamp_parcels, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ToRetrieveAndStampParcelAdapter.ViewHolder holder, int position) {
        // Final so the click listener below can capture the parcel of this exact position.
        final Parcel order = orders.get(position);

        String nameToDisplay = order.getToName();
        holder.textParcelName.setText(nameToDisplay);

        String trackingIdToDisplay = order.getTrackingId();
        holder.textParcelId.setText(trackingIdToDisplay);

        // A fresh listener is set on every bind, so a recycled row reports its current parcel
        // rather than the one it showed before.
        holder.layoutParcelToRetrieveAndStamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onToRetrieveAndStampItemClick(order);
            }
        });

        // List.contains compares with equals, so completion depends on how Parcel defines
        // equality. Each bind scans completedOrders linearly.
        if (completedOrders.contains(order)) {
            holder.textDone.setVisibility(View.VISIBLE);
            holder.imageViewParcelAction.setImageDrawable(holder.resDrawableEdit);
            holder.imageViewParcelAction.setColorFilter(holder.resColorDarkGreen);
            holder.layoutParcelToRetrieveAndStamp.setBackgroundColor(holder.resColorWhite);

            // Both null and "" count as success. A parcel with failure reason "" shows green
            // "done".
            if (order.getFailureReason() != null && !order.getFailureReason().isEmpty()) {
                holder.textDone.setText(holder.resStringFailed);
                holder.textDone.setTextColor(holder.resColorRed);
            } else {
                holder.textDone.setText(holder.resStringDone);
                holder.textDone.setTextColor(holder.resColorDarkGreen);
            }
        } else {
            // Every property set in the completed branch is reset here. Otherwise a recycled
            // holder could keep a completed row's label, icon or colors.
            holder.textDone.setVisibility(View.GONE);
            holder.imageViewParcelAction.setImageDrawable(holder.resDrawableForward);
            holder.imageViewParcelAction.setColorFilter(holder.resColorDarkBrownBrown);
            holder.layoutParcelToRetrieveAndStamp.setBackgroundColor(holder.resColorLightBrown);
        }
    }

    @Override
    public int getItemCount() {
        // Only orders sets the row count; parcels found only in completedOrders never appear.
        return orders.size();
    }

    /**
     * The caller's callback for row taps, invoked from the click handler with the parcel bound to
     * the tapped row.
     */
    public interface OnItemClickListener {
        void onToRetrieveAndStampItemClick(Parcel order);
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field from the row view, so the
     * fields are ready before the first bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_parcel_id_to_retrieve_and_stamp) TextView textParcelId;
        @BindView(R.id.text_parcel_name_to_retrieve_and_stamp) TextView textParcelName;
        @BindView(R.id.text_parcel_done_to_retrieve_and_stamp) TextView textDone;
        @BindView(R.id.layout_parcel_to_retrieve_and_stamp) RelativeLayout layoutParcelToRetrieveAndStamp;
        @BindView(R.id.image_parcel_to_retrieve_and_stamp) ImageView imageViewParcelAction;

        /**
         * Colors are stored as resolved ARGB ints, ready for setColorFilter and
         * setBackgroundColor.
         */
        @BindColor(R.color.background_brown) int resColorDarkBrownBrown;
        @BindColor(R.color.card_background_orange) int resColorLightBrown;
        @BindColor(R.color.background_dark_green) int resColorDarkGreen;
        @BindColor(R.color.background_red) int resColorRed;
        @BindColor(R.color.background_white) int resColorWhite;

        @BindString(R.string.text_done_add_parcel) String resStringDone;
        @BindString(R.string.text_failed) String resStringFailed;

        @BindDrawable(R.drawable.ic_mode_edit_white_24dp) Drawable resDrawableEdit;
        @BindDrawable(R.drawable.ic_arrow_forward_black_48dp) Drawable resDrawableForward;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
