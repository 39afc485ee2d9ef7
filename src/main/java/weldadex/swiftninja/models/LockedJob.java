/*
 * Holds one row of the LockedJob table: its key, a job id, a waypoint id and a lock flag.
 * LockedJobDao reads rows through the four-argument constructor and writes them through the
 * getters. Unlike Line, it has no relations or session.
 */
package weldadex.swiftninja.models;

public class LockedJob {

    /**
     * Primary key on "_id"; null until inserted, then filled with the row id by LockedJobDao.
     */
    private Long lockedJobId;

    private Long jobId;

    private Long waypointId;

    /**
     * Primitive boolean, so it is false unless set; the getter is named getIsLocked.
     */
    private boolean isLocked;

    public LockedJob(Long lockedJobId, Long jobId, Long waypointId, boolean isLocked) {
        this.lockedJobId = lockedJobId;
        this.jobId = jobId;
        this.waypointId = waypointId;
        this.isLocked = isLocked;
    }

    public LockedJob() {
    }

    public Long getLockedJobId() {
        return this.lockedJobId;
    }

    public void setLockedJobId(Long lockedJobId) {
        this.lockedJobId = lockedJobId;
    }

    public Long getJobId() {
        return this.jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public Long getWaypointId() {
        return this.waypointId;
    }

    public void setWaypointId(Long waypointId) {
        this.waypointId = waypointId;
    }

    public boolean getIsLocked() {
        return this.isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

}
