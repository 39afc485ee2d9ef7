/*
 * Binds the six view fields of a GrabProcessedParcelsAdapter.ViewHolder and preloads the colour,
 * drawables and strings the adapter uses when drawing a parcel row. The constructor resolves
 * everything from the source view's context. unbind nulls only the view fields and leaves the
 * loaded resources on the holder. A second unbind throws.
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

public class GrabProcessedParcelsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrabProcessedParcelsAdapter.ViewHolder target;

  public GrabProcessedParcelsAdapter$ViewHolder_ViewBinding(GrabProcessedParcelsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All six views are required, so list_grab_parcels must contain each id with the matching view
    // type, or construction throws.
    target.mLayoutParcelItem = Utils.findRequiredViewAsType(source, R.id.layout_grab_parcel, "field 'mLayoutParcelItem'", RelativeLayout.class);
    target.textParcelId = Utils.findRequiredViewAsType(source, R.id.text_parcel_id, "field 'textParcelId'", TextView.class);
    target.textParcelLine1 = Utils.findRequiredViewAsType(source, R.id.text_parcel_line_1, "field 'textParcelLine1'", TextView.class);
    target.textParcelLine2 = Utils.findRequiredViewAsType(source, R.id.text_parcel_line_2, "field 'textParcelLine2'", TextView.class);
    target.textParcelFailStatus = Utils.findRequiredViewAsType(source, R.id.text_parcel_fail_status, "field 'textParcelFailStatus'", TextView.class);
    target.imageViewParcelAction = Utils.findRequiredViewAsType(source, R.id.image_parcel, "field 'imageViewParcelAction'", ImageView.class);
    // Colour, drawables and strings are read through the row view's own context. They are
    // therefore resolved against that context's resources and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resColorHighlight = ContextCompat.getColor(context, R.color.light_blue_bg);
    target.resDrawableEdit = ContextCompat.getDrawable(context, R.drawable.ic_mode_edit_white_24dp);
    target.resDrawableForward = ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp);
    // The adapter later uses this string as a String.format pattern. It therefore needs a
    // placeholder for the formatted cost to appear.
    target.resStringCost = res.getString(R.string.text_label_cost);
    target.resStringUnknown = res.getString(R.string.text_unknown_name);
    target.resStringKg = res.getString(R.string.text_weight_kg);
  }

  @Override
  public void unbind() {
    GrabProcessedParcelsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutParcelItem = null;
    target.textParcelId = null;
    target.textParcelLine1 = null;
    target.textParcelLine2 = null;
    target.textParcelFailStatus = null;
    target.imageViewParcelAction = null;
  }
}
