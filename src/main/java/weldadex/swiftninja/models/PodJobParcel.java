/*
 * Holds a parcel record linked to a PodJob and a Pod, with tracking, status, failure, payment,
 * size, destination and coordinate fields that Gson fills from JSON and PodJobParcelDao stores.
 * Two foreign keys, podJobId and podId, each back a lazily loaded to-one relation. getJob and
 * getPod load the target through the DaoSession and cache it together with the key it was loaded
 * for, while setJob and setPod set the object and the key at once. __setDaoSession must run before
 * the relations or delete, refresh and update are used; otherwise they throw DaoException.
 */
package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.DaoException;

public class PodJobParcel {

    private Long podJobParcelId;

    /**
     * Kept apart from podJobParcelId. Neither has a Gson annotation, so the JSON keys id and
     * podJobParcelId map to them by field name.
     */
    private Long id;

    @SerializedName("tracking_id")
    private String trackingId;

    @SerializedName("stamp_id")
    private String stampId;

    private String type;

    private String instruction;

    private String action;

    private String status;

    /**
     * Integer rather than int, so a missing failure_reason_id stays null instead of becoming 0.
     */
    @SerializedName("failure_reason_id")
    private Integer failureReasonId;

    @SerializedName("failure_reason")
    private String failureReason;

    /**
     * Double, not double like the fees in PodJobMetadataLine, so an absent amount stays null and
     * is told apart from 0.0.
     */
    private Double cod;

    /**
     * Boolean wrapper: the getter returns null, not false, when the JSON has no is_van_inbounded.
     */
    @SerializedName("is_van_inbounded")
    private Boolean isVanInbounded;

    @SerializedName("allow_reschedule")
    private Boolean allowReschedule;

    @SerializedName("parcel_size")
    private String parcelSize;

    @SerializedName("parcel_weight")
    private Double parcelWeight;

    @SerializedName("delivery_type")
    private String deliveryType;

    @SerializedName("cash_pickup")
    private Double cashPickup;

    /**
     * From insuredAmount through verificationMethod the fields carry no annotation, so they use
     * camelCase JSON keys, unlike the snake_case keys above.
     */
    private Double insuredAmount;

    private Double insuranceFee;

    private Double total;

    private Double parcelCost;

    private String toProvince;

    private String toCity;

    private String toDistrict;

    private String toAddress1;

    private String toAddress2;

    private String verificationMethod;

    /**
     * Mapped from the JSON key dp_job_id; toLatitude and toLongitude after it again use their
     * field names.
     */
    @SerializedName("dp_job_id")
    private Long dpJobId;

    private Double toLatitude;

    private Double toLongitude;

    private String comments;

    private Integer shipperId;

    private String source;

    /**
     * Nullable Boolean, so unboxing getRts() into a boolean throws NullPointerException when it is
     * unset.
     */
    private Boolean rts;

    /**
     * Foreign key behind getJob. Changing it through setPodJobId makes the next getJob load again.
     */
    private Long podJobId;

    /**
     * Foreign key behind getPod, handled the same way as podJobId.
     */
    private Long podId;

    /**
     * Cached PodJob, valid only while job__resolvedKey equals podJobId.
     */
    private PodJob job;

    /**
     * Transient, like the session fields below, so Gson neither reads nor writes it.
     */
    private transient Long job__resolvedKey;

    private Pod pod;

    private transient Long pod__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient PodJobParcelDao myDao;

    /**
     * Argument order follows the field declarations from podJobParcelId to podId. Positional
     * callers must keep that order, because many neighbouring arguments share a type and a swap
     * would still compile.
     */
    public PodJobParcel(Long podJobParcelId, Long id, String trackingId, String stampId, String type, String instruction, String action, String status, Integer failureReasonId, String failureReason, Double cod, Boolean isVanInbounded, Boolean allowReschedule, String parcelSize, Double parcelWeight, String deliveryType, Double cashPickup, Double insuredAmount, Double insuranceFee, Double total, Double parcelCost, String toProvince, String toCity, String toDistrict, String toAddress1, String toAddress2, String verificationMethod, Long dpJobId, Double toLatitude, Double toLongitude, String comments, Integer shipperId, String source, Boolean rts, Long podJobId, Long podId) {
        this.podJobParcelId = podJobParcelId;
        this.id = id;
        this.trackingId = trackingId;
        this.stampId = stampId;
        this.type = type;
        this.instruction = instruction;
        this.action = action;
        this.status = status;
        this.failureReasonId = failureReasonId;
        this.failureReason = failureReason;
        this.cod = cod;
        this.isVanInbounded = isVanInbounded;
        this.allowReschedule = allowReschedule;
        this.parcelSize = parcelSize;
        this.parcelWeight = parcelWeight;
        this.deliveryType = deliveryType;
        this.cashPickup = cashPickup;
        this.insuredAmount = insuredAmount;
        this.insuranceFee = insuranceFee;
        this.total = total;
        this.parcelCost = parcelCost;
        this.toProvince = toProvince;
        this.toCity = toCity;
        this.toDistrict = toDistrict;
        this.toAddress1 = toAddress1;
        this.toAddress2 = toAddress2;
        this.verificationMethod = verificationMethod;
        this.dpJobId = dpJobId;
        this.toLatitude = toLatitude;
        this.toLongitude = toLongitude;
        this.comments = comments;
        this.shipperId = shipperId;
        this.source = source;
        this.rts = rts;
        this.podJobId = podJobId;
        this.podId = podId;
    }

    public PodJobParcel() {
    }

    public Long getPodJobParcelId() {
        return this.podJobParcelId;
    }

    public void setPodJobParcelId(Long podJobParcelId) {
        this.podJobParcelId = podJobParcelId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTrackingId() {
        return this.trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getStampId() {
        return this.stampId;
    }

    public void setStampId(String stampId) {
        this.stampId = stampId;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInstruction() {
        return this.instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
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

    public Double getCod() {
        return this.cod;
    }

    public void setCod(Double cod) {
        this.cod = cod;
    }

    public Boolean getIsVanInbounded() {
        return this.isVanInbounded;
    }

    public void setIsVanInbounded(Boolean isVanInbounded) {
        this.isVanInbounded = isVanInbounded;
    }

    public Boolean getAllowReschedule() {
        return this.allowReschedule;
    }

    public void setAllowReschedule(Boolean allowReschedule) {
        this.allowReschedule = allowReschedule;
    }

    public String getParcelSize() {
        return this.parcelSize;
    }

    public void setParcelSize(String parcelSize) {
        this.parcelSize = parcelSize;
    }

    public Double getParcelWeight() {
        return this.parcelWeight;
    }

    public void setParcelWeight(Double parcelWeight) {
        this.parcelWeight = parcelWeight;
    }

    public String getDeliveryType() {
        return this.deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Double getCashPickup() {
        return this.cashPickup;
    }

    public void setCashPickup(Double cashPickup) {
        this.cashPickup = cashPickup;
    }

    public Double getInsuredAmount() {
        return this.insuredAmount;
    }

    public void setInsuredAmount(Double insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    public Double getInsuranceFee() {
        return this.insuranceFee;
    }

    public void setInsuranceFee(Double insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public Double getTotal() {
        return this.total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getParcelCost() {
        return this.parcelCost;
    }

    public void setParcelCost(Double parcelCost) {
        this.parcelCost = parcelCost;
    }

    public String getToProvince() {
        return this.toProvince;
    }

    public void setToProvince(String toProvince) {
        this.toProvince = toProvince;
    }

    public String getToCity() {
        return this.toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getToDistrict() {
        return this.toDistrict;
    }

    public void setToDistrict(String toDistrict) {
        this.toDistrict = toDistrict;
    }

    public String getToAddress1() {
        return this.toAddress1;
    }

    public void setToAddress1(String toAddress1) {
        this.toAddress1 = toAddress1;
    }

    public String getToAddress2() {
        return this.toAddress2;
    }

    public void setToAddress2(String toAddress2) {
        this.toAddress2 = toAddress2;
    }

    public String getVerificationMethod() {
        return this.verificationMethod;
    }

    public void setVerificationMethod(String verificationMethod) {
        this.verificationMethod = verificationMethod;
    }

    public Long getDpJobId() {
        return this.dpJobId;
    }

    public void setDpJobId(Long dpJobId) {
        this.dpJobId = dpJobId;
    }

    public Double getToLatitude() {
        return this.toLatitude;
    }

    public void setToLatitude(Double toLatitude) {
        this.toLatitude = toLatitude;
    }

    public Double getToLongitude() {
        return this.toLongitude;
    }

    public void setToLongitude(Double toLongitude) {
        this.toLongitude = toLongitude;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getShipperId() {
        return this.shipperId;
    }

    public void setShipperId(Integer shipperId) {
        this.shipperId = shipperId;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Boolean getRts() {
        return this.rts;
    }

    public void setRts(Boolean rts) {
        this.rts = rts;
    }

    public Long getPodJobId() {
        return this.podJobId;
    }

    public void setPodJobId(Long podJobId) {
        this.podJobId = podJobId;
    }

    public Long getPodId() {
        return this.podId;
    }

    public void setPodId(Long podId) {
        this.podId = podId;
    }

    /** To-one relationship, resolved on first access. */
    public PodJob getJob() {
        // Reloads when nothing has been loaded or when podJobId has changed since the last load,
        // for example from 3 to 7. With a null podJobId the check never passes, so each call goes
        // back to the DAO.
        Long __key = this.podJobId;
        if (job__resolvedKey == null || !job__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PodJobDao targetDao = daoSession.getPodJobDao();
            PodJob jobNew = targetDao.load(__key);
            // The load runs outside the lock; only the cached object and its key are written
            // together under it, the same lock setJob uses.
            synchronized (this) {
                job = jobNew;
                job__resolvedKey = __key;
            }
        }
        // May be null when podJobId is null or names no stored row.
        return job;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setJob(PodJob job) {
        synchronized (this) {
            this.job = job;
            // The key comes from the given job, so after setJob(j) getJob returns j without a load
            // as long as j has an id; setJob(null) clears both.
            podJobId = job == null ? null : job.getPodJobId();
            job__resolvedKey = podJobId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Pod getPod() {
        // Same caching as getJob, keyed on podId and loaded from PodDao.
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
        // As with getJob, may be null when podId is null or has no matching row.
        return pod;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setPod(Pod pod) {
        synchronized (this) {
            this.pod = pod;
            // Keeps podId equal to the given pod's id and marks it resolved, so the next getPod
            // does not query unless podId changes.
            podId = pod == null ? null : pod.getPodId();
            pod__resolvedKey = podId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession; an entity that never got a session has none, and
        // this throws.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the row with this entity's key from its table.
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
        // Overwrites this object's fields from its stored row, replacing any unsaved changes.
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
        // Writes the current field values to the row with this entity's key.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Both relation getters also read daoSession, so passing null detaches the relations as
        // well as the active operations.
        myDao = daoSession != null ? daoSession.getPodJobParcelDao() : null;
    }

}
