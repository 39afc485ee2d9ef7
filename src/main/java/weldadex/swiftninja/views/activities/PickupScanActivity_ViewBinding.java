/*
 * Connects a PickupScanActivity to the views of its layout and to the colours, drawables and
 * strings it uses. The constructor looks up each required view by id, casts it into an activity
 * field, and attaches debounced click listeners that forward to the activity's handler methods. It
 * also keeps its own reference to every view that received a listener. unbind reverses the view
 * side: it nulls the activity's view fields, detaches the listeners and drops the stored
 * references, and it may succeed only once per binding. The resource fields are assigned in the
 * constructor but unbind leaves them in place.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public class PickupScanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so it also serves as the flag that makes a second
   * unbind fail.
   */
  private PickupScanActivity target;

  /**
   * These hold the nine views that got a click listener so unbind can detach them later; five of
   * them have no matching field on the activity, so these are the only references to them.
   */
  private View toolbarProceedButtonView;
  private View barcodeScannerButtonView;
  private View phoneCameraButtonView;
  private View overlayProgressBarView;
  private View qrConfirmButtonView;
  private View qrDeclineButtonView;
  private View toolbarBackButtonView;
  private View tabScannedView;
  private View tabToScanView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window; the
   * activity's content must already be set, or the required lookups fail.
   */
  public PickupScanActivity_ViewBinding(PickupScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, so a layout
   * change that drops one of these ids makes binding fail at once rather than leaving a null
   * field. The order is fixed: typed views and listeners first, then resources read from the
   * source view's context.
   */
  public PickupScanActivity_ViewBinding(final PickupScanActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the error message when the view is absent or of
    // another class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar_extending_activity, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_extending_activity, "field 'mToolbarTitle'", TextView.class);
    // A view that is both a field and a click target is found once, untyped, then castView checks
    // its type for the field, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_button_proceed_extending_activity, "field 'mToolbarButtonProceed' and method 'onClickProceed'");
    target.mToolbarButtonProceed = Utils.castView(view, R.id.toolbar_button_proceed_extending_activity, "field 'mToolbarButtonProceed'", Button.class);
    // Stored before the listener is attached so unbind can later reach this exact view.
    toolbarProceedButtonView = view;
    // DebouncingOnClickListener swallows a click that follows the previous one too quickly, so a
    // fast double tap reaches onClickProceed once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
    target.mEditTextScanInput = Utils.findRequiredViewAsType(source, R.id.edit_scan_barcode, "field 'mEditTextScanInput'", FilterEmojiEditText.class);
    target.mLayoutCameraScanner = Utils.findRequiredViewAsType(source, R.id.layout_camera_scanner, "field 'mLayoutCameraScanner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_barcode_scanner, "field 'mButtonBarcodeScanner' and method 'onClickBarcodeScanner'");
    target.mButtonBarcodeScanner = Utils.castView(view, R.id.button_barcode_scanner, "field 'mButtonBarcodeScanner'", Button.class);
    barcodeScannerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBarcodeScanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_phone_camera, "field 'mButtonPhoneCamera' and method 'onClickPhoneCamera'");
    target.mButtonPhoneCamera = Utils.castView(view, R.id.button_phone_camera, "field 'mButtonPhoneCamera'", Button.class);
    phoneCameraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneCamera();
      }
    });
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.camera_surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.camera_focus_frame_view, "field 'mFrameView'", CameraFocusFrameView.class);
    target.mTextScannedCount = Utils.findRequiredViewAsType(source, R.id.text_scanned_count, "field 'mTextScannedCount'", TextView.class);
    target.mTextToScanCount = Utils.findRequiredViewAsType(source, R.id.text_to_scan_count, "field 'mTextToScanCount'", TextView.class);
    // These two highlight views are bound as plain View with no cast, so any view class in the
    // layout is accepted under these ids.
    target.mViewScannedCount = Utils.findRequiredView(source, R.id.view_scanned_count_highlight, "field 'mViewScannedCount'");
    target.mViewToScanCount = Utils.findRequiredView(source, R.id.view_un_scanned_count_highlight, "field 'mViewToScanCount'");
    target.recyclerViewScannedList = Utils.findRequiredViewAsType(source, R.id.recycler_view_scanned_parcel_list, "field 'recyclerViewScannedList'", RecyclerView.class);
    target.recyclerViewToScanList = Utils.findRequiredViewAsType(source, R.id.recycler_view_to_scan_parcel_list, "field 'recyclerViewToScanList'", RecyclerView.class);
    target.textViewListUnavailable = Utils.findRequiredViewAsType(source, R.id.text_view_list_unavailable, "field 'textViewListUnavailable'", TextView.class);
    target.mLayoutEditScanner = Utils.findRequiredViewAsType(source, R.id.layout_edit_scanner, "field 'mLayoutEditScanner'", RelativeLayout.class);
    target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.editTextSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_text_search_input, "field 'editTextSearchInput'", FilterEmojiEditText.class);
    target.mNetworkStatusOfflineBar = Utils.findRequiredView(source, R.id.network_status_offline_bar, "field 'mNetworkStatusOfflineBar'");
    // The overlay is both a field and a click target; setting a click listener also makes it
    // clickable, so while it is visible it consumes taps instead of passing them to views beneath
    // it, and each tap goes to onClickOverlay.
    view = Utils.findRequiredView(source, R.id.layout_overlay_progress_bar, "field 'layoutOverlayProgressBar' and method 'onClickOverlay'");
    target.layoutOverlayProgressBar = Utils.castView(view, R.id.layout_overlay_progress_bar, "field 'layoutOverlayProgressBar'", RelativeLayout.class);
    overlayProgressBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOverlay();
      }
    });
    target.mLayoutCameraFocusArea = Utils.findRequiredViewAsType(source, R.id.layout_camera_focus_area, "field 'mLayoutCameraFocusArea'", RelativeLayout.class);
    target.mLayoutScannerContainer = Utils.findRequiredViewAsType(source, R.id.layout_camera_scanner_holder, "field 'mLayoutScannerContainer'", RelativeLayout.class);
    target.mSwitchEnableSwipe = Utils.findRequiredViewAsType(source, R.id.switch_enable_swipe, "field 'mSwitchEnableSwipe'", SwitchCompat.class);
    target.mTextSwitchEnableSwipe = Utils.findRequiredViewAsType(source, R.id.text_switch_enable_swipe, "field 'mTextSwitchEnableSwipe'", TextView.class);
    target.mQrCodeContainer = Utils.findRequiredViewAsType(source, R.id.relative_layout_qr_container, "field 'mQrCodeContainer'", RelativeLayout.class);
    target.mTextViewOtpIn = Utils.findRequiredViewAsType(source, R.id.text_view_otp, "field 'mTextViewOtpIn'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.image_view_qr, "field 'mQrCode'", ImageView.class);
    target.mTextViewQrJobId = Utils.findRequiredViewAsType(source, R.id.text_view_job_id, "field 'mTextViewQrJobId'", TextView.class);
    target.mTextViewQrVendorCode = Utils.findRequiredViewAsType(source, R.id.text_view_vendor_code, "field 'mTextViewQrVendorCode'", TextView.class);
    target.mTextViewQrError = Utils.findRequiredViewAsType(source, R.id.text_view_qr_error, "field 'mTextViewQrError'", TextView.class);
    // From here on, views are bound only for their click handlers and get no activity field; the
    // description string names just the method, since that is all a failed lookup can report.
    view = Utils.findRequiredView(source, R.id.button_qr_complete, "method 'onClickConfirmQr'");
    qrConfirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmQr();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_qr_decline, "method 'onClickDecline'");
    qrDeclineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDecline();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_button_back_extending_activity, "method 'onClickBack'");
    toolbarBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab_scanned, "method 'onClickTabScanned'");
    tabScannedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabScanned();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab_to_scan, "method 'onClickTabToScan'");
    tabToScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabToScan();
      }
    });

    // Resources come from the source view's context, which for the one-argument constructor is the
    // activity window's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the colour against the context's theme and returns a packed
    // ARGB int, so these fields hold colour values, not resource ids.
    target.resColorMustard = ContextCompat.getColor(context, R.color.border_mustard);
    target.resColorBlack = ContextCompat.getColor(context, R.color.text_color_primary_dark);
    target.resColorWhite = ContextCompat.getColor(context, R.color.text_color_primary);
    // ContextCompat.getDrawable loads each drawable once here, so the activity reuses these two
    // objects rather than loading a fresh one for each use.
    target.resDrawableButtonSelectedMustard = ContextCompat.getDrawable(context, R.drawable.button_selected_mustard);
    target.resDrawableButtonUnSelectedTransparent = ContextCompat.getDrawable(context, R.drawable.button_unselected_transparent);
    // Strings are copied into fields at bind time; they change only when a new binding is made.
    target.resStringTitleScanParcels = res.getString(R.string.text_scan_parcels);
    target.resStringEndScan = res.getString(R.string.button_end_scan_text);
    target.resStringFailedToDecode = res.getString(R.string.text_failed_to_decode);
    target.resStringCountScannedParcel = res.getString(R.string.count_scanned_parcel);
    target.resStringCountToScanParcel = res.getString(R.string.count_to_scan_parcel);
    target.resStringSwipeLeftEnabled = res.getString(R.string.text_swipe_left_to_scan_enabled);
    target.resStringSwipeLeftDisabled = res.getString(R.string.text_swipe_left_to_scan_disabled);
  }

  /**
   * Call only after the constructor has completed and at most once for this binding.
   */
  @Override
  public void unbind() {
    PickupScanActivity target = this.target;
    // A repeated call throws instead of returning quietly, since target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means that even if a later step throws, a further call still
    // reports the bindings as already cleared.
    this.target = null;

    // Nulling each view field releases the activity's hold on the view hierarchy; any activity
    // code that reads these fields after unbind gets null.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarButtonProceed = null;
    target.mEditTextScanInput = null;
    target.mLayoutCameraScanner = null;
    target.mButtonBarcodeScanner = null;
    target.mButtonPhoneCamera = null;
    target.mSurfaceView = null;
    target.mFrameView = null;
    target.mTextScannedCount = null;
    target.mTextToScanCount = null;
    target.mViewScannedCount = null;
    target.mViewToScanCount = null;
    target.recyclerViewScannedList = null;
    target.recyclerViewToScanList = null;
    target.textViewListUnavailable = null;
    target.mLayoutEditScanner = null;
    target.layoutContent = null;
    target.editTextSearchInput = null;
    target.mNetworkStatusOfflineBar = null;
    target.layoutOverlayProgressBar = null;
    target.mLayoutCameraFocusArea = null;
    target.mLayoutScannerContainer = null;
    target.mSwitchEnableSwipe = null;
    target.mTextSwitchEnableSwipe = null;
    target.mQrCodeContainer = null;
    target.mTextViewOtpIn = null;
    target.mQrCode = null;
    target.mTextViewQrJobId = null;
    target.mTextViewQrVendorCode = null;
    target.mTextViewQrError = null;

    // Each anonymous listener captures the activity as target, so removing it cuts the
    // view-to-activity reference; the stored field is nulled next so the binding object keeps no
    // view either.
    toolbarProceedButtonView.setOnClickListener(null);
    toolbarProceedButtonView = null;
    barcodeScannerButtonView.setOnClickListener(null);
    barcodeScannerButtonView = null;
    phoneCameraButtonView.setOnClickListener(null);
    phoneCameraButtonView = null;
    overlayProgressBarView.setOnClickListener(null);
    overlayProgressBarView = null;
    qrConfirmButtonView.setOnClickListener(null);
    qrConfirmButtonView = null;
    qrDeclineButtonView.setOnClickListener(null);
    qrDeclineButtonView = null;
    toolbarBackButtonView.setOnClickListener(null);
    toolbarBackButtonView = null;
    tabScannedView.setOnClickListener(null);
    tabScannedView = null;
    tabToScanView.setOnClickListener(null);
    tabToScanView = null;
  }
}
