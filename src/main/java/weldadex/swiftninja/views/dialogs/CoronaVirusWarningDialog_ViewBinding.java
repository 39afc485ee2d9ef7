/*
 * Sends clicks on the warning dialog's OK button to onClickOk through a debouncing listener, so a
 * quick double tap calls it only once. unbind removes that listener and throws if it is called
 * again.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class CoronaVirusWarningDialog_ViewBinding implements Unbinder {
  private CoronaVirusWarningDialog target;

  private View view7f0900fc;

  public CoronaVirusWarningDialog_ViewBinding(CoronaVirusWarningDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.dialog_action_ok, "method 'onClickOk'");
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    CoronaVirusWarningDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
  }
}
