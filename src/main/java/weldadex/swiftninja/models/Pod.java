/*
 * Holds one row of the Pod table as a greenDAO entity: text and numeric detail fields, a location,
 * a primitive retry counter and a PodSyncingState value. Two to-many lists, jobs and
 * exceptionParcels, are loaded on demand through the session's PodJobDao and PodJobParcelDao using
 * podId. Each list stays cached until its reset method clears it, and changes made to a list are
 * not written back. delete, refresh and update forward to PodDao. Each call that reaches the
 * database needs __setDaoSession to have attached a session first, and throws DaoException
 * otherwise.
 */
package weldadex.swiftninja.models;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import weldadex.swiftninja.enums.PodSyncingState;

public class Pod {

    private Long podId;

    private String signatureImage;

    private Long commitDate;

    private String name;

    private String contact;

    private String icNumber;

    private Integer pickupQuantity;

    private Integer deliveredQuantity;

    private String confirmationCode;

    private String hiddenLocation;

    private Double latitude;

    private Double longitude;

    private String relationship;

    private String rejectionReason;

    private Long waypointId;

    private Integer routeId;

    private String cancelledTrackingIds;

    /**
     * A primitive int, so it defaults to 0 and can never be null, unlike the boxed fields.
     */
    private int retryCount;

    private Integer waypointDpId;

    private PodSyncingState podSyncingState;

    /**
     * Null means not loaded. getJobs fills it and resetJobs clears it.
     */
    private List<PodJob> jobs;

    /**
     * Null means not loaded. getExceptionParcels fills it and resetExceptionParcels clears it.
     */
    private List<PodJobParcel> exceptionParcels;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient PodDao myDao;

    /**
     * The two lists are not constructor arguments, so a new instance starts with both unloaded.
     */
    public Pod(Long podId, String signatureImage, Long commitDate, String name, String contact, String icNumber, Integer pickupQuantity, Integer deliveredQuantity, String confirmationCode, String hiddenLocation, Double latitude, Double longitude, String relationship, String rejectionReason, Long waypointId, Integer routeId, String cancelledTrackingIds, int retryCount, Integer waypointDpId, PodSyncingState podSyncingState) {
        this.podId = podId;
        this.signatureImage = signatureImage;
        this.commitDate = commitDate;
        this.name = name;
        this.contact = contact;
        this.icNumber = icNumber;
        this.pickupQuantity = pickupQuantity;
        this.deliveredQuantity = deliveredQuantity;
        this.confirmationCode = confirmationCode;
        this.hiddenLocation = hiddenLocation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.relationship = relationship;
        this.rejectionReason = rejectionReason;
        this.waypointId = waypointId;
        this.routeId = routeId;
        this.cancelledTrackingIds = cancelledTrackingIds;
        this.retryCount = retryCount;
        this.waypointDpId = waypointDpId;
        this.podSyncingState = podSyncingState;
    }

    public Pod() {
    }

    public Long getPodId() {
        return this.podId;
    }

    public void setPodId(Long podId) {
        this.podId = podId;
    }

    public String getSignatureImage() {
        return this.signatureImage;
    }

    public void setSignatureImage(String signatureImage) {
        this.signatureImage = signatureImage;
    }

    public Long getCommitDate() {
        return this.commitDate;
    }

    public void setCommitDate(Long commitDate) {
        this.commitDate = commitDate;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getIcNumber() {
        return this.icNumber;
    }

    public void setIcNumber(String icNumber) {
        this.icNumber = icNumber;
    }

    public Integer getPickupQuantity() {
        return this.pickupQuantity;
    }

    public void setPickupQuantity(Integer pickupQuantity) {
        this.pickupQuantity = pickupQuantity;
    }

    public Integer getDeliveredQuantity() {
        return this.deliveredQuantity;
    }

    public void setDeliveredQuantity(Integer deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }

    public String getConfirmationCode() {
        return this.confirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public String getHiddenLocation() {
        return this.hiddenLocation;
    }

    public void setHiddenLocation(String hiddenLocation) {
        this.hiddenLocation = hiddenLocation;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getRelationship() {
        return this.relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getRejectionReason() {
        return this.rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public Long getWaypointId() {
        return this.waypointId;
    }

    public void setWaypointId(Long waypointId) {
        this.waypointId = waypointId;
    }

    public Integer getRouteId() {
        return this.routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public String getCancelledTrackingIds() {
        return this.cancelledTrackingIds;
    }

    public void setCancelledTrackingIds(String cancelledTrackingIds) {
        this.cancelledTrackingIds = cancelledTrackingIds;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public Integer getWaypointDpId() {
        return this.waypointDpId;
    }

    public void setWaypointDpId(Integer waypointDpId) {
        this.waypointDpId = waypointDpId;
    }

    public PodSyncingState getPodSyncingState() {
        return this.podSyncingState;
    }

    public void setPodSyncingState(PodSyncingState podSyncingState) {
        this.podSyncingState = podSyncingState;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<PodJob> getJobs() {
        // Queries only while no list is cached, so later calls return the same list without
        // touching the database.
        if (jobs == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PodJobDao targetDao = daoSession.getPodJobDao();
            // Uses the podId held at this moment. Changing podId later does not reload the cached
            // list; resetJobs has to be called for that.
            List<PodJob> jobsNew = targetDao._queryPod_Jobs(podId);
            synchronized (this) {
                // A second null check under the lock: if another thread stored a list while this
                // one was querying, that list is kept and this result is dropped.
                if(jobs == null) {
                    jobs = jobsNew;
                }
            }
        }
        return jobs;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetJobs() {
        // Synchronized so it does not interleave with the locked assignment in getJobs.
        jobs = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<PodJobParcel> getExceptionParcels() {
        // Same lazy, cached loading as getJobs, through PodJobParcelDao and keyed on podId.
        if (exceptionParcels == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PodJobParcelDao targetDao = daoSession.getPodJobParcelDao();
            List<PodJobParcel> exceptionParcelsNew = targetDao._queryPod_ExceptionParcels(podId);
            synchronized (this) {
                // Keeps a list another thread stored during the query rather than replacing it.
                if(exceptionParcels == null) {
                    exceptionParcels = exceptionParcelsNew;
                }
            }
        }
        return exceptionParcels;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetExceptionParcels() {
        exceptionParcels = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is only set by __setDaoSession, so an entity created with a constructor has to be
        // attached before calling this.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity and clears myDao as well.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPodDao() : null;
    }

}
