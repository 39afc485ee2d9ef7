/*
 * Binds the views of the activity_camera layout to typed fields, so the activity can reach them
 * without repeated lookups. Callers either inflate the layout through an inflate method or pass an
 * already inflated root to bind. Both paths end in bind, which finds every required view by id and
 * then either builds the binding or throws with the name of the first view it could not find. An
 * instance holds only these view references.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

@SuppressWarnings("all")
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; layoutContent refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutChild;

  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final ImageView ivCapturePhoto;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivFlashAuto;

  @NonNull
  public final ImageView ivPhotoAlbum;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCaptureModeLeftInactive;

  @NonNull
  public final TextView tvCaptureModeRightInactive;

  @NonNull
  public final TextView tvCurrentCaptureMode;

  @NonNull
  public final TextView tvPhotoMode;

  /**
   * Typed as plain View, so any widget with these ids satisfies the binding.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout viewCameraPreview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutChild, @NonNull FrameLayout frameLayoutParent,
      @NonNull ImageView ivCapturePhoto, @NonNull ImageView ivExit, @NonNull ImageView ivFlashAuto,
      @NonNull ImageView ivPhotoAlbum, @NonNull ConstraintLayout layoutContent,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCaptureModeLeftInactive,
      @NonNull TextView tvCaptureModeRightInactive, @NonNull TextView tvCurrentCaptureMode,
      @NonNull TextView tvPhotoMode, @NonNull View view2, @NonNull View view3,
      @NonNull LinearLayout viewCameraPreview) {
    this.rootView = rootView;
    this.constraintLayoutChild = constraintLayoutChild;
    this.frameLayoutParent = frameLayoutParent;
    this.ivCapturePhoto = ivCapturePhoto;
    this.ivExit = ivExit;
    this.ivFlashAuto = ivFlashAuto;
    this.ivPhotoAlbum = ivPhotoAlbum;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.tvCaptureModeLeftInactive = tvCaptureModeLeftInactive;
    this.tvCaptureModeRightInactive = tvCaptureModeRightInactive;
    this.tvCurrentCaptureMode = tvCurrentCaptureMode;
    this.tvPhotoMode = tvPhotoMode;
    this.view2 = view2;
    this.view3 = view3;
    this.viewCameraPreview = viewCameraPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand, so bind always receives the
    // layout's own root and never the parent. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of activity_camera; a root of another type
   * fails with ClassCastException at the casts below.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view stops the search, so only that view
      // is reported even when others are also missing. For example, if iv_exit is absent, id holds
      // R.id.iv_exit at the break and the message names that resource.
      id = R.id.constraint_layout_child;
      ConstraintLayout constraintLayoutChild = rootView.findViewById(id);
      if (constraintLayoutChild == null) {
        break missingId;
      }

      id = R.id.frame_layout_parent;
      FrameLayout frameLayoutParent = rootView.findViewById(id);
      if (frameLayoutParent == null) {
        break missingId;
      }

      id = R.id.iv_capture_photo;
      ImageView ivCapturePhoto = rootView.findViewById(id);
      if (ivCapturePhoto == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_flash_auto;
      ImageView ivFlashAuto = rootView.findViewById(id);
      if (ivFlashAuto == null) {
        break missingId;
      }

      id = R.id.iv_photo_album;
      ImageView ivPhotoAlbum = rootView.findViewById(id);
      if (ivPhotoAlbum == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and used as layoutContent, so both fields point
      // to the same view.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_capture_mode_left_inactive;
      TextView tvCaptureModeLeftInactive = rootView.findViewById(id);
      if (tvCaptureModeLeftInactive == null) {
        break missingId;
      }

      id = R.id.tv_capture_mode_right_inactive;
      TextView tvCaptureModeRightInactive = rootView.findViewById(id);
      if (tvCaptureModeRightInactive == null) {
        break missingId;
      }

      id = R.id.tv_current_capture_mode;
      TextView tvCurrentCaptureMode = rootView.findViewById(id);
      if (tvCurrentCaptureMode == null) {
        break missingId;
      }

      id = R.id.tv_photo_mode;
      TextView tvPhotoMode = rootView.findViewById(id);
      if (tvPhotoMode == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_camera_preview;
      LinearLayout viewCameraPreview = rootView.findViewById(id);
      if (viewCameraPreview == null) {
        break missingId;
      }

      return new ActivityCameraBinding((ConstraintLayout) rootView, constraintLayoutChild,
          frameLayoutParent, ivCapturePhoto, ivExit, ivFlashAuto, ivPhotoAlbum, layoutContent,
          progressBar, tvCaptureModeLeftInactive, tvCaptureModeRightInactive, tvCurrentCaptureMode,
          tvPhotoMode, view2, view3, viewCameraPreview);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
