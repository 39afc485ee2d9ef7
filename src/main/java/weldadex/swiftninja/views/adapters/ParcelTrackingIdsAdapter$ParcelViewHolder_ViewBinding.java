/*
 * Looks up the one TextView of a ParcelTrackingIdsAdapter.ParcelViewHolder by id in the row view
 * and stores it in the holder's field; unbind later releases that reference and the holder.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ParcelTrackingIdsAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  private ParcelTrackingIdsAdapter.ParcelViewHolder target;

  @UiThread
  public ParcelTrackingIdsAdapter$ParcelViewHolder_ViewBinding(
      ParcelTrackingIdsAdapter.ParcelViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the row has no view with this id or that view is not a TextView, and
    // the quoted field name appears in that error.
    target.mTextParcelTrackingId = Utils.findRequiredViewAsType(source, R.id.text_parcel_tracking_id, "field 'mTextParcelTrackingId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParcelTrackingIdsAdapter.ParcelViewHolder target = this.target;
    // Unbinding is allowed once: the first call nulls target, so any later call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextParcelTrackingId = null;
  }
}
