/*
 * Connects the views of one parcel card to a ParcelListAdapter.ParcelViewHolder. The constructor
 * finds each child by resource id, checks its widget class and stores it in the holder field of
 * the same role. unbind nulls those fields again. One instance exists per bound holder, and it may
 * be unbound only once.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ParcelListAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  private ParcelListAdapter.ParcelViewHolder target;

  public ParcelListAdapter$ParcelViewHolder_ViewBinding(ParcelListAdapter.ParcelViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the card layout lacks the id or the view has a different class. A
    // layout mismatch therefore shows up when the first holder is created, not at bind time.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_customer_name, "field 'textName'", TextView.class);
    target.textTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_tracking_id, "field 'textTrackingId'", TextView.class);
    target.textRemoveParcel = Utils.findRequiredViewAsType(source, R.id.text_remove_parcel, "field 'textRemoveParcel'", TextView.class);
    target.textParcelSize = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_size, "field 'textParcelSize'", TextView.class);
    target.layoutParcelInfo = Utils.findRequiredViewAsType(source, R.id.layout_parcel_info, "field 'layoutParcelInfo'", LinearLayout.class);
    target.textPriorOrderTag = Utils.findRequiredViewAsType(source, R.id.text_order_tag_prior, "field 'textPriorOrderTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ParcelListAdapter.ParcelViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textTrackingId = null;
    target.textRemoveParcel = null;
    target.textParcelSize = null;
    target.layoutParcelInfo = null;
    target.textPriorOrderTag = null;
  }
}
