/*
 * Binds PickupAttachStampActivity's annotated fields, click handlers and resources to the views
 * and values under a given root view, and releases them in unbind. The constructor looks up each
 * view by id and throws with a message naming the field or method when a view is missing or has
 * the wrong type. It wires four click listeners that forward to the activity's handler methods.
 * The four clicked views are kept in fields, so unbind can detach their listeners after nulling
 * the activity's view fields. Colors, drawables and strings are assigned once and are not cleared.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public class PickupAttachStampActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private PickupAttachStampActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners.
   */
  private View view2131296374;
  private View view2131296397;
  private View view2131296373;
  private View view2131296817;

  public PickupAttachStampActivity_ViewBinding(PickupAttachStampActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PickupAttachStampActivity_ViewBinding(final PickupAttachStampActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditTextScanInput = Utils.findRequiredViewAsType(source, R.id.edit_scan_barcode, "field 'mEditTextScanInput'", FilterEmojiEditText.class);
    target.mTextStampId = Utils.findRequiredViewAsType(source, R.id.text_stamp_id, "field 'mTextStampId'", TextView.class);
    // For a view that is both a field and a click target, one lookup serves both the field and the
    // listener, and the error message names both.
    view = Utils.findRequiredView(source, R.id.button_barcode_scanner, "field 'mButtonBarcodeScanner' and method 'onClickBarcodeScanner'");
    target.mButtonBarcodeScanner = Utils.castView(view, R.id.button_barcode_scanner, "field 'mButtonBarcodeScanner'", Button.class);
    view2131296374 = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBarcodeScanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_phone_camera, "field 'mButtonPhoneCamera' and method 'onClickPhoneCamera'");
    target.mButtonPhoneCamera = Utils.castView(view, R.id.button_phone_camera, "field 'mButtonPhoneCamera'", Button.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneCamera();
      }
    });
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.camera_surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.camera_focus_frame_view, "field 'mFrameView'", CameraFocusFrameView.class);
    target.mLayoutScannerToggle = Utils.findRequiredViewAsType(source, R.id.layout_scanner_toggle, "field 'mLayoutScannerToggle'", LinearLayout.class);
    target.mLayoutCameraScanner = Utils.findRequiredViewAsType(source, R.id.layout_camera_scanner, "field 'mLayoutCameraScanner'", RelativeLayout.class);
    target.mLayoutStampId = Utils.findRequiredViewAsType(source, R.id.layout_stamp_id, "field 'mLayoutStampId'", LinearLayout.class);
    target.mTextHeader = Utils.findRequiredViewAsType(source, R.id.text_header_attach_stamp, "field 'mTextHeader'", TextView.class);
    target.mTextDuplicateStamp = Utils.findRequiredViewAsType(source, R.id.text_duplicate_error, "field 'mTextDuplicateStamp'", TextView.class);
    target.mTextOriginalId = Utils.findRequiredViewAsType(source, R.id.text_view_original_id, "field 'mTextOriginalId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_attach_stamp, "field 'mButtonAttachStamp' and method 'onClickAttachStamp'");
    target.mButtonAttachStamp = Utils.castView(view, R.id.button_attach_stamp, "field 'mButtonAttachStamp'", Button.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAttachStamp();
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    // Bound as a plain View because the activity only sets a touch listener on it.
    target.mLayoutCameraScannerHolder = Utils.findRequiredView(source, R.id.layout_camera_scanner_holder, "field 'mLayoutCameraScannerHolder'");
    // The toolbar title has no field, only the cancel click handler.
    view = Utils.findRequiredView(source, R.id.layout_toolbar_title, "method 'onClickCancel'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors and drawables are resolved through ContextCompat and strings through Resources. These
    // values stay on the activity after unbind.
    target.resColorScannedGreen = ContextCompat.getColor(context, R.color.scanned_green);
    target.resColorWhite = ContextCompat.getColor(context, R.color.text_color_primary);
    target.resColorBlack = ContextCompat.getColor(context, R.color.text_color_primary_dark);
    target.resDrawableSelectedBlack = ContextCompat.getDrawable(context, R.drawable.button_selected_black);
    target.resDrawableUnSelected = ContextCompat.getDrawable(context, R.drawable.button_unselected_transparent);
    target.resStringAttachStamp = res.getString(R.string.text_view_attach_stamp_and_scan);
    target.resStringStampIdScanned = res.getString(R.string.text_view_stamp_id_scanned);
    target.resStringFailedToDecode = res.getString(R.string.text_failed_to_decode);
  }

  @Override
  public void unbind() {
    PickupAttachStampActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextScanInput = null;
    target.mTextStampId = null;
    target.mButtonBarcodeScanner = null;
    target.mButtonPhoneCamera = null;
    target.mSurfaceView = null;
    target.mFrameView = null;
    target.mLayoutScannerToggle = null;
    target.mLayoutCameraScanner = null;
    target.mLayoutStampId = null;
    target.mTextHeader = null;
    target.mTextDuplicateStamp = null;
    target.mTextOriginalId = null;
    target.mButtonAttachStamp = null;
    target.layoutContent = null;
    target.mLayoutCameraScannerHolder = null;

    // Removing the listeners stops the views from keeping references to the activity, which each
    // anonymous listener captures.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
