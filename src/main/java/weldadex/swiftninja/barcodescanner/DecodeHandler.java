package weldadex.swiftninja.barcodescanner;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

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

/**
 * Handler that runs on the DecodeThread looper. It decodes each frame it receives and answers the
 * owning screen with decode_succeeded or decode_failed. Exactly one owner reference is expected to
 * be non-null, and getHandler picks it.
 */
public class DecodeHandler extends Handler {

    private final CameraTab cameraTab;
    private final OdpAttachStampFragment odpAttachStampFragment;
    private final HyperlocalAttachStampFragment hyperlocalAttachStampFragment;
    private final PickupScanActivity pickupScanActivity;
    private final PickupAttachStampActivity pickupAttachStampActivity;
    private final DistributionPointActivity distributionPointActivity;
    private final DistributionPointPickupActivity distributionPointPickupActivity;
    private final ParcelValidationDialog parcelValidationDialog;
    private final GrabStampParcelFragment grabStampParcelFragment;

    private MultiFormatReader multiFormatReader;
    /**
     * Once set to false by quit, every later message is ignored, including decode requests already
     * in the queue.
     */
    private boolean running = true;

    DecodeHandler(CameraTab cameraTab,
                  OdpAttachStampFragment odpAttachStampFragment,
                  HyperlocalAttachStampFragment hyperlocalAttachStampFragment,
                  PickupScanActivity pickupScanActivity,
                  PickupAttachStampActivity pickupAttachStampActivity,
                  DistributionPointActivity distributionPointActivity,
                  DistributionPointPickupActivity distributionPointPickupActivity,
                  ParcelValidationDialog parcelValidationDialog,
                  GrabStampParcelFragment grabStampParcelFragment) {
        this.cameraTab = cameraTab;
        this.odpAttachStampFragment = odpAttachStampFragment;
        this.hyperlocalAttachStampFragment = hyperlocalAttachStampFragment;
        this.pickupScanActivity = pickupScanActivity;
        this.pickupAttachStampActivity = pickupAttachStampActivity;
        this.distributionPointActivity = distributionPointActivity;
        this.distributionPointPickupActivity = distributionPointPickupActivity;
        this.parcelValidationDialog = parcelValidationDialog;
        this.grabStampParcelFragment = grabStampParcelFragment;

        setupScanner();
    }

    /**
     * Sets up the barcode scanner to support all possible types (QR code, etc).
     */
    private void setupScanner() {
        Map<DecodeHintType, Object> tmpHintsMap = new EnumMap<>(DecodeHintType.class);
        // Allowing every format lets one reader handle any code type, at the cost of trying each
        // format on every frame.
        tmpHintsMap.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.allOf(BarcodeFormat.class));
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(tmpHintsMap);
    }

    /**
     * This does the work of decoding and sending the results of decodes.
     */
    @Override
    public void handleMessage(Message message) {
        if (message == null || !running) {
            return;
        }
        switch (message.what) {
            case R.id.decode:
                // arg1 and arg2 are the width and height of the frame as sent by PreviewCallback,
                // already swapped to match the rotated data in obj.
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case R.id.quit:
                running = false;
                // This handler was created on the decode thread, so this is that thread's looper.
                // Quitting it lets Looper.loop in DecodeThread.run return, and the thread ends.
                Looper.myLooper().quit();
                break;
        }
    }

    /**
     * Decode the data within the viewfinder rectangle. For efficiency,
     * reuse the same reader objects from one decode to the next.
     *
     * @param data   The YUV preview frame.
     * @param width  The width of the preview frame.
     * @param height The height of the preview frame.
     */
    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        // A null rectangle means the view size is not known yet. No decode happens and
        // decode_failed is sent.
        Rect rect = getFramingRectInPreview(width, height);
        // Only the area under the focus frame is read. false means the crop is not mirrored
        // horizontally.
        PlanarYUVLuminanceSource source = rect == null ? null : new PlanarYUVLuminanceSource(
                data, width, height, rect.left, rect.top, rect.width(), rect.height(),
                false);
        if (source != null) {
            try {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (NotFoundException e) {
                // Normal error
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // decodeWithState keeps state between calls so the same reader can be reused.
                // Resetting after every attempt, even a failed one, keeps one frame from affecting
                // the next.
                multiFormatReader.reset();
            }
        }

        // Every decoded frame produces a reply, success or failure. If the owner has no handler,
        // the result is dropped silently.
        Handler handler = getHandler();
        if (rawResult != null) {
            if (handler != null) {
                Message message = Message.obtain(handler, R.id.decode_succeeded, rawResult);
                Bundle bundle = new Bundle();
                // The decoded text is also put in the Bundle, so receivers can read it without
                // casting obj to Result.
                bundle.putString(DecodeThread.BARCODE_STRING, rawResult.getText());
                message.setData(bundle);
                message.sendToTarget();
            }
        } else {
            if (handler != null) {
                Message message = Message.obtain(handler, R.id.decode_failed);
                message.sendToTarget();
            }
        }
    }

    /**
     * Owners are checked in this fixed order. The last branch dereferences odpAttachStampFragment
     * without a null check, so at least one owner must be set.
     */
    private Handler getHandler() {
        if (cameraTab != null) {
            return cameraTab.getHandler();
        } else if (hyperlocalAttachStampFragment != null) {
            return hyperlocalAttachStampFragment.getHandler();
        } else if (pickupScanActivity != null) {
            return pickupScanActivity.getHandler();
        } else if (pickupAttachStampActivity != null) {
            return pickupAttachStampActivity.getHandler();
        } else if (distributionPointActivity != null) {
            return distributionPointActivity.getHandler();
        } else if (distributionPointPickupActivity != null) {
            return distributionPointPickupActivity.getHandler();
        } else if (parcelValidationDialog != null) {
            return parcelValidationDialog.getHandler();
        } else if (grabStampParcelFragment != null) {
            return grabStampParcelFragment.getHandler();
        } else {
            return odpAttachStampFragment.getHandler();
        }
    }

    /**
     * Given the width and the height of the preview frame,
     * this method will return a rectangle based on the position of the CameraFocusFrameView relative to the preview frame.
     *
     * @return A rectangle which represents the position of the CameraFocusFrameView relative to the preview frame
     */
    private synchronized Rect getFramingRectInPreview(int previewWidth, int previewHeight) {
        // Works on a copy so that scaling never changes the view's own framing rectangle.
        Rect rect = new Rect(CameraFocusFrameView.getFramingRect()); // Clone a copy of the framing rectangle (CameraFocusFrameView height, width, top, left, right, bottom)
        int screenWidth = CameraFocusFrameView.getScreenWidth(); // Get the current view width (screen width == view width)
        int screenHeight = CameraFocusFrameView.getScreenHeight(); // Get the current view height (screen height == view height)

        // Prevents division by zero below. The caller treats null as "skip this frame".
        if (screenWidth == 0 || screenHeight == 0)
            return null;

        // A vertical offset in view pixels, added to top and bottom before they are scaled.
        int translationYValue = CameraFocusFrameView.getTranslationYValue();

        // Instruction to understand this ratio:
        // ratio = clone frame coordinate / current view height
        // result coordinate = ratio * preview height
        rect.left = previewWidth * rect.left / screenWidth;
        rect.right = previewWidth * rect.right / screenWidth;
        // For example, previewHeight 1280, screenHeight 1920, translation 100 and top 500 give
        // 1280 * 600 / 1920 = 400.
        rect.top = previewHeight * (translationYValue + rect.top) / screenHeight;
        rect.bottom = previewHeight * (translationYValue + rect.bottom) / screenHeight;

        // The translation can push the rectangle past the frame. Bottom is clamped to
        // previewHeight because PlanarYUVLuminanceSource rejects a crop that does not fit inside
        // the image.
        if (rect.top + rect.height() > previewHeight) {
            int difference = previewHeight - rect.top;
            rect.bottom = rect.top + difference;
        }
        // Right is clamped to previewWidth for the same reason.
        if (rect.left + rect.width() > previewWidth) {
            int difference = previewWidth - rect.left;
            rect.right = rect.left + difference;
        }
        return rect;
    }
}
