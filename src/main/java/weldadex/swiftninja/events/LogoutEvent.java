package weldadex.swiftninja.events;

/**
 * Result of LogoutService, with the status code it reports.
 */
public class LogoutEvent {

    private boolean isSuccess;
    private int status;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
