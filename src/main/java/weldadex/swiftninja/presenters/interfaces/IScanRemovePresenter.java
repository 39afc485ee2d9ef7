/*
 * Contract for a presenter that handles scanning parcels for removal: fragment setup, a flag that
 * allows or blocks scanning, validation of a scanned tracking string, lists of removed and
 * to-be-removed parcels, undo, lifecycle hooks and submission.
 */
package weldadex.swiftninja.presenters.interfaces;

import androidx.fragment.app.Fragment;

import java.util.List;

import weldadex.swiftninja.models.Parcel;

public interface IScanRemovePresenter {
    void setFragments();
    List<Fragment> getFragments();
    void setAllowScanning(boolean value);
    boolean getAllowScanning();
    void clearAllScannedParcels();
    boolean validateScan(String tracking);
    void setParcelsToScan(List<Parcel> parcels, int selectedJobId);
    List<Parcel> getRemovedParcels();
    List<Parcel> getToRemoveParcels();
    // Undo removed scanned parcel
    void undoRemovedParcel(Parcel parcel);
    void onResume();
    void onPause();
    void onDestroy();
    void submitScanRemoved(int inTripJobId);
}
