/*
 * Lists waypoints grouped by route as one flat sequence in which each route-id header is followed
 * by that route's waypoints. The constructor and notifyWaypointListUpdated rebuild this grouping
 * from the waypoint list. RecyclerView then reads the flat list through getItemCount,
 * getItemViewType and onBindViewHolder: Long entries become header rows, and Waypoint entries
 * become rows showing sync status or time window, distance, address, name, parcels, job counts and
 * badges. Tapping a waypoint row opens its details screen with the waypoint and route ids.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.enums.WaypointStatus;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.utils.GpsLocationUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

public class SyncPodWaypointListAdapter extends RecyclerView.Adapter<SyncPodWaypointListAdapter.WaypointViewHolder> {

    /**
     * View-type codes: getItemViewType returns ROUTE_ID_TYPE for Long entries and WAYPOINT_TYPE
     * for everything else.
     */
    private static final int ROUTE_ID_TYPE = 0;
    private static final int WAYPOINT_TYPE = 1;

    /**
     * The caller's list, held by reference; the two structures below are derived from it and are
     * refreshed only when constructRouteWaypointsMap runs.
     */
    private List<Waypoint> waypoints;
    private Map<Long, List<Waypoint>> routeIdWaypointsMap = new HashMap<>();
    /**
     * Flat mixed list that backs every position. For example, waypoints A and B on route 7 and C
     * on route 9 give [7, A, B, 9, C] or [9, C, 7, A, B], depending on HashMap iteration order.
     */
    private List<Object> routeIdsAndWaypoints = new ArrayList<>();
    private Context context;

    public SyncPodWaypointListAdapter(Context context, List<Waypoint> waypoints) {
        this.context = context;
        this.waypoints = waypoints;
        constructRouteWaypointsMap();
    }

    /**
     * Groups waypoints by route id and then flattens the groups into routeIdsAndWaypoints; an
     * empty waypoint list leaves both structures empty, so the list shows no rows.
     */
    private void constructRouteWaypointsMap() {
        routeIdWaypointsMap.clear();
        for (Waypoint waypoint : waypoints) {
            // Each waypoint must have a route with a non-null id, since that id is read and
            // unboxed to long here.
            long routeId = waypoint.getRoute().getId();
            List<Waypoint> list = routeIdWaypointsMap.get(routeId);
            // The first waypoint of a route starts a new list, and later ones are appended, so
            // waypoints keep their source order within each route.
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(waypoint);
            routeIdWaypointsMap.put(routeId, list);
        }
        // Compute list of route and waypoints
        routeIdsAndWaypoints.clear();
        // The key is added as a boxed Long, which is what getItemViewType checks to tell header
        // entries from waypoint entries.
        for (Map.Entry<Long, List<Waypoint>> entry : routeIdWaypointsMap.entrySet()) {
            routeIdsAndWaypoints.add(entry.getKey());
            routeIdsAndWaypoints.addAll(entry.getValue());
        }
    }

    /**
     * Rebuilds the flat list from the current contents of the waypoint list; this method does not
     * notify RecyclerView of the change itself.
     */
    public void notifyWaypointListUpdated() {
        constructRouteWaypointsMap();
    }

    @Override
    public SyncPodWaypointListAdapter.WaypointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use WaypointViewHolder; because its lookups are optional, a header
        // holder has only mTextViewRouteId filled.
        if (viewType == ROUTE_ID_TYPE) {
            View routeIdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_route_id, parent, false);
            return new WaypointViewHolder(routeIdView);
        } else {
            View waypointView = LayoutInflater.from(parent.getContext()).inflate(R.layout.waypoint_list_view, parent, false);
            return new WaypointViewHolder(waypointView);
        }
    }

    @Override
    public void onBindViewHolder(WaypointViewHolder holder, int position) {
        if (getItemViewType(position) == ROUTE_ID_TYPE) {
            // The entry is a Long, and the cast to long unboxes it before it is passed as the
            // single argument to the route-id format string.
            long routeId = (long) routeIdsAndWaypoints.get(position);
            String routeIdText = String.format(context.getResources().getString(R.string.text_route_id), routeId);
            holder.mTextViewRouteId.setText(routeIdText);
        } else {
            final Waypoint waypoint = (Waypoint) routeIdsAndWaypoints.get(position);
            // The offline, syncing and sync-error statuses replace the time window with a sync
            // label, and every other status shows the window as start, " - ", end. Each branch
            // sets the visibility of both views because recycled holders may still carry the other
            // state.
            WaypointStatus waypointStatus = WaypointListUtil.INSTANCE.getWaypointStatus(waypoint);
            switch (waypointStatus) {
                case STATUS_OFFLINE: {
                    holder.mTimeWindow.setVisibility(View.GONE);
                    holder.mTextViewJobSyncStatus.setVisibility(View.VISIBLE);
                    holder.mTextViewJobSyncStatus.setText(R.string.text_offline);
                    holder.mTextViewJobSyncStatus.setTextColor(context.getResources().getColor(R.color.text_color_light_grey));
                    break;
                }
                case STATUS_SYNCING: {
                    holder.mTimeWindow.setVisibility(View.GONE);
                    holder.mTextViewJobSyncStatus.setVisibility(View.VISIBLE);
                    holder.mTextViewJobSyncStatus.setText(R.string.text_syncing);
                    holder.mTextViewJobSyncStatus.setTextColor(context.getResources().getColor(R.color.text_color_light_grey));
                    break;
                }
                case STATUS_SYNC_ERROR: {
                    holder.mTimeWindow.setVisibility(View.GONE);
                    holder.mTextViewJobSyncStatus.setVisibility(View.VISIBLE);
                    holder.mTextViewJobSyncStatus.setText(R.string.text_failed_sync);
                    holder.mTextViewJobSyncStatus.setTextColor(context.getResources().getColor(R.color.text_color_red));
                    break;
                }
                default: {
                    holder.mTimeWindow.setVisibility(View.VISIBLE);
                    holder.mTimeWindow.setText(waypoint.getTimeWindowStart() + " - " + waypoint.getTimeWindowEnd());
                    holder.mTextViewJobSyncStatus.setVisibility(View.GONE);
                    break;
                }
            }
            // The color-code strip is set on every bind, from a color resource chosen for this
            // waypoint.
            holder.mTimeslotColorCode.setBackgroundColor(context.getResources().getColor(WaypointListUtil.INSTANCE.getTimeslotColorCode(waypoint)));

            // The late-waypoint header is always hidden in this list.
            holder.mLayoutLateWaypointHeader.setVisibility(View.GONE);

            holder.mViewStatus.setText(GpsLocationUtil.getDistanceAwayInKmString(context, waypoint));
            holder.mCustomerAddress.setText(WaypointListUtil.INSTANCE.formatWaypointAddress(waypoint.getAddress1(), waypoint.getAddress2()));
            // A waypoint tied to a distribution point shows that point's display name instead of
            // the waypoint's own name.
            if (waypoint.getDistributionPointId() != null) {
                holder.mCustomerName.setText(WaypointListUtil.INSTANCE.formatName(ViewUtil.getDistributionPointDisplayName(waypoint)));
            } else {
                holder.mCustomerName.setText(WaypointListUtil.INSTANCE.formatName(waypoint.getName()));
            }
            // With one parcel the row shows its tracking id; with several it shows a count string,
            // for example 3 parcels passes 3 to the format; with none the field is hidden.
            List<Parcel> allParcels = WaypointListUtil.INSTANCE.getAllParcels(waypoint);
            if (allParcels.isEmpty()) {
                holder.mTextViewTrackingId.setVisibility(View.GONE);
            } else {
                holder.mTextViewTrackingId.setVisibility(View.VISIBLE);
                if (allParcels.size() == 1) {
                    holder.mTextViewTrackingId.setText(allParcels.get(0).getTrackingId());
                } else {
                    holder.mTextViewTrackingId.setText(String.format(context.getResources().getString(R.string.text_view_count_parcel_total), allParcels.size()));
                }
            }
            // Job info
            holder.mTextViewDeliveryCount.setText(WaypointListUtil.INSTANCE.getJobDeliveryCount(waypoint));
            holder.mTextViewPickupCount.setText(WaypointListUtil.INSTANCE.getJobPickupCount(waypoint));

            // A null priority hides the badge. Zero also hides it, though the text and background
            // are still set; any other value is shown as its number on a level-based background.
            if (waypoint.getWaypointPriorityLevel() != null) {
                if (waypoint.getWaypointPriorityLevel() == 0) {
                    holder.mTextViewPriorityLevel.setVisibility(View.GONE);
                } else {
                    holder.mTextViewPriorityLevel.setVisibility(View.VISIBLE);
                }
                holder.mTextViewPriorityLevel.setText(String.valueOf(waypoint.getWaypointPriorityLevel()));
                holder.mTextViewPriorityLevel.setBackgroundColor(context.getResources().getColor(WaypointListUtil.INSTANCE.getPriorityLevelBackgroundColor(waypoint)));
            } else {
                holder.mTextViewPriorityLevel.setVisibility(View.GONE);
            }

            // The two reservation variants share the same text color and background and differ
            // only in the badge string.
            if (WaypointListUtil.INSTANCE.hasReservation(waypoint)) {
                if (WaypointListUtil.INSTANCE.isGrabReservation(waypoint)) {
                    setRsvnTag(holder, R.string.text_view_reservation_grab_badge, context.getResources().getColor(R.color.instructions_dark), context.getResources().getDrawable(R.drawable.rounded_corner_rsvn_badge));
                } else {
                    setRsvnTag(holder, R.string.text_view_reservation_badge, context.getResources().getColor(R.color.instructions_dark), context.getResources().getDrawable(R.drawable.rounded_corner_rsvn_badge));
                }
            } else {
                holder.mTextRsvnTag.setVisibility(View.GONE);
            }

            // Only one cash badge is shown, checked in the order COD, then COP, then cash pickup;
            // a waypoint with both COD and COP shows the COD badge. Each of these badge checks
            // sets visibility in both directions so recycled rows keep no stale badge.
            if (WaypointListUtil.INSTANCE.hasCod(waypoint)) {
                setCodTag(holder, R.string.text_view_cod_badge);
            } else if (WaypointListUtil.INSTANCE.hasCop(waypoint)) {
                setCodTag(holder, R.string.text_view_cop_badge);
            } else if (WaypointListUtil.INSTANCE.hasCashPickup(waypoint)) {
                setCodTag(holder, R.string.text_view_cp_badge);
            } else {
                holder.mViewCodTag.setVisibility(View.GONE);
            }

            if (WaypointListUtil.INSTANCE.isPreATL(waypoint.getJobs())) {
                holder.mViewDoorstepTag.setVisibility(View.VISIBLE);
            } else {
                holder.mViewDoorstepTag.setVisibility(View.GONE);
            }

            if (WaypointListUtil.INSTANCE.requiresAgeVerification(waypoint.getJobs())) {
                holder.mViewIdCheckTag.setVisibility(View.VISIBLE);
            } else {
                holder.mViewIdCheckTag.setVisibility(View.GONE);
            }

            if (WaypointListUtil.INSTANCE.hasPriorTagOrder(waypoint)) {
                holder.mViewPriorTag.setVisibility(View.VISIBLE);
            } else {
                holder.mViewPriorTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies the label, text color and background to the reservation badge and makes it visible;
     * the no-reservation path in onBindViewHolder hides it again.
     */
    private void setRsvnTag(WaypointViewHolder holder, int rsvnBadge, int color, Drawable drawable) {
        holder.mTextRsvnTag.setText(rsvnBadge);
        holder.mTextRsvnTag.setTextColor(color);
        holder.mTextRsvnTag.setBackground(drawable);
        holder.mTextRsvnTag.setVisibility(View.VISIBLE);
    }

    /**
     * The text goes on mTextCodTag, but visibility is toggled on the separate mViewCodTag, and
     * that is the view the no-cash branch hides.
     */
    private void setCodTag(WaypointViewHolder holder, int codBadge) {
        holder.mTextCodTag.setText(codBadge);
        holder.mViewCodTag.setVisibility(View.VISIBLE);
    }

    /**
     * An inner, non-static class, so the click handler can read the adapter's flat list and
     * context.
     */
    protected class WaypointViewHolder extends RecyclerView.ViewHolder {

        @Nullable @BindView(R.id.text_view_status) TextView mViewStatus;
        @Nullable @BindView(R.id.text_view_rsvn_tag) TextView mTextRsvnTag;
        @Nullable @BindView(R.id.view_cod_tag) View mViewCodTag;
        @Nullable @BindView(R.id.text_cod_tag) TextView mTextCodTag;
        @Nullable @BindView(R.id.view_id_check_tag) View mViewIdCheckTag;
        @Nullable @BindView(R.id.view_doorstep_tag) View mViewDoorstepTag;
        @Nullable @BindView(R.id.view_prior_tag) View mViewPriorTag;
        @Nullable @BindView(R.id.text_view_time_window) TextView mTimeWindow;
        @Nullable @BindView(R.id.text_view_customer_address) TextView mCustomerAddress;
        @Nullable @BindView(R.id.text_view_customer_name) TextView mCustomerName;
        @Nullable @BindView(R.id.text_view_delivery_count) TextView mTextViewDeliveryCount;
        @Nullable @BindView(R.id.text_view_pickup_count) TextView mTextViewPickupCount;
        @Nullable @BindView(R.id.text_view_priority_level) TextView mTextViewPriorityLevel;
        @Nullable @BindView(R.id.text_job_sync_status) TextView mTextViewJobSyncStatus;
        @Nullable @BindView(R.id.text_view_tracking_id) TextView mTextViewTrackingId;
        @Nullable @BindView(R.id.text_route_id) TextView mTextViewRouteId;
        @Nullable @BindView(R.id.layout_timeslot_color_code) View mTimeslotColorCode;
        @Nullable @BindView(R.id.layout_late_waypoint_header) View mLayoutLateWaypointHeader;

        public WaypointViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Attached once per holder, the listener looks up the entry at click time, so it stays
            // correct as the holder is rebound to other positions.
            itemView.setOnClickListener(item -> {
                if (itemView.isClickable() && itemView.isEnabled()) {
                    // These guards skip clicks when the list is empty or the holder has no adapter
                    // position, for example while it is being removed.
                    if (routeIdsAndWaypoints.isEmpty()) {
                        return;
                    }
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Header rows hold a Long, so tapping them does nothing.
                    if (routeIdsAndWaypoints.get(position) instanceof Waypoint) {
                        startWaypointDetailsActivity((Waypoint) routeIdsAndWaypoints.get(position));
                    }
                }
            });
        }

        private void startWaypointDetailsActivity(Waypoint waypoint) {
            Intent intent = new Intent(context, WaypointDetailsActivity.class);
            // Both ids are narrowed from Long with intValue, so the extras are ints, and ids
            // outside int range lose their high bits.
            intent.putExtra("waypointId", waypoint.getId().intValue()); // Pass the selected waypoint's id
            intent.putExtra("routeId", waypoint.getRoute().getId().intValue());
            context.startActivity(intent); // Start the activity
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry is either a Long route id or a Waypoint, so anything that is not a Long is
        // treated as a waypoint.
        if (routeIdsAndWaypoints.get(position) instanceof Long) {
            return ROUTE_ID_TYPE;
        } else {
            return WAYPOINT_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return routeIdsAndWaypoints.size();
    }

}
