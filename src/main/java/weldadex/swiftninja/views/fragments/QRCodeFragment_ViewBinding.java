/*
 * Fills a QRCodeFragment's view fields from the views under a given root and sends taps on the
 * previous and next QR images to the fragment's handlePrevious and handleNext. The constructor
 * looks up each view by id through ButterKnife's Utils, which throws if a required view is missing
 * or has the wrong type. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind nulls every field it filled and both listeners, and a second call throws
 * IllegalStateException.
 */
package weldadex.swiftninja.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class QRCodeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private QRCodeFragment target;

  /**
   * Held only so unbind can remove the click listener set on the previous-QR image.
   */
  private View view7f0901a2;

  /**
   * Held only so unbind can remove the click listener set on the next-QR image.
   */
  private View view7f0901a1;

  public QRCodeFragment_ViewBinding(final QRCodeFragment target, View source) {
    this.target = target;

    View view;
    target.mQrCodeImage = Utils.findRequiredViewAsType(source, R.id.image_view_qr, "field 'mQrCodeImage'", ImageView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.image_view_qr_unhashed, "field 'mQrCode'", ImageView.class);
    target.mQrCodeHashed = Utils.findRequiredViewAsType(source, R.id.image_view_qr_hashed, "field 'mQrCodeHashed'", ImageView.class);
    target.linearLayoutQRPrevNext = Utils.findRequiredViewAsType(source, R.id.linear_layout_qr_prev_next, "field 'linearLayoutQRPrevNext'", LinearLayout.class);
    target.linearLayoutQR = Utils.findRequiredViewAsType(source, R.id.linear_layout_qr, "field 'linearLayoutQR'", LinearLayout.class);
    // The previous image needs both a field and a click handler, so it is looked up once as a
    // plain View, then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_view_qr_prev, "field 'qrPrevImg' and method 'handlePrevious'");
    target.qrPrevImg = Utils.castView(view, R.id.image_view_qr_prev, "field 'qrPrevImg'", ImageView.class);
    view7f0901a2 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run after an
    // accepted click, so a rapid double tap reaches handlePrevious once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePrevious();
      }
    });
    // Same pattern as the previous image: one lookup gives the typed field, the view kept for
    // unbind, and the debounced call to handleNext.
    view = Utils.findRequiredView(source, R.id.image_view_qr_next, "field 'qrNextImg' and method 'handleNext'");
    target.qrNextImg = Utils.castView(view, R.id.image_view_qr_next, "field 'qrNextImg'", ImageView.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNext();
      }
    });
    target.mTextViewQrError = Utils.findRequiredViewAsType(source, R.id.text_view_qr_error, "field 'mTextViewQrError'", TextView.class);
    target.textViewJobId = Utils.findRequiredViewAsType(source, R.id.text_view_job_id, "field 'textViewJobId'", TextView.class);
    target.textViewVendorCode = Utils.findRequiredViewAsType(source, R.id.text_view_vendor_code, "field 'textViewVendorCode'", TextView.class);
    target.textViewOTP = Utils.findRequiredViewAsType(source, R.id.text_view_otp, "field 'textViewOTP'", TextView.class);
    target.textViewQRHeader = Utils.findRequiredViewAsType(source, R.id.text_view_qr_header, "field 'textViewQRHeader'", TextView.class);
    target.textViewTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_id, "field 'textViewTrackingId'", TextView.class);
    target.textViewQRLabelBarcode = Utils.findRequiredViewAsType(source, R.id.qr_label_barcode, "field 'textViewQRLabelBarcode'", TextView.class);
    target.textViewQRLabel = Utils.findRequiredViewAsType(source, R.id.qr_label, "field 'textViewQRLabel'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.button_qr_decline, "field 'cancelBtn'", Button.class);
    target.doneBtn = Utils.findRequiredViewAsType(source, R.id.button_qr_complete, "field 'doneBtn'", Button.class);
    target.mQrCodeContainer = Utils.findRequiredViewAsType(source, R.id.qr_scan_layout, "field 'mQrCodeContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QRCodeFragment target = this.target;
    // A null target means unbind already ran; throwing here stops a second pass from calling
    // setOnClickListener on the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQrCodeImage = null;
    target.mQrCode = null;
    target.mQrCodeHashed = null;
    target.linearLayoutQRPrevNext = null;
    target.linearLayoutQR = null;
    target.qrPrevImg = null;
    target.qrNextImg = null;
    target.mTextViewQrError = null;
    target.textViewJobId = null;
    target.textViewVendorCode = null;
    target.textViewOTP = null;
    target.textViewQRHeader = null;
    target.textViewTrackingId = null;
    target.textViewQRLabelBarcode = null;
    target.textViewQRLabel = null;
    target.cancelBtn = null;
    target.doneBtn = null;
    target.mQrCodeContainer = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it reachable after unbind.
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
  }
}
