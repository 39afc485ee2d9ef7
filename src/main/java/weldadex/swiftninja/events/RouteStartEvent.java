package weldadex.swiftninja.events;

/**
 * Result of the route start call.
 */
public class RouteStartEvent {

    private boolean isSuccess;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
