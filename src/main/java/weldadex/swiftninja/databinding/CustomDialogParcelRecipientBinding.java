/*
 * Inflates or wraps the custom_dialog_parcel_recipient layout and binds its LinearLayout root to
 * one TextView and three nested LinearLayouts. inflate hands the new root to bind, which looks up
 * all four views once and returns a binding whose fields are never null.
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

public final class CustomDialogParcelRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This one is a TextView, while the three fields after it are LinearLayouts; bind casts each
   * lookup to these declared types.
   */
  @NonNull
  public final TextView buttonCancelDialog;

  @NonNull
  public final LinearLayout buttonCustomerRecipient;

  @NonNull
  public final LinearLayout buttonLocationRecipient;

  @NonNull
  public final LinearLayout buttonSubstituteRecipient;

  private CustomDialogParcelRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancelDialog, @NonNull LinearLayout buttonCustomerRecipient,
      @NonNull LinearLayout buttonLocationRecipient,
      @NonNull LinearLayout buttonSubstituteRecipient) {
    this.rootView = rootView;
    this.buttonCancelDialog = buttonCancelDialog;
    this.buttonCustomerRecipient = buttonCustomerRecipient;
    this.buttonLocationRecipient = buttonLocationRecipient;
    this.buttonSubstituteRecipient = buttonSubstituteRecipient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogParcelRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is inflated detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogParcelRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done afterwards so that
    // bind is handed the layout's root and not the parent. Passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_parcel_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogParcelRecipientBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id always carries the ID being tried, so breaking out leaves it pointing at the missing
    // view. For example, with the first two views found, a missing button_location_recipient is
    // the one named.
    missingId: {
      id = R.id.button_cancel_dialog;
      TextView buttonCancelDialog = rootView.findViewById(id);
      if (buttonCancelDialog == null) {
        break missingId;
      }

      id = R.id.button_customer_recipient;
      LinearLayout buttonCustomerRecipient = rootView.findViewById(id);
      if (buttonCustomerRecipient == null) {
        break missingId;
      }

      id = R.id.button_location_recipient;
      LinearLayout buttonLocationRecipient = rootView.findViewById(id);
      if (buttonLocationRecipient == null) {
        break missingId;
      }

      id = R.id.button_substitute_recipient;
      LinearLayout buttonSubstituteRecipient = rootView.findViewById(id);
      if (buttonSubstituteRecipient == null) {
        break missingId;
      }

      return new CustomDialogParcelRecipientBinding((LinearLayout) rootView, buttonCancelDialog,
          buttonCustomerRecipient, buttonLocationRecipient, buttonSubstituteRecipient);
    }
    // Reached only after a break; getResourceName converts the integer ID into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
