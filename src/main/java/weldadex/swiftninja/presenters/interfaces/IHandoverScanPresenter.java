/*
 * Declares handover scanning: checking a barcode against already scanned tracking ids, a scanning
 * on/off flag, route count and single route id, scanner tab fragments, building a route payload,
 * and resume, pause and destroy hooks.
 */
package weldadex.swiftninja.presenters.interfaces;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface IHandoverScanPresenter {

    /**
     * Receives the tracking ids scanned so far so the barcode can be checked against them.
     */
    boolean validateScan(String barcode, List<String> scannedTrackingIds);

    void setAllowScanning(boolean allowScanning);

    boolean getAllowScanning();

    int getRouteCount();

    int getSingleRouteId();

    List<Fragment> getScannerTabs();

    /**
     * routeId is a boxed Integer, so null can be passed.
     */
    void constructHandoverRoutePayload(List<String> trackingIds, Integer routeId);

    void onResume();

    void onPause();

    void onDestroy();
}
