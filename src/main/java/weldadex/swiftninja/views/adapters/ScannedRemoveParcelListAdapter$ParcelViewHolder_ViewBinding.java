/*
 * Finds each view field of a scanned-parcel row holder in the inflated row and stores it in the
 * holder, then nulls those fields again on unbind. ButterKnife creates this binding when the
 * holder's constructor calls ButterKnife.bind, so the fields are set before onBindViewHolder reads
 * them.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ScannedRemoveParcelListAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  private ScannedRemoveParcelListAdapter.ParcelViewHolder target;

  public ScannedRemoveParcelListAdapter$ParcelViewHolder_ViewBinding(
      ScannedRemoveParcelListAdapter.ParcelViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of the wrong type makes ButterKnife
    // fail while binding, instead of leaving a null field that would fail later in
    // onBindViewHolder.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_customer_name, "field 'textName'", TextView.class);
    target.textTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_tracking_id, "field 'textTrackingId'", TextView.class);
    target.layoutUndoScan = Utils.findRequiredViewAsType(source, R.id.layout_undo_removed_scan, "field 'layoutUndoScan'", LinearLayout.class);
    target.textParcelSize = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_size, "field 'textParcelSize'", TextView.class);
    target.layoutParcelInfo = Utils.findRequiredViewAsType(source, R.id.layout_parcel_info, "field 'layoutParcelInfo'", LinearLayout.class);
    target.textPriorOrderTag = Utils.findRequiredViewAsType(source, R.id.text_order_tag_prior, "field 'textPriorOrderTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ScannedRemoveParcelListAdapter.ParcelViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textTrackingId = null;
    target.layoutUndoScan = null;
    target.textParcelSize = null;
    target.layoutParcelInfo = null;
    target.textPriorOrderTag = null;
  }
}
