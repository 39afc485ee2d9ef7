/*
 * Binds a PickupScanParcelListAdapter.ViewHolder to its row layout. The constructor looks up six
 * child views by id and copies two string resources into the holder's public fields, and unbind
 * clears the view fields again. A binding object must exist before unbind is called, and unbind
 * can run only once per binding.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class PickupScanParcelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PickupScanParcelListAdapter.ViewHolder target;

  public PickupScanParcelListAdapter$ViewHolder_ViewBinding(PickupScanParcelListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field, when the id is missing from the
    // row or the view has the wrong type.
    target.mLayoutPickupParcel = Utils.findRequiredView(source, R.id.layout_pickup_parcel, "field 'mLayoutPickupParcel'");
    target.mTextViewParcelTrackingId = Utils.findRequiredViewAsType(source, R.id.text_pickup_parcel_tracking_id, "field 'mTextViewParcelTrackingId'", TextView.class);
    target.mTextViewParcelStampId = Utils.findRequiredViewAsType(source, R.id.text_pickup_parcel_stamp_id, "field 'mTextViewParcelStampId'", TextView.class);
    target.mTextViewParcelSize = Utils.findRequiredViewAsType(source, R.id.text_pickup_parcel_size, "field 'mTextViewParcelSize'", TextView.class);
    target.mImageViewAttachStamp = Utils.findRequiredViewAsType(source, R.id.image_parcel_attach_stamp, "field 'mImageViewAttachStamp'", ImageView.class);
    target.mTextViewRemove = Utils.findRequiredViewAsType(source, R.id.text_view_remove, "field 'mTextViewRemove'", TextView.class);

    // The strings are read once per holder from the row's own context, so they follow that
    // context's resources and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringSizeValue = res.getString(R.string.text_size_value);
    target.resStringUnknown = res.getString(R.string.text_unknown_name);
  }

  @Override
  public void unbind() {
    PickupScanParcelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above instead of nulling the
    // fields again; the two string fields are left as they are.
    this.target = null;

    target.mLayoutPickupParcel = null;
    target.mTextViewParcelTrackingId = null;
    target.mTextViewParcelStampId = null;
    target.mTextViewParcelSize = null;
    target.mImageViewAttachStamp = null;
    target.mTextViewRemove = null;
  }
}
