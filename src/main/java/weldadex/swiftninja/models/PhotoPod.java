/*
 * Plain data holder for one row of the PhotoPod table: a nullable id, commit and capture times, a
 * file path and four nullable reference ids, read and written by PhotoPodDao. Unlike Photo, it has
 * no session, no relation loading and no Parcelable support, so nothing needs attaching before it
 * is used.
 */
package weldadex.swiftninja.models;

public class PhotoPod {

    private Long photoPodId;

    private Long commitDate;

    private Long takenAt;

    private String path;

    private Long waypointId;

    private Long routeId;

    private Long orderId;

    private Long jobId;

    /**
     * The argument order matches the column order PhotoPodDao.readEntity uses to build instances
     * from a cursor, so the two have to change together.
     */
    public PhotoPod(Long photoPodId, Long commitDate, Long takenAt, String path, Long waypointId, Long routeId, Long orderId, Long jobId) {
        this.photoPodId = photoPodId;
        this.commitDate = commitDate;
        this.takenAt = takenAt;
        this.path = path;
        this.waypointId = waypointId;
        this.routeId = routeId;
        this.orderId = orderId;
        this.jobId = jobId;
    }

    /**
     * Leaves every field null, including the id, so an insert lets the database assign it.
     */
    public PhotoPod() {
    }

    public Long getPhotoPodId() {
        return this.photoPodId;
    }

    public void setPhotoPodId(Long photoPodId) {
        this.photoPodId = photoPodId;
    }

    public Long getCommitDate() {
        return this.commitDate;
    }

    public void setCommitDate(Long commitDate) {
        this.commitDate = commitDate;
    }

    public Long getTakenAt() {
        return this.takenAt;
    }

    public void setTakenAt(Long takenAt) {
        this.takenAt = takenAt;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getWaypointId() {
        return this.waypointId;
    }

    public void setWaypointId(Long waypointId) {
        this.waypointId = waypointId;
    }

    public Long getRouteId() {
        return this.routeId;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getJobId() {
        return this.jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

}
