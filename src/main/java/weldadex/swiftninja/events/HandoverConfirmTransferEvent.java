package weldadex.swiftninja.events;

/**
 * Posted when every transferred parcel was accepted; carries the id of the claimed route.
 */
public class HandoverConfirmTransferEvent {

    private long routeId;

    public long getRouteId() {
        return routeId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }
}
