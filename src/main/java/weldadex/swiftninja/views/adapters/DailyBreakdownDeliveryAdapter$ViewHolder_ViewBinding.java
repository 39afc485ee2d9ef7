/*
 * Wires a DailyBreakdownDeliveryAdapter.ViewHolder to its daily breakdown row. The constructor
 * fills nine text views by id: the date title, the success and failure counts, and one count per
 * parcel size from XS to XXL. It also copies the two count label strings from the row's resources.
 * unbind then clears the nine view references; a second call throws.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DailyBreakdownDeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyBreakdownDeliveryAdapter.ViewHolder target;

  @UiThread
  public DailyBreakdownDeliveryAdapter$ViewHolder_ViewBinding(
      DailyBreakdownDeliveryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any missing id, or a view of another class, makes the lookup throw with the quoted field
    // description in its message. So the row layout must contain every one of these ids as a
    // TextView.
    target.mTextDateTitle = Utils.findRequiredViewAsType(source, R.id.text_date_title, "field 'mTextDateTitle'", TextView.class);
    target.mTextSuccessParcels = Utils.findRequiredViewAsType(source, R.id.text_success_parcels, "field 'mTextSuccessParcels'", TextView.class);
    target.mTextFailedParcels = Utils.findRequiredViewAsType(source, R.id.text_failed_parcels, "field 'mTextFailedParcels'", TextView.class);
    target.mTextParcelsSizeXS = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_xs, "field 'mTextParcelsSizeXS'", TextView.class);
    target.mTextParcelsSizeS = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_s, "field 'mTextParcelsSizeS'", TextView.class);
    target.mTextParcelsSizeM = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_m, "field 'mTextParcelsSizeM'", TextView.class);
    target.mTextParcelsSizeL = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_l, "field 'mTextParcelsSizeL'", TextView.class);
    target.mTextParcelsSizeXL = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_xl, "field 'mTextParcelsSizeXL'", TextView.class);
    target.mTextParcelsSizeXXL = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_xxl, "field 'mTextParcelsSizeXXL'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // During binding, these labels are used as format patterns that each take one number. They
    // stay set after unbind, which nulls only views.
    target.resStringSuccessfulParcels = res.getString(R.string.text_successful_parcels);
    target.resStringFailedParcels = res.getString(R.string.text_failed_parcels);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyBreakdownDeliveryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDateTitle = null;
    target.mTextSuccessParcels = null;
    target.mTextFailedParcels = null;
    target.mTextParcelsSizeXS = null;
    target.mTextParcelsSizeS = null;
    target.mTextParcelsSizeM = null;
    target.mTextParcelsSizeL = null;
    target.mTextParcelsSizeXL = null;
    target.mTextParcelsSizeXXL = null;
  }
}
