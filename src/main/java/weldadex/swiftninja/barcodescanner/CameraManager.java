package weldadex.swiftninja.barcodescanner;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.wrappers.Log;

/**
 * Owns the back camera for one screen: opens it on a surface, runs the preview, hands single
 * preview frames to the decoder and focuses on request. A screen makes a new one on every resume
 * and closes it on pause.
 */
public class CameraManager {

    private static final String LOG_TAG = "CameraManager";

    /**
     * The scanning screens are portrait; PreviewCallback turns the frames by the same 90 degrees.
     */
    private static final int DISPLAY_ORIENTATION = 90;

    private final PreviewCallback previewCallback;
    private Camera camera;
    private boolean previewing;

    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            Log.i(LOG_TAG, "onAutoFocus " + success);
        }
    };

    /**
     * Every scanning screen passes its activity; the camera itself needs no context.
     */
    public CameraManager(Context context) {
        this.previewCallback = new PreviewCallback();
    }

    /**
     * Opens the back camera and shows its preview on the holder's surface. The preview itself is
     * started by startPreview.
     *
     * @throws IOException if no camera can be opened or the surface cannot be used
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("No back camera available");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        theCamera.setDisplayOrientation(DISPLAY_ORIENTATION);

        Camera.Parameters parameters = theCamera.getParameters();
        if (parameters != null) {
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                theCamera.setParameters(parameters);
            }
        }
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Releases the camera so other apps and the next resume can open it.
     */
    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public synchronized void startPreview() {
        Camera theCamera = camera;
        if (theCamera != null && !previewing) {
            theCamera.startPreview();
            previewing = true;
        }
    }

    /**
     * Stops the preview; a frame that was requested but not yet delivered is no longer sent.
     */
    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame, once, to the handler as a message with the given what.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        Camera theCamera = camera;
        if (theCamera != null && previewing) {
            previewCallback.setHandler(handler, message);
            theCamera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * Focuses on the middle of the preview surface.
     */
    public void focusOnTouch(SurfaceView surfaceView) {
        if (surfaceView.getWidth() == 0 || surfaceView.getHeight() == 0) {
            return;
        }
        doTouchFocus(ViewUtil.getTargetFocusRect(surfaceView.getWidth() / 2f,
                surfaceView.getHeight() / 2f, surfaceView));
    }

    /**
     * Focuses and meters on the given area, in camera coordinates (-1000 to 1000 on both axes).
     */
    public synchronized void doTouchFocus(Rect focusRect) {
        Camera theCamera = camera;
        if (theCamera == null || !previewing) {
            return;
        }
        try {
            Camera.Parameters parameters = theCamera.getParameters();
            List<Camera.Area> focusAreas = new ArrayList<>();
            focusAreas.add(new Camera.Area(focusRect, 1000));
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(focusAreas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(focusAreas);
            }
            theCamera.setParameters(parameters);
            theCamera.cancelAutoFocus();
            theCamera.autoFocus(autoFocusCallback);
        } catch (RuntimeException e) {
            Log.i(LOG_TAG, "Unable to focus " + e);
        }
    }
}
