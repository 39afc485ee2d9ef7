/*
 * Wraps the views of the activity_reservation_rejection layout in typed final fields, so callers
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required view by ID, wraps the app bar include in its
 * own binding, and hands everything to the private constructor. An instance exists only if every
 * lookup succeeded; otherwise bind throws and nothing is built.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class ActivityReservationRejectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as layoutContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view with ID app_bar_extending_activity, not that view itself.
   */
  @NonNull
  public final AppBarExtendingActivityBinding appBarExtendingActivity;

  @NonNull
  public final Button buttonActionProceed;

  @NonNull
  public final CardView cardViewButtonProceed;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textReasonCharCounter;

  @NonNull
  public final FilterEmojiEditText textRejectionReason;

  private ActivityReservationRejectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarExtendingActivityBinding appBarExtendingActivity,
      @NonNull Button buttonActionProceed, @NonNull CardView cardViewButtonProceed,
      @NonNull RelativeLayout layoutContent, @NonNull TextView textReasonCharCounter,
      @NonNull FilterEmojiEditText textRejectionReason) {
    this.rootView = rootView;
    this.appBarExtendingActivity = appBarExtendingActivity;
    this.buttonActionProceed = buttonActionProceed;
    this.cardViewButtonProceed = cardViewButtonProceed;
    this.layoutContent = layoutContent;
    this.textReasonCharCounter = textReasonCharCounter;
    this.textRejectionReason = textRejectionReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationRejectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, and the parent only supplies
    // layout params. Attaching happens below on request, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_reservation_rejection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationRejectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.app_bar_extending_activity;
      View appBarExtendingActivity = rootView.findViewById(id);
      if (appBarExtendingActivity == null) {
        break missingId;
      }
      AppBarExtendingActivityBinding binding_appBarExtendingActivity = AppBarExtendingActivityBinding.bind(appBarExtendingActivity);

      id = R.id.button_action_proceed;
      // findViewById searches rootView and its descendants. The generic result is cast to the
      // local's type, so a view with this ID but a different class throws ClassCastException
      // instead of breaking out.
      Button buttonActionProceed = rootView.findViewById(id);
      if (buttonActionProceed == null) {
        break missingId;
      }

      id = R.id.card_view_button_proceed;
      CardView cardViewButtonProceed = rootView.findViewById(id);
      if (cardViewButtonProceed == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself serves as layoutContent. The id variable
      // is left unchanged, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.text_reason_char_counter;
      TextView textReasonCharCounter = rootView.findViewById(id);
      if (textReasonCharCounter == null) {
        break missingId;
      }

      id = R.id.text_rejection_reason;
      FilterEmojiEditText textRejectionReason = rootView.findViewById(id);
      if (textRejectionReason == null) {
        break missingId;
      }

      return new ActivityReservationRejectionBinding((RelativeLayout) rootView,
          binding_appBarExtendingActivity, buttonActionProceed, cardViewButtonProceed, layoutContent,
          textReasonCharCounter, textRejectionReason);
    }
    // Reached only by break, with id still holding the ID that failed. For example, if only
    // text_reason_char_counter is missing, the three earlier checks pass and the message names
    // that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
