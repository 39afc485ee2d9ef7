package weldadex.swiftninja.barcodescanner;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import weldadex.swiftninja.wrappers.Log;

/**
 * Encapsulates a callback from the camera to the presenting thread. In case of the camera, use Handler To send a message back to
 * the presenting thread. The whole purpose is to pass the image data received on each frame
 * preview to the presenting thread.
 */
public class PreviewCallback implements Camera.PreviewCallback {
    /**
     * Cleared after one frame is sent, so each setHandler call delivers at most one frame.
     */
    private Handler previewHandler;
    private int previewMessage;

    /**
     * Sets the Handler on which the following onPreviewFrame should send messages
     *
     * @param previewHandler Handler that receives the next preview frame
     * @param previewMessage what code of the message that carries the frame
     */
    public void setHandler(Handler previewHandler, int previewMessage) {
        this.previewHandler = previewHandler;
        this.previewMessage = previewMessage;
    }

    /**
     * Rotates the passed in YUV preview frame and sends it once to the handler set by setHandler
     *
     * @param data byte array of data
     * @param camera Camera that sends the data from.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // With no handler set, frames are dropped, which keeps frames from piling up while a
        // decode is in progress.
        if (previewHandler != null && camera != null) {
            try {
                // Get user camera parameters.
                Camera.Parameters parameters = camera.getParameters();
                if (parameters == null) {
                    Log.i("PreviewCallback",
                            "Device error: no camera parameters are available. Proceeding without configuration.");
                    // previewHandler stays set on this path, so the next frame tries again.
                    return;
                }

                // Handle preview display.
                int x = parameters.getPreviewSize().width;
                int y = parameters.getPreviewSize().height;

                // Rotate data
                byte newData[] = new byte[data.length];
                // Rotates the luminance plane 90 degrees clockwise: pixel (row, col) moves to row
                // col, column y - 1 - row. For example, with x = 4 and y = 3, pixel (0, 0) goes to
                // index 2. Only the first x * y bytes are filled, which is the part
                // PlanarYUVLuminanceSource reads.
                for (int row = 0; row < y; row++) {
                    for (int col = 0; col < x; col++) {
                        newData[col * y + y - row - 1] = data[row * x + col];
                    }
                }
                // Exchange values of x and y
                int w = x;
                // The rotated image is y wide and x high, so the dimensions are swapped before
                // sending.
                x = y;
                y = w;

                // arg1 is the width and arg2 the height, matching the parameters of
                // DecodeHandler.decode.
                Message message = previewHandler.obtainMessage(previewMessage, x, y, newData);
                message.sendToTarget();
                previewHandler = null;
            } catch (RuntimeException re) {
                Log.i("PreviewCallback",
                        "It would be because of a hardware or other low-level error, or because release() has been called on this Camera instance.");
            }
        }
    }
}
