/*
 * Holds one job record that Gson can fill from JSON, with snake_case keys mapped through
 * SerializedName, and that a DaoSession can attach to. Once __setDaoSession has run, the
 * Reschedule, PodJobMetadata and Pod relations are loaded lazily by their foreign keys. Each
 * relation caches the key it was resolved for and reloads when the current key differs. The
 * PodJobParcel list is loaded once by podJobId and kept until resetParcels. delete, refresh and
 * update forward to the session's PodJobDao, and every lazy load or forwarded call throws
 * DaoException while no session is attached.
 */
package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class PodJob {
    /**
     * The row key passed to the parcel query in getParcels. It is a separate field from id.
     */
    private Long podJobId;

    private Long id;
    private String type;
    private String mode;

    /**
     * Gson reads this field from the JSON key failure_reason_id. Fields without the annotation use
     * their Java names as keys.
     */
    @SerializedName("failure_reason_id")
    private Integer failureReasonId;
    @SerializedName("failure_reason")
    private String failureReason;

    @SerializedName("approx_volume")
    private String approxVolume;
    private String comments;
    @SerializedName("confirmation_code")
    private String confirmationCode;

    private String action;
    private String status;

    private Double totalCollectedAmount;
    private Double discountAmount;
    private Double pickupFee;

    /**
     * Nullable, so a job may have no Pod. rescheduleId and metadataId are primitive and cannot be
     * null, which is why their setters reject a null object.
     */
    private Long podId;

    /**
     * Defaults to 0 when the no-argument constructor is used, so getReschedule would then load key
     * 0.
     */
    private long rescheduleId;

    /**
     * Public, so code can assign it directly without changing metadataId. Such a value is replaced
     * on the next getMetadata call unless metadata__resolvedKey already equals metadataId.
     */
    public PodJobMetadata metadata;

    private long metadataId;

    private Pod pod;

    /**
     * Null means the list has not been loaded yet. resetParcels returns it to that state.
     */
    private List<PodJobParcel> parcels;

    private Reschedule reschedule;

    /** Keys the cached to-one relations were last resolved for. */
    private transient Long metadata__resolvedKey;
    /**
     * These fields and the two below are transient, so Gson's default exclusion and Java
     * serialization skip them.
     */
    private transient Long pod__resolvedKey;
    private transient Long reschedule__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient PodJobDao myDao;

    /**
     * Takes the column values only. All cached relations start unresolved, so the first getter
     * call queries the database.
     */
    public PodJob(Long podJobId, Long id, String type, String mode, Integer failureReasonId,
            String failureReason, String approxVolume, String comments, String confirmationCode,
            String action, String status, Double totalCollectedAmount, Double discountAmount,
            Double pickupFee, Long podId, long rescheduleId, long metadataId) {
        this.podJobId = podJobId;
        this.id = id;
        this.type = type;
        this.mode = mode;
        this.failureReasonId = failureReasonId;
        this.failureReason = failureReason;
        this.approxVolume = approxVolume;
        this.comments = comments;
        this.confirmationCode = confirmationCode;
        this.action = action;
        this.status = status;
        this.totalCollectedAmount = totalCollectedAmount;
        this.discountAmount = discountAmount;
        this.pickupFee = pickupFee;
        this.podId = podId;
        this.rescheduleId = rescheduleId;
        this.metadataId = metadataId;
    }

    /**
     * Leaves every field at its default: null for objects, and 0 for rescheduleId and metadataId.
     */
    public PodJob() {
    }

    public Long getPodJobId() {
        return this.podJobId;
    }

    public void setPodJobId(Long podJobId) {
        this.podJobId = podJobId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMode() {
        return this.mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Integer getFailureReasonId() {
        return this.failureReasonId;
    }

    public void setFailureReasonId(Integer failureReasonId) {
        this.failureReasonId = failureReasonId;
    }

    public String getFailureReason() {
        return this.failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public String getApproxVolume() {
        return this.approxVolume;
    }

    public void setApproxVolume(String approxVolume) {
        this.approxVolume = approxVolume;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getConfirmationCode() {
        return this.confirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getTotalCollectedAmount() {
        return this.totalCollectedAmount;
    }

    public void setTotalCollectedAmount(Double totalCollectedAmount) {
        this.totalCollectedAmount = totalCollectedAmount;
    }

    public Double getDiscountAmount() {
        return this.discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Double getPickupFee() {
        return this.pickupFee;
    }

    public void setPickupFee(Double pickupFee) {
        this.pickupFee = pickupFee;
    }

    public Long getPodId() {
        return this.podId;
    }

    public void setPodId(Long podId) {
        this.podId = podId;
    }

    public long getRescheduleId() {
        return this.rescheduleId;
    }

    public void setRescheduleId(long rescheduleId) {
        this.rescheduleId = rescheduleId;
    }

    public long getMetadataId() {
        return this.metadataId;
    }

    public void setMetadataId(long metadataId) {
        this.metadataId = metadataId;
    }

    /** To-one relationship, resolved on first access. */
    public Reschedule getReschedule() {
        // The key is read once so the comparison, the load and the cached key all use the same
        // value. For example, if the cache was resolved for 5 and rescheduleId is now 7, the
        // mismatch triggers a reload.
        long __key = this.rescheduleId;
        if (reschedule__resolvedKey == null
                || !reschedule__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            RescheduleDao targetDao = daoSession.getRescheduleDao();
            // The load runs outside the lock. If no row is found, the result may be null, yet the
            // key is still recorded, so the same key is not queried again.
            Reschedule rescheduleNew = targetDao.load(__key);
            // Updates the object and its resolved key together, so another thread never sees one
            // without the other.
            synchronized (this) {
                reschedule = rescheduleNew;
                reschedule__resolvedKey = __key;
            }
        }
        return reschedule;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setReschedule(Reschedule reschedule) {
        // rescheduleId is a primitive long and cannot hold null, so a null relation is refused.
        if (reschedule == null) {
            throw new DaoException(
                    "To-one property 'rescheduleId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.reschedule = reschedule;
            // The key is taken from the assigned object and recorded as resolved. The next
            // getReschedule therefore returns this object without a query.
            rescheduleId = reschedule.getRescheduleId();
            reschedule__resolvedKey = rescheduleId;
        }
    }

    public PodJobMetadata getMetadata() {
        // Same key-compare-and-reload pattern as getReschedule, using metadataId and the
        // PodJobMetadata DAO.
        long __key = this.metadataId;
        if (metadata__resolvedKey == null
                || !metadata__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            PodJobMetadataDao targetDao = daoSession.getPodJobMetadataDao();
            PodJobMetadata metadataNew = targetDao.load(__key);
            synchronized (this) {
                metadata = metadataNew;
                metadata__resolvedKey = __key;
            }
        }
        return metadata;
    }

    public void setMetadata(PodJobMetadata metadata) {
        if (metadata == null) {
            throw new DaoException(
                    "To-one property 'metadataId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.metadata = metadata;
            // The key comes from getPodJobMetadataId and is recorded as resolved, so getMetadata
            // returns this object without loading.
            metadataId = metadata.getPodJobMetadataId();
            metadata__resolvedKey = metadataId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Pod getPod() {
        // A Long rather than long, so the key may be null. With podId null, pod__resolvedKey is
        // set back to null, and each later call runs the load again.
        Long __key = this.podId;
        if (pod__resolvedKey == null || !pod__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PodDao targetDao = daoSession.getPodDao();
            Pod podNew = targetDao.load(__key);
            synchronized (this) {
                pod = podNew;
                pod__resolvedKey = __key;
            }
        }
        return pod;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setPod(Pod pod) {
        // Unlike setReschedule and setMetadata, null is accepted here because podId is nullable.
        // Passing null clears both the object and the key.
        synchronized (this) {
            this.pod = pod;
            podId = pod == null ? null : pod.getPodId();
            pod__resolvedKey = podId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<PodJobParcel> getParcels() {
        // Two threads may both run the query, but the inner check keeps only the first stored
        // list. Once cached, the list does not reflect parcels changed elsewhere until
        // resetParcels is called.
        if (parcels == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            PodJobParcelDao targetDao = daoSession.getPodJobParcelDao();
            // Parcels are selected by podJobId, not by id.
            List<PodJobParcel> parcelsNew = targetDao
                    ._queryPodJob_Parcels(podJobId);
            synchronized (this) {
                if (parcels == null) {
                    parcels = parcelsNew;
                }
            }
        }
        return parcels;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetParcels() {
        parcels = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so these active operations fail until the entity
        // is attached.
        if (myDao == null) {
            throw new DaoException(
                    "Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException(
                    "Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException(
                    "Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // myDao is derived from the session, so both are set or cleared together. Passing null
        // detaches the entity, and any later lazy load or delete, refresh or update then throws
        // DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPodJobDao() : null;
    }
}
