/*
 * Connects a grab-stamp fragment to its inflated layout and to its resources. The constructor
 * finds each required view by id, casts it and stores it in the fragment's fields. It routes the
 * two mode buttons' clicks to the fragment's handlers and loads two drawables and three strings
 * from the view's context. unbind clears the view fields and button listeners and may run only
 * once per binding.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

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

public class GrabStampParcelFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a second unbind finds it null and throws.
   */
  private GrabStampParcelFragment target;

  /**
   * Kept apart from the fragment's button field so unbind can still detach the listener after that
   * field has been nulled.
   */
  private View viewButtonBarcodeScanner;

  private View viewButtonPhoneCamera;

  public GrabStampParcelFragment_ViewBinding(final GrabStampParcelFragment target, View source) {
    this.target = target;

    View view;
    target.mEditTextScanInput = Utils.findRequiredViewAsType(source, R.id.edit_scan_barcode, "field 'mEditTextScanInput'", FilterEmojiEditText.class);
    // The description names both the field and the click method because this one lookup serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.button_barcode_scanner, "field 'mButtonBarcodeScanner' and method 'onClickBarcodeScanner'");
    target.mButtonBarcodeScanner = Utils.castView(view, R.id.button_barcode_scanner, "field 'mButtonBarcodeScanner'", Button.class);
    viewButtonBarcodeScanner = view;
    // Clicks go through a debouncing listener, so rapid repeat taps do not each reach
    // onClickBarcodeScanner.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBarcodeScanner();
      }
    });
    // Same pattern as the barcode-scanner button, bound to onClickPhoneCamera.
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
    target.mTextHeader = Utils.findRequiredViewAsType(source, R.id.text_header_attach_stamp, "field 'mTextHeader'", TextView.class);
    target.mTextDuplicateStamp = Utils.findRequiredViewAsType(source, R.id.text_duplicate_error, "field 'mTextDuplicateStamp'", TextView.class);

    // Resources come from the source view's own context, so drawables and strings resolve for the
    // configuration the layout was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The red-stroked and white backgrounds are fetched once here so the fragment can swap between
    // them without further lookups.
    target.resDrawableRoundedCornerRed = ContextCompat.getDrawable(context, R.drawable.rounded_corner_background_white_stroke_red);
    target.resDrawableRoundedCornerWhite = ContextCompat.getDrawable(context, R.drawable.rounded_corner_background_white_counter);
    target.resStringAttachStamp = res.getString(R.string.text_view_attach_stamp_and_scan);
    target.resStringStampIdAdded = res.getString(R.string.text_view_stamp_id_added);
    target.resStringFailedToDecode = res.getString(R.string.text_failed_to_decode);
  }

  @Override
  public void unbind() {
    GrabStampParcelFragment target = this.target;
    // A second unbind on the same binding fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the drawables and strings loaded in the constructor stay
    // assigned on the fragment.
    target.mEditTextScanInput = null;
    target.mButtonBarcodeScanner = null;
    target.mButtonPhoneCamera = null;
    target.mSurfaceView = null;
    target.mFrameView = null;
    target.mLayoutScannerToggle = null;
    target.mLayoutCameraScanner = null;
    target.mTextHeader = null;
    target.mTextDuplicateStamp = null;

    // The listeners are removed through the views saved in this binding, because the fragment's
    // button fields were cleared just above.
    viewButtonBarcodeScanner.setOnClickListener(null);
    viewButtonBarcodeScanner = null;
    viewButtonPhoneCamera.setOnClickListener(null);
    viewButtonPhoneCamera = null;
  }
}
