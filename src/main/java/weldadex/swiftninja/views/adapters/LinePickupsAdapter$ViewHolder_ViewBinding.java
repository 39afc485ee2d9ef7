/*
 * Binds a LinePickupsAdapter.ViewHolder to its row. The constructor looks up the order-id and
 * confirmation-code text views, and unbind clears them once.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class LinePickupsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinePickupsAdapter.ViewHolder target;

  public LinePickupsAdapter$ViewHolder_ViewBinding(LinePickupsAdapter.ViewHolder target,
      View view) {
    this.target = target;
    // Both lookups fail at bind time if the id is missing or the view is not a TextView.
    target.mTextViewOrderId = Utils.findRequiredViewAsType(view, R.id.text_line_order_id, "field 'mTextViewOrderId'", TextView.class);
    target.mTextViewConfirmationCode = Utils.findRequiredViewAsType(view, R.id.text_line_confirmation_code, "field 'mTextViewConfirmationCode'", TextView.class);
  }

  @Override
  public void unbind() {
    LinePickupsAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewOrderId = null;
    target.mTextViewConfirmationCode = null;
  }
}
