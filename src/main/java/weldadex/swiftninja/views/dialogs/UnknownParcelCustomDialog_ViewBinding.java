/*
 * Connects an UnknownParcelCustomDialog to its inflated layout. The constructor looks up the
 * instruction text and the OK button by id, assigns them to the dialog's fields and attaches a
 * click listener that calls onClickOk. unbind reverses this, and it uses the kept button reference
 * to remove the listener.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class UnknownParcelCustomDialog_ViewBinding implements Unbinder {
  private UnknownParcelCustomDialog target;

  private View view7f090089;

  public UnknownParcelCustomDialog_ViewBinding(UnknownParcelCustomDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the quoted description if the id is missing from the
    // layout or the view has the wrong type.
    target.mTextInstruction = Utils.findRequiredViewAsType(source, R.id.text_unknown_parcel_instruction, "field 'mTextInstruction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'mButtonOk' and method 'onClickOk'");
    target.mButtonOk = Utils.castView(view, R.id.button_ok, "field 'mButtonOk'", Button.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    UnknownParcelCustomDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextInstruction = null;
    target.mButtonOk = null;

    view7f090089.setOnClickListener(null);
    view7f090089 = null;
  }
}
