/*
 * Stores one job as a greenDAO entity that Gson can fill from JSON and Android can pass between
 * components as a Parcelable. Plain fields are state set through the constructors and setters. The
 * parcel and call-to-action lists and the waypoint and metadata objects are loaded lazily through
 * the DaoSession attached by __setDaoSession, then cached until a reset, a setter or a changed
 * key. Without an attached session those getters, and delete, refresh and update, throw
 * DaoException. The Parcel constructor and writeToParcel share one field order, with a presence
 * byte before each boxed number.
 */
package weldadex.swiftninja.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class Job implements Parcelable {

    /**
     * Passed to the parcel and call-to-action queries in the lazy getters; the Parcel form keeps a
     * null here as null by writing a presence byte.
     */
    private Long jobId;

    private Long id;

    private String type;

    private String mode;

    @SerializedName("failure_reason_id")
    private Integer failureReasonId;

    @SerializedName("failure_reason")
    private String failureReason;

    @SerializedName("approx_volume")
    private String approxVolume;

    private String comments;

    @SerializedName("confirmation_code")
    private String confirmationCode;

    private String status;

    private Integer pickupCount;

    private Integer deliveryCount;

    private Integer ordersToScanCount;

    @SerializedName("priority_level")
    private Integer priorityLevel;

    private Double totalCollectedAmount;

    private Double discountAmount;

    private Double pickupFee;

    /**
     * Cached to-many list; null means not yet loaded, which makes getParcels query the database on
     * its next call.
     */
    private List<Parcel> parcels;

    private Long waypointId;

    /**
     * Cached target of waypointId; it is only meaningful while waypoint__resolvedKey equals
     * waypointId.
     */
    private Waypoint waypoint;

    /**
     * Key that the cached waypoint was loaded or set for; transient, so Gson skips it, as it does
     * the session and DAO fields below.
     */
    private transient Long waypoint__resolvedKey;

    /**
     * Gson can fill this list from call_to_actions; while it is still null, getCallToActions loads
     * it from the database instead.
     */
    @SerializedName("call_to_actions")
    private List<CallToAction> callToActions;

    /**
     * Primitive long, so it can never be null; setMetadata therefore rejects a null Metadata, and
     * the Parcel form writes it without a presence byte.
     */
    private long metadataId;

    /**
     * Not transient, so Gson includes it; getMetadata replaces it whenever metadataId differs from
     * metadata__resolvedKey.
     */
    public Metadata metadata;

    private transient Long metadata__resolvedKey;

    /**
     * Set only through __setDaoSession; every lazy getter needs it to be non-null, and delete,
     * refresh and update need the DAO below.
     */
    private transient DaoSession daoSession;

    private transient JobDao myDao;

    /**
     * Android uses this to rebuild a Job from a Parcel; the simple name Parcel in this package
     * refers to the model class, so the Android type is written in full.
     */
    public static final Creator<Job> CREATOR = new Creator<Job>() {
        @Override
        public Job createFromParcel(android.os.Parcel in) {
            return new Job(in);
        }

        @Override
        public Job[] newArray(int size) {
            return new Job[size];
        }
    };

    /**
     * Takes every scalar column plus the two foreign keys; the lists and resolved objects stay
     * unset until a getter loads them.
     */
    public Job(Long jobId, Long id, String type, String mode, Integer failureReasonId, String failureReason, String approxVolume, String comments, String confirmationCode, String status, Integer pickupCount, Integer deliveryCount, Integer ordersToScanCount, Integer priorityLevel, Double totalCollectedAmount, Double discountAmount, Double pickupFee, Long waypointId, long metadataId) {
        this.jobId = jobId;
        this.id = id;
        this.type = type;
        this.mode = mode;
        this.failureReasonId = failureReasonId;
        this.failureReason = failureReason;
        this.approxVolume = approxVolume;
        this.comments = comments;
        this.confirmationCode = confirmationCode;
        this.status = status;
        this.pickupCount = pickupCount;
        this.deliveryCount = deliveryCount;
        this.ordersToScanCount = ordersToScanCount;
        this.priorityLevel = priorityLevel;
        this.totalCollectedAmount = totalCollectedAmount;
        this.discountAmount = discountAmount;
        this.pickupFee = pickupFee;
        this.waypointId = waypointId;
        this.metadataId = metadataId;
    }

    /**
     * Lets Gson create an instance before it sets fields.
     */
    public Job() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any change to one method must be
     * mirrored in the other, or every later field is read from the wrong position.
     */
    protected Job(android.os.Parcel in) {
        // A byte of 0 marks a null boxed value with nothing after it, while 1 means the number
        // comes next; for example, byte 1 followed by the long 17 gives jobId 17.
        if (in.readByte() == 0) {
            jobId = null;
        } else {
            jobId = in.readLong();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // Strings carry no presence byte because readString and writeString handle null
        // themselves.
        type = in.readString();
        mode = in.readString();
        if (in.readByte() == 0) {
            failureReasonId = null;
        } else {
            failureReasonId = in.readInt();
        }
        failureReason = in.readString();
        approxVolume = in.readString();
        comments = in.readString();
        confirmationCode = in.readString();
        status = in.readString();
        if (in.readByte() == 0) {
            pickupCount = null;
        } else {
            pickupCount = in.readInt();
        }
        if (in.readByte() == 0) {
            deliveryCount = null;
        } else {
            deliveryCount = in.readInt();
        }
        if (in.readByte() == 0) {
            ordersToScanCount = null;
        } else {
            ordersToScanCount = in.readInt();
        }
        if (in.readByte() == 0) {
            priorityLevel = null;
        } else {
            priorityLevel = in.readInt();
        }
        if (in.readByte() == 0) {
            totalCollectedAmount = null;
        } else {
            totalCollectedAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            discountAmount = null;
        } else {
            discountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            pickupFee = null;
        } else {
            pickupFee = in.readDouble();
        }
        // Rebuilds the model Parcel list with that class's CREATOR; callToActions, waypoint and
        // metadata are not part of this format, so they start out unset.
        parcels = in.createTypedArrayList(Parcel.CREATOR);
        if (in.readByte() == 0) {
            waypointId = null;
        } else {
            waypointId = in.readLong();
        }
        // The new instance has no DaoSession, so the lazy getters throw DaoException on it until
        // __setDaoSession attaches one.
        metadataId = in.readLong();
    }

    public Long getJobId() {
        return this.jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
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

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPickupCount() {
        return this.pickupCount;
    }

    public void setPickupCount(Integer pickupCount) {
        this.pickupCount = pickupCount;
    }

    public Integer getDeliveryCount() {
        return this.deliveryCount;
    }

    public void setDeliveryCount(Integer deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public Integer getOrdersToScanCount() {
        return this.ordersToScanCount;
    }

    public void setOrdersToScanCount(Integer ordersToScanCount) {
        this.ordersToScanCount = ordersToScanCount;
    }

    public Integer getPriorityLevel() {
        return this.priorityLevel;
    }

    public void setPriorityLevel(Integer priorityLevel) {
        this.priorityLevel = priorityLevel;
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

    public Long getWaypointId() {
        return this.waypointId;
    }

    public void setWaypointId(Long waypointId) {
        this.waypointId = waypointId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Parcel> getParcels() {
        // Queries only while the cache is null; once a list is stored, it is returned as is until
        // resetParcels or setParcels changes it.
        if (parcels == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ParcelDao targetDao = daoSession.getParcelDao();
            // The query runs outside the lock, so two threads may both run it; the check inside
            // the lock keeps whichever list was stored first.
            List<Parcel> parcelsNew = targetDao._queryJob_Parcels(jobId);
            synchronized (this) {
                if(parcels == null) {
                    parcels = parcelsNew;
                }
            }
        }
        return parcels;
    }

    /**
     * Replaces the cache directly, with no database write; passing null makes the next getParcels
     * call query again.
     */
    public void setParcels(List<Parcel> parcels) {
        this.parcels = parcels;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetParcels() {
        // Synchronized on this, the same lock the getter uses when storing its result.
        parcels = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<CallToAction> getCallToActions() {
        if (callToActions == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CallToActionDao targetDao = daoSession.getCallToActionDao();
            // Loads by jobId with the same query-outside-the-lock pattern as getParcels.
            List<CallToAction> callToActionsNew = targetDao
                    ._queryJob_CallToActions(jobId);
            synchronized (this) {
                if(callToActions == null) {
                    callToActions = callToActionsNew;
                }
            }
        }
        return callToActions;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCallToActions() {
        callToActions = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Fails fast with DaoException when no session was attached, for example on a Job built by
        // Gson or rebuilt from a Parcel.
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
        // Reloads this instance's columns from its row through the Job DAO.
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
        // Writes the current field values back through the Job DAO; like delete and refresh, it
        // requires an attached session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public long getMetadataId() {
        return this.metadataId;
    }

    public void setMetadataId(long metadataId) {
        this.metadataId = metadataId;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public Metadata getMetadata() {
        // Compares the current key with the key last resolved; for example, after setMetadataId(7)
        // on a Job resolved for 5, the keys differ and key 7 is loaded.
        long __key = this.metadataId;
        // The long key is boxed for equals, so a Long 5 matches a long 5; a null resolved key
        // means nothing has been loaded yet.
        if (metadata__resolvedKey == null || !metadata__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MetadataDao targetDao = daoSession.getMetadataDao();
            Metadata metadataNew = targetDao.load(__key);
            // The object and its resolved key are stored together under the lock, so other
            // synchronized code never sees one updated without the other.
            synchronized (this) {
                metadata = metadataNew;
            	metadata__resolvedKey = __key;
            }
        }
        return metadata;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setMetadata(Metadata metadata) {
        // Null is refused because metadataId is a primitive long that cannot express having no
        // metadata.
        if (metadata == null) {
            throw new DaoException(
                    "To-one property 'metadataId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.metadata = metadata;
            // Takes the key from the given object and marks it resolved, so the next getMetadata
            // returns this object without a query.
            metadataId = metadata.getMetadataId();
            metadata__resolvedKey = metadataId;
        }
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public Waypoint getWaypoint() {
        // Boxed key, unlike metadataId, so a Job may have no waypoint.
        Long __key = this.waypointId;
        // While waypointId is null, the resolved key also stays null, so this branch and the DAO
        // load are entered on each call.
        if (waypoint__resolvedKey == null || !waypoint__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            WaypointDao targetDao = daoSession.getWaypointDao();
            Waypoint waypointNew = targetDao.load(__key);
            synchronized (this) {
                waypoint = waypointNew;
            	waypoint__resolvedKey = __key;
            }
        }
        return waypoint;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setWaypoint(Waypoint waypoint) {
        synchronized (this) {
            this.waypoint = waypoint;
            // A null waypoint is accepted and clears waypointId, keeping key and object
            // consistent.
            waypointId = waypoint == null ? null : waypoint.getWaypointId();
            waypoint__resolvedKey = waypointId;
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; each boxed number is preceded by 0 for
     * null, or by 1 followed by its value.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        if (jobId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(jobId);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(type);
        dest.writeString(mode);
        if (failureReasonId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(failureReasonId);
        }
        dest.writeString(failureReason);
        dest.writeString(approxVolume);
        dest.writeString(comments);
        dest.writeString(confirmationCode);
        dest.writeString(status);
        if (pickupCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pickupCount);
        }
        if (deliveryCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deliveryCount);
        }
        if (ordersToScanCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ordersToScanCount);
        }
        if (priorityLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(priorityLevel);
        }
        if (totalCollectedAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalCollectedAmount);
        }
        if (discountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(discountAmount);
        }
        if (pickupFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pickupFee);
        }
        // The list, the Strings and metadataId have no presence byte, since writeTypedList and
        // writeString encode null themselves and metadataId cannot be null.
        dest.writeTypedList(parcels);
        if (waypointId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(waypointId);
        }
        dest.writeLong(metadataId);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity, clearing both the session and myDao, so the lazy
        // getters and delete, refresh and update throw again.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getJobDao() : null;
    }

}
