/*
 * Binds the pickup-list line layout: a RelativeLayout with two label texts and two value texts for
 * an order id and a confirmation code. inflate inflates the layout and passes the root to bind.
 * bind checks the four ids in order and returns the holder, or throws a NullPointerException
 * naming the first absent one.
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

public final class LinePickupListBinding implements ViewBinding {
  /**
   * RelativeLayout root received by bind, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textLabelLineConfirmationCode;

  @NonNull
  public final TextView textLabelLineOrderId;

  @NonNull
  public final TextView textLineConfirmationCode;

  @NonNull
  public final TextView textLineOrderId;

  private LinePickupListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textLabelLineConfirmationCode,
      @NonNull TextView textLabelLineOrderId, @NonNull TextView textLineConfirmationCode,
      @NonNull TextView textLineOrderId) {
    this.rootView = rootView;
    this.textLabelLineConfirmationCode = textLabelLineConfirmationCode;
    this.textLabelLineOrderId = textLabelLineOrderId;
    this.textLineConfirmationCode = textLineConfirmationCode;
    this.textLineOrderId = textLineOrderId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinePickupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinePickupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout parameters from
    // the parent without adding it; the addView below attaches only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.line_pickup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinePickupListBinding bind(@NonNull View rootView) {
    // Survives the break, so the error path knows which lookup failed.
    int id;
    missingId: {
      // Labels are checked before values: if text_label_line_order_id and text_line_order_id are
      // both absent, the label's id is the one reported.
      id = R.id.text_label_line_confirmation_code;
      TextView textLabelLineConfirmationCode = rootView.findViewById(id);
      if (textLabelLineConfirmationCode == null) {
        break missingId;
      }

      id = R.id.text_label_line_order_id;
      TextView textLabelLineOrderId = rootView.findViewById(id);
      if (textLabelLineOrderId == null) {
        break missingId;
      }

      id = R.id.text_line_confirmation_code;
      TextView textLineConfirmationCode = rootView.findViewById(id);
      if (textLineConfirmationCode == null) {
        break missingId;
      }

      id = R.id.text_line_order_id;
      TextView textLineOrderId = rootView.findViewById(id);
      if (textLineOrderId == null) {
        break missingId;
      }

      // Cast to RelativeLayout only once all four views are found; another root type throws
      // ClassCastException here.
      return new LinePickupListBinding((RelativeLayout) rootView, textLabelLineConfirmationCode,
          textLabelLineOrderId, textLineConfirmationCode, textLineOrderId);
    }
    // Builds the message from the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
