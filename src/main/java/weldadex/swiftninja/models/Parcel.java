/*
 * Holds one shipment record that moves through three channels: Gson fills it from JSON by each
 * field's SerializedName key, greenDAO stores and loads it, and Android passes it between
 * components as a Parcelable. After __setDaoSession attaches a session, getCallToActions and
 * getJob can load related rows lazily, and delete, refresh and update can act on this row.
 * writeToParcel and the android.os.Parcel constructor are a matched pair that must handle the same
 * fields in the same order with the same null markers. The cached relation state (callToActions,
 * job, job__resolvedKey) is shared between callers and written under the instance lock.
 */
package weldadex.swiftninja.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Because this class is itself named Parcel, every use of the Android marshalling type below is
 * written in full as android.os.Parcel; the bare name Parcel always means this model.
 */
public class Parcel  implements Parcelable {
    /**
     * Key that getCallToActions passes to the CallToAction query; it is a separate value from both
     * id and jobId.
     */
    private Long parcelId;
    private Long id;

    @SerializedName("tracking_id")
    private String trackingId;

    @SerializedName("stamp_id")
    private String stampId;

    /**
     * Fields with no SerializedName annotation, such as this one, cod or insuredAmount, are bound
     * by Gson under their Java field name when default naming is used, so renaming one also
     * changes its JSON key.
     */
    private String type;
    private String instruction;

    @SerializedName("failure_reason_id")
    private Integer failureReasonId;

    @SerializedName("failure_reason")
    private String failureReason;

    private Double cod;

    /**
     * The Boolean wrapper fields keep three states (null, true and false), and the Parcelable code
     * below stores all three in one byte.
     */
    @SerializedName("is_van_inbounded")
    private Boolean isVanInbounded;

    @SerializedName("allow_reschedule")
    private Boolean allowReschedule;

    @SerializedName("parcel_size")
    private String parcelSize;

    @SerializedName("parcel_weight")
    private Double parcelWeight;

    @SerializedName("to_name")
    private String toName;

    @SerializedName("delivery_type")
    private String deliveryType;

    @SerializedName("cash_pickup")
    private Double cashPickup;

    @SerializedName("unlock_pin_code")
    private String unlockPinCode;

    /**
     * The money and weight fields are nullable Doubles, and each is written to the parcel stream
     * behind its own presence byte so that null is never confused with 0.0.
     */
    private Double insuredAmount;
    private Double insuranceFee;
    private Double additionalPrice;
    private Double parcelCost;
    private String toProvince;
    private String toCity;
    private String toDistrict;
    private String toAddress1;
    private String toAddress2;

    @SerializedName("confirmation_code")
    private String confirmationCode;
    private Boolean scanRequired;
    private Boolean vaultScanRequired;
    private Boolean stampRequired;
    private Boolean reweighRequired;
    private Boolean displayHyperLocalOrderRequired;
    private Integer deliveryOtpValidationCount;
    private String verificationMethod;

    /**
     * The JSON key has no is prefix, but the accessors keep it, as in
     * getIsEnforceParcelPickupTracking.
     */
    @SerializedName("enforce_parcel_pickup_tracking")
    private Boolean isEnforceParcelPickupTracking;

    @SerializedName("dp_job_id")
    private Long dpJobId;

    @SerializedName("tied_to_reservation")
    private Boolean tiedToReservation;

    @SerializedName("allow_doorstep_dropoff")
    private Boolean allowDoorstepDropoff;

    @SerializedName("enforce_delivery_verification")
    private Boolean enforceDeliveryVerification;

    @SerializedName("delivery_otp")
    private String deliveryOtp;

    @SerializedName("delivery_otp_validation_limit")
    private Integer deliveryOtpValidationLimit;

    @SerializedName("delivery_verification_identity")
    private String deliveryVerificationIdentity;

    @SerializedName("to_contact")
    private String toContact;

    /**
     * Foreign key for the to-one Job relation: getJob compares it with job__resolvedKey to decide
     * whether to reload, and setJob overwrites it.
     */
    private Long jobId;

    @SerializedName("delivery_verification_mode")
    private String deliveryVerificationMode;

    public Long getParcelId() {
        return parcelId;
    }

    public void setParcelId(Long parcelId) {
        this.parcelId = parcelId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getStampId() {
        return stampId;
    }

    public void setStampId(String stampId) {
        this.stampId = stampId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public Integer getFailureReasonId() {
        return failureReasonId;
    }

    public void setFailureReasonId(Integer failureReasonId) {
        this.failureReasonId = failureReasonId;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public Double getCod() {
        return cod;
    }

    public void setCod(Double cod) {
        this.cod = cod;
    }

    public Boolean getIsVanInbounded() {
        return isVanInbounded;
    }

    public void setIsVanInbounded(Boolean vanInbounded) {
        isVanInbounded = vanInbounded;
    }

    public Boolean getAllowReschedule() {
        return allowReschedule;
    }

    public void setAllowReschedule(Boolean allowReschedule) {
        this.allowReschedule = allowReschedule;
    }

    public String getParcelSize() {
        return parcelSize;
    }

    public void setParcelSize(String parcelSize) {
        this.parcelSize = parcelSize;
    }

    public Double getParcelWeight() {
        return parcelWeight;
    }

    public void setParcelWeight(Double parcelWeight) {
        this.parcelWeight = parcelWeight;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Double getCashPickup() {
        return cashPickup;
    }

    public void setCashPickup(Double cashPickup) {
        this.cashPickup = cashPickup;
    }

    public String getUnlockPinCode() {
        return unlockPinCode;
    }

    public void setUnlockPinCode(String unlockPinCode) {
        this.unlockPinCode = unlockPinCode;
    }

    public Double getInsuredAmount() {
        return insuredAmount;
    }

    public void setInsuredAmount(Double insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    public Double getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(Double insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public Double getAdditionalPrice() {
        return additionalPrice;
    }

    public void setAdditionalPrice(Double additionalPrice) {
        this.additionalPrice = additionalPrice;
    }

    public Double getParcelCost() {
        return parcelCost;
    }

    public void setParcelCost(Double parcelCost) {
        this.parcelCost = parcelCost;
    }

    public String getToProvince() {
        return toProvince;
    }

    public void setToProvince(String toProvince) {
        this.toProvince = toProvince;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getToDistrict() {
        return toDistrict;
    }

    public void setToDistrict(String toDistrict) {
        this.toDistrict = toDistrict;
    }

    public String getToAddress1() {
        return toAddress1;
    }

    public void setToAddress1(String toAddress1) {
        this.toAddress1 = toAddress1;
    }

    public String getToAddress2() {
        return toAddress2;
    }

    public void setToAddress2(String toAddress2) {
        this.toAddress2 = toAddress2;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public Boolean getScanRequired() {
        return scanRequired;
    }

    public void setScanRequired(Boolean scanRequired) {
        this.scanRequired = scanRequired;
    }

    public Boolean getVaultScanRequired() {
        return vaultScanRequired;
    }

    public void setVaultScanRequired(Boolean vaultScanRequired) {
        this.vaultScanRequired = vaultScanRequired;
    }

    public Boolean getStampRequired() {
        return stampRequired;
    }

    public void setStampRequired(Boolean stampRequired) {
        this.stampRequired = stampRequired;
    }

    public Boolean getReweighRequired() {
        return reweighRequired;
    }

    public void setReweighRequired(Boolean reweighRequired) {
        this.reweighRequired = reweighRequired;
    }

    public Boolean getDisplayHyperLocalOrderRequired() {
        return displayHyperLocalOrderRequired;
    }

    public void setDisplayHyperLocalOrderRequired(Boolean displayHyperLocalOrderRequired) {
        this.displayHyperLocalOrderRequired = displayHyperLocalOrderRequired;
    }

    public Integer getDeliveryOtpValidationCount() {
        return deliveryOtpValidationCount;
    }

    public void setDeliveryOtpValidationCount(Integer deliveryOtpValidationCount) {
        this.deliveryOtpValidationCount = deliveryOtpValidationCount;
    }

    public String getVerificationMethod() {
        return verificationMethod;
    }

    public void setVerificationMethod(String verificationMethod) {
        this.verificationMethod = verificationMethod;
    }

    public Boolean getIsEnforceParcelPickupTracking() {
        return isEnforceParcelPickupTracking;
    }

    public void setIsEnforceParcelPickupTracking(Boolean enforceParcelPickupTracking) {
        isEnforceParcelPickupTracking = enforceParcelPickupTracking;
    }

    public Long getDpJobId() {
        return dpJobId;
    }

    public void setDpJobId(Long dpJobId) {
        this.dpJobId = dpJobId;
    }

    public Boolean getTiedToReservation() {
        return tiedToReservation;
    }

    public void setTiedToReservation(Boolean tiedToReservation) {
        this.tiedToReservation = tiedToReservation;
    }

    public Boolean getAllowDoorstepDropoff() {
        return allowDoorstepDropoff;
    }

    public void setAllowDoorstepDropoff(Boolean allowDoorstepDropoff) {
        this.allowDoorstepDropoff = allowDoorstepDropoff;
    }

    public Boolean getEnforceDeliveryVerification() {
        return enforceDeliveryVerification;
    }

    public void setEnforceDeliveryVerification(Boolean enforceDeliveryVerification) {
        this.enforceDeliveryVerification = enforceDeliveryVerification;
    }

    public String getDeliveryOtp() {
        return deliveryOtp;
    }

    public void setDeliveryOtp(String deliveryOtp) {
        this.deliveryOtp = deliveryOtp;
    }

    public Integer getDeliveryOtpValidationLimit() {
        return deliveryOtpValidationLimit;
    }

    public void setDeliveryOtpValidationLimit(Integer deliveryOtpValidationLimit) {
        this.deliveryOtpValidationLimit = deliveryOtpValidationLimit;
    }

    public String getDeliveryVerificationIdentity() {
        return deliveryVerificationIdentity;
    }

    public void setDeliveryVerificationIdentity(String deliveryVerificationIdentity) {
        this.deliveryVerificationIdentity = deliveryVerificationIdentity;
    }

    public String getToContact() {
        return toContact;
    }

    public void setToContact(String toContact) {
        this.toContact = toContact;
    }

    public Long getJobId() {
        return jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<CallToAction> getCallToActions() {
        // A list that is already non-null is returned with no query, whether it came from
        // setCallToActions, from Gson reading call_to_actions, or from the cache of an earlier
        // call.
        if (callToActions == null) {
            // Copying the field into a local makes the null check and the DAO lookup use one
            // session reference even if __setDaoSession runs in between.
            final DaoSession daoSession = this.daoSession;
            // With no session (never attached, or detached by passing null to __setDaoSession) the
            // relation cannot be resolved, so the call throws DaoException rather than returning
            // null.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CallToActionDao targetDao = daoSession.getCallToActionDao();
            // The query runs outside the lock, keyed by parcelId. Two threads may both query, but
            // the second null check inside the block means only the first result is stored.
            List<CallToAction> callToActionsNew = targetDao
                    ._queryParcel_CallToActions(parcelId);
            synchronized (this) {
                if (callToActions == null) {
                    callToActions = callToActionsNew;
                }
            }
        }
        return callToActions;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCallToActions() {
        // Clearing the cache under the same lock used for the assignment in getCallToActions makes
        // the next get run a fresh query, and that query needs an attached session.
        callToActions = null;
    }

    public void setCallToActions(List<CallToAction> callToActions) {
        // Setting the list here skips the lazy query, and, as the note above says, the new list is
        // not written back to the database.
        this.callToActions = callToActions;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession. An entity built with new, by Gson or from a Parcel
        // must therefore be attached before delete, refresh or update will work.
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
        // Reloads the stored row into this object, so any field changes that were not saved are
        // replaced.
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
        // Writes the current field values into the existing row for this entity.
        myDao.update(this);
    }

    /**
     * Assigns every persisted field from its argument. The argument order differs from the field
     * declaration order (status follows instruction, and confirmationCode follows
     * verificationMethod), so positional callers must follow the list shown here. callToActions,
     * job and the DAO references stay unset: relations load lazily, and DAO calls fail until
     * __setDaoSession runs.
     */
    public Parcel(Long parcelId, Long id, String trackingId, String stampId, String type, String instruction,
            String status, Integer failureReasonId, String failureReason, Double cod, Boolean isVanInbounded,
            Boolean allowReschedule, String parcelSize, Double parcelWeight, String toName, String deliveryType,
            Double cashPickup, String unlockPinCode, Double insuredAmount, Double insuranceFee, Double additionalPrice,
            Double parcelCost, String toProvince, String toCity, String toDistrict, String toAddress1, String toAddress2,
            Boolean scanRequired, Boolean vaultScanRequired, Boolean stampRequired, Boolean reweighRequired,
            Boolean displayHyperLocalOrderRequired, Integer deliveryOtpValidationCount, String verificationMethod,
            String confirmationCode, Boolean isEnforceParcelPickupTracking, Long dpJobId, Boolean tiedToReservation,
            Boolean allowDoorstepDropoff, Boolean enforceDeliveryVerification, String deliveryOtp,
            Integer deliveryOtpValidationLimit, String deliveryVerificationIdentity, String toContact,
            Double toLatitude, Double toLongitude, String comments, Integer shipperId, String shipperName,
            String source, Boolean rts, List<String> tags, Long jobId, String deliveryVerificationMode) {
        this.parcelId = parcelId;
        this.id = id;
        this.trackingId = trackingId;
        this.stampId = stampId;
        this.type = type;
        this.instruction = instruction;
        this.status = status;
        this.failureReasonId = failureReasonId;
        this.failureReason = failureReason;
        this.cod = cod;
        this.isVanInbounded = isVanInbounded;
        this.allowReschedule = allowReschedule;
        this.parcelSize = parcelSize;
        this.parcelWeight = parcelWeight;
        this.toName = toName;
        this.deliveryType = deliveryType;
        this.cashPickup = cashPickup;
        this.unlockPinCode = unlockPinCode;
        this.insuredAmount = insuredAmount;
        this.insuranceFee = insuranceFee;
        this.additionalPrice = additionalPrice;
        this.parcelCost = parcelCost;
        this.toProvince = toProvince;
        this.toCity = toCity;
        this.toDistrict = toDistrict;
        this.toAddress1 = toAddress1;
        this.toAddress2 = toAddress2;
        this.scanRequired = scanRequired;
        this.vaultScanRequired = vaultScanRequired;
        this.stampRequired = stampRequired;
        this.reweighRequired = reweighRequired;
        this.displayHyperLocalOrderRequired = displayHyperLocalOrderRequired;
        this.deliveryOtpValidationCount = deliveryOtpValidationCount;
        this.verificationMethod = verificationMethod;
        this.confirmationCode = confirmationCode;
        this.isEnforceParcelPickupTracking = isEnforceParcelPickupTracking;
        this.dpJobId = dpJobId;
        this.tiedToReservation = tiedToReservation;
        this.allowDoorstepDropoff = allowDoorstepDropoff;
        this.enforceDeliveryVerification = enforceDeliveryVerification;
        this.deliveryOtp = deliveryOtp;
        this.deliveryOtpValidationLimit = deliveryOtpValidationLimit;
        this.deliveryVerificationIdentity = deliveryVerificationIdentity;
        this.toContact = toContact;
        this.toLatitude = toLatitude;
        this.toLongitude = toLongitude;
        this.comments = comments;
        this.shipperId = shipperId;
        this.shipperName = shipperName;
        this.source = source;
        this.rts = rts;
        this.tags = tags;
        this.jobId = jobId;
        this.deliveryVerificationMode = deliveryVerificationMode;
    }

    /**
     * Leaves every field null, for code that fills fields afterwards; Gson, for example, can build
     * objects through a no-argument constructor.
     */
    public Parcel() {
    }

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    private transient ParcelDao myDao;

    /**
     * Cached Job for the to-one relation, valid only while job__resolvedKey equals jobId.
     */
    private Job job;

    /**
     * Holds the jobId in force when job was last loaded or set. While it is null, getJob queries
     * on its next call. Because it is transient, Gson leaves it out.
     */
    private transient Long job__resolvedKey;

    /**
     * toLatitude, toLongitude, comments, shipperId, shipperName, source, status and rts are not
     * written by writeToParcel, so after a trip through an android.os.Parcel they come back null.
     */
    private Double toLatitude;
    private Double toLongitude;
    private String comments;
    @SerializedName("shipper_id")
    private Integer shipperId;

    @SerializedName("shipper_name")
    private String shipperName;

    private String source;
    private String status;

    @SerializedName("rts")
    private Boolean rts;

    /**
     * Gson fills this from the JSON array call_to_actions; when it is present, getCallToActions
     * returns it without querying the database.
     */
    @SerializedName("call_to_actions")
    private List<CallToAction> callToActions;

    /**
     * Carried through the android.os.Parcel as a string list; after unmarshalling it is always a
     * new ArrayList.
     */
    @SerializedName("tags")
    private List<String> tags;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Every read consumes bytes, so
     * adding, removing or reordering a field on one side only would shift every later value. Each
     * nullable Long, Integer and Double comes after a presence byte: 0 means null and nothing else
     * was written, and any other value means the number follows.
     */
    protected Parcel(android.os.Parcel in) {
        if (in.readByte() == 0) {
            parcelId = null;
        } else {
            parcelId = in.readLong();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        trackingId = in.readString();
        stampId = in.readString();
        type = in.readString();
        instruction = in.readString();
        if (in.readByte() == 0) {
            failureReasonId = null;
        } else {
            failureReasonId = in.readInt();
        }
        failureReason = in.readString();
        if (in.readByte() == 0) {
            cod = null;
        } else {
            cod = in.readDouble();
        }
        // Boolean decoding: 0 gives null, 1 gives true, and any other byte gives false.
        // writeToParcel writes 2 for false, which fails the == 1 test and so decodes as false.
        byte tmpIsVanInbounded = in.readByte();
        isVanInbounded = tmpIsVanInbounded == 0 ? null : tmpIsVanInbounded == 1;
        byte tmpAllowReschedule = in.readByte();
        allowReschedule = tmpAllowReschedule == 0 ? null : tmpAllowReschedule == 1;
        parcelSize = in.readString();
        if (in.readByte() == 0) {
            parcelWeight = null;
        } else {
            parcelWeight = in.readDouble();
        }
        toName = in.readString();
        deliveryType = in.readString();
        if (in.readByte() == 0) {
            cashPickup = null;
        } else {
            cashPickup = in.readDouble();
        }
        unlockPinCode = in.readString();
        if (in.readByte() == 0) {
            insuredAmount = null;
        } else {
            insuredAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            insuranceFee = null;
        } else {
            insuranceFee = in.readDouble();
        }
        if (in.readByte() == 0) {
            additionalPrice = null;
        } else {
            additionalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            parcelCost = null;
        } else {
            parcelCost = in.readDouble();
        }
        toProvince = in.readString();
        toCity = in.readString();
        toDistrict = in.readString();
        toAddress1 = in.readString();
        toAddress2 = in.readString();
        confirmationCode = in.readString();
        byte tmpScanRequired = in.readByte();
        scanRequired = tmpScanRequired == 0 ? null : tmpScanRequired == 1;
        byte tmpVaultScanRequired = in.readByte();
        vaultScanRequired = tmpVaultScanRequired == 0 ? null : tmpVaultScanRequired == 1;
        byte tmpStampRequired = in.readByte();
        stampRequired = tmpStampRequired == 0 ? null : tmpStampRequired == 1;
        byte tmpReweighRequired = in.readByte();
        reweighRequired = tmpReweighRequired == 0 ? null : tmpReweighRequired == 1;
        byte tmpDisplayHyperLocalOrderRequired = in.readByte();
        displayHyperLocalOrderRequired = tmpDisplayHyperLocalOrderRequired == 0 ? null : tmpDisplayHyperLocalOrderRequired == 1;
        if (in.readByte() == 0) {
            deliveryOtpValidationCount = null;
        } else {
            deliveryOtpValidationCount = in.readInt();
        }
        verificationMethod = in.readString();
        byte tmpIsEnforceParcelPickupTracking = in.readByte();
        isEnforceParcelPickupTracking = tmpIsEnforceParcelPickupTracking == 0 ? null : tmpIsEnforceParcelPickupTracking == 1;
        if (in.readByte() == 0) {
            dpJobId = null;
        } else {
            dpJobId = in.readLong();
        }
        byte tmpTiedToReservation = in.readByte();
        tiedToReservation = tmpTiedToReservation == 0 ? null : tmpTiedToReservation == 1;
        byte tmpAllowDoorstepDropoff = in.readByte();
        allowDoorstepDropoff = tmpAllowDoorstepDropoff == 0 ? null : tmpAllowDoorstepDropoff == 1;
        byte tmpEnforceDeliveryVerification = in.readByte();
        enforceDeliveryVerification = tmpEnforceDeliveryVerification == 0 ? null : tmpEnforceDeliveryVerification == 1;
        deliveryOtp = in.readString();
        if (in.readByte() == 0) {
            deliveryOtpValidationLimit = null;
        } else {
            deliveryOtpValidationLimit = in.readInt();
        }
        deliveryVerificationIdentity = in.readString();
        toContact = in.readString();
        if (in.readByte() == 0) {
            jobId = null;
        } else {
            jobId = in.readLong();
        }
        deliveryVerificationMode = in.readString();
        // A fresh list is created because readStringList fills an existing list rather than
        // returning a new one.
        tags = new ArrayList<>();
        in.readStringList(tags);
    }

    /**
     * Android rebuilds instances from an android.os.Parcel through this static field, which must
     * be named CREATOR, for example when the object is passed inside an Intent or Bundle.
     */
    public static final Creator<Parcel> CREATOR = new Creator<Parcel>() {
        @Override
        public Parcel createFromParcel(android.os.Parcel in) {
            return new Parcel(in);
        }

        @Override
        public Parcel[] newArray(int size) {
            // Only allocates the array; its slots stay null until the caller fills them.
            return new Parcel[size];
        }
    };

    public Double getToLatitude() {
        return toLatitude;
    }

    public void setToLatitude(final Double toLatitude) {
        this.toLatitude = toLatitude;
    }

    public Double getToLongitude() {
        return toLongitude;
    }

    public void setToLongitude(final Double toLongitude) {
        this.toLongitude = toLongitude;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(final String comments) {
        this.comments = comments;
    }

    public Integer getShipperId() {
        return shipperId;
    }

    public void setShipperId(final Integer shipperId) {
        this.shipperId = shipperId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getDeliveryVerificationMode() {
        return deliveryVerificationMode;
    }

    public void setDeliveryVerificationMode(final String deliveryVerificationMode) {
        this.deliveryVerificationMode = deliveryVerificationMode;
    }

    public Boolean getRts() {
        return rts;
    }

    public void setRts(final Boolean rts) {
        this.rts = rts;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(final String shipperName) {
        this.shipperName = shipperName;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects, such as file descriptors, are flattened into the parcel.
        return 0;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Each nullable number writes a 1 marker followed by its value, or a single 0 for null.
        // For example, cod = 12.5 writes byte 1 then the double 12.5, while cod = null writes only
        // byte 0.
        if (parcelId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(parcelId);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // writeString accepts null and readString gives null back, so String fields need no
        // separate marker.
        dest.writeString(trackingId);
        dest.writeString(stampId);
        dest.writeString(type);
        dest.writeString(instruction);
        if (failureReasonId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(failureReasonId);
        }
        dest.writeString(failureReason);
        if (cod == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cod);
        }
        // Three-state Boolean encoding: null becomes 0, true becomes 1 and false becomes 2,
        // matching the decoding in the constructor.
        dest.writeByte((byte) (isVanInbounded == null ? 0 : isVanInbounded ? 1 : 2));
        dest.writeByte((byte) (allowReschedule == null ? 0 : allowReschedule ? 1 : 2));
        dest.writeString(parcelSize);
        if (parcelWeight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(parcelWeight);
        }
        dest.writeString(toName);
        dest.writeString(deliveryType);
        if (cashPickup == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cashPickup);
        }
        dest.writeString(unlockPinCode);
        if (insuredAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(insuredAmount);
        }
        if (insuranceFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(insuranceFee);
        }
        if (additionalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(additionalPrice);
        }
        if (parcelCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(parcelCost);
        }
        dest.writeString(toProvince);
        dest.writeString(toCity);
        dest.writeString(toDistrict);
        dest.writeString(toAddress1);
        dest.writeString(toAddress2);
        dest.writeString(confirmationCode);
        dest.writeByte((byte) (scanRequired == null ? 0 : scanRequired ? 1 : 2));
        dest.writeByte((byte) (vaultScanRequired == null ? 0 : vaultScanRequired ? 1 : 2));
        dest.writeByte((byte) (stampRequired == null ? 0 : stampRequired ? 1 : 2));
        dest.writeByte((byte) (reweighRequired == null ? 0 : reweighRequired ? 1 : 2));
        dest.writeByte((byte) (displayHyperLocalOrderRequired == null ? 0 : displayHyperLocalOrderRequired ? 1 : 2));
        if (deliveryOtpValidationCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deliveryOtpValidationCount);
        }
        dest.writeString(verificationMethod);
        dest.writeByte((byte) (isEnforceParcelPickupTracking == null ? 0 : isEnforceParcelPickupTracking ? 1 : 2));
        if (dpJobId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dpJobId);
        }
        dest.writeByte((byte) (tiedToReservation == null ? 0 : tiedToReservation ? 1 : 2));
        dest.writeByte((byte) (allowDoorstepDropoff == null ? 0 : allowDoorstepDropoff ? 1 : 2));
        dest.writeByte((byte) (enforceDeliveryVerification == null ? 0 : enforceDeliveryVerification ? 1 : 2));
        dest.writeString(deliveryOtp);
        if (deliveryOtpValidationLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deliveryOtpValidationLimit);
        }
        dest.writeString(deliveryVerificationIdentity);
        dest.writeString(toContact);
        if (jobId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(jobId);
        }
        // These are the last two entries of the stream and must stay last in both methods; the
        // constructor reads tags back into a new ArrayList.
        dest.writeString(deliveryVerificationMode);
        dest.writeStringList(tags);
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public Job getJob() {
        // Reads jobId once, so the comparison, the load and the stored key all use the same value.
        Long __key = this.jobId;
        // Reloads when nothing has been resolved yet or when jobId has changed since the last
        // load. For example, after job 5 is loaded, setting jobId to 9 makes the next call load
        // job 9. With a null jobId the resolved key stays null, so every call takes this branch.
        if (job__resolvedKey == null || !job__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            JobDao targetDao = daoSession.getJobDao();
            // Looks the Job up by key through the session's JobDao; the result is null if no row
            // has that key.
            Job jobNew = targetDao.load(__key);
            // The Job and its key are stored together under the instance lock, the same lock
            // setJob uses.
            synchronized (this) {
                job = jobNew;
                job__resolvedKey = __key;
            }
        }
        return job;
    }

    public void setJob(Job job) {
        // Sets job, jobId and the resolved key in one locked step. Because the resolved key equals
        // the new jobId, the next getJob returns this object without a query. For example,
        // setJob(j) with j.getJobId() equal to 7 leaves jobId and job__resolvedKey both at 7, and
        // setJob(null) sets both to null.
        synchronized (this) {
            this.job = job;
            jobId = job == null ? null : job.getJobId();
            job__resolvedKey = jobId;
        }
    }

    /**
     * Attaches the entity to a session, or detaches it when passed null. myDao comes from the same
     * session, so delete, refresh, update and both lazy relations depend on this call having run.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getParcelDao() : null;
    }
}
