/*
 * Result of a pricing estimate, holding an estimated amount and a size read by Gson. Its setters
 * return this, so calls can be chained the same way as on PricingEstimateRequest.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

public class PricingEstimateResponse {

    @SerializedName("estimated_amount")
    private Double estimatedAmount;
    @SerializedName("size")
    private String size;

    public String getSize() {
        return size;
    }

    public PricingEstimateResponse setSize(String size) {
        this.size = size;
        return this;
    }

    /**
     * Returns a boxed Double that is null when "estimated_amount" is missing from the JSON.
     */
    public Double getEstimatedAmount() {
        return estimatedAmount;
    }

    public PricingEstimateResponse setEstimatedAmount(Double estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
        return this;
    }
}
