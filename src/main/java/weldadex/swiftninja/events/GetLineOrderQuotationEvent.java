/*
 * Holds the outcome of a final price request for one order, named by its line id, as a mutable
 * bean that setters fill and subscribers read after checking the success flag.
 */
package weldadex.swiftninja.events;

/**
 * Result of the LINE final price call for one line order; the fee is 0 until set.
 */
public class GetLineOrderQuotationEvent {

    private boolean success;
    private String errorMessage;
    private String lineId;
    /**
     * Primitive double, so a failed or unset quote reads 0.0, which a caller cannot tell apart
     * from a real zero fee.
     */
    private double quotedFee;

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

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public double getQuotedFee() {
        return quotedFee;
    }

    public void setQuotedFee(double quotedFee) {
        this.quotedFee = quotedFee;
    }
}
