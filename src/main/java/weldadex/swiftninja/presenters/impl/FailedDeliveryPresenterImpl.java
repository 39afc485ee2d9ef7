/*
 * Backs the failed delivery screen through an interactor that reads waypoints and their photos.
 * failJobService builds a failure Pod from the reasons map and the coordinates, then queues every
 * waypoint photo not already in the job queue under that pod's commit date. Unlike the
 * distribution point presenter, it doesn't start an upload service. The bus is its only injected
 * field.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.interactors.impl.FailedDeliveryInteractorImpl;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.views.interfaces.IFailedDeliveryPresenter;
import weldadex.swiftninja.views.interfaces.IFailedDeliveryView;

public class FailedDeliveryPresenterImpl implements IFailedDeliveryPresenter {

    private IFailedDeliveryView mView;
    private FailedDeliveryInteractorImpl mInteractor;
    @Inject
    RxBus bus;

    /**
     * Creates its own interactor before asking the application component to fill the bus.
     */
    public FailedDeliveryPresenterImpl(IFailedDeliveryView mView) {
        this.mView = mView;
        this.mInteractor = new FailedDeliveryInteractorImpl();
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    /**
     * Takes the interactor and bus directly, bypassing the application component.
     */
    public FailedDeliveryPresenterImpl(IFailedDeliveryView mView,
                                   FailedDeliveryInteractorImpl failDelInteractor,
                                   RxBus bus) {
        this.mView = mView;
        mInteractor = failDelInteractor;
        this.bus = bus;
    }

    @Override
    public void onDestroy() {
        // Drops the view reference so the presenter no longer holds the screen.
        mView = null;
    }

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return mInteractor.getWaypointById(waypointId);
    }

    @Override
    public void failJobService(
            int jobId,
            Waypoint waypoint,
            Map<Long, Boolean> failedJobReasons,
            double lat,
            double lng
    ) {
        // Both counts are 0 and no success or failure parcel lists are given; the failure details
        // travel only in failedJobReasons.
        Pod pod = PayloadUtil.constructPodBody(
                waypoint,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                lat,
                lng,
                failedJobReasons,
                null,
                null,
                null,
                0,
                null,
                null,
                jobId,
                null
        );
        // waypoint must be non-null; it is dereferenced here without a check.
        List<Photo> photoCollection = mInteractor.getWaypointPhotos(waypoint.getId());

        // For each photo taken, add to jobQ
        for (Photo photoModel : photoCollection) {
            // Skips photos already queued so a repeated failure call doesn't queue them twice.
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
    }


}
