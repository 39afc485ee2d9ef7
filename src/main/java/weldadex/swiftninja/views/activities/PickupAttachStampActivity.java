/*
 * Lets a user attach a stamp id to a parcel passed in the launching intent, reading the id either
 * from a text field fed by a hardware scanner or keyboard, or from the phone camera, whose results
 * arrive through a BarcodeScannerHandler. Both paths end in handleInputScan, which checks the id's
 * prefix through the presenter and looks for it in the list of ids already scanned, then updates
 * the header, the stamp panel and the attach button, and writes the id into the parcel. The camera
 * is opened in onResume and closed in onPause. When the preview surface is not ready yet, the
 * activity registers itself as a SurfaceHolder callback and opens the camera in surfaceCreated.
 * Attaching returns the edited parcel as the "updatedOrder" extra with RESULT_OK, and tapping the
 * toolbar title returns RESULT_CANCELED.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import java.util.ArrayList;
import java.util.Locale;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.BarcodeScannerHandler;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.barcodescanner.CameraManager;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.presenters.impl.PickupAttachStampPresenterImpl;
import weldadex.swiftninja.presenters.interfaces.IPickupAttachStampPresenter;
import weldadex.swiftninja.utils.ScannerUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;
import weldadex.swiftninja.wrappers.Log;

public class PickupAttachStampActivity extends BaseActivity implements SurfaceHolder.Callback {

  private String LOG_TAG = "PickupAttachStamp";
  @BindView(R.id.edit_scan_barcode) FilterEmojiEditText mEditTextScanInput;
  @BindView(R.id.text_stamp_id) TextView mTextStampId;
  @BindView(R.id.button_barcode_scanner) Button mButtonBarcodeScanner;
  @BindView(R.id.button_phone_camera) Button mButtonPhoneCamera;
  @BindView(R.id.camera_surface_view) SurfaceView mSurfaceView;
  @BindView(R.id.camera_focus_frame_view) CameraFocusFrameView mFrameView;
  @BindView(R.id.layout_scanner_toggle) LinearLayout mLayoutScannerToggle;
  @BindView(R.id.layout_camera_scanner) RelativeLayout mLayoutCameraScanner;
  @BindView(R.id.layout_stamp_id) LinearLayout mLayoutStampId;
  @BindView(R.id.text_header_attach_stamp) TextView mTextHeader;
  @BindView(R.id.text_duplicate_error) TextView mTextDuplicateStamp;
  @BindView(R.id.text_view_original_id) TextView mTextOriginalId;
  @BindView(R.id.button_attach_stamp) Button mButtonAttachStamp;
  @BindView(R.id.layout_content) RelativeLayout layoutContent;
  @BindView(R.id.layout_camera_scanner_holder) View mLayoutCameraScannerHolder;

  /**
   * Selected and unselected styles, swapped between the two input-mode toggle buttons.
   */
  @BindDrawable(R.drawable.button_selected_black) Drawable resDrawableSelectedBlack;
  @BindDrawable(R.drawable.button_unselected_transparent) Drawable resDrawableUnSelected;
  
  @BindColor(R.color.text_color_primary_dark) int resColorBlack;
  @BindColor(R.color.text_color_primary) int resColorWhite;
  @BindColor(R.color.scanned_green) int resColorScannedGreen;
  
  @BindString(R.string.text_view_stamp_id_scanned) String resStringStampIdScanned;
  @BindString(R.string.text_view_attach_stamp_and_scan) String resStringAttachStamp;
  @BindString(R.string.text_failed_to_decode) String resStringFailedToDecode;

  private BarcodeScannerHandler handler;
  private CameraManager cameraManager;
  private SurfaceHolder surfaceHolder;

  /**
   * Supplies the bound root layout as this screen's content view.
   */
  @Override protected View getContentView() {
    return layoutContent;
  }

  /**
   * Set in surfaceCreated and cleared in surfaceDestroyed; it decides whether resumeCameraScanning
   * opens the camera at once or waits for the surface callback.
   */
  private boolean hasSurface;
  private IPickupAttachStampPresenter mPresenter;
  private Parcel parcel;
  /**
   * Starts false, so the text field is the active input; handleDecode ignores camera results
   * unless this is true.
   */
  private boolean isPhoneCameraScan = false;
  /**
   * Replaced in onCreate by the "scannedStampIds" extra; handleInputScan treats any match in it as
   * a duplicate.
   */
  private ArrayList<String> scannedStampIds = new ArrayList<>();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pickup_attach_stamp);
    ButterKnife.bind(this);
    hasSurface = false;
    mPresenter = new PickupAttachStampPresenterImpl();

    // The parcel from the "order" extra is used right away, so the launching intent must supply
    // it.
    parcel = getIntent().getParcelableExtra("order");
    scannedStampIds = getIntent().getStringArrayListExtra("scannedStampIds");

    mTextOriginalId.setText(parcel.getTrackingId());
    // A null or empty stamp id shows as "-"; for example, a parcel with stamp id "" displays "-".
    String orderStampId = (parcel.getStampId()!= null && !parcel.getStampId().isEmpty()) ? parcel.getStampId() : "-";
    mTextStampId.setText(orderStampId);

    mEditTextScanInput.setOnKeyListener((v, keyCode, event) -> {
      // Enter is handled only on key release, so one press is processed once; Tab is handled on
      // any action. Input is trimmed and upper-cased with Locale.ROOT, so " ab12 " becomes "AB12"
      // whatever the device locale.
      if ((event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) || keyCode == KeyEvent.KEYCODE_TAB) {
        handleInputScan(mEditTextScanInput.getText().toString().trim().toUpperCase(Locale.ROOT));
        // The field is emptied after each scan so the next scan starts from empty text.
        mEditTextScanInput.getText().clear();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Returning true consumes the Enter or Tab so it does not reach the field's default key
        // handling.
        return true;
      }
      return false;
    });

    // Touches on the camera area go to ScannerUtil with the current camera manager and are always
    // consumed.
    mLayoutCameraScannerHolder.setOnTouchListener((v, event) -> {
      ScannerUtil.focusOnTouch(event,cameraManager,v);
      return true;
    });
  }

  @Override public void onResume() {
    super.onResume();
    resumeCameraScanning();
  }

  @Override public void onPause() {
    super.onPause();
    pauseCameraScanning();
  }

  /**
   * Input that fails isLegitInputScan is ignored with no feedback. The prefix check comes first,
   * so an id with a bad prefix is rejected with a prompt even if it is also in the scanned list. A
   * duplicate clears the parcel's stamp id and disables the attach button. A new id is stored in
   * the parcel and enables the button.
   */
  private void handleInputScan(String input) {
    if (isLegitInputScan(input)) {

      boolean isValidStampId = mPresenter.isValidStampIdPrefix(input);
      boolean isDuplicateStampId = scannedStampIds.contains(input);

      if (!isValidStampId) {
        mTextHeader.setText(resStringAttachStamp);
        ViewUtil.promptInvalidStampId(this);
      } else {
        if (isDuplicateStampId) {
          mTextDuplicateStamp.setVisibility(View.VISIBLE);
          mLayoutStampId.setVisibility(View.GONE);
          mTextHeader.setText(resStringAttachStamp);
          parcel.setStampId("");
          // Alpha 0.15 dims the disabled button; the new-id branch restores alpha 1.
          mButtonAttachStamp.setAlpha(.15f);
          mButtonAttachStamp.setEnabled(false);
        } else {
          mTextDuplicateStamp.setVisibility(View.GONE);
          mLayoutStampId.setVisibility(View.VISIBLE);
          mLayoutStampId.setBackgroundColor(resColorScannedGreen);
          mTextHeader.setText(resStringStampIdScanned);
          mTextStampId.setText(input);
          parcel.setStampId(input);
          mButtonAttachStamp.setAlpha(1f);
          mButtonAttachStamp.setEnabled(true);
        }
      }
    }
  }

  @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  /**
   * The camera opens only on the first creation after a destroy. The focus call is posted to the
   * current thread's looper, so it runs after this callback returns.
   */
  @Override public void surfaceCreated(SurfaceHolder holder) {
    if (!hasSurface) {
      hasSurface = true;
      initCamera(holder);
      new Handler().post(() -> cameraManager.focusOnTouch(mSurfaceView));
    }
  }

  @Override public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;
  }

  /**
   * Null while the camera is paused or when opening it failed.
   */
  public Handler getHandler() {
    return handler;
  }

  /**
   * Switches to text-field input. A click while that mode is already active returns early, so the
   * styling is not reapplied.
   */
  @OnClick(R.id.button_barcode_scanner) void onClickBarcodeScanner() {
    if (!isPhoneCameraScan) {
      return;
    }

    isPhoneCameraScan = false;
    mButtonBarcodeScanner.setBackground(resDrawableSelectedBlack);
    mButtonPhoneCamera.setBackground(resDrawableUnSelected);
    mButtonBarcodeScanner.setTextColor(resColorWhite);
    mButtonPhoneCamera.setTextColor(resColorBlack);
    mLayoutCameraScanner.setVisibility(View.GONE);
    mEditTextScanInput.setVisibility(View.VISIBLE);
  }

  /**
   * Mirrors onClickBarcodeScanner: it shows the camera layout, hides the text field and swaps the
   * button styling.
   */
  @OnClick(R.id.button_phone_camera) void onClickPhoneCamera() {
    if (isPhoneCameraScan) {
      return;
    }

    isPhoneCameraScan = true;
    mButtonPhoneCamera.setBackground(resDrawableSelectedBlack);
    mButtonBarcodeScanner.setBackground(resDrawableUnSelected);
    mButtonBarcodeScanner.setTextColor(resColorBlack);
    mButtonPhoneCamera.setTextColor(resColorWhite);
    mLayoutCameraScanner.setVisibility(View.VISIBLE);
    mEditTextScanInput.setVisibility(View.GONE);
  }

  /**
   * Returns the parcel under "updatedOrder", holding whatever stamp id handleInputScan last wrote
   * into it.
   */
  @OnClick(R.id.button_attach_stamp) void onClickAttachStamp() {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("updatedOrder", parcel);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  @OnClick(R.id.layout_toolbar_title) void onClickCancel() {
    setResult(RESULT_CANCELED);
    finish();
  }

  /**
   * A fresh CameraManager replaces the one whose driver onPause closed. The handler is reset so
   * that initCamera builds a new one for it. If the surface survived from before, the camera opens
   * now; otherwise surfaceCreated opens it.
   */
  private void resumeCameraScanning() {
    cameraManager = new CameraManager(this);
    mFrameView.setCameraManager(cameraManager);
    mFrameView.setVisibility(View.VISIBLE);
    handler = null;

    surfaceHolder = mSurfaceView.getHolder();
    if (hasSurface) {
      initCamera(surfaceHolder);
    } else {
      surfaceHolder.addCallback(this);
    }
  }

  /**
   * The decode handler is shut down with quitSynchronously before the driver closes. The surface
   * callback is removed only when no surface exists; with a live surface it stays registered.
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
   * A null result is skipped, and results count only in phone-camera mode. An empty string shows
   * the failed-to-decode toast, and any other string goes through handleInputScan like typed
   * input. In every case decoding restarts after 1000 ms, but only if a handler still exists then,
   * so a pause in between stops the restart.
   */
  public void handleDecode(String result) {
    boolean cameraScanning = result != null;
    if (cameraScanning && isPhoneCameraScan) {
      if(result.isEmpty()) { ToastUtil.launchToast(this, resStringFailedToDecode, Toast.LENGTH_SHORT); }
      else {handleInputScan(result);}
    }
    new Handler().postDelayed(() -> {
      if (handler != null) handler.restartPreviewAndDecode();
    }, 1000);
  }

  /**
   * Initialization of camera loads when the surface is ready and holder is given
   */
  private void initCamera(SurfaceHolder surfaceHolder) {
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder Provided.");
    }

    // An already open camera keeps its existing handler. Open failures are logged and toasted,
    // leaving the handler null, so no decoding runs.
    if(cameraManager.isOpen()) {
      return;
    } try {
      cameraManager.openDriver(surfaceHolder);
      if (handler == null) {
        // This handler is the one that handleDecode later restarts and pauseCameraScanning quits.
        handler = new BarcodeScannerHandler(this, cameraManager);
      }

    } catch (IOException ioe) {
      Log.i(LOG_TAG, "initCamera " + ioe);
      ToastUtil.launchToast(this, getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
    } catch (RuntimeException e) {
      Log.i(LOG_TAG, "initCamera " + e);
      ToastUtil.launchToast(this, getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
    }
  }

  /**
   * Forwards to the focus frame view, which resumeCameraScanning linked to the current camera
   * manager.
   */
  public void drawFocusFrame() {
    mFrameView.drawFocusFrame();
  }
}
