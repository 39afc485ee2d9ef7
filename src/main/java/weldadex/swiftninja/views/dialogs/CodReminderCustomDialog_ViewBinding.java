/*
 * Assigns the collected button and the amount TextView from the inflated layout to the COD
 * dialog's fields, and throws if either id is absent or the view has the wrong type. unbind clears
 * both fields and throws on a second call, because the first call sets target to null.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class CodReminderCustomDialog_ViewBinding implements Unbinder {
  private CodReminderCustomDialog target;

  public CodReminderCustomDialog_ViewBinding(CodReminderCustomDialog target, View source) {
    this.target = target;

    target.mBtnCollected = Utils.findRequiredViewAsType(source, R.id.button_collected, "field 'mBtnCollected'", LinearLayout.class);
    target.mTextViewCod = Utils.findRequiredViewAsType(source, R.id.text_view_cod, "field 'mTextViewCod'", TextView.class);
  }

  @Override
  public void unbind() {
    CodReminderCustomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCollected = null;
    target.mTextViewCod = null;
  }
}
