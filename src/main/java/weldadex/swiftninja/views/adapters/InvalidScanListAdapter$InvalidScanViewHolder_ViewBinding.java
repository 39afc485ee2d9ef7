/*
 * Binds an InvalidScanListAdapter.InvalidScanViewHolder to its row. The constructor looks up the
 * scan's text view and its remove item, and unbind drops both references. unbind can run only
 * once.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class InvalidScanListAdapter$InvalidScanViewHolder_ViewBinding implements Unbinder {
  private InvalidScanListAdapter.InvalidScanViewHolder target;

  public InvalidScanListAdapter$InvalidScanViewHolder_ViewBinding(
      InvalidScanListAdapter.InvalidScanViewHolder target, View view) {
    this.target = target;
    target.mTextViewInvalidScan = Utils.findRequiredViewAsType(view, R.id.text_view_invalid_scan, "field 'mTextViewInvalidScan'", TextView.class);
    // The remove item must be a LinearLayout; the lookup fails at bind time if the id is missing
    // or the class differs.
    target.mItemRemoveScan = Utils.findRequiredViewAsType(view, R.id.item_remove_scan, "field 'mItemRemoveScan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvalidScanListAdapter.InvalidScanViewHolder target = this.target;
    // Reached on a repeated unbind, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewInvalidScan = null;
    target.mItemRemoveScan = null;
  }
}
