/*
 * Fills one holder of the cash-to-collect list from its item view. It looks up five required
 * views, which serve both parcel rows and the total footer, and loads the fallback text used when
 * a value is missing. `unbind` clears the view fields only once and leaves the string in place.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class CashToCollectOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashToCollectOrderListAdapter.ViewHolder target;

  /**
   * Rows and the footer inflate the same layout, so every one of these ids must exist in it, even
   * though each view type shows only part of it.
   */
  public CashToCollectOrderListAdapter$ViewHolder_ViewBinding(
      CashToCollectOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextViewBillId = Utils.findRequiredViewAsType(source, R.id.text_parcel_bill_id, "field 'mTextViewBillId'", TextView.class);
    target.mTextViewOrderAmount = Utils.findRequiredViewAsType(source, R.id.text_parcel_amount, "field 'mTextViewOrderAmount'", TextView.class);
    target.mTextViewOrderAmountTotal = Utils.findRequiredViewAsType(source, R.id.text_parcel_amount_total, "field 'mTextViewOrderAmountTotal'", TextView.class);
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.relative_layout_item_holder, "field 'mLayoutItem'", RelativeLayout.class);
    target.mLayoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mLayoutTotal'", RelativeLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // This string is shown by the adapter in place of a missing instruction or amount.
    target.resStringUnknown = res.getString(R.string.text_unknown_name);
  }

  @Override
  public void unbind() {
    CashToCollectOrderListAdapter.ViewHolder target = this.target;
    // A repeated `unbind` throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewBillId = null;
    target.mTextViewOrderAmount = null;
    target.mTextViewOrderAmountTotal = null;
    target.mLayoutItem = null;
    target.mLayoutTotal = null;
  }
}
