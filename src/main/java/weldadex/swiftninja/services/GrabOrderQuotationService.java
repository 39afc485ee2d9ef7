/*
 * Started service that fetches a final price quotation for a booking. onStartCommand reads the
 * booking id and a parcel list from the intent. getOrderQuotationApi builds a FinalPriceRequest
 * from the parcel costs and enqueues an asynchronous Retrofit call. The callback turns the reply
 * into a GetGrabOrderQuotationEvent posted on the RxBus. A 200 reply carries the amounts and an
 * optional discount reason, and a 500 reply carries the error body's description. Other codes and
 * network failures carry only success false. The service stops itself only when started with a
 * null intent, and it offers no binding.
 */
package weldadex.swiftninja.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.request.FinalPriceRequest;
import weldadex.swiftninja.api.model.response.FinalPriceResponse;
import weldadex.swiftninja.events.GetGrabOrderQuotationEvent;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.wrappers.Log;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrabOrderQuotationService extends Service {

    private final String TAG_LOG = "GrabOrderQuotationService";

    @Inject
    IServiceManager mServiceManager;
    @Inject
    RestClient mRestClient;
    @Inject
    RxBus bus;

    /**
     * The event of the latest response: each response starts a new one.
     */
    private GetGrabOrderQuotationEvent getGrabOrderQuotationEvent = new GetGrabOrderQuotationEvent();

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are set before any start command is
        // handled.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Expects the extras "grabBookingId" and "orders", a parcelable list of Parcel. A restart by
        // the system brings a null intent and nothing to quote, so the service stops.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        String grabBookingId = intent.getStringExtra("grabBookingId");
        List<Parcel> orders = intent.getParcelableArrayListExtra("orders");
        getOrderQuotationApi(grabBookingId, orders);

        // START_STICKY lets the system restart the service, and that restart delivers the null
        // intent handled above.
        return START_STICKY;
    }

    // Call API to get Grab Order Quotation
    private void getOrderQuotationApi(String grabBookingId, List<Parcel> orders) {
        FinalPriceRequest fRequest = new FinalPriceRequest();
        FinalPriceRequest.Grab fGrab = new FinalPriceRequest.Grab();

        FinalPriceRequest.Parcel fParcel;
        List<FinalPriceRequest.Parcel> fOrders = new ArrayList<>();
        // Only each parcel's cost is copied into the request, in list order. Size and weight are
        // not sent.
        for(Parcel o : orders) {
            fParcel = new FinalPriceRequest.Parcel();
            fParcel.setPrice(o.getParcelCost());
            fOrders.add(fParcel);

        }

        fGrab.setParcels(fOrders);
        fGrab.setGrabBookingId(grabBookingId);
        fRequest.setGrab(fGrab);

        Log.i(TAG_LOG, "Calling get grab final price api now...");

        // enqueue returns at once, so onStartCommand does not wait for the reply. On Android,
        // Retrofit runs the callback on the main thread.
        Call<FinalPriceResponse> finalPriceCall = mRestClient.getApiOAuthService().postFinalPrice(fRequest);
        finalPriceCall.enqueue(new Callback<FinalPriceResponse>() {
            @Override
            public void onResponse(Call<FinalPriceResponse> call, Response<FinalPriceResponse> resp) {
                // A new event for each reply keeps values from an earlier reply out of this post.
                getGrabOrderQuotationEvent = new GetGrabOrderQuotationEvent();
                // Only code 200 counts as success. Any other 2xx status falls through to the final
                // else branch.
                if (resp != null && resp.code() == 200) {
                    try {
                        // The discount reason is set only when the server sends one.
                        if (resp.body().getGrab().getReason() != null) {
                            getGrabOrderQuotationEvent.setGrabDiscountReason(resp.body().getGrab().getReason());
                        }

                        getGrabOrderQuotationEvent.setSuccess(true);
                        getGrabOrderQuotationEvent.setGrabId(grabBookingId);
                        getGrabOrderQuotationEvent.setOriginalAmount(resp.body().getOriginalAmount());
                        getGrabOrderQuotationEvent.setPickupFee(resp.body().getPickupFee());
                        getGrabOrderQuotationEvent.setDiscountAmount(resp.body().getDiscountAmount());
                        getGrabOrderQuotationEvent.setFinalAmount(resp.body().getFinalAmount());

                    } catch(Exception ex) {
                        ex.printStackTrace();
                        getGrabOrderQuotationEvent.setSuccess(false);
                    }

                    bus.post(getGrabOrderQuotationEvent);
                } else if (resp.code() == 500) {
                    try {
                        if (resp.errorBody()!=null){
                            // Reads "description" from the error body. Any parse error here is
                            // only logged, and in that case no event is posted.
                            String responseJson = resp.errorBody().string();
                            JSONObject payload = new JSONObject(responseJson);
                            String description = payload.optString("description");
                            getGrabOrderQuotationEvent.setErrorMessage(description);
                        }
                        else{
                            // Without an error body, the event carries the fixed text "unknown
                            // exception".
                            getGrabOrderQuotationEvent.setErrorMessage("unknown exception");
                        }
                        getGrabOrderQuotationEvent.setSuccess(false);
                        bus.post(getGrabOrderQuotationEvent);
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Any other status code posts a bare failure with no message.
                    getGrabOrderQuotationEvent.setSuccess(false);
                    bus.post(getGrabOrderQuotationEvent);
                }
            }

            @Override
            public void onFailure(Call<FinalPriceResponse> call, Throwable t) {
                // A network error or a failed call reaches here; the posted event has success
                // false and no message.
                getGrabOrderQuotationEvent = new GetGrabOrderQuotationEvent();
                getGrabOrderQuotationEvent.setSuccess(false);
                bus.post(getGrabOrderQuotationEvent);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
