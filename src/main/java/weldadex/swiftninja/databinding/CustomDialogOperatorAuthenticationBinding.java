/*
 * Inflates or wraps the custom_dialog_operator_authentication layout and binds its LinearLayout
 * root to one EditText and two TextViews. Callers get all three through bind, which either finds
 * each one or throws, naming the first it missed.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CustomDialogOperatorAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so reading its text needs no cast; bind fails with ClassCastException if
   * the view under edit_route_password is another class.
   */
  @NonNull
  public final EditText editRoutePassword;

  @NonNull
  public final TextView textCancelDialog;

  @NonNull
  public final TextView textParcelLeft;

  private CustomDialogOperatorAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editRoutePassword, @NonNull TextView textCancelDialog,
      @NonNull TextView textParcelLeft) {
    this.rootView = rootView;
    this.editRoutePassword = editRoutePassword;
    this.textCancelDialog = textCancelDialog;
    this.textParcelLeft = textParcelLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogOperatorAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogOperatorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root for bind. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_dialog_operator_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogOperatorAuthenticationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The three lookups run in a fixed order. If edit_route_password is found but
    // text_cancel_dialog is not, id is left at text_cancel_dialog, and text_parcel_left is never
    // searched.
    missingId: {
      id = R.id.edit_route_password;
      EditText editRoutePassword = rootView.findViewById(id);
      if (editRoutePassword == null) {
        break missingId;
      }

      id = R.id.text_cancel_dialog;
      TextView textCancelDialog = rootView.findViewById(id);
      if (textCancelDialog == null) {
        break missingId;
      }

      id = R.id.text_parcel_left;
      TextView textParcelLeft = rootView.findViewById(id);
      if (textParcelLeft == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CustomDialogOperatorAuthenticationBinding((LinearLayout) rootView,
          editRoutePassword, textCancelDialog, textParcelLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
