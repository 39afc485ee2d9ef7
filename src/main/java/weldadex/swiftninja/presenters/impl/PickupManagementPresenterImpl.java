/*
 * Holds the pickup screen's decision logic. It sorts a waypoint's jobs and parcels into the lists
 * the view shows (reweigh, staging, retrieve, retrieve-and-stamp, missing, unscanned), totals cash
 * amounts, and decides whether the driver may continue. Per-waypoint data, call-attempt flags and
 * photos come from the interactor. Failed and ninja-box submissions build a POD, queue any photos
 * not already queued against that POD's commit date, and then have the view start the upload.
 * Line-order quotes run in two halves: lineOrderQuotationApi starts LineOrderQuotationService
 * behind a progress dialog, and onOrderQuotationEvent, reached through setupEventSubscriptions,
 * closes the dialog and shows the result.
 */
package weldadex.swiftninja.presenters.impl;

import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.CallToActions;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.enums.JobType;
import weldadex.swiftninja.enums.OrderType;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.events.GetLineOrderQuotationEvent;
import weldadex.swiftninja.events.PodAddedEvent;
import weldadex.swiftninja.interactors.impl.PickupManagementInteractorImpl;
import weldadex.swiftninja.models.CallToAction;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IPickupManagementPresenter;
import weldadex.swiftninja.services.LineOrderQuotationService;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.views.interfaces.IPickupManagementView;

public class PickupManagementPresenterImpl extends BaseActivityPresenterImpl implements
        IPickupManagementPresenter {
    /**
     * The screen this presenter drives. Every result and dialog goes back through it.
     */
    private IPickupManagementView mView;
    /**
     * Source of waypoints, waypoint photos, call-attempt flags and line fees. Only the first
     * constructor creates its own instance.
     */
    private PickupManagementInteractorImpl mInteractor;
    /**
     * Stays null until setLocationManager is called, and isGPSenabled reads it.
     */
    private LocationManager locationManager;
    @Inject
    IServiceManager mServiceManager;
    @Inject
    RxBus bus;
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    public PickupManagementPresenterImpl(IPickupManagementView view) {
        super(view);
        mView = view;
        NVDriverApplication
                .getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mInteractor = new PickupManagementInteractorImpl();
    }

    /**
     * Takes each collaborator directly and skips the application component. The caller must supply
     * non-null values, because the methods use these without checks.
     */
    public PickupManagementPresenterImpl(IPickupManagementView view,
                                         PickupManagementInteractorImpl mInteractor, RxBus bus, IServiceManager iServiceManager,
                                         ISharedPreferencesRepository mSharedPreferencesRepository) {
        super(view, bus, mSharedPreferencesRepository);
        mView = view;
        this.mInteractor = mInteractor;
        this.bus = bus;
        this.mServiceManager = iServiceManager;
        this.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setupEventSubscriptions(Object event) {
        if (event instanceof GetLineOrderQuotationEvent){
            onOrderQuotationEvent((GetLineOrderQuotationEvent) event);
        } else if (event instanceof PodAddedEvent){
            onPodAdded((PodAddedEvent) event);
        } else {
            super.setupEventSubscriptions(event);
        }
    }

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return mInteractor.getWaypointById(waypointId);
    }

    @Override
    public List<Parcel> getToReweighParcels(Waypoint waypoint) {
        List<Parcel> reweighParcels = new ArrayList<>();
        for (Job job : waypoint.getJobs()) {
            for (Parcel parcel : job.getParcels()) {
                if (parcel.getReweighRequired() != null && parcel.getReweighRequired()) {
                    reweighParcels.add(parcel);
                }
            }
        }

        return reweighParcels;
    }

    @Override
    public List<Parcel> getMissingParcels(Waypoint waypoint, List<Parcel> reportedMissingParcels) {
        List<String> missingParcelTrackingIds = new ArrayList<>();

        for (Parcel parcel : reportedMissingParcels) {
            missingParcelTrackingIds.add(parcel.getTrackingId());
        }

        List<Parcel> returnQueried = new ArrayList<>();

        for (Job j : waypoint.getJobs()) {
            if (!j.getMode().equalsIgnoreCase(JobMode.DELIVERY.toString())) {
                for (Parcel p : j.getParcels()) {
                    if (p.getType().equalsIgnoreCase(OrderType.C2C.toString()) || p.getType().equalsIgnoreCase(OrderType.RETURN.toString())) {

                        if (p.getVaultScanRequired() != null && p.getVaultScanRequired()) {
                            // skip item
                        } else if (missingParcelTrackingIds.contains(p.getTrackingId())){
                            // skip item
                        } else {
                            returnQueried.add(p);
                        }
                    }
                }
            }
        }

        return returnQueried;
    }

    @Override
    public List<Parcel> getUnscannedParcels(List<Parcel> queriedQroParcels, List<Parcel> pickedUpQroParcel) {
        List<String> pickedUpTrackingIds = new ArrayList<>();

        for (Parcel parcel : pickedUpQroParcel) {
            pickedUpTrackingIds.add(parcel.getTrackingId());
        }

        List<Parcel> unScannedParcels = new ArrayList<>();

        for (Parcel queried: queriedQroParcels) {
            if (!pickedUpTrackingIds.contains(queried.getTrackingId())){
                unScannedParcels.add(queried);
            }
        }

        return unScannedParcels;
    }

    @Override
    public List<Parcel> getToDisplayStagingParcels(Waypoint waypoint) {
        List<Parcel> stagingOrders = new ArrayList<>();
        for (Job job : waypoint.getJobs()) {
            for (Parcel parcel : job.getParcels()) {
                if (parcel.getDisplayHyperLocalOrderRequired() != null && parcel.getDisplayHyperLocalOrderRequired()) {
                    stagingOrders.add(parcel);
                }
            }
        }

        return stagingOrders;
    }

    @Override
    public List<Parcel> getToRetrieveParcels(Waypoint waypoint) {
        // parcels that need a vault scan but no stamp
        List<Parcel> queryScannedParcels = new ArrayList<>();

        for (Job job : waypoint.getJobs()) {
            for (Parcel parcel : job.getParcels()) {
                if (parcel.getVaultScanRequired() != null && parcel.getVaultScanRequired()) {
                    if (parcel.getStampRequired() != null && parcel.getStampRequired()) {

                    } else {
                        queryScannedParcels.add(parcel);
                    }
                }
            }
        }

        return queryScannedParcels;
    }

    @Override
    public List<Parcel> getToRetrieveAndStampParcels(Waypoint waypoint) {
        // parcels that need both a vault scan and a stamp
        List<Parcel> queryStampParcels = new ArrayList<>();

        for (Job job : waypoint.getJobs()) {
            for (Parcel parcel : job.getParcels()) {
                if (parcel.getVaultScanRequired() != null && parcel.getVaultScanRequired()) {
                    if (parcel.getStampRequired() != null && parcel.getStampRequired()) {
                        queryStampParcels.add(parcel);
                    }
                }
            }
        }

        return queryStampParcels;
    }

    @Override
    // count the parcels that have a failure reason set
    public int getProcessedExpectedParcelCount(List<Parcel> expectedParcels) {
        int processedCount = 0;

        for (Parcel parcel : expectedParcels) {
            if (parcel.getFailureReasonId() != null) {
                if (parcel.getFailureReason() != null) processedCount++;
            }
        }

        return processedCount;
    }

    @Override
    public double toCollectAdditionalCost(List<Parcel> parcels) {
        double toCollectTotal = 0;

        for (Parcel parcel : parcels) {
            if (isToCollectCashFromShipper(parcel)) {
                if (parcel.getAdditionalPrice() != null) toCollectTotal += parcel.getAdditionalPrice();
            }
        }

        return toCollectTotal;
    }

    @Override
    public double toAcknowledgeAdditionalCost(List<Parcel> parcels) {
        double toAcknowledgeTotal = 0;

        for (Parcel parcel : parcels) {
            if (isToCollectCashFromShipper(parcel)) {

            } else {
                // to acknowledge
                if (parcel.getAdditionalPrice() != null) toAcknowledgeTotal += parcel.getAdditionalPrice();
            }
        }

        return toAcknowledgeTotal;
    }

    @Override
    public boolean isToCollectCashFromShipper(Parcel parcel) {
        for (CallToAction action: parcel.getCallToActions()) {
            if (action.getName().equals(CallToActions.COLLECT_CASH_FROM_SHIPPER.toString())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Long getReservationJobId(Waypoint waypoint) {
        for (Job j : waypoint.getJobs()){
            if (j.getType().equals(JobType.RESERVATION.toString())) {
                return j.getId();
            }
        }
        return null;
    }

    @Override
    public boolean isReservationJobPending(Waypoint waypoint) {
        for (Job j : waypoint.getJobs()){
            if (j.getType().equals(JobType.RESERVATION.toString())){
                return j.getStatus().equals(StatusValue.PENDING.toString());
            }
        }
        return false;
    }

    @Override
    public boolean callAttempted(Integer waypointId) {
        if (waypointId == null) return false;
        return mInteractor.getWaypointSetting(waypointId);
    }

    @Override
    public void updateWaypointCallAttempt(Integer waypointId) {
        if (waypointId != null) {
            mInteractor.updateWaypointSetting(waypointId);
        }
    }

    @Override
    public void setLocationManager(LocationManager manager) {
        this.locationManager = manager;
    }

    @Override
    public boolean isGPSenabled() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void failedJobsUpdateService(int failureReasonId, Waypoint waypoint, List<Parcel> parcels, LocationLatLng location) {
        Pod parcelFailedPod = PayloadUtil.constructPodBody(waypoint,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                location.getLat(),
                location.getLng(),
                null,
                null,
                parcels,
                null,
                0,
                null, null, failureReasonId, null);

        // this is photo only
        // ensure photos are not duplicates
        List<Photo> photos = mInteractor.getWaypointPhotos(waypoint.getId());
        for (Photo photo: photos){
            if (!CapturePhotoUtil.isPhotoInJobQueue(photo)) {
                PayloadUtil.insertPhotoPod(photo.getPhotoId(), parcelFailedPod.getCommitDate(),
                        waypoint.getId(), failureReasonId,
                        null, null);
            }
        }

        mView.launchDataUploadService(failureReasonId, waypoint.getId());
    }

    @Override
    public boolean isAllowedToContinue(Waypoint waypoint) {
        if (waypoint.getDistributionPointId() != null) return false;
        for (Job job : waypoint.getJobs()) {
            if (job == null) {
                continue;
            }
            for (Parcel parcel : job.getParcels()) {
                if (parcel != null && (parcel.getType().equalsIgnoreCase(OrderType.C2C.toString())
                        || parcel.getType().equalsIgnoreCase(OrderType.RETURN.toString()))) {
                    return false;
                }
                if (isEnforceParcelPickupTrackingAndTiedToReservation(parcel)) {
                    return false;
                }
            }
        }
        return true;

    }

    @Override
    public boolean hasDeliveryJobs(Waypoint waypoint) {
        for (Job job : waypoint.getJobs()) {
            if (job.getMode().equalsIgnoreCase(JobMode.DELIVERY.toString())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Long getPickupJobIdFromParcel(Parcel parcel) {
        return mInteractor.getPickupJobIdFromParcel(parcel);
    }

    @Override
    public List<Parcel> removeNormalParcels(List<Parcel> parcelList) {
        List<Parcel> deletedList = new ArrayList<>();
        if (parcelList==null)
            return new ArrayList<>();
        for (Parcel parcel : parcelList) {
            if (!isEnforceParcelPickupTrackingAndTiedToReservation(parcel)
                    && parcel.getType().equalsIgnoreCase(OrderType.NORMAL.toString())) {
                deletedList.add(parcel);
            } else {
                // skip
            }
        }
        // Matches found are removed after the loop, because removing inside the for-each would
        // throw ConcurrentModificationException.
        parcelList.removeAll(deletedList);
        return parcelList;
    }

    @Override
    public List<Parcel> getSuccessParcels(List<Parcel> selectedParcels) {
        List<Parcel> nonNormalSuccessList = new ArrayList<>();

        for (Parcel parcel : selectedParcels){
            if (parcel.getFailureReason() != null && !parcel.getFailureReason().isEmpty()){

            } else {
                nonNormalSuccessList.add(parcel);
            }
        }
        return nonNormalSuccessList;
    }

    @Override
    public List<Parcel> getFailedParcels(List<Parcel> selectedParcels) {
        List<Parcel> nonNormalSuccessList = new ArrayList<>();

        for (Parcel parcel : selectedParcels){
            if (parcel.getFailureReason() != null && !parcel.getFailureReason().isEmpty()){
                nonNormalSuccessList.add(parcel);
            } else {

            }
        }
        return nonNormalSuccessList;
    }

    @Override
    public void ninjaBoxJobsUpdateService(int failureReasonId, Waypoint waypoint, List<Parcel> successList,
                                          List<Parcel> failedList,
                                          LocationLatLng location) {

        // An empty success list is passed on as null, so the POD builder sees no successes rather
        // than an empty set.
        if (successList != null && successList.isEmpty()) successList = null;

        Pod parcelFailedPod = PayloadUtil.constructPodBody(waypoint,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                location.getLat(),
                location.getLng(),
                null,
                successList,
                failedList,
                null,
                0,
                null, null, failureReasonId, null);

        // this is photo only
        List<Photo> photos = mInteractor.getWaypointPhotos(waypoint.getId());
        for (Photo photo: photos){
            if (!CapturePhotoUtil.isPhotoInJobQueue(photo)) {
                PayloadUtil.insertPhotoPod(photo.getPhotoId(), parcelFailedPod.getCommitDate(),
                        waypoint.getId(), failureReasonId,
                        null, null);
            }
        }

        mView.launchDataUploadService(failureReasonId, waypoint.getId());
    }

    @Override
    public double toCollectNewlyCreatedOrdersCost(List<Parcel> parcels, List<Parcel> previouslyCreatedParcels) {
        double newlyCreatedOrdersCost = 0.0;

        for (Parcel p: parcels){
            Double fee = p.getParcelCost();
            if (!previouslyCreatedParcels.contains(p) && fee != null) {
                newlyCreatedOrdersCost += fee;
            }
        }

        return newlyCreatedOrdersCost;
    }

    @Override
    public void lineOrderQuotationApi(String lineId, List<Parcel> lineOrders, List<Parcel> previouslyCreatedParcels) {
        mView.showProgressDialog();

        List<Parcel> newlyAddedParcels = new ArrayList<>();
        double newlyCreatedOrdersTotal = 0.0;

        for (Parcel parcel : lineOrders) {
            if (!previouslyCreatedParcels.contains(parcel)) {
                newlyAddedParcels.add(parcel);
                if (parcel.getParcelCost() != null) newlyCreatedOrdersTotal += parcel.getParcelCost();
            }
        }

        // The total of new-parcel costs is stored whether or not a quote is requested.
        mInteractor.updateLineTotalFee(lineId, newlyCreatedOrdersTotal);

        // no need to call line order quotation API if no orders added
        if (newlyCreatedOrdersTotal == 0) {
            // save quoted fee first
            mInteractor.updateLineDiscountedFee(lineId, 0.0);

            mView.showTotalQuotedFeeDialog(0.0);

            // This branch closes the dialog itself, because no quotation event will arrive to do
            // it.
            mView.dismissProgressDialog();
        } else {
            Bundle bundle =  new Bundle();
            bundle.putString("lineOrderId", lineId);
            // The cast holds because the list was created as an ArrayList. The service reads the
            // "lineOrderId" and "orders" keys.
            bundle.putParcelableArrayList("orders", (ArrayList<? extends Parcelable>) newlyAddedParcels);

            mServiceManager.startServiceWithBundle(LineOrderQuotationService.class, bundle);
        }
    }

    /**
     * Handles the completion of the service started in lineOrderQuotationApi. It stops the service
     * and closes the dialog before looking at the result, so both happen on success and on
     * failure.
     */
    public void onOrderQuotationEvent(final GetLineOrderQuotationEvent event) {
        mServiceManager.stopService(LineOrderQuotationService.class);

        mView.dismissProgressDialog();

        if (event.isSuccess()){
            mInteractor.updateLineDiscountedFee(event.getLineId(),
                    event.getQuotedFee());
            mView.showTotalQuotedFeeDialog(event.getQuotedFee());
        } else {
            // Without an error message the view shows its generic failure. Otherwise the server's
            // message is shown.
            if (event.getErrorMessage() == null)
                mView.orderQuotationApiFailed();
            else {
                mView.showQuotationErrorMessage(event.getErrorMessage());
            }
        }
    }

    public void onPodAdded(PodAddedEvent event) {
        // Once a POD is stored, control goes back to the waypoint list for the route and waypoint
        // carried by the event.
        mView.navigateToWaypointList(event.getRouteId(), event.getWaypointId());
    }

    /**
     * Returns true only when both flags are non-null and true. A null in either flag gives false.
     */
    private boolean isEnforceParcelPickupTrackingAndTiedToReservation(Parcel parcel) {
        Boolean isEnforceParcelPickupTracking = parcel.getIsEnforceParcelPickupTracking();
        Boolean isTiedToReservation = parcel.getTiedToReservation();

        if (isTiedToReservation != null && isEnforceParcelPickupTracking != null) {
            return isEnforceParcelPickupTracking && isTiedToReservation;
        }

        return false;
    }

 }
