package weldadex.swiftninja.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Failed orders in a parcel transfer response: each reason with the tracking ids it applies to.
 * The list is null when the key is absent.
 */
public class FailedTrackingIdBean {

    @SerializedName("failed_orders")
    private List<FailedOrderBean> failedOrders;

    public List<FailedOrderBean> getFailedOrders() {
        return failedOrders;
    }

    public static class FailedOrderBean {

        @SerializedName("reason")
        private String reason;

        @SerializedName("tracking_ids")
        private List<String> trackingIds;

        public String getReason() {
            return reason;
        }

        public List<String> getTrackingIds() {
            return trackingIds;
        }
    }
}
