package weldadex.swiftninja.rest.api;

import android.os.ConditionVariable;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.mvvm.model.request.LoginRequest;
import weldadex.swiftninja.mvvm.model.response.LoginResponse;
import weldadex.swiftninja.rest.RestClientGlobal;
import weldadex.swiftninja.services.LogoutService;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.DateTimeUtil;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Before each request, refreshes the stored access token when it is within TIME_TOLERANCE of
 * expiry by logging in again with the stored username and password. Only one thread logs in at a
 * time; the others wait on LOCK and then use whatever token is stored.
 */
public class TokenRefreshInterceptor implements Interceptor {

    // Maximum amount of time to wait for another thread to refresh the token, milliseconds.
    private static final long TOKEN_REFRESH_WAIT =  TimeUnit.SECONDS.toMillis(20);
    // If the token is within 1 minute of expiry, or has already expired, refresh it
    private static final Long TIME_TOLERANCE = TimeUnit.MINUTES.toMillis(1);

    @Inject ISharedPreferencesRepository mSharedPreferencesRepository;
    @Inject RestClientGlobal mRestClientGlobal;
    @Inject IServiceManager mServiceManager;

    /**
     * Starts open, so block() returns at once until a refreshing thread closes it. It is static,
     * so every instance shares it.
     */
    private static final ConditionVariable LOCK = new ConditionVariable(true);
    /**
     * Static and set through compareAndSet, so exactly one caller at a time becomes the refresher.
     */
    private static final AtomicBoolean mIsRefreshing = new AtomicBoolean(false);

    public TokenRefreshInterceptor() {
        // Fields are injected here so they are set before OkHttp can call intercept.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String refreshToken = mSharedPreferencesRepository.getAccessToken();

        if (!isTokenValid()) {
            // Only the thread that flips false to true logs in. Every other thread takes the wait
            // branch.
            if(mIsRefreshing.compareAndSet(false, true)) {

                // At this point the thread owns this lock, it is safe to make the call.
                LOCK.close();

                // A blank stored token starts a logout and returns a locally built failure. The
                // flag is cleared and the lock reopened first; otherwise waiting threads would sit
                // out the full TOKEN_REFRESH_WAIT.
                if(refreshToken.trim().equalsIgnoreCase("")){
                    mServiceManager.initiateService(LogoutService.class, null, "LOGOUT_SERVICE");
                    mIsRefreshing.set(false);
                    LOCK.open();
                    return cancelRequest("Refresh Token Not Available", chain);
                }

                String newToken = FirebaseInstanceId.getInstance().getToken();

                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setUsername(mSharedPreferencesRepository.getUserName());
                loginRequest.setPassword(mSharedPreferencesRepository.getPassword());
                loginRequest.setFcmRegistrationToken(newToken);
                // safe to make call now

                try {
                    retrofit2.Response<LoginResponse> refreshResponse = mRestClientGlobal.getApiServiceGlobal()
                            .loginV2(loginRequest)
                            .execute();

                    // Only a 200 stores the new token and expiry. Any other code leaves the old
                    // values, and the request goes ahead with the old token.
                    if (refreshResponse.code() == 200) {
                        LoginResponse loginResponse = refreshResponse.body();
                        LoginResponse.LoginResponseData loginResponseData = loginResponse.getData();
                        mSharedPreferencesRepository.setAccessToken(loginResponseData.getAccessToken());
                        mSharedPreferencesRepository.setExpiryDate(loginResponseData.getExpirationDate());
                        mSharedPreferencesRepository.setLogin(true);

                        // Detect if device time is off
                        boolean isClockIncorrect = DateTimeUtil.isPhoneTimeNotAccurate(loginResponseData.getServerDate());
                        mSharedPreferencesRepository.setIsDeviceTimeInaccurate(isClockIncorrect);
                    }
                } finally {
                    // Release the lock so that other threads can use the
                    // new AccessToken. Afterwards, set the AtomicBoolean 'isRefreshing'
                    // back to false so that later requests will not be forced to wait.
                    LOCK.open();
                    mIsRefreshing.set(false);
                }

            } else if(LOCK.block(TOKEN_REFRESH_WAIT)) {
                // If this thread reaches this path, then another thread is
                // already making a call to get the new token..
                // Give this thread an additional TOKEN_REFRESH_WAIT
                // milliseconds to  continue waiting before timing out.
            }

            // If, after some timeout, the new Access Token is still not
            // available, it is safe to just continue with the old one.
            Request.Builder newRequest = request.newBuilder();
            // header() replaces any Authorization value already on the request instead of adding a
            // second one.
            newRequest.header("Authorization", "Bearer " + mSharedPreferencesRepository.getAccessToken());
            request = newRequest.build();

            return chain.proceed(request);

        } else {
            // token is still valid, not necessary to refresh
            return chain.proceed(request);
        }
    }

    /**
     *  Get current expiry date for the access token
     * @return Boolean  true if the token will be valid for at least another {@link #TIME_TOLERANCE} milliseconds, false otherwise
     */
    private boolean isTokenValid() {
        Long currentTime = System.currentTimeMillis();
        Long tokenTime = mSharedPreferencesRepository.getExpiryDate();
        // Example: an expiry 30,000 ms after now gives 30,000 < 60,000, so the token counts as
        // invalid and is refreshed. A past expiry gives a negative difference, which also counts
        // as invalid.
        return (tokenTime - currentTime) >= TIME_TOLERANCE;
    }

    /**
     * Cancels request
     * this is needed because we cannot simply throw an exception
     *
     * @param errorMessage error message to show
     * @param chain the intercept chain
     * @return failed response
     */
    private Response cancelRequest(String errorMessage, Chain chain) {

        // Built locally and never sent over the network. It carries the original request, code 500
        // and an empty body.
        return new Response.Builder()
                .code(500)
                .protocol(Protocol.HTTP_2)
                .message(errorMessage)
                .body(ResponseBody.create(
                        MediaType.get("text/html; charset=utf-8"), ""))
                .request(chain.request())
                .build();
    }
}
