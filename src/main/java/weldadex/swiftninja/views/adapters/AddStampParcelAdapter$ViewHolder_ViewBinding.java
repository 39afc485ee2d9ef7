/*
 * Fills one parcel row holder of the stamp list from its item view. It looks up six required views
 * and resolves four colors and two drawables from the row's context. `ButterKnife.bind(this,
 * itemView)` in the holder's constructor locates this class by name and calls the constructor.
 * `unbind` clears only the view fields and may run just once.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class AddStampParcelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddStampParcelAdapter.ViewHolder target;

  /**
   * `source` is the holder's item view. Each id must be present in the inflated row layout, or the
   * lookup throws.
   */
  public AddStampParcelAdapter$ViewHolder_ViewBinding(AddStampParcelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutParcelAddStamp = Utils.findRequiredViewAsType(source, R.id.layout_parcel_add_stamp, "field 'layoutParcelAddStamp'", RelativeLayout.class);
    target.textParcelName = Utils.findRequiredViewAsType(source, R.id.text_parcel_name_add_stamp, "field 'textParcelName'", TextView.class);
    target.textDoneAddParcel = Utils.findRequiredViewAsType(source, R.id.text_parcel_done_add_stamp, "field 'textDoneAddParcel'", TextView.class);
    target.textParcelAddress = Utils.findRequiredViewAsType(source, R.id.text_parcel_address_add_stamp, "field 'textParcelAddress'", TextView.class);
    target.textParcelId = Utils.findRequiredViewAsType(source, R.id.text_parcel_id_add_stamp, "field 'textParcelId'", TextView.class);
    target.imageViewParcelAction = Utils.findRequiredViewAsType(source, R.id.image_parcel_add_stamp, "field 'imageViewParcelAction'", ImageView.class);
    // The colors come back as resolved ARGB ints, ready for `setColorFilter` and
    // `setBackgroundColor` in the adapter.
    Context context = source.getContext();
    target.resColorDarkGreen = ContextCompat.getColor(context, R.color.background_dark_green);
    target.resColorDarkBrownBrown = ContextCompat.getColor(context, R.color.background_brown);
    target.resColorLightBrown = ContextCompat.getColor(context, R.color.card_background_orange);
    target.resColorWhite = ContextCompat.getColor(context, R.color.background_white);
    // The drawables are fetched separately for each holder when the holder is created, not each
    // time a row is bound.
    target.resDrawableEdit = ContextCompat.getDrawable(context, R.drawable.ic_mode_edit_white_24dp);
    target.resDrawableForward = ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp);
  }

  @Override
  public void unbind() {
    AddStampParcelAdapter.ViewHolder target = this.target;
    // Calling `unbind` after the target was already cleared throws `IllegalStateException`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are released. The color ints and drawables stay on the holder.
    target.layoutParcelAddStamp = null;
    target.textParcelName = null;
    target.textDoneAddParcel = null;
    target.textParcelAddress = null;
    target.textParcelId = null;
    target.imageViewParcelAction = null;
  }
}
