/*
 * Wires the acknowledge dialog to its inflated layout. It looks up the amount TextView and the two
 * action buttons, and sends clicks on those buttons to the dialog's back and acknowledge handlers.
 * unbind undoes all of this and may run only once.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class AcknowledgeAdditionalChargeCustomDialog_ViewBinding implements Unbinder {
  private AcknowledgeAdditionalChargeCustomDialog target;

  /**
   * Kept so that unbind can detach the click listener from the go-back button.
   */
  private View view7f090391;

  private View view7f090394;

  public AcknowledgeAdditionalChargeCustomDialog_ViewBinding(
      AcknowledgeAdditionalChargeCustomDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView; the error message names
    // the field.
    target.mTextAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.text_view_additional_charge, "field 'mTextAdditionalCharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_action_go_back, "method 'onClickBack'");
    view7f090391 = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_action_proceed, "method 'onClickAcknowledge'");
    view7f090394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAcknowledge();
      }
    });
  }

  @Override
  public void unbind() {
    AcknowledgeAdditionalChargeCustomDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextAdditionalCharge = null;

    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
  }
}
