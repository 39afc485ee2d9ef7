/*
 * Binds the message alert dialog layout, whose root LinearLayout also serves as
 * linearLayoutMessageAlertDialog. bind casts the root first, then finds the priority container and
 * wraps it in its own MessagePriorityLayoutBinding, then finds the scroll view and three text
 * views. The nested binding is exposed as a field, so callers reach the priority layout's children
 * through linearLayoutMessagePriority rather than as plain views.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CustomMessageAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutMessageAlertDialog;

  /**
   * Typed as the nested binding rather than a View; it is built from the view found under
   * linear_layout_message_priority.
   */
  @NonNull
  public final MessagePriorityLayoutBinding linearLayoutMessagePriority;

  @NonNull
  public final ScrollView messageScrollview;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewSubject;

  @NonNull
  public final TextView textViewTitle;

  private CustomMessageAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutMessageAlertDialog,
      @NonNull MessagePriorityLayoutBinding linearLayoutMessagePriority,
      @NonNull ScrollView messageScrollview, @NonNull TextView textViewMessage,
      @NonNull TextView textViewSubject, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.linearLayoutMessageAlertDialog = linearLayoutMessageAlertDialog;
    this.linearLayoutMessagePriority = linearLayoutMessagePriority;
    this.messageScrollview = messageScrollview;
    this.textViewMessage = textViewMessage;
    this.textViewSubject = textViewSubject;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMessageAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMessageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_message_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before the labeled block, so a root that is not a LinearLayout throws
   * ClassCastException ahead of any lookup and never reaches the missing-id message.
   */
  @NonNull
  public static CustomMessageAlertDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    LinearLayout linearLayoutMessageAlertDialog = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.linear_layout_message_priority;
      // Found as a plain View because it is handed whole to the nested binding's bind rather than
      // stored directly.
      View linearLayoutMessagePriority = rootView.findViewById(id);
      if (linearLayoutMessagePriority == null) {
        break missingId;
      }
      // The nested bind runs before the scroll view and text views are looked up; anything it
      // throws propagates out of this method, since nothing here catches it.
      MessagePriorityLayoutBinding binding_linearLayoutMessagePriority = MessagePriorityLayoutBinding.bind(linearLayoutMessagePriority);

      id = R.id.message_scrollview;
      ScrollView messageScrollview = rootView.findViewById(id);
      if (messageScrollview == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_subject;
      TextView textViewSubject = rootView.findViewById(id);
      if (textViewSubject == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView behind getRoot and once as
      // linearLayoutMessageAlertDialog.
      return new CustomMessageAlertDialogBinding((LinearLayout) rootView,
          linearLayoutMessageAlertDialog, binding_linearLayoutMessagePriority, messageScrollview,
          textViewMessage, textViewSubject, textViewTitle);
    }
    // id is the last one assigned; for example it is text_view_subject when that view is absent
    // but the priority layout, scroll view and message view were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
