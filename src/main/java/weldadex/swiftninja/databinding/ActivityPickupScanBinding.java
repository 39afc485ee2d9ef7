/*
 * Binds the pickup scanning screen's layout to one object that holds a typed reference to each
 * required view, so callers can use fields instead of repeated lookups. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each view by id in a fixed order and fails with a
 * NullPointerException naming the first id it cannot find. Two of the fields are nested bindings
 * built from included views rather than plain views. The finished object is immutable, and getRoot
 * returns the same view that bind received.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class ActivityPickupScanBinding implements ViewBinding {
  /**
   * The inflated root that bind received, cast to RelativeLayout; getRoot hands back this exact
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built by AppBarExtendingActivityBinding.bind from the included view, not the
   * view itself, so its children are reached through that binding's own fields.
   */
  @NonNull
  public final AppBarExtendingActivityBinding appBarExtendingActivity;

  @NonNull
  public final Button buttonBarcodeScanner;

  @NonNull
  public final Button buttonPhoneCamera;

  @NonNull
  public final Button buttonQrComplete;

  @NonNull
  public final Button buttonQrDecline;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  @NonNull
  public final SurfaceView cameraSurfaceView;

  @NonNull
  public final View centerShim;

  @NonNull
  public final FilterEmojiEditText editScanBarcode;

  @NonNull
  public final FilterEmojiEditText editTextSearchInput;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final ImageView imageViewQrHashed;

  @NonNull
  public final RelativeLayout layoutCameraFocusArea;

  @NonNull
  public final RelativeLayout layoutCameraScanner;

  @NonNull
  public final RelativeLayout layoutCameraScannerHolder;

  /**
   * Refers to the same object as rootView: bind casts the root instead of looking it up by id, so
   * there are two names for one view.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutEditScanner;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final RelativeLayout layoutOverlayProgressBar;

  @NonNull
  public final LinearLayout layoutScannerToggle;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSwitchEnableSwipe;

  @NonNull
  public final RelativeLayout layoutTabScanned;

  @NonNull
  public final RelativeLayout layoutTabToScan;

  @NonNull
  public final LinearLayout layoutTabs;

  /**
   * A nested binding wrapped around the included view found under network_status_offline_bar, not
   * a plain view.
   */
  @NonNull
  public final NetworkStatusBarBinding networkStatusOfflineBar;

  @NonNull
  public final TextView qrLabel;

  @NonNull
  public final RecyclerView recyclerViewScannedParcelList;

  @NonNull
  public final RecyclerView recyclerViewToScanParcelList;

  @NonNull
  public final RelativeLayout relativeLayoutQrContainer;

  @NonNull
  public final SwitchCompat switchEnableSwipe;

  @NonNull
  public final TextView textLabelDevice;

  @NonNull
  public final TextView textScannedCount;

  @NonNull
  public final TextView textSwitchEnableSwipe;

  @NonNull
  public final TextView textToScanCount;

  @NonNull
  public final TextView textViewJobId;

  @NonNull
  public final TextView textViewListUnavailable;

  @NonNull
  public final TextView textViewOtp;

  @NonNull
  public final TextView textViewQrError;

  @NonNull
  public final TextView textViewQrHeader;

  @NonNull
  public final TextView textViewVendorCode;

  @NonNull
  public final View viewScannedCountHighlight;

  @NonNull
  public final View viewUnScannedCountHighlight;

  @NonNull
  public final ProgressBar yellowCircularProgressbar;

  /**
   * Private, so the only way to build an instance is through bind. The constructor stores each
   * argument without checking it; the promise that every field is non-null comes from the null
   * checks in bind.
   */
  private ActivityPickupScanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarExtendingActivityBinding appBarExtendingActivity,
      @NonNull Button buttonBarcodeScanner, @NonNull Button buttonPhoneCamera,
      @NonNull Button buttonQrComplete, @NonNull Button buttonQrDecline,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull SurfaceView cameraSurfaceView,
      @NonNull View centerShim, @NonNull FilterEmojiEditText editScanBarcode,
      @NonNull FilterEmojiEditText editTextSearchInput, @NonNull ImageView imageViewQr,
      @NonNull ImageView imageViewQrHashed, @NonNull RelativeLayout layoutCameraFocusArea,
      @NonNull RelativeLayout layoutCameraScanner,
      @NonNull RelativeLayout layoutCameraScannerHolder, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutEditScanner, @NonNull RelativeLayout layoutList,
      @NonNull RelativeLayout layoutOverlayProgressBar,
      @NonNull LinearLayout layoutScannerToggle, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutSwitchEnableSwipe, @NonNull RelativeLayout layoutTabScanned,
      @NonNull RelativeLayout layoutTabToScan, @NonNull LinearLayout layoutTabs,
      @NonNull NetworkStatusBarBinding networkStatusOfflineBar, @NonNull TextView qrLabel,
      @NonNull RecyclerView recyclerViewScannedParcelList,
      @NonNull RecyclerView recyclerViewToScanParcelList,
      @NonNull RelativeLayout relativeLayoutQrContainer, @NonNull SwitchCompat switchEnableSwipe,
      @NonNull TextView textLabelDevice, @NonNull TextView textScannedCount,
      @NonNull TextView textSwitchEnableSwipe, @NonNull TextView textToScanCount,
      @NonNull TextView textViewJobId, @NonNull TextView textViewListUnavailable,
      @NonNull TextView textViewOtp, @NonNull TextView textViewQrError,
      @NonNull TextView textViewQrHeader, @NonNull TextView textViewVendorCode,
      @NonNull View viewScannedCountHighlight, @NonNull View viewUnScannedCountHighlight,
      @NonNull ProgressBar yellowCircularProgressbar) {
    this.rootView = rootView;
    this.appBarExtendingActivity = appBarExtendingActivity;
    this.buttonBarcodeScanner = buttonBarcodeScanner;
    this.buttonPhoneCamera = buttonPhoneCamera;
    this.buttonQrComplete = buttonQrComplete;
    this.buttonQrDecline = buttonQrDecline;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.centerShim = centerShim;
    this.editScanBarcode = editScanBarcode;
    this.editTextSearchInput = editTextSearchInput;
    this.imageViewQr = imageViewQr;
    this.imageViewQrHashed = imageViewQrHashed;
    this.layoutCameraFocusArea = layoutCameraFocusArea;
    this.layoutCameraScanner = layoutCameraScanner;
    this.layoutCameraScannerHolder = layoutCameraScannerHolder;
    this.layoutContent = layoutContent;
    this.layoutEditScanner = layoutEditScanner;
    this.layoutList = layoutList;
    this.layoutOverlayProgressBar = layoutOverlayProgressBar;
    this.layoutScannerToggle = layoutScannerToggle;
    this.layoutSearch = layoutSearch;
    this.layoutSwitchEnableSwipe = layoutSwitchEnableSwipe;
    this.layoutTabScanned = layoutTabScanned;
    this.layoutTabToScan = layoutTabToScan;
    this.layoutTabs = layoutTabs;
    this.networkStatusOfflineBar = networkStatusOfflineBar;
    this.qrLabel = qrLabel;
    this.recyclerViewScannedParcelList = recyclerViewScannedParcelList;
    this.recyclerViewToScanParcelList = recyclerViewToScanParcelList;
    this.relativeLayoutQrContainer = relativeLayoutQrContainer;
    this.switchEnableSwipe = switchEnableSwipe;
    this.textLabelDevice = textLabelDevice;
    this.textScannedCount = textScannedCount;
    this.textSwitchEnableSwipe = textSwitchEnableSwipe;
    this.textToScanCount = textToScanCount;
    this.textViewJobId = textViewJobId;
    this.textViewListUnavailable = textViewListUnavailable;
    this.textViewOtp = textViewOtp;
    this.textViewQrError = textViewQrError;
    this.textViewQrHeader = textViewQrHeader;
    this.textViewVendorCode = textViewVendorCode;
    this.viewScannedCountHighlight = viewScannedCountHighlight;
    this.viewUnScannedCountHighlight = viewUnScannedCountHighlight;
    this.yellowCircularProgressbar = yellowCircularProgressbar;
  }

  /**
   * Returns the view passed to bind. This is what an activity would hand to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching: the layout is inflated without a
   * parent's layout parameters and is left detached.
   */
  @NonNull
  public static ActivityPickupScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout parameters used during inflation even when
   * attachToParent is false. When attachToParent is true the parent must not be null, because it
   * is dereferenced to add the view.
   */
  @NonNull
  public static ActivityPickupScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false, so inflate returns the layout's own root
    // rather than the parent, and bind then receives the view it expects.
    View root = inflater.inflate(R.layout.activity_pickup_scan, parent, false);
    // Attaching happens here, after inflation, so the returned root stays the layout root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation path ends in bind, so a layout that lacks a required id fails here with the
    // same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView and builds the binding only if all of them are
   * found. rootView must be a RelativeLayout, because it is cast to that type both for
   * layoutContent and for the root field. A lookup that finds a view of a different type than its
   * local variable fails the assignment with ClassCastException.
   */
  @NonNull
  public static ActivityPickupScanBinding bind(@NonNull View rootView) {
    // Always holds the id that is currently being looked up. That way, after a break, it names
    // exactly the view that was missing, which the error message needs.
    int id;
    // Breaking out of this labeled block is the single failure path. Every failed lookup jumps to
    // the code after the block, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.app_bar_extending_activity;
      View appBarExtendingActivity = rootView.findViewById(id);
      // This first check is inverted compared with the rest: a missing app bar skips the whole
      // body and falls out of the block with id still set to app_bar_extending_activity.
      if (appBarExtendingActivity != null) {
        // Builds the nested binding straight away, so the included layout's own required views are
        // checked by that binding's bind before any later view here is looked up.
        AppBarExtendingActivityBinding binding_appBarExtendingActivity = AppBarExtendingActivityBinding.bind(appBarExtendingActivity);
        // Each lookup below sets id before calling findViewById, so the failure path reports the
        // right name. Example: if all views up to button_barcode_scanner are found but
        // button_phone_camera is not, id is R.id.button_phone_camera when the break happens, and
        // that name ends up in the exception.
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

        id = R.id.button_qr_complete;
        Button buttonQrComplete = rootView.findViewById(id);
        if (buttonQrComplete == null) {
          break missingId;
        }

        id = R.id.button_qr_decline;
        Button buttonQrDecline = rootView.findViewById(id);
        if (buttonQrDecline == null) {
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

        id = R.id.center_shim;
        View centerShim = rootView.findViewById(id);
        if (centerShim == null) {
          break missingId;
        }

        id = R.id.edit_scan_barcode;
        FilterEmojiEditText editScanBarcode = rootView.findViewById(id);
        if (editScanBarcode == null) {
          break missingId;
        }

        id = R.id.edit_text_search_input;
        FilterEmojiEditText editTextSearchInput = rootView.findViewById(id);
        if (editTextSearchInput == null) {
          break missingId;
        }

        id = R.id.image_view_qr;
        ImageView imageViewQr = rootView.findViewById(id);
        if (imageViewQr == null) {
          break missingId;
        }

        id = R.id.image_view_qr_hashed;
        ImageView imageViewQrHashed = rootView.findViewById(id);
        if (imageViewQrHashed == null) {
          break missingId;
        }

        id = R.id.layout_camera_focus_area;
        RelativeLayout layoutCameraFocusArea = rootView.findViewById(id);
        if (layoutCameraFocusArea == null) {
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

        // Not looked up by id, and id is not updated here, so no failure can ever be reported for
        // layoutContent; it is simply the root cast to RelativeLayout.
        RelativeLayout layoutContent = (RelativeLayout) rootView;

        id = R.id.layout_edit_scanner;
        RelativeLayout layoutEditScanner = rootView.findViewById(id);
        if (layoutEditScanner == null) {
          break missingId;
        }

        id = R.id.layout_list;
        RelativeLayout layoutList = rootView.findViewById(id);
        if (layoutList == null) {
          break missingId;
        }

        id = R.id.layout_overlay_progress_bar;
        RelativeLayout layoutOverlayProgressBar = rootView.findViewById(id);
        if (layoutOverlayProgressBar == null) {
          break missingId;
        }

        id = R.id.layout_scanner_toggle;
        LinearLayout layoutScannerToggle = rootView.findViewById(id);
        if (layoutScannerToggle == null) {
          break missingId;
        }

        id = R.id.layout_search;
        LinearLayout layoutSearch = rootView.findViewById(id);
        if (layoutSearch == null) {
          break missingId;
        }

        id = R.id.layout_switch_enable_swipe;
        LinearLayout layoutSwitchEnableSwipe = rootView.findViewById(id);
        if (layoutSwitchEnableSwipe == null) {
          break missingId;
        }

        id = R.id.layout_tab_scanned;
        RelativeLayout layoutTabScanned = rootView.findViewById(id);
        if (layoutTabScanned == null) {
          break missingId;
        }

        id = R.id.layout_tab_to_scan;
        RelativeLayout layoutTabToScan = rootView.findViewById(id);
        if (layoutTabToScan == null) {
          break missingId;
        }

        id = R.id.layout_tabs;
        LinearLayout layoutTabs = rootView.findViewById(id);
        if (layoutTabs == null) {
          break missingId;
        }

        // The included network bar is first found as a plain View and null-checked, and only then
        // wrapped in its binding. A missing include is therefore reported under this id rather
        // than failing inside NetworkStatusBarBinding.bind.
        id = R.id.network_status_offline_bar;
        View networkStatusOfflineBar = rootView.findViewById(id);
        if (networkStatusOfflineBar == null) {
          break missingId;
        }
        NetworkStatusBarBinding binding_networkStatusOfflineBar = NetworkStatusBarBinding.bind(networkStatusOfflineBar);

        id = R.id.qr_label;
        TextView qrLabel = rootView.findViewById(id);
        if (qrLabel == null) {
          break missingId;
        }

        id = R.id.recycler_view_scanned_parcel_list;
        RecyclerView recyclerViewScannedParcelList = rootView.findViewById(id);
        if (recyclerViewScannedParcelList == null) {
          break missingId;
        }

        id = R.id.recycler_view_to_scan_parcel_list;
        RecyclerView recyclerViewToScanParcelList = rootView.findViewById(id);
        if (recyclerViewToScanParcelList == null) {
          break missingId;
        }

        id = R.id.relative_layout_qr_container;
        RelativeLayout relativeLayoutQrContainer = rootView.findViewById(id);
        if (relativeLayoutQrContainer == null) {
          break missingId;
        }

        id = R.id.switch_enable_swipe;
        SwitchCompat switchEnableSwipe = rootView.findViewById(id);
        if (switchEnableSwipe == null) {
          break missingId;
        }

        id = R.id.text_label_device;
        TextView textLabelDevice = rootView.findViewById(id);
        if (textLabelDevice == null) {
          break missingId;
        }

        id = R.id.text_scanned_count;
        TextView textScannedCount = rootView.findViewById(id);
        if (textScannedCount == null) {
          break missingId;
        }

        id = R.id.text_switch_enable_swipe;
        TextView textSwitchEnableSwipe = rootView.findViewById(id);
        if (textSwitchEnableSwipe == null) {
          break missingId;
        }

        id = R.id.text_to_scan_count;
        TextView textToScanCount = rootView.findViewById(id);
        if (textToScanCount == null) {
          break missingId;
        }

        id = R.id.text_view_job_id;
        TextView textViewJobId = rootView.findViewById(id);
        if (textViewJobId == null) {
          break missingId;
        }

        id = R.id.text_view_list_unavailable;
        TextView textViewListUnavailable = rootView.findViewById(id);
        if (textViewListUnavailable == null) {
          break missingId;
        }

        id = R.id.text_view_otp;
        TextView textViewOtp = rootView.findViewById(id);
        if (textViewOtp == null) {
          break missingId;
        }

        id = R.id.text_view_qr_error;
        TextView textViewQrError = rootView.findViewById(id);
        if (textViewQrError == null) {
          break missingId;
        }

        id = R.id.text_view_qr_header;
        TextView textViewQrHeader = rootView.findViewById(id);
        if (textViewQrHeader == null) {
          break missingId;
        }

        id = R.id.text_view_vendor_code;
        TextView textViewVendorCode = rootView.findViewById(id);
        if (textViewVendorCode == null) {
          break missingId;
        }

        id = R.id.view_scanned_count_highlight;
        View viewScannedCountHighlight = rootView.findViewById(id);
        if (viewScannedCountHighlight == null) {
          break missingId;
        }

        id = R.id.view_un_scanned_count_highlight;
        View viewUnScannedCountHighlight = rootView.findViewById(id);
        if (viewUnScannedCountHighlight == null) {
          break missingId;
        }

        id = R.id.yellow_circular_progressbar;
        ProgressBar yellowCircularProgressbar = rootView.findViewById(id);
        if (yellowCircularProgressbar == null) {
          break missingId;
        }

        // Reached only when every lookup above succeeded. The arguments must follow the
        // constructor's parameter order, because many of them share a type (for example TextView
        // or RelativeLayout) and a swap would still compile.
        return new ActivityPickupScanBinding((RelativeLayout) rootView, binding_appBarExtendingActivity,
            buttonBarcodeScanner, buttonPhoneCamera, buttonQrComplete, buttonQrDecline,
            cameraFocusFrameView, cameraSurfaceView, centerShim, editScanBarcode, editTextSearchInput,
            imageViewQr, imageViewQrHashed, layoutCameraFocusArea, layoutCameraScanner,
            layoutCameraScannerHolder, layoutContent, layoutEditScanner, layoutList,
            layoutOverlayProgressBar, layoutScannerToggle, layoutSearch, layoutSwitchEnableSwipe,
            layoutTabScanned, layoutTabToScan, layoutTabs, binding_networkStatusOfflineBar, qrLabel,
            recyclerViewScannedParcelList, recyclerViewToScanParcelList, relativeLayoutQrContainer,
            switchEnableSwipe, textLabelDevice, textScannedCount, textSwitchEnableSwipe,
            textToScanCount, textViewJobId, textViewListUnavailable, textViewOtp, textViewQrError,
            textViewQrHeader, textViewVendorCode, viewScannedCountHighlight,
            viewUnScannedCountHighlight, yellowCircularProgressbar);
      }
    }
    // Turns the last attempted id into its full resource name, in the package:type/entry form that
    // Resources.getResourceName returns, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal a required view that is absent; inflate passes it
    // on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
