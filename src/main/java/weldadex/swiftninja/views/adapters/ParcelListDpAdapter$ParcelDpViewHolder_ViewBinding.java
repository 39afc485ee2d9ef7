/*
 * Binds the four views of a ParcelListDpAdapter card into its ParcelDpViewHolder. The constructor
 * resolves each child by resource id and required widget class, throwing if any is missing or of
 * another class. unbind clears the same four fields.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ParcelListDpAdapter$ParcelDpViewHolder_ViewBinding implements Unbinder {
  private ParcelListDpAdapter.ParcelDpViewHolder target;

  public ParcelListDpAdapter$ParcelDpViewHolder_ViewBinding(ParcelListDpAdapter.ParcelDpViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the view in the exception thrown when a lookup fails.
    target.mTextCustomerName = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_customer_name, "field 'mTextCustomerName'", TextView.class);
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_tracking_id, "field 'mTextTrackingId'", TextView.class);
    target.mTextFailureReason = Utils.findRequiredViewAsType(source, R.id.text_view_failure_reason, "field 'mTextFailureReason'", TextView.class);
    target.mTextButtonEditParcel = Utils.findRequiredViewAsType(source, R.id.text_edit_parcel, "field 'mTextButtonEditParcel'", TextView.class);
  }

  @Override
  public void unbind() {
    ParcelListDpAdapter.ParcelDpViewHolder target = this.target;
    // Unbinding is allowed once. target is cleared first, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCustomerName = null;
    target.mTextTrackingId = null;
    target.mTextFailureReason = null;
    target.mTextButtonEditParcel = null;
  }
}
