/*
 * Binds a MessageTemplateListAdapter.ViewHolder to its row. The constructor looks up the clickable
 * layout and the name and body text views, and unbind clears all three once.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class MessageTemplateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageTemplateListAdapter.ViewHolder target;

  public MessageTemplateListAdapter$ViewHolder_ViewBinding(MessageTemplateListAdapter.ViewHolder target,
      View view) {
    this.target = target;
    // The row's click target must be a LinearLayout; a missing id or a different class fails here
    // at bind time.
    target.mLayoutMessageTemplate = Utils.findRequiredViewAsType(view, R.id.layout_message_template, "field 'mLayoutMessageTemplate'", LinearLayout.class);
    target.mTextTemplateName = Utils.findRequiredViewAsType(view, R.id.text_template_name, "field 'mTextTemplateName'", TextView.class);
    target.mTextTemplate = Utils.findRequiredViewAsType(view, R.id.text_template, "field 'mTextTemplate'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageTemplateListAdapter.ViewHolder target = this.target;
    // Reached on a repeated unbind, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMessageTemplate = null;
    target.mTextTemplateName = null;
    target.mTextTemplate = null;
  }
}
