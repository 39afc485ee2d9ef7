/*
 * Request body for a pricing estimate, filled through chained setters that take strings and
 * convert them to the numeric types written under the snake_case keys. Each setter returns this,
 * so a call reads like new PricingEstimateRequest().setReservationId("12").setWeight("1.5"). The
 * numeric setters handle null differently: the two ID setters always parse, while the weight and
 * coordinate setters skip a null and keep whatever value the field already had.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

public class PricingEstimateRequest {

    /**
     * These fields are package-private, so classes in this package can assign them directly and
     * skip the parsing setters.
     */
    @SerializedName("reservation_id")
    Integer reservationId;
    @SerializedName("legacy_shipper_id")
    Integer legacyShipperId;
    @SerializedName("delivery_type")
    String deliveryType;
    @SerializedName("weight")
    Double weight;
    @SerializedName("size")
    String size;

    @SerializedName("from_latitude")
    Double fromLatitude;
    @SerializedName("from_longitude")
    Double fromLongitude;
    @SerializedName("to_latitude")
    Double toLatitude;
    @SerializedName("to_longitude")
    Double toLongitude;

    public Integer getReservationId() {
        return reservationId;
    }

    /**
     * Integer.parseInt throws NumberFormatException on null, empty or non-integer text such as
     * "12.0"; "42" stores 42.
     */
    public PricingEstimateRequest setReservationId(String reservationId) {
        this.reservationId = Integer.parseInt(reservationId);
        return this;
    }

    public Integer getLegacyShipperId() {
        return legacyShipperId;
    }

    /**
     * Parses the same way as setReservationId, with no null check, so a null shipper id throws
     * instead of being skipped.
     */
    public PricingEstimateRequest setLegacyShipperId(String legacyShipperId) {
        this.legacyShipperId = Integer.parseInt(legacyShipperId);
        return this;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public PricingEstimateRequest setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    public Double getWeight() {
        return weight;
    }

    /**
     * A null weight is ignored and leaves any earlier value in place. Non-null text goes through
     * Double.parseDouble, so "2.5" stores 2.5 and "abc" throws NumberFormatException.
     */
    public PricingEstimateRequest setWeight(String weight) {
        if (weight != null) {
            this.weight = Double.parseDouble(weight);
        }
        return this;
    }

    public String getSize() {
        return size;
    }

    public PricingEstimateRequest setSize(String size) {
        this.size = size;
        return this;
    }

    public Double getFromLatitude() {
        return fromLatitude;
    }

    /**
     * Follows the same null-skip rule as the other coordinate setters: "1.3521" stores 1.3521, and
     * null keeps the previous value.
     */
    public PricingEstimateRequest setFromLatitude(String fromLatitude) {
        if (fromLatitude != null) {
            this.fromLatitude = Double.parseDouble(fromLatitude);
        }
        return this;
    }

    public Double getFromLongitude() {
        return fromLongitude;
    }

    public PricingEstimateRequest setFromLongitude(String fromLongitude) {
        if (fromLongitude != null) {
            this.fromLongitude = Double.parseDouble(fromLongitude);
        }
        return this;
    }

    public Double getToLatitude() {
        return toLatitude;
    }

    public PricingEstimateRequest setToLatitude(String toLatitude) {
        if (toLatitude != null) {
            this.toLatitude = Double.parseDouble(toLatitude);
        }
        return this;
    }

    public Double getToLongitude() {
        return toLongitude;
    }

    public PricingEstimateRequest setToLongitude(String toLongitude) {
        if (toLongitude != null) {
            this.toLongitude = Double.parseDouble(toLongitude);
        }
        return this;
    }
}
