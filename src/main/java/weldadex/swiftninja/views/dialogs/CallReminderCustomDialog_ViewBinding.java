/*
 * Looks up the call and cancel views in the dialog's layout and assigns them to the dialog's
 * fields; the dialog handles its own clicks. unbind clears both fields and throws if it is called
 * a second time.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class CallReminderCustomDialog_ViewBinding implements Unbinder {
  private CallReminderCustomDialog target;

  public CallReminderCustomDialog_ViewBinding(CallReminderCustomDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type.
    target.mBtnCall = Utils.findRequiredViewAsType(source, R.id.button_call, "field 'mBtnCall'", LinearLayout.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'mBtnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    CallReminderCustomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCall = null;
    target.mBtnCancel = null;
  }
}
