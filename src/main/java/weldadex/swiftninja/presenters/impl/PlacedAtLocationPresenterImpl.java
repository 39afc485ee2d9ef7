/*
 * Backs the screen where a parcel is left at a location and the delivery is confirmed. It records
 * where the parcel was placed, resends the verification SMS and checks the entered confirmation
 * code. On completion it builds a Pod plus photo records and then asks the view to start the
 * upload service. Data lookups go through the interactor and network calls use the injected
 * RestClient. The view reference is cleared in onDestroy, so the asynchronous SMS callbacks check
 * it for null before touching the screen.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.api.model.request.SmsRequest;
import weldadex.swiftninja.api.model.response.LegacyResponse;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.interactors.impl.PlacedAtLocationInteractorImpl;
import weldadex.swiftninja.interactors.interfaces.IPlacedAtLocationInteractor;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IPlacedAtLocationPresenter;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.views.interfaces.IPlacedAtLocationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlacedAtLocationPresenterImpl extends BaseActivityPresenterImpl implements IPlacedAtLocationPresenter {

    /**
     * These hide base-class fields of the same names, which are filled separately; code in this
     * class reads these copies.
     */
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;
    @Inject
    RestClient mRestClient;
    @Inject
    IServiceManager mServiceManager;

    private final String LOG_TAG = "PALPresenter";

    private IPlacedAtLocationInteractor mInteractor;
    private IPlacedAtLocationView mView;

    /**
     * super already receives the view; injection then runs before the interactor and the view
     * field are assigned.
     */
    public PlacedAtLocationPresenterImpl(IPlacedAtLocationView mView) {
        super(mView);
        // inject for components
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
                .inject(this);

        this.mInteractor = new PlacedAtLocationInteractorImpl();
        this.mView = mView;
    }

    /**
     * Takes every collaborator directly. The base constructor gets bus and preferences, and the
     * same preferences object is also stored in this class's own field.
     */
    public PlacedAtLocationPresenterImpl(IPlacedAtLocationView view, IPlacedAtLocationInteractor interactor, RxBus bus, ISharedPreferencesRepository sharedPreferencesRepository,
                                         RestClient restClient, IServiceManager serviceManager) {
        super(view, bus, sharedPreferencesRepository);
        this.mView = view;
        this.mInteractor = interactor;

        this.bus = bus;
        this.mSharedPreferencesRepository = sharedPreferencesRepository;
        this.mRestClient = restClient;
        this.mServiceManager = serviceManager;
    }

    @Override
    public void setPlacedParcelAt(String placedAt) {
        mInteractor.setPlacedParcelAt(placedAt);
    }

    @Override
    public String getPlacedParcelAt() {
        return mInteractor.getPlacedParcelAt();
    }

    /**
     * Progress shows at once, and either callback hides it, but only while the view is still
     * attached. A 200 response disables the resend button; any other code or a failure re-enables
     * it through resendSmsFailed.
     */
    @Override
    public void resendSms(String trackingId, int waypointId) {
        mView.showProgress();

        Waypoint waypoint = mInteractor.getWaypoint(waypointId);
        SmsRequest smsRequest = constructSmsRequest(waypoint, trackingId);

        Call<LegacyResponse> call = mRestClient.getApiOAuthService().resendVerificationCode(smsRequest);
        call.enqueue(new Callback<LegacyResponse>() {
            @Override
            public void onResponse(Call<LegacyResponse> call, Response<LegacyResponse> response) {
                if (response != null && response.code() == 200) {
                    if (mView != null) {
                        mView.toastMessage(R.string.text_info_sms_sent);
                        mView.enableResendSmsButton(false);
                        mView.hideProgress();
                    }
                } else {
                    resendSmsFailed();
                }
            }

            @Override
            public void onFailure(Call<LegacyResponse> call, Throwable t) {
                resendSmsFailed();
            }
        });
    }

    /**
     * Starts from the waypoint contact and the given tracking id. When the first job has at least
     * one parcel, that parcel's status, tracking id and shipper id, plus the current time in
     * milliseconds as a string, overwrite the request, so the first parcel's tracking id replaces
     * the given one. With no jobs, or an empty first job, only the contact and the given tracking
     * id are sent.
     */
    private SmsRequest constructSmsRequest(Waypoint waypoint, String trackingId) {
        SmsRequest smsRequest = new SmsRequest(waypoint.getContact(), trackingId);
        if (!waypoint.getJobs().isEmpty() && !waypoint.getJobs().get(0).getParcels().isEmpty()) {
            Parcel parcel = waypoint.getJobs().get(0).getParcels().get(0);
            smsRequest.setStatus(parcel.getStatus());
            smsRequest.setTime(String.valueOf(DateTimeUtil.getCurrentTimeMillis()));
            smsRequest.setTrackingId(parcel.getTrackingId());
            smsRequest.setShipperId(String.valueOf(parcel.getShipperId()));
        }
        return smsRequest;
    }

    /**
     * Only successful jobs are counted: successCount is the size of the "successfulJobs" list and
     * failCount is fixed at 0, so three successful jobs give a Pod built with 3 and 0. Each
     * waypoint photo not already in the job queue gets its own photo record stamped with the Pod's
     * commit date, and then the view starts the upload for this route and waypoint.
     */
    @Override
    public void updateJobs(int routeId, Map<Long, Boolean> deliverySettings, String note, String receivedBy,
                           int prodId, double latitude, double longitude, Waypoint waypoint) {
        Map<String, List<Job>> ordersToUpdate = organizeDeliverySettings(deliverySettings);
        int successCount = ordersToUpdate.get("successfulJobs").size();
        int failCount = 0;
        String placedAt = getPlacedParcelAt();

        Pod pod = PayloadUtil.constructPodBody(waypoint, null, null, null, null, null, failCount, successCount, latitude,
                longitude, deliverySettings, null, null, receivedBy, prodId, placedAt, note, routeId, null);

        List<Photo> photos = mInteractor.getWaypointPhotos(waypoint.getId());
        for (Photo photo : photos) {
            // Photos already in the job queue are skipped, so a queued photo is not added again.
            if (!CapturePhotoUtil.isPhotoInJobQueue(photo))
                PayloadUtil.insertPhotoPod(photo.getPhotoId(), pod.getCommitDate(), waypoint.getId(), routeId, null, null);
        }

        mView.launchDataUploadService(routeId, waypoint.getId());
    }

    private Map<String, List<Job>> organizeDeliverySettings(Map<Long, Boolean> deliverySettings) {
        return mInteractor.getJobs(deliverySettings);
    }

    /**
     * When skippingCode is true the stored code is never fetched. Otherwise the entered code must
     * exactly equal it (String.equals is case-sensitive) before the view updates the jobs; on a
     * mismatch a wrong-code toast shows.
     */
    @Override
    public void completeDelivery(String inputCode, boolean skippingCode, int waypointId) {
        if (skippingCode || getConfirmationCode(waypointId).equals(inputCode)) {
            mView.updateJobs(inputCode);
        } else {
            mView.toastMessage(R.string.message_wrong_verification_code);
        }
    }

    /**
     * Dropping the view lets SMS callbacks that arrive later see null and do nothing.
     */
    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public String getConfirmationCode(int waypointId) {
        return mInteractor.getConfirmationCode(waypointId);
    }

    /**
     * Re-enables the resend button so the user can try again; does nothing once the view is gone.
     */
    private void resendSmsFailed() {
        if (mView != null) {
            mView.toastMessage(R.string.text_info_sms_not_sent);
            mView.enableResendSmsButton(true);
            mView.hideProgress();
        }
    }

    @Override
    public Waypoint getWaypointById(long waypointId) {
        return mInteractor.getWaypoint(waypointId);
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
    public void addPhotosToWaypoint(List<Photo> photos, long waypointId) {
        mInteractor.addPhotosToWaypoint(photos, waypointId);
    }
}
