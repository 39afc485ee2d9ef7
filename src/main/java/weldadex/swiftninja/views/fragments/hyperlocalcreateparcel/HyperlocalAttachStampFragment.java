/*
 * Lets the user attach a stamp ID to a hyperlocal parcel, either typed or keyed into a text field
 * or decoded from the phone camera. Both paths go through handleInputScan, which asks the host's
 * AttachStampListener whether the ID has a valid prefix or is a duplicate, then updates the
 * header, stamp display and stored ID. The camera follows the fragment lifecycle: onResume builds
 * a CameraManager and opens it at once if the surface exists, or waits for surfaceCreated. onPause
 * quits the BarcodeScannerHandler and closes the driver. handleDecode feeds decoded text into the
 * same validation and, one second later, restarts preview and decoding if a handler still exists.
 */
package weldadex.swiftninja.views.fragments.hyperlocalcreateparcel;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import butterknife.BindColor;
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
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;
import weldadex.swiftninja.wrappers.Log;
import java.util.Locale;

public class HyperlocalAttachStampFragment extends Fragment implements SurfaceHolder.Callback {

  private String LOG_TAG = "HyperlocalAttachStamp";
  /**
   * The host context cast in onAttach; it stays null when the host does not implement
   * AttachStampListener.
   */
  private AttachStampListener mListener;
  private CameraManager cameraManager;
  /**
   * Created in initCamera after the driver opens and nulled on resume and pause, so a null value
   * means scanning is not active.
   */
  private BarcodeScannerHandler handler;
  /**
   * Tracks whether the preview surface exists; resumeCameraScanning uses it to choose between
   * opening the camera now and waiting for surfaceCreated.
   */
  private boolean hasSurface;
  private Handler mAutoFocusHandler;
  private SurfaceHolder surfaceHolder;
  /**
   * False means text-entry mode, which is the starting state; camera decodes reach handleInputScan
   * only while this is true.
   */
  private boolean isPhoneCameraScan = false;

  @BindColor(R.color.scanned_green) int resColorScannedGreen;
  @BindString(R.string.text_view_attach_stamp_and_scan) String resStringAttachStamp;
  @BindString(R.string.text_view_stamp_id_added) String resStringStampIdAdded;
  @BindString(R.string.text_failed_to_decode) String resStringFailedToDecode;

  @BindView(R.id.edit_scan_barcode) FilterEmojiEditText mEditTextScanInput;
  @BindView(R.id.layout_stamp_id) LinearLayout mLayoutStampId;
  @BindView(R.id.text_stamp_id) TextView mTextStampId;

  @BindView(R.id.button_barcode_scanner) Button mButtonBarcodeScanner;
  @BindView(R.id.button_phone_camera) Button mButtonPhoneCamera;

  @BindView(R.id.camera_surface_view) SurfaceView mSurfaceView;
  @BindView(R.id.camera_focus_frame_view) CameraFocusFrameView mFrameView;
  @BindView(R.id.layout_scanner_toggle) LinearLayout mLayoutScannerToggle;
  @BindView(R.id.layout_camera_scanner) RelativeLayout mLayoutCameraScanner;
  @BindView(R.id.text_header_attach_stamp) TextView mTextHeader;
  @BindView(R.id.text_duplicate_error) TextView mTextDuplicateStamp;
  @BindView(R.id.layout_camera_scanner_holder) View mLayoutCameraScannerHolder;

  /**
   * Switches to text-entry mode; the camera is not stopped here, and handleDecode ignores its
   * results while the flag is false.
   */
  @OnClick(R.id.button_barcode_scanner)
  void onClickBarcodeScanner() {
    // Already in text-entry mode, so the restyling below is skipped.
    if (!this.isPhoneCameraScan) { return; }
    this.isPhoneCameraScan = false;

    mButtonBarcodeScanner.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_selected_black));
    mButtonPhoneCamera.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_unselected_transparent));
    mButtonBarcodeScanner.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_primary));
    mButtonPhoneCamera.setTextColor((ContextCompat.getColor(getActivity(), R.color.text_color_primary_dark)));

    mLayoutCameraScanner.setVisibility(View.GONE);
    mEditTextScanInput.setVisibility(View.VISIBLE);
  }

  /**
   * Switches to camera mode by showing the camera layout and hiding the text field, mirroring
   * onClickBarcodeScanner.
   */
  @OnClick(R.id.button_phone_camera)
  void onClickPhoneCamera() {
    if (this.isPhoneCameraScan) { return; }
    this.isPhoneCameraScan = true;

    mButtonPhoneCamera.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_selected_black));
    mButtonBarcodeScanner.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_unselected_transparent));
    mButtonBarcodeScanner.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_primary_dark));
    mButtonPhoneCamera.setTextColor((ContextCompat.getColor(getActivity(), R.color.text_color_primary)));

    mLayoutCameraScanner.setVisibility(View.VISIBLE);
    mEditTextScanInput.setVisibility(View.GONE);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that is not an AttachStampListener leaves mListener unset instead of failing the
    // attach.
    try { this.mListener = (AttachStampListener) context; }
    catch (ClassCastException e) { }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_hyperlocal_attach_stamp, container, false);
    ButterKnife.bind(this, view);
    // Reset on each view creation so a stale true from an earlier view cannot make onResume open
    // the camera on a surface not yet created.
    this.hasSurface = false;

    String stampIdText = "-";
    // An ID already held by the listener is shown on a green background; a null or empty ID leaves
    // the placeholder "-".
    if (mListener.getStampId() != null && !mListener.getStampId().isEmpty()) {
      stampIdText = mListener.getStampId();
      mLayoutStampId.setBackgroundColor(resColorScannedGreen);
    }
    mTextStampId.setText(stampIdText);

    // Hides the scanner-mode toggle while the soft keyboard is open, inferred from how much of the
    // root view the visible frame leaves uncovered.
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);

        // The field is null once the bindings are cleared, so a late layout pass does nothing.
        if (mLayoutScannerToggle == null) return;
        int screenHeight = view.getRootView().getHeight();
        // For example, a 1920 px root with a visible frame from 0 to 1200 gives 720, which is over
        // 500, so the toggle is hidden; with the keyboard closed the difference is small and it is
        // shown.
        int keypadHeight = screenHeight - (r.bottom - r.top);

        if (keypadHeight > 500) { mLayoutScannerToggle.setVisibility(View.GONE); }
        else { mLayoutScannerToggle.setVisibility(View.VISIBLE); }
      }
    });

    mEditTextScanInput.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter counts only on key release, while Tab counts on both press and release; on the
        // second Tab event the field has already been cleared, so handleInputScan returns on the
        // empty string.
        if ((event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) || keyCode == KeyEvent.KEYCODE_TAB) {
          // Input is trimmed and upper-cased with Locale.ROOT, so " ab12 " becomes "AB12"
          // regardless of the device language.
          String scanAcquired = mEditTextScanInput.getText().toString().trim().toUpperCase(Locale.ROOT);
          handleInputScan(scanAcquired);
          // The field is cleared after each submission so the next scan does not append to the
          // last one.
          mEditTextScanInput.getText().clear();

          InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(v.getWindowToken(),0);
          // Consuming the key keeps Enter or Tab from also being handled by the text field.
          return true;
        }
        return false;
      }
    });

    // Every touch on the camera area is passed on as a focus request and consumed, so nothing
    // below the holder receives it.
    mLayoutCameraScannerHolder.setOnTouchListener((View v, MotionEvent event) -> {
      ScannerUtil.focusOnTouch(event, cameraManager, v);
      return true;
    });

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on each resume, so a new CameraManager and a fresh handler replace the ones released in
    // onPause.
    this.resumeCameraScanning();
  }

  /**
   * One of three outcomes: invalid prefix, duplicate, or accepted. Only the last two change the
   * listener's stored ID.
   */
  private void handleInputScan(String inputScan) {
    // Empty input comes from a cleared field or an empty decode that was not routed here, and it
    // changes nothing.
    if (inputScan.isEmpty()) { return; }
    boolean isValidStampId = mListener.isValidStampIdPrefix(inputScan);
    // The duplicate check runs even for an invalid ID, but its result is used only when the prefix
    // is valid.
    boolean isDuplicate = mListener.isDuplicateScan(inputScan);

    String stampId = inputScan;
    // An invalid ID resets the header and prompts the user, but it leaves the displayed and stored
    // stamp ID unchanged.
    if (!isValidStampId) {
      mTextHeader.setText(resStringAttachStamp);
      ViewUtil.promptInvalidStampId(getActivity());
    } else if (isDuplicate) {
      mTextDuplicateStamp.setVisibility(View.VISIBLE);
      mLayoutStampId.setVisibility(View.GONE);
      mTextHeader.setText(resStringAttachStamp);
      mListener.setStampId("");
    } else {
      // An accepted ID replaces any duplicate error, is shown on green and becomes the listener's
      // stamp ID.
      mTextDuplicateStamp.setVisibility(View.GONE);
      mLayoutStampId.setVisibility(View.VISIBLE);
      mLayoutStampId.setBackgroundColor(resColorScannedGreen);
      mTextHeader.setText(resStringStampIdAdded);
      mTextStampId.setText(stampId);
      mListener.setStampId(stampId);
    }
  }


  /* CAMERA SCANNER */
  public void surfaceCreated(SurfaceHolder holder) {
    // The guard stops a repeated surfaceCreated from opening the camera twice.
    if (!this.hasSurface) {
      this.hasSurface = true;
      this.initCamera(holder);
      // The focus request is posted to run after this callback returns, and it is skipped if
      // opening the camera failed.
      new Handler().post(new Runnable() {
        @Override
        public void run() {
          if (cameraManager != null && cameraManager.isOpen()) { cameraManager.focusOnTouch(mSurfaceView); }
        }
      });
    }
  }

  /**
   * Only the preview is stopped here; the driver is closed in pauseCameraScanning.
   */
  public void surfaceDestroyed(SurfaceHolder holder) {
    this.hasSurface = false;
    Log.i(LOG_TAG, "surfaceDestroyed! Stop preview now");
    cameraManager.stopPreview();
  }

  @Override
  public void onPause() {
    super.onPause();
    this.pauseCameraScanning();
  }

  /**
   * Overridden without extra work; camera release happens in onPause, not here.
   */
  public void onDestroyView() {
    super.onDestroyView();
  }


  /**
   * Size changes need no handling because the camera is set up once per surface creation.
   */
  public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {
    // Empty
  }

  /**
   * Returns null whenever scanning is paused or opening the camera failed.
   */
  public Handler getHandler() {
    return handler;
  }

  private void resumeCameraScanning() {
    // A new manager on every resume, because pauseCameraScanning closed the previous one's driver.
    this.cameraManager = new CameraManager(getActivity());
    this.mFrameView.setCameraManager(cameraManager);
    this.mFrameView.setVisibility(View.VISIBLE);
    this.mAutoFocusHandler = new Handler();
    // Cleared so initCamera builds a new BarcodeScannerHandler bound to the new CameraManager.
    handler = null;
    this.surfaceHolder = this.mSurfaceView.getHolder();

    if (hasSurface) {
      // The activity was paused but not stopped, so the surface still exists. Therefore
      // surfaceCreated() won't be called, so init the camera here.
      this.initCamera(this.surfaceHolder);
    } else {
      // Install the callback and wait for surfaceCreated() to init the camera.
      this.surfaceHolder.addCallback(this);
    }
  }

  /**
   * Undoes resumeCameraScanning: it stops decoding, removes a surface callback that never fired
   * and closes the camera driver.
   */
  private void pauseCameraScanning() {
    if (handler != null) {
      // Quitting synchronously and then nulling the field means a pending restart posted by
      // handleDecode finds no handler and does nothing.
      handler.quitSynchronously();
      handler = null;
    }

    // Without a surface, the callback added in resumeCameraScanning may still be registered, so it
    // is removed to stop a later surfaceCreated from opening the camera.
    if (!hasSurface) {
      this.surfaceHolder = this.mSurfaceView.getHolder();
      this.surfaceHolder.removeCallback(this);
    }
    cameraManager.closeDriver();
  }

  /**
   * Null text is ignored and empty text shows a decode-failure toast, but only in camera mode;
   * either way, decoding is re-armed one second later.
   */
  public void handleDecode(String decodedText) {
    if (decodedText != null && this.isPhoneCameraScan) {
      if (!decodedText.isEmpty()) { this.handleInputScan(decodedText); }
      else { ToastUtil.launchToast(getActivity(), resStringFailedToDecode, Toast.LENGTH_SHORT); }
    }

    // The one-second delay keeps the same barcode from being decoded again at once; if scanning
    // has been paused by then, the handler is null and nothing restarts.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (handler != null) { handler.restartPreviewAndDecode();}
      }
    }, 1000);
  }

  /**
   * Asks for focus one second later, and only if the surface still exists when the delay ends.
   */
  private void delayAutoFocus() {
    mAutoFocusHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (hasSurface) {
          cameraManager.focusOnTouch(mSurfaceView);
        }
      }
    }, 1000);
  }

  private void initCamera(SurfaceHolder surfaceHolder) {
    // Only a null holder is rejected here; a camera that is already open returns early so a resume
    // and surfaceCreated pair opens it once.
    if (surfaceHolder == null) { throw new IllegalStateException("No SurfaceHolder Provided."); }
    if (cameraManager.isOpen()) { return; }

    try {
      cameraManager.openDriver(surfaceHolder);
      // The handler is created only after openDriver succeeds, so on failure it stays null and
      // handleDecode never restarts decoding.
      if (handler == null) { handler = new BarcodeScannerHandler(this, cameraManager); }
    } catch (IOException e) {
      Log.i(LOG_TAG, "initCamera " + e);
      ToastUtil.launchToast(getActivity(), getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
    } catch (RuntimeException e) {
      Log.i(LOG_TAG, "initCamera " + e);
      ToastUtil.launchToast(getActivity(), getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
    }
  }

  /**
   * Delegates to the focus frame view.
   */
  public void drawFocusFrame() {
    this.mFrameView.drawFocusFrame();
  }

  /**
   * Implemented by the host activity, which owns the stamp ID and the rules for prefix and
   * duplicate checks.
   */
  public static interface AttachStampListener {
    boolean isValidStampIdPrefix(String stampId);
    boolean isDuplicateScan(String stampId);
    /**
     * A null or empty value means no stamp is attached yet; onCreateView then shows "-".
     */
    String getStampId();
    /**
     * handleInputScan passes "" here to clear the stamp after a duplicate scan.
     */
    void setStampId(String stampId);
  }
}
