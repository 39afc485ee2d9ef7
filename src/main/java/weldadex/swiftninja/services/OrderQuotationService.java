/*
 * Fetches a price estimate for an order from a REST endpoint and reports the result as a
 * GetOrderQuotationEvent posted on an RxBus. Each start command copies the request fields from the
 * intent extras into instance fields. postOrderQuotation then builds a PricingEstimateRequest from
 * those fields and enqueues the call asynchronously. Every outcome replaces the shared event with
 * a fresh one and posts it: success, a server error, a network failure, or an exception while
 * building the call. Dependencies come from field injection in onCreate, or from the constructors
 * when the service is built directly.
 */
package weldadex.swiftninja.services;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.request.PricingEstimateRequest;
import weldadex.swiftninja.api.model.response.NVResponse;
import weldadex.swiftninja.api.model.response.PricingEstimateResponse;
import weldadex.swiftninja.events.GetOrderQuotationEvent;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.utils.ErrorUtil;
import weldadex.swiftninja.wrappers.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @purpose A service for getting the price quotation of an order
 */


public class OrderQuotationService extends Service {

    /**
     * Tag used by every log line this service writes.
     */
    private final String TAG_LOG = OrderQuotationService.class.getSimpleName();

    /**
     * Receives every GetOrderQuotationEvent this service produces; it is package-visible so the
     * members injector can assign it.
     */
    @Inject
    RxBus bus;

    @Inject
    IServiceManager mServiceManager;

    /**
     * Supplies the OAuth API service that exposes the order quotation call.
     */
    @Inject
    RestClient mRestClient;

    /**
     * The event of the latest result: each result starts a new one, so no error message carries
     * over to a later post.
     */
    private GetOrderQuotationEvent getOrderQuotationEvent = new GetOrderQuotationEvent();
    /**
     * The request fields below start out null and are overwritten on each start that carries an
     * intent; a missing extra makes the matching field null.
     */
    private String reservationId;
    private String orderId;
    private String deliveryType;
    private String weight;
    private String size;
    private String toLatitude;
    private String toLongitude;
    private String fromLatitude;
    private String fromLongitude;
    private String shipperId;

    /**
     * Android creates started services through this no-argument constructor, so the dependencies
     * arrive later, in onCreate.
     */
    public OrderQuotationService() {
    }

    /**
     * Lets a caller supply the bus, service manager and REST client without going through the
     * application component.
     */
    public OrderQuotationService(RxBus bus,
                                 IServiceManager serviceManager,
                                 RestClient restClient) {
        this.bus = bus;
        mServiceManager = serviceManager;
        mRestClient = restClient;
    }

    /**
     * Also presets every request field except orderId, so postOrderQuotation can be called without
     * an intent.
     */
    public OrderQuotationService(String reservationId,
                                 String deliveryType,
                                 String weight,
                                 String size,
                                 String toLatitude,
                                 String toLongitude,
                                 String fromLatitude,
                                 String fromLongitude,
                                 String shipperId,
                                 RxBus bus,
                                 IServiceManager serviceManager,
                                 RestClient restClient) {
        this(bus, serviceManager, restClient);
        this.reservationId = reservationId;
        this.deliveryType = deliveryType;
        this.weight = weight;
        this.size = size;
        this.toLatitude = toLatitude;
        this.toLongitude = toLongitude;
        this.fromLatitude = fromLatitude;
        this.fromLongitude = fromLongitude;
        this.shipperId = shipperId;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate and before any onStartCommand, so the bus and REST
        // client are set by the time a request is built; it also replaces any dependencies a
        // constructor had set.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only used by starting it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, and then the fields keep whatever they already
        // held on this instance.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            reservationId = extras.getString("reservationId");
            orderId = extras.getString("orderId");
            deliveryType = extras.getString("deliveryType");
            weight = extras.getString("weight");
            size = extras.getString("size");
            toLatitude = extras.getString("toLatitude");
            toLongitude = extras.getString("toLongitude");
            shipperId = extras.getString("shipperId");
            fromLatitude = extras.getString("fromLatitude");
            fromLongitude = extras.getString("fromLongitude");

        }
        // The request goes out on every start command, including one with a null intent.
        postOrderQuotation();

        // By returning START_STICKY in onStartCommand, the system recreates the service
        // if its process is killed.
        return START_STICKY;
    }

    /**
     * Builds the request from the current field values and enqueues it. The outcome reaches the
     * bus later from a Retrofit callback, or at once if building or enqueuing throws.
     */
    public void postOrderQuotation() {
        try {
            Log.i(TAG_LOG, "Preparing payload of app info");
            // shipperId is sent as the request's legacy shipper id; orderId is not part of the
            // request.
            PricingEstimateRequest pricingEstimateRequest = new PricingEstimateRequest()
                    .setReservationId(reservationId)
                    .setDeliveryType(deliveryType)
                    .setWeight(weight)
                    .setSize(size)
                    .setToLatitude(toLatitude)
                    .setToLongitude(toLongitude)
                    .setLegacyShipperId(shipperId)
                    .setFromLatitude(fromLatitude)
                    .setFromLongitude(fromLongitude);

            Log.i(TAG_LOG, "Calling get order quotation api now...");
            Call<NVResponse<PricingEstimateResponse>> call =
                    mRestClient.getApiOAuthService().postOrderQuotation(pricingEstimateRequest);

            // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
            // thread by default.
            call.enqueue(new Callback<NVResponse<PricingEstimateResponse>>() {
                @Override
                public void onResponse(Call<NVResponse<PricingEstimateResponse>> call,
                                       Response<NVResponse<PricingEstimateResponse>> response) {
                    // A new event for each response keeps an error message or amount from an
                    // earlier result out of this post.
                    getOrderQuotationEvent = new GetOrderQuotationEvent();
                    // Success needs all three: an HTTP 2xx status, a non-null body, and a body
                    // whose own error flag is false. A 200 whose body reports an error still takes
                    // the failure branch.
                    if (response.isSuccessful()
                            && response.body() != null
                            && !response.body().hasError()) {
                        // If there is success
                        onOrderQuotationSuccess(response.body().getData());
                    } else {
                        // Oops...: if there is NV error
                        NVResponse nvResponse = ErrorUtil.parseNVResponse(response);
                        // The title becomes the event's message only when the parsed response
                        // carries an error. Otherwise the failure is posted without a message.
                        if (nvResponse.getError() != null) {
                            getOrderQuotationEvent.setErrorMessage(nvResponse.getError().getTitle());
                        }
                        onOrderQuotationFailure();
                    }
                }

                @Override
                public void onFailure(Call<NVResponse<PricingEstimateResponse>> call, Throwable t) {
                    // Transport or conversion failures carry no error message, only success false.
                    getOrderQuotationEvent = new GetOrderQuotationEvent();
                    // Something has gone horribly wrong creating or processing the request/response
                    onOrderQuotationFailure();
                }
            });
        } catch (Exception e) {
            // Only exceptions raised while building or enqueuing the call reach this catch;
            // exceptions inside the callbacks are not caught here.
            Log.e(TAG_LOG, e.getMessage());
            getOrderQuotationEvent = new GetOrderQuotationEvent();
            onOrderQuotationFailure();
        }
    }

    /**
     * Marks the event successful and stores the estimate. If reading the amount throws, for
     * example because data is null, the event is posted with success false and no amount.
     */
    private void onOrderQuotationSuccess(PricingEstimateResponse data) {
        try {
            double amount = data.getEstimatedAmount();
            Log.i(TAG_LOG, "Nice! we have order quotation of " + amount);
            getOrderQuotationEvent.setSuccess(true);
            getOrderQuotationEvent.setEstimatedAmount(amount);
        } catch (Exception e) {
            e.printStackTrace();
            getOrderQuotationEvent.setSuccess(false);
        }

        // Posted whether or not reading the amount succeeded, so subscribers always get exactly
        // one event per response.
        bus.post(getOrderQuotationEvent);
    }

    /**
     * Posts the current event as failed, keeping any error message the caller has already set on
     * it.
     */
    private void onOrderQuotationFailure() {
        getOrderQuotationEvent.setSuccess(false);
        bus.post(getOrderQuotationEvent);
    }
}
