/*
 * Runs a scan-to-remove screen that holds a chosen set of parcels and moves each one from the
 * to-remove list to the removed list as its tracking ID is scanned. The removed parcels are then
 * submitted with TRUCK status. Unlike ScanPresenterImpl, it keeps its own lists and parcel map and
 * saves no Scan records. setParcelsToScan must run before validateScan, and the submit result
 * arrives as a ScanSubmitEvent on the RxBus between onResume and onPause.
 */
package weldadex.swiftninja.presenters.impl;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.SoundType;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.events.ScanSubmitEvent;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.interactors.interfaces.IScanInteractor;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IScanRemovePresenter;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.views.interfaces.IScanRemoveView;
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab;
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab;

public class ScanRemovePresenterImpl implements IScanRemovePresenter {
    @Inject RxBus bus;
    @Inject IServiceManager mServiceManager;
    private IScanInteractor scanInteractor;
    private IScanRemoveView mView;
    private List<Fragment> tabFragments = new ArrayList<>();
    private List<Parcel> toRemoveParcels = new ArrayList<>();
    private List<Parcel> removedParcels = new ArrayList<>();
    /**
     * Keyed by tracking ID; values are the interactor's own Parcel objects for those IDs.
     */
    private Map<String, Parcel> parcelMap = new HashMap<>();
    private Disposable busSubscription;
    private boolean allowScan = true;


    public ScanRemovePresenterImpl(IScanRemoveView view) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        scanInteractor = new ScanInteractorImpl();
        this.mView = view;
    }

    public ScanRemovePresenterImpl(IScanRemoveView view, IScanInteractor scanInteractor, RxBus bus, IServiceManager serviceManager) {
        this.mView = view;
        this.scanInteractor = scanInteractor;
        this.bus = bus;
        this.mServiceManager = serviceManager;
    }

    @Override
    public void setFragments() {
        ScannerTab scannerTab = new ScannerTab();
        CameraTab cameraTab = new CameraTab();

        tabFragments.clear();
        tabFragments.add(scannerTab);
        tabFragments.add(cameraTab);
    }

    @Override
    public List<Fragment> getFragments() {
        return tabFragments;
    }

    @Override
    public void setParcelsToScan(List<Parcel> parcelList, int waypointId) {
        Map<String, Parcel> map;
        String trackingId;

        map = scanInteractor.getParcelMapByRoute(waypointId);
        parcelMap = new HashMap<>();

        for (Parcel p : parcelList) {
            trackingId = p.getTrackingId();
            parcelMap.put(trackingId, map.get(trackingId));
        }
        toRemoveParcels.addAll(parcelMap.values());
    }

    @Override
    public void setAllowScanning(boolean flag) {
        allowScan = flag;
    }

    @Override
    public boolean getAllowScanning() {
        return allowScan;
    }

    @Override
    public boolean validateScan(String scanValue) {
        Parcel p = parcelMap.get(scanValue);

        if (p != null) {
            if (!isDuplicateScan(p)) {
                mView.toastMessage(scanValue, R.string.label_success_scan);
                addRemovedParcelToFront(p);
                removeToRemoveParcel(p);
                mView.playSound(SoundType.SUCCESS);
                mView.updateView();
                return true;
            } else {
                mView.toastMessage(scanValue, R.string.label_duplicate_scan);
                mView.playSound(SoundType.DUPLICATE);
            }
        } else {
            mView.toastMessage(scanValue, R.string.label_wrong_scan);
            mView.playSound(SoundType.ERROR);
        }
        return false;
    }

    @Override
    public List<Parcel> getRemovedParcels() {
        return removedParcels;
    }

    @Override
    public List<Parcel> getToRemoveParcels() {
        return toRemoveParcels;
    }

    public void removeToRemoveParcel(Parcel parcel) {
        toRemoveParcels.remove(parcel);
    }

    public boolean isDuplicateScan(Parcel parcel) {
        // Uses Parcel equality through contains.
        return removedParcels.contains(parcel);
    }

    public void addRemovedParcelToFront(Parcel parcel) {
        // Newest first, so index 0 is always the last parcel removed.
        removedParcels.add(0, parcel);
    }

    @Override
    public void undoRemovedParcel(Parcel parcel) {
        // Re-adds the parcel at the end of toRemoveParcels, not at its old position, and removes
        // only its first equal entry from removedParcels.
        toRemoveParcels.add(parcel);
        removedParcels.remove(parcel);
    }

    @Override
    public void clearAllScannedParcels() {
        toRemoveParcels.clear();
        removedParcels.clear();
    }

    @Override
    public void onPause() {
        if (busSubscription != null) {
            busSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        busSubscription = bus.getObservable().subscribe(this::setupEventSubscriptions);
    }

    @Override
    public void onDestroy() {
        this.mView = null;
    }

    private void setupEventSubscriptions(Object event) {
        if (event instanceof ScanSubmitEvent) {
            onScanSubmitEventReceived((ScanSubmitEvent) event);
        }
    }

    public void onScanSubmitEventReceived(ScanSubmitEvent scanSubmitEvent) {
        // Lets an event that arrives after onDestroy be ignored instead of reaching a null view.
        if (mView == null) {
            return;
        }

        if (scanSubmitEvent.getIsSuccess()) {
            mView.submitScanSuccess();
        } else {
            mView.submitScanFailed();
        }

        mView.hideProgress();
    }

    @Override
    public void submitScanRemoved(int routeId) {
        // Sends removedParcels as the main list with an empty exception list. Neither list is
        // cleared here or on success; only clearAllScannedParcels empties them.
        mView.showProgress();
        scanInteractor.submitScanData(routeId, removedParcels, new ArrayList<>(), StatusValue.TRUCK.toString());
    }
}
