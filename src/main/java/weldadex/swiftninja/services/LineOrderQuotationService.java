/*
 * Started service that fetches a quotation for a line order. onStartCommand checks for the
 * "lineOrderId" and "orders" extras. When both are present, getOrderQuotationApi builds a
 * LineOrderQuotationBean with each parcel's size, weight, cost and destination province, a pickup
 * price of 0 and a total of the summed costs. It then enqueues an asynchronous Retrofit call. The
 * reply becomes a GetLineOrderQuotationEvent on the RxBus, and missing extras post a failure at
 * once without any call.
 */
package weldadex.swiftninja.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.response.LegacyResponse;
import weldadex.swiftninja.beans.LineOrderQuotationBean;
import weldadex.swiftninja.events.GetLineOrderQuotationEvent;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.wrappers.Log;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LineOrderQuotationService extends Service {

    private final String TAG_LOG = "LineOrderQuotationService";

    @Inject
    RestClient mRestClient;
    @Inject
    RxBus bus;

    /**
     * The event of the latest response: each response starts a new one, so no value of an earlier
     * response remains on a later response's post.
     */
    private GetLineOrderQuotationEvent getOrderQuotationEvent = new GetLineOrderQuotationEvent();

    @Override
    public void onCreate() {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Nothing beyond the framework's own teardown happens when the service is destroyed.
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Both extras must be present. A null intent from a sticky restart also takes the failure
        // branch.
        if (intent != null && intent.hasExtra("lineOrderId") && intent.hasExtra("orders")) {
            String lineOrderId = intent.getStringExtra("lineOrderId");
            List<Parcel> orders = intent.getParcelableArrayListExtra("orders");
            getOrderQuotationApi(lineOrderId, orders);
        } else {
            getOrderQuotationEvent.setErrorMessage("LineOrderId/orders not found");
            getOrderQuotationEvent.setSuccess(false);
            bus.post(getOrderQuotationEvent);
        }

        // Because of START_STICKY, a system restart of the service reaches the else branch above
        // and posts a failure.
        return START_STICKY;
    }


    // Call API to get Line Order Quotation
    private void getOrderQuotationApi(String lineOrderId, List<Parcel> orders) {

        // Prepare payload
        Log.i(TAG_LOG, "Preparing payload of app info");
        LineOrderQuotationBean bean = new LineOrderQuotationBean();
        LineOrderQuotationBean.Parcel fParcel;
        List<LineOrderQuotationBean.Parcel> fOrders = new ArrayList<>();
        bean.setLineOrderId(lineOrderId);

        // The total is built as a double sum of the parcel costs. For example, parcels costing 3.5
        // and 6.0 give 9.5.
        double finalPrice = 0;
        for(Parcel order: orders) {
            fParcel = new LineOrderQuotationBean.Parcel();
            fParcel.setSize(order.getParcelSize());
            fParcel.setWeightInKg(order.getParcelWeight());
            fParcel.setPrice(order.getParcelCost());
            fParcel.setProvince(order.getToProvince());
            fOrders.add(fParcel);
            finalPrice += order.getParcelCost();
        }
        // pickup price will be 0
        bean.setPickupPrice(0.0);
        // The total holds only parcel costs, since the pickup price is fixed at 0.0.
        bean.setTotalPrice(finalPrice);
        bean.setParcels(fOrders);

        Log.i(TAG_LOG, "Calling get order quotation api now...");

        // The call is enqueued and returns at once. On Android, Retrofit delivers the callback on
        // the main thread.
        Call<LegacyResponse> orderQuotationCall = mRestClient.getApiOAuthService().postLineOrderQuotation(bean);

        orderQuotationCall.enqueue(new Callback<LegacyResponse>() {

            @Override
            public void onResponse(Call<LegacyResponse> call, Response<LegacyResponse> resp) {
                // Each reply starts from a new event.
                getOrderQuotationEvent = new GetLineOrderQuotationEvent();
                if (resp != null && resp.code() == 200) {
                    try {
                        // The body's data is serialized with Gson and read back as a JSONObject to
                        // get "final_price". A null body or a missing key raises an exception and
                        // marks the event failed.
                        Gson gson = new Gson();
                        JSONObject jsonObject = new JSONObject(gson.toJson(resp.body().getData()));
                        double quotedFee = jsonObject.getDouble("final_price");

                        Log.i(TAG_LOG, "Nice! we have order quotation of " + quotedFee);

                        getOrderQuotationEvent.setSuccess(true);
                        getOrderQuotationEvent.setLineId(lineOrderId);
                        getOrderQuotationEvent.setQuotedFee(quotedFee);
                    } catch(Exception ex) {
                        ex.printStackTrace();
                        getOrderQuotationEvent.setSuccess(false);
                    }
                } else if (resp != null && resp.code() == 500) {
                    try {
                        // The description is read from the data of the 500's error body. A parse
                        // error is only logged, and the failure is still posted below.
                        String responseJson = new Gson().toJson(new Gson().fromJson(resp.errorBody().charStream(), LegacyResponse.class).getData());
                        JSONObject payload = new JSONObject(responseJson);
                        String description = payload.optString("description");
                        getOrderQuotationEvent.setErrorMessage(description);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                    getOrderQuotationEvent.setSuccess(false);
                } else {
                    getOrderQuotationEvent.setSuccess(false);
                }

                // Every HTTP response, whether success or failure, leads to exactly one post here.
                bus.post(getOrderQuotationEvent);
            }

            @Override
            public void onFailure(Call<LegacyResponse> call, Throwable t) {
                // A network error or a failed call posts a bare failure with no message.
                getOrderQuotationEvent = new GetLineOrderQuotationEvent();
                getOrderQuotationEvent.setSuccess(false);
                bus.post(getOrderQuotationEvent);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
