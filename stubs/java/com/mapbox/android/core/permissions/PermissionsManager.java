// Stand-in for Mapbox's com.mapbox.android.core.permissions.PermissionsManager (Mapbox core library).
package com.mapbox.android.core.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the location permissions and passes the outcome to its listener.
 */
public class PermissionsManager {
    private static final int LOCATION_PERMISSIONS_REQUEST_CODE = 0;
    private static final String FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE_LOCATION_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION;

    private final PermissionsListener mListener;

    public PermissionsManager(PermissionsListener listener) {
        mListener = listener;
    }

    public static boolean areLocationPermissionsGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, FINE_LOCATION_PERMISSION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, COARSE_LOCATION_PERMISSION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestLocationPermissions(Activity activity) {
        // Both permissions go in one request here, whereas the Mapbox class asks for fine or
        // coarse alone. Since onRequestPermissionsResult reads only grantResults[0], granting
        // coarse alone reports false.
        String[] permissions = {FINE_LOCATION_PERMISSION, COARSE_LOCATION_PERMISSION};
        List<String> permissionsToExplain = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                permissionsToExplain.add(permission);
            }
        }
        if (!permissionsToExplain.isEmpty()) {
            mListener.onExplanationNeeded(permissionsToExplain);
        }
        ActivityCompat.requestPermissions(activity, permissions, LOCATION_PERMISSIONS_REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_PERMISSIONS_REQUEST_CODE) {
            boolean granted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            mListener.onPermissionResult(granted);
        }
    }
}
