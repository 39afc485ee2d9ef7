/*
 * Gson model holding a list of feature names under "data.features" plus the "nv" flag. The data
 * and nv fields are public, while features can only be read through its getter.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeaturesResponse {

    @SerializedName("data")
    public Data data;

    @SerializedName("nv")
    public boolean nv;

    public FeaturesResponse() {
    }

    public Data getData() {
        return data;
    }

    public class Data implements Serializable {
        public Data() {
        }

        @SerializedName("features")
        private List<String> features;

        /**
         * Returns the stored list itself, or null when the "features" key is missing.
         */
        public List<String> getFeatures() {
            return features;
        }
    }
}
