/*
 * Serves a receipt screen by passing job, waypoint and photo lookups to a ReceiptInteractorImpl,
 * turning a drawn signature gesture into a Base64 PNG string, and queuing photo records through
 * PayloadUtil. The interactor and the services are set once in a constructor, and onDestroy clears
 * the view reference.
 */
package weldadex.swiftninja.presenters.impl;

import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.util.Base64;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.interactors.impl.ReceiptInteractorImpl;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IReceiptPresenter;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.views.interfaces.IReceiptView;

public class ReceiptPresenterImpl extends BaseActivityPresenterImpl implements IReceiptPresenter {
    private final String LOG_TAG = "RECEIPT_PRESENTER";
    @Inject
    IServiceManager mServiceManager;
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;
    private IReceiptView mView;
    private ReceiptInteractorImpl mReceiptInteractor;
    private LocationManager locationManager;
    private Disposable busSubscription;

    public ReceiptPresenterImpl(IReceiptView view) {
        super(view);
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mView = view;
        mReceiptInteractor = new ReceiptInteractorImpl();

    }

    /**
     * Takes every collaborator as an argument, and this constructor makes no call to the
     * application component.
     */
    public ReceiptPresenterImpl(IReceiptView view, ReceiptInteractorImpl mReceiptInteractor, LocationManager locationManager, RxBus rxBus, IServiceManager mServiceManager, ISharedPreferencesRepository mSharedPreferencesRepository) {
        super(view,rxBus,mSharedPreferencesRepository);
        mView = view;
        this.mReceiptInteractor = mReceiptInteractor;
        this.locationManager = locationManager;
        this.mServiceManager = mServiceManager;
        this.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }

    @Override
    public List<Job> getJobsToDeliver(Map<Long, Boolean> toDeliver) {
        return mReceiptInteractor.getDeliveryJobs(toDeliver);
    }

    @Override
    public List<Job> getJobsToCollect(Map<Long, Boolean> toCollect) {
        return mReceiptInteractor.getCollectionJobs(toCollect);
    }

    @Override
    public void updateJobs(long jobId, Integer jobStatus) {

    }

    @Override
    public String toBase64(GestureOverlayView gestureMap) {
        // Returns null when there is no view or nothing has been drawn, so callers must handle a
        // null signature.
        if (gestureMap != null && gestureMap.getGesture() != null) {
            // The gesture is rendered into a 100 by 100 pixel bitmap with an 8 pixel inset.
            Bitmap gestureBitmap = Bitmap.createBitmap(gestureMap.getGesture().toBitmap(100, 100, 8, 0xffff0000));
            // 2056 is only the starting buffer size, and the stream grows if the PNG is larger.
            final ByteArrayOutputStream bos = new ByteArrayOutputStream(2056);
            // PNG is lossless, so the quality value of 100 has no effect on the bytes.
            gestureBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            // Base64.DEFAULT breaks the encoded text into lines, and whoever reads the string has
            // to accept that.
            return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        } else
            return null;
    }

    @Override
    public Waypoint getWaypointById(long waypointId) {
        return mReceiptInteractor.getWaypoint(waypointId);
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public List<Photo> getWaypointPhotos(long jobId) {
        return mReceiptInteractor.getWaypointPhotos(jobId);
    }

    @Override
    public void updatePhotoJob(Photo photo, long waypointId, long jobId, Integer status) {
        // Inserts a record only when the photo is not already waiting in the job queue, so repeat
        // calls for one photo add no duplicate. The two trailing nulls mean no parcel is attached.
        if (!CapturePhotoUtil.isPhotoInJobQueue(photo)) {
            PayloadUtil.insertPhotoPod(photo.getPhotoId(), waypointId, jobId, status, null, null);
        }
    }

    @Override
    public void updatePhotoJobForParcel(Photo photo, long waypointId, long jobId, Integer status, long parcelId, long parcelWaypointId) {
        // Uses the same queue check as updatePhotoJob, but this record also carries the parcel id
        // and the parcel's waypoint id.
        if (!CapturePhotoUtil.isPhotoInJobQueue(photo)) {
            PayloadUtil.insertPhotoPod(photo.getPhotoId(), waypointId, jobId, status, parcelId, parcelWaypointId);
        }
    }

    public List<Photo> getParcelPhotos(Long trackingId) {
        return mReceiptInteractor.getParcelPhotos(trackingId);
    }
}
