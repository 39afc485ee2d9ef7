/*
 * Gson model of a price quotation for a line order. It holds the order id, the total and pickup
 * prices, and a per-parcel breakdown of size, weight, price and province. Each field takes its
 * value from the JSON key named in its SerializedName annotation, and the getters and setters only
 * read and write those fields.
 */
package weldadex.swiftninja.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineOrderQuotationBean {
    @SerializedName("line_order_id")
    private String lineOrderId;

    /**
     * Prices are boxed Doubles, so a key missing from the JSON leaves null rather than 0.0.
     * Unboxing one without a check throws NullPointerException.
     */
    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("pickup_price")
    private Double pickupPrice;

    @SerializedName("parcels")
    private List<Parcel> parcels;

    public String getLineOrderId() {
        return lineOrderId;
    }

    public void setLineOrderId(String lineOrderId) {
        this.lineOrderId = lineOrderId;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Double getPickupPrice() {
        return pickupPrice;
    }

    public void setPickupPrice(Double pickupPrice) {
        this.pickupPrice = pickupPrice;
    }

    public List<Parcel> getParcels() {
        return parcels;
    }

    public void setParcels(List<Parcel> parcels) {
        this.parcels = parcels;
    }

    /**
     * Within this file, Parcel means this nested class and not the models.Parcel entity the DAO
     * classes use. Its fields are likewise null when absent from the JSON.
     */
    public static class Parcel {
        @SerializedName("size")
        private String size;

        @SerializedName("weight_kg")
        private Double weightInKg;

        @SerializedName("price")
        private Double price;

        @SerializedName("province")
        private String province;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public Double getWeightInKg() {
            return weightInKg;
        }

        public void setWeightInKg(Double weightInKg) {
            this.weightInKg = weightInKg;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
