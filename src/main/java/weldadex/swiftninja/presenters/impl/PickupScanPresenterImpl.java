/*
 * Drives the pickup-scan screen: each scanned string is checked for a repeat, matched against
 * expected parcels by tracking id and then by stamp id, and then handled as a matched scan, an
 * extra scan, or a remote check. The interactor holds all scan state (scanned ids, the scanned
 * lists, the to-scan set, route and waypoint ids). This presenter picks the branch and tells the
 * view what to show and what sound to play. Lookups and saved scans read the parcels and ids the
 * interactor holds, so it must be loaded before scans arrive. Scans that match no parcel go to the
 * order-status API only when the validation feature is on and the network is up.
 */
package weldadex.swiftninja.presenters.impl;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.api.model.response.OrderStatusResponse;
import weldadex.swiftninja.enums.Features;
import weldadex.swiftninja.enums.ScanValues;
import weldadex.swiftninja.enums.SoundType;
import weldadex.swiftninja.interactors.impl.PickupScanInteractorImpl;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Scan;
import weldadex.swiftninja.presenters.interfaces.IPickupScanPresenter;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.views.interfaces.IPickupScanView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickupScanPresenterImpl implements IPickupScanPresenter {

    @Inject
    RestClient restClient;
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    /**
     * Read once in the injecting constructor from the feature set. When true, scans that match no
     * known parcel are checked remotely instead of being accepted as extra scans at once.
     */
    private boolean validatePickUpScan;

    private IPickupScanView mView;

    private PickupScanInteractorImpl mInteractor;

    /**
     * The application component fills the injected fields first, and only then can the feature
     * flag be read from shared preferences, so injection must come before the flag is read.
     */
    public PickupScanPresenterImpl(IPickupScanView mView) {
        this.mView = mView;
        mInteractor = new PickupScanInteractorImpl();

        // inject for components
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
                .inject(this);
        validatePickUpScan = mSharedPreferencesRepository.getFeatureSet().contains(Features.VALIDATE_PICK_UP_SCAN.toString());
    }

    /**
     * Takes its collaborators directly and skips injection. The feature flag stays false and
     * restClient stays null, so unmatched scans always take the extra-scan path and the API is
     * never reached.
     */
    public PickupScanPresenterImpl(IPickupScanView view, PickupScanInteractorImpl interactor, ISharedPreferencesRepository sharedPreferencesRepository) {
        this.mView = view;
        mInteractor = interactor;
        mSharedPreferencesRepository = sharedPreferencesRepository;
    }

    @Override
    public void setParcelsToScan(int routeId, int waypointId) {
        mInteractor.setParcelsToScan(routeId, waypointId);
    }

    @Override
    public void restoreSavedScans() {
        mInteractor.restoreScansFromDB();
    }

    @Override
    public List<Parcel> getScannedParcels() {
        return mInteractor.getScannedParcels();
    }

    @Override
    public List<Parcel> getScannedParcelsWithOrder() {
        return mInteractor.getScannedParcelsWithOrder();
    }

    @Override
    public List<Parcel> getParcelsToScan() {
        // Copies the map's values into a new list, so adding to or removing from the result leaves
        // the map untouched; the Parcel objects themselves are shared.
        return new ArrayList<>(mInteractor.getTrackingIdParcelMap().values());
    }

    @Override
    public List<Parcel> getToScanParcels(Long waypointId) {
        return mInteractor.getToScanParcels(waypointId);
    }

    @Override
    public void validateScan(String inputScan) {
        // addToScannedIds returns false when the id was already scanned
        boolean isDuplicate = !mInteractor.addToScannedIds(inputScan);

        if (isDuplicate) {
            mView.promptDuplicateScan(inputScan);
            mView.playSound(SoundType.DUPLICATE);
            return;
        }

        // The tracking id is tried first; the stamp id lookup runs only when no parcel has that
        // tracking id.
        Parcel parcel = mInteractor.getParcelByTrackingId(inputScan);
        if (parcel == null)
            parcel = mInteractor.getParcelByStampId(inputScan);

        if (parcel != null) {
            // The check above only catches the exact same string; this second check is made on the
            // matched parcel rather than on the raw string.
            boolean isDuplicatedScan = mInteractor.isDuplicatedScan(parcel);
            if (isDuplicatedScan) {
                mView.promptDuplicateScan(inputScan);
                mView.playSound(SoundType.DUPLICATE);
            } else {
                validScanFlow(parcel, inputScan);
            }
        } else {
            // With the feature off, or with no network, the scan is accepted as an extra scan
            // right away. For example, with the feature on but offline, the scan still takes this
            // path, since the remote check cannot run.
            if (!validatePickUpScan || !mView.isNetworkAvailable()) {
                validScanWithoutOrderFlow(inputScan);
            } else {
                validateTrackingIdViaApi(inputScan);
            }
        }
    }

    /**
     * Matched parcel: it goes to the front of both scanned lists and leaves the to-scan set, and
     * it is stored as VALID before the view refreshes.
     */
    private void validScanFlow(Parcel parcel, String inputScan) {
        mInteractor.addScannedParcelToFront(parcel);
        mInteractor.addScannedParcelWithOrderToFront(parcel);
        mInteractor.removeToScanParcel(parcel);

        persistScan(ScanValues.VALID.toString(), inputScan);

        mView.playSound(SoundType.SUCCESS);
        mView.updateRemovedTrackingIds(inputScan);
        mView.updateView();
        mView.toastMessage(inputScan, R.string.toast_parcel_scanned);
    }

    /**
     * Unmatched but accepted scan: a bare Parcel holding only the tracking id goes to the front of
     * the plain scanned list only, not the with-order list. The scan is stored as NON_VALID and
     * shown with the extra-scan toast.
     */
    private void validScanWithoutOrderFlow(String inputScan) {
        Parcel parcel = new Parcel();
        parcel.setTrackingId(inputScan);

        mInteractor.addScannedParcelToFront(parcel);

        persistScan(ScanValues.NON_VALID.toString(), inputScan);

        mView.playSound(SoundType.SUCCESS);
        mView.updateRemovedTrackingIds(inputScan);
        mView.updateView();
        mView.toastMessage(inputScan, R.string.label_extra_scan);
    }

    /**
     * Builds a PICKUP_SCAN record tied to the interactor's current route and waypoint, with the
     * ids widened to long, and hands it to the interactor to save.
     */
    private void persistScan(String scanStatus, String inputScan) {
        Scan scan = new Scan();
        scan.setRouteId((long) mInteractor.getRouteId());
        scan.setWaypointId((long) mInteractor.getWaypointId());
        scan.setScanType(ScanValues.PICKUP_SCAN.toString());
        scan.setScan(inputScan);
        scan.setScanStatus(scanStatus);
        mInteractor.saveScan(scan);
    }

    /**
     * Asynchronous check for a scan that matches no local parcel. The id stays in the scanned-id
     * set while the request is in flight, so a repeat scan in the meantime is reported as a
     * duplicate.
     */
    private void validateTrackingIdViaApi(final String inputScan) {
        // show loading view
        mView.showLoadingView(true);

        Call<OrderStatusResponse> call = restClient.getApiOAuthService().getOrderStatus(inputScan);
        // The trace is stopped first in both callbacks, so it measures only the request round
        // trip.
        final Trace mApiPerfTrace = FirebasePerformance.getInstance().newTrace("scan_validation_trace");
        mApiPerfTrace.start();

        call.enqueue(new Callback<OrderStatusResponse>() {
            @Override
            public void onResponse(Call<OrderStatusResponse> call, Response<OrderStatusResponse> response) {
                mApiPerfTrace.stop();

                if (response != null && response.code() == 200 && response.body() != null) {
                    OrderStatusResponse orderStatusResponse = response.body();
                    // A null isValidScan counts as a rejection; only an explicit true accepts the
                    // scan as an extra scan.
                    if (orderStatusResponse.data.isValidScan() != null && orderStatusResponse.data.isValidScan()) {
                        validScanWithoutOrderFlow(inputScan);
                    } else {
                        // Removing the id undoes the earlier addToScannedIds, so the same string
                        // can be scanned again later instead of being flagged as a duplicate.
                        mInteractor.removeFromScannedIds(inputScan);
                        mView.apiDuplicateTrackingId(inputScan);
                        mView.playSound(SoundType.ERROR);
                    }
                } else {
                    // A non-200 code or an empty body is treated like a network failure: the id is
                    // released and the general error is shown.
                    mInteractor.removeFromScannedIds(inputScan);
                    mView.apiGeneralError(inputScan);
                    mView.playSound(SoundType.ERROR);
                }

                mView.showLoadingView(false);
            }

            @Override
            public void onFailure(Call<OrderStatusResponse> call, Throwable t) {
                mApiPerfTrace.stop();

                mInteractor.removeFromScannedIds(inputScan);
                mView.apiGeneralError(inputScan);
                mView.playSound(SoundType.ERROR);
                mView.showLoadingView(false);
            }
        });
    }

    @Override
    public void updateParcelInDB(Parcel parcel) {
        mInteractor.updateParcelInDB(parcel);
    }

    @Override
    public boolean isWaypointDp(long waypointId) {
        return mInteractor.isWaypointDp(waypointId);
    }

    @Override
    public List<DPJob> getDpJobsByWaypointId(int waypointId) {
        return mInteractor.getDpJobsByWaypointId(waypointId);
    }

    @Override
    public void removeScannedParcelWithOrder(Parcel parcel) {
       mInteractor.removeScannedParcelWithOrder(parcel);
    }

    @Override
    public void removeScannedParcelWithoutOrder(Parcel parcel) {
        mInteractor.removeScannedParcelWithoutOrder(parcel);
    }
}
