/*
 * Gson request body for an SMS. The constructor fixes the recipient number and message text, and
 * setters add an optional tracking id, time, shipper id and status, all sent as strings.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

public class SmsRequest {

    @SerializedName("to_number")
    private String toNumber;

    @SerializedName("message")
    private String message;

    @SerializedName("tracking_id")
    private String trackingId;

    @SerializedName("time")
    private String time;

    @SerializedName("shipper_id")
    private String shipperId;

    @SerializedName("status")
    private String status;

    /**
     * Only the recipient and message are required here. The other four fields stay null until
     * their setters run, and the class has no getters.
     */
    public SmsRequest(String toNumber, String message) {
        this.toNumber = toNumber;
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }
}
