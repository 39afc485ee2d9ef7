/*
 * Binds a GrabUnprocessedParcelsAdapter.ViewHolder to its row layout. The constructor looks up six
 * child views by id and stores them in the holder's fields. It then loads one color, two drawables
 * and one string from the row's context. unbind later drops the view references and works only
 * once, because the first call clears the stored target.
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

public class GrabUnprocessedParcelsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrabUnprocessedParcelsAdapter.ViewHolder target;

  public GrabUnprocessedParcelsAdapter$ViewHolder_ViewBinding(
      GrabUnprocessedParcelsAdapter.ViewHolder target, View view) {
    this.target = target;
    // Each lookup carries the field name in its message. A missing id or a view of the wrong class
    // therefore fails here, at bind time, naming that field, instead of showing up later as a null
    // in onBindViewHolder.
    target.mLayoutParcelItem = Utils.findRequiredViewAsType(view, R.id.layout_grab_parcel, "field 'mLayoutParcelItem'", RelativeLayout.class);
    target.textParcelId = Utils.findRequiredViewAsType(view, R.id.text_parcel_id, "field 'textParcelId'", TextView.class);
    target.textParcelLine1 = Utils.findRequiredViewAsType(view, R.id.text_parcel_line_1, "field 'textParcelLine1'", TextView.class);
    target.textParcelLine2 = Utils.findRequiredViewAsType(view, R.id.text_parcel_line_2, "field 'textParcelLine2'", TextView.class);
    target.textParcelFailStatus = Utils.findRequiredViewAsType(view, R.id.text_parcel_fail_status, "field 'textParcelFailStatus'", TextView.class);
    target.imageViewParcelAction = Utils.findRequiredViewAsType(view, R.id.image_parcel, "field 'imageViewParcelAction'", ImageView.class);

    // Resources are taken from the inflated view's own context, so the color and drawable lookups
    // follow the row's theme.
    Context context = view.getContext();
    Resources res = context.getResources();
    target.resColorHighlight = ContextCompat.getColor(context, R.color.light_blue_bg);
    target.resDrawableEdit = ContextCompat.getDrawable(context, R.drawable.ic_mode_edit_white_24dp);
    target.resDrawableForward = ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp);
    target.resStringUnknown = res.getString(R.string.text_unknown_name);
  }

  @Override
  public void unbind() {
    GrabUnprocessedParcelsAdapter.ViewHolder target = this.target;
    // A second call to unbind ends here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the color, the drawables and the string stay set on the
    // holder.
    target.mLayoutParcelItem = null;
    target.textParcelId = null;
    target.textParcelLine1 = null;
    target.textParcelLine2 = null;
    target.textParcelFailStatus = null;
    target.imageViewParcelAction = null;
  }
}
