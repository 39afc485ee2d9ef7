/*
 * Binds the activity_photo_attachment layout, whose root is a DrawerLayout, to typed fields. bind
 * looks views up by id in order and throws on the first one that is absent. For the two included
 * layouts, it finds the include's root view, passes it to the matching binding class's bind, and
 * stores the nested binding instead of the raw view. The inflate overloads only inflate the layout
 * and then delegate to bind.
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

public final class ActivityPhotoAttachmentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This field holds a nested binding, not a view: the app_bar view is found by id and passed to
   * AppBarBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonAddPhoto;

  @NonNull
  public final Button buttonCompleteDelivery;

  /**
   * Same object as the root returned by getRoot, because bind assigns rootView here instead of
   * looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayoutContainer;

  @NonNull
  public final DrawerLayoutBinding includedDrawerLayout;

  /**
   * Found by id like the other views, unlike drawerLayoutContainer, which is taken from the root.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textAttachPhoto;

  @NonNull
  public final TextView textNoOfPhotosAdded;

  private ActivityPhotoAttachmentBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button buttonAddPhoto,
      @NonNull Button buttonCompleteDelivery, @NonNull DrawerLayout drawerLayoutContainer,
      @NonNull DrawerLayoutBinding includedDrawerLayout, @NonNull RelativeLayout layoutContent,
      @NonNull TextView textAttachPhoto, @NonNull TextView textNoOfPhotosAdded) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonCompleteDelivery = buttonCompleteDelivery;
    this.drawerLayoutContainer = drawerLayoutContainer;
    this.includedDrawerLayout = includedDrawerLayout;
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
  public static ActivityPhotoAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_attachment, parent, false);
    // When attachToParent is true, a non-null parent is needed for this addView call. The inflater
    // itself was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the throw with id naming the failed lookup. For
    // example, if app_bar and button_add_photo are found but button_complete_delivery is not, the
    // message ends in weldadex.swiftninja:id/button_complete_delivery.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so an exception from AppBarBinding.bind
      // propagates before any later lookup here.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_add_photo;
      Button buttonAddPhoto = (Button) rootView.findViewById(id);
      if (buttonAddPhoto == null) {
        break missingId;
      }

      id = R.id.button_complete_delivery;
      Button buttonCompleteDelivery = (Button) rootView.findViewById(id);
      if (buttonCompleteDelivery == null) {
        break missingId;
      }

      // The root is cast and reused, so it never causes a lookup failure. The constructor receives
      // it twice, as rootView and as drawerLayoutContainer.
      DrawerLayout drawerLayoutContainer = (DrawerLayout) rootView;

      id = R.id.included_drawer_layout;
      View includedDrawerLayout = rootView.findViewById(id);
      if (includedDrawerLayout == null) {
        break missingId;
      }
      DrawerLayoutBinding binding_includedDrawerLayout = DrawerLayoutBinding.bind(includedDrawerLayout);

      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_attach_photo;
      TextView textAttachPhoto = (TextView) rootView.findViewById(id);
      if (textAttachPhoto == null) {
        break missingId;
      }

      id = R.id.text_no_of_photos_added;
      TextView textNoOfPhotosAdded = (TextView) rootView.findViewById(id);
      if (textNoOfPhotosAdded == null) {
        break missingId;
      }

      return new ActivityPhotoAttachmentBinding((DrawerLayout) rootView, binding_appBar,
          buttonAddPhoto, buttonCompleteDelivery, drawerLayoutContainer, binding_includedDrawerLayout,
          layoutContent, textAttachPhoto, textNoOfPhotosAdded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
