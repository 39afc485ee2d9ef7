/*
 * Captures a parcel's stamp id from one of two sources. The id is either typed or entered by an
 * external scanner into the edit field, or decoded by the phone camera. handleInputScan checks the
 * id against the allowed id and for duplicates before reporting it to AttachStampListener. Two
 * toggle buttons switch isPhoneCameraScan, which shows the camera view and lets handleDecode
 * accept decoded values. The camera follows the fragment lifecycle: onResume creates a
 * CameraManager and opens the camera at once or when surfaceCreated fires, onPause stops the
 * BarcodeScannerHandler and closes the camera, and handleDecode reschedules decoding after each
 * result.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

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
import weldadex.swiftninja.utils.ScannerUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;
import weldadex.swiftninja.wrappers.Log;
import java.util.Locale;

public class GrabStampParcelFragment extends Fragment implements SurfaceHolder.Callback {

    @BindView(R.id.camera_surface_view)
    SurfaceView mSurfaceView;

    @BindView(R.id.camera_focus_frame_view)
    CameraFocusFrameView mFrameView;

    @BindView(R.id.button_barcode_scanner)
    Button mButtonBarcodeScanner;

    @BindView(R.id.button_phone_camera)
    Button mButtonPhoneCamera;

    @BindView(R.id.edit_scan_barcode)
    FilterEmojiEditText mEditTextScanInput;

    @BindView(R.id.text_duplicate_error)
    TextView mTextDuplicateStamp;

    @BindView(R.id.text_header_attach_stamp)
    TextView mTextHeader;

    @BindView(R.id.layout_camera_scanner)
    RelativeLayout mLayoutCameraScanner;

    @BindView(R.id.layout_scanner_toggle)
    LinearLayout mLayoutScannerToggle;

    @BindString(R.string.text_view_attach_stamp_and_scan)
    String resStringAttachStamp;

    @BindString(R.string.text_view_stamp_id_added)
    String resStringStampIdAdded;

    @BindString(R.string.text_failed_to_decode)
    String resStringFailedToDecode;

    @BindDrawable(R.drawable.rounded_corner_background_white_stroke_red)
    Drawable resDrawableRoundedCornerRed;

    @BindDrawable(R.drawable.rounded_corner_background_white_counter)
    Drawable resDrawableRoundedCornerWhite;

    /**
     * mListener receives the accepted stamp id. mScanListener supplies the allowed id and whether
     * stamps are allowed.
     */
    private AttachStampListener mListener;

    private ScanListener mScanListener;

    public interface AttachStampListener {
        void setStampId(String stampId);
        String getStampId();
        boolean isDuplicateScan(String stampId);
    }

    public interface ScanListener {
        boolean isStampAllowed();
        String allowedTID();
    }

    /**
     * A new CameraManager is made on every resume. handler stays null until initCamera opens the
     * camera.
     */
    private CameraManager cameraManager;
    private SurfaceHolder surfaceHolder;
    private BarcodeScannerHandler handler;
    /**
     * This is true between surfaceCreated and surfaceDestroyed, and it decides whether resume
     * opens the camera at once or waits for the callback.
     */
    private boolean hasSurface;
    private String LOG_TAG = "GrabStampParcelFragment";
    /**
     * When false, input comes through the edit field and decoded camera values are dropped.
     */
    private boolean isPhoneCameraScan = false;
    private Handler mAutoFocusHandler;

    @OnClick(R.id.button_barcode_scanner)
    void onClickBarcodeScanner() {
        // Clicking the mode that is already active does nothing.
        if(!isPhoneCameraScan) return;

        isPhoneCameraScan = false;

        mButtonBarcodeScanner.setBackground(
            ContextCompat.getDrawable(getActivity(), R.drawable.button_selected_black));

        mButtonPhoneCamera.setBackground(
                ContextCompat.getDrawable(getActivity(), R.drawable.button_unselected_transparent));

        mButtonBarcodeScanner.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.text_color_primary));

        mButtonPhoneCamera.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.text_color_primary_dark));

        // This only hides the camera view; the camera stays open, and handleDecode ignores its
        // results in this mode.
        mLayoutCameraScanner.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_phone_camera)
    void onClickPhoneCamera() {
        if(isPhoneCameraScan) return;

        isPhoneCameraScan = true;

        mButtonPhoneCamera.setBackground(
                ContextCompat.getDrawable(getActivity(), R.drawable.button_selected_black));

        mButtonBarcodeScanner.setBackground(
                ContextCompat.getDrawable(getActivity(), R.drawable.button_unselected_transparent));

        mButtonBarcodeScanner.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.text_color_primary_dark));

        mButtonPhoneCamera.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.text_color_primary));

        mLayoutCameraScanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mListener = (AttachStampListener) context;
        } catch (ClassCastException e) {
        }

        try {
            mScanListener = (ScanListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_grab_attach_stamp, container, false);
        ButterKnife.bind(this, view);

        hasSurface = false;

        // When stamps are not allowed, only the hint changes. handleInputScan still accepts typed
        // input.
        if(mScanListener != null && !mScanListener.isStampAllowed()) {
            mEditTextScanInput.setHint(R.string.input_field_hint);
        }

        // Hide the scanner toggle while the soft keyboard is shown
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {

                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                view.getWindowVisibleDisplayFrame(r);
                if (mLayoutScannerToggle == null) {
                    return;
                }

                // For example, a root view 2000 pixels high with a visible frame 1200 pixels tall
                // gives 800, so the toggle is hidden.
                int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 500) { // if more than 500 pixels, its probably a keyboard...
                    mLayoutScannerToggle.setVisibility(View.GONE);
                } else {
                    mLayoutScannerToggle.setVisibility(View.VISIBLE);
                }
            }
        });

        mEditTextScanInput.setOnKeyListener(new View.OnKeyListener() {
            // Submits the typed or scanned stamp id on Enter release or Tab
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // && binds before ||, so Enter counts only on key-up while Tab matches on every
                // action, key-down and key-up alike. Each match runs handleInputScan.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER
                        || keyCode == KeyEvent.KEYCODE_TAB) {
                    // Locale.ROOT upper-cases without locale-specific mappings. For example, "
                    // ab12 " becomes "AB12".
                    String barcode = mEditTextScanInput.getText().toString().trim().toUpperCase(Locale.ROOT);
                    handleInputScan(barcode);

                    InputMethodManager imm = (InputMethodManager) v.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    // Returning true consumes the key, so the matched Enter or Tab does not reach
                    // the field's default handling.
                    return true;
                }

                return false;
            }
        });

        mLayoutCameraScanner.setOnTouchListener((v, event) -> {
            // Tapping the camera area focuses at the touch point, and returning true consumes the
            // touch.
            ScannerUtil.focusOnTouch(event, cameraManager, v);
            return true;
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is set up on each resume, whichever input mode is selected.
        resumeCameraScanning();
    }

    private void handleInputScan(String stampId) {
        // Blank input is ignored and leaves the previously stored stamp id in place.
        if(stampId.isEmpty()) return;

        // When an allowed id is set, any other id clears the stored stamp id without touching the
        // error text or header. Any earlier message therefore stays visible.
        if ((mScanListener.allowedTID() != null) && !stampId.equals(mScanListener.allowedTID())) {
            mListener.setStampId("");
            return;
        }

        // A duplicate also clears the stored id, so the parcel has no stamp until a new id is
        // accepted.
        if(mListener.isDuplicateScan(stampId)) {
            mTextDuplicateStamp.setVisibility(View.VISIBLE);
            setEditTextBackgroundRetainPadding(mEditTextScanInput, resDrawableRoundedCornerRed);
            mTextHeader.setText(resStringAttachStamp);
            mListener.setStampId("");
        } else {
            mTextDuplicateStamp.setVisibility(View.GONE);
            setEditTextBackgroundRetainPadding(mEditTextScanInput, resDrawableRoundedCornerWhite);
            mTextHeader.setText(resStringStampIdAdded);
            mListener.setStampId(stampId);
        }
    }

    private void setEditTextBackgroundRetainPadding(EditText editText, Drawable drawable) {
        // setBackground can apply the new drawable's own padding. The four values are saved first
        // and restored afterwards so the text keeps its inset.
        int paddingLeft = editText.getPaddingLeft();
        int paddingTop = editText.getPaddingTop();
        int paddingRight = editText.getPaddingRight();
        int paddingBottom = editText.getPaddingBottom();
        editText.setBackground(drawable);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard makes repeated creation callbacks open the camera only once.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
            // Focus is posted to the current thread's queue, so it runs after this callback and
            // the camera open have returned.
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
        // Cleared first, so delayAutoFocus and the next resume treat the surface as gone.
        hasSurface = false;
        Log.i(LOG_TAG, "surfaceDestroyed! Stop preview now");
        // Only the preview stops here; the camera itself is closed in onPause.
        cameraManager.stopPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseCameraScanning();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public Handler getHandler() {
        // Returns null while paused, before the camera opens, or if opening failed.
        return handler;
    }

    private void resumeCameraScanning() {

        // A fresh manager is made because onPause closed the previous one. handler is reset so
        // that initCamera builds one for this manager.
        cameraManager = new CameraManager(getActivity());
        mFrameView.setCameraManager(cameraManager);
        mFrameView.setVisibility(View.VISIBLE);
        mAutoFocusHandler = new Handler();
        handler = null;

        surfaceHolder = mSurfaceView.getHolder();
        if(hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore surfaceCreated() won't be called, so init the camera
            // here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }
    }

    private void pauseCameraScanning() {
        if(handler != null) {
            // The handler is stopped before the camera is closed below.
            handler.quitSynchronously();
            handler = null;
        }

        // Without a surface, the callback added on resume is still waiting, and removing it keeps
        // a later surfaceCreated from opening the camera while paused. With a surface, the
        // callback stays registered so that surfaceDestroyed still clears hasSurface.
        if(!hasSurface) {
            surfaceHolder = mSurfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }

        cameraManager.closeDriver();
    }

    public void handleDecode(String barcodeValue) {
        // Values decoded in external-scanner mode are dropped, but the restart below still runs.
        if(barcodeValue != null && isPhoneCameraScan) {
            // An empty value counts as a failed decode and only shows a toast.
            if(barcodeValue.isEmpty()) {
                ToastUtil.launchToast(getActivity(), resStringFailedToDecode, Toast.LENGTH_SHORT);
            } else {
                String stampId = barcodeValue.toUpperCase(Locale.ROOT);
                // setText fires no key events, so the edit field's key listener does not run;
                // handleInputScan is called directly instead.
                mEditTextScanInput.setText(stampId);
                handleInputScan(stampId);
            }
        }

        // Restart preview and decoding after a 1000ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check happens when the delay ends, so a pause within that second skips the
                // restart.
                if(handler != null) {
                    handler.restartPreviewAndDecode();
                }
            }
        }, 1000);
    }

    private void delayAutoFocus() {
        // mAutoFocusHandler is created in resumeCameraScanning, so this needs a prior resume.
        mAutoFocusHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is re-checked at run time, so a surface destroyed during the delay is not
                // focused.
                if(hasSurface) {
                    cameraManager.focusOnTouch(mSurfaceView);
                }
            }
        }, 1000);
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder Provided.");
        }
        // Returns early when the camera is already open, so repeated calls open it only once.
        if (cameraManager.isOpen()) {
            return;
        }

        // Open failures are logged and toasted. handler stays null, so the decode restart and the
        // pause teardown both skip it.
        try {
            cameraManager.openDriver(surfaceHolder);
            // resumeCameraScanning nulls handler, so one handler is made for each successful open.
            if (handler == null) {
                handler = new BarcodeScannerHandler(this, cameraManager);
            }
        } catch (IOException e) {
            Log.i(LOG_TAG, "initCamera " + e);
            ToastUtil.launchToast(getActivity(), getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
        } catch (RuntimeException e) {
            Log.i(LOG_TAG, "initCamera " + e);
            ToastUtil.launchToast(getActivity(), getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
        }
    }

    public void drawFocusFrame() {
        // Delegates to the frame view, which was given the current CameraManager in
        // resumeCameraScanning.
        mFrameView.drawFocusFrame();
    }
}
