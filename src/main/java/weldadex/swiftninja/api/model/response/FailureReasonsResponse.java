/*
 * Response model that keeps "data" as an untyped Object beside the "nv" flag, so the shape of the
 * incoming JSON decides what data holds.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class FailureReasonsResponse {

    public FailureReasonsResponse() {
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setNv(boolean nv) {
        this.nv = nv;
    }

    public boolean isNv() {
        return nv;
    }

    @SerializedName("data")
    private Object data;

    @SerializedName("nv")
    private boolean nv;

    @Override
    public String toString() {
        // Serializes this object back to JSON with a new Gson instance on every call, so printing
        // or logging it shows the whole payload.
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this, FailureReasonsResponse.class);
    }
}
