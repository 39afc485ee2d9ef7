/*
 * Binds the add-photo delivery screen. Inflation from
 * R.layout.activity_delivery_settings_add_photo feeds bind, which resolves buttons, text views,
 * two layouts and an included app bar by id, then builds a holder of final references to them. The
 * app bar is found as a plain View and wrapped in its own AppBarBinding before the remaining
 * lookups run. A lookup that finds nothing ends bind with a NullPointerException naming the absent
 * id, so a binding exists only when every referenced view is present. The root is a DrawerLayout
 * and is stored twice, as the private root and as drawerLayout.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityDeliverySettingsAddPhotoBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding over the included app bar subtree rather than a single view, so the app bar's
   * children are reached through this field.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonAddPhoto;

  @NonNull
  public final Button buttonAddPhotoCodReceipt;

  @NonNull
  public final Button buttonCompleteDelivery;

  /**
   * Not looked up by id: it is the root itself, cast to DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutCodPhoto;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textAttachPhoto;

  @NonNull
  public final TextView textCodAmount;

  @NonNull
  public final TextView textNoOfPhotosAdded;

  @NonNull
  public final TextView textNoOfPhotosAddedCodReceipt;

  @NonNull
  public final TextView textUploadReceiptPhoto;

  /**
   * Called only from bind once every lookup has succeeded, so the non-null annotations hold for
   * every field.
   */
  private ActivityDeliverySettingsAddPhotoBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button buttonAddPhoto,
      @NonNull Button buttonAddPhotoCodReceipt, @NonNull Button buttonCompleteDelivery,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutCodPhoto,
      @NonNull RelativeLayout layoutContent, @NonNull TextView textAttachPhoto,
      @NonNull TextView textCodAmount, @NonNull TextView textNoOfPhotosAdded,
      @NonNull TextView textNoOfPhotosAddedCodReceipt, @NonNull TextView textUploadReceiptPhoto) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonAddPhotoCodReceipt = buttonAddPhotoCodReceipt;
    this.buttonCompleteDelivery = buttonCompleteDelivery;
    this.drawerLayout = drawerLayout;
    this.layoutCodPhoto = layoutCodPhoto;
    this.layoutContent = layoutContent;
    this.textAttachPhoto = textAttachPhoto;
    this.textCodAmount = textCodAmount;
    this.textNoOfPhotosAdded = textNoOfPhotosAdded;
    this.textNoOfPhotosAddedCodReceipt = textNoOfPhotosAddedCodReceipt;
    this.textUploadReceiptPhoto = textUploadReceiptPhoto;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ActivityDeliverySettingsAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverySettingsAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so layout params can come from parent without adding the
    // view; the add below happens only when the caller asks, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_delivery_settings_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverySettingsAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // Looked up as a plain View because it is handed to AppBarBinding.bind rather than used
      // directly.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the later lookups, so the nested binding is built even when a view checked
      // afterwards turns out to be missing and bind then throws.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_add_photo;
      Button buttonAddPhoto = rootView.findViewById(id);
      if (buttonAddPhoto == null) {
        break missingId;
      }

      id = R.id.button_add_photo_cod_receipt;
      Button buttonAddPhotoCodReceipt = rootView.findViewById(id);
      if (buttonAddPhotoCodReceipt == null) {
        break missingId;
      }

      id = R.id.button_complete_delivery;
      Button buttonCompleteDelivery = rootView.findViewById(id);
      if (buttonCompleteDelivery == null) {
        break missingId;
      }

      // No id lookup and no id update; a root that is not a DrawerLayout fails here with
      // ClassCastException instead of the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_cod_photo;
      LinearLayout layoutCodPhoto = rootView.findViewById(id);
      if (layoutCodPhoto == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_attach_photo;
      TextView textAttachPhoto = rootView.findViewById(id);
      if (textAttachPhoto == null) {
        break missingId;
      }

      id = R.id.text_cod_amount;
      TextView textCodAmount = rootView.findViewById(id);
      if (textCodAmount == null) {
        break missingId;
      }

      id = R.id.text_no_of_photos_added;
      TextView textNoOfPhotosAdded = rootView.findViewById(id);
      if (textNoOfPhotosAdded == null) {
        break missingId;
      }

      id = R.id.text_no_of_photos_added_cod_receipt;
      TextView textNoOfPhotosAddedCodReceipt = rootView.findViewById(id);
      if (textNoOfPhotosAddedCodReceipt == null) {
        break missingId;
      }

      id = R.id.text_upload_receipt_photo;
      TextView textUploadReceiptPhoto = rootView.findViewById(id);
      if (textUploadReceiptPhoto == null) {
        break missingId;
      }

      return new ActivityDeliverySettingsAddPhotoBinding((DrawerLayout) rootView, binding_appBar,
          buttonAddPhoto, buttonAddPhotoCodReceipt, buttonCompleteDelivery, drawerLayout,
          layoutCodPhoto, layoutContent, textAttachPhoto, textCodAmount, textNoOfPhotosAdded,
          textNoOfPhotosAddedCodReceipt, textUploadReceiptPhoto);
    }
    // id still holds the failed lookup's id, for example R.id.text_cod_amount when that text view
    // is absent, and its resource name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
