/*
 * Binds the rejected-tracking-id dialog's tracking id text view and its "got it" action to an
 * inflated view, and undoes both on unbind.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RejectedTrackingIdDialog_ViewBinding implements Unbinder {
  private RejectedTrackingIdDialog target;

  /**
   * Keeps the "got it" view so unbind can detach its click listener.
   */
  private View view7f080173;

  public RejectedTrackingIdDialog_ViewBinding(final RejectedTrackingIdDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_id, "field 'mTextTrackingId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_action_got_id, "method 'onClickGotIt'");
    view7f080173 = view;
    // A debounced click calls onClickGotIt, which dismisses the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGotIt();
      }
    });
  }

  @Override
  public void unbind() {
    RejectedTrackingIdDialog target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTrackingId = null;

    view7f080173.setOnClickListener(null);
    view7f080173 = null;
  }
}
