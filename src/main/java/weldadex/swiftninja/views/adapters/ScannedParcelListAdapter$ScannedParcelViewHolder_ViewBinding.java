/*
 * Finds the nine views of a scanned parcel card and stores them in a
 * ScannedParcelListAdapter.ScannedParcelViewHolder, which the adapter then fills for each parcel;
 * unbind sets every one back to null.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ScannedParcelListAdapter$ScannedParcelViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses it to refuse a second call.
   */
  private ScannedParcelListAdapter.ScannedParcelViewHolder target;

  @UiThread
  public ScannedParcelListAdapter$ScannedParcelViewHolder_ViewBinding(
      ScannedParcelListAdapter.ScannedParcelViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is absent from the card layout or the
    // view is of another class. Container views such as mCardParcel and mTextHolder are bound too,
    // because the adapter sets their click listener and background.
    target.mCardParcel = Utils.findRequiredViewAsType(source, R.id.card_parcel, "field 'mCardParcel'", LinearLayout.class);
    target.mScannedParcelTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_tracking_id, "field 'mScannedParcelTrackingId'", TextView.class);
    target.mTextHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_text_holder, "field 'mTextHolder'", RelativeLayout.class);
    target.mScannedCustomerName = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_customer_name, "field 'mScannedCustomerName'", TextView.class);
    target.mScannedParcelIcon = Utils.findRequiredViewAsType(source, R.id.image_view_scan_icon, "field 'mScannedParcelIcon'", ImageView.class);
    target.mLayoutParcelInfo = Utils.findRequiredViewAsType(source, R.id.layout_parcel_info, "field 'mLayoutParcelInfo'", LinearLayout.class);
    target.mTextParcelSize = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_size, "field 'mTextParcelSize'", TextView.class);
    target.mTextRemoveParcel = Utils.findRequiredViewAsType(source, R.id.text_remove_parcel, "field 'mTextRemoveParcel'", TextView.class);
    target.mTextPriorOrderTag = Utils.findRequiredViewAsType(source, R.id.text_order_tag_prior, "field 'mTextPriorOrderTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannedParcelListAdapter.ScannedParcelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardParcel = null;
    target.mScannedParcelTrackingId = null;
    target.mTextHolder = null;
    target.mScannedCustomerName = null;
    target.mScannedParcelIcon = null;
    target.mLayoutParcelInfo = null;
    target.mTextParcelSize = null;
    target.mTextRemoveParcel = null;
    target.mTextPriorOrderTag = null;
  }
}
