/*
 * Confirms a parcel's recipient before delivery, either by checking an NRIC (typed, or scanned by
 * the camera) against the parcel's bcrypt hash, or by comparing an entered OTP with the parcel's
 * OTP under a limit on attempts. newInstance packs the parcel and the prior failure count into the
 * fragment arguments, and onCreateDialog reads them back after binding the views. Camera scanning
 * runs through a CameraManager that resumeCameraScanning rebuilds and pauseCameraScanning closes;
 * the manager is opened at once if a surface exists, or later from surfaceCreated. Decoded text
 * arrives through handleDecode. A success records the verification method, hands the parcel to the
 * host activity's listener and dismisses the dialog after one second.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.BarcodeScannerHandler;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.barcodescanner.CameraManager;
import weldadex.swiftninja.enums.DeliveryVerificationMethod;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.LoggingUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.wrappers.Log;

import org.mindrot.jbcrypt.BCrypt;

/**
 * Implements SurfaceHolder.Callback so the camera driver is opened only once the preview surface
 * actually exists.
 */
public class ParcelValidationDialog extends DialogFragment implements SurfaceHolder.Callback {
    @BindView(R.id.layout_otp_nric_toggle)
    LinearLayout mLayoutOtpNricToggle;
    @BindView(R.id.layout_validating_nric)
    RelativeLayout mLayoutValidatingNRIC;
    @BindView(R.id.layout_validating_otp)
    LinearLayout mLayoutValidatingOTP;
    @BindView(R.id.layout_validation_parent)
    RelativeLayout mLayoutValidationParent;
    @BindView(R.id.layout_camera_scanner)
    RelativeLayout mLayoutCameraScanner;
    @BindView(R.id.layout_success_validation)
    LinearLayout mLayoutSuccessValidation;

    @BindView(R.id.camera_surface_view)
    SurfaceView mSurfaceView;

    @BindView(R.id.camera_focus_frame_view)
    CameraFocusFrameView mFrameView;

    @BindView(R.id.text_nric_message)
    TextView mTextNRICMessage;
    @BindView(R.id.text_otp_header)
    TextView mTextOtpHeader;
    @BindView(R.id.text_otp_attempts_left)
    TextView mTextOtpAttemptsLeft;
    @BindView(R.id.text_otp_message)
    TextView mTextOTPMessage;
    @BindView(R.id.text_success_validation)
    TextView mTextSuccessValidationMessage;
    @BindView(R.id.text_view_tracking_id)
    TextView mTextTrackingId;

    @BindView(R.id.edit_text_nric)
    EditText mEditTextNRIC;
    @BindView(R.id.edit_text_otp)
    EditText mEditTextOtp;

    @BindView(R.id.button_nric)
    Button mButtonNRIC;
    @BindView(R.id.button_otp)
    Button mButtonOTP;
    @BindView(R.id.button_otp_enter)
    Button mButtonOtpEnter;
    @BindView(R.id.button_resend_code)
    Button mButtonResendCode;

    @BindColor(R.color.text_color_primary)
    int resColorWhite;
    @BindColor(R.color.text_color_primary_dark)
    int resColorDark;
    @BindColor(R.color.rounded_red_counter_bg)
    int resColorRed;

    @BindString(R.string.text_success_validation_nric)
    String resStringSuccessValidationNRIC;
    @BindString(R.string.text_success_validation_otp)
    String resStringSuccessValidationOTP;
    @BindString(R.string.text_invalid_otp)
    String resStringInvalidOTP;
    @BindString(R.string.text_otp_attempts_left)
    String resStringOtpAttemptsLeft;
    @BindString(R.string.text_otp_attempts_exhausted)
    String resStringAttemptsExhausted;
    @BindString(R.string.text_otp_attempts_exhausted_return)
    String resStringAttemptsExhaustedReturn;
    @BindString(R.string.text_failed_to_decode)
    String resStringFailedToDecode;

    @BindDrawable(R.drawable.button_selected_black)
    Drawable resDrawableSelectedBlack;
    @BindDrawable(R.drawable.button_unselected_transparent)
    Drawable resDrawableUnselected;
    @BindDrawable(R.drawable.background_grey_border_red)
    Drawable resDrawableRedBorder;
    @BindDrawable(R.drawable.background_grey_border_grey)
    Drawable resDrawableGreyBorder;

    private CameraManager cameraManager;
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether initCamera can run now
     * or must wait for the callback.
     */
    private boolean hasSurface;
    /**
     * Non-null only after initCamera has opened the driver; handleDecode and pauseCameraScanning
     * check it before using it.
     */
    private BarcodeScannerHandler handler;
    private SurfaceHolder surfaceHolder;
    private Parcel parcel;
    private ParcelValidationDialogListener mListener;
    private Handler mAutoFocusHandler;
    /**
     * Running count of wrong OTP entries. It is seeded from the arguments and reported to the
     * listener, so the count carries over to the next dialog created for the same parcel.
     */
    private int otpAttempts = 0;
    /**
     * Set when the parcel has no identity hash, so only OTP validation is possible; it also
     * selects which exhausted-attempts message is shown.
     */
    private boolean isOtpOnly;

    @OnClick(R.id.button_otp)
    void onClickOTP() {
        mButtonOTP.setTextColor(resColorWhite);
        mButtonOTP.setBackground(resDrawableSelectedBlack);

        mButtonNRIC.setTextColor(resColorDark);
        mButtonNRIC.setBackground(resDrawableUnselected);

        // The camera is closed before the OTP panel appears, so the scanner does not keep decoding
        // behind it.
        pauseCameraScanning();
        resetViews();

        mLayoutValidatingOTP.setVisibility(View.VISIBLE);
        otpAttemptsUpdate();
    }

    @OnClick(R.id.button_nric)
    void onClickNRIC() {
        mButtonOTP.setTextColor(resColorDark);
        mButtonOTP.setBackground(resDrawableUnselected);

        mButtonNRIC.setTextColor(resColorWhite);
        mButtonNRIC.setBackground(resDrawableSelectedBlack);

        resetViews();

        // The NRIC panel is made visible and the camera callback is registered before the
        // SurfaceView is shown, so the callback is already in place when the surface is shown
        // again.
        mLayoutValidatingNRIC.setVisibility(View.VISIBLE);
        resumeCameraScanning();
        mSurfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both validation panels and clears the OTP error state; the NRIC field's red border is
     * not reset here.
     */
    private void resetViews() {
        mTextNRICMessage.setVisibility(View.GONE);
        mLayoutValidatingNRIC.setVisibility(View.GONE);
        mLayoutValidatingOTP.setVisibility(View.GONE);
        mSurfaceView.setVisibility(View.INVISIBLE);

        mTextOtpAttemptsLeft.setVisibility(View.GONE);
        mTextOTPMessage.setVisibility(View.GONE);
        mEditTextOtp.setBackground(resDrawableGreyBorder);
    }

    @OnClick(R.id.button_resend_code)
    void onClickResendCode() {
        mListener.resendOTPCode(parcel.getTrackingId(), parcel.getDeliveryOtp());
    }

    @OnClick(R.id.button_close)
    void onClickCloseDialog() {
        dismiss();
    }

    @OnClick(R.id.button_nric_enter)
    void onClickEnterNric() {
        // Upper-cased before checking because bcrypt comparison is case sensitive; "s1234567a" is
        // checked as "S1234567A".
        String NRIC = mEditTextNRIC.getText().toString().toUpperCase();

        if (isValidNric(NRIC)) {
            mTextSuccessValidationMessage.setText(resStringSuccessValidationNRIC);
            verifySuccessfulUpdate(DeliveryVerificationMethod.DELIVERY_ID_VERIFICATION.toString());
            mTextNRICMessage.setVisibility(View.GONE);
        } else {
            mEditTextNRIC.setBackground(resDrawableRedBorder);
            mTextNRICMessage.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.button_otp_enter)
    void onClickEnterOtp() {
        String otpEntered = mEditTextOtp.getText().toString();

        // Empty input only shows a toast and returns early, so it does not use up an attempt.
        if (otpEntered.isEmpty()) {
            String message = getResources().getString(R.string.message_empty_otp);
            ToastUtil.launchToast(getActivity(), message, Toast.LENGTH_SHORT);
            return;
        }

        if (parcel.getDeliveryOtp().equals(otpEntered)) {
            mTextSuccessValidationMessage.setText(resStringSuccessValidationOTP);
            verifySuccessfulUpdate(DeliveryVerificationMethod.DELIVERY_OTP.toString());
        } else {
            mEditTextOtp.setBackground(resDrawableRedBorder);
            mTextOTPMessage.setVisibility(View.VISIBLE);
            mTextOTPMessage.setText(resStringInvalidOTP);
            // Each wrong entry is counted, reported to the listener with the new total, and the
            // attempts display is recomputed, which may disable the inputs.
            otpAttempts += 1;
            mListener.updateOtpAttempts(parcel.getTrackingId(), otpAttempts);
            otpAttemptsUpdate();
        }
    }

    /**
     * Short-circuits to false for empty input or a missing stored hash without calling BCrypt.
     * checkpw hashes the candidate using the salt embedded in the stored hash and compares the
     * results.
     */
    private boolean isValidNric(String NRIC) {
        return !NRIC.isEmpty() &&
                parcel.getDeliveryVerificationIdentity() != null &&
                BCrypt.checkpw(NRIC, parcel.getDeliveryVerificationIdentity());
    }

    /**
     * The argument is the name of the verification method, not display text; it is written to the
     * parcel before the listener receives it.
     */
    private void verifySuccessfulUpdate(String successMessage) {
        mLayoutSuccessValidation.setVisibility(View.VISIBLE);
        mLayoutValidationParent.setVisibility(View.GONE);
        mSurfaceView.setVisibility(View.GONE);

        parcel.setVerificationMethod(successMessage);
        mListener.updateParcel(parcel);
        // The Handler is bound to the calling thread's looper, so the dismiss runs one second
        // later and leaves the success layout visible in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
    }

    private void otpAttemptsUpdate() {
        // A null limit counts as zero, so otpAttemptsLeft is zero or negative and OTP entry is
        // disabled immediately.
        int attempts = 0;

        if (parcel.getDeliveryOtpValidationLimit() != null) {
            attempts = parcel.getDeliveryOtpValidationLimit();
        }

        // Example: limit 3 with 1 failure gives 2 left, and 2 < 3 shows the counter; with 3
        // failures 0 is left and everything is disabled. A restored count above the limit gives a
        // negative value, which is handled the same way.
        int otpAttemptsLeft = attempts - otpAttempts;
        mTextOtpAttemptsLeft.setText(String.format(resStringOtpAttemptsLeft, otpAttemptsLeft));

        if (otpAttemptsLeft <= 0) {
            mTextOTPMessage.setVisibility(View.VISIBLE);
            mButtonResendCode.setEnabled(false);
            mButtonResendCode.setAlpha(0.2f);

            mButtonOtpEnter.setEnabled(false);
            mButtonOtpEnter.setAlpha(0.2f);

            mEditTextOtp.setBackground(resDrawableGreyBorder);
            mEditTextOtp.setEnabled(false);
            mEditTextOtp.setAlpha(0.2f);

            if (isOtpOnly) {
                mTextOTPMessage.setText(resStringAttemptsExhaustedReturn);
            } else {
                mTextOTPMessage.setText(resStringAttemptsExhausted);
            }
        } else if (otpAttemptsLeft < attempts) {
            mTextOtpAttemptsLeft.setVisibility(View.VISIBLE);
        }
    }

    public static ParcelValidationDialog newInstance(final Parcel parcel, Integer otpAttempts) {
        ParcelValidationDialog dialog = new ParcelValidationDialog();
        Bundle bundle = new Bundle();

        bundle.putParcelable("order", parcel);
        // A null count is stored as 0 so that onCreateDialog can read a plain int.
        bundle.putInt("otpAttempts", otpAttempts != null ? otpAttempts : 0);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement the listener; a failed cast is rethrown with a
            // message naming that activity.
            mListener = (ParcelValidationDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ParcelValidationDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoggingUtil.setLog("last_custom_dialog_shown", "ParcelValidationDialog");

        // On API 21 and later the Material light alert theme is used; older versions get the
        // default builder theme.
        AlertDialog.Builder dialog = Build.VERSION.SDK_INT < 21 ? new AlertDialog.Builder(getActivity()) :
                new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_parcel_validation, null);
        dialog.setView(view);
        // Not cancelable, so back presses and outside touches do not close it; only the close
        // button or a success dismisses it.
        setCancelable(false);

        ButterKnife.bind(this, view);

        // Reset because no surface callback has been received for this new view yet.
        hasSurface = false;
        parcel = (Parcel) getArguments().getParcelable("order");
        otpAttempts = getArguments().getInt("otpAttempts", 0);
        mTextTrackingId.setText(parcel.getTrackingId());
        isOtpOnly = parcel.getDeliveryVerificationIdentity() == null ||
                parcel.getDeliveryVerificationIdentity().isEmpty();

        if (isOtpOnly) {
            // INVISIBLE rather than GONE keeps the toggle's space in the layout while hiding the
            // NRIC option.
            mLayoutOtpNricToggle.setVisibility(View.INVISIBLE);
            mTextOtpHeader.setVisibility(View.VISIBLE);
            resumeCameraScanning();
        }

        // Run during creation so that a count restored from the arguments can disable OTP entry
        // before the user types anything.
        otpAttemptsUpdate();

        return dialog.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the activity behind the dialog to 20% through the window flags.
        params.dimAmount = 0.2f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a fresh CameraManager, and onPause closes it, so the camera is
        // released while the fragment is not in the foreground.
        resumeCameraScanning();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseCameraScanning();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a repeated callback from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
            // Posted so that focusing runs on a later message loop pass, after initCamera has
            // returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    cameraManager.focusOnTouch(mSurfaceView);
                }
            });
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        // Only the preview is stopped here; the driver itself is closed by pauseCameraScanning.
        cameraManager.stopPreview();
    }

    /**
     * Returns the scanner handler, or null while the camera is not open.
     */
    public Handler getHandler() {
        return handler;
    }

    private void resumeCameraScanning() {
        // Any previous manager is paused first so its driver closes before the reference is
        // replaced.
        if (cameraManager != null) {
            pauseCameraScanning();
        }
        cameraManager = new CameraManager(getActivity());
        mFrameView.setCameraManager(cameraManager);
        mFrameView.setVisibility(View.VISIBLE);
        mAutoFocusHandler = new Handler();
        // Cleared so that initCamera creates a new BarcodeScannerHandler tied to the new manager.
        handler = null;
        surfaceHolder = mSurfaceView.getHolder();

        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }

        // Tapping the preview focuses immediately when a surface exists; otherwise a single retry
        // is scheduled one second later.
        mSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasSurface) {
                    cameraManager.focusOnTouch(mSurfaceView);
                } else {
                    delayAutoFocus();
                }
            }
        });
    }

    /**
     * Requires cameraManager to have been created by resumeCameraScanning. The handler is quit
     * synchronously before the driver closes, so no decode is still running against it.
     */
    private void pauseCameraScanning() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }

        // The callback is removed only while there is no surface; with a live surface it stays
        // registered.
        if (!hasSurface) {
            surfaceHolder = mSurfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }

        cameraManager.closeDriver();
    }

    public void handleDecode(String nric) {
        // Null means nothing was decoded, so no message is shown, but the restart below still
        // runs.
        boolean success = nric != null;

        if (success) {
            if (nric.isEmpty()) {
                ToastUtil.launchToast(getActivity(), resStringFailedToDecode, Toast.LENGTH_LONG);
            } else {
                if (isValidNric(nric)) {
                    mTextSuccessValidationMessage.setText(resStringSuccessValidationNRIC);
                    verifySuccessfulUpdate(DeliveryVerificationMethod.DELIVERY_ID_VERIFICATION.toString());
                    mTextNRICMessage.setVisibility(View.GONE);
                } else {
                    // A wrong scan turns the scanner area red instead of marking the text field.
                    mLayoutCameraScanner.setBackgroundColor(resColorRed);
                    mTextNRICMessage.setVisibility(View.VISIBLE);
                }
            }
        }

        // Decoding restarts after one second only if the handler still exists, so a paused or
        // failed camera is not restarted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.restartPreviewAndDecode();
                }
            }
        }, 1000);
    }

    private void delayAutoFocus() {
        mAutoFocusHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Rechecked when the retry runs because the surface may not exist yet, or may have
                // been destroyed, one second later.
                if (hasSurface) {
                    cameraManager.focusOnTouch(mSurfaceView);
                }
            }
        }, 1000L);
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder Provided.");
        }

        // Returning early for an open camera makes repeated calls from resume and surfaceCreated
        // harmless.
        if (cameraManager.isOpen()) {
            return;
        }

        try {
            cameraManager.openDriver(surfaceHolder);

            if (handler == null) {
                handler = new BarcodeScannerHandler(this, cameraManager);
            }
        } catch (IOException e) {
            Log.i("ParcelValidationDialog", "initCamera " + e);
            ToastUtil.launchToast(getActivity(), getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
        } catch (RuntimeException e) {
            Log.i("ParcelValidationDialog", "initCamera " + e);
            ToastUtil.launchToast(getActivity(), getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Forwards to the focus frame view so the frame can be redrawn from outside this dialog.
     */
    public void drawFocusFrame() {
        mFrameView.drawFocusFrame();
    }

    /**
     * Host callbacks: updateParcel receives the parcel with its verification method set,
     * updateOtpAttempts receives the running failure total, and resendOTPCode receives the
     * tracking ID and current OTP.
     */
    public interface ParcelValidationDialogListener {
        void updateParcel(Parcel parcel);
        void updateOtpAttempts(String trackingId, int otpAttempts);
        void resendOTPCode(String trackingId, String otp);
    }
}
