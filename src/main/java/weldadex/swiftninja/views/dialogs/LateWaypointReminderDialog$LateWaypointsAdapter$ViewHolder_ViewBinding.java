/*
 * Looks up, inside one inflated row, each view that the adapter's row holder displays, and stores
 * it in the matching field of that holder. It then clears those fields again on unbind. The
 * constructor needs the holder and the row's root view. Each lookup goes through ButterKnife's
 * Utils, which throws if the id is not present in the row or, for the typed lookups, if the found
 * view is not of the given class. unbind can run only once per binding, because a second call
 * finds the target already nulled and throws.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class LateWaypointReminderDialog$LateWaypointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private LateWaypointReminderDialog.LateWaypointsAdapter.ViewHolder target;

  public LateWaypointReminderDialog$LateWaypointsAdapter$ViewHolder_ViewBinding(
      LateWaypointReminderDialog.LateWaypointsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used only to build the exception message when the id is
    // missing from the row.
    target.mViewStatus = Utils.findRequiredViewAsType(source,
        R.id.text_view_status, "field 'mViewStatus'", TextView.class);
    target.mTextRsvnTag = Utils.findRequiredViewAsType(source,
        R.id.text_view_rsvn_tag, "field 'mTextRsvnTag'", TextView.class);
    // Tag containers are kept as plain View with no cast, because the adapter only switches their
    // visibility. The label inside the COD tag is looked up separately as a TextView so its text
    // can be set.
    target.mViewCodTag = Utils.findRequiredView(source,
        R.id.view_cod_tag, "field 'mViewCodTag'");
    target.mTextCodTag = Utils.findRequiredViewAsType(source,
        R.id.text_cod_tag, "field 'mTextCodTag'", TextView.class);
    target.mViewIdCheckTag = Utils.findRequiredView(source,
        R.id.view_id_check_tag, "field 'mViewIdCheckTag'");
    target.mViewDoorstepTag = Utils.findRequiredView(source,
        R.id.view_doorstep_tag, "field 'mViewDoorstepTag'");
    target.mViewPriorTag = Utils.findRequiredView(source,
        R.id.view_prior_tag, "field 'mViewPriorTag'");
    target.mTimeWindow = Utils.findRequiredViewAsType(source,
        R.id.text_view_time_window, "field 'mTimeWindow'", TextView.class);
    target.mCustomerAddress = Utils.findRequiredViewAsType(source,
        R.id.text_view_customer_address, "field 'mCustomerAddress'", TextView.class);
    target.mCustomerName = Utils.findRequiredViewAsType(source,
        R.id.text_view_customer_name, "field 'mCustomerName'", TextView.class);
    target.mTextViewDeliveryCount = Utils.findRequiredViewAsType(source,
        R.id.text_view_delivery_count, "field 'mTextViewDeliveryCount'", TextView.class);
    target.mTextViewPickupCount = Utils.findRequiredViewAsType(source,
        R.id.text_view_pickup_count, "field 'mTextViewPickupCount'", TextView.class);
    target.mTextViewPriorityLevel = Utils.findRequiredViewAsType(source,
        R.id.text_view_priority_level, "field 'mTextViewPriorityLevel'", TextView.class);
    // Cast to CardView so the adapter can call setCardBackgroundColor on it.
    target.mWaypointCard = Utils.findRequiredViewAsType(source,
        R.id.item_waypoint_card, "field 'mWaypointCard'", CardView.class);
    target.mTextViewTrackingId = Utils.findRequiredViewAsType(source,
        R.id.text_view_tracking_id, "field 'mTextViewTrackingId'", TextView.class);
    target.mLayoutLateWaypointHeader = Utils.findRequiredView(source,
        R.id.layout_late_waypoint_header, "field 'mLayoutLateWaypointHeader'");
    target.mTimeslotColorCode = Utils.findRequiredView(source,
        R.id.layout_timeslot_color_code, "field 'mTimeslotColorCode'");
  }

  @Override
  public void unbind() {
    LateWaypointReminderDialog.LateWaypointsAdapter.ViewHolder target = this.target;
    // The check and the nulling of target come before the fields are cleared. This makes unbind
    // single-use: a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field removes the holder's references to the row's views.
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
    target.mWaypointCard = null;
    target.mTextViewTrackingId = null;
    target.mLayoutLateWaypointHeader = null;
    target.mTimeslotColorCode = null;
  }
}
