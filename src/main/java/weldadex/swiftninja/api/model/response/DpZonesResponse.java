/*
 * Gson model of a response whose "data" object wraps a list of DPZone under "dp_zones", with the
 * "nv" flag beside it.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import weldadex.swiftninja.models.DPZone;

public class DpZonesResponse {

    public DpZonesResponse() {
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setNv(boolean nv) {
        this.nv = nv;
    }

    public boolean isNv() {
        return nv;
    }

    @SerializedName("data")
    private Data data;

    @SerializedName("nv")
    private boolean nv;

    public class Data {

        public Data() {
        }

        public void setDpZones(List<DPZone> dpZones) {
            this.dpZones = dpZones;
        }

        /**
         * Returns the stored list itself, not a copy, or null when "dp_zones" was absent. Callers
         * that change the list change this response.
         */
        public List<DPZone> getDpZones() {
            return dpZones;
        }

        @SerializedName("dp_zones")
        private List<DPZone> dpZones;
    }
}
