/*
 * Shows Parcel rows in a RecyclerView, one row for each element of the parcels list, with tracking
 * id, optional stamp id, size and an optional remove link. onBindViewHolder fills each row and
 * sends attach-stamp and remove clicks, with the row's Parcel, to the
 * PickupScanParcelListListener. removeItem, addItem and moveItem each change the list and notify
 * the RecyclerView of the same change, and animateTo chains them to turn the current list into a
 * new one with per-item animations.
 */
package weldadex.swiftninja.views.adapters;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.ViewUtil;

public class PickupScanParcelListAdapter extends RecyclerView.Adapter<PickupScanParcelListAdapter.ViewHolder> {

    private List<Parcel> parcels = new ArrayList<>();
    private List<Parcel> parcelsWithoutOrder = new ArrayList<>();
    private boolean allowRemove;

    private PickupScanParcelListListener mListener;

    /**
     * The given list is kept by reference, so removeItem, addItem, moveItem and animateTo also
     * change the caller's list.
     */
    public PickupScanParcelListAdapter(List<Parcel> viewModel, List<Parcel> parcelsWithoutOrder, PickupScanParcelListListener mListener, boolean allowRemove) {
        this.parcels = viewModel;
        this.parcelsWithoutOrder = parcelsWithoutOrder;
        this.mListener = mListener;
        this.allowRemove = allowRemove;
    }

    public PickupScanParcelListAdapter(List<Parcel> viewModel, PickupScanParcelListListener mListener, boolean allowRemove) {
        this.parcels = viewModel;
        this.mListener = mListener;
        this.allowRemove = allowRemove;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_pickup_parcel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Parcel parcel = parcels.get(position);

        holder.mTextViewParcelTrackingId.setText(parcel.getTrackingId());

        // A null or empty stamp id hides the view with GONE, so it takes no space; otherwise the
        // id is shown in brackets, for example "(S12)".
        if (parcel.getStampId() != null && !parcel.getStampId().isEmpty()) {
            holder.mTextViewParcelStampId.setVisibility(View.VISIBLE);
            holder.mTextViewParcelStampId.setText("(" + parcel.getStampId() + ")");
        } else {
            holder.mTextViewParcelStampId.setVisibility(View.GONE);
        }

        // With no size the row shows the unknown-name string; otherwise the size initial from
        // ViewUtil is put into the size-value format string.
        if (parcel.getParcelSize() == null) {
            holder.mTextViewParcelSize.setText(holder.resStringUnknown);
        } else {
            String parcelSize = ViewUtil.getParcelSizeInitial(parcel.getParcelSize());
            holder.mTextViewParcelSize.setText(String.format(holder.resStringSizeValue, parcelSize));
        }

        holder.mImageViewAttachStamp.setVisibility(View.VISIBLE);
        final View parent = (View) holder.mImageViewAttachStamp.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                // Post in the parent's message queue to make sure the parent lays out its children before we call getHitRect()
                Rect bounds = new Rect();
                holder.mImageViewAttachStamp.getHitRect(bounds);
                // Widens the icon's tappable area: a hit rect of left 300, top 10, right 348,
                // bottom 58 becomes left 200, top -15, right 548, bottom 83. The parent holds one
                // TouchDelegate, so each bind replaces the previous one.
                bounds.top -= 25;
                bounds.left -= 100;
                bounds.bottom += 25;
                bounds.right += 200;
                parent.setTouchDelegate( new TouchDelegate(bounds, holder.mImageViewAttachStamp));
            }
        });

        // The lambda captures the Parcel bound now, so a recycled holder reports the Parcel from
        // its latest bind.
        holder.mImageViewAttachStamp.setOnClickListener(view -> mListener.onClickAttachStamp(parcel));

        // Both branches set visibility because holders are reused and would otherwise keep the
        // state from an earlier bind.
        if (allowRemove) {
            holder.mTextViewRemove.setVisibility(View.VISIBLE);
            holder.mTextViewRemove.setOnClickListener(view -> mListener.onClickRemove(parcel));
        } else {
            holder.mTextViewRemove.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View getSwipableView() {
            return mLayoutPickupParcel;
        }

        // Butterknife
        @BindView(R.id.layout_pickup_parcel) public View mLayoutPickupParcel;
        @BindView(R.id.text_pickup_parcel_tracking_id) public TextView mTextViewParcelTrackingId;
        @BindView(R.id.text_pickup_parcel_stamp_id) public TextView mTextViewParcelStampId;
        @BindView(R.id.text_pickup_parcel_size) public TextView mTextViewParcelSize;
        @BindView(R.id.image_parcel_attach_stamp) public ImageView mImageViewAttachStamp;
        @BindView(R.id.text_view_remove) public TextView mTextViewRemove;

        // String resources
        @BindString(R.string.text_size_value) public String resStringSizeValue;
        @BindString(R.string.text_unknown_name) public String resStringUnknown;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Removes and notifies at the same index, so the list and the RecyclerView stay in step; an
     * index outside the list makes List.remove throw.
     */
    public Parcel removeItem(int position) {
        final Parcel model = parcels.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, Parcel model) {
        parcels.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * toPosition counts in the list after the removal, so moving 0 to 2 in [A,B,C] gives [B,C,A].
     */
    public void moveItem(int fromPosition, int toPosition) {
        final Parcel model = parcels.remove(fromPosition);
        parcels.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Order matters: removals leave only the kept items, additions then insert new ones at their
     * target index, and moves fix the order last. Example: current [A,B,C] and new [C,A,D] give
     * [A,C] after B is removed, then [A,C,D] after D is added at 2, then [C,A,D] after A moves
     * from 0 to 1. Items are matched with Parcel.equals through contains and indexOf.
     */
    public void animateTo(List<Parcel> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<Parcel> newModels) {
        // Walks backwards so that removing index i does not shift the items still to be checked.
        for (int i = parcels.size() - 1; i >= 0; i--) {
            final Parcel model = parcels.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<Parcel> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Parcel model = newModels.get(i);
            if (!parcels.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<Parcel> newModels) {
        // For each target index from the end, finds the item's current index, which is the first
        // match when equal items repeat, and moves the item only when the two indexes differ.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Parcel model = newModels.get(toPosition);
            final int fromPosition = parcels.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Callbacks for the row's two clickable parts, each given the Parcel of that row.
     */
    public interface PickupScanParcelListListener {
        void onClickAttachStamp(Parcel detail);

        void onClickRemove(Parcel detail);
    }
}
