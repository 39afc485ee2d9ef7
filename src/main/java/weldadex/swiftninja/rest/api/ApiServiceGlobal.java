package weldadex.swiftninja.rest.api;

import weldadex.swiftninja.mvvm.model.request.LoginRequest;
import weldadex.swiftninja.mvvm.model.response.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * This is the api service global interface which
 * has the services which are being called in Global application
 *
 */
public interface ApiServiceGlobal {

    /**
     * Api Service to login
     *
     * @param loginRequest This is the request object
     * @return call This is the application Response call.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/2.0/login")
    Call<LoginResponse> loginV2(@Body LoginRequest loginRequest);
}
