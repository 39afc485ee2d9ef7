package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Distribution point jobs of the driver's routes, with each job's order barcodes.
 */
public class DistributionJobsResponse {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One distribution point job. Fields are public, as RouteService reads id and orderBarcodes
     * directly; they are null when their key is missing.
     */
    public static class Data {

        @SerializedName("id")
        public Long id;

        @SerializedName("unlockCodeIn")
        public String unlockCodeIn;

        @SerializedName("unlockCodeOut")
        public String unlockCodeOut;

        @SerializedName("qrCode")
        public String qrCode;

        @SerializedName("orderBarcodes")
        public List<OrderBarcodeResponse> orderBarcodes;

        public Long getId() {
            return id;
        }

        public String getUnlockCodeIn() {
            return unlockCodeIn;
        }

        public String getUnlockCodeOut() {
            return unlockCodeOut;
        }

        public String getQrCode() {
            return qrCode;
        }
    }
}
