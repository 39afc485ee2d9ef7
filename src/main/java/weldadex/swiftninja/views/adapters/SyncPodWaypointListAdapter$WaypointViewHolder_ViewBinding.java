/*
 * Looks up each child view of a waypoint list holder in the inflated row, stores it in the
 * holder's fields, and nulls all of them on unbind. Every lookup allows the view to be absent,
 * because the adapter uses this one holder type for both its route-id header rows and its waypoint
 * rows. A field whose id is not in the inflated layout therefore stays null, and the adapter must
 * read only the fields that belong to the row type it is binding.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class SyncPodWaypointListAdapter$WaypointViewHolder_ViewBinding implements Unbinder {
  private SyncPodWaypointListAdapter.WaypointViewHolder target;

  public SyncPodWaypointListAdapter$WaypointViewHolder_ViewBinding(
      SyncPodWaypointListAdapter.WaypointViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is not found, but it still checks the type
    // of any view it does find against TextView.
    target.mViewStatus = Utils.findOptionalViewAsType(source, R.id.text_view_status, "field 'mViewStatus'", TextView.class);
    target.mTextRsvnTag = Utils.findOptionalViewAsType(source, R.id.text_view_rsvn_tag, "field 'mTextRsvnTag'", TextView.class);
    // Fields declared as plain View use findViewById directly: a missing id gives null, and no
    // cast check is needed.
    target.mViewCodTag = source.findViewById(R.id.view_cod_tag);
    target.mTextCodTag = Utils.findOptionalViewAsType(source, R.id.text_cod_tag, "field 'mTextCodTag'", TextView.class);
    target.mViewIdCheckTag = source.findViewById(R.id.view_id_check_tag);
    target.mViewDoorstepTag = source.findViewById(R.id.view_doorstep_tag);
    target.mViewPriorTag = source.findViewById(R.id.view_prior_tag);
    // A header row gets null here and in the other waypoint fields, so those fields may be read
    // only for waypoint rows.
    target.mTimeWindow = Utils.findOptionalViewAsType(source, R.id.text_view_time_window, "field 'mTimeWindow'", TextView.class);
    target.mCustomerAddress = Utils.findOptionalViewAsType(source, R.id.text_view_customer_address, "field 'mCustomerAddress'", TextView.class);
    target.mCustomerName = Utils.findOptionalViewAsType(source, R.id.text_view_customer_name, "field 'mCustomerName'", TextView.class);
    target.mTextViewDeliveryCount = Utils.findOptionalViewAsType(source, R.id.text_view_delivery_count, "field 'mTextViewDeliveryCount'", TextView.class);
    target.mTextViewPickupCount = Utils.findOptionalViewAsType(source, R.id.text_view_pickup_count, "field 'mTextViewPickupCount'", TextView.class);
    target.mTextViewPriorityLevel = Utils.findOptionalViewAsType(source, R.id.text_view_priority_level, "field 'mTextViewPriorityLevel'", TextView.class);
    target.mTextViewJobSyncStatus = Utils.findOptionalViewAsType(source, R.id.text_job_sync_status, "field 'mTextViewJobSyncStatus'", TextView.class);
    target.mTextViewTrackingId = Utils.findOptionalViewAsType(source, R.id.text_view_tracking_id, "field 'mTextViewTrackingId'", TextView.class);
    // This is the only field a header row fills; in a waypoint row it is null unless that layout
    // also contains the id.
    target.mTextViewRouteId = Utils.findOptionalViewAsType(source, R.id.text_route_id, "field 'mTextViewRouteId'", TextView.class);
    target.mTimeslotColorCode = source.findViewById(R.id.layout_timeslot_color_code);
    target.mLayoutLateWaypointHeader = source.findViewById(R.id.layout_late_waypoint_header);
  }

  @Override
  public void unbind() {
    SyncPodWaypointListAdapter.WaypointViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, even ones that were never found, so a later accidental read fails
    // fast on null instead of touching a detached view.
    target.mViewStatus = null;
    target.mTextRsvnTag = null;
    target.mViewCodTag = null;
    target.mTextCodTag = null;
    target.mViewIdCheckTag = null;
    target.mViewDoorstepTag = null;
    target.mViewPriorTag = null;
    target.mTimeWindow = null;
    target.mCustomerAddress = null;
    target.mCustomerName = null;
    target.mTextViewDeliveryCount = null;
    target.mTextViewPickupCount = null;
    target.mTextViewPriorityLevel = null;
    target.mTextViewJobSyncStatus = null;
    target.mTextViewTrackingId = null;
    target.mTextViewRouteId = null;
    target.mTimeslotColorCode = null;
    target.mLayoutLateWaypointHeader = null;
  }
}
