/*
 * Handles pickup at a distribution point. It reads the waypoint and its DPJob through the DAO and
 * checks a confirmation code against the waypoint's first job. In updateJobs it builds a Pod
 * payload from the collected parcels and from parcels looked up by failed tracking id. It then
 * queues a photo payload for each waypoint photo not yet in the job queue and asks the view to
 * start the upload service. locationManager is set only through setLocationManager, which must run
 * before isGpsEnabled.
 */
package weldadex.swiftninja.presenters.impl;

import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.enums.JobType;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IDistributionPointPickupPresenter;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.views.interfaces.IDistributionPointPickupView;

public class DistributionPointPickupPresenterImpl extends BaseActivityPresenterImpl
        implements IDistributionPointPickupPresenter {
    /**
     * Package-private so members injection in this package can assign both fields; the
     * four-argument constructor sets them directly instead.
     */
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;
    @Inject
    BaseDaoAccess baseDaoAccess;
    private IDistributionPointPickupView mView;
    private LocationManager locationManager;
    private final String LOG_TAG = "DPPickupPresenterImpl";

    //Dependency injection constructors.
    public DistributionPointPickupPresenterImpl(ISharedPreferencesRepository preferencesRepository, BaseDaoAccess dao,
                                                IDistributionPointPickupView view, RxBus bus) {
        // Skips application-component injection, so every dependency comes from the arguments.
        super(view, bus, preferencesRepository);
        this.mSharedPreferencesRepository = preferencesRepository;
        this.baseDaoAccess = dao;
        this.mView = view;
    }

    //Constructor for application context.
    public DistributionPointPickupPresenterImpl(IDistributionPointPickupView view) {
        super(view);

        // Fills the injected fields after the base constructor has run; locationManager stays null
        // here too.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mView = view;
    }

    @Override
    public void setLocationManager(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public Waypoint getWaypointById(int id) {
        return baseDaoAccess.waypointDaoAccess.getWaypointById(id);
    }

    @Override
    public boolean validateVerificationCode(String confirmationCode, Waypoint waypoint) {
        String pin = "111";
        if (waypoint != null && waypoint.getJobs().get(0).getType().equals(JobType.RESERVATION.toString())) {
            pin = waypoint.getJobs().get(0).getConfirmationCode();
        }
        return confirmationCode.equals(pin);
    }

    @Override
    public void updateJobs(Waypoint waypoint, LocationLatLng location, List<Parcel> resultParcels,
                           int dpWbId, int endTurnAtWbId, List<String> selectedFailedTrackingId) {
        // A null list is treated as no collected parcels, so resultParcels.size() passed below is
        // 0. With three collected parcels it would be 3.
        if (resultParcels == null) {
            resultParcels = new ArrayList<>();
        }
        List<Parcel> failedParcelList = new ArrayList<>();
        // Each failed tracking id is one DAO lookup, and a duplicate id is looked up and added
        // again.
        if (selectedFailedTrackingId != null)
            for (String trackId : selectedFailedTrackingId) {
                failedParcelList.add(baseDaoAccess.parcelDaoAccess.getParcel(trackId));
            }
        Pod pod = PayloadUtil.constructPodBody(waypoint, waypoint.getName(), null, waypoint.getContact(), null,
                null, resultParcels.size(), 0, location.getLat(), location.getLng(), null, resultParcels,
                failedParcelList, null, 0, null, null, dpWbId, null);

        // Photos are read by the waypoint's id, while each new photo payload is tied to dpWbId and
        // reuses the Pod's commit date. Photos already in the job queue are skipped.
        List<Photo> photoList = baseDaoAccess.photoDaoAccess.getWaypointPhotos(waypoint.getId());

        //Loop through waypoint photos and construct POD photos
        for (Photo photo : photoList) {
            //check if photo is already in the JobQueue
            boolean isPhotoInQueue = CapturePhotoUtil.isPhotoInJobQueue(photo);

            if (!isPhotoInQueue) {
                //construct photo pods
                PayloadUtil.insertPhotoPod(photo.getPhotoId(), pod.getCommitDate(),
                        waypoint.getId(), dpWbId, null, null);
            }
        }

        // The upload starts only after the Pod and every new photo payload have been inserted.
        mView.launchDataUploadService(dpWbId, endTurnAtWbId);
    }

    @Override
    public DPJob getDistributionPointJobById(long dpWbId) {
        return baseDaoAccess.waypointDaoAccess.getDistributionPointById(dpWbId);
    }

    @Override
    public void updateDistributionPointJob(DPJob dpJob) {
        baseDaoAccess.waypointDaoAccess.updateDistributionPointJob(dpJob);
    }
}
