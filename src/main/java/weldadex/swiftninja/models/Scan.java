/*
 * Plain data holder for one scan record: its own key, the route and waypoint it belongs to by id,
 * and the scanned text with its type and status as strings. ScanDao stores it in the Scan table.
 * The links are bare ids with no lazy loading, so nothing here reads a Route or Waypoint.
 */
package weldadex.swiftninja.models;

public class Scan {

    /**
     * Null until ScanDao inserts the row and writes back the generated id.
     */
    private Long scanId;

    private Long routeId;

    private Long waypointId;

    private String scan;

    private String scanType;

    private String scanStatus;

    public Scan(Long scanId, Long routeId, Long waypointId, String scan, String scanType, String scanStatus) {
        this.scanId = scanId;
        this.routeId = routeId;
        this.waypointId = waypointId;
        this.scan = scan;
        this.scanType = scanType;
        this.scanStatus = scanStatus;
    }

    public Scan() {
    }

    public Long getScanId() {
        return this.scanId;
    }

    public void setScanId(Long scanId) {
        this.scanId = scanId;
    }

    public Long getRouteId() {
        return this.routeId;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public Long getWaypointId() {
        return this.waypointId;
    }

    public void setWaypointId(Long waypointId) {
        this.waypointId = waypointId;
    }

    public String getScan() {
        return this.scan;
    }

    public void setScan(String scan) {
        this.scan = scan;
    }

    public String getScanType() {
        return this.scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public String getScanStatus() {
        return this.scanStatus;
    }

    public void setScanStatus(String scanStatus) {
        this.scanStatus = scanStatus;
    }

}
