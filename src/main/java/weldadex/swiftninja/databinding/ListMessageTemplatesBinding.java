/*
 * Binds the list_message_templates layout to typed fields for a template text, a template name
 * text, and the root LinearLayout, which also serves as layoutMessageTemplate. The inflate
 * overloads create the root and hand it to bind. bind looks up the two texts by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ListMessageTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMessageTemplate;

  @NonNull
  public final TextView textTemplate;

  @NonNull
  public final TextView textTemplateName;

  private ListMessageTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMessageTemplate, @NonNull TextView textTemplate,
      @NonNull TextView textTemplateName) {
    this.rootView = rootView;
    this.layoutMessageTemplate = layoutMessageTemplate;
    this.textTemplate = textTemplate;
    this.textTemplateName = textTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMessageTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout parameters from its XML until a container
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessageTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout parameters. Attaching is done manually
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_message_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessageTemplatesBinding bind(@NonNull View rootView) {
    // Starts unassigned; the root cast below cannot break, so id is always set before any path
    // that reads it.
    int id;
    missingId: {
      // The root is the template container itself, so it is cast rather than searched for. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout layoutMessageTemplate = (LinearLayout) rootView;

      id = R.id.text_template;
      TextView textTemplate = rootView.findViewById(R.id.text_template);
      if (textTemplate == null) {
        break missingId;
      }

      id = R.id.text_template_name;
      TextView textTemplateName = rootView.findViewById(R.id.text_template_name);
      if (textTemplateName == null) {
        break missingId;
      }

      return new ListMessageTemplatesBinding((LinearLayout) rootView, layoutMessageTemplate,
          textTemplate, textTemplateName);
    }
    // Reached only after a break, with id holding the ID of text_template or text_template_name,
    // whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
