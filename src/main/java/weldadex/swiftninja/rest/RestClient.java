/*
 * Builds one OkHttp client and one Retrofit instance for the main API endpoint and hands out
 * ApiService proxies made from them. Application interceptors run in the order they are added:
 * token refresh, logging, then the header interceptor. The network interceptor sees each network
 * request, and the authenticator answers authentication challenges.
 */
package weldadex.swiftninja.rest;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import weldadex.swiftninja.BuildConfig;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.mvvm.api.TokenAuthenticator;
import weldadex.swiftninja.rest.api.ApiService;
import weldadex.swiftninja.rest.api.NVNetworkInterceptor;
import weldadex.swiftninja.rest.api.TokenRefreshInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client is an object to facilitate communication between our application and the backend APIs.
 */
@Singleton
public class RestClient {

    private ApiService apiService;
    private Retrofit retrofitApiInstance;

    public RestClient(Context context) {
        final OkHttpClient okHttpClient;

        // Default timeouts are 60 s connect and read and 15 s write; NVRetrofitInterceptor can
        // replace them per request through its timeout headers. Logging is added before it, so
        // logged requests lack its bearer, request-id and version headers.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addNetworkInterceptor(new NVNetworkInterceptor(context))
                .authenticator(new TokenAuthenticator())
                .addInterceptor(new TokenRefreshInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(BuildConfig.DEBUG
                        ? HttpLoggingInterceptor.Level.BODY
                        : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new NVRetrofitInterceptor())
                .build();

        // The base URL is read once here, and Retrofit keeps it for the life of this object.
        retrofitApiInstance = new Retrofit.Builder()
                .baseUrl(NVDriverApplication.getApiEndpoint())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        apiService = retrofitApiInstance.create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * Each call creates a new proxy over the same Retrofit and OkHttp client, so it sends requests
     * the same way as getApiService but is a separate object.
     */
    public ApiService getApiOAuthService() {
        return retrofitApiInstance.create(ApiService.class);
    }
}
