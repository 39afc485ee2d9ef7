/*
 * Binds the stamp-attach layout. inflate builds R.layout.fragment_odp_attach_stamp and passes the
 * root to bind. bind resolves twelve child views by id in a fixed order and stores them, with the
 * RelativeLayout root, in final fields. The first missing id stops the chain of lookups and raises
 * a NullPointerException that names it.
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

public final class FragmentOdpAttachStampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBarcodeScanner;

  @NonNull
  public final Button buttonPhoneCamera;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  @NonNull
  public final SurfaceView cameraSurfaceView;

  /**
   * Declared as FilterEmojiEditText, so the view at edit_scan_barcode must be that class or a
   * subclass; a plain EditText there throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FilterEmojiEditText editScanBarcode;

  @NonNull
  public final RelativeLayout layoutCameraScanner;

  @NonNull
  public final RelativeLayout layoutCameraScannerHolder;

  @NonNull
  public final LinearLayout layoutScannerToggle;

  @NonNull
  public final LinearLayout layoutStampId;

  @NonNull
  public final TextView textDuplicateError;

  @NonNull
  public final TextView textLabelAttachStamp;

  @NonNull
  public final TextView textStampId;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing.
   */
  private FragmentOdpAttachStampBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonBarcodeScanner, @NonNull Button buttonPhoneCamera,
      @NonNull CameraFocusFrameView cameraFocusFrameView,
      @NonNull SurfaceView cameraSurfaceView, @NonNull FilterEmojiEditText editScanBarcode,
      @NonNull RelativeLayout layoutCameraScanner,
      @NonNull RelativeLayout layoutCameraScannerHolder,
      @NonNull LinearLayout layoutScannerToggle, @NonNull LinearLayout layoutStampId,
      @NonNull TextView textDuplicateError, @NonNull TextView textLabelAttachStamp,
      @NonNull TextView textStampId) {
    this.rootView = rootView;
    this.buttonBarcodeScanner = buttonBarcodeScanner;
    this.buttonPhoneCamera = buttonPhoneCamera;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.editScanBarcode = editScanBarcode;
    this.layoutCameraScanner = layoutCameraScanner;
    this.layoutCameraScannerHolder = layoutCameraScannerHolder;
    this.layoutScannerToggle = layoutScannerToggle;
    this.layoutStampId = layoutStampId;
    this.textDuplicateError = textDuplicateError;
    this.textLabelAttachStamp = textLabelAttachStamp;
    this.textStampId = textStampId;
  }

  /**
   * Returns the same RelativeLayout that bind received. The return type is narrower than
   * ViewBinding's View, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOdpAttachStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to resolve
    // against and nothing is attached; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOdpAttachStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and, if requested, attached afterwards through
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_odp_attach_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOdpAttachStampBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last assigned value survives a break
    // and can be turned into a resource name after the block.
    int id;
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

      id = R.id.layout_camera_scanner_holder;
      RelativeLayout layoutCameraScannerHolder = rootView.findViewById(id);
      if (layoutCameraScannerHolder == null) {
        break missingId;
      }

      id = R.id.layout_scanner_toggle;
      LinearLayout layoutScannerToggle = rootView.findViewById(id);
      if (layoutScannerToggle == null) {
        break missingId;
      }

      id = R.id.layout_stamp_id;
      LinearLayout layoutStampId = rootView.findViewById(id);
      if (layoutStampId == null) {
        break missingId;
      }

      id = R.id.text_duplicate_error;
      TextView textDuplicateError = rootView.findViewById(id);
      if (textDuplicateError == null) {
        break missingId;
      }

      id = R.id.text_label_attach_stamp;
      TextView textLabelAttachStamp = rootView.findViewById(id);
      if (textLabelAttachStamp == null) {
        break missingId;
      }

      id = R.id.text_stamp_id;
      TextView textStampId = rootView.findViewById(id);
      if (textStampId == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The RelativeLayout cast throws
      // ClassCastException if the layout root is a different ViewGroup.
      return new FragmentOdpAttachStampBinding((RelativeLayout) rootView, buttonBarcodeScanner,
          buttonPhoneCamera, cameraFocusFrameView, cameraSurfaceView, editScanBarcode,
          layoutCameraScanner, layoutCameraScannerHolder, layoutScannerToggle, layoutStampId,
          textDuplicateError, textLabelAttachStamp, textStampId);
    }
    // getResourceName turns the integer id into its package:type/entry name. A missing
    // text_stamp_id yields a name ending in id/text_stamp_id, which gives a readable error instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
