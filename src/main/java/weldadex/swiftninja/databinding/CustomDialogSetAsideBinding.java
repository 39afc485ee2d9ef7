/*
 * Gives typed access to the set-aside dialog layout: a continue button and title, header, footer
 * and scan error texts under a RelativeLayout root. Both inflate methods hand the tree to bind,
 * which checks the five children in field order and throws NullPointerException, naming the first
 * missing id, if one is absent. The fields are final, so a caller can keep the binding and reach
 * the views directly without looking them up again.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CustomDialogSetAsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextView textErrorScan;

  @NonNull
  public final TextView textViewFooter;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewTitle;

  private CustomDialogSetAsideBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonContinue, @NonNull TextView textErrorScan,
      @NonNull TextView textViewFooter, @NonNull TextView textViewHeader,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.textErrorScan = textErrorScan;
    this.textViewFooter = textViewFooter;
    this.textViewHeader = textViewHeader;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogSetAsideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogSetAsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params; the view joins the
    // parent only through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_set_aside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogSetAsideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if button_continue and text_view_title are both missing, the
      // message names button_continue.
      id = R.id.button_continue;
      Button buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.text_error_scan;
      TextView textErrorScan = rootView.findViewById(id);
      if (textErrorScan == null) {
        break missingId;
      }

      id = R.id.text_view_footer;
      TextView textViewFooter = rootView.findViewById(id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      TextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Built only after every lookup returned a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CustomDialogSetAsideBinding((RelativeLayout) rootView, buttonContinue,
          textErrorScan, textViewFooter, textViewHeader, textViewTitle);
    }
    // Converts the id held at the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
