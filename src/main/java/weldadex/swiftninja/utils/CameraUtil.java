package weldadex.swiftninja.utils;

import android.hardware.Camera;

import weldadex.swiftninja.wrappers.Log;

/**
 * Access to the device camera for CameraActivity.
 */
public class CameraUtil {

    private static final String LOG_TAG = CameraUtil.class.getSimpleName();

    /**
     * Opens the first back-facing camera. Null when it is in use or not available.
     */
    public static Camera getCameraInstance() {
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Camera is not available: " + e.getMessage());
        }
        return camera;
    }
}
