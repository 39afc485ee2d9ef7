/*
 * Adapts a list of parcels awaiting retrieval into RecyclerView rows showing recipient name and
 * tracking id. Whether a parcel is also in completedOrders decides the row style. A completed row
 * shows a white background, a green edit icon, and a status label: "failed" in red if a failure
 * reason is present, "done" in green otherwise. A pending row hides the label and uses a navy
 * forward arrow on light blue. Row taps go to the caller's OnItemClickListener. The adapter holds
 * the caller's list objects, not copies, so edits to them show after the adapter is notified.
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

public class ToRetrieveParcelAdapter extends RecyclerView.Adapter<ToRetrieveParcelAdapter.ViewHolder> {

    /**
     * Overwritten by the constructor; the initial empty lists are never used.
     */
    private List<Parcel> orders = new ArrayList<>();
    private List<Parcel> completedOrders = new ArrayList<>();
    private Context context;
    private OnItemClickListener mListener;

    public ToRetrieveParcelAdapter(Context context, List<Parcel> orders, List<Parcel> completedOrders, OnItemClickListener listener) {
        this.context = context;
        this.orders = orders;
        this.completedOrders = completedOrders;
        this.mListener = listener;
    }

    @Override
    public ToRetrieveParcelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's stored context. false defers attaching the row to
        // RecyclerView while still using the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.list_to_retrieve_parcels, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ToRetrieveParcelAdapter.ViewHolder holder, int position) {
        // orders.get throws if position is outside the list, so orders must not shrink without
        // notifying the adapter.
        final Parcel order = orders.get(position);

        String nameToDisplay = order.getToName();
        holder.textParcelName.setText(nameToDisplay);

        String trackingIdToDisplay = order.getTrackingId();
        holder.textParcelId.setText(trackingIdToDisplay);

        // The lambda captures this bind's order and replaces any listener from an earlier bind of
        // the recycled holder.
        holder.layoutParcelToRetrieve.setOnClickListener(view -> mListener.onToRetrieveItemClick(order));

        // Membership uses Parcel.equals via List.contains, in one linear pass over completedOrders
        // per bind.
        if (completedOrders.contains(order)) {
            holder.textDone.setVisibility(View.VISIBLE);
            holder.imageViewParcelAction.setImageDrawable(holder.resDrawableEdit);
            holder.imageViewParcelAction.setColorFilter(holder.resColorDarkGreen);
            holder.layoutParcelToRetrieve.setBackgroundColor(holder.resColorWhite);

            // A reason of null or "" falls to the done branch; any other text, e.g. "absent",
            // selects failed.
            if (order.getFailureReason() != null && !order.getFailureReason().isEmpty()) {
                holder.textDone.setText(holder.resStringFailed);
                holder.textDone.setTextColor(holder.resColorRed);
            } else {
                holder.textDone.setText(holder.resStringDone);
                holder.textDone.setTextColor(holder.resColorDarkGreen);
            }
        } else {
            // Resets visibility, icon, tint and background, because a recycled holder may carry a
            // completed row's look.
            holder.textDone.setVisibility(View.GONE);
            holder.imageViewParcelAction.setImageDrawable(holder.resDrawableForward);
            holder.imageViewParcelAction.setColorFilter(holder.resColorNavy);
            holder.layoutParcelToRetrieve.setBackgroundColor(holder.resColorLightBlue);
        }
    }

    @Override
    public int getItemCount() {
        // The size of orders alone defines the rows; completedOrders only affects styling.
        return orders.size();
    }

    /**
     * Supplied by the caller and invoked with the tapped row's parcel.
     */
    public interface OnItemClickListener {
        void onToRetrieveItemClick(Parcel order);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor before onBindViewHolder reads
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_parcel_id_to_retrieve)
        TextView textParcelId;
        @BindView(R.id.text_parcel_name_to_retrieve)
        TextView textParcelName;
        @BindView(R.id.text_parcel_done_to_retrieve)
        TextView textDone;
        @BindView(R.id.layout_parcel_to_retrieve)
        RelativeLayout layoutParcelToRetrieve;
        @BindView(R.id.image_parcel_to_retrieve)
        ImageView imageViewParcelAction;

        /**
         * Used only for pending rows: navy tints the arrow icon and light blue fills the
         * background.
         */
        @BindColor(R.color.new_navy_blue_bg)
        int resColorNavy;
        @BindColor(R.color.bg_light_blue)
        int resColorLightBlue;
        @BindColor(R.color.background_dark_green)
        int resColorDarkGreen;
        @BindColor(R.color.background_red)
        int resColorRed;
        @BindColor(R.color.background_white)
        int resColorWhite;

        @BindString(R.string.text_done_add_parcel)
        String resStringDone;
        @BindString(R.string.text_failed)
        String resStringFailed;

        @BindDrawable(R.drawable.ic_mode_edit_white_24dp)
        Drawable resDrawableEdit;
        @BindDrawable(R.drawable.ic_arrow_forward_black_48dp)
        Drawable resDrawableForward;

        /**
         * The view passed in becomes itemView and is the source for all field bindings.
         */
        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
