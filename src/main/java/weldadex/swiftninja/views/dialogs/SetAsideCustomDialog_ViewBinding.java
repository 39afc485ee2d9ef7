/*
 * Binds the set-aside dialog's scan text view and routes the continue button to onClickContinue
 * through a debounced listener. unbind clears both, and it may be called only once.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class SetAsideCustomDialog_ViewBinding implements Unbinder {
  private SetAsideCustomDialog target;

  /**
   * Keeps the continue button so unbind can detach its listener.
   */
  private View view7f080046;

  public SetAsideCustomDialog_ViewBinding(final SetAsideCustomDialog target, View source) {
    this.target = target;

    View view;
    target.mTextViewErrorScan = Utils.findRequiredViewAsType(source, R.id.text_error_scan, "field 'mTextViewErrorScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_continue, "method 'onClickContinue'");
    view7f080046 = view;
    // The debounce prevents a double tap from notifying the host twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    SetAsideCustomDialog target = this.target;
    // A repeated unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewErrorScan = null;

    view7f080046.setOnClickListener(null);
    view7f080046 = null;
  }
}
