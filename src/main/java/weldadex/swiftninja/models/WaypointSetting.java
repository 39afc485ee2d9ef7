/*
 * Holds one row of the WaypointSetting table as a mutable bean: a nullable row key, a nullable
 * waypoint reference and a call-attempt flag. WaypointSettingDao builds instances through the
 * three-argument constructor when reading a cursor, and through the setters when it refreshes an
 * existing one.
 */
package weldadex.swiftninja.models;

public class WaypointSetting {

    /**
     * Null until the row is inserted; the DAO's hasKey treats null as "no key yet", and
     * updateKeyAfterInsert writes the new row id back here.
     */
    private Long waypointSettingId;

    private Long waypointId;

    private boolean callAttempt;

    public WaypointSetting(Long waypointSettingId, Long waypointId,
            boolean callAttempt) {
        this.waypointSettingId = waypointSettingId;
        this.waypointId = waypointId;
        this.callAttempt = callAttempt;
    }

    /**
     * Leaves both ids null and the flag false.
     */
    public WaypointSetting() {
    }

    public Long getWaypointSettingId() {
        return this.waypointSettingId;
    }

    public void setWaypointSettingId(Long waypointSettingId) {
        this.waypointSettingId = waypointSettingId;
    }

    public Long getWaypointId() {
        return this.waypointId;
    }

    public void setWaypointId(Long waypointId) {
        this.waypointId = waypointId;
    }

    public boolean getCallAttempt() {
        return this.callAttempt;
    }

    public void setCallAttempt(boolean callAttempt) {
        this.callAttempt = callAttempt;
    }

}
