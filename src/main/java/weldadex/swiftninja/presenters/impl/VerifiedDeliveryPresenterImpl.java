/*
 * Drives a verified-delivery screen. It answers job queries and saves parcel updates through a
 * VerifiedDeliveryInteractorImpl, decides whether a set of job results is mixed, and resends a
 * verification code over the API. A resend shows progress on the view, builds an SmsRequest from
 * the stored waypoint and its first job's first parcel, and enqueues the call. The asynchronous
 * callback then shows a success or failure toast and hides progress, skipping the view when it is
 * null. Collaborators come either from the application component or from the second constructor.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.api.model.request.SmsRequest;
import weldadex.swiftninja.api.model.response.LegacyResponse;
import weldadex.swiftninja.interactors.impl.VerifiedDeliveryInteractorImpl;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IVerifiedDeliveryPresenter;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.views.interfaces.IVerifiedDeliveryView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifiedDeliveryPresenterImpl implements IVerifiedDeliveryPresenter {

    private final String LOG_TAG = "VDPresenterImpl";
    private IVerifiedDeliveryView view;
    private VerifiedDeliveryInteractorImpl interactor;

    @Inject
    RxBus bus;
    @Inject RestClient mRestClient;

    /**
     * The application component's inject fills bus and mRestClient before the interactor is
     * created and the view is stored.
     */
    public VerifiedDeliveryPresenterImpl(IVerifiedDeliveryView view) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

        interactor = new VerifiedDeliveryInteractorImpl();
        this.view = view;
    }

    /**
     * Sets every collaborator directly without touching the application component, which lets
     * callers supply their own instances.
     */
    public VerifiedDeliveryPresenterImpl(IVerifiedDeliveryView view,
            VerifiedDeliveryInteractorImpl interactor, RxBus bus, RestClient mRestClient) {
        this.view = view;
        this.interactor = interactor;
        this.bus = bus;
        this.mRestClient = mRestClient;
    }

    @Override
    public List<Job> getVerifiedDeliveryJobs(int routeId) {
        return interactor.getVerifiedDeliveryJobs(routeId);
    }

    @Override
    public void resendCode(String csNumber, int inTransitWaypointId) {
        view.showProgress();
        resendCodeApi(inTransitWaypointId, csNumber);
    }

    @Override
    public boolean isPartialSuccess(Map<Long, Boolean> jobStatusMap) {
        boolean hasTrue = false;
        boolean hasFalse = false;
        for(Map.Entry<Long, Boolean> entry : jobStatusMap.entrySet()){
            if(entry.getValue()) { // true
                hasTrue = true;
            } else { // false
                hasFalse = true;
            }
            // Checking inside the loop stops at the first entry that completes the mix instead of
            // scanning the rest.
            if(hasTrue && hasFalse){
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateParcelInDb(Parcel parcel) {
        interactor.updateParcelInDb(parcel);
    }

    private void resendCodeApi(int inTransitWaypointId, String csNumber) {

        // The waypoint's contact and the given csNumber always go into the request, whether or not
        // parcel details are added.
        Waypoint inTransitWaypoint = interactor.getWaypoint(inTransitWaypointId);

        SmsRequest smsRequest = new SmsRequest(inTransitWaypoint.getContact(), csNumber);

        // Status, time, tracking id and shipper id are filled only when the waypoint has a job and
        // that first job has a parcel. Otherwise the request carries only the contact and the CS
        // number. The time is the value from DateTimeUtil.getCurrentTimeMillis as a decimal
        // string.
        if(!inTransitWaypoint.getJobs().isEmpty() && !inTransitWaypoint.getJobs().get(0).getParcels().isEmpty()) {

            Parcel parcel = inTransitWaypoint.getJobs().get(0).getParcels().get(0);
            smsRequest.setStatus(parcel.getStatus());
            smsRequest.setTime(String.valueOf(DateTimeUtil.getCurrentTimeMillis()));
            smsRequest.setTrackingId(parcel.getTrackingId());
            smsRequest.setShipperId(String.valueOf(parcel.getShipperId()));

        }

        Call<LegacyResponse> call = mRestClient.getApiOAuthService().resendVerificationCode(smsRequest);
        call.enqueue(new Callback<LegacyResponse>() {
            @Override
            public void onResponse(Call<LegacyResponse> call, Response<LegacyResponse> response) {
                // Only status 200 counts as sent; any other code, including other 2xx codes, takes
                // the failure path.
                if (response.code() == 200) {
                    // The null check keeps a callback that arrives without a view from touching
                    // it; in that case the progress indicator is not hidden here.
                    if(view != null) {
                        view.toastMessage(R.string.text_otp_message_sent);
                        view.hideProgress();
                    }
                } else {
                    resendCodeFailed();
                }
            }

            @Override
            public void onFailure(Call<LegacyResponse> call, Throwable t) {
                resendCodeFailed();
            }
        });
    }

    /**
     * Shared by non-200 responses and transport failures, so both show the same not-sent toast.
     */
    private void resendCodeFailed() {
        if(view != null) {
            view.toastMessage(R.string.text_otp_message_not_sent);
            view.hideProgress();
        }
    }

}
