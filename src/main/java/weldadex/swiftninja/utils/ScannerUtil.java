/*
 * Encodes text as QR or Code 128 images through ZXing, copying each cell of the encoded matrix
 * into a bitmap, and turns screen taps into camera focus requests. Both public generators share
 * one private renderer, which differs only in writer, requested size and hints. The touch handler
 * hands the tap to ViewUtil, which maps it to a focus area.
 */
package weldadex.swiftninja.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;

import weldadex.swiftninja.barcodescanner.CameraManager;
import weldadex.swiftninja.wrappers.Log;

public class ScannerUtil {

    /**
     * Returns null when the writer rejects the contents, so callers must check the result before
     * drawing it.
     */
    private static Bitmap generateCode(String contents, BarcodeFormat format) {
        Bitmap bitmap = null;
        try {
            BitMatrix matrix;
            if (format.equals(BarcodeFormat.QR_CODE)) {
                // QR codes are requested at 300x300 with no character set hint, unlike the barcode
                // branch below.
                matrix = new QRCodeWriter().encode(contents, format, 300, 300);
            } else {
                EnumMap<EncodeHintType, Object> hintMap = new EnumMap<>(EncodeHintType.class);
                hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                matrix = new MultiFormatWriter().encode(contents, format, 246, 120, hintMap);
                Log.i("ScannerUtil", String.format("generated barcode for %s", contents));
            }

            // The bitmap is sized from the matrix, not from the requested size, because the writer
            // may return a larger matrix.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static Bitmap generateQRCode(String contents) {
        return generateCode(contents, BarcodeFormat.QR_CODE);
    }

    public static Bitmap generateBarCode(String contents) {
        return generateCode(contents, BarcodeFormat.CODE_128);
    }

    public static void focusOnTouch(MotionEvent event, CameraManager mCameraManager, View mErrorView) {
        // Taps are ignored unless the passed view is visible, and that same view also bounds the
        // focus area.
        if (mErrorView.getVisibility() != View.VISIBLE) {
            return;
        }

        // Only the initial press triggers focus, so moves and the release of the same tap do not
        // refocus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mCameraManager.doTouchFocus(ViewUtil.getTargetFocusRect(event.getX(), event.getY(),
                    mErrorView));
        }
    }
}
