/*
 * Lets the user attach a stamp ID to a parcel, either typed by a hardware barcode scanner into a
 * text field or decoded from the phone camera. The host activity implements AttachStampListener,
 * which supplies the parcel, rejects duplicate IDs and stores the accepted one. Both input paths
 * run the same check and update the same stamp and duplicate-error views. The camera is rebuilt in
 * onResume and released in onPause: a CameraManager is opened once a surface exists, and a
 * BarcodeScannerHandler decodes frames. Decoded text arrives through handleDecode, and each result
 * schedules the next decode one second later.
 */
package weldadex.swiftninja.views.fragments.odpprocessparcel;

import android.content.Context;
import android.graphics.Rect;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.BarcodeScannerHandler;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.barcodescanner.CameraManager;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.ScannerUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;
import java.util.Locale;

public class OdpAttachStampFragment extends Fragment implements SurfaceHolder.Callback {

    private String LOG_TAG = "OdpAttachStampFragment";

    private AttachStampListener mListener;

    /**
     * False means hardware scanner mode, which is also the starting mode. The two click handlers
     * flip it, and handleDecode ignores camera results while it is false.
     */
    private boolean isPhoneCameraScan = false;

    private Handler mAutoFocusHandler;
    private CameraManager cameraManager;
    /**
     * Decoder for the current camera session. It is null between a pause and the next successful
     * initCamera, and handleDecode restarts decoding only while it is set.
     */
    private BarcodeScannerHandler handler;
    /**
     * Whether the preview surface exists. Resume uses it to open the camera at once, and
     * surfaceCreated uses it to open the camera only once per surface.
     */
    private boolean hasSurface;
    private SurfaceHolder surfaceHolder;

    @BindView(R.id.layout_scanner_toggle) LinearLayout mLayoutScannerToggle;
    @BindView(R.id.button_phone_camera) Button mButtonPhoneCamera;
    @BindView(R.id.button_barcode_scanner) Button mButtonBarcodeScanner;
    @BindView(R.id.edit_scan_barcode) FilterEmojiEditText mEditTextScanInput;
    @BindView(R.id.text_duplicate_error) TextView mTextDuplicateStamp;
    @BindView(R.id.layout_camera_scanner) RelativeLayout mLayoutCameraScanner;
    @BindView(R.id.camera_surface_view) SurfaceView mSurfaceView;
    @BindView(R.id.camera_focus_frame_view) CameraFocusFrameView mFrameView;
    @BindView(R.id.layout_stamp_id) LinearLayout mLayoutStampId;
    @BindView(R.id.layout_camera_scanner_holder) View mLayoutCameraScannerHolder;
    @BindView(R.id.text_label_attach_stamp) TextView mTextLabel;
    @BindView(R.id.text_stamp_id) TextView mTextStampId;

    @BindString(R.string.text_failed_to_decode) String resStringFailedToDecode;

    public interface AttachStampListener {
        Parcel getParcel();
        boolean isDuplicateScan(String stampId);
        void setStampId(String stampId);
    }

    /**
     * Switches to hardware scanner mode: restyles the toggle buttons, hides the camera layout,
     * shows the text field and anchors the label above it. The early return makes a repeated tap
     * do nothing. Calling addRule again with ABOVE replaces the earlier anchor, so the label
     * follows whichever input is visible.
     */
    @OnClick(R.id.button_barcode_scanner)
    void onClickBarcodeScanner() {
        if (!isPhoneCameraScan) {
            return;
        }
        isPhoneCameraScan = false;
        mButtonBarcodeScanner.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_selected_black));
        mButtonPhoneCamera.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_unselected_transparent));
        mButtonBarcodeScanner.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_primary));
        mButtonPhoneCamera.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_primary_dark));
        mLayoutCameraScanner.setVisibility(View.GONE);
        mEditTextScanInput.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) mTextLabel.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.edit_scan_barcode);
    }

    @OnClick(R.id.button_phone_camera)
    void onClickPhoneCamera() {
        if (isPhoneCameraScan) {
            return;
        }
        isPhoneCameraScan = true;
        mButtonPhoneCamera.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_selected_black));
        mButtonBarcodeScanner.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_unselected_transparent));
        mButtonBarcodeScanner.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_primary_dark));
        mButtonPhoneCamera.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_primary));
        mLayoutCameraScanner.setVisibility(View.VISIBLE);
        mEditTextScanInput.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) mTextLabel.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.layout_camera_scanner);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (AttachStampListener) context;
        } catch (ClassCastException e) {
            // Ignore
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_odp_attach_stamp, container, false);
        ButterKnife.bind(this, view);
        hasSurface = false;

        // A missing or empty stamp ID is shown as a dash.
        String parcelStampId = mListener.getParcel().getStampId();
        String stampId;
        if (parcelStampId == null || parcelStampId.isEmpty()) {
            stampId = "-";
        } else {
            stampId = parcelStampId;
        }
        mTextStampId.setText(stampId);

        // Runs on every layout pass and compares the root view's height with the visible window
        // frame. For example, a root of 1920 with a visible frame of 1100 gives 820, which is over
        // 500, so the scanner toggle is hidden. Once the difference drops to 500 or less, the
        // toggle is shown again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);

                if (mLayoutScannerToggle == null) {
                    return;
                }
                int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 500) {
                    mLayoutScannerToggle.setVisibility(View.GONE);
                } else {
                    mLayoutScannerToggle.setVisibility(View.VISIBLE);
                }
            }
        });

        // Enter counts only on key up, but Tab matches any action, so one Tab press calls
        // handleInputScan on both down and up. The second call finds the field already cleared and
        // only clears it again. Returning true consumes the key.
        mEditTextScanInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER)
                        || keyCode == KeyEvent.KEYCODE_TAB) {
                    handleInputScan();
                    InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        // Touches on the preview holder are passed to ScannerUtil to focus the camera at that
        // point, and consumed.
        mLayoutCameraScannerHolder.setOnTouchListener((view1, motionEvent) -> {
            ScannerUtil.focusOnTouch(motionEvent, cameraManager, view1);
            return true;
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCameraScanning();
    }

    /**
     * Normalises the field text, so " ab12 " becomes AB12; Locale.ROOT keeps upper-casing
     * independent of the device language. Empty input is ignored. A duplicate shows the error and
     * hides the stamp row without storing anything; otherwise the ID is shown and passed to the
     * listener. The field is cleared in every case, ready for the next scan.
     */
    private void handleInputScan() {
        String inputValue = mEditTextScanInput.getText().toString().trim().toUpperCase(Locale.ROOT);
        if (!inputValue.isEmpty()) {
            if (mListener.isDuplicateScan(inputValue)) {
                mTextDuplicateStamp.setVisibility(View.VISIBLE);
                mLayoutStampId.setVisibility(View.GONE);
            } else {
                mTextDuplicateStamp.setVisibility(View.GONE);
                mLayoutStampId.setVisibility(View.VISIBLE);
                mTextStampId.setText(inputValue);
                mListener.setStampId(inputValue);
            }
        }
        mEditTextScanInput.getText().clear();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a repeated callback from opening the camera twice. The focus call is
        // posted, so it runs after this callback and initCamera have returned.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
            Handler h = new Handler();
            h.post(new Runnable() {
                @Override
                public void run() {
                    cameraManager.focusOnTouch(mSurfaceView);
                }
            });
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // unused
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next resume waits for surfaceCreated instead of opening the camera on a
        // holder with no surface.
        hasSurface = false;
        weldadex.swiftninja.wrappers.Log.i(LOG_TAG, "surfaceDestroyed! Stop preview now");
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
        return handler;
    }

    /**
     * A fresh CameraManager is made on every resume and linked to the focus frame overlay; handler
     * is reset so initCamera builds a new decoder for it. If the surface survived the pause, the
     * camera opens now; otherwise the fragment waits for surfaceCreated.
     */
    private void resumeCameraScanning() {
        cameraManager = new CameraManager(getActivity());
        mFrameView.setCameraManager(cameraManager);
        mFrameView.setVisibility(View.VISIBLE);

        mAutoFocusHandler = new Handler();
        handler = null;
        surfaceHolder = mSurfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }

    }

    /**
     * Nulling handler means any restart still scheduled by handleDecode finds nothing to restart.
     * Without a surface, the callback is removed so that a surface created while paused does not
     * reach initCamera.
     */
    private void pauseCameraScanning() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        if (!hasSurface) {
            surfaceHolder = mSurfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        cameraManager.closeDriver();
    }

    /**
     * A null result skips the result handling. An empty string shows the failed-to-decode toast.
     * Non-empty text goes through the same duplicate check as typed input, but is stored without
     * trimming or upper-casing. Results are ignored in hardware scanner mode. In every case
     * decoding restarts after 1000 ms, but only if a handler exists by then.
     */
    public void handleDecode(String result) {
        boolean fromLiveScan = result != null;
        if (fromLiveScan && isPhoneCameraScan) {
            if (result.isEmpty()) {
                ToastUtil.launchToast(getActivity(), resStringFailedToDecode, Toast.LENGTH_LONG);
            } else {
                if (mListener.isDuplicateScan(result)) {
                    mTextDuplicateStamp.setVisibility(View.VISIBLE);
                    mLayoutStampId.setVisibility(View.GONE);
                } else {
                    mTextDuplicateStamp.setVisibility(View.GONE);
                    mLayoutStampId.setVisibility(View.VISIBLE);
                    mTextStampId.setText(result);
                    mListener.setStampId(result);
                }
            }
        }

        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.restartPreviewAndDecode();
                }
            }
        }, 1000L);
    }

    private Runnable doAutoFocus = new Runnable() {

        @Override
        public void run() {
            if (hasSurface) {
                cameraManager.focusOnTouch(mSurfaceView);
            }
        }
    };

    private void delayAutoFocus() {
        mAutoFocusHandler.postDelayed(doAutoFocus, 1000L);
    }

    /**
     * Returns early when the camera is already open, so the calls from resume and from
     * surfaceCreated open it only once. The handler is built only after openDriver succeeds. On an
     * IO or runtime failure the error is logged and toasted, handler stays null, and no decoding
     * starts.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder Provided.");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                handler = new BarcodeScannerHandler(this, cameraManager);
            }
        } catch (IOException ioe) {
            weldadex.swiftninja.wrappers.Log.i(LOG_TAG, "initCamera " + ioe);
            ToastUtil.launchToast(getActivity(), getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
        } catch (RuntimeException e) {
            weldadex.swiftninja.wrappers.Log.i(LOG_TAG, "initCamera " + e);
            ToastUtil.launchToast(getActivity(), getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Redraws the overlay that resumeCameraScanning linked to the current CameraManager.
     */
    public void drawFocusFrame() {
        mFrameView.drawFocusFrame();
    }
}
