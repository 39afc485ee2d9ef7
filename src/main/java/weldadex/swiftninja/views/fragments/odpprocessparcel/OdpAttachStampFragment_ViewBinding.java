/*
 * Fills the stamp fragment's view fields from the inflated layout and routes the phone-camera and
 * barcode-scanner buttons to onClickPhoneCamera and onClickBarcodeScanner. It also loads the
 * failed-to-decode string. Every lookup is required, so a layout missing any of these ids throws
 * here before the fragment uses its fields. unbind clears each view field and both click listeners
 * but leaves the string field set. It throws if it is called twice.
 */
package weldadex.swiftninja.views.fragments.odpprocessparcel;

import android.content.Context;
import android.content.res.Resources;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

/**
 * Binds the fragment's views, its two mode clicks and its string from the inflated layout; unbind
 * releases them.
 */
public class OdpAttachStampFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind. unbind reads it to tell whether the bindings are
   * still live.
   */
  private OdpAttachStampFragment target;

  /**
   * The phone camera button, kept only so unbind can detach its click listener.
   */
  private View view2131296397;

  /**
   * The barcode scanner button, kept for the same reason.
   */
  private View view2131296374;

  public OdpAttachStampFragment_ViewBinding(final OdpAttachStampFragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutScannerToggle = Utils.findRequiredViewAsType(source, R.id.layout_scanner_toggle, "field 'mLayoutScannerToggle'", LinearLayout.class);
    // A single lookup serves both the field and the click binding. castView then checks that the
    // view is a Button and throws if it is not.
    view = Utils.findRequiredView(source, R.id.button_phone_camera, "field 'mButtonPhoneCamera' and method 'onClickPhoneCamera'");
    target.mButtonPhoneCamera = Utils.castView(view, R.id.button_phone_camera, "field 'mButtonPhoneCamera'", Button.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_barcode_scanner, "field 'mButtonBarcodeScanner' and method 'onClickBarcodeScanner'");
    target.mButtonBarcodeScanner = Utils.castView(view, R.id.button_barcode_scanner, "field 'mButtonBarcodeScanner'", Button.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBarcodeScanner();
      }
    });
    target.mEditTextScanInput = Utils.findRequiredViewAsType(source, R.id.edit_scan_barcode, "field 'mEditTextScanInput'", FilterEmojiEditText.class);
    target.mTextDuplicateStamp = Utils.findRequiredViewAsType(source, R.id.text_duplicate_error, "field 'mTextDuplicateStamp'", TextView.class);
    target.mLayoutCameraScanner = Utils.findRequiredViewAsType(source, R.id.layout_camera_scanner, "field 'mLayoutCameraScanner'", RelativeLayout.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.camera_surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.camera_focus_frame_view, "field 'mFrameView'", CameraFocusFrameView.class);
    target.mLayoutStampId = Utils.findRequiredViewAsType(source, R.id.layout_stamp_id, "field 'mLayoutStampId'", LinearLayout.class);
    // Looked up without a type, so this field holds a plain View.
    target.mLayoutCameraScannerHolder = Utils.findRequiredView(source, R.id.layout_camera_scanner_holder, "field 'mLayoutCameraScannerHolder'");
    target.mTextLabel = Utils.findRequiredViewAsType(source, R.id.text_label_attach_stamp, "field 'mTextLabel'", TextView.class);
    target.mTextStampId = Utils.findRequiredViewAsType(source, R.id.text_stamp_id, "field 'mTextStampId'", TextView.class);

    // The string is read through the source view's context, so it follows that context's locale
    // and configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringFailedToDecode = res.getString(R.string.text_failed_to_decode);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled, which
    // marks the binding as released.
    OdpAttachStampFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutScannerToggle = null;
    target.mButtonPhoneCamera = null;
    target.mButtonBarcodeScanner = null;
    target.mEditTextScanInput = null;
    target.mTextDuplicateStamp = null;
    target.mLayoutCameraScanner = null;
    target.mSurfaceView = null;
    target.mFrameView = null;
    target.mLayoutStampId = null;
    target.mLayoutCameraScannerHolder = null;
    target.mTextLabel = null;
    target.mTextStampId = null;

    // Detaching the listeners stops the click handlers, which hold the fragment, from calling into
    // it after release.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
