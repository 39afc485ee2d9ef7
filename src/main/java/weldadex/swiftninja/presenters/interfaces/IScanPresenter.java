/*
 * Declares the scanning contract used through an IScanView given by setView: loading saved scans,
 * checking each scan, tracking parcels to scan and scanned with and without order, exception
 * parcels, a scanning on/off flag and scan type, route password checks on incomplete scans,
 * submitting per waypoint, and scanner fragments.
 */
package weldadex.swiftninja.presenters.interfaces;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.views.interfaces.IScanView;

/**
 * This interface is the presenter port for the scanning logic
 * It is used to handle scanning of barcodes
 */

public interface IScanPresenter {

    /**
     * Hands the presenter its view.
     */
    void setView(IScanView view);

    void onPause();

    void onResume();

    void loadSavedScans();

    void submitScan(Integer waypointID);

    /**
     * Takes the parcel total first and the scan total second.
     */
    boolean isScanCompleted(int parcelCountTotal,int scanCountTotal);

    void setFragments();

    List<Parcel> getScannedParcels();

    /**
     * Builds a String-to-String HashMap from the parcels, varying by the type string.
     */
    HashMap<String, String> constructTrackingIdsNamesMap(List<Parcel> parcels, String type);

    List<Parcel> getScannedParcelsWithOrder();

    List<Parcel> getParcelsToScan();

    /**
     * Takes a route id and a waypoint id; both are boxed Integers and may be null.
     */
    void setParcelsToScan(Integer routeId, Integer waypointId);

    List<Parcel> getToScanParcels();

    List<Parcel> getExceptionParcels(List<Parcel> parcels);

    List<DPJob> getDpJobsByWaypointId(Integer waypointId);

    Waypoint getWaypointById(Integer waypointId);

    /**
     * Takes the password as a String; setRoutePassword sets it per waypoint.
     */
    boolean validateRoutePasswordIncompleteScan(String password);

    void setAllowScanning(boolean allowScanning);

    boolean getAllowScanning();

    void setScanType(String type);

    int getParcelsTotal();

    /**
     * Clears every scanned parcel at once.
     */
    void clearAllScannedParcels();

    boolean validateScan(String data);

    void setRoutePassword(Integer waypointId);

    List<Fragment> getFragments();

    void onDestroy();
}
