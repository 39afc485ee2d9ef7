/*
 * Gson fills these private fields from a final price JSON object by their serialized names; with
 * no setters, the values are only read back through the getters, and the Grab reason through
 * getGrab().getReason().
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Grab final price: the amounts and the Grab discount reason. Amounts are null when absent.
 */
public class FinalPriceResponse {

    @SerializedName("original_amount")
    private Double originalAmount;

    @SerializedName("pickup_fee")
    private Double pickupFee;

    @SerializedName("discount_amount")
    private Double discountAmount;

    @SerializedName("final_amount")
    private Double finalAmount;

    /**
     * Null when the response has no grab key, so callers must check it before they ask for the
     * reason.
     */
    @SerializedName("grab")
    private Grab grab;

    public Double getOriginalAmount() {
        return originalAmount;
    }

    public Double getPickupFee() {
        return pickupFee;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getFinalAmount() {
        return finalAmount;
    }

    public Grab getGrab() {
        return grab;
    }

    public static class Grab {

        @SerializedName("reason")
        private String reason;

        public String getReason() {
            return reason;
        }
    }
}
