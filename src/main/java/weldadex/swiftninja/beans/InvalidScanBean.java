package weldadex.swiftninja.beans;

/**
 * One row of the invalid scans dialog. Type is 1 for an order not found and 2 for any other
 * reason.
 */
public class InvalidScanBean {

    private String trackingId;

    private Integer type;

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
