/*
 * Binds the selection container and the reason text of a FailureReasonsListAdapter.ViewHolder to
 * views in a row. unbind clears both fields and may run only once per binding.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class FailureReasonsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FailureReasonsListAdapter.ViewHolder target;

  public FailureReasonsListAdapter$ViewHolder_ViewBinding(FailureReasonsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are optional: a missing id leaves the field null instead of throwing. The
    // adapter relies on this when it null-checks mLinearLayoutSelection before attaching a click
    // listener.
    target.mLinearLayoutSelection = Utils.findOptionalViewAsType(source, R.id.selection_reason, "field 'mLinearLayoutSelection'", LinearLayout.class);
    target.mTextViewFailureReason = Utils.findOptionalViewAsType(source, R.id.text_view_failure_reason, "field 'mTextViewFailureReason'", TextView.class);
  }

  @Override
  public void unbind() {
    FailureReasonsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutSelection = null;
    target.mTextViewFailureReason = null;
  }
}
