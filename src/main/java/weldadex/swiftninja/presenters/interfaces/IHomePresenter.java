package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.events.SyncEvent;
import weldadex.swiftninja.models.Route;

/**
 * Presenter contract of the route list (home) screen: lifecycle, route and settings syncs, and
 * the initial-login flag.
 */
public interface IHomePresenter {
    void onSync(SyncEvent syncEvent);
    void initialSyncWithDialog();
    void sync();
    void syncOnlyRoutes();
    String getUserName();
    List<Route> getAllRoutes();
    void onRestart();
    void onStart();
    void onStop();
    void onPause();
    void onResume();
    void onDestroy();
    Boolean isInitialLogin();
    void setIsInitialLogin(Boolean isInitialLogin);
    void syncAppVersion(long msInterval);
    void syncAppSettings(long msInterval);
}
