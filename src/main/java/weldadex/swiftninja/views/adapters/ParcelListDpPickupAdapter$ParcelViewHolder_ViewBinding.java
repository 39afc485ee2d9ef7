/*
 * Connects the count and tracking-id views of one ParcelListDpPickupAdapter row to its holder.
 * Each view is resolved by resource id and required TextView class, failing at once if either is
 * absent. unbind clears both fields and may run only once.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ParcelListDpPickupAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  private ParcelListDpPickupAdapter.ParcelViewHolder target;

  public ParcelListDpPickupAdapter$ParcelViewHolder_ViewBinding(ParcelListDpPickupAdapter.ParcelViewHolder target,
      View source) {
    this.target = target;

    // If the layout lacks this id or it is not a TextView, construction throws, naming the field
    // by the quoted text.
    target.mTextParcelCount = Utils.findRequiredViewAsType(source, R.id.text_parcel_count, "field 'mTextParcelCount'", TextView.class);
    target.mTextParcelTrackingId = Utils.findRequiredViewAsType(source, R.id.text_parcel_tracking_id, "field 'mTextParcelTrackingId'", TextView.class);
  }

  @Override
  public void unbind() {
    ParcelListDpPickupAdapter.ParcelViewHolder target = this.target;
    // target doubles as the unbound flag: null means the bindings were cleared, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextParcelCount = null;
    target.mTextParcelTrackingId = null;
  }
}
