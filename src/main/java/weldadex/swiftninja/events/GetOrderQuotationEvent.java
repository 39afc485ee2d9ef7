package weldadex.swiftninja.events;

/**
 * Result of the estimated price call; the amount is 0 and the message null until set.
 */
public class GetOrderQuotationEvent {

    private boolean success;
    private String errorMessage;
    private double estimatedAmount;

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

    public double getEstimatedAmount() {
        return estimatedAmount;
    }

    public void setEstimatedAmount(double estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }
}
