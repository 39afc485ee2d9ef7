/*
 * Mutable event holding a snapshot of the network connection: whether a connection exists, whether
 * the device was previously off the network, and a free-form status string. Until their setters
 * run, these read as false, false and null.
 */
package weldadex.swiftninja.events;

public class ConnectionStatusEvent {

    private boolean hasConnection;
    private boolean wasPreviouslyOffNetwork;
    private String connectionStatus;

    public boolean isHasConnection() {
        return hasConnection;
    }

    public void setWasPreviouslyOffNetwork(boolean wasPreviouslyOffNetwork) {
        this.wasPreviouslyOffNetwork = wasPreviouslyOffNetwork;
    }

    /**
     * Uses a get prefix, unlike isHasConnection, so callers must use this exact name.
     */
    public boolean getWasPreviouslyOffNetwork() {
        return this.wasPreviouslyOffNetwork;
    }

    public void setHasConnection(boolean hasConnection) {
        this.hasConnection = hasConnection;
    }

    public String getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }
}
