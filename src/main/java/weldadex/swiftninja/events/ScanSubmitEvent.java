package weldadex.swiftninja.events;

/**
 * Result of submitting scanned parcels to a route.
 */
public class ScanSubmitEvent {

    private boolean isSuccess;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
