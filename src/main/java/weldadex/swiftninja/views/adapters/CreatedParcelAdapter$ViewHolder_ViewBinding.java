/*
 * Wires a CreatedParcelAdapter.ViewHolder to its inflated row. The constructor looks up five row
 * views by id into the holder's fields and reads three label strings from the row's resources.
 * unbind later clears the view fields. Construction must come before unbind, and unbind works only
 * once.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class CreatedParcelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreatedParcelAdapter.ViewHolder target;

  @UiThread
  public CreatedParcelAdapter$ViewHolder_ViewBinding(CreatedParcelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class, and the error message quotes the given field description.
    target.layoutParcelCreated = Utils.findRequiredViewAsType(source, R.id.layout_parcel_created, "field 'layoutParcelCreated'", RelativeLayout.class);
    target.textParcelId = Utils.findRequiredViewAsType(source, R.id.text_parcel_created_id, "field 'textParcelId'", TextView.class);
    target.textParcelSizeWeight = Utils.findRequiredViewAsType(source, R.id.text_parcel_created_size_weight, "field 'textParcelSizeWeight'", TextView.class);
    target.textParcelCost = Utils.findRequiredViewAsType(source, R.id.text_parcel_created_cost, "field 'textParcelCost'", TextView.class);
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.image_parcel_created, "field 'imageViewIcon'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringWeightKg = res.getString(R.string.text_weight_kg);
    target.resStringSize = res.getString(R.string.text_size);
    target.resStringCost = res.getString(R.string.text_label_cost);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws. The three label strings stay set,
    // because only the view references are cleared.
    CreatedParcelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutParcelCreated = null;
    target.textParcelId = null;
    target.textParcelSizeWeight = null;
    target.textParcelCost = null;
    target.imageViewIcon = null;
  }
}
