// Stand-in for Mapbox's com.mapbox.android.core.location.LocationEngineCallback (Mapbox core library).
package com.mapbox.android.core.location;

public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
