package weldadex.swiftninja.rest.api;

import java.util.Map;

import weldadex.swiftninja.api.model.request.DeviceDetailsRequest;
import weldadex.swiftninja.api.model.request.FcmTokenRequest;
import weldadex.swiftninja.api.model.request.FinalPriceRequest;
import weldadex.swiftninja.api.model.request.LogoutRequest;
import weldadex.swiftninja.api.model.request.MessageReceiptRequest;
import weldadex.swiftninja.api.model.request.PhoneCallRequestBean;
import weldadex.swiftninja.api.model.request.PhotoRequest;
import weldadex.swiftninja.api.model.request.PodRequest;
import weldadex.swiftninja.api.model.request.PricingEstimateRequest;
import weldadex.swiftninja.api.model.request.SmsRequest;
import weldadex.swiftninja.api.model.request.SubmitParcelsRequest;
import weldadex.swiftninja.api.model.response.AppSettingsResponse;
import weldadex.swiftninja.api.model.response.DeviceDetailsResponse;
import weldadex.swiftninja.api.model.response.DistributionJobsResponse;
import weldadex.swiftninja.api.model.response.DpZonesResponse;
import weldadex.swiftninja.api.model.response.FailureReasonsResponse;
import weldadex.swiftninja.api.model.response.FeaturesResponse;
import weldadex.swiftninja.api.model.response.FinalPriceResponse;
import weldadex.swiftninja.api.model.response.HistoricalStatsResponse;
import weldadex.swiftninja.api.model.response.LegacyResponse;
import weldadex.swiftninja.api.model.response.MessageTemplatesResponse;
import weldadex.swiftninja.api.model.response.MessagesResponse;
import weldadex.swiftninja.api.model.response.NVResponse;
import weldadex.swiftninja.api.model.response.OrderStatusResponse;
import weldadex.swiftninja.api.model.response.PodResponse;
import weldadex.swiftninja.api.model.response.PricingEstimateResponse;
import weldadex.swiftninja.api.model.response.RouteResponse;
import weldadex.swiftninja.api.model.response.UnreadMessageCountResponse;
import weldadex.swiftninja.beans.HandoverRouteBean;
import weldadex.swiftninja.beans.LineOrderQuotationBean;
import weldadex.swiftninja.mvvm.model.request.ProvisioningRequest;
import weldadex.swiftninja.mvvm.model.response.ProvisioningResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This interface is responsible for APIs and its methods
 */
public interface ApiService {

    /**
     * This method is resposible to check the health
     * service of the application
     * @return Response Body
     */
    @GET("driver")
    Call<ResponseBody> pingDriver();

    /**
     * This method is responsible to logout the user
     * from the application, once logged out the
     * user has to re-login again to enter the application.
     *
     *
     * @param logoutRequest This is request object.
     * @return call This is the response call object.
     */
    @Headers("Cache-control: no-cache")
    @POST("driver/1.0/logout")
    Call<Void> logout(@Body LogoutRequest logoutRequest);

    /**
     * Sends the details of the device with the given IMEI.
     */
    @Headers("Cache-control: no-cache")
    @PUT("driver/1.2/devices/{imei}")
    Call<DeviceDetailsResponse> putDeviceDetails(@Path("imei") String deviceId, @Body DeviceDetailsRequest deviceDetailsRequest);

    /**
     * This method is responsible to get the applications
     * all the assigned routes
     *
     * @return call This is the response call object.
     */
    //Routes
    @Headers("Cache-Control: no-cache")
    @GET("driver/2.1/routes")
    Call<RouteResponse> getDriverRoutesV2();

    /**
     * This method is used to get the distribution point jobs
     * @param driverId the id query parameter
     * @return Call<DistributionJobsResponse>
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/2.0/routes/dpjobs")
    Call<DistributionJobsResponse> getDpJobs(@Query("id")String driverId);

    /**
     * Get timeslots and pickup job.
     * */
    @PUT("lighthouse/1.0/mobile-applications")
    Call<ProvisioningResponse> provisioning(@Body ProvisioningRequest provisioningRequest);

    /**
     * Uploads the PODs of a waypoint.
     *
     * @param routeIdParam: route
     * @param waypointIdParam: waypoint
     * @param podRequest: podrequest
     * @return call This is the response call
     */
    @Headers("Cache-Control: no-cache")
    @PUT("driver/2.1/routes/{routeId}/waypoints/{waypointId}/pods")
    Call<PodResponse> updateJobsV2(@Path("routeId")int routeIdParam,
                                   @Path("waypointId")Long waypointIdParam,
                                   @Body PodRequest podRequest);


   /**
     * Uploads the PODs of a waypoint through the 2.2 endpoint.
     *
     * @param routeIdParam: route
     * @param waypointIdParam: waypoint
     * @param podRequest: podrequest
     * @return call This is the response call
     */
    @Headers("Cache-Control: no-cache")
    @PUT("driver/2.2/routes/{routeId}/waypoints/{waypointId}/pods")
    Call<PodResponse> updateJobsAsync(@Path("routeId")int routeIdParam,
                                       @Path("waypointId")Long waypointIdParam,
                                       @Body PodRequest podRequest);

    /**
     * This method is responsible to provide
     * the app settings from the backend server
     * @return call This is response call
     */
    //Settings
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/app-settings")
    Call<AppSettingsResponse> getAppSettings();

    /**
     * This method is responsible to get
     * the message templated for the particular driver
     *
     * @return call This is the response call
     */
    //Message Template
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/message-templates")
    Call<MessageTemplatesResponse> getMessageTemplates();

    /**
     * This method is responsible to get all
     * the failure reasons from the backend server
     *
     * @return call This is the response call object
     */
    //Failure reasons
    @Headers("Cache-Control: no-cache")
    @GET("driver/1.0/failure-reasons?all=true&active=true")
    Call<FailureReasonsResponse> getFailureReasons();

    /**
     * This method is for Hand Over Flow
     *
     * @param handoverRouteBean: handoverRouteBean
     * @return call This is the response call
     */
    //Internal Manifest
    @Headers("Cache-control: no-cache")
    @POST("driver/2.1/routes-parcels-transfers")
    Call<LegacyResponse> transferParcels(@Body HandoverRouteBean handoverRouteBean);

    /**
     * Requests the verification code SMS again.
     */
    @Headers("Cache-control: no-cache")
    @POST("driver/1.0/sms")
    Call<LegacyResponse> resendVerificationCode(@Body SmsRequest smsRequest);

    /**
     * This method is responsible to provide
     * feature toggles from back end
     * @param refresh This is a boolean value
     * @return call This is the feature response call
     */
    @Headers("Cache-Control: no-cache")
    @GET("driver/1.0/features")
    Call<FeaturesResponse> getFeatures(@Query("refresh")boolean refresh);


    /**
     * This method is responsible post
     * the parcels of a route
     * @param routeId This is the route id
     * @param submitParcelsRequest This is submit parcel Request
     * @return call This is the Response call
     */
    //Parcel joined with Route
    @Headers("Cache-Control: no-cache")
    @POST("driver/1.0/routes/{routeId}/parcels")
    Call<LegacyResponse> postSubmitParcels(@Path("routeId")Integer routeId,
                                           @Body SubmitParcelsRequest submitParcelsRequest);


    /**
     * This method is responsible to start the route
     * with the given device ID body.
     * @param routeId This is the route id
     * @param deviceIdBody This is the device ID body
     * @return call This is the Response call
     */
    //Internal Manifest
    @Headers("Cache-Control: no-cache")
    @PUT("driver/1.0/routes/{routeId}/start")
    Call<LegacyResponse> putStartRoute(@Path("routeId") Integer routeId,
                                       @Body Map<String, String> deviceIdBody);

    /**
     * Gets the order status details for a tracking id
     * @param trackingId tracking id of the order
     * @return call This is the Response call
     */
    //Order Transition
    @Headers({"Cache-Control: no-cache", "CONNECT_TIMEOUT_MILLIS: 10000", "READ_TIMEOUT_MILLIS: 10000", "WRITE_TIMEOUT_MILLIS: 10000"})
    @GET("driver/1.0/order/{trackingId}")
    Call<OrderStatusResponse> getOrderStatus(@Path("trackingId")String trackingId);

    /**
     * This services is used to refresh the FCM
     * registration token after the token value is changed
     * once updated the newly created FCM Token will give the
     * push notifications
     * @param fcmTokenRequest Request call Object
     * @return call Response call object
     */

    //FCM Registration
    @Headers("Cache-control: no-cache")
    @PUT("driver/1.0/fcm-registration-token")
    Call<LegacyResponse> refreshFcmToken(@Body FcmTokenRequest fcmTokenRequest);

    //Driver Messages
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/messages")
    Call<MessagesResponse> loadMessages(@Query("page") String page, @Query("itemsPerPage") String itemsPerPage);

    /**
     * This method is used to delete the specific message for
     * the particular user
     *
     * @param id This message id
     * @param body Post Request Object for the message
     * @return call This is the response call
     */
    @Headers("Cache-control: no-cache")
    @HTTP(method = "DELETE", path = "driver/1.0/messages/{messageId}", hasBody = true)
    Call<Void> deleteMessage(@Path("messageId") String id, @Body Map<String, String> body);

    /**
     * This method is used to update the message receipt
     *
     * @param messageId This message id
     * @param messageReceiptRequest This object has the read value and time
     * @return call This is the response call
     */
    @Headers("Cache-control: no-cache")
    @PUT("driver/1.0/messages/{messageId}")
    Call<Void> updateMessageReceipt(@Path("messageId") String messageId, @Body MessageReceiptRequest messageReceiptRequest);

    //Dynamic Pod
    @PUT("driver/1.0/routes/{routeId}/waypoints/{waypointId}/photo")
    Call<LegacyResponse> updateWaypointPhoto(@Path("routeId") long routeId,
                                             @Path("waypointId") long waypointId,
                                             @Body PhotoRequest waypointPhotoRequest);

    //Dynamic Pod

    @POST("driver/2.1/routes/{routeId}/waypoints/{waypointId}/jobs/{jobId}/parcels/{parcelId}")
    Call<LegacyResponse> updateOrderPhoto(@Path("routeId") long routeId,
                                          @Path("waypointId") long waypointId,
                                          @Path("jobId") long jobId,
                                          @Path("parcelId") long parcelId,
                                          @Body PhotoRequest waypointPhotoRequest);

    //Historical Stats
    @Headers("Cache-Control: no-cache")
    @GET("driver/1.0/historical-stats")
    Call<HistoricalStatsResponse> getHistoricalStats();

    // Sip Call
    @Headers("Cache-Control: no-cache")
    @POST("driver/sip/request-call")
    Call<Void> makeSipCall(@Body PhoneCallRequestBean phoneCallRequestBean);

    // DP Zones
    @GET("driver/1.0/dp-zones")
    Call<DpZonesResponse> getDPZones();

    // Live Traffic
    @Headers("Cache-Control: no-cache")
    @POST("driver/2.0/final-price")
    Call<FinalPriceResponse> postFinalPrice(@Body FinalPriceRequest request);

    /**
     * Same final-price path as postFinalPrice but version 1.0. It takes a LineOrderQuotationBean
     * and answers with LegacyResponse rather than FinalPriceResponse. Changing the version number
     * changes both the body and the reply shape, so the two methods are not interchangeable.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/1.0/final-price")
    Call<LegacyResponse> postLineOrderQuotation(@Body LineOrderQuotationBean request);

    /**
     * Unlike the other calls, the payload comes wrapped in NVResponse, and callers take the
     * PricingEstimateResponse out of it. The version is 1.1, so request and reply shapes follow
     * that endpoint, not the 1.0 or 2.0 price calls.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/1.1/estimated-price")
    Call<NVResponse<PricingEstimateResponse>> postOrderQuotation(@Body PricingEstimateRequest request);

    @Headers("Cache-Control: no-cache")
    @GET("driver/1.0/drivers/{driverId}/messages/unreadcount")
    Call<UnreadMessageCountResponse> getUnreadMessageCount(@Path("driverId") String driverId);
}
