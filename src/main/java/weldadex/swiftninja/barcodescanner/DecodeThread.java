/*
 * DecodeThread runs a Looper on its own thread and builds a DecodeHandler there, so camera frames
 * are decoded away from the caller's thread. Each constructor stores exactly one owning screen and
 * leaves the other eight null. run passes all nine to DecodeHandler, which picks the first
 * non-null one as the place to send results. getHandler blocks callers until run has created the
 * handler, using a one-count latch. The thread must be started before getHandler is called, or the
 * caller waits until it is interrupted.
 */
package weldadex.swiftninja.barcodescanner;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

import weldadex.swiftninja.views.activities.DistributionPointActivity;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity;
import weldadex.swiftninja.views.activities.PickupAttachStampActivity;
import weldadex.swiftninja.views.activities.PickupScanActivity;
import weldadex.swiftninja.views.dialogs.ParcelValidationDialog;
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabStampParcelFragment;
import weldadex.swiftninja.views.fragments.hyperlocalcreateparcel.HyperlocalAttachStampFragment;
import weldadex.swiftninja.views.fragments.odpprocessparcel.OdpAttachStampFragment;
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab;

/**
 * Thread that will decode YUV frames from the camera into a String result which will be sent to the screen that owns this thread
 */
public class DecodeThread extends Thread {
    /**
     * Bundle key under which DecodeHandler stores the decoded text in its success message.
     */
    public static final String BARCODE_STRING = "barcode_string";
    private CameraTab cameraTab = null;
    private OdpAttachStampFragment odpAttachStampFragment = null;
    private HyperlocalAttachStampFragment hyperlocalAttachStampFragment = null;
    private PickupScanActivity pickupScanActivity = null;
    private PickupAttachStampActivity pickupAttachStampActivity = null;
    private DistributionPointActivity distributionPointActivity = null;
    private DistributionPointPickupActivity distributionPointPickupActivity = null;
    private ParcelValidationDialog parcelValidationDialog = null;
    private GrabStampParcelFragment grabStampParcelFragment = null;

    private Handler handler;

    /**
     * run counts this down once, right after handler is assigned. Because of that ordering, a
     * thread returning from await also sees the assigned handler field.
     */
    private final CountDownLatch handlerInitLatch;

    DecodeThread(CameraTab cameraTab) {
        this.cameraTab = cameraTab;
        handlerInitLatch = new CountDownLatch(1);
    }

    DecodeThread(OdpAttachStampFragment odpAttachStampFragment) {
        this.odpAttachStampFragment = odpAttachStampFragment;
        handlerInitLatch = new CountDownLatch(1);
    }

    DecodeThread(HyperlocalAttachStampFragment hyperlocalAttachStampFragment) {
        this.hyperlocalAttachStampFragment = hyperlocalAttachStampFragment;
        handlerInitLatch = new CountDownLatch(1);
    }

    DecodeThread(PickupScanActivity pickupScanActivity) {
        this.pickupScanActivity = pickupScanActivity;
        handlerInitLatch = new CountDownLatch(1);
    }

    DecodeThread(PickupAttachStampActivity pickupAttachStampActivity) {
        this.pickupAttachStampActivity = pickupAttachStampActivity;
        handlerInitLatch = new CountDownLatch(1);
    }

    DecodeThread(DistributionPointActivity distributionPointActivity) {
        this.distributionPointActivity = distributionPointActivity;
        handlerInitLatch = new CountDownLatch(1);
    }

    DecodeThread(DistributionPointPickupActivity distributionPointPickupActivity) {
        this.distributionPointPickupActivity = distributionPointPickupActivity;
        handlerInitLatch = new CountDownLatch(1);
    }

    DecodeThread(ParcelValidationDialog parcelValidationDialog) {
        this.parcelValidationDialog = parcelValidationDialog;
        handlerInitLatch = new CountDownLatch(1);
    }

    DecodeThread(GrabStampParcelFragment grabStampParcelFragment) {
        this.grabStampParcelFragment = grabStampParcelFragment;
        handlerInitLatch = new CountDownLatch(1);
    }

    public Handler getHandler() {
        try {
            // If the wait is interrupted, it ends early and handler may still be null, so callers
            // must cope with a null return.
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        // This must come before the handler is built, because a Handler created on a thread with
        // no Looper throws.
        Looper.prepare();
        handler = new DecodeHandler(
                cameraTab,
                odpAttachStampFragment,
                hyperlocalAttachStampFragment,
                pickupScanActivity,
                pickupAttachStampActivity,
                distributionPointActivity,
                distributionPointPickupActivity,
                parcelValidationDialog,
                grabStampParcelFragment);
        // The countdown has to happen before loop, since loop does not return while the thread is
        // serving messages.
        handlerInitLatch.countDown();
        // This blocks until DecodeHandler receives R.id.quit and quits this looper, which ends the
        // thread.
        Looper.loop();
    }
}
