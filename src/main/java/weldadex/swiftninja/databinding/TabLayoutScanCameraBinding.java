/*
 * Gives typed access to the camera preview and overlay views of the tab_layout_scan_camera layout.
 * inflate creates the tree and delegates to bind. bind resolves five children by id and keeps them
 * with the RelativeLayout root. One child has the type CameraFocusFrameView from the app's
 * barcodescanner package. The checks run in a fixed order, and the first absent child ends binding
 * with a NullPointerException.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;

public final class TabLayoutScanCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id must resolve to a CameraFocusFrameView, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  @NonNull
  public final SurfaceView cameraSurfaceView;

  /**
   * Found by id, unlike the parcel-list bindings, which reuse their root as their layout field.
   */
  @NonNull
  public final RelativeLayout layoutCameraPreview;

  @NonNull
  public final LinearLayout layoutGreeting;

  @NonNull
  public final LinearLayout layoutStartRoute;

  private TabLayoutScanCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull SurfaceView cameraSurfaceView,
      @NonNull RelativeLayout layoutCameraPreview, @NonNull LinearLayout layoutGreeting,
      @NonNull LinearLayout layoutStartRoute) {
    this.rootView = rootView;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.layoutCameraPreview = layoutCameraPreview;
    this.layoutGreeting = layoutGreeting;
    this.layoutStartRoute = layoutStartRoute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree with no container layout params; the caller attaches getRoot().
   */
  @NonNull
  public static TabLayoutScanCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutScanCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without adding it, so
    // addView is the only attach step.
    View root = inflater.inflate(R.layout.tab_layout_scan_camera, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutScanCameraBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Any break leaves id set to the child that was just searched for, and the code after the
    // block reports it.
    missingId: {
      id = R.id.camera_focus_frame_view;
      // If a view with this id exists but is another View subclass, the cast throws
      // ClassCastException instead of taking the missing-id path.
      CameraFocusFrameView cameraFocusFrameView = (CameraFocusFrameView) rootView.findViewById(id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      id = R.id.camera_surface_view;
      SurfaceView cameraSurfaceView = (SurfaceView) rootView.findViewById(id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.layout_camera_preview;
      RelativeLayout layoutCameraPreview = (RelativeLayout) rootView.findViewById(id);
      if (layoutCameraPreview == null) {
        break missingId;
      }

      id = R.id.layout_greeting;
      LinearLayout layoutGreeting = (LinearLayout) rootView.findViewById(id);
      if (layoutGreeting == null) {
        break missingId;
      }

      // layout_start_route is checked last, so it is reported only when all four earlier children
      // are present.
      id = R.id.layout_start_route;
      LinearLayout layoutStartRoute = (LinearLayout) rootView.findViewById(id);
      if (layoutStartRoute == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is always
      // reported before a wrong root type.
      return new TabLayoutScanCameraBinding((RelativeLayout) rootView, cameraFocusFrameView,
          cameraSurfaceView, layoutCameraPreview, layoutGreeting, layoutStartRoute);
    }
    // The message ends with the full resource name, for example <package>:id/camera_surface_view
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
