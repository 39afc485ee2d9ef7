/*
 * Shows parcels on a scan screen in one of two modes picked at construction: parcels still to
 * scan, or parcels already scanned. In scanned mode each parcel is checked against
 * scannedParcelsWithOrder. Matches get a green card and a tick icon; others get a warning colour
 * and icon, and on a drop-off scan tapping them opens ScanActivity's unknown parcel dialog. Both
 * modes call showParcelBasicInfo for the tracking id, prior order tag and size, and the scan type
 * string decides the customer line.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.ScanValues;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.utils.ParcelUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.activities.ScanActivity;

public class ScannedParcelListAdapter extends RecyclerView.Adapter<ScannedParcelListAdapter.ScannedParcelViewHolder> {

    private List<Parcel> scannedParcels = new ArrayList<>();
    /**
     * Parcels that belong to the scan. Membership is tested with List.contains, so it relies on
     * Parcel's equals.
     */
    private List<Parcel> scannedParcelsWithOrder = new ArrayList<>();
    private List<Parcel> toScanParcels = new ArrayList<>();
    /**
     * Chooses the data list for both getItemCount and onBindViewHolder, so the two read the same
     * list.
     */
    private boolean isShowToScanParcels = false;
    /**
     * Must be a ScanActivity when scanType is the drop-off value, because the unknown parcel tap
     * casts it.
     */
    private Context context;
    /**
     * Compared with the toString of ScanValues.DROP_OFF_SCAN and VAN_INBOUND_SCAN. It must be
     * non-null, since equals is called on it.
     */
    private String scanType;

    public ScannedParcelListAdapter(
            Context context,
            List<Parcel> scannedParcels,
            List<Parcel> scannedParcelWithOrder,
            List<Parcel> toScanParcels,
            boolean isShowToScanParcels,
            String scanType
    ) {
        this.context = context;
        this.scannedParcels = scannedParcels;
        this.scannedParcelsWithOrder = scannedParcelWithOrder;
        this.toScanParcels = toScanParcels;
        this.isShowToScanParcels = isShowToScanParcels;
        this.scanType = scanType;
    }

    @NonNull
    @Override
    public ScannedParcelListAdapter.ScannedParcelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_scanned_parcel_list, parent, false);

        return new ScannedParcelListAdapter.ScannedParcelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScannedParcelListAdapter.ScannedParcelViewHolder holder, int position) {
        int backgroundColor;
        int scanIconResId;

        if (isShowToScanParcels) {
            Parcel parcel = toScanParcels.get(position);
            backgroundColor = context.getResources().getColor(R.color.white_card_bg);
            // INVISIBLE hides the icon but keeps its space in the card; this mode needs no icon
            // resource.
            holder.mScannedParcelIcon.setVisibility(View.INVISIBLE);
            holder.mTextHolder.setBackgroundColor(backgroundColor);
            holder.mScannedCustomerName.setVisibility(View.VISIBLE);
            // Drop-off cards name the distribution point of the job's waypoint, and van inbound
            // cards show the waypoint name. For any other scan type no text is set here.
            if (scanType.equals(ScanValues.DROP_OFF_SCAN.toString())) {
                holder.mScannedCustomerName.setText(
                        ViewUtil.getDistributionPointDisplayName(parcel.getJob().getWaypoint()));
            } else if (scanType.equals(ScanValues.VAN_INBOUND_SCAN.toString())) {
                holder.mScannedCustomerName.setText(parcel.getJob().getWaypoint().getName());
            }
            showParcelBasicInfo(holder, parcel);
        } else {
            Parcel parcel = scannedParcels.get(position);
            // Stays the unknown-name string unless the parcel is in the ordered list and the scan
            // type is drop-off or van inbound.
            String customerName = context.getResources().getString(R.string.text_unknown_name);

            if (scannedParcelsWithOrder.contains(parcel)) {
                // Position 0 gets the stronger success green and the rest a lighter scanned green.
                // For example, with three matching parcels only the top card differs.
                if (position == 0) {
                    backgroundColor = context.getResources().getColor(R.color.scan_success_green);
                } else {
                    backgroundColor = context.getResources().getColor(R.color.scanned_green);
                }
                scanIconResId = R.drawable.ic_done_white_24dp;
                // In scanned mode each branch sets or clears the card listener, so a recycled card
                // never keeps an unknown-parcel tap from an earlier parcel.
                holder.mCardParcel.setOnClickListener(null);

                if (scanType.equals(ScanValues.DROP_OFF_SCAN.toString())) {
                    customerName = ViewUtil.getDistributionPointDisplayName(parcel.getJob().getWaypoint());
                } else if (scanType.equals(ScanValues.VAN_INBOUND_SCAN.toString())) {
                    customerName = parcel.getJob().getWaypoint().getName();
                }
            } else {
                backgroundColor = context.getResources().getColor(R.color.scanned_extra_parcel);
                scanIconResId = R.drawable.ic_warning_white_24dp;
                if (scanType.equals(ScanValues.DROP_OFF_SCAN.toString())) {
                    holder.mCardParcel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((ScanActivity) context).showUnknownParcelDialog();
                        }
                    });
                } else {
                    // Only drop-off scans show the unknown parcel dialog
                    holder.mCardParcel.setOnClickListener(null);
                }
            }

            showParcelBasicInfo(holder, parcel);
            holder.mScannedParcelIcon.setVisibility(View.VISIBLE);
            holder.mScannedParcelIcon.setImageResource(scanIconResId);
            holder.mTextRemoveParcel.setVisibility(View.GONE);
            holder.mScannedCustomerName.setVisibility(View.VISIBLE);
            holder.mScannedCustomerName.setText(customerName);
            holder.mTextHolder.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Fills the tracking id line, prior order tag and size label. It shows the info row only when
     * the tag or the size is visible.
     */
    private void showParcelBasicInfo(ScannedParcelListAdapter.ScannedParcelViewHolder holder,
                                     Parcel parcel) {

        // With a non-empty stamp id, the line uses the combined HTML template in normal weight.
        // Otherwise it shows the bare tracking id in bold, so a null or empty stamp id gives bold
        // text.
        if (parcel.getStampId() != null && (!parcel.getStampId().isEmpty())) {
            String formattedTrackingIdWithStampId = String.format(context.getResources().getString(R.string.text_tracking_id_stamp_id),
                    parcel.getTrackingId(),
                    parcel.getStampId());
            holder.mScannedParcelTrackingId.setText(Html.fromHtml(formattedTrackingIdWithStampId));
            // A TextView must be selected to scroll as a marquee, if the layout sets that
            // ellipsize mode.
            holder.mScannedParcelTrackingId.setSelected(true);
            holder.mScannedParcelTrackingId.setTypeface(null, Typeface.NORMAL);
        } else {
            holder.mScannedParcelTrackingId.setText(parcel.getTrackingId());
            holder.mScannedParcelTrackingId.setSelected(true);
            holder.mScannedParcelTrackingId.setTypeface(Typeface.DEFAULT_BOLD);
        }

        boolean hasPriorOrderTag = ParcelUtil.INSTANCE.hasPriorOrderTag(parcel);
        if (hasPriorOrderTag) {
            holder.mTextPriorOrderTag.setVisibility(View.VISIBLE);
        } else {
            holder.mTextPriorOrderTag.setVisibility(View.GONE);
        }

        if (parcel.getParcelSize() != null) {
            holder.mTextParcelSize.setVisibility(View.VISIBLE);
            holder.mTextParcelSize.setText(parcel.getParcelSize());
        } else {
            holder.mTextParcelSize.setVisibility(View.GONE);
        }

        // Hiding mLayoutParcelInfo when neither child is visible avoids an empty row. For example,
        // no tag and a null size hides it, while a tag alone keeps it.
        if (hasPriorOrderTag || (parcel.getParcelSize() != null)) {
            holder.mLayoutParcelInfo.setVisibility(View.VISIBLE);
        } else {
            holder.mLayoutParcelInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (isShowToScanParcels) {
            return toScanParcels.size();
        } else {
            return scannedParcels.size();
        }
    }

    /**
     * Holder for one parcel card. ButterKnife.bind fills its fields, and the holder is reused
     * across parcels, which is why onBindViewHolder resets visibility and listeners each time.
     */
    public class ScannedParcelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_parcel) LinearLayout mCardParcel;
        @BindView(R.id.text_view_scanned_parcel_tracking_id) TextView mScannedParcelTrackingId;
        @BindView(R.id.relative_layout_text_holder) RelativeLayout mTextHolder;
        @BindView(R.id.text_view_scanned_parcel_customer_name) TextView mScannedCustomerName;
        @BindView(R.id.image_view_scan_icon) ImageView mScannedParcelIcon;
        @BindView(R.id.layout_parcel_info) LinearLayout mLayoutParcelInfo;
        @BindView(R.id.text_view_parcel_size) TextView mTextParcelSize;
        @BindView(R.id.text_remove_parcel) TextView mTextRemoveParcel;
        @BindView(R.id.text_order_tag_prior) TextView mTextPriorOrderTag;

        public ScannedParcelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
