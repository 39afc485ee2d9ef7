package weldadex.swiftninja.rest.api;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.response.MessagesResponse;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.utils.AppExecutors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is the API Client, its used to consume APIs from the controller
 */
public class ApiClient {


    /**
     * Set by the app component in the constructor rather than passed as constructor arguments.
     */
    @Inject
    AppExecutors mAppExecutors;
    @Inject
    RestClient mRestClient;

    public ApiClient(){
        // Fields are injected here, so mAppExecutors and mRestClient are set by the time the
        // constructor returns.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    /**
     * This method is used to get the message from the backend server
     * @param page Pagination
     * @param listener API Response Listener
     * @param itemsPerPage No of items per page
     */
    public void loadMessages(final String page, final OnApiResponseListener listener, String itemsPerPage) {
        // networkIO only queues the call. Retrofit's enqueue runs the request on OkHttp threads
        // and delivers the callbacks through Retrofit's callback executor, not on networkIO.
        mAppExecutors.networkIO().execute(() -> mRestClient.getApiOAuthService()
                                                            .loadMessages(page, itemsPerPage)
                                                            .enqueue(new Callback<MessagesResponse>() {
                @Override
                public void onResponse(Call<MessagesResponse> call, Response<MessagesResponse> response) {
                    // Non-2xx replies arrive here too, so the listener must check the response
                    // itself. The page is passed back so the listener can tell which page this is.
                    listener.onResponse(response, page);
                }
                @Override
                public void onFailure(Call<MessagesResponse> call, Throwable t) {
                    // Only reached when no usable response exists, such as connection, timeout or
                    // parsing errors.
                    listener.onFailure(t);
                }
            }));
    }

    /**
     * This is the application Api response listener,
     * On Response and On Failure methods are handles
     */
    public interface OnApiResponseListener {
        <T, V> void onResponse(Response<T> response, V... params);

        /**
         * Only prints the stack trace. Listeners that must react to failures have to override it.
         */
        default void onFailure(Throwable t) {
            t.printStackTrace();
        }
    }

}
