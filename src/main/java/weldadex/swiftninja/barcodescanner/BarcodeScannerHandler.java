/*
 * A small state machine drives the scan loop. The constructor calls start, which starts the decode
 * thread and the preview and then asks for a frame. Each frame goes to the decode thread's handler
 * under R.id.decode, and the outcome comes back to handleMessage as R.id.decode_succeeded or
 * R.id.decode_failed. A failure asks for another frame at once. A success is passed to the owner
 * and waits for restartPreviewAndDecode. quitSynchronously moves the state to DONE, which ends the
 * loop for good.
 */
package weldadex.swiftninja.barcodescanner;

import android.os.Handler;
import android.os.Message;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.activities.DistributionPointActivity;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity;
import weldadex.swiftninja.views.activities.PickupAttachStampActivity;
import weldadex.swiftninja.views.activities.PickupScanActivity;
import weldadex.swiftninja.views.dialogs.ParcelValidationDialog;
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabStampParcelFragment;
import weldadex.swiftninja.views.fragments.hyperlocalcreateparcel.HyperlocalAttachStampFragment;
import weldadex.swiftninja.views.fragments.odpprocessparcel.OdpAttachStampFragment;
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab;
import weldadex.swiftninja.wrappers.Log;

/**
 * Runs on the main thread of the screen that owns the camera. It starts the DecodeThread and the
 * preview, asks the camera for one frame at a time and hands each decoded text to the owner's
 * handleDecode. After a success no new frame is requested until the owner calls
 * restartPreviewAndDecode.
 */
public class BarcodeScannerHandler extends Handler {

    private static final String LOG_TAG = "BarcodeScannerHandler";

    /**
     * The constructor that is used sets exactly one of these owners, and the rest stay null.
     */
    private CameraTab cameraTab = null;
    /**
     * When none of the other owner fields is set, handleDecode and drawFocusFrame fall through to
     * this fragment in their final else branch.
     */
    private OdpAttachStampFragment odpAttachStampFragment = null;
    private HyperlocalAttachStampFragment hyperlocalAttachStampFragment = null;
    private PickupScanActivity pickupScanActivity = null;
    private PickupAttachStampActivity pickupAttachStampActivity = null;
    private DistributionPointActivity distributionPointActivity = null;
    private DistributionPointPickupActivity distributionPointPickupActivity = null;
    private ParcelValidationDialog parcelValidationDialog = null;
    private GrabStampParcelFragment grabStampParcelFragment = null;

    /**
     * Built for the same owner as this handler and started in start(); frame requests and the quit
     * message are both sent to its handler.
     */
    private final DecodeThread decodeThread;
    /**
     * Owned by the screen. startPreview and requestPreviewFrame do nothing while the camera is
     * closed or not previewing, so the driver must be open before this handler is built for the
     * first frame to be requested.
     */
    private final CameraManager cameraManager;
    /**
     * Null until start() runs, and then one of the three values below.
     */
    private State state;

    /**
     * PREVIEW means a frame request is out, SUCCESS means no request is out and the owner decides
     * when to go on, and DONE means the handler has quit.
     */
    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    /**
     * Every constructor follows the same steps: it stores the owner, builds a DecodeThread for
     * that owner and calls start(). A new owner type needs a constructor here and a branch in both
     * handleDecode and drawFocusFrame.
     */
    public BarcodeScannerHandler(CameraTab cameraTab, CameraManager cameraManager) {
        this.cameraTab = cameraTab;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(cameraTab);
        start();
    }

    public BarcodeScannerHandler(OdpAttachStampFragment odpAttachStampFragment,
                                 CameraManager cameraManager) {
        this.odpAttachStampFragment = odpAttachStampFragment;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(odpAttachStampFragment);
        start();
    }

    public BarcodeScannerHandler(HyperlocalAttachStampFragment hyperlocalAttachStampFragment,
                                 CameraManager cameraManager) {
        this.hyperlocalAttachStampFragment = hyperlocalAttachStampFragment;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(hyperlocalAttachStampFragment);
        start();
    }

    public BarcodeScannerHandler(PickupScanActivity pickupScanActivity, CameraManager cameraManager) {
        this.pickupScanActivity = pickupScanActivity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(pickupScanActivity);
        start();
    }

    public BarcodeScannerHandler(PickupAttachStampActivity pickupAttachStampActivity,
                                 CameraManager cameraManager) {
        this.pickupAttachStampActivity = pickupAttachStampActivity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(pickupAttachStampActivity);
        start();
    }

    public BarcodeScannerHandler(DistributionPointActivity distributionPointActivity,
                                 CameraManager cameraManager) {
        this.distributionPointActivity = distributionPointActivity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(distributionPointActivity);
        start();
    }

    public BarcodeScannerHandler(DistributionPointPickupActivity distributionPointPickupActivity,
                                 CameraManager cameraManager) {
        this.distributionPointPickupActivity = distributionPointPickupActivity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(distributionPointPickupActivity);
        start();
    }

    public BarcodeScannerHandler(ParcelValidationDialog parcelValidationDialog,
                                 CameraManager cameraManager) {
        this.parcelValidationDialog = parcelValidationDialog;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(parcelValidationDialog);
        start();
    }

    public BarcodeScannerHandler(GrabStampParcelFragment grabStampParcelFragment,
                                 CameraManager cameraManager) {
        this.grabStampParcelFragment = grabStampParcelFragment;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(grabStampParcelFragment);
        start();
    }

    /**
     * Starts decoding right away: the first frame is requested as soon as the preview runs.
     */
    private void start() {
        // Started before any request, because the first frame request below targets this thread's
        // handler.
        decodeThread.start();
        // SUCCESS is set only so that restartPreviewAndDecode passes its guard. Left null, the
        // state would fail that check and no first frame would ever be requested.
        state = State.SUCCESS;
        // The preview must run before the request, because requestPreviewFrame ignores calls while
        // the camera is not previewing.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        // Messages with any other what value are ignored.
        if (message.what == R.id.decode_succeeded) {
            // From here the camera sits idle until the owner calls restartPreviewAndDecode.
            state = State.SUCCESS;
            String barcode = message.getData().getString(DecodeThread.BARCODE_STRING);
            handleDecode(barcode);
        } else if (message.what == R.id.decode_failed) {
            // Nothing was found in this frame, so the next one is requested.
            state = State.PREVIEW;
            // Unlike a restart, this path does not redraw the focus frame, so decode failures
            // never touch the overlay.
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    /**
     * Stops the preview and the decode thread. Results still queued are dropped.
     */
    public void quitSynchronously() {
        // With DONE set, later restartPreviewAndDecode calls from the owner cannot request frames.
        state = State.DONE;
        // Stopping the preview also clears the preview callback's target, so a frame that was
        // requested but not delivered never reaches the quitting thread.
        cameraManager.stopPreview();
        // Sent through the decode thread's own handler, so the quit waits in line behind any
        // decode request already queued there.
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // Wait at most half a second for the decode thread to end.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }

        // A result posted before the thread ended would otherwise still reach handleMessage and
        // call the owner's handleDecode after shutdown.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    /**
     * Requests the next frame after a success and redraws the owner's focus frame. Does nothing
     * while a frame is already being decoded or after quitSynchronously.
     */
    public void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            drawFocusFrame();
        }
    }

    /**
     * Owners are checked in the same order as in DecodeHandler.
     */
    private void handleDecode(String barcode) {
        Log.i(LOG_TAG, "handleDecode");
        // Only one owner is non-null, so exactly one branch runs; the ODP fragment is the fallback
        // and has no check of its own.
        if (cameraTab != null) {
            cameraTab.handleDecode(barcode);
        } else if (hyperlocalAttachStampFragment != null) {
            hyperlocalAttachStampFragment.handleDecode(barcode);
        } else if (pickupScanActivity != null) {
            pickupScanActivity.handleDecode(barcode);
        } else if (pickupAttachStampActivity != null) {
            pickupAttachStampActivity.handleDecode(barcode);
        } else if (distributionPointActivity != null) {
            distributionPointActivity.handleDecode(barcode);
        } else if (distributionPointPickupActivity != null) {
            distributionPointPickupActivity.handleDecode(barcode);
        } else if (parcelValidationDialog != null) {
            parcelValidationDialog.handleDecode(barcode);
        } else if (grabStampParcelFragment != null) {
            grabStampParcelFragment.handleDecode(barcode);
        } else {
            odpAttachStampFragment.handleDecode(barcode);
        }
    }

    /**
     * Uses the same branch order as handleDecode, so both chains stay in step with the
     * constructors.
     */
    private void drawFocusFrame() {
        if (cameraTab != null) {
            cameraTab.drawFocusFrame();
        } else if (hyperlocalAttachStampFragment != null) {
            hyperlocalAttachStampFragment.drawFocusFrame();
        } else if (pickupScanActivity != null) {
            pickupScanActivity.drawFocusFrame();
        } else if (pickupAttachStampActivity != null) {
            pickupAttachStampActivity.drawFocusFrame();
        } else if (distributionPointActivity != null) {
            distributionPointActivity.drawFocusFrame();
        } else if (distributionPointPickupActivity != null) {
            distributionPointPickupActivity.drawFocusFrame();
        } else if (parcelValidationDialog != null) {
            parcelValidationDialog.drawFocusFrame();
        } else if (grabStampParcelFragment != null) {
            grabStampParcelFragment.drawFocusFrame();
        } else {
            odpAttachStampFragment.drawFocusFrame();
        }
    }
}
