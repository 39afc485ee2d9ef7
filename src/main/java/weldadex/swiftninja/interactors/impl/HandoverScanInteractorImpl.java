/*
 * Handles a parcel handover: it checks whether a scanned tracking id is in the local parcel table,
 * reports route counts, and sends the handover request to the server. handoverParcels runs
 * asynchronously through Retrofit and reports each outcome only by posting HandoverClaimEvent or
 * HandoverConfirmTransferEvent on the injected RxBus. On a 200 reply it replaces the local copy of
 * the returned route: it deletes the stored route and its waypoints, then inserts the new route.
 * The constructor's injection call fills restClient and bus, so both are set before any method
 * runs.
 */
package weldadex.swiftninja.interactors.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.response.LegacyResponse;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.beans.FailedTrackingIdBean;
import weldadex.swiftninja.beans.HandoverRouteBean;
import weldadex.swiftninja.events.HandoverClaimEvent;
import weldadex.swiftninja.events.HandoverConfirmTransferEvent;
import weldadex.swiftninja.interactors.interfaces.IHandoverScanInteractor;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;

import org.greenrobot.greendao.database.Database;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HandoverScanInteractorImpl extends BaseDaoAccess implements IHandoverScanInteractor {


    /**
     * Supplies getApiOAuthService(), whose transferParcels call carries the handover request.
     */
    @Inject
    RestClient restClient;

    /**
     * Receives every result event of handoverParcels; callers learn the outcome only by listening
     * here.
     */
    @Inject
    RxBus bus;

    public HandoverScanInteractorImpl() {
        // Injection through the app component fills restClient and bus; without it both fields
        // stay null and handoverParcels throws NullPointerException.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }


    @Override
    public boolean isScanInRoute(String trackingId) {

        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        Database db = daoSession.getDatabase();
        ParcelDao parcelDao = daoSession.getParcelDao();
        List<Parcel> parcels;
        boolean isScanInRoute;
        db.beginTransaction();
        parcelDaoAccess.getParcel(trackingId);
        parcels = parcelDao.queryBuilder()
                .where(ParcelDao.Properties.TrackingId.eq(trackingId))
                .list();
        db.endTransaction();

        isScanInRoute = parcels != null && !parcels.isEmpty();

        return isScanInRoute;
    }

    @Override
    public int getRoutesCount() {
        return routeDaoAccess.getRoutesCount();
    }

    @Override
    public int getSingleRoute() {
        return routeDaoAccess.getSingleRouteId();
    }

    /**
     * The outcome is posted later on the callback thread instead of being returned. The passed
     * bean is also changed: its route id is set from the reply and it is attached to claim events.
     */
    @Override
    public void handoverParcels(HandoverRouteBean promiseRouteBean) {
        restClient.getApiOAuthService().transferParcels(promiseRouteBean)
                .enqueue(new Callback<LegacyResponse>() {
                    @Override
                    public void onResponse(Call<LegacyResponse> call, Response<LegacyResponse> response) {
                        if (response != null) {
                            // A 200 reply carries the new route and any failed orders; the data
                            // object is serialised back to JSON so the routes array and the failed
                            // orders can be read from it.
                            if (response.code() == 200) {
                                HandoverClaimEvent handoverClaimEvent = new HandoverClaimEvent();
                                response.body().getData().toString();

                                try {
                                    Gson gson = new Gson();
                                    JSONObject jsonObj;

                                    jsonObj = new JSONObject(gson.toJson(response.body().getData()));

                                    List<Route> routes = gson.fromJson(jsonObj.getJSONArray("routes")
                                            .toString(), new TypeToken<List<Route>>() {
                                    }.getType());

                                    // Only the first route of the reply is used, both for the
                                    // bean's route id and for the local replace below.
                                    promiseRouteBean.setRouteId(routes.get(0).getId().intValue());

                                    FailedTrackingIdBean result = gson.fromJson(jsonObj.toString(), FailedTrackingIdBean.class);
                                    Map<String, Integer> invalidScanMap = new HashMap<>();

                                    // The maps are built only when some orders failed; with no
                                    // failures, no claim event is posted here and the flow goes
                                    // straight to the confirm event.
                                    if (result.getFailedOrders() != null && result.getFailedOrders().size() > 0) {
                                        // Starts with every tracking id of the request mapped to
                                        // its inbound type; ids named in a failed order are
                                        // removed, leaving the ones the server accepted.
                                        Map<String, String> validTrackingIdsMap = new HashMap<>();
                                        for (HandoverRouteBean.Order order : promiseRouteBean.getParcels()) {
                                            validTrackingIdsMap.put(order.getTrackingId(), order.getInboundType());
                                        }

                                        for (FailedTrackingIdBean.FailedOrderBean error : result.getFailedOrders()) {

                                            // An exact "Order not found!" reason maps the id to 1
                                            // and any other reason maps it to 2. Example: request
                                            // ids A, B and C with failures {"Order not found!":
                                            // [A]} and {other: [B]} give invalidScanMap {A=1, B=2}
                                            // and a validTrackingIdsMap holding only C.
                                            if (error.getReason().equals("Order not found!")) {

                                                for (String trackingId : error.getTrackingIds()) {
                                                    invalidScanMap.put(trackingId, 1);
                                                    if (validTrackingIdsMap.containsKey(trackingId))
                                                        validTrackingIdsMap.remove(trackingId);
                                                }
                                            } else {
                                                for (String trackingId : error.getTrackingIds()) {
                                                    invalidScanMap.put(trackingId, 2);
                                                    if (validTrackingIdsMap.containsKey(trackingId))
                                                        validTrackingIdsMap.remove(trackingId);
                                                }
                                            }
                                        }


                                        handoverClaimEvent.setInvalidScanMap(invalidScanMap);
                                        handoverClaimEvent.setValidTrackingIdsMap(validTrackingIdsMap);
                                        handoverClaimEvent.setHandoverRouteBean(promiseRouteBean);
                                        handoverClaimEvent.setValidResponse(true);
                                        // This first claim event carries the split maps and is
                                        // marked valid, so the listener can show which scans were
                                        // rejected.
                                        bus.post(handoverClaimEvent);
                                    }


                                    // The stored route and waypoints with the returned ids are
                                    // deleted before the insert, so the route is written fresh
                                    // from the reply even when some orders failed.
                                    deleteExistingRouteAndData(routes.get(0));
                                    insertRoute(routes.get(0));

                                    // After a partial failure, a second claim event marked invalid
                                    // follows the detailed one; only a reply with no failed orders
                                    // confirms the transfer with the route id.
                                    if (result.getFailedOrders() != null && result.getFailedOrders().size() > 0) {
                                        handoverClaimEvent = new HandoverClaimEvent();
                                        handoverClaimEvent.setValidResponse(false);
                                        bus.post(handoverClaimEvent);
                                    } else {
                                        HandoverConfirmTransferEvent handoverConfirmTransferEvent = new HandoverConfirmTransferEvent();
                                        handoverConfirmTransferEvent.setRouteId(routes.get(0).getId());
                                        bus.post(handoverConfirmTransferEvent);
                                    }

                                } catch (JSONException e) {
                                    // A reply that cannot be read as the expected JSON ends the
                                    // flow with one invalid claim event, and the stored route is
                                    // left unchanged because the delete and insert have not run
                                    // yet.
                                    handoverClaimEvent = new HandoverClaimEvent();
                                    handoverClaimEvent.setValidResponse(false);
                                    bus.post(handoverClaimEvent);
                                    e.printStackTrace();
                                }

                            } else {
                                // Non-200 replies never touch the stored route, and each branch
                                // below posts exactly one claim event.
                                HandoverClaimEvent handoverClaimEvent = new HandoverClaimEvent();
                                if (response != null) {
                                    switch (response.code()) {
                                        // Failed orders are mapped the same way as on the success
                                        // path. The difference is that the route is not replaced
                                        // and only one claim event is posted. The data is read
                                        // from the error body.
                                        case 409:
                                            String responseString;
                                            Gson gson = new Gson();
                                            Map<String, Integer> invalidScanMap = new HashMap<>();

                                            try {
                                                JSONObject jsonObj;
                                                // The error body is read as a LegacyResponse and its
                                                // data is serialised back to JSON, giving the same
                                                // shape the 200 path reads.
                                                responseString = gson.toJson(gson.fromJson(response.errorBody().charStream(), LegacyResponse.class).getData());
                                                jsonObj = new JSONObject(responseString);
                                                FailedTrackingIdBean result = gson.fromJson(jsonObj.toString(), new TypeToken<FailedTrackingIdBean>() {
                                                }.getType());
                                                Map<String, String> validTrackingIdsMap = new HashMap<>();

                                                for (HandoverRouteBean.Order order : promiseRouteBean.getParcels()) {
                                                    validTrackingIdsMap.put(order.getTrackingId(), order.getInboundType());
                                                }

                                                // If the error body lists no failed orders, this
                                                // loop throws and the catch below marks the event
                                                // invalid.
                                                for (FailedTrackingIdBean.FailedOrderBean error : result.getFailedOrders()) {

                                                    if (error.getReason().equals("Order not found!")) {

                                                        for (String trackingId : error.getTrackingIds()) {
                                                            invalidScanMap.put(trackingId, 1);
                                                            if (validTrackingIdsMap.containsKey(trackingId))
                                                                validTrackingIdsMap.remove(trackingId);
                                                        }
                                                    } else {
                                                        for (String trackingId : error.getTrackingIds()) {
                                                            invalidScanMap.put(trackingId, 2);
                                                            if (validTrackingIdsMap.containsKey(trackingId))
                                                                validTrackingIdsMap.remove(trackingId);
                                                        }
                                                    }
                                                }

                                                handoverClaimEvent.setInvalidScanMap(invalidScanMap);
                                                handoverClaimEvent.setValidTrackingIdsMap(validTrackingIdsMap);
                                                handoverClaimEvent.setHandoverRouteBean(promiseRouteBean);
                                                handoverClaimEvent.setValidResponse(true);
                                            } catch (Exception e) {
                                                handoverClaimEvent.setValidResponse(false);
                                                e.printStackTrace();
                                            }
                                            bus.post(handoverClaimEvent);
                                            break;
                                        case 404:
                                        case 500:
                                            // For 404 and 500, the server's description text is
                                            // read so the listener can show it; if the body cannot
                                            // be read, the event is still posted as invalid
                                            // without a message.
                                            try {
                                                responseString = new Gson().toJson(new Gson().fromJson(response.errorBody().charStream(), LegacyResponse.class).getData());
                                                JSONObject jsonObj = new JSONObject(responseString);
                                                handoverClaimEvent.setErrorMessage(jsonObj.getString("description"));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            handoverClaimEvent.setValidResponse(false);
                                            bus.post(handoverClaimEvent);
                                            break;
                                        // Any other status is reported as an invalid claim with no
                                        // message.
                                        default:
                                            handoverClaimEvent.setValidResponse(false);
                                            bus.post(handoverClaimEvent);
                                    }
                                } else {
                                    handoverClaimEvent.setValidResponse(false);
                                    bus.post(handoverClaimEvent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LegacyResponse> call, Throwable t) {
                        HandoverClaimEvent handoverClaimEvent = new HandoverClaimEvent();
                        handoverClaimEvent.setValidResponse(false);
                        bus.post(handoverClaimEvent);
                    }
                });
    }

    @Override
    public void insertRoute(Route route) {
        routeDaoAccess.insertNewRoute(route);
    }

    /**
     * Deletes the stored route with this route's id and each waypoint listed on the passed route
     * object, so the incoming waypoint ids decide what is removed; handoverParcels calls it just
     * before insertRoute.
     */
    public void deleteExistingRouteAndData(Route route) {
        routeDaoAccess.deleteRouteAndDataById(route.getId());

        for (Waypoint waypoint : route.getWaypoints()) {
            waypointDaoAccess.deleteWaypointAndDataById(waypoint.getId());
        }
    }
}
