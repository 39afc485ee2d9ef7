/*
 * Binds the activity_pickup_attach_stamp layout, rooted at a RelativeLayout, to typed fields,
 * among them a Toolbar, a SurfaceView with a CameraFocusFrameView, a FilterEmojiEditText, buttons
 * and text rows. Callers reach it through inflate, which inflates the layout and delegates, or
 * through bind on a tree they already hold. bind performs eighteen lookups by id in a fixed order
 * and constructs the binding only if every one finds a view. The first miss ends the method with a
 * NullPointerException. All fields are final, so the binding keeps referring to the views it was
 * built with.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityPickupAttachStampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final Button buttonAttachStamp;

  @NonNull
  public final Button buttonBarcodeScanner;

  @NonNull
  public final Button buttonPhoneCamera;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  /**
   * Stored as a plain SurfaceView: this class only holds the reference and does nothing with its
   * surface.
   */
  @NonNull
  public final SurfaceView cameraSurfaceView;

  /**
   * bind casts to this type, so the view with id edit_scan_barcode must be a FilterEmojiEditText
   * or a subclass of it.
   */
  @NonNull
  public final FilterEmojiEditText editScanBarcode;

  @NonNull
  public final RelativeLayout layoutCameraScanner;

  @NonNull
  public final RelativeLayout layoutCameraScannerHolder;

  /**
   * The root itself, not a looked-up child, so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutOriginalId;

  @NonNull
  public final LinearLayout layoutScannerToggle;

  @NonNull
  public final LinearLayout layoutStampId;

  @NonNull
  public final LinearLayout layoutToolbarTitle;

  @NonNull
  public final TextView textDuplicateError;

  @NonNull
  public final TextView textHeaderAttachStamp;

  @NonNull
  public final TextView textStampId;

  @NonNull
  public final TextView textViewOriginalId;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters are assigned in the order given. Several neighbours share a type, so if the
   * arguments in bind's call were swapped, the code would still compile but the wrong views would
   * be bound.
   */
  private ActivityPickupAttachStampBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar appBar, @NonNull Button buttonAttachStamp,
      @NonNull Button buttonBarcodeScanner, @NonNull Button buttonPhoneCamera,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull SurfaceView cameraSurfaceView,
      @NonNull FilterEmojiEditText editScanBarcode, @NonNull RelativeLayout layoutCameraScanner,
      @NonNull RelativeLayout layoutCameraScannerHolder, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutOriginalId, @NonNull LinearLayout layoutScannerToggle,
      @NonNull LinearLayout layoutStampId, @NonNull LinearLayout layoutToolbarTitle,
      @NonNull TextView textDuplicateError, @NonNull TextView textHeaderAttachStamp,
      @NonNull TextView textStampId, @NonNull TextView textViewOriginalId,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonAttachStamp = buttonAttachStamp;
    this.buttonBarcodeScanner = buttonBarcodeScanner;
    this.buttonPhoneCamera = buttonPhoneCamera;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.editScanBarcode = editScanBarcode;
    this.layoutCameraScanner = layoutCameraScanner;
    this.layoutCameraScannerHolder = layoutCameraScannerHolder;
    this.layoutContent = layoutContent;
    this.layoutOriginalId = layoutOriginalId;
    this.layoutScannerToggle = layoutScannerToggle;
    this.layoutStampId = layoutStampId;
    this.layoutToolbarTitle = layoutToolbarTitle;
    this.textDuplicateError = textDuplicateError;
    this.textHeaderAttachStamp = textHeaderAttachStamp;
    this.textStampId = textStampId;
    this.textViewOriginalId = textViewOriginalId;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupAttachStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams during inflation. When attachToParent is true, parent
   * must be non-null because addView is then called on it, after which bind runs on the same root.
   */
  @NonNull
  public static ActivityPickupAttachStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pickup_attach_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the inflated root of this layout. If the root is of another class, the cast for
   * layoutContent throws ClassCastException, but only once the earlier lookups have succeeded.
   */
  @NonNull
  public static ActivityPickupAttachStampBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. For example, with app_bar and the three buttons present but
    // camera_focus_frame_view absent, the break leaves id at R.id.camera_focus_frame_view and no
    // later view is checked.
    missingId: {
      id = R.id.app_bar;
      Toolbar appBar = (Toolbar) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_attach_stamp;
      Button buttonAttachStamp = (Button) rootView.findViewById(id);
      if (buttonAttachStamp == null) {
        break missingId;
      }

      id = R.id.button_barcode_scanner;
      Button buttonBarcodeScanner = (Button) rootView.findViewById(id);
      if (buttonBarcodeScanner == null) {
        break missingId;
      }

      id = R.id.button_phone_camera;
      Button buttonPhoneCamera = (Button) rootView.findViewById(id);
      if (buttonPhoneCamera == null) {
        break missingId;
      }

      id = R.id.camera_focus_frame_view;
      // A view with this id that is not a CameraFocusFrameView throws ClassCastException instead
      // of reaching the missing-view path.
      CameraFocusFrameView cameraFocusFrameView = (CameraFocusFrameView) rootView.findViewById(id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      id = R.id.camera_surface_view;
      SurfaceView cameraSurfaceView = (SurfaceView) rootView.findViewById(id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.edit_scan_barcode;
      FilterEmojiEditText editScanBarcode = (FilterEmojiEditText) rootView.findViewById(id);
      if (editScanBarcode == null) {
        break missingId;
      }

      id = R.id.layout_camera_scanner;
      RelativeLayout layoutCameraScanner = (RelativeLayout) rootView.findViewById(id);
      if (layoutCameraScanner == null) {
        break missingId;
      }

      id = R.id.layout_camera_scanner_holder;
      RelativeLayout layoutCameraScannerHolder = (RelativeLayout) rootView.findViewById(id);
      if (layoutCameraScannerHolder == null) {
        break missingId;
      }

      // No lookup here: the root serves as layoutContent, and the id checks continue with
      // layout_original_id.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.layout_original_id;
      LinearLayout layoutOriginalId = (LinearLayout) rootView.findViewById(id);
      if (layoutOriginalId == null) {
        break missingId;
      }

      id = R.id.layout_scanner_toggle;
      LinearLayout layoutScannerToggle = (LinearLayout) rootView.findViewById(id);
      if (layoutScannerToggle == null) {
        break missingId;
      }

      id = R.id.layout_stamp_id;
      LinearLayout layoutStampId = (LinearLayout) rootView.findViewById(id);
      if (layoutStampId == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_title;
      LinearLayout layoutToolbarTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutToolbarTitle == null) {
        break missingId;
      }

      id = R.id.text_duplicate_error;
      TextView textDuplicateError = (TextView) rootView.findViewById(id);
      if (textDuplicateError == null) {
        break missingId;
      }

      id = R.id.text_header_attach_stamp;
      TextView textHeaderAttachStamp = (TextView) rootView.findViewById(id);
      if (textHeaderAttachStamp == null) {
        break missingId;
      }

      id = R.id.text_stamp_id;
      TextView textStampId = (TextView) rootView.findViewById(id);
      if (textStampId == null) {
        break missingId;
      }

      id = R.id.text_view_original_id;
      TextView textViewOriginalId = (TextView) rootView.findViewById(id);
      if (textViewOriginalId == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The root appears twice, as rootView
      // and as layoutContent.
      return new ActivityPickupAttachStampBinding((RelativeLayout) rootView, appBar,
          buttonAttachStamp, buttonBarcodeScanner, buttonPhoneCamera, cameraFocusFrameView,
          cameraSurfaceView, editScanBarcode, layoutCameraScanner, layoutCameraScannerHolder,
          layoutContent, layoutOriginalId, layoutScannerToggle, layoutStampId, layoutToolbarTitle,
          textDuplicateError, textHeaderAttachStamp, textStampId, textViewOriginalId, toolbarTitle);
    }
    // getResourceName gives "package:type/entry", e.g. "weldadex.swiftninja:id/text_stamp_id" when
    // that view is absent. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result valid. The message is
    // the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
