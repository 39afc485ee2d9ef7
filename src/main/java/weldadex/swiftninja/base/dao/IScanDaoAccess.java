/*
 * Contract for recording scans, and for reading or deleting them by route, job type, waypoint and
 * scan code.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.models.Scan;

public interface IScanDaoAccess {

    void insertScan(Scan scan);

    void clearScans(int routeId, String jobType);

    List<Scan> getScans(Integer routeId, String jobType, Long waypointId);

    void removeScan(String scanCode, String jobType, long waypointId);
}
