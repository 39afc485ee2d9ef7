// Stand-in for Mapbox's com.mapbox.android.core.permissions.PermissionsListener (Mapbox core library).
package com.mapbox.android.core.permissions;

import java.util.List;

public interface PermissionsListener {
    void onExplanationNeeded(List<String> permissionsToExplain);

    void onPermissionResult(boolean granted);
}
