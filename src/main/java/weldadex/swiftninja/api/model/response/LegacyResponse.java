/*
 * Generic response model with an untyped "data" Object and the "nv" flag, so the JSON decides what
 * data holds. toString writes the whole object back to JSON with a new Gson instance.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class LegacyResponse {

    public LegacyResponse() {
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
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this, LegacyResponse.class);
    }
}
