/*
 * Wires a waypoint row's views into its holder. The constructor looks up each id under the given
 * row root and stores the view in the matching holder field, failing with an exception that names
 * the field when an id is absent. unbind clears those same fields and drops its holder reference,
 * so calling it a second time throws.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class WaypointDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaypointDetailsAdapter.ViewHolder target;

  public WaypointDetailsAdapter$ViewHolder_ViewBinding(WaypointDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextCounter = Utils.findRequiredViewAsType(source, R.id.text_counter, "field 'mTextCounter'", TextView.class);
    target.mTextToCollectTrackingId = Utils.findRequiredViewAsType(source, R.id.text_to_deliver_tracking_id, "field 'mTextToCollectTrackingId'", TextView.class);
    target.mTextParcelSize = Utils.findRequiredViewAsType(source, R.id.text_parcel_size, "field 'mTextParcelSize'", TextView.class);
    target.mTextCod = Utils.findRequiredViewAsType(source, R.id.text_cod_amount, "field 'mTextCod'", TextView.class);
    target.mViewDoorstepTag = Utils.findRequiredView(source, R.id.view_doorstep_tag, "field 'mViewDoorstepTag'");
  }

  @Override
  public void unbind() {
    WaypointDetailsAdapter.ViewHolder target = this.target;
    // The stored reference doubles as the bound flag; clearing it before the fields makes any
    // repeat call stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCounter = null;
    target.mTextToCollectTrackingId = null;
    target.mTextParcelSize = null;
    target.mTextCod = null;
    target.mViewDoorstepTag = null;
  }
}
