/*
 * Inflates or wraps the custom_dialog_mark_parcel_as_failed layout and returns its RelativeLayout
 * root together with four TextViews. The one-argument inflate forwards to the three-argument one,
 * which forwards to bind; only bind validates and constructs.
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

/**
 * Every field is final and set in the single private constructor, so a binding cannot be
 * repointed; binding a new root produces a new object.
 */
public final class CustomDialogMarkParcelAsFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView markParcelFailedMessage;

  @NonNull
  public final TextView markParcelFailedTitle;

  @NonNull
  public final TextView textButtonCancel;

  @NonNull
  public final TextView textButtonMarkAsFailed;

  private CustomDialogMarkParcelAsFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView markParcelFailedMessage, @NonNull TextView markParcelFailedTitle,
      @NonNull TextView textButtonCancel, @NonNull TextView textButtonMarkAsFailed) {
    this.rootView = rootView;
    this.markParcelFailedMessage = markParcelFailedMessage;
    this.markParcelFailedTitle = markParcelFailedTitle;
    this.textButtonCancel = textButtonCancel;
    this.textButtonMarkAsFailed = textButtonMarkAsFailed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogMarkParcelAsFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are created and nothing is attached; the
    // caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogMarkParcelAsFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With attachToRoot true, the
    // inflater would return the parent, and bind would search that instead.
    View root = inflater.inflate(R.layout.custom_dialog_mark_parcel_as_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogMarkParcelAsFailedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each step sets id before searching, which lets the shared throw name the exact view. For
    // example, with only mark_parcel_failed_message present, id stops at mark_parcel_failed_title.
    missingId: {
      id = R.id.mark_parcel_failed_message;
      TextView markParcelFailedMessage = rootView.findViewById(id);
      if (markParcelFailedMessage == null) {
        break missingId;
      }

      id = R.id.mark_parcel_failed_title;
      TextView markParcelFailedTitle = rootView.findViewById(id);
      if (markParcelFailedTitle == null) {
        break missingId;
      }

      id = R.id.text_button_cancel;
      TextView textButtonCancel = rootView.findViewById(id);
      if (textButtonCancel == null) {
        break missingId;
      }

      id = R.id.text_button_mark_as_failed;
      TextView textButtonMarkAsFailed = rootView.findViewById(id);
      if (textButtonMarkAsFailed == null) {
        break missingId;
      }

      return new CustomDialogMarkParcelAsFailedBinding((RelativeLayout) rootView,
          markParcelFailedMessage, markParcelFailedTitle, textButtonCancel, textButtonMarkAsFailed);
    }
    // The message joins the fixed prefix with the package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
