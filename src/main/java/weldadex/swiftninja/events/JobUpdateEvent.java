package weldadex.swiftninja.events;

/**
 * Posted after each Pod upload attempt; the ids are set only on success and stay null otherwise.
 */
public class JobUpdateEvent {

    private boolean isSuccess;
    private Long waypointId;
    private Integer routeId;

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setWaypointId(Long waypointId) {
        this.waypointId = waypointId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }
}
