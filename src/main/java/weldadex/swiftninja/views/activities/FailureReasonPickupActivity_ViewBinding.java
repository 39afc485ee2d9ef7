/*
 * Wires a FailureReasonPickupActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It attaches a debounced click listener
 * that calls onClickCancel, then reads three strings from resources. unbind reverses this: it
 * clears the view fields and the listener and drops the target, so a second call fails.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class FailureReasonPickupActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the bindings as already cleared.
   */
  private FailureReasonPickupActivity target;

  /**
   * Keeps the clickable view so unbind can later remove its listener.
   */
  private View view7f0904e8;

  public FailureReasonPickupActivity_ViewBinding(FailureReasonPickupActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public FailureReasonPickupActivity_ViewBinding(final FailureReasonPickupActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.text_order_name, "field 'mTextViewName'", TextView.class);
    target.mTextViewTrackingId = Utils.findRequiredViewAsType(source, R.id.text_order_tracking_id, "field 'mTextViewTrackingId'", TextView.class);
    target.mTextViewHeader = Utils.findRequiredViewAsType(source, R.id.text_header_select_reason, "field 'mTextViewHeader'", TextView.class);
    target.mListViewFailureReasons = Utils.findRequiredViewAsType(source, R.id.list_view_failure_reasons, "field 'mListViewFailureReasons'", ListView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onClickCancel'");
    view7f0904e8 = view;
    // The debouncing listener stops a quick double tap from calling onClickCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });

    // Strings are read through the root view's context, so they match its current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringUnknown = res.getString(R.string.text_unknown_name);
    target.resStringBulkFailure = res.getString(R.string.button_bulk_failure);
    target.resStringBulkFailureHeader = res.getString(R.string.text_view_bulk_failure_header);
  }

  @Override
  public void unbind() {
    FailureReasonPickupActivity target = this.target;
    // A second unbind is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextViewName = null;
    target.mTextViewTrackingId = null;
    target.mTextViewHeader = null;
    target.mListViewFailureReasons = null;
    target.layoutContent = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
  }
}
