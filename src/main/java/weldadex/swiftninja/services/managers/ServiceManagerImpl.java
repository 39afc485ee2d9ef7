/*
 * Implements IServiceManager on a single stored Context. Each method builds an explicit Intent for
 * the given service class, then starts it, stops it, or hands it to an update service's
 * enqueueWork. initiateService also converts map entries into typed extras and attaches the whole
 * map as one Serializable extra named "data".
 */
package weldadex.swiftninja.services.managers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import weldadex.swiftninja.services.AppSettingsUpdateService;
import weldadex.swiftninja.services.AppVersionUpdateService;

/**
 * @purpose Starts, stops and enqueues Android services
 */

public class ServiceManagerImpl implements IServiceManager {

    /**
     * Context used to build every intent and to start and stop services.
     */
    private Context mContext;

    public ServiceManagerImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initiateService(Class<?> service, Map<String, Object> data, String tag) {
        Intent i = new Intent(mContext, service);
        if (data != null) {
            Class type;

            // Each entry's key, via toString, becomes the extra name. Example: {"weight": "2.5",
            // "count": 3} yields getStringExtra("weight") = "2.5" and getIntExtra("count", 0) = 3.
            // A null value makes getClass throw.
            for (Object o : data.entrySet()) {
                Map.Entry pair = (Map.Entry) o;
                Object value = pair.getValue();
                String name = pair.getKey().toString();
                type = value.getClass();
                // Types are matched by exact class, so a subclass such as a LinkedList, or a type
                // like Short, gets no individual extra and reaches the service only inside "data".
                if (type.equals(Integer.class)) i.putExtra(name, ((Integer) value).intValue());
                else if (type.equals(String.class)) i.putExtra(name, value.toString());
                else if (type.equals(Boolean.class)) i.putExtra(name, ((Boolean) value).booleanValue());
                else if (type.equals(Double.class)) i.putExtra(name, ((Double) value).doubleValue());
                else if (type.equals(Long.class)) i.putExtra(name, ((Long) value).longValue());
                else if (type.equals(Float.class)) i.putExtra(name, ((Float) value).floatValue());
                else if (type.equals(ArrayList.class)) i.putExtra(name, (ArrayList) value);
            }

            // The cast requires the map itself to be Serializable, as HashMap is; otherwise it
            // throws ClassCastException before the service starts.
            i.putExtra("data", (Serializable) data);
        }

        mContext.startService(i);
    }

    public void enqueueServiceForAppSettingsUpdate(Class<?> service) {
        Intent i = new Intent(mContext, service);
        // The service class only fills the intent's component; the work is always passed to
        // AppSettingsUpdateService.enqueueWork.
        AppSettingsUpdateService.enqueueWork(mContext, i);
    }

    public void enqueueServiceForAppVersionUpdate(Class<?> service) {
        Intent i = new Intent(mContext, service);
        // Same pattern, with the work always passed to AppVersionUpdateService.enqueueWork.
        AppVersionUpdateService.enqueueWork(mContext, i);
    }

    public void stopService(Class<?> service) {
        Intent i = new Intent(mContext, service);
        // Stops the running service that matches this explicit intent's class.
        mContext.stopService(i);
    }

    @Override
    public void startServiceWithBundle(Class<?> service, Bundle bundle) {
        Intent i = new Intent(mContext, service);
        // Copies the bundle's entries into the intent's extras before the service starts.
        i.putExtras(bundle);
        mContext.startService(i);
    }
}
