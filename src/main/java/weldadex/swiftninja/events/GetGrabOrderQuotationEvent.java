/*
 * Carries the outcome of a final price request from its poster to subscribers. The poster fills a
 * fresh instance through setters, and readers check the success flag before they use the error
 * message or the price breakdown of original amount, pickup fee, discount and final amount.
 */
package weldadex.swiftninja.events;

/**
 * Result of the Grab final price call. Amounts and texts are null until set.
 */
public class GetGrabOrderQuotationEvent {

    /**
     * Primitive, so a freshly built event reads false until setSuccess(true) is called.
     */
    private boolean success;
    private String errorMessage;
    private String grabId;
    private String grabDiscountReason;
    /**
     * Boxed Double: unboxing any of these amounts into a double while it is still null throws
     * NullPointerException.
     */
    private Double originalAmount;
    private Double pickupFee;
    private Double discountAmount;
    private Double finalAmount;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setGrabId(String grabId) {
        this.grabId = grabId;
    }

    public String getGrabDiscountReason() {
        return grabDiscountReason;
    }

    public void setGrabDiscountReason(String grabDiscountReason) {
        this.grabDiscountReason = grabDiscountReason;
    }

    public Double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public Double getPickupFee() {
        return pickupFee;
    }

    public void setPickupFee(Double pickupFee) {
        this.pickupFee = pickupFee;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Double getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(Double finalAmount) {
        this.finalAmount = finalAmount;
    }
}
