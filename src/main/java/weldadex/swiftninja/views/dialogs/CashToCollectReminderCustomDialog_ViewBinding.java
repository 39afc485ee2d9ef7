/*
 * Connects the cash dialog to its layout. It fills the amount field, the original-amount field and
 * the row field, and sends clicks on the go-back and proceed buttons to onClickBack and
 * onClickFailParcels. unbind reverses each step and can run only once.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class CashToCollectReminderCustomDialog_ViewBinding implements Unbinder {
  private CashToCollectReminderCustomDialog target;

  /**
   * Kept so that unbind can remove the click listeners from the two buttons.
   */
  private View view7f090391;

  private View view7f090394;

  public CashToCollectReminderCustomDialog_ViewBinding(CashToCollectReminderCustomDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view is not of the given
    // type.
    target.mTextCashAmount = Utils.findRequiredViewAsType(source, R.id.text_view_collect_cash_amount, "field 'mTextCashAmount'", TextView.class);
    target.layoutOriginalAmount = Utils.findRequiredViewAsType(source, R.id.layout_original_amount, "field 'layoutOriginalAmount'", RelativeLayout.class);
    target.mTextOriginalAmount = Utils.findRequiredViewAsType(source, R.id.text_view_original_amount, "field 'mTextOriginalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_action_go_back, "method 'onClickBack'");
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_action_proceed, "method 'onClickFailParcels'");
    view7f090394 = view;
    // The debouncing listener drops taps that arrive before the previous tap has been handled, so
    // a double tap does not report completePickUp twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFailParcels();
      }
    });
  }

  @Override
  public void unbind() {
    CashToCollectReminderCustomDialog target = this.target;
    // Guards against a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCashAmount = null;
    target.layoutOriginalAmount = null;
    target.mTextOriginalAmount = null;

    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
  }
}
