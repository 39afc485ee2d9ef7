/*
 * Binds the remove-tracking-id dialog's text view and its two actions to an inflated view. "go
 * back" calls goBack and "proceed" calls proceed, both through debounced click listeners. unbind
 * detaches both listeners and clears the text view field.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RemoveTrackingIdCustomDialog_ViewBinding implements Unbinder {
  private RemoveTrackingIdCustomDialog target;

  /**
   * Keeps the "go back" view so its listener can be removed on unbind.
   */
  private View view7f080169;

  /**
   * Keeps the "proceed" view for the same reason.
   */
  private View view7f080172;

  public RemoveTrackingIdCustomDialog_ViewBinding(final RemoveTrackingIdCustomDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_id, "field 'mTextTrackingId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_action_go_back, "method 'goBack'");
    view7f080169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_action_proceed, "method 'proceed'");
    view7f080172 = view;
    // The debounce keeps a double tap from calling proceed twice, which would notify the listener
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
  }

  @Override
  public void unbind() {
    RemoveTrackingIdCustomDialog target = this.target;
    // Unbinding a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTrackingId = null;

    view7f080169.setOnClickListener(null);
    view7f080169 = null;
    view7f080172.setOnClickListener(null);
    view7f080172 = null;
  }
}
