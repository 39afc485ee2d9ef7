/*
 * Binds the selection layout and the reason text of a
 * DistributionFailureReasonListAdapter.ViewHolder to the views of one row, and releases them
 * again. Both lookups are optional, so an id that is missing from the row leaves its field null.
 * unbind clears the target first, which makes any later call throw.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DistributionFailureReasonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DistributionFailureReasonListAdapter.ViewHolder target;

  public DistributionFailureReasonListAdapter$ViewHolder_ViewBinding(
      DistributionFailureReasonListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLinearLayoutSelection = Utils.findOptionalViewAsType(source, R.id.selection_reason, "field 'mLinearLayoutSelection'", LinearLayout.class);
    target.mTextViewFailureReason = Utils.findOptionalViewAsType(source, R.id.text_view_failure_reason, "field 'mTextViewFailureReason'", TextView.class);
  }

  @Override
  public void unbind() {
    DistributionFailureReasonListAdapter.ViewHolder target = this.target;
    // A non-null target shows the bindings are still live, and a second unbind is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutSelection = null;
    target.mTextViewFailureReason = null;
  }
}
