/*
 * Declares how callers start services with extras from a map or a Bundle, stop them by class, and
 * enqueue work for app settings and app version updates.
 */
package weldadex.swiftninja.services.managers;

import android.os.Bundle;

import java.util.Map;

/**
 * @purpose Starts, stops and enqueues Android services
 */


public interface IServiceManager {

    /**
     * Starts the given service class, passing the map's entries to it as intent extras.
     */
    void initiateService(Class<?> service, Map<String, Object> data, String tag);

    void startServiceWithBundle(Class<?> service, Bundle bundle);

    void stopService(Class<?> service);

    void enqueueServiceForAppSettingsUpdate(Class<?> service);

    void enqueueServiceForAppVersionUpdate(Class<?> service);
}
