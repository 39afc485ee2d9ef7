/*
 * Binds the fragment_grab_attach_stamp layout, rooted in a LinearLayout, exposing nine views: two
 * buttons, a CameraFocusFrameView and a SurfaceView, a FilterEmojiEditText, a RelativeLayout and a
 * LinearLayout container, and two text views. Callers get an instance from inflate, which inflates
 * the layout and delegates to bind, or from bind on an existing root. bind checks all nine ids in
 * a fixed order and returns only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class FragmentGrabAttachStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBarcodeScanner;

  @NonNull
  public final Button buttonPhoneCamera;

  /**
   * This field's type is the app's own CameraFocusFrameView, so the view found under
   * camera_focus_frame_view must be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  @NonNull
  public final SurfaceView cameraSurfaceView;

  /**
   * This field is typed as the app's FilterEmojiEditText rather than a plain EditText, so the
   * layout must declare that class under edit_scan_barcode.
   */
  @NonNull
  public final FilterEmojiEditText editScanBarcode;

  @NonNull
  public final RelativeLayout layoutCameraScanner;

  @NonNull
  public final LinearLayout layoutScannerToggle;

  @NonNull
  public final TextView textDuplicateError;

  @NonNull
  public final TextView textHeaderAttachStamp;

  /**
   * Private, so an instance exists only after bind has found all nine views.
   */
  private FragmentGrabAttachStampBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBarcodeScanner, @NonNull Button buttonPhoneCamera,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull SurfaceView cameraSurfaceView,
      @NonNull FilterEmojiEditText editScanBarcode, @NonNull RelativeLayout layoutCameraScanner,
      @NonNull LinearLayout layoutScannerToggle, @NonNull TextView textDuplicateError,
      @NonNull TextView textHeaderAttachStamp) {
    this.rootView = rootView;
    this.buttonBarcodeScanner = buttonBarcodeScanner;
    this.buttonPhoneCamera = buttonPhoneCamera;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.editScanBarcode = editScanBarcode;
    this.layoutCameraScanner = layoutCameraScanner;
    this.layoutScannerToggle = layoutScannerToggle;
    this.textDuplicateError = textDuplicateError;
    this.textHeaderAttachStamp = textHeaderAttachStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrabAttachStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrabAttachStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the layout root for bind. The optional addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grab_attach_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrabAttachStampBinding bind(@NonNull View rootView) {
    // The id of each required view is kept before the lookup so a missing one can be reported.
    int id;
    // Each step assigns id before searching, so after a break id names the view that was missing.
    // For example, if button_phone_camera is absent, the remaining seven views are never looked
    // up.
    missingId: {
      id = R.id.button_barcode_scanner;
      Button buttonBarcodeScanner = rootView.findViewById(id);
      if (buttonBarcodeScanner == null) {
        break missingId;
      }

      id = R.id.button_phone_camera;
      Button buttonPhoneCamera = rootView.findViewById(id);
      if (buttonPhoneCamera == null) {
        break missingId;
      }

      id = R.id.camera_focus_frame_view;
      // findViewById is generic, so the result is cast to CameraFocusFrameView on assignment. A
      // view of another class under this id throws ClassCastException rather than breaking out.
      CameraFocusFrameView cameraFocusFrameView = rootView.findViewById(id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      id = R.id.camera_surface_view;
      SurfaceView cameraSurfaceView = rootView.findViewById(id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.edit_scan_barcode;
      FilterEmojiEditText editScanBarcode = rootView.findViewById(id);
      if (editScanBarcode == null) {
        break missingId;
      }

      id = R.id.layout_camera_scanner;
      RelativeLayout layoutCameraScanner = rootView.findViewById(id);
      if (layoutCameraScanner == null) {
        break missingId;
      }

      id = R.id.layout_scanner_toggle;
      LinearLayout layoutScannerToggle = rootView.findViewById(id);
      if (layoutScannerToggle == null) {
        break missingId;
      }

      id = R.id.text_duplicate_error;
      TextView textDuplicateError = rootView.findViewById(id);
      if (textDuplicateError == null) {
        break missingId;
      }

      id = R.id.text_header_attach_stamp;
      TextView textHeaderAttachStamp = rootView.findViewById(id);
      if (textHeaderAttachStamp == null) {
        break missingId;
      }

      // The root cast requires bind to receive this layout's LinearLayout root, even though every
      // child lookup has already succeeded.
      return new FragmentGrabAttachStampBinding((LinearLayout) rootView, buttonBarcodeScanner,
          buttonPhoneCamera, cameraFocusFrameView, cameraSurfaceView, editScanBarcode,
          layoutCameraScanner, layoutScannerToggle, textDuplicateError, textHeaderAttachStamp);
    }
    // getResourceName turns the kept int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
