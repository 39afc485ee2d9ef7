/*
 * Binds the custom_dialog_cash_to_collect layout, a RelativeLayout root whose children include an
 * original-amount block and text views for title, message, amount, original amount and the go-back
 * and proceed actions. inflate creates the tree and forwards it to bind. bind resolves all seven
 * children in a set order and either returns the binding or throws on the first absent ID. The
 * fields are final, so the binding is tied to one view tree for its whole life.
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
 * The private constructor limits creation to bind and the inflate overloads that call it.
 */
public final class CustomDialogCashToCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A container, separate from textViewOriginalAmount, so callers can address the whole
   * original-amount block as one view.
   */
  @NonNull
  public final RelativeLayout layoutOriginalAmount;

  @NonNull
  public final TextView textActionGoBack;

  @NonNull
  public final TextView textActionProceed;

  @NonNull
  public final TextView textViewCollectCashAmount;

  @NonNull
  public final TextView textViewCollectCashMessage;

  @NonNull
  public final TextView textViewCollectCashTitle;

  @NonNull
  public final TextView textViewOriginalAmount;

  private CustomDialogCashToCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutOriginalAmount, @NonNull TextView textActionGoBack,
      @NonNull TextView textActionProceed, @NonNull TextView textViewCollectCashAmount,
      @NonNull TextView textViewCollectCashMessage, @NonNull TextView textViewCollectCashTitle,
      @NonNull TextView textViewOriginalAmount) {
    this.rootView = rootView;
    this.layoutOriginalAmount = layoutOriginalAmount;
    this.textActionGoBack = textActionGoBack;
    this.textActionProceed = textActionProceed;
    this.textViewCollectCashAmount = textViewCollectCashAmount;
    this.textViewCollectCashMessage = textViewCollectCashMessage;
    this.textViewCollectCashTitle = textViewCollectCashTitle;
    this.textViewOriginalAmount = textViewOriginalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogCashToCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCashToCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is the constant false; when attachToParent is true, the
    // addView call below adds the root, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_cash_to_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogCashToCollectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The order of lookups sets which ID is reported. For example, if both text_action_proceed and
    // text_view_original_amount are absent, only text_action_proceed is named, because the break
    // happens at the third lookup.
    missingId: {
      id = R.id.layout_original_amount;
      RelativeLayout layoutOriginalAmount = rootView.findViewById(id);
      if (layoutOriginalAmount == null) {
        break missingId;
      }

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

      id = R.id.text_view_collect_cash_amount;
      TextView textViewCollectCashAmount = rootView.findViewById(id);
      if (textViewCollectCashAmount == null) {
        break missingId;
      }

      id = R.id.text_view_collect_cash_message;
      TextView textViewCollectCashMessage = rootView.findViewById(id);
      if (textViewCollectCashMessage == null) {
        break missingId;
      }

      id = R.id.text_view_collect_cash_title;
      TextView textViewCollectCashTitle = rootView.findViewById(id);
      if (textViewCollectCashTitle == null) {
        break missingId;
      }

      id = R.id.text_view_original_amount;
      TextView textViewOriginalAmount = rootView.findViewById(id);
      if (textViewOriginalAmount == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. A root of any type other than RelativeLayout
      // throws ClassCastException at this cast.
      return new CustomDialogCashToCollectBinding((RelativeLayout) rootView, layoutOriginalAmount,
          textActionGoBack, textActionProceed, textViewCollectCashAmount,
          textViewCollectCashMessage, textViewCollectCashTitle, textViewOriginalAmount);
    }
    // getResourceName maps the failed ID to its full resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
