/*
 * Binds the main app bar layout: a Toolbar holding a title, a photo badge text, a frame for photo
 * capture and six image buttons. inflate loads R.layout.app_bar and defers to bind. bind resolves
 * nine child ids in a fixed order and builds the binding only when every lookup succeeds, throwing
 * NullPointerException for the first id it cannot find. Callers then read the public fields
 * directly. Nothing in this class sets text, visibility or listeners, so the binding only carries
 * references and keeps no other state.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * A TextView located under camera_photo_badge; it is checked first, so its absence is reported
   * ahead of any other missing id.
   */
  @NonNull
  public final TextView cameraPhotoBadge;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final ImageButton toolbarCancel;

  /**
   * Bound as a FrameLayout; a view under this id that belongs to another class fails at the cast
   * in bind.
   */
  @NonNull
  public final FrameLayout toolbarCapturePhotoLayout;

  @NonNull
  public final ImageButton toolbarDeleteButton;

  @NonNull
  public final ImageButton toolbarInboxButton;

  @NonNull
  public final ImageButton toolbarLocationButton;

  @NonNull
  public final ImageButton toolbarRefreshButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; bind is the only caller and passes views that have all been checked for null.
   */
  private AppBarBinding(@NonNull Toolbar rootView, @NonNull TextView cameraPhotoBadge,
      @NonNull ImageButton toolbarBackButton, @NonNull ImageButton toolbarCancel,
      @NonNull FrameLayout toolbarCapturePhotoLayout, @NonNull ImageButton toolbarDeleteButton,
      @NonNull ImageButton toolbarInboxButton, @NonNull ImageButton toolbarLocationButton,
      @NonNull ImageButton toolbarRefreshButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cameraPhotoBadge = cameraPhotoBadge;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarCancel = toolbarCancel;
    this.toolbarCapturePhotoLayout = toolbarCapturePhotoLayout;
    this.toolbarDeleteButton = toolbarDeleteButton;
    this.toolbarInboxButton = toolbarInboxButton;
    this.toolbarLocationButton = toolbarLocationButton;
    this.toolbarRefreshButton = toolbarRefreshButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the Toolbar is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the Toolbar itself is returned, which is what bind expects as its
    // root.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first null leaves the block with id still holding that
      // view's constant.
      id = R.id.camera_photo_badge;
      TextView cameraPhotoBadge = (TextView) rootView.findViewById(id);
      if (cameraPhotoBadge == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      ImageButton toolbarBackButton = (ImageButton) rootView.findViewById(id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel;
      ImageButton toolbarCancel = (ImageButton) rootView.findViewById(id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.toolbar_capture_photo_layout;
      FrameLayout toolbarCapturePhotoLayout = (FrameLayout) rootView.findViewById(id);
      if (toolbarCapturePhotoLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_delete_button;
      ImageButton toolbarDeleteButton = (ImageButton) rootView.findViewById(id);
      if (toolbarDeleteButton == null) {
        break missingId;
      }

      id = R.id.toolbar_inbox_button;
      ImageButton toolbarInboxButton = (ImageButton) rootView.findViewById(id);
      if (toolbarInboxButton == null) {
        break missingId;
      }

      id = R.id.toolbar_location_button;
      ImageButton toolbarLocationButton = (ImageButton) rootView.findViewById(id);
      if (toolbarLocationButton == null) {
        break missingId;
      }

      id = R.id.toolbar_refresh_button;
      ImageButton toolbarRefreshButton = (ImageButton) rootView.findViewById(id);
      if (toolbarRefreshButton == null) {
        break missingId;
      }

      // toolbar_title is the same R.id constant that AppBarActivityForResultBinding uses;
      // findViewById searches only under this root, so each binding gets the title from its own
      // tree.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The Toolbar cast happens here, after all children are found, so a wrong root type surfaces
      // only once every child id is present.
      return new AppBarBinding((Toolbar) rootView, cameraPhotoBadge, toolbarBackButton,
          toolbarCancel, toolbarCapturePhotoLayout, toolbarDeleteButton, toolbarInboxButton,
          toolbarLocationButton, toolbarRefreshButton, toolbarTitle);
    }
    // Example: if toolbar_refresh_button is absent, the message names
    // weldadex.swiftninja:id/toolbar_refresh_button, and toolbar_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
