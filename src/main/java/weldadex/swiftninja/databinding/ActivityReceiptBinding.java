/*
 * Binds the views of the activity_receipt layout to typed fields under a DrawerLayout root. Either
 * inflate overload builds the view tree from that layout and hands it to bind. bind looks up each
 * required id in a fixed order, wraps the app_bar view in its own AppBarBinding, and stores the
 * results in final fields through the private constructor. A binding is returned only when every
 * lookup succeeds. The first id not found ends bind with a NullPointerException naming that id.
 * getRoot returns the DrawerLayout that bind received.
 */
package weldadex.swiftninja.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Instances can only come from inflate or bind, because the constructor is private and every field
 * is final.
 */
public final class ActivityReceiptBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to DrawerLayout; getRoot returns it, and drawerLayout refers to
   * the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds a nested binding built by AppBarBinding.bind over the view with id app_bar, not the raw
   * view itself.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout buttonSubmit;

  @NonNull
  public final CardView cardViewTransaction;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same object as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editTextHandedToCount;

  @NonNull
  public final EditText editTextReceivedCount;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelRemovedTrackingIds;

  @NonNull
  public final TextView labelSignatureId;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRemovedTrackingIds;

  @NonNull
  public final LinearLayout linearLayoutCashPaid;

  @NonNull
  public final LinearLayout linearLayoutHandedToCount;

  @NonNull
  public final LinearLayout linearLayoutReceivedCount;

  /**
   * Typed as GestureOverlayView, so the layout's sign_pad element must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GestureOverlayView signPad;

  @NonNull
  public final TextView textAgreementMessage;

  @NonNull
  public final TextView textCurrentDateTime;

  @NonNull
  public final TextView textRemovedTrackingIds;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewCashPaid;

  @NonNull
  public final TextView textViewClear;

  @NonNull
  public final TextView textViewCurrencySymbol;

  @NonNull
  public final TextView textViewName;

  /**
   * Only stores views that bind has already found and null-checked; it does no lookups or checks
   * of its own.
   */
  private ActivityReceiptBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout buttonSubmit, @NonNull CardView cardViewTransaction,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText editTextHandedToCount,
      @NonNull EditText editTextReceivedCount, @NonNull TextView labelName,
      @NonNull TextView labelRemovedTrackingIds, @NonNull TextView labelSignatureId,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutRemovedTrackingIds,
      @NonNull LinearLayout linearLayoutCashPaid, @NonNull LinearLayout linearLayoutHandedToCount,
      @NonNull LinearLayout linearLayoutReceivedCount, @NonNull GestureOverlayView signPad,
      @NonNull TextView textAgreementMessage, @NonNull TextView textCurrentDateTime,
      @NonNull TextView textRemovedTrackingIds, @NonNull TextView textView,
      @NonNull TextView textViewCashPaid, @NonNull TextView textViewClear,
      @NonNull TextView textViewCurrencySymbol, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonSubmit = buttonSubmit;
    this.cardViewTransaction = cardViewTransaction;
    this.drawerLayout = drawerLayout;
    this.editTextHandedToCount = editTextHandedToCount;
    this.editTextReceivedCount = editTextReceivedCount;
    this.labelName = labelName;
    this.labelRemovedTrackingIds = labelRemovedTrackingIds;
    this.labelSignatureId = labelSignatureId;
    this.layoutContent = layoutContent;
    this.layoutRemovedTrackingIds = layoutRemovedTrackingIds;
    this.linearLayoutCashPaid = linearLayoutCashPaid;
    this.linearLayoutHandedToCount = linearLayoutHandedToCount;
    this.linearLayoutReceivedCount = linearLayoutReceivedCount;
    this.signPad = signPad;
    this.textAgreementMessage = textAgreementMessage;
    this.textCurrentDateTime = textCurrentDateTime;
    this.textRemovedTrackingIds = textRemovedTrackingIds;
    this.textView = textView;
    this.textViewCashPaid = textViewCashPaid;
    this.textViewClear = textViewClear;
    this.textViewCurrencySymbol = textViewCurrencySymbol;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach. The parent,
    // if given, only supplies layout params here. Attaching by hand below keeps the returned root
    // as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    // A true flag needs a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // The normal path returns from inside this labeled block, so the code after the block runs
    // only when a break has left it.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that was not
      // found. For example, if button_submit is absent, the break at its check leaves id equal to
      // R.id.button_submit.
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is bound through AppBarBinding.bind on the found view; any exception from that
      // call propagates out of this method unchanged.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_submit;
      LinearLayout buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_view_transaction;
      CardView cardViewTransaction = rootView.findViewById(id);
      if (cardViewTransaction == null) {
        break missingId;
      }

      // The root itself serves as the drawer layout. This cast leaves id unchanged, so a root that
      // is not a DrawerLayout fails here with ClassCastException rather than the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_text_handed_to_count;
      EditText editTextHandedToCount = rootView.findViewById(id);
      if (editTextHandedToCount == null) {
        break missingId;
      }

      id = R.id.edit_text_received_count;
      EditText editTextReceivedCount = rootView.findViewById(id);
      if (editTextReceivedCount == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_removed_tracking_ids;
      TextView labelRemovedTrackingIds = rootView.findViewById(id);
      if (labelRemovedTrackingIds == null) {
        break missingId;
      }

      id = R.id.label_signature_id;
      TextView labelSignatureId = rootView.findViewById(id);
      if (labelSignatureId == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_removed_tracking_ids;
      RelativeLayout layoutRemovedTrackingIds = rootView.findViewById(id);
      if (layoutRemovedTrackingIds == null) {
        break missingId;
      }

      id = R.id.linear_layout_cash_paid;
      LinearLayout linearLayoutCashPaid = rootView.findViewById(id);
      if (linearLayoutCashPaid == null) {
        break missingId;
      }

      id = R.id.linear_layout_handed_to_count;
      LinearLayout linearLayoutHandedToCount = rootView.findViewById(id);
      if (linearLayoutHandedToCount == null) {
        break missingId;
      }

      id = R.id.linear_layout_received_count;
      LinearLayout linearLayoutReceivedCount = rootView.findViewById(id);
      if (linearLayoutReceivedCount == null) {
        break missingId;
      }

      id = R.id.sign_pad;
      GestureOverlayView signPad = rootView.findViewById(id);
      if (signPad == null) {
        break missingId;
      }

      id = R.id.text_agreement_message;
      TextView textAgreementMessage = rootView.findViewById(id);
      if (textAgreementMessage == null) {
        break missingId;
      }

      id = R.id.text_current_date_time;
      TextView textCurrentDateTime = rootView.findViewById(id);
      if (textCurrentDateTime == null) {
        break missingId;
      }

      id = R.id.text_removed_tracking_ids;
      TextView textRemovedTrackingIds = rootView.findViewById(id);
      if (textRemovedTrackingIds == null) {
        break missingId;
      }

      // The id name textView is used exactly as it stands in R.id.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_cash_paid;
      TextView textViewCashPaid = rootView.findViewById(id);
      if (textViewCashPaid == null) {
        break missingId;
      }

      id = R.id.text_view_clear;
      TextView textViewClear = rootView.findViewById(id);
      if (textViewClear == null) {
        break missingId;
      }

      id = R.id.text_view_currency_symbol;
      TextView textViewCurrencySymbol = rootView.findViewById(id);
      if (textViewCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each stored field is non-null. The root is
      // passed twice, as rootView and as drawerLayout.
      return new ActivityReceiptBinding((DrawerLayout) rootView, binding_appBar, buttonSubmit,
          cardViewTransaction, drawerLayout, editTextHandedToCount, editTextReceivedCount,
          labelName, labelRemovedTrackingIds, labelSignatureId, layoutContent,
          layoutRemovedTrackingIds, linearLayoutCashPaid, linearLayoutHandedToCount,
          linearLayoutReceivedCount, signPad, textAgreementMessage, textCurrentDateTime,
          textRemovedTrackingIds, textView, textViewCashPaid, textViewClear, textViewCurrencySymbol,
          textViewName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line runs only after a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as an exception rather than left null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
