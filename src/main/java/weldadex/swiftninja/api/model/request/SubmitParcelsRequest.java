package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the route parcels call (van inbound and remove from van): one entry per parcel.
 */
public class SubmitParcelsRequest {

    @SerializedName("parcels")
    private List<Parcel> parcels;

    public void setParcels(List<Parcel> parcels) {
        this.parcels = parcels;
    }

    /**
     * One scanned parcel; fixed at construction. The inbound type is the status string the
     * caller passes (VAN_FROM_WELDADEX to load, TRUCK to remove), as in HandoverRouteBean.Order.
     */
    public static class Parcel {

        @SerializedName("waypoint_id")
        private long waypointId;

        @SerializedName("tracking_id")
        private String trackingId;

        @SerializedName("scanned_at")
        private long scannedAt;

        @SerializedName("inbound_type")
        private String inboundType;

        public Parcel(long waypointId, String trackingId, long scannedAt, String inboundType) {
            this.waypointId = waypointId;
            this.trackingId = trackingId;
            this.scannedAt = scannedAt;
            this.inboundType = inboundType;
        }
    }
}
