package weldadex.swiftninja.utils;

import com.google.gson.Gson;

import retrofit2.Response;
import weldadex.swiftninja.api.model.response.NVResponse;
import weldadex.swiftninja.wrappers.Log;

/**
 * Reads the NV envelope of a failed call.
 */
public class ErrorUtil {

    private static final String LOG_TAG = ErrorUtil.class.getSimpleName();

    /**
     * The body when there is one, else the error body parsed as an NVResponse. Never null: an
     * unreadable error body gives an empty NVResponse.
     */
    public static <T> NVResponse<T> parseNVResponse(Response<NVResponse<T>> response) {
        if (response.body() != null) {
            return response.body();
        }
        NVResponse<T> nvResponse = null;
        if (response.errorBody() != null) {
            try {
                nvResponse = new Gson().fromJson(response.errorBody().charStream(), NVResponse.class);
            } catch (RuntimeException e) {
                Log.e(LOG_TAG, "Unreadable error body: " + e.getMessage());
            }
        }
        return nvResponse != null ? nvResponse : new NVResponse<T>();
    }
}
