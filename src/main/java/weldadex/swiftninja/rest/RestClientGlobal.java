/*
 * Builds an OkHttp client and Retrofit instance for the global API endpoint and exposes one
 * ApiServiceGlobal proxy. It uses the same timeouts and network interceptor as RestClient but has
 * no authenticator and no token refresh interceptor.
 */
package weldadex.swiftninja.rest;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import weldadex.swiftninja.BuildConfig;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.rest.api.ApiServiceGlobal;
import weldadex.swiftninja.rest.api.NVNetworkInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client is an object to facilitate communication between our application and the global backend APIs.
 */
@Singleton
public class RestClientGlobal {

    private ApiServiceGlobal apiServiceGlobal;
    private Retrofit retrofitApiInstance;

    public RestClientGlobal(Context context) {
        final OkHttpClient okHttpClient;

        // Only logging and NVRetrofitInterceptor run at application level, in that order, so
        // logged requests lack the headers it adds. With no authenticator set, OkHttp passes a 401
        // reply straight to the caller.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addNetworkInterceptor(new NVNetworkInterceptor(context))
                .addInterceptor(new HttpLoggingInterceptor().setLevel(BuildConfig.DEBUG
                        ? HttpLoggingInterceptor.Level.BODY
                        : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new NVRetrofitInterceptor())
                .build();

        // The base URL comes from getGlobalApiEndpoint once, at construction.
        retrofitApiInstance = new Retrofit.Builder()
                .baseUrl(NVDriverApplication.getGlobalApiEndpoint())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        // Created once here, so every getApiServiceGlobal call returns this same proxy.
        apiServiceGlobal = retrofitApiInstance.create(ApiServiceGlobal.class);
    }

    public ApiServiceGlobal getApiServiceGlobal() {
        return apiServiceGlobal;
    }
}
