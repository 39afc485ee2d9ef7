/*
 * Wires the views of one message row into a MessengerListAdapter.MessengerViewHolder and later
 * releases them. The constructor looks up each child of the row view by resource id, checks it
 * against the expected widget class and assigns it to the matching holder field. unbind clears
 * those same fields. ButterKnife.bind in the holder's constructor creates this object, so binding
 * happens once per inflated row.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class MessengerListAdapter$MessengerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MessengerListAdapter.MessengerViewHolder target;

  public MessengerListAdapter$MessengerViewHolder_ViewBinding(
      MessengerListAdapter.MessengerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view is not of the given
    // class. The quoted field description only appears in that error message.
    target.mLinearLayoutMessageContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_message_container, "field 'mLinearLayoutMessageContainer'", LinearLayout.class);
    target.mTextViewSender = Utils.findRequiredViewAsType(source, R.id.text_view_sender, "field 'mTextViewSender'", TextView.class);
    target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'mTextViewDate'", TextView.class);
    target.mTextViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'mTextViewSubject'", TextView.class);
    target.mTextViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_message, "field 'mTextViewMessage'", TextView.class);
    target.mImageViewPriorityIcon = Utils.findRequiredViewAsType(source, R.id.image_view_priority_icon, "field 'mImageViewPriorityIcon'", ImageView.class);
    target.mBinBtn = Utils.findRequiredViewAsType(source, R.id.bin_btn, "field 'mBinBtn'", LinearLayout.class);
    target.mTextViewDivider = Utils.findRequiredViewAsType(source, R.id.text_view_message_divider, "field 'mTextViewDivider'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so that this.target can be cleared before the holder's fields
    // are nulled. A repeated call then throws at the check below and never touches the holder
    // again.
    MessengerListAdapter.MessengerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutMessageContainer = null;
    target.mTextViewSender = null;
    target.mTextViewDate = null;
    target.mTextViewSubject = null;
    target.mTextViewMessage = null;
    target.mImageViewPriorityIcon = null;
    target.mBinBtn = null;
    target.mTextViewDivider = null;
  }
}
