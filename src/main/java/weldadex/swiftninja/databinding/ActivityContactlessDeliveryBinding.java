/*
 * Binds the views of the activity_contactless_delivery layout, whose root is a DrawerLayout, to
 * typed fields, including a nested binding for the included app bar. Both inflate methods end in
 * bind. bind looks each view up by id in field order and builds the binding, or throws with the
 * name of the first view it could not find.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

@SuppressWarnings("all")
public final class ActivityContactlessDeliveryBinding implements ViewBinding {
  /**
   * The DrawerLayout at the top of the layout; the drawerLayout field below refers to the same
   * object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonAddPhoto;

  @NonNull
  public final Button buttonCompleteDelivery;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textAttachPhoto;

  @NonNull
  public final TextView textNoOfPhotosAdded;

  private ActivityContactlessDeliveryBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button buttonAddPhoto,
      @NonNull Button buttonCompleteDelivery, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout layoutContent, @NonNull TextView textAttachPhoto,
      @NonNull TextView textNoOfPhotosAdded) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonCompleteDelivery = buttonCompleteDelivery;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.textAttachPhoto = textAttachPhoto;
    this.textNoOfPhotosAdded = textNoOfPhotosAdded;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactlessDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactlessDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand when requested, so bind always gets the
    // layout's own root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_contactless_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout; otherwise the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityContactlessDeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The found app bar view is passed to AppBarBinding.bind, and that binding, not the raw
      // view, is stored in appBar.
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

      // The root is itself the drawer, so no lookup is needed. layoutContent, by contrast, is a
      // child that is found by id below.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      id = R.id.text_no_of_photos_added;
      TextView textNoOfPhotosAdded = rootView.findViewById(id);
      if (textNoOfPhotosAdded == null) {
        break missingId;
      }

      return new ActivityContactlessDeliveryBinding((DrawerLayout) rootView, binding_appBar,
          buttonAddPhoto, buttonCompleteDelivery, drawerLayout, layoutContent, textAttachPhoto,
          textNoOfPhotosAdded);
    }
    // Reached only through a break, with id holding the first missing view's id; for example, a
    // missing text_attach_photo yields a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
