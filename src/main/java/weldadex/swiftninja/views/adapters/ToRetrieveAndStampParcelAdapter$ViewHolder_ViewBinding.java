/*
 * Wires a ToRetrieveAndStampParcelAdapter.ViewHolder to one row view. The constructor looks up
 * five required child views by id and checks that each has the expected widget type. It then
 * resolves the colors, drawables and strings the holder uses when a row is bound. unbind releases
 * only the view references, and it can run just once.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ToRetrieveAndStampParcelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind call, which is how a repeated unbind is
   * detected.
   */
  private ToRetrieveAndStampParcelAdapter.ViewHolder target;

  public ToRetrieveAndStampParcelAdapter$ViewHolder_ViewBinding(ToRetrieveAndStampParcelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not the given
    // class. The quoted field name only labels that error message.
    target.layoutParcelToRetrieveAndStamp = Utils.findRequiredViewAsType(source, R.id.layout_parcel_to_retrieve_and_stamp, "field 'layoutParcelToRetrieveAndStamp'", RelativeLayout.class);
    target.textParcelName = Utils.findRequiredViewAsType(source, R.id.text_parcel_name_to_retrieve_and_stamp, "field 'textParcelName'", TextView.class);
    target.textDone = Utils.findRequiredViewAsType(source, R.id.text_parcel_done_to_retrieve_and_stamp, "field 'textDone'", TextView.class);
    target.textParcelId = Utils.findRequiredViewAsType(source, R.id.text_parcel_id_to_retrieve_and_stamp, "field 'textParcelId'", TextView.class);
    target.imageViewParcelAction = Utils.findRequiredViewAsType(source, R.id.image_parcel_to_retrieve_and_stamp, "field 'imageViewParcelAction'", ImageView.class);
    // Resources are resolved against the row's own context, once per holder rather than once per
    // bind, so every bind reuses these values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resColorDarkGreen = ContextCompat.getColor(context, R.color.background_dark_green);
    target.resColorRed = ContextCompat.getColor(context, R.color.background_red);
    target.resColorDarkBrownBrown = ContextCompat.getColor(context, R.color.background_brown);
    target.resColorLightBrown = ContextCompat.getColor(context, R.color.card_background_orange);
    target.resColorWhite = ContextCompat.getColor(context, R.color.background_white);
    target.resDrawableEdit = ContextCompat.getDrawable(context, R.drawable.ic_mode_edit_white_24dp);
    target.resDrawableForward = ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp);
    target.resStringDone = res.getString(R.string.text_done_add_parcel);
    target.resStringFailed = res.getString(R.string.text_failed);
  }

  @Override
  public void unbind() {
    ToRetrieveAndStampParcelAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are dropped; the color, drawable and string fields keep their resolved
    // values.
    target.layoutParcelToRetrieveAndStamp = null;
    target.textParcelName = null;
    target.textDone = null;
    target.textParcelId = null;
    target.imageViewParcelAction = null;
  }
}
