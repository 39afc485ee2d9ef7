package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper of newer responses: the payload in data, or an error.
 */
public class NVResponse<T> {

    @SerializedName("data")
    private T data;

    @SerializedName("error")
    private Error error;

    public T getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    /**
     * True when the body carries an error object.
     */
    public boolean hasError() {
        return error != null;
    }

    public static class Error {

        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
