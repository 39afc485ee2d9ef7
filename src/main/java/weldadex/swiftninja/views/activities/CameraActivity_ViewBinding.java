/*
 * Connects CameraActivity's annotated fields and click methods to the views of its layout. The
 * constructor finds each required view by id, assigns it to the activity field and attaches click
 * listeners that forward to the activity's handlers, then loads the chooser title string. unbind
 * reverses this by nulling the activity fields and detaching the listeners, and a second call
 * throws.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private CameraActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewLeftModeInactive;

  private View viewRightModeInactive;

  private View viewCapturePhoto;

  private View viewPhotoAlbum;

  private View viewExit;

  private View viewFlashAuto;

  public CameraActivity_ViewBinding(CameraActivity target) {
    // Searches the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup fail, and the description string names the field in the
    // error message.
    target.mCameraPreview = Utils.findRequiredViewAsType(source, R.id.view_camera_preview, "field 'mCameraPreview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_capture_mode_left_inactive, "field 'mTvCaptureModeLeft' and method 'onClickLeftModeInactive'");
    target.mTvCaptureModeLeft = Utils.castView(view, R.id.tv_capture_mode_left_inactive, "field 'mTvCaptureModeLeft'", TextView.class);
    viewLeftModeInactive = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeftModeInactive(p0);
      }
    });
    target.mTvCaptureModeActive = Utils.findRequiredViewAsType(source, R.id.tv_current_capture_mode, "field 'mTvCaptureModeActive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_capture_mode_right_inactive, "field 'mTvCaptureModeRight' and method 'onClickRightModeInactive'");
    target.mTvCaptureModeRight = Utils.castView(view, R.id.tv_capture_mode_right_inactive, "field 'mTvCaptureModeRight'", TextView.class);
    viewRightModeInactive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightModeInactive(p0);
      }
    });
    target.mConstraintLayoutChild = Utils.findRequiredViewAsType(source, R.id.constraint_layout_child, "field 'mConstraintLayoutChild'", ConstraintLayout.class);
    target.mTvPhotoMode = Utils.findRequiredViewAsType(source, R.id.tv_photo_mode, "field 'mTvPhotoMode'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ConstraintLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_capture_photo, "method 'onClickCapturePhoto'");
    viewCapturePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCapturePhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_album, "method 'onClickPhotoAlbum'");
    viewPhotoAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhotoAlbum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'onClickExit'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flash_auto, "method 'onClickFlashAuto'");
    viewFlashAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView because onClickFlashAuto takes that type.
        target.onClickFlashAuto(Utils.castParam(p0, "doClick", 0, "onClickFlashAuto", 0, ImageView.class));
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The @BindString field is resolved once here, at bind time.
    target.resStringSelectSource = res.getString(R.string.title_select_source);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraPreview = null;
    target.mTvCaptureModeLeft = null;
    target.mTvCaptureModeActive = null;
    target.mTvCaptureModeRight = null;
    target.mConstraintLayoutChild = null;
    target.mTvPhotoMode = null;
    target.layoutContent = null;
    target.mProgressBar = null;

    // Removing the listeners drops the views' references to the activity.
    viewLeftModeInactive.setOnClickListener(null);
    viewLeftModeInactive = null;
    viewRightModeInactive.setOnClickListener(null);
    viewRightModeInactive = null;
    viewCapturePhoto.setOnClickListener(null);
    viewCapturePhoto = null;
    viewPhotoAlbum.setOnClickListener(null);
    viewPhotoAlbum = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewFlashAuto.setOnClickListener(null);
    viewFlashAuto = null;
  }
}
