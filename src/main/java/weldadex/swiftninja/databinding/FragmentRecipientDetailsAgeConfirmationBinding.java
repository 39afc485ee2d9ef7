/*
 * Binds the age-confirmation layout. inflate builds
 * R.layout.fragment_recipient_details_age_confirmation and hands its LinearLayout root to bind.
 * bind resolves a checkbox, a button, an inner LinearLayout and two TextViews by id.
 * layoutContentAgeConfirmation is not searched for, because it is the root view itself. The first
 * missing id aborts binding with a NullPointerException that names it.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class FragmentRecipientDetailsAgeConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the layout must place that class or a subclass at age_checkBox;
   * a plain CheckBox would fail the assignment cast in bind.
   */
  @NonNull
  public final AppCompatCheckBox ageCheckBox;

  @NonNull
  public final Button buttonCompleteDelivery;

  @NonNull
  public final LinearLayout layoutConfirmation;

  @NonNull
  public final LinearLayout layoutContentAgeConfirmation;

  @NonNull
  public final TextView textviewRecipient;

  @NonNull
  public final TextView textviewRecipientName;

  private FragmentRecipientDetailsAgeConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox ageCheckBox, @NonNull Button buttonCompleteDelivery,
      @NonNull LinearLayout layoutConfirmation,
      @NonNull LinearLayout layoutContentAgeConfirmation, @NonNull TextView textviewRecipient,
      @NonNull TextView textviewRecipientName) {
    this.rootView = rootView;
    this.ageCheckBox = ageCheckBox;
    this.buttonCompleteDelivery = buttonCompleteDelivery;
    this.layoutConfirmation = layoutConfirmation;
    this.layoutContentAgeConfirmation = layoutContentAgeConfirmation;
    this.textviewRecipient = textviewRecipient;
    this.textviewRecipientName = textviewRecipientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientDetailsAgeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipientDetailsAgeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attaching is left to addView
    // below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recipient_details_age_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipientDetailsAgeConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.age_checkBox;
      AppCompatCheckBox ageCheckBox = rootView.findViewById(id);
      if (ageCheckBox == null) {
        break missingId;
      }

      id = R.id.button_complete_delivery;
      Button buttonCompleteDelivery = rootView.findViewById(id);
      if (buttonCompleteDelivery == null) {
        break missingId;
      }

      id = R.id.layout_confirmation;
      LinearLayout layoutConfirmation = rootView.findViewById(id);
      if (layoutConfirmation == null) {
        break missingId;
      }

      // Taken from the root instead of through findViewById, so it needs no null check and is the
      // same object as rootView. Its place between the lookups does not change which id a failure
      // reports.
      LinearLayout layoutContentAgeConfirmation = (LinearLayout) rootView;

      id = R.id.textview_recipient;
      TextView textviewRecipient = rootView.findViewById(id);
      if (textviewRecipient == null) {
        break missingId;
      }

      id = R.id.textview_recipient_name;
      TextView textviewRecipientName = rootView.findViewById(id);
      if (textviewRecipientName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout both here and above; the earlier cast already throws
      // ClassCastException if the layout root is any other type.
      return new FragmentRecipientDetailsAgeConfirmationBinding((LinearLayout) rootView,
          ageCheckBox, buttonCompleteDelivery, layoutConfirmation, layoutContentAgeConfirmation,
          textviewRecipient, textviewRecipientName);
    }
    // For example, with the checkbox and button present but layout_confirmation absent, id still
    // holds R.id.layout_confirmation and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
