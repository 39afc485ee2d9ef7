/*
 * Wraps the activity_retrieve_parcel layout in typed final fields: a crossed app bar and an order
 * details panel as nested bindings, plus the done and show-code buttons, a QR image, and the code
 * and header texts. Either inflate overload creates the tree and passes the root to bind. bind
 * looks up ten IDs in order, converts the two includes into their bindings, and constructs the
 * instance only if every lookup succeeds. The content layout is the root itself.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityRetrieveParcelBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the same object as layoutContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the include with ID app_bar_extending_activity_cross.
   */
  @NonNull
  public final AppBarExtendingActivityCrossBinding appBarExtendingActivityCross;

  @NonNull
  public final Button buttonActionDone;

  @NonNull
  public final Button buttonShowCodeText;

  @NonNull
  public final CardView cardViewButtonDone;

  /**
   * A nested binding built from the view with ID custom_panel_order_details, not the view itself.
   */
  @NonNull
  public final CustomViewOrderDetailsBinding customPanelOrderDetails;

  @NonNull
  public final ImageView imageQrCode;

  /**
   * Shares its object with rootView; bind casts the root rather than searching for an ID.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutParcelDetails;

  @NonNull
  public final TextView textCodeText;

  @NonNull
  public final TextView textHeaderRetrieveParcel;

  private ActivityRetrieveParcelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarExtendingActivityCrossBinding appBarExtendingActivityCross,
      @NonNull Button buttonActionDone, @NonNull Button buttonShowCodeText,
      @NonNull CardView cardViewButtonDone, @NonNull CustomViewOrderDetailsBinding customPanelOrderDetails,
      @NonNull ImageView imageQrCode, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutParcelDetails, @NonNull TextView textCodeText,
      @NonNull TextView textHeaderRetrieveParcel) {
    this.rootView = rootView;
    this.appBarExtendingActivityCross = appBarExtendingActivityCross;
    this.buttonActionDone = buttonActionDone;
    this.buttonShowCodeText = buttonShowCodeText;
    this.cardViewButtonDone = cardViewButtonDone;
    this.customPanelOrderDetails = customPanelOrderDetails;
    this.imageQrCode = imageQrCode;
    this.layoutContent = layoutContent;
    this.layoutParcelDetails = layoutParcelDetails;
    this.textCodeText = textCodeText;
    this.textHeaderRetrieveParcel = textHeaderRetrieveParcel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrieveParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrieveParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; any attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_retrieve_parcel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrieveParcelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when more than one view is missing.
      id = R.id.app_bar_extending_activity_cross;
      View appBarExtendingActivityCross = rootView.findViewById(id);
      if (appBarExtendingActivityCross == null) {
        break missingId;
      }
      AppBarExtendingActivityCrossBinding binding_appBarExtendingActivityCross = AppBarExtendingActivityCrossBinding.bind(appBarExtendingActivityCross);

      id = R.id.button_action_done;
      Button buttonActionDone = rootView.findViewById(id);
      if (buttonActionDone == null) {
        break missingId;
      }

      id = R.id.button_show_code_text;
      Button buttonShowCodeText = rootView.findViewById(id);
      if (buttonShowCodeText == null) {
        break missingId;
      }

      id = R.id.card_view_button_done;
      CardView cardViewButtonDone = rootView.findViewById(id);
      if (cardViewButtonDone == null) {
        break missingId;
      }

      id = R.id.custom_panel_order_details;
      View customPanelOrderDetails = rootView.findViewById(id);
      if (customPanelOrderDetails == null) {
        break missingId;
      }
      // Built right after its lookup, so a failure inside the nested bind escapes before
      // image_qr_code and later IDs are checked.
      CustomViewOrderDetailsBinding binding_customPanelOrderDetails = CustomViewOrderDetailsBinding.bind(customPanelOrderDetails);

      id = R.id.image_qr_code;
      ImageView imageQrCode = rootView.findViewById(id);
      if (imageQrCode == null) {
        break missingId;
      }

      // No lookup, so id keeps R.id.custom_panel_order_details's successor value unchanged. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.layout_parcel_details;
      LinearLayout layoutParcelDetails = rootView.findViewById(id);
      if (layoutParcelDetails == null) {
        break missingId;
      }

      id = R.id.text_code_text;
      TextView textCodeText = rootView.findViewById(id);
      if (textCodeText == null) {
        break missingId;
      }

      id = R.id.text_header_retrieve_parcel;
      TextView textHeaderRetrieveParcel = rootView.findViewById(id);
      if (textHeaderRetrieveParcel == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as layoutContent.
      return new ActivityRetrieveParcelBinding((RelativeLayout) rootView,
          binding_appBarExtendingActivityCross, buttonActionDone, buttonShowCodeText,
          cardViewButtonDone, binding_customPanelOrderDetails, imageQrCode, layoutContent,
          layoutParcelDetails, textCodeText, textHeaderRetrieveParcel);
    }
    // Reached only by break. For example, a missing text_code_text leaves id equal to
    // R.id.text_code_text, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
