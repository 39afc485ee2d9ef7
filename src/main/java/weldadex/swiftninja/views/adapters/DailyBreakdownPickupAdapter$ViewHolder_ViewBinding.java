/*
 * Wires a DailyBreakdownPickupAdapter.ViewHolder to its row by looking up the date title,
 * reservation count and pickup scan text views by id. Each lookup throws with the quoted field
 * description if the id is missing or the view is not a TextView. unbind clears those three
 * references once and throws if called again.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DailyBreakdownPickupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyBreakdownPickupAdapter.ViewHolder target;

  @UiThread
  public DailyBreakdownPickupAdapter$ViewHolder_ViewBinding(
      DailyBreakdownPickupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextDateTitle = Utils.findRequiredViewAsType(source, R.id.text_date_title, "field 'mTextDateTitle'", TextView.class);
    target.mTextReservations = Utils.findRequiredViewAsType(source, R.id.text_reservations, "field 'mTextReservations'", TextView.class);
    target.mTextPickupScans = Utils.findRequiredViewAsType(source, R.id.text_pickup_scans, "field 'mTextPickupScans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyBreakdownPickupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDateTitle = null;
    target.mTextReservations = null;
    target.mTextPickupScans = null;
  }
}
