package weldadex.swiftninja.presenters.impl;

import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.events.PodAddedEvent;
import weldadex.swiftninja.interactors.impl.FailureConfirmationInteractorImpl;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IFailureConfirmationPresenter;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.interfaces.IFailureConfirmationView;

/**
 * Presenter for confirming failed jobs or a failed reservation at a waypoint. It builds a failure
 * POD payload, queues the waypoint photos that are not already queued, then starts the upload
 * service.
 */
public class FailureConfirmationPresenterImpl extends BaseActivityPresenterImpl implements IFailureConfirmationPresenter {

    private IFailureConfirmationView mView;
    private FailureConfirmationInteractorImpl mInteractor;
    private LocationManager locationManager;
    private final String LOG_TAG = "FailConfirmPresenter";

    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    /**
     * The app component fills the injected fields, including this class's own
     * mSharedPreferencesRepository. The interactor is created here.
     */
    public FailureConfirmationPresenterImpl(IFailureConfirmationView view) {
        super(view);
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mView = view;
        mInteractor = new FailureConfirmationInteractorImpl();
    }

    /**
     * Takes every collaborator directly and does no component injection. The bus and repository
     * are passed to the base and also assigned on this instance.
     */
    public FailureConfirmationPresenterImpl(IFailureConfirmationView view,
                                            FailureConfirmationInteractorImpl interactor,
                                            RxBus bus,
                                            ISharedPreferencesRepository sharedPreferencesRepository) {
        super(view, bus, sharedPreferencesRepository);
        mView = view;
        mInteractor = interactor;
        this.bus = bus;
        this.mSharedPreferencesRepository = sharedPreferencesRepository;
    }

    @Override
    public List<Job> getFailedJobsThroughMap(Map<String, String> jobsFailureReasonMap) {
        // An empty map returns an empty list without querying the interactor. A non-empty map
        // returns the interactor's list as is.
        List<Job> failedJobList = new ArrayList<>();
        if (!jobsFailureReasonMap.isEmpty())
            failedJobList = mInteractor.getFailedJobs(jobsFailureReasonMap);

        return failedJobList;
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
        // Only PodAddedEvent is handled here. Every other event goes to the base presenter so its
        // own handlers still run.
        if (event instanceof PodAddedEvent) {
            onPodAdded((PodAddedEvent) event);
        } else {
            super.setupEventSubscriptions(event);
        }

    }

    @Override
    public void onDestroy() {
        // Drops only the view reference.
        mView = null;
    }

    @Override
    public List<Job> refreshJobs(List<Job> currentJobList) {
        List<Job> refreshedJobList = mInteractor.refreshJobs(currentJobList);
        return refreshedJobList;
    }

    /**
     * latLng must be non-null because both of its coordinates go into the POD. jobPhotoStatusMap
     * is passed through as the photo checklist.
     */
    @Override
    public void failedJobsUpdateService(int routeId,
                                        int waypointId,
                                        List<Job> failJobs,
                                        Map<Long, Boolean> jobPhotoStatusMap,
                                        LocationLatLng latLng) {
        // The waypoint must exist, since its id is read below to collect photos.
        Waypoint waypoint = mInteractor.getWaypointById(waypointId);
        List<Parcel> parcels = new ArrayList<>();
        // Null jobs and jobs with no parcels are skipped. Parcels from the other jobs go into one
        // list, duplicates included.
        for (Job job : failJobs) {
            if (job != null && job.getParcels() != null) {
                for (Parcel parcel : job.getParcels()) {
                    parcels.add(parcel);
                }
            }
        }
        // Construct pod payload for data upload
        Pod pod = PayloadUtil.constructPodBody(waypoint,                // Waypoint selected
                null,                   // Recipient Name
                null,                           // Remarks
                null,                           // Recipient NRIC
                null,                           // Recipient Signature
                null,               // DeliverPhoto Save Path
                0,                         // Num of Pics
                0,                          // Num of Co signature photo
                latLng.getLat(),                        // Latitude of POD capture
                latLng.getLng(),                        // Longitude of POD capture
                jobPhotoStatusMap,              // Boolean Map of photos checklist status
                null,                   // Boolean Map of delivered parcel status
                parcels,                   // Parcels of the failed jobs
                null,                  // Boolean Map of successful parcel status
                0,                  // Id of the successful parcel
                null,              // Id of the successful parcel value
                null,                          // Date logged
                routeId,                                    // Route Id
                null);  // id - null for failed order


        // Photos already in the job queue are skipped so a repeated call does not queue them
        // twice. Each new photo uses the POD's commit date, so the POD must be built before this
        // loop.
        List<Photo> photosForWaypoint = mInteractor.getWaypointPhotos(waypoint.getId());
        for (Photo photo : photosForWaypoint) {

            // Check if the photo is already in the queue
            if (CapturePhotoUtil.isPhotoInJobQueue(photo)) {
                continue;
            }

            // Insert the photo into the queue
            PayloadUtil.insertPhotoPod(photo.getPhotoId(),
                    pod.getCommitDate(),
                    waypoint.getId(),
                    routeId,
                    null,
                    null);
        }

        // The upload starts only after every photo is queued. The screen moves on only when a
        // PodAddedEvent arrives.
        mView.launchDataUploadService(routeId, waypointId);
    }

    /**
     * Navigates using the route and waypoint ids carried by the event, not the ones passed to the
     * upload call.
     */
    public void onPodAdded(PodAddedEvent event) {
        mView.navigateToWaypointList(event.getRouteId(), event.getWaypointId());
    }

    /**
     * Same flow as failedJobsUpdateService, except the waypoint is passed in rather than looked
     * up, and no photo checklist map is sent.
     */
    @Override
    public void failReservation(int routeId, Waypoint waypoint, LocationLatLng latLng, List<Job> failedJobList) {

        // Add all reservation related parcels and order
        List<Parcel> parcels = new ArrayList<>();
        for (Job job : failedJobList) {
            if (job != null && job.getParcels() != null) {
                for (Parcel parcel : job.getParcels()) {
                    parcels.add(parcel);
                }
            }
        }

        // Construct pod payload for data upload
        Pod pod = PayloadUtil.constructPodBody(waypoint,                // Waypoint selected
                null,                   // Recipient Name
                null,         // Remarks
                null,                          // Recipient NRIC
                null,             // Recipient Signature
                null,          // DeliverPhoto Save Path
                0,                      // Num of Pics
                0,                          // Num of Co signature photo
                latLng.getLat(),                        // Latitude of POD capture
                latLng.getLng(),                        // Longitude of POD capture
                null,                           // Boolean Map of photos checklist status
                null,             // Boolean Map of delivered parcel status
                parcels,                // Parcels of the failed jobs
                null,       // Boolean Map of successful parcel status
                0,
                null,
                null,                          // Date logged
                routeId,                                    // Route Id
                null);  // id - null for failed order


        List<Photo> photosForWaypoint = mInteractor.getWaypointPhotos(waypoint.getId());
        for (Photo photo : photosForWaypoint) {

            // Check if the photo is already in the queue
            if (CapturePhotoUtil.isPhotoInJobQueue(photo)) {
                continue;
            }

            // Insert the photo into the queue
            PayloadUtil.insertPhotoPod(photo.getPhotoId(),
                    pod.getCommitDate(),
                    waypoint.getId(),
                    routeId,
                    null,
                    null);
        }

        // Uses the id of the waypoint that was passed in, so it matches the photos queued above.
        mView.launchDataUploadService(routeId, waypoint.getId());
    }

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return mInteractor.getWaypointById(waypointId);
    }

    @Override
    public List<Photo> getPhotosFromWaypointByPhotoType(long waypointId, PhotoType photoType) {
        return mInteractor.getWaypointPhotosByPhotoType(waypointId, photoType);
    }

    @Override
    public void clearPhotosForWaypointByPhotoType(long waypointId, PhotoType photoType) {
        mInteractor.clearPhotosForWaypointByPhotoType(waypointId, photoType);
    }

    @Override
    public void addPhotosToWaypoint(List<Photo> photos, int waypointId) {
        mInteractor.addPhotosToWaypoint(photos, waypointId);
    }

    @Override
    public String getDisplayNameByWaypoint(Waypoint waypoint) {
        // Distribution-point waypoints get a formatted display name. All others show their own
        // name.
        if (waypoint.getDistributionPointId() != null) {
            return ViewUtil.getDistributionPointDisplayName(waypoint);
        } else {
            return waypoint.getName();
        }
    }
}
