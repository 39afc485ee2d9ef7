/*
 * Inflates or wraps the custom_dialog_grab_discount_info layout and exposes its RelativeLayout
 * root and four TextViews as final fields. inflate defers to bind, and bind either returns a fully
 * filled object or throws, so no caller gets a binding with a missing view.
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
 * Fields are assigned once in the private constructor and never change, so the references stay
 * fixed for as long as the binding is held.
 */
public final class CustomDialogGrabDiscountInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textActionProceed;

  @NonNull
  public final TextView textViewDiscountAmount;

  @NonNull
  public final TextView textViewGrabMessage;

  @NonNull
  public final TextView textViewTitle;

  private CustomDialogGrabDiscountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textActionProceed, @NonNull TextView textViewDiscountAmount,
      @NonNull TextView textViewGrabMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textActionProceed = textActionProceed;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewGrabMessage = textViewGrabMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogGrabDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogGrabDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_grab_discount_info, parent, false);
    // The root is added by hand rather than by the inflater, so the returned view stays the
    // layout's root and bind searches the right tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogGrabDiscountInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.text_action_proceed;
      TextView textActionProceed = rootView.findViewById(id);
      if (textActionProceed == null) {
        break missingId;
      }

      id = R.id.text_view_discount_amount;
      // Each findViewById result is cast to the local's declared type. A view with this ID but a
      // different class throws ClassCastException instead of reaching the null check.
      TextView textViewDiscountAmount = rootView.findViewById(id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }

      id = R.id.text_view_grab_message;
      TextView textViewGrabMessage = rootView.findViewById(id);
      if (textViewGrabMessage == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new CustomDialogGrabDiscountInfoBinding((RelativeLayout) rootView, textActionProceed,
          textViewDiscountAmount, textViewGrabMessage, textViewTitle);
    }
    // Only a break reaches here, with id still set to the missing view; for example, it holds
    // text_view_title if the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
