/*
 * Drives a parcel-scanning screen by turning raw scan strings into Scan records, checking them
 * against the parcels loaded for a route and waypoint, and telling the view which sound, toast and
 * list refresh to show. Parcel lists, scan type and saved scans live in ScanInteractorImpl, and
 * this class keeps only routeId, the route password and the allowScan flag. setParcelsToScan must
 * run before validateScan so that the stored routeId matches the interactor's parcel map.
 * Submitting is asynchronous: submitScan shows progress, and the result comes back as a
 * ScanSubmitEvent on the RxBus, which is only received between onResume and onPause.
 */
package weldadex.swiftninja.presenters.impl;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.ScanValues;
import weldadex.swiftninja.enums.SoundType;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.events.ScanSubmitEvent;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Scan;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IScanPresenter;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.views.interfaces.IScanView;
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab;
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab;

public class ScanPresenterImpl implements IScanPresenter {
    @Inject
    RxBus bus;
    @Inject IServiceManager mServiceManager;

    /**
     * Set only by setParcelsToScan and 0 until then. validateScan stamps it on every Scan, and a
     * successful submit clears stored data for it.
     */
    private int routeId;
    public String routePassword;
    private IScanView mView;
    private ScanInteractorImpl scanInteractor;
    private List<Fragment> tabFragments = new ArrayList<>();
    private Disposable busSubscription;
    /**
     * Starts true. A scan that matches no parcel outside drop-off mode sets it to false, and only
     * a matching route password or setAllowScanning sets it back. validateScan does not read it;
     * callers check it through getAllowScanning.
     */
    private boolean allowScan = true;

    /**
     * Injects bus and mServiceManager through the application component, then builds its own
     * interactor. routePassword stays null until setRoutePassword is called.
     */
    public ScanPresenterImpl(IScanView view) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        scanInteractor = new ScanInteractorImpl();
        this.mView = view;
    }

    /**
     * Uses every collaborator as given, with no injection; the tabFragments list is kept by
     * reference, so setFragments clears and refills the caller's list.
     */
    public ScanPresenterImpl(IScanView view, ScanInteractorImpl scanInteractor, IServiceManager serviceManager, RxBus rxBus, List<Fragment> tabFragments, String routePassword) {
        this.mView = view;
        this.scanInteractor = scanInteractor;
        this.mServiceManager = serviceManager;
        this.bus = rxBus;
        this.tabFragments = tabFragments;
        this.routePassword = routePassword;
    }

    @Override
    public void setView(IScanView view) {
        this.mView = view;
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
    public void onPause() {
        // The null check covers onPause arriving before any onResume; disposing stops
        // ScanSubmitEvents from reaching this presenter while it is paused.
        if (busSubscription != null) {
            busSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        // Every resume creates a new subscription, so this must be paired with onPause to keep
        // only one live.
        busSubscription = bus.getObservable().subscribe(this::setupEventSubscriptions);
    }

    @Override
    public void onDestroy() {
        // The view methods called elsewhere in this class are not null-checked, so nothing may
        // reach them after this runs.
        this.mView = null;
    }

    @Override
    public void setParcelsToScan(Integer routeId, Integer waypointId) {
        this.routeId = routeId;
        scanInteractor.setParcelsToScan(routeId, waypointId);
    }

    @Override
    public List<Parcel> getParcelsToScan() {
        // Returns a fresh list, so changing it does not affect the interactor's map.
        return new ArrayList<>(scanInteractor.getParcelMap().values());
    }

    @Override
    public int getParcelsTotal() {
        return scanInteractor.getParcelMap().size();
    }

    @Override
    public List<Parcel> getScannedParcels() {
        return scanInteractor.getScannedParcels();
    }

    @Override
    public void clearAllScannedParcels() {
        // Only the three lists are cleared; the parcel map is kept, so getParcelsTotal is
        // unchanged.
        scanInteractor.clearScannedParcels();
        scanInteractor.clearScannedParcelsWithOrder();
        scanInteractor.clearToScanParcels();
    }

    @Override
    public List<Parcel> getScannedParcelsWithOrder() {
        return scanInteractor.getScannedParcelsWithOrder();
    }

    @Override
    public List<Parcel> getToScanParcels() {
        return scanInteractor.getToScanParcels();
    }

    @Override
    public boolean validateScan(String scanValue) {
        String scanType = scanInteractor.getScanType();
        // Trimming makes " ABC " and "ABC" match the same parcel, and the trimmed form is what
        // gets saved.
        String trackingId = scanValue.trim();

        Scan scan = new Scan();
        Parcel parcel = null;

        scan.setRouteId((long) routeId);
        scan.setScan(trackingId);
        scan.setWaypointId((long) scanInteractor.getWaypointId());
        scan.setScanType(scanType);

        parcel = scanInteractor.getParcelByTrackingId(trackingId);

        if (parcel == null) {
            parcel = scanInteractor.getParcelByStampId(trackingId);
        }

        if (parcel != null) {
            // Looked up by the parcel's own tracking ID rather than the raw scan, so a stamp-ID
            // match still finds its DP. When non-null, the view speaks the digits and shows a DP
            // message instead of the tracking-ID toast.
            Integer dpId = scanInteractor.getDistributionPointId(parcel.getTrackingId());

            if (!scanInteractor.isDuplicatedScan(parcel)) {
                scan.setScanStatus(ScanValues.VALID.toString());
                scanInteractor.saveScan(scan);
                mView.playSound(SoundType.SUCCESS);
                scanInteractor.addScannedParcelToFront(parcel);
                scanInteractor.addScannedParcelWithOrderToFront(parcel);
                scanInteractor.removeToScanParcel(parcel);
                mView.updateView();

                if (dpId != null) {
                    mView.toastDpMessage(dpId, R.string.message_parcel_scanned);
                    mView.playSoundDigits(dpId);
                } else {
                    mView.toastMessage(trackingId, R.string.label_success_scan);
                }

                return true;
            } else {
                mView.playSound(SoundType.DUPLICATE);

                if (dpId != null) {
                    mView.toastDpMessage(dpId, R.string.message_parcel_scanned_duplicate);
                    mView.playSoundDigits(dpId);
                } else {
                    mView.toastMessage(trackingId, R.string.label_duplicate_scan);
                }
                return false;
            }
        } else {
            handleNonOrderScan(trackingId, scan, scanType);
            return false;
        }
    }

    private void setupEventSubscriptions(Object event) {
        if (event instanceof ScanSubmitEvent) {
            onScanSubmitEventReceived((ScanSubmitEvent) event);
        }
    }

    /**
     * In drop-off mode an unknown code is an extra parcel: it goes only to the front of the
     * scanned list and not the ordered one, so getExceptionParcels later reports it. In any other
     * mode it is a wrong parcel tied to the interactor's first waypoint. In both modes, a tracking
     * ID seen before only gets a duplicate toast and is not saved again.
     */
    private void handleNonOrderScan(String trackingId, Scan scan, String scanType) {
        if (scanType.equals(ScanValues.DROP_OFF_SCAN.toString())) {
            Job job = new Job();
            Parcel parcel = new Parcel();

            parcel.setJob(job);
            parcel.setTrackingId(trackingId);

            if (scanInteractor.isDuplicateTrackingId(trackingId)) {
                mView.toastMessage(trackingId, R.string.label_duplicate_extra_scan);
                mView.playSound(SoundType.DUPLICATE);
            } else {
                mView.showUnknownParcelDialog();
                scanInteractor.addScannedParcelToFront(parcel);
                mView.updateView();
                scan.setScanStatus(ScanValues.NON_VALID.toString());
                scanInteractor.saveScan(scan);
                mView.playSound(SoundType.ERROR);
            }
        } else {
            Parcel parcel = new Parcel();
            Job job = new Job();
            Waypoint waypoint = new Waypoint();

            // The prompt, the error sound and blocking scanning all happen before the duplicate
            // check, so they also apply to a repeated wrong code. Scanning then stays blocked
            // until validateRoutePasswordIncompleteScan matches.
            mView.promptSetParcelAside(trackingId);
            mView.playSound(SoundType.ERROR);
            allowScan = false;

            waypoint.setId(scanInteractor.getFirstWaypontId());
            parcel.setTrackingId(trackingId);
            job.setWaypoint(waypoint);
            parcel.setJob(job);

            if (scanInteractor.isDuplicateTrackingId(trackingId)) {
                mView.toastMessage(trackingId, R.string.label_duplicate_wrong_scan);
            } else {
                mView.toastMessage(trackingId, R.string.label_wrong_scan);
                scanInteractor.addScannedParcelToFront(parcel);
                mView.updateView();
                scan.setScanStatus(ScanValues.NON_VALID.toString());
                scanInteractor.saveScan(scan);
            }
        }
    }

    @Override
    public boolean validateRoutePasswordIncompleteScan(String routePassword) {
        if (routePassword.equals(this.routePassword)) {
            allowScan = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setAllowScanning(boolean flag) {
        allowScan = flag;
    }

    @Override
    public boolean getAllowScanning() {
        return allowScan;
    }

    /**
     * On success, clears stored scan data for the routeId field set by setParcelsToScan, not the
     * one passed to submitScan. Progress is hidden in both outcomes.
     */
    public void onScanSubmitEventReceived(ScanSubmitEvent scanSubmitEvent) {
        if (scanSubmitEvent.getIsSuccess()) {
            mView.submitScanSuccess();
            scanInteractor.clearScanData(routeId);
        } else {
            mView.submitScanFailed();
        }
        mView.hideProgress();
    }

    @Override
    public void submitScan(Integer routeId) {
        mView.showProgress();
        
        // Exceptions are the extra and wrong scans. Ordered parcels go as the main list with
        // VAN_FROM_WELDADEX status, and the progress shown here is hidden once a ScanSubmitEvent
        // arrives.
        List<Parcel> exceptionParcels = getExceptionParcels(getScannedParcels());
        List<Parcel> parcelsWithOrder = getScannedParcelsWithOrder();
        scanInteractor.submitScanData(routeId, parcelsWithOrder, exceptionParcels, StatusValue.VAN_FROM_WELDADEX.toString());
    }

    @Override
    public void setRoutePassword(Integer routeId) {
        // Must run before validateRoutePasswordIncompleteScan, and overwrites any password given
        // to the second constructor.
        routePassword = scanInteractor.getRouteById(routeId).getRoutePassword();
    }

    @Override
    public HashMap<String, String> constructTrackingIdsNamesMap(List<Parcel> parcelAsideList, String parcelFixedName) {
        HashMap<String, String> trackingIdsNamesMap = new HashMap<String, String>();
        List<Parcel> toScanParcels = getParcelsToScan();

        for (Parcel parcel: toScanParcels) {
            trackingIdsNamesMap.put(parcel.getTrackingId(), parcel.getJob().getWaypoint().getName());
        }

        for (Parcel parcel: parcelAsideList) {
            trackingIdsNamesMap.put(parcel.getTrackingId(), parcelFixedName);
        }

        return trackingIdsNamesMap;
    }

    @Override
    public List<Parcel> getExceptionParcels(List<Parcel> scannedParcels) {
        List<Parcel> exceptions = new ArrayList<Parcel>();
        List<Parcel> scannedParcelWithOrder = getScannedParcelsWithOrder();

        for (Parcel parcel : scannedParcels) {
            if (!scannedParcelWithOrder.contains(parcel)) {
                exceptions.add(parcel);
            }
        }

        return exceptions;
    }

    @Override
    public void loadSavedScans() {
        scanInteractor.restoreScans();
    }

    @Override
    public void setScanType(String scanType) {
        scanInteractor.setScanType(scanType);
    }

    @Override
    public Waypoint getWaypointById(Integer id) {
        return scanInteractor.getWaypointById(id);
    }

    @Override
    public List<DPJob> getDpJobsByWaypointId(Integer waypointId) {
        return scanInteractor.getDpJobsByWaypointId(waypointId);
    }

    @Override
    public boolean isScanCompleted(int totalScanned, int totalToScan) {
        // Zero scanned never counts as complete, even when there is nothing to scan: (0,0) is
        // false, (5,5) is true and (4,5) is false.
        return totalScanned != 0 && totalScanned == totalToScan;
    }
}
