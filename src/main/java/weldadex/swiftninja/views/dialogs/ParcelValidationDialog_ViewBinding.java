/*
 * Connects the parcel validation dialog to its inflated view: it fills the dialog's view fields,
 * routes clicks to the dialog's handlers, loads the dialog's colors, drawables and strings, and
 * undoes the view wiring on unbind. The constructor looks up each view by id under source and
 * assigns it to a dialog field. For the six clickable views it also registers a debounced listener
 * that calls the matching onClick method, and it keeps that view in one of its own fields. The
 * resource fields are filled last. unbind nulls the dialog's view fields, detaches those six
 * listeners, and can succeed only once per binding.
 */
package weldadex.swiftninja.views.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;

public class ParcelValidationDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. The constructor sets it and unbind clears it, so a null value here is
   * how a second unbind is detected.
   */
  private ParcelValidationDialog target;

  /**
   * This field and the five after it each keep one clickable view, so unbind can remove its
   * listener even though two of those views have no field on the dialog.
   */
  private View view7f0800be;

  private View view7f0800bf;

  private View view7f0800d0;

  private View view7f080085;

  private View view7f08009b;

  private View view7f080084;

  /**
   * Every id looked up here must exist under source with a compatible type. ButterKnife's Utils
   * throws, quoting the description string, when a view is missing or cannot be cast, and this
   * happens before any resource field is set.
   */
  public ParcelValidationDialog_ViewBinding(final ParcelValidationDialog target, View source) {
    this.target = target;

    View view;
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_id, "field 'mTextTrackingId'", TextView.class);
    target.mLayoutSuccessValidation = Utils.findRequiredViewAsType(source, R.id.layout_success_validation, "field 'mLayoutSuccessValidation'", LinearLayout.class);
    target.mTextSuccessValidationMessage = Utils.findRequiredViewAsType(source, R.id.text_success_validation, "field 'mTextSuccessValidationMessage'", TextView.class);
    target.mLayoutValidationParent = Utils.findRequiredViewAsType(source, R.id.layout_validation_parent, "field 'mLayoutValidationParent'", RelativeLayout.class);
    // Views that are both a field and a click target are first found untyped and then cast. This
    // lets the same reference be kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.button_otp, "field 'mButtonOTP' and method 'onClickOTP'");
    target.mButtonOTP = Utils.castView(view, R.id.button_otp, "field 'mButtonOTP'", Button.class);
    view7f0800be = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not call onClickOTP
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOTP();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_nric, "field 'mButtonNRIC' and method 'onClickNRIC'");
    target.mButtonNRIC = Utils.castView(view, R.id.button_nric, "field 'mButtonNRIC'", Button.class);
    view7f0800bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNRIC();
      }
    });
    target.mLayoutValidatingOTP = Utils.findRequiredViewAsType(source, R.id.layout_validating_otp, "field 'mLayoutValidatingOTP'", LinearLayout.class);
    target.mLayoutValidatingNRIC = Utils.findRequiredViewAsType(source, R.id.layout_validating_nric, "field 'mLayoutValidatingNRIC'", RelativeLayout.class);
    target.mEditTextOtp = Utils.findRequiredViewAsType(source, R.id.edit_text_otp, "field 'mEditTextOtp'", EditText.class);
    target.mTextOTPMessage = Utils.findRequiredViewAsType(source, R.id.text_otp_message, "field 'mTextOTPMessage'", TextView.class);
    target.mTextNRICMessage = Utils.findRequiredViewAsType(source, R.id.text_nric_message, "field 'mTextNRICMessage'", TextView.class);
    target.mTextOtpAttemptsLeft = Utils.findRequiredViewAsType(source, R.id.text_otp_attempts_left, "field 'mTextOtpAttemptsLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_resend_code, "field 'mButtonResendCode' and method 'onClickResendCode'");
    target.mButtonResendCode = Utils.castView(view, R.id.button_resend_code, "field 'mButtonResendCode'", Button.class);
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResendCode();
      }
    });
    target.mEditTextNRIC = Utils.findRequiredViewAsType(source, R.id.edit_text_nric, "field 'mEditTextNRIC'", EditText.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.camera_surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.camera_focus_frame_view, "field 'mFrameView'", CameraFocusFrameView.class);
    target.mLayoutOtpNricToggle = Utils.findRequiredViewAsType(source, R.id.layout_otp_nric_toggle, "field 'mLayoutOtpNricToggle'", LinearLayout.class);
    target.mTextOtpHeader = Utils.findRequiredViewAsType(source, R.id.text_otp_header, "field 'mTextOtpHeader'", TextView.class);
    target.mLayoutCameraScanner = Utils.findRequiredViewAsType(source, R.id.layout_camera_scanner, "field 'mLayoutCameraScanner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_otp_enter, "field 'mButtonOtpEnter' and method 'onClickEnterOtp'");
    target.mButtonOtpEnter = Utils.castView(view, R.id.button_otp_enter, "field 'mButtonOtpEnter'", Button.class);
    view7f080085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnterOtp();
      }
    });
    // The close icon and the NRIC enter button are bound only for clicks. The dialog gets no field
    // for them, so unbind only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.image_close_dialog, "method 'onClickCloseDialog'");
    view7f08009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_nric_enter, "method 'onClickEnterNric'");
    view7f080084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnterNric();
      }
    });

    // Colors and drawables are resolved through ContextCompat with the view's context, so theme
    // attributes apply. Strings come straight from Resources. All of these are read once here, and
    // unbind leaves them in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resColorWhite = ContextCompat.getColor(context, R.color.text_color_primary);
    target.resColorDark = ContextCompat.getColor(context, R.color.text_color_primary_dark);
    target.resColorRed = ContextCompat.getColor(context, R.color.rounded_red_counter_bg);
    target.resDrawableSelectedBlack = ContextCompat.getDrawable(context, R.drawable.button_selected_black);
    target.resDrawableUnselected = ContextCompat.getDrawable(context, R.drawable.button_unselected_transparent);
    target.resDrawableGreyBorder = ContextCompat.getDrawable(context, R.drawable.background_grey_border_grey);
    target.resDrawableRedBorder = ContextCompat.getDrawable(context, R.drawable.background_grey_border_red);
    target.resStringInvalidOTP = res.getString(R.string.text_invalid_otp);
    target.resStringAttemptsExhausted = res.getString(R.string.text_otp_attempts_exhausted);
    target.resStringAttemptsExhaustedReturn = res.getString(R.string.text_otp_attempts_exhausted_return);
    target.resStringOtpAttemptsLeft = res.getString(R.string.text_otp_attempts_left);
    target.resStringSuccessValidationOTP = res.getString(R.string.text_success_validation_otp);
    target.resStringSuccessValidationNRIC = res.getString(R.string.text_success_validation_nric);
    target.resStringFailedToDecode = res.getString(R.string.text_failed_to_decode);
  }

  @Override
  public void unbind() {
    ParcelValidationDialog target = this.target;
    // A second unbind, or an unbind after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the dialog even while the cleanup below runs.
    this.target = null;

    // The dialog's view fields are cleared so it stops referencing views that are being torn down.
    // The resource fields set in the constructor are left untouched.
    target.mTextTrackingId = null;
    target.mLayoutSuccessValidation = null;
    target.mTextSuccessValidationMessage = null;
    target.mLayoutValidationParent = null;
    target.mButtonOTP = null;
    target.mButtonNRIC = null;
    target.mLayoutValidatingOTP = null;
    target.mLayoutValidatingNRIC = null;
    target.mEditTextOtp = null;
    target.mTextOTPMessage = null;
    target.mTextNRICMessage = null;
    target.mTextOtpAttemptsLeft = null;
    target.mButtonResendCode = null;
    target.mEditTextNRIC = null;
    target.mSurfaceView = null;
    target.mFrameView = null;
    target.mLayoutOtpNricToggle = null;
    target.mTextOtpHeader = null;
    target.mLayoutCameraScanner = null;
    target.mButtonOtpEnter = null;

    // Each listener is removed before its reference is dropped, so a click arriving after unbind
    // can no longer reach the dialog.
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
    view7f0800bf.setOnClickListener(null);
    view7f0800bf = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f080085.setOnClickListener(null);
    view7f080085 = null;
    view7f08009b.setOnClickListener(null);
    view7f08009b = null;
    view7f080084.setOnClickListener(null);
    view7f080084 = null;
  }
}
