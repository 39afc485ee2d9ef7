/*
 * Wraps the message_template_selector_layout layout, whose single required child is a
 * RecyclerView. inflate creates the tree and defers to bind. bind finds the RecyclerView by id,
 * checks that it is present, and pairs it with the LinearLayout root.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class MessageTemplateSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMessageTemplates;

  private MessageTemplateSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewMessageTemplates) {
    this.rootView = rootView;
    this.recyclerViewMessageTemplates = recyclerViewMessageTemplates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached tree; the caller adds getRoot() to a container.
   */
  @NonNull
  public static MessageTemplateSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for layout params while passing false keeps attachment in the single addView
    // call below.
    View root = inflater.inflate(R.layout.message_template_selector_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateSelectorLayoutBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its id.
    int id;
    // The only break happens when the RecyclerView is absent, and then id still holds
    // recycler_view_message_templates.
    missingId: {
      id = R.id.recycler_view_message_templates;
      RecyclerView recyclerViewMessageTemplates = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMessageTemplates == null) {
        break missingId;
      }

      // The root cast runs after the child check, so a missing RecyclerView is reported even if
      // the root is not a LinearLayout.
      return new MessageTemplateSelectorLayoutBinding((LinearLayout) rootView,
          recyclerViewMessageTemplates);
    }
    // The message carries the full resource name of the missing id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
