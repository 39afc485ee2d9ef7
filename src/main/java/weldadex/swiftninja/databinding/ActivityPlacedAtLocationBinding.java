/*
 * Binds the screen that records where a delivery was left to one object that holds typed
 * references to its required views. The inflate overloads inflate the layout without attaching it,
 * add it to the parent only when asked, and then call bind. bind checks each id in turn and throws
 * a NullPointerException naming the first one that is missing. The root must be a DrawerLayout; it
 * fills both the private root field and the drawerLayout field, and the included app bar is kept
 * as a nested binding.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class ActivityPlacedAtLocationBinding implements ViewBinding {
  /**
   * The root view bind received, cast to DrawerLayout; it is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding built from the included app bar view by AppBarBinding.bind, not the view
   * itself.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonAddPhoto;

  @NonNull
  public final Button buttonCompleteDelivery;

  @NonNull
  public final ToggleButton buttonDoorGate;

  @NonNull
  public final ToggleButton buttonOther;

  @NonNull
  public final Button buttonResendSms;

  @NonNull
  public final ToggleButton buttonRiser;

  @NonNull
  public final ToggleButton buttonShoeRack;

  @NonNull
  public final CardView cardViewOtherLocation;

  /**
   * Refers to the same instance as rootView, because bind casts the root instead of looking it up
   * by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FilterEmojiEditText editTextOtherLocation;

  @NonNull
  public final EditText editTextVerificationCode;

  /**
   * Unlike the pickup scan binding, here layoutContent is a child found by the layout_content id,
   * not the root.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textNoOfPhotosAdded;

  /**
   * Private and free of checks: all the non-null guarantees come from bind, which is the only
   * caller.
   */
  private ActivityPlacedAtLocationBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button buttonAddPhoto, @NonNull Button buttonCompleteDelivery,
      @NonNull ToggleButton buttonDoorGate, @NonNull ToggleButton buttonOther,
      @NonNull Button buttonResendSms, @NonNull ToggleButton buttonRiser,
      @NonNull ToggleButton buttonShoeRack, @NonNull CardView cardViewOtherLocation,
      @NonNull DrawerLayout drawerLayout, @NonNull FilterEmojiEditText editTextOtherLocation,
      @NonNull EditText editTextVerificationCode, @NonNull LinearLayout layoutContent,
      @NonNull TextView textNoOfPhotosAdded) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonCompleteDelivery = buttonCompleteDelivery;
    this.buttonDoorGate = buttonDoorGate;
    this.buttonOther = buttonOther;
    this.buttonResendSms = buttonResendSms;
    this.buttonRiser = buttonRiser;
    this.buttonShoeRack = buttonShoeRack;
    this.cardViewOtherLocation = cardViewOtherLocation;
    this.drawerLayout = drawerLayout;
    this.editTextOtherLocation = editTextOtherLocation;
    this.editTextVerificationCode = editTextVerificationCode;
    this.layoutContent = layoutContent;
    this.textNoOfPhotosAdded = textNoOfPhotosAdded;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout gets no parent layout parameters.
   */
  @NonNull
  public static ActivityPlacedAtLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, which receives the inflated root through
   * addView.
   */
  @NonNull
  public static ActivityPlacedAtLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_placed_at_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required id under rootView and builds the binding only if all of them resolve.
   * A wrong view type for an id fails the typed assignment, and a root that is not a DrawerLayout
   * fails the casts.
   */
  @NonNull
  public static ActivityPlacedAtLocationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, and id names the view that was missing at that
    // point.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      // Inverted check: without the app bar the body is skipped and the failure path reports
      // app_bar.
      if (appBar != null) {
        AppBarBinding binding_appBar = AppBarBinding.bind(appBar);
        id = R.id.button_add_photo;
        Button buttonAddPhoto = rootView.findViewById(id);
        if (buttonAddPhoto == null) {
          break missingId;
        }

        id = R.id.button_complete_delivery;
        Button buttonCompleteDelivery = rootView.findViewById(id);
        if (buttonCompleteDelivery == null) {
          break missingId;
        }

        id = R.id.button_door_gate;
        ToggleButton buttonDoorGate = rootView.findViewById(id);
        if (buttonDoorGate == null) {
          break missingId;
        }

        id = R.id.button_other;
        ToggleButton buttonOther = rootView.findViewById(id);
        if (buttonOther == null) {
          break missingId;
        }

        id = R.id.button_resend_sms;
        Button buttonResendSms = rootView.findViewById(id);
        if (buttonResendSms == null) {
          break missingId;
        }

        id = R.id.button_riser;
        ToggleButton buttonRiser = rootView.findViewById(id);
        if (buttonRiser == null) {
          break missingId;
        }

        id = R.id.button_shoe_rack;
        ToggleButton buttonShoeRack = rootView.findViewById(id);
        if (buttonShoeRack == null) {
          break missingId;
        }

        id = R.id.card_view_other_location;
        CardView cardViewOtherLocation = rootView.findViewById(id);
        if (cardViewOtherLocation == null) {
          break missingId;
        }

        // No lookup happens here and id is left unchanged, so this step cannot cause a
        // missing-view report.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        id = R.id.edit_text_other_location;
        FilterEmojiEditText editTextOtherLocation = rootView.findViewById(id);
        if (editTextOtherLocation == null) {
          break missingId;
        }

        id = R.id.edit_text_verification_code;
        EditText editTextVerificationCode = rootView.findViewById(id);
        if (editTextVerificationCode == null) {
          break missingId;
        }

        id = R.id.layout_content;
        LinearLayout layoutContent = rootView.findViewById(id);
        if (layoutContent == null) {
          break missingId;
        }

        id = R.id.text_no_of_photos_added;
        TextView textNoOfPhotosAdded = rootView.findViewById(id);
        if (textNoOfPhotosAdded == null) {
          break missingId;
        }

        // Returned only after all the checks pass. The arguments follow the constructor's
        // parameter order, and the types can hide a swap: several are ToggleButton and several are
        // Button.
        return new ActivityPlacedAtLocationBinding((DrawerLayout) rootView, binding_appBar,
            buttonAddPhoto, buttonCompleteDelivery, buttonDoorGate, buttonOther, buttonResendSms,
            buttonRiser, buttonShoeRack, cardViewOtherLocation, drawerLayout, editTextOtherLocation,
            editTextVerificationCode, layoutContent, textNoOfPhotosAdded);
      }
    }
    // Example: if card_view_other_location is absent, id still holds that id, and the message
    // names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
