/*
 * Reports the result of one route sync to bus subscribers. It holds a success flag and status
 * code, plus optional details for three outcomes: an error, duplicate waypoints and a waypoint
 * with an invalid position. Readers test each optional field for null before they use it.
 */
package weldadex.swiftninja.events;

/**
 * Result of a route sync posted by RouteService. The messages and the waypoint id stay null unless
 * that outcome occurred.
 */
public class SyncEvent {

    private boolean isSuccess;
    /**
     * Primitive, so it reads 0 when setStatus is never called.
     */
    private int status;
    private String errorMessage;
    private String duplicateWaypointsMessage;
    /**
     * Compare this with null before unboxing it; unboxing a null value to long throws
     * NullPointerException.
     */
    private Long invalidLatLongWaypointId;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getDuplicateWaypointsMessage() {
        return duplicateWaypointsMessage;
    }

    public void setDuplicateWaypointsMessage(String duplicateWaypointsMessage) {
        this.duplicateWaypointsMessage = duplicateWaypointsMessage;
    }

    public Long getInvalidLatLongWaypointId() {
        return invalidLatLongWaypointId;
    }

    public void setInvalidLatLongWaypointId(Long invalidLatLongWaypointId) {
        this.invalidLatLongWaypointId = invalidLatLongWaypointId;
    }
}
