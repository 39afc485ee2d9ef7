/*
 * Binds the custom_dialog_acknowledge_additional_charge layout, a RelativeLayout root holding five
 * text views (a title, a message, the charge and go-back and proceed actions), to typed final
 * fields. Both inflate overloads end in bind. bind looks up the five views in a fixed order and
 * throws on the first one absent, so callers never receive a partly filled binding.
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
 * The private constructor means the only ways in are bind and the inflate methods built on it.
 */
public final class CustomDialogAcknowledgeAdditionalChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textActionGoBack;

  @NonNull
  public final TextView textActionProceed;

  @NonNull
  public final TextView textViewAdditionalCharge;

  @NonNull
  public final TextView textViewCollectCashMessage;

  @NonNull
  public final TextView textViewCollectCashTitle;

  private CustomDialogAcknowledgeAdditionalChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textActionGoBack, @NonNull TextView textActionProceed,
      @NonNull TextView textViewAdditionalCharge, @NonNull TextView textViewCollectCashMessage,
      @NonNull TextView textViewCollectCashTitle) {
    this.rootView = rootView;
    this.textActionGoBack = textActionGoBack;
    this.textActionProceed = textActionProceed;
    this.textViewAdditionalCharge = textViewAdditionalCharge;
    this.textViewCollectCashMessage = textViewCollectCashMessage;
    this.textViewCollectCashTitle = textViewCollectCashTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAcknowledgeAdditionalChargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAcknowledgeAdditionalChargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater here; a true attachToParent is handled by
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_acknowledge_additional_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAcknowledgeAdditionalChargeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if text_action_proceed is
    // absent, the block exits after the second lookup and the message names that ID.
    missingId: {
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

      id = R.id.text_view_additional_charge;
      TextView textViewAdditionalCharge = rootView.findViewById(id);
      if (textViewAdditionalCharge == null) {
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

      // The RelativeLayout cast is checked only here, after all five lookups pass, so a root of
      // another type gets through the lookups and then fails with a ClassCastException.
      return new CustomDialogAcknowledgeAdditionalChargeBinding((RelativeLayout) rootView,
          textActionGoBack, textActionProceed, textViewAdditionalCharge, textViewCollectCashMessage,
          textViewCollectCashTitle);
    }
    // Converts the failing numeric ID into a readable resource name before building the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
