/*
 * Event carrying a boxed in-progress flag that stays null until setInProgress runs, so unboxing it
 * early throws.
 */
package weldadex.swiftninja.events;

public class LogoutProgressEvent {

    Boolean isInProgress;

    public Boolean getInProgress() {
        return isInProgress;
    }

    public void setInProgress(Boolean inProgress) {
        isInProgress = inProgress;
    }
}
