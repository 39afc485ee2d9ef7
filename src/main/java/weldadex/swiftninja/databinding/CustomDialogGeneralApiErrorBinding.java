/*
 * Inflates or wraps the custom_dialog_general_api_error layout and returns typed references to its
 * RelativeLayout root, one ImageView and three TextViews. Both inflate overloads end in bind,
 * which looks each view up once, so callers read the public fields instead of searching the view
 * tree again.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field is
 * non-null once one is returned.
 */
public final class CustomDialogGeneralApiErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final TextView textActionGoBack;

  @NonNull
  public final TextView textActionTryAgain;

  @NonNull
  public final TextView textViewMessage;

  private CustomDialogGeneralApiErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAlert, @NonNull TextView textActionGoBack,
      @NonNull TextView textActionTryAgain, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.imageAlert = imageAlert;
    this.textActionGoBack = textActionGoBack;
    this.textActionTryAgain = textActionTryAgain;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogGeneralApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogGeneralApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step so that bind
    // receives the inflated root, not the parent. Passing true for attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.custom_dialog_general_api_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogGeneralApiErrorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id holds the ID last tried, so a break reports that view. For example, if image_alert exists
    // but text_action_go_back does not, the message names text_action_go_back.
    missingId: {
      id = R.id.image_alert;
      ImageView imageAlert = rootView.findViewById(id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.text_action_go_back;
      TextView textActionGoBack = rootView.findViewById(id);
      if (textActionGoBack == null) {
        break missingId;
      }

      id = R.id.text_action_try_again;
      TextView textActionTryAgain = rootView.findViewById(id);
      if (textActionTryAgain == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      // All four lookups succeeded here; a root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      return new CustomDialogGeneralApiErrorBinding((RelativeLayout) rootView, imageAlert,
          textActionGoBack, textActionTryAgain, textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
