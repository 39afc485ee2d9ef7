package weldadex.swiftninja.events;

/**
 * Posted by AppVersionUpdateService when the device details call ends; success is false until set.
 */
public class AppVersionUpdateEvent {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
