package weldadex.swiftninja.rest;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.wrappers.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Retrofit Interceptor Class to add basic headers before sending any request
 */

public class NVRetrofitInterceptor implements Interceptor {

    /**
     * The builder.connectTimeout(), builder.readTimeout() and builder.writeTimeout() options in
     * OkHttpClient only apply to connections that are created after the option is set
     * Interceptors can use chain.withConnectTimeout(), chain.withReadTimeout() and
     * chain.withWriteTimeout() methods to update interceptor chain for subsequent requests.
     * Header
     */
    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT_MILLIS";
    public static final String READ_TIMEOUT = "READ_TIMEOUT_MILLIS";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT_MILLIS";

    private String LOG_TAG = "NVRetrofitInterceptor";
    private String BEAR_TOKEN_PREFIX = "Bearer ";
    private String NV_APP_VERSION_HEADER = "x-nv-app-version";
    private final String NV_APP_REQUEST_ID = "x-nv-request-id";

    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;


    /**
     * Injects during construction, so the repository is already set before the first request is
     * intercepted.
     */
    public NVRetrofitInterceptor() {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }


    @Override
    public okhttp3.Response intercept(Chain interceptorChain) throws IOException {
        Request originalRequest = interceptorChain.request();

        Request.Builder addRequest = originalRequest.newBuilder();
        // A new id is generated for every intercepted request, including retries that pass through
        // again.
        String uuId = UUID.randomUUID().toString();

        String accessToken = mSharedPreferencesRepository.getAccessToken();
        Log.i(LOG_TAG, "Token present: " + !accessToken.isEmpty());

        //add bearer token in every header only if it is generated after login
        if (!accessToken.isEmpty())
            addRequest.addHeader("Authorization", BEAR_TOKEN_PREFIX + accessToken);
        // no-cache means the clients can cache the response but it has to re-validate it on each new request with the server.
        addRequest.addHeader("Cache-Control", "no-cache");
        // unique ID for the backend to follow each request per user with help of every request.
        addRequest.addHeader(NV_APP_REQUEST_ID, uuId);
        addRequest.addHeader(NV_APP_VERSION_HEADER, String.valueOf(700701800)).build();
        addRequest.method(originalRequest.method(), originalRequest.body());

        Request requestWithNvHeaders = addRequest.build();

        /* CONNECTION TIMEOUT */
        int connectionTimeout = interceptorChain.connectTimeoutMillis();
        int readTimeout = interceptorChain.readTimeoutMillis();
        int writeTimeout = interceptorChain.writeTimeoutMillis();

        // Callers can set these headers on a single request to override the client timeouts, in
        // milliseconds.
        String connectionTimeoutStringHeader = requestWithNvHeaders.header(CONNECT_TIMEOUT);
        String readTimeoutStringHeader = requestWithNvHeaders.header(READ_TIMEOUT);
        String writeTimeoutStringHeader = requestWithNvHeaders.header(WRITE_TIMEOUT);

        // A header value that is not a number makes Integer.valueOf throw NumberFormatException,
        // which fails the request.
        int connectionTimeoutInt = connectionTimeoutStringHeader != null ? Integer.valueOf(connectionTimeoutStringHeader) : connectionTimeout;
        int readTimeoutInt = readTimeoutStringHeader != null ? Integer.valueOf(readTimeoutStringHeader) : readTimeout;
        int writeTimeoutInt = writeTimeoutStringHeader != null ? Integer.valueOf(writeTimeoutStringHeader) : writeTimeout;

        // Remove timeout headers so that it is not passed to the backend
        addRequest.removeHeader(CONNECT_TIMEOUT);
        addRequest.removeHeader(READ_TIMEOUT);
        addRequest.removeHeader(WRITE_TIMEOUT);


        // Overrides apply to the rest of this chain only; the client's own timeouts are unchanged
        // for other calls.
        Response response = interceptorChain
                .withConnectTimeout(connectionTimeoutInt, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeoutInt, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeoutInt, TimeUnit.MILLISECONDS)
                .proceed(addRequest.build());

        return response;
    }
}
