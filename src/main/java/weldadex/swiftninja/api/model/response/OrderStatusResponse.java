/*
 * Gson model of an order status reply whose "data" holds a granular status string and a valid_scan
 * flag, both exposed through getters only.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderStatusResponse {

    @SerializedName("nv")
    public boolean nv;

    @SerializedName("data")
    public Data data;

    public class Data implements Serializable {

        @SerializedName("granular_status")
        private String granularStatus;

        @SerializedName("valid_scan")
        private Boolean validScan;

        public String getGranularStatus() {
            return granularStatus;
        }

        /**
         * Returns a boxed Boolean that is null when "valid_scan" is absent, so unboxing it
         * directly in a condition throws NullPointerException.
         */
        public Boolean isValidScan() {
            return validScan;
        }
    }
}
