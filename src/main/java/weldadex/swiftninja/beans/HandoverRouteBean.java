/*
 * Holds a handover route mapped by Gson from JSON: a route id, a route date and a list of orders,
 * each with a tracking id and an inbound type. Both it and the nested Order are Serializable, so
 * the whole bean can be passed in serialized form.
 */
package weldadex.swiftninja.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HandoverRouteBean implements Serializable {
    /**
     * Boxed types stay null when the JSON omits the key, so callers must null-check routeId,
     * routeDate and parcels.
     */
    @SerializedName("route_id")
    private Integer routeId;

    @SerializedName("parcels")
    private List<Order> parcels;

    @SerializedName("route_date")
    private Long routeDate;

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public List<Order> getParcels() {
        return parcels;
    }

    public void setParcels(List<Order> parcels) {
        this.parcels = parcels;
    }

    public Long getRouteDate() {
        return routeDate;
    }

    public void setRouteDate(Long routeDate) {
        this.routeDate = routeDate;
    }

    public static class Order implements Serializable {
        @SerializedName("tracking_id")
        private String trackingId;

        @SerializedName("inbound_type")
        private String inboundType;

        public String getTrackingId() {
            return trackingId;
        }

        public void setTrackingId(String trackingId) {
            this.trackingId = trackingId;
        }

        public String getInboundType() {
            return inboundType;
        }

        public void setInboundType(String inboundType) {
            this.inboundType = inboundType;
        }
    }
}
