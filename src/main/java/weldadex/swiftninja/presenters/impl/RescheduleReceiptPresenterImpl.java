/*
 * Builds the proof-of-delivery record for rescheduling a job at a waypoint, then queues each of
 * that waypoint's photos that is not already queued, tied to the record. Waypoint and photo data
 * come from the interactor. PayloadUtil.constructPodBody assembles the record, and
 * PayloadUtil.insertPhotoPod adds each photo entry using the commit date of the returned Pod.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.interactors.impl.RescheduleReceiptInteractorImpl;
import weldadex.swiftninja.interactors.interfaces.IRescheduleReceiptInteractor;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.presenters.interfaces.IRescheduleReceiptPresenter;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.PayloadUtil;

public class RescheduleReceiptPresenterImpl implements IRescheduleReceiptPresenter {

    private IRescheduleReceiptInteractor mInteractor;

    @Inject
    IServiceManager mServiceManager;

    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    public RescheduleReceiptPresenterImpl() {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        this.mInteractor = new RescheduleReceiptInteractorImpl();
    }

    /**
     * Takes every collaborator directly and skips the application component, so no field is
     * injected afterwards.
     */
    public RescheduleReceiptPresenterImpl(IRescheduleReceiptInteractor interactor,
                                          IServiceManager serviceManager, ISharedPreferencesRepository preferencesRepository) {
        this.mInteractor = interactor;
        this.mServiceManager = serviceManager;
        this.mSharedPreferencesRepository = preferencesRepository;
    }

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return mInteractor.getWaypointById(waypointId);
    }

    @Override
    public void updateJobService(int jobId, Waypoint waypoint, String comments,
                                 int reasonId, Map<Long, Boolean> mPhotoCompletionMap, double lat, double lng) {
        // Most POD fields are passed as null or zero. Only the waypoint, location, photo
        // completion map, comments, reason and job id are filled in. The returned Pod is kept for
        // its commit date.
        Pod pod = PayloadUtil.constructPodBody(waypoint, null, null,
                null, null, null, 0, 0,
                lat, lng, mPhotoCompletionMap, null, null,
                comments, reasonId,
                null, null, jobId, null);
        List<Photo> photoList = mInteractor.getWaypointPhotos(waypoint.getId());
        for (Photo photo : photoList) {
            // Skip photos that are already in the job queue.
            if (CapturePhotoUtil.isPhotoInJobQueue(photo)) {
                continue;
            }
            // Each queued photo reuses the POD's commit date, so the photo entries line up with
            // the POD just built for this waypoint and job.
            PayloadUtil.insertPhotoPod(photo.getPhotoId(), pod.getCommitDate(), waypoint.getId(), jobId, null, null);
        }
    }
}
