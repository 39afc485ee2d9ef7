/*
 * Binds the activity's layout_content view to its layoutContent field as a LinearLayout, failing
 * at once if that view is missing or has another type, and clears the field again on unbind; a
 * second unbind throws.
 */
package weldadex.swiftninja.views.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RescheduleReceiptActivity_ViewBinding implements Unbinder {
  private RescheduleReceiptActivity target;

  public RescheduleReceiptActivity_ViewBinding(RescheduleReceiptActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RescheduleReceiptActivity_ViewBinding(RescheduleReceiptActivity target,
      View source) {
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RescheduleReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
  }
}
