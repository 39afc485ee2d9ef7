/*
 * Drives handover scanning by checking each scanned tracking id against existing routes and
 * earlier scans, with a toast and a sound for each outcome. Accepted ids are built into a
 * HandoverRouteBean and passed to the interactor. While resumed, the presenter listens on RxBus
 * for the claim and confirm-transfer results. Both result handlers hide the progress that
 * constructHandoverRoutePayload shows. onDestroy clears the view, so any call that reaches the
 * view must happen before it.
 */
package weldadex.swiftninja.presenters.impl;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.beans.HandoverRouteBean;
import weldadex.swiftninja.enums.SoundType;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.events.HandoverClaimEvent;
import weldadex.swiftninja.events.HandoverConfirmTransferEvent;
import weldadex.swiftninja.interactors.impl.HandoverScanInteractorImpl;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IHandoverScanPresenter;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.views.interfaces.IHandoverScanView;
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab;
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab;

public class HandoverScanPresenterImpl implements IHandoverScanPresenter {
    @Inject
    RxBus bus;
    private IHandoverScanView mView;
    private HandoverScanInteractorImpl mHandoverScanInteractorImpl;
    /**
     * Only stored and returned through setAllowScanning and getAllowScanning; validateScan does
     * not consult it.
     */
    private boolean allowScan = false;
    private Disposable busSubscription;

    /**
     * Scan Presenter with its dependencies passed in
     *
     * @param mView                        View interface
     * @param bus                          Rx Bus to receive event messages
     * @param mHandoverScanInteractorImpl Handover scan interactor
     */
    public HandoverScanPresenterImpl(IHandoverScanView mView,
                                     RxBus bus,
                                     HandoverScanInteractorImpl mHandoverScanInteractorImpl) {
        this.mView = mView;
        this.bus = bus;
        this.mHandoverScanInteractorImpl = mHandoverScanInteractorImpl;
    }

    /**
     * Scan Presenter using the application component for injection
     *
     * @param mView View interface
     */
    public HandoverScanPresenterImpl(IHandoverScanView mView) {
        this.mView = mView;
        // Injection fills only bus; the interactor is created here.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mHandoverScanInteractorImpl = new HandoverScanInteractorImpl();
    }

    @Override
    public List<Fragment> getScannerTabs() {
        List<Fragment> scannerTabs = new ArrayList<>();
        ScannerTab scannerTab = new ScannerTab();
        CameraTab cameraTab = new CameraTab();
        scannerTabs.clear();
        // The scanner tab comes first and the camera tab second.
        scannerTabs.add(scannerTab);
        scannerTabs.add(cameraTab);
        return scannerTabs;
    }

    @Override
    public boolean validateScan(String result, List<String> successfulScans) {
        // The copy keeps the caller's successfulScans unchanged; the view receives the copy with
        // the new id appended.
        List<String> newList = new ArrayList<>();
        boolean isDuplicate;

        // Handle in route error scans

        boolean isInRoute = mHandoverScanInteractorImpl.isScanInRoute(result);

        // The in-route check runs before the duplicate check, so a scan already in a route is
        // rejected with the error sound even if it was never scanned here.
        if (isInRoute) {
            mView.toastMessage(result, R.string.label_in_route_scan);
            mView.playSound(SoundType.ERROR);
            isDuplicate = true;
            // The return value means "accepted", so a rejected scan returns false.
            return !isDuplicate;
        }

        newList.addAll(successfulScans);

        // Handle duplicate scans
        for (String existingId : successfulScans) {
            // The match is an exact equals. With successfulScans [A1, B2], scanning B2 returns
            // false with the duplicate sound, while C3 updates the view with [A1, B2, C3] and
            // returns true.
            if (existingId.equals(result)) {
                mView.toastMessage(result, R.string.label_duplicate_scan);
                isDuplicate = true;
                mView.playSound(SoundType.DUPLICATE);
                return !isDuplicate;
            }

        }

        // Success scans
        mView.toastMessage(result, R.string.label_success_scan);
        mView.playSound(SoundType.SUCCESS);
        isDuplicate = false;

        // Update UI and Model
        newList.add(result);
        mView.updateView(newList);

        return !isDuplicate;
    }

    @Override
    public void setAllowScanning(boolean allowedToScan) {
        this.allowScan = allowedToScan;
    }

    @Override
    public boolean getAllowScanning() {
        return this.allowScan;
    }

    @Override
    public void onResume() {
        // Events are received only until onPause disposes this subscription.
        busSubscription = bus.getObservable().subscribe(o -> setupEventListeners(o));
    }

    @Override
    public void onPause() {
        if (busSubscription != null) {
            busSubscription.dispose();
        }
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public int getRouteCount(){
        return mHandoverScanInteractorImpl.getRoutesCount();
    }

    @Override
    public int getSingleRouteId(){
        return mHandoverScanInteractorImpl.getSingleRoute();
    }

    @Override
    public void constructHandoverRoutePayload(List<String> successScans, Integer routeId) {
        List<HandoverRouteBean.Order> orders = new ArrayList<>();

        // Show progress
        mView.showProgress(true);

        // Loop through the tracking ids and add them to orders instance to be later added into Handover request bean
        for (String trackingId : successScans) {
            HandoverRouteBean.Order order = new HandoverRouteBean.Order();
            // Every order gets the same inbound type. An empty scan list still sends a bean with
            // no parcels.
            order.setInboundType(StatusValue.VAN_FROM_WELDADEX.toString());
            order.setTrackingId(trackingId);
            orders.add(order);
        }

        HandoverRouteBean handoverRouteBean = new HandoverRouteBean();
        handoverRouteBean.setRouteId(routeId);
        // The route date is the current time in milliseconds.
        handoverRouteBean.setRouteDate(DateTimeUtil.getCurrentTimeMillis());
        handoverRouteBean.setParcels(orders);

        // Hand the payload over to the interactor
        mHandoverScanInteractorImpl.handoverParcels(handoverRouteBean);
    }

    private void setupEventListeners(Object event) {
        if (event instanceof HandoverClaimEvent) {
            onReceiveHandoverClaimEvent((HandoverClaimEvent) event);
        } else if (event instanceof HandoverConfirmTransferEvent) {
            onReceiveHandoverConfirmTransferEvent((HandoverConfirmTransferEvent) event);
        }
    }

    public void onReceiveHandoverClaimEvent(HandoverClaimEvent event) {
        // A valid response still goes to showError, along with both the invalid and valid id maps
        // and the bean, so the view decides what to display.
        if (event.isValidResponse()) {
            mView.showProgress(false);
            mView.showError(event.getInvalidScanMap(), event.getValidTrackingIdsMap(), event.getHandoverRouteBean());
        } else {
            // Dismiss progress dialog
            mView.showProgress(false);

            // Without a server message the user is asked to try again; otherwise the message is
            // shown.
            if (event.getErrorMessage() == null) {
                // No error message provided
                mView.toastTryAgain();
            } else {
                mView.showHandoverErrorMessage(event.getErrorMessage());
            }
        }
    }

    public void onReceiveHandoverConfirmTransferEvent(HandoverConfirmTransferEvent handoverConfirmTransferEvent) {
        // Dismiss progress dialog
        mView.showProgress(false);

        // Let the view confirm the transfer for the route
        mView.confirmTransfer(handoverConfirmTransferEvent.getRouteId());
    }
}
