/*
 * Contract for reading and setting a per-waypoint call-attempt flag.
 */
package weldadex.swiftninja.base.dao;

public interface IWaypointSettingDaoAccess {
    boolean getCallAttempt(long waypointId);

    void updateCallAttempt(long waypointId, boolean callAttempt);
}
