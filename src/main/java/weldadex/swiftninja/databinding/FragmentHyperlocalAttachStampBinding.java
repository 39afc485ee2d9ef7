/*
 * Binds the attach-stamp screen's layout to typed fields. `inflate` builds the view tree from the
 * layout resource and passes its root to `bind`. `bind` looks up twelve child views by id and
 * keeps them in public final fields, so callers read the views directly and never search the tree
 * again. A binding is either returned complete, with every field non-null, or not created at all
 * because `bind` throws. `getRoot` gives back the RelativeLayout at the top of the tree, for the
 * caller to put on screen.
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

/**
 * Implementing ViewBinding lets generic code hold any binding and ask it only for its root view.
 */
public final class FragmentHyperlocalAttachStampBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It stays private and is reached through `getRoot`, which returns
   * it as a RelativeLayout rather than a plain View.
   */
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
  public final TextView textHeaderAttachStamp;

  @NonNull
  public final TextView textStampId;

  /**
   * Private, so instances come only from `bind`, which passes views it has already found. The
   * constructor only stores the references.
   */
  private FragmentHyperlocalAttachStampBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonBarcodeScanner, @NonNull Button buttonPhoneCamera,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull SurfaceView cameraSurfaceView,
      @NonNull FilterEmojiEditText editScanBarcode, @NonNull RelativeLayout layoutCameraScanner,
      @NonNull RelativeLayout layoutCameraScannerHolder,
      @NonNull LinearLayout layoutScannerToggle, @NonNull LinearLayout layoutStampId,
      @NonNull TextView textDuplicateError, @NonNull TextView textHeaderAttachStamp,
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
    this.textHeaderAttachStamp = textHeaderAttachStamp;
    this.textStampId = textStampId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHyperlocalAttachStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHyperlocalAttachStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that suit
    // the parent's type, while the adding is left to the next step.
    View root = inflater.inflate(R.layout.fragment_hyperlocal_attach_stamp, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHyperlocalAttachStampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this fixed order, and id is reassigned before each one. If
      // button_phone_camera and text_stamp_id were both absent, only button_phone_camera would
      // appear in the error.
      id = R.id.button_barcode_scanner;
      // findViewById searches only this root's subtree, so a view with the right id elsewhere in
      // the window does not count.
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

      id = R.id.text_header_attach_stamp;
      TextView textHeaderAttachStamp = rootView.findViewById(id);
      if (textHeaderAttachStamp == null) {
        break missingId;
      }

      id = R.id.text_stamp_id;
      TextView textStampId = rootView.findViewById(id);
      if (textStampId == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout. It runs only after all twelve
      // lookups succeed, so a missing view is reported before a wrong root type.
      return new FragmentHyperlocalAttachStampBinding((RelativeLayout) rootView,
          buttonBarcodeScanner, buttonPhoneCamera, cameraFocusFrameView, cameraSurfaceView,
          editScanBarcode, layoutCameraScanner, layoutCameraScannerHolder, layoutScannerToggle,
          layoutStampId, textDuplicateError, textHeaderAttachStamp, textStampId);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
