/*
 * Shows parcels in a RecyclerView, with created orders and staging parcels in one shared list and
 * staging rows drawn dimmed and unclickable. The constructor appends the staging parcels to the
 * orders list, so item count and positions come from that combined list. onBindViewHolder checks
 * the separate staging list to choose each row's look. A tap on a non-staging row goes to the
 * OnItemClickListener with the tapped parcel.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.CustomStringUtil;

public class CreatedParcelAdapter extends RecyclerView.Adapter<CreatedParcelAdapter.ViewHolder> {

    private Context context;
    /**
     * Used only for membership checks while binding; rows are never read from it by position.
     */
    private List<Parcel> createdStagingParcels;
    private List<Parcel> orders;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onCreatedParcelItemClick(Parcel parcel);
    }

    /**
     * The orders list passed in is the one appended to, so the caller's list grows by the staging
     * parcels. A parcel that is in both lists on entry appears twice.
     */
    public CreatedParcelAdapter(Context context, List<Parcel> createdStagingParcels, List<Parcel> orders, OnItemClickListener listener) {
        this.context = context;
        this.createdStagingParcels = createdStagingParcels;
        this.orders = orders;
        this.mListener = listener;

        for (Parcel parcel : createdStagingParcels) {
            this.orders.add(parcel);
        }
    }

    @NonNull
    @Override
    public CreatedParcelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_created_parcels, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreatedParcelAdapter.ViewHolder holder, final int position) {
        final Parcel parcel = orders.get(position);

        holder.textParcelId.setText(parcel.getStampId());

        // A null cost hides the cost line. Otherwise the cost label is used as a format pattern,
        // with the currency string as its single argument.
        if (parcel.getParcelCost() != null) {
            holder.textParcelCost.setVisibility(View.VISIBLE);
            holder.textParcelCost.setText(String.format(holder.resStringCost, CustomStringUtil.getCurrencyStringWithSymbol(parcel.getParcelCost().doubleValue())));
        } else {
            holder.textParcelCost.setVisibility(View.GONE);
        }

        // With weight 2.5 and size M, the text becomes "2.5", the kg label, ", ", the size label
        // and "M", joined by spaces. A null weight leaves only the size label and the size.
        if (parcel.getParcelWeight() != null) {
            holder.textParcelSizeWeight.setText(parcel.getParcelWeight() + " " + holder.resStringWeightKg + ", " + holder.resStringSize + " " + parcel.getParcelSize());
        } else {
            holder.textParcelSizeWeight.setText(holder.resStringSize + " " + parcel.getParcelSize());
        }

        // Membership uses Parcel's equals. Each branch sets visibility, alpha and the click
        // listener because holders are reused across positions. Without this, a row that last
        // showed a clickable parcel would keep its icon, full opacity or listener.
        if (createdStagingParcels.contains(parcel)){ // if parcel is a staging parcel
            holder.imageViewIcon.setVisibility(View.GONE);
            holder.layoutParcelCreated.setAlpha(0.2f);
            holder.layoutParcelCreated.setOnClickListener(null);

        } else {
            holder.imageViewIcon.setVisibility(View.VISIBLE);
            holder.layoutParcelCreated.setAlpha(1);
            holder.layoutParcelCreated.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onCreatedParcelItemClick(parcel);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_parcel_created)
        RelativeLayout layoutParcelCreated;

        @BindView(R.id.text_parcel_created_id)
        TextView textParcelId;

        @BindView(R.id.text_parcel_created_size_weight)
        TextView textParcelSizeWeight;

        @BindView(R.id.text_parcel_created_cost)
        TextView textParcelCost;

        @BindView(R.id.image_parcel_created)
        ImageView imageViewIcon;

        @BindString(R.string.text_weight_kg) String resStringWeightKg;
        @BindString(R.string.text_size) String resStringSize;
        @BindString(R.string.text_label_cost) String resStringCost;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
