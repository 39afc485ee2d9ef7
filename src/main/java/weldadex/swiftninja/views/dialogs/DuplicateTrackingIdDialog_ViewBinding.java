/*
 * Binds DuplicateTrackingIdDialog's tracking-id text view and its got-it click handler to an
 * inflated layout, and undoes both in unbind. unbind may run only once.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DuplicateTrackingIdDialog_ViewBinding implements Unbinder {
  private DuplicateTrackingIdDialog target;

  /**
   * Kept so that unbind can remove the got-it listener.
   */
  private View view2131297171;

  @UiThread
  public DuplicateTrackingIdDialog_ViewBinding(final DuplicateTrackingIdDialog target, View source) {
    this.target = target;

    View view;
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_id, "field 'mTextTrackingId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_action_got_id, "method 'onClickGotIt'");
    view2131297171 = view;
    // Debounced, so a quick double tap calls onClickGotIt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGotIt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuplicateTrackingIdDialog target = this.target;
    // Clearing target first makes a repeated unbind fail instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTrackingId = null;

    // Detaching the listener stops the view from calling back into the dialog after unbind.
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
  }
}
