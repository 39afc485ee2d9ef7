/*
 * Lets the driver pick a route and hand a set of scanned parcels over to it in one REST call.
 * constructPayload turns the tracking ids into a HandoverRouteBean and passes it to
 * handoverParcels, which posts it asynchronously with Retrofit. On a 200 reply, the first returned
 * route replaces the local copy, failed tracking ids are shown to the view, and only a transfer
 * with no failures is confirmed. The view is held until onDestroy sets it to null, so the
 * callbacks check it before most uses.
 */
package weldadex.swiftninja.presenters.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.response.LegacyResponse;
import weldadex.swiftninja.beans.FailedTrackingIdBean;
import weldadex.swiftninja.beans.HandoverRouteBean;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.interactors.impl.RouteSelectionInteractorImpl;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IRouteSelectionPresenter;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.views.interfaces.IRouteSelectionView;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouteSelectionPresenterImpl implements IRouteSelectionPresenter {

    private IRouteSelectionView mView;
    private RouteSelectionInteractorImpl mInteractor;

    @Inject
    RxBus bus;
    @Inject
    RestClient mRestClient;
    @Inject
    IServiceManager mServiceManager;

    /**
     * Injects the bus, REST client and service manager from the application component, then
     * creates the default interactor.
     */
    public RouteSelectionPresenterImpl(IRouteSelectionView view) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        this.mView = view;
        this.mInteractor = new RouteSelectionInteractorImpl();
    }

    /**
     * This constructor sets the view, interactor, bus and REST client, and leaves mServiceManager
     * unset.
     */
    public RouteSelectionPresenterImpl(IRouteSelectionView view, RouteSelectionInteractorImpl interactor,
                                       RxBus bus, RestClient restClient) {
        this.mView = view;
        this.mInteractor = interactor;
        this.bus = bus;
        this.mRestClient = restClient;
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public List<Route> getAllRoutes() {
        return mInteractor.getAllRoutes();
    }

    @Override
    public void constructPayload(List<String> trackingIds, Integer routeId) {
        mView.showProgress(true);
        List<HandoverRouteBean.Order> ordersList = new ArrayList<>();
        for (String trackingId : trackingIds) {
            HandoverRouteBean.Order order = new HandoverRouteBean.Order();
            order.setInboundType(StatusValue.VAN_FROM_WELDADEX.toString());
            order.setTrackingId(trackingId);
            ordersList.add(order);
        }

        HandoverRouteBean handoverPayload = new HandoverRouteBean();
        handoverPayload.setRouteId(routeId);
        // The route date is the current time in milliseconds when the payload is built.
        handoverPayload.setRouteDate(DateTimeUtil.getCurrentTimeMillis());
        handoverPayload.setParcels(ordersList);
        handoverParcels(handoverPayload);
    }

    private void handoverParcels(final HandoverRouteBean handoverPayload) {
        Call<LegacyResponse> call = mRestClient.getApiOAuthService().transferParcels(handoverPayload);
        // enqueue runs the request asynchronously and calls onResponse or onFailure later, so the
        // view may have been cleared by then.
        call.enqueue(new Callback<LegacyResponse>() {
            @Override
            public void onResponse(Call<LegacyResponse> call, Response<LegacyResponse> response) {
                if(mView != null) {
                    mView.showProgress(false);
                }
                // Only exactly 200 counts as success. Any other code, including other 2xx codes,
                // goes to the else branch.
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        // The data is round-tripped through Gson into a JSONObject so the "routes"
                        // array can be read. A missing array throws JSONException, which asks the
                        // user to try again.
                        JSONObject jsonObject = new JSONObject(gson.toJson(response.body().getData()));
                        List<Route> newRouteList = gson.fromJson(jsonObject.getJSONArray("routes").toString(),
                                new TypeToken<List<Route>>(){}.getType());
                        FailedTrackingIdBean failedOrdersBean = gson.fromJson(jsonObject.toString(),
                                FailedTrackingIdBean.class);
                        Map<String, Integer> map = new HashMap<>();
                        // Failure handling runs only when failedOrders is non-empty. map gets 1
                        // for each id whose reason is "Order not found!" and 2 for any other
                        // reason. map2 starts with every sent id mapped to its inbound type and
                        // loses each failed id. For example, sending A, B and C, where A is not
                        // found and B fails for another reason, gives map {A=1, B=2} and map2
                        // {C=inbound type}.
                        if (failedOrdersBean.getFailedOrders() != null && failedOrdersBean.getFailedOrders().size() > 0) {
                            Map<String, String> map2 = new HashMap<>();
                            for (HandoverRouteBean.Order order : handoverPayload.getParcels()) {
                                map2.put(order.getTrackingId(), order.getInboundType());
                            }
                            for (FailedTrackingIdBean.FailedOrderBean failedOrder : failedOrdersBean.getFailedOrders()) {
                                if (failedOrder.getReason().equals("Order not found!")) {
                                    for (String s : failedOrder.getTrackingIds()) {
                                        map.put(s, 1);
                                        if (map2.containsKey(s)) {
                                            map2.remove(s);
                                        }
                                    }
                                } else {
                                    for (String s : failedOrder.getTrackingIds()) {
                                        map.put(s, 2);
                                        if (map2.containsKey(s)) {
                                            map2.remove(s);
                                        }
                                    }
                                }
                            }
                            if (mView != null) {
                                mView.showError(map, map2, handoverPayload);
                            }
                        }

                        // Reads index 0, so the response must hold at least one route. That
                        // route's local data is deleted and the route is inserted again, even when
                        // some parcels failed.
                        mInteractor.deleteRouteAndData(newRouteList.get(0));
                        mInteractor.insertRoute(newRouteList.get(0));

                        // When there are failures the view has already shown the error, so the
                        // transfer confirmation is skipped.
                        if (failedOrdersBean.getFailedOrders() != null && failedOrdersBean.getFailedOrders().size() > 0) {
                            return;
                        }

                        if (mView != null) {
                            mView.confirmTransfer(newRouteList.get(0).getId());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.toastTryAgain();
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.showProgress(false);
                        if (response != null) {
                            int statusCode = response.code();
                            // Statuses 404 and 500 get the dedicated handover message, and any
                            // other status gets the retry toast.
                            if (statusCode == 404 || statusCode == 500) {
                                mView.showHandoverErrorMessage();
                            } else {
                                mView.toastTryAgain();
                            }
                        } else {
                            mView.toastTryAgain();
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<LegacyResponse> call, Throwable t) {
                if(mView != null) {
                    mView.toastTryAgain();
                    mView.showProgress(false);
                }
            }
        });
    }
}
