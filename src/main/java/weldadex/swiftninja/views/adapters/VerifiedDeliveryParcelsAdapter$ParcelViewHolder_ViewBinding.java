/*
 * Binds a VerifiedDeliveryParcelsAdapter.ParcelViewHolder to its row. The constructor requires the
 * row layout, tracking id text and indicator image by id, checking each view's type. unbind clears
 * those three references and throws if called a second time.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class VerifiedDeliveryParcelsAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private VerifiedDeliveryParcelsAdapter.ParcelViewHolder target;

  public VerifiedDeliveryParcelsAdapter$ParcelViewHolder_ViewBinding(VerifiedDeliveryParcelsAdapter.ParcelViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming mLayoutParcel if the id is missing or the view is not a
    // RelativeLayout.
    target.mLayoutParcel = Utils.findRequiredViewAsType(source, R.id.layout_verified_delivery_parcel, "field 'mLayoutParcel'", RelativeLayout.class);
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_tracking_id, "field 'mTextTrackingId'", TextView.class);
    target.mImageViewParcelIndicator = Utils.findRequiredViewAsType(source, R.id.image_parcel_indicator, "field 'mImageViewParcelIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    VerifiedDeliveryParcelsAdapter.ParcelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutParcel = null;
    target.mTextTrackingId = null;
    target.mImageViewParcelIndicator = null;
  }
}
