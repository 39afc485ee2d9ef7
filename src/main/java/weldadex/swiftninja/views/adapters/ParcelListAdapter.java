/*
 * Lists parcels in a RecyclerView, one card per Parcel. Each bind looks up the customer name by
 * tracking id in trackingIdsNamesMap. It shows a remove action only for parcels also present in
 * canBeRemovedParcels, and shows a prior-order tag and a size when they apply. Pressing remove
 * opens ScanRemoveActivity carrying every extra of the Intent given to the constructor. The lists
 * and map are the caller's instances, held without copying, so the caller must notify the adapter
 * after changing them.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.Intent;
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
import weldadex.swiftninja.views.activities.ScanRemoveActivity;

public class ParcelListAdapter extends  RecyclerView.Adapter<ParcelListAdapter.ParcelViewHolder> {

            private Context context;
            private List<Parcel> parcels = new ArrayList<>();
            private List<Parcel> canBeRemovedParcels = new ArrayList<>();
            private HashMap<String, String> trackingIdsNamesMap = new HashMap<String, String>();
            /**
             * The hosting screen's Intent. Only its extras are used, copied into the
             * ScanRemoveActivity intent on each remove click.
             */
            private Intent activityIntent;

            public ParcelListAdapter(Context context, Intent intent, List<Parcel> parcels, List<Parcel> canBeRemovedParcels, HashMap<String, String> trackingIdsNamesMap) {
                this.context = context;
                this.activityIntent = intent;
                this.parcels = parcels;
                this.canBeRemovedParcels = canBeRemovedParcels;
                this.trackingIdsNamesMap = trackingIdsNamesMap;
            }

            @Override
            public ParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_view_parcel_item, parent, false);

                return new ParcelViewHolder(view);
            }

            @Override
            public void onBindViewHolder(ParcelViewHolder holder, int position) {
                Parcel parcel = parcels.get(position);
                String trackingId = parcel.getTrackingId();
                // A tracking id with no entry yields null, which leaves the name view empty.
                String name = trackingIdsNamesMap.get(trackingId);


                holder.textName.setText(name);
                holder.textTrackingId.setText(trackingId);
                holder.textTrackingId.setSelected(true);

                // Membership uses List.contains, so it depends on Parcel's equals. A parcel absent
                // from canBeRemovedParcels gets no remove text and no click handler.
                if (canBeRemovedParcels.contains(parcel)) {
                    holder.textRemoveParcel.setText(context.getString(R.string.text_remove));
                    holder.textRemoveParcel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //populating parcels info in intent to scanrm

                            final Intent goToScanRmIntent = new Intent(context, ScanRemoveActivity.class);
                            // putExtras(Intent) copies all extras of the stored intent, so the
                            // remove screen receives the same extras this screen was started with.
                            goToScanRmIntent.putExtras(activityIntent);
                            ParcelListAdapter.this.context.startActivity((goToScanRmIntent));
                        }
                    });

                } else {
                    // The text and listener are cleared because holders are reused. Otherwise a
                    // card recycled from a removable parcel would keep a working remove action.
                    holder.textRemoveParcel.setText("");
                    holder.textRemoveParcel.setOnClickListener(null);
                }
                boolean hasPriorOrderTag = ParcelUtil.INSTANCE.hasPriorOrderTag(parcel);
                if (hasPriorOrderTag) {
                    holder.textPriorOrderTag.setVisibility(View.VISIBLE);
                } else {
                    holder.textPriorOrderTag.setVisibility(View.GONE);
                }
                if (parcel.getParcelSize() != null){
                    holder.textParcelSize.setVisibility(View.VISIBLE);
                    holder.textParcelSize.setText(parcel.getParcelSize());
                } else {
                    holder.textParcelSize.setVisibility(View.GONE);
                }
                // The info row is shown when either the tag or the size is shown, and hidden only
                // when both are absent. Example: no prior-order tag and a null size give GONE,
                // while a size alone keeps the row visible.
                if (hasPriorOrderTag || parcel.getParcelSize() != null) {
                    holder.layoutParcelInfo.setVisibility(View.VISIBLE);
                } else
                    holder.layoutParcelInfo.setVisibility(View.GONE);
            }

            @Override
            public int getItemCount() {
                return parcels.size();
            }

            /**
             * The fields are filled by ButterKnife.bind in the constructor, so they are non-null
             * from construction until the binding is unbound.
             */
            public class ParcelViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.text_view_scanned_parcel_customer_name)
                TextView textName;
                @BindView(R.id.text_view_scanned_parcel_tracking_id)
                TextView textTrackingId;
                @BindView(R.id.text_remove_parcel)
                TextView textRemoveParcel;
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
        }
