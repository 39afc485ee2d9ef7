/*
 * Binds the age confirmation fragment's checkbox and recipient text fields to views under a root
 * view, and sends debounced taps on the complete-delivery button to onCompleteDelivery along with
 * the tapped view. unbind clears those fields and the button's listener, and throws
 * IllegalStateException if called a second time.
 */
package weldadex.swiftninja.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RecipientDetailsAgeConfirmationFragment_ViewBinding implements Unbinder {
  private RecipientDetailsAgeConfirmationFragment target;

  private View view7f09007b;

  public RecipientDetailsAgeConfirmationFragment_ViewBinding(final RecipientDetailsAgeConfirmationFragment target, View source) {
    this.target = target;

    View view;
    target.ageCheckBox = Utils.findRequiredViewAsType(source, R.id.age_checkBox, "field 'ageCheckBox'", AppCompatCheckBox.class);
    target.textviewRecipient = Utils.findRequiredViewAsType(source, R.id.textview_recipient, "field 'textviewRecipient'", TextView.class);
    // The button has no field of its own, so it is kept only in view7f09007b for unbind to detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.button_complete_delivery, "method 'onCompleteDelivery'");
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteDelivery(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecipientDetailsAgeConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ageCheckBox = null;
    target.textviewRecipient = null;

    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}
