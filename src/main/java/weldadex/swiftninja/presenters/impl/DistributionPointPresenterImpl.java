/*
 * Backs the distribution point screen: it answers view queries from the local DAO layer and shared
 * preferences, and packages completed jobs for upload. updateJobs loads the waypoint, builds a Pod
 * through PayloadUtil, queues each waypoint photo not already in the job queue under the pod's
 * commit date, and only then tells the view to start the upload service. One constructor fills the
 * dependencies from the application component; the other takes them directly. setLocationManager
 * must be called before isGpsEnabled.
 */
package weldadex.swiftninja.presenters.impl;

import android.location.LocationManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IDistributionPointPresenter;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.views.interfaces.IDistributionPointView;

public class DistributionPointPresenterImpl extends BaseActivityPresenterImpl implements IDistributionPointPresenter{
    private final String LOG_TAG = "DPPresenterImpl";
    /**
     * Declared here as well as being passed to the base constructor, so the injector fills it
     * through a separate provider.
     */
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;
    @Inject
    BaseDaoAccess baseDaoAccess;
    private IDistributionPointView mView;
    private LocationManager locationManager;

    public DistributionPointPresenterImpl(IDistributionPointView mView) {
        super(mView);
        // Runs after super(mView), so the component's inject writes both this class's fields and
        // the inherited ones. mView is assigned after that.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        this.mView = mView;
    }

    /**
     * Skips the application component entirely. The shared preferences repository goes both to the
     * base class and to this class's own field.
     */
    public DistributionPointPresenterImpl(ISharedPreferencesRepository sharedPreferencesRepository,
                                      BaseDaoAccess baseDAO,
                                      IDistributionPointView distributionPointView,
                                      RxBus bus) {
        super(distributionPointView, bus, sharedPreferencesRepository);
        mSharedPreferencesRepository = sharedPreferencesRepository;
        baseDaoAccess = baseDAO;
        mView = distributionPointView;
    }

    @Override
    public String getUserName() {
        return mSharedPreferencesRepository.getUserName();
    }

    @Override
    public void setLocationManager(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public boolean isGpsEnabled() {
        // locationManager stays null until setLocationManager is called, so calling this first
        // throws a NullPointerException.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return baseDaoAccess.waypointDaoAccess.getWaypointById(waypointId);
    }

    @Override
    public void updateJobs(List<Parcel> successJobs,List<Parcel> failedJobs, int jobId, int waypointId, LocationLatLng location) {
        // The waypoint is dereferenced without a null check, so an unknown waypointId throws a
        // NullPointerException here.
        Waypoint waypoint = getWaypointById(waypointId);
        // The success list's size is passed alongside both parcel lists. For example, 3 delivered
        // and 1 failed parcel pass 3.
        Pod pod = PayloadUtil.constructPodBody(
                waypoint,
                waypoint.getName(),
                null,
                waypoint.getContact(),
                null,
                null,
                0,
                successJobs.size(),
                location.getLat(),
                location.getLng(),
                null,
                successJobs,
                failedJobs,
                null,
                -1,
                null,
                null,
                jobId,
                null
        );
        // Photos are looked up by the loaded waypoint's own id.
        List<Photo> photoCollection = baseDaoAccess.photoDaoAccess.getWaypointPhotos(waypoint.getId());

        // For each photo taken, add to jobQ
        for (Photo photoModel : photoCollection) {
            // Photos already in the job queue are skipped so a repeated call doesn't queue them
            // twice. Each queued photo carries the pod's commit date.
            if (!CapturePhotoUtil.isPhotoInJobQueue(photoModel)) {
                PayloadUtil.insertPhotoPod(
                        photoModel.getPhotoId(),
                        pod.getCommitDate(),
                        waypoint.getId(),
                        jobId,
                        null,
                        null
                );
            }
        }

        // Called only after every photo insert, so the service starts with the pod and its photos
        // already queued.
        mView.launchDataUploadService(jobId, waypointId);
    }

    @Override
    public List<Parcel> updateFailedJobReasons(List<Parcel> failedParcelList, HashMap<String, HashMap<Long,String>> failedJobReasons) {
        for(int i=0; i<failedParcelList.size(); i++){
            String trackingId = failedParcelList.get(i).getTrackingId();
            HashMap<Long, String> failureReasons = failedJobReasons.get(trackingId);
            if(failureReasons !=null){
                // Only the first pair the iterator yields is used, and its Long key is narrowed to
                // int. For example, "T1" mapped to {7L: "Closed"} sets reason id 7 and the text
                // "Closed".
                Iterator it = failureReasons.entrySet().iterator();
                Map.Entry<Long, String> pair = (Map.Entry)it.next();
                int id = pair.getKey().intValue();
                String reason = pair.getValue();
                failedParcelList.get(i).setFailureReasonId(id);
                failedParcelList.get(i).setFailureReason(reason);
            }
        }
        return failedParcelList;
    }

    @Override
    public boolean validateVerificationCode(String verificationCode, int waypointId) {
        Waypoint waypoint = getWaypointById(waypointId);
        // The expected code is the confirmation code of the first parcel of the first job. When
        // the waypoint is missing or has no jobs, no code is accepted.
        String correctVerificationCode = (waypoint != null && waypoint.getJobs().size() > 0) ? waypoint.getJobs().get(0).getParcels().get(0).getConfirmationCode() : null;
        // Calling equals on the argument means a null verificationCode throws a
        // NullPointerException, while a null expected code simply yields false.
        return verificationCode.equals(correctVerificationCode);
    }

    @Override
    public DPJob getDistributionPointJobById(long id) {
        // Takes a long id, unlike the int ids used for waypoints. The lookup and update both go
        // through waypointDaoAccess.
        return baseDaoAccess.waypointDaoAccess.getDistributionPointById(id);
    }

    @Override
    public void updateDistributionPointJob(DPJob distributionPoint) {
        baseDaoAccess.waypointDaoAccess.updateDistributionPointJob(distributionPoint);
    }

}
