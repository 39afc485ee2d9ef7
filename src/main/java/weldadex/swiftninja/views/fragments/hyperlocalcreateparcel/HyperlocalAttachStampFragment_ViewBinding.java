/*
 * Connects the hyperlocal attach-stamp fragment to its inflated layout and resources. The
 * constructor finds each required view by id, casts it and assigns it to the fragment. It sends
 * the two mode buttons' clicks to onClickBarcodeScanner and onClickPhoneCamera and reads one color
 * and three strings from the view's context. unbind nulls every bound view field, detaches both
 * click listeners and throws if it is called a second time.
 */
package weldadex.swiftninja.views.fragments.hyperlocalcreateparcel;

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

public class HyperlocalAttachStampFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private HyperlocalAttachStampFragment target;

  /**
   * Held here so the click listener can still be removed after unbind has nulled the fragment's
   * button field.
   */
  private View viewButtonBarcodeScanner;

  private View viewButtonPhoneCamera;

  public HyperlocalAttachStampFragment_ViewBinding(final HyperlocalAttachStampFragment target, View source) {
    this.target = target;

    View view;
    target.mEditTextScanInput = Utils.findRequiredViewAsType(source, R.id.edit_scan_barcode, "field 'mEditTextScanInput'", FilterEmojiEditText.class);
    target.mTextStampId = Utils.findRequiredViewAsType(source, R.id.text_stamp_id, "field 'mTextStampId'", TextView.class);
    // The description names both the field and the click handler because this single lookup backs
    // both.
    view = Utils.findRequiredView(source, R.id.button_barcode_scanner, "field 'mButtonBarcodeScanner' and method 'onClickBarcodeScanner'");
    target.mButtonBarcodeScanner = Utils.castView(view, R.id.button_barcode_scanner, "field 'mButtonBarcodeScanner'", Button.class);
    viewButtonBarcodeScanner = view;
    // The debouncing listener keeps quick repeat taps from each calling onClickBarcodeScanner.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBarcodeScanner();
      }
    });
    // Same wiring as the barcode-scanner button, bound to onClickPhoneCamera.
    view = Utils.findRequiredView(source, R.id.button_phone_camera, "field 'mButtonPhoneCamera' and method 'onClickPhoneCamera'");
    target.mButtonPhoneCamera = Utils.castView(view, R.id.button_phone_camera, "field 'mButtonPhoneCamera'", Button.class);
    viewButtonPhoneCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // The holder is stored as a plain View without a cast, since the fragment only attaches a
    // touch listener to it.
    target.mLayoutCameraScannerHolder = Utils.findRequiredView(source, R.id.layout_camera_scanner_holder, "field 'mLayoutCameraScannerHolder'");

    // Resources are read through the source view's context, so the color and strings match the
    // inflated layout's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The color is resolved once to an int, which the fragment applies as the stamp-ID background.
    target.resColorScannedGreen = ContextCompat.getColor(context, R.color.scanned_green);
    target.resStringAttachStamp = res.getString(R.string.text_view_attach_stamp_and_scan);
    target.resStringStampIdAdded = res.getString(R.string.text_view_stamp_id_added);
    target.resStringFailedToDecode = res.getString(R.string.text_failed_to_decode);
  }

  @Override
  public void unbind() {
    HyperlocalAttachStampFragment target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is cleared; the color and string values assigned by the constructor stay on
    // the fragment.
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
    target.mLayoutCameraScannerHolder = null;

    // The listeners are removed through the views kept by this binding, because the fragment's
    // button fields were nulled above.
    viewButtonBarcodeScanner.setOnClickListener(null);
    viewButtonBarcodeScanner = null;
    viewButtonPhoneCamera.setOnClickListener(null);
    viewButtonPhoneCamera = null;
  }
}
