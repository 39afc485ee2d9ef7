/*
 * Gives typed access to the remove tracking id dialog: a message, the tracking id text, and
 * go-back and proceed actions under a RelativeLayout root. Both inflate methods pass the inflated
 * tree to bind, which checks the four children one by one and throws, naming the first missing id,
 * if one is absent. findViewById searches only inside rootView, so this layout can reuse ids such
 * as text_view_message that other dialog layouts also use.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CustomDialogRemoveTrackingIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textActionGoBack;

  @NonNull
  public final TextView textActionProceed;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTrackingId;

  private CustomDialogRemoveTrackingIdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textActionGoBack, @NonNull TextView textActionProceed,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTrackingId) {
    this.rootView = rootView;
    this.textActionGoBack = textActionGoBack;
    this.textActionProceed = textActionProceed;
    this.textViewMessage = textViewMessage;
    this.textViewTrackingId = textViewTrackingId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogRemoveTrackingIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container adds layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogRemoveTrackingIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the parent only shapes the layout params; the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_remove_tracking_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogRemoveTrackingIdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so with several views missing the error names text_action_go_back before
      // the others.
      id = R.id.text_action_go_back;
      TextView textActionGoBack = rootView.findViewById(id);
      if (textActionGoBack == null) {
        break missingId;
      }

      id = R.id.text_action_proceed;
      TextView textActionProceed = rootView.findViewById(id);
      if (textActionProceed == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = rootView.findViewById(id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is handed a root of another
      // type.
      return new CustomDialogRemoveTrackingIdBinding((RelativeLayout) rootView, textActionGoBack,
          textActionProceed, textViewMessage, textViewTrackingId);
    }
    // Maps the id left from the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
