/*
 * Records failed parcels at a distribution point. The screen reads parent and child failure
 * reasons through the interactor. getFailedParcelsWithReasons then loads parcels by tracking id
 * and stamps each with its chosen reason. failJobs turns those parcels into a Pod payload, queues
 * a photo payload for each waypoint photo not yet in the job queue, and hands off to the view's
 * upload service. GPS checks use a LocationManager supplied only by the five-argument constructor
 * or setLocationManager.
 */
package weldadex.swiftninja.presenters.impl;

import android.location.LocationManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IDistributionPointFailureReasonPresenter;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.views.interfaces.IDistributionPointFailureReasonView;

public class DistributionPointFailureReasonPresenterImpl extends BaseActivityPresenterImpl
        implements IDistributionPointFailureReasonPresenter {
    /**
     * This class's own package-private field, so the members injector in this package can assign
     * it; it is filled apart from the base class's preferences field of the same name.
     */
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;
    private IDistributionPointFailureReasonView mView;
    private DistributionPointFailureReasonInteractorImpl mInteractor;
    private LocationManager locationManager;
    private final String LOG_TAG = "DPFailPresenter";

    /*
    Dependency injection constructors.
     */
    public DistributionPointFailureReasonPresenterImpl(IDistributionPointFailureReasonView mView) {
        // Injection runs after super(mView) and leaves locationManager null, so isGpsEnabled
        // throws until setLocationManager has been called.
        super(mView);
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        this.mView = mView;
        this.mInteractor = new DistributionPointFailureReasonInteractorImpl();
    }

    public DistributionPointFailureReasonPresenterImpl(IDistributionPointFailureReasonView mView, DistributionPointFailureReasonInteractorImpl mInteractor, RxBus bus, ISharedPreferencesRepository preferencesRepository, LocationManager locationManager) {
        super(mView, bus, preferencesRepository);
        this.mView = mView;
        this.mInteractor = mInteractor;
        this.mSharedPreferencesRepository = preferencesRepository;
        this.locationManager = locationManager;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public List<FailureReason> getFailureReasonParents() {
        return mInteractor.getFailureReasonParents();
    }

    @Override
    public List<FailureReason> hasChildFailureReasons(long parentId) {
        return mInteractor.getChildrenFailureReasons(parentId);
    }

    @Override
    public List<Parcel> getFailedParcelsWithReasons(List<String> trackingIds, Map<String, Map<Long, String>> failedParcels) {
        List<Parcel> failedParcelList = mInteractor.getParcelsByTrackingId(trackingIds);
        for (Parcel parcel : failedParcelList) {
            // Parcels with no entry in failedParcels keep whatever reason they already had. Only
            // the first entry of the inner map is used, in that map's iteration order, and an
            // empty inner map makes it.next() throw NoSuchElementException. The Long key is
            // narrowed with intValue. Example: {"T1": {42L: "Closed"}} sets reason id 42 and text
            // "Closed" on parcel T1.
            Map<Long, String> trackingIdMap = failedParcels.get(parcel.getTrackingId());
            if (trackingIdMap != null) {
                Iterator it = trackingIdMap.entrySet().iterator();
                Map.Entry entry = (Map.Entry) it.next();
                int failureReasonValue = ((Long) entry.getKey()).intValue();
                String failureReason = (String) entry.getValue();
                parcel.setFailureReasonId(failureReasonValue);
                parcel.setFailureReason(failureReason);
            }
        }

        return failedParcelList;
    }

    @Override
    public boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public Waypoint getWaypointById(Integer waypointId) {
        return mInteractor.getWaypointByWaypointId(waypointId);
    }

    @Override
    public void failJobs(List<Parcel> failedParcelList, Integer waypointId, Integer dpId, LocationLatLng locationLatLng) {
        // The waypoint is looked up by dpId, while waypointId is what the Pod and each photo
        // payload are tied to. The lookup must find a waypoint, since its name and contact are
        // read at once.
        Waypoint waypoint = getWaypointById(dpId);
        Pod pod = PayloadUtil.constructPodBody(waypoint, waypoint.getName(), null, waypoint.getContact(), null,
                null, 0, 0, locationLatLng.getLat(), locationLatLng.getLng(), null, null,
                failedParcelList, null, -1, null, null, waypointId, null);

        // Photos are read by the looked-up waypoint's id. Each new photo payload reuses the Pod's
        // commit date. A photo already in the job queue is not inserted again.
        List<Photo> photoList = mInteractor.getWaypointPhotos(waypoint.getId());
        //Loop through waypoint photos and construct POD photos
        for (Photo photo : photoList) {
            //check if photo is already in the JobQueue
            boolean isPhotoInQueue = CapturePhotoUtil.isPhotoInJobQueue(photo);

            if (!isPhotoInQueue) {
                //construct photo pods
                PayloadUtil.insertPhotoPod(photo.getPhotoId(), pod.getCommitDate(),
                        waypoint.getId(), waypointId, null, null);
            }
        }

        // Needs mView, so this must not run after onDestroy has cleared it.
        mView.launchDataUploadService(waypointId, dpId);
    }

    @Override
    public void setLocationManager(LocationManager locationManager) {
        this.locationManager = locationManager;
    }
}
