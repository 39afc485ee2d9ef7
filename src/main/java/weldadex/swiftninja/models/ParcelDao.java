/*
 * Maps Parcel entities to and from rows of the SQLite table "Parcel" through greenDAO's
 * AbstractDao, keyed by the auto-incremented _id column. Properties fixes each column's ordinal.
 * That ordinal is shared by the column order in createTable, the 1-based bind slots in both
 * bindValues overloads (ordinal + 1) and the cursor reads in readEntity (offset + ordinal), so all
 * four must change together. The tags list is stored as one TEXT value and read back through a
 * single OrderTag converter. Parcels point at a Job row through JOB_ID: _queryJob_Parcels lists
 * the parcels of one job, and the deep-load methods join the Job table in one SELECT and fill each
 * Parcel's job from the same cursor row, which needs the DaoSession from the two-argument
 * constructor.
 */
package weldadex.swiftninja.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.enums.OrderTag;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Parcel is the entity type and Long the key type. The key is the parcelId field stored in _id,
 * not the separate id field.
 */
public class ParcelDao extends AbstractDao<Parcel, Long> {

    /**
     * The same table name is also written out literally in createTable, dropTable and
     * getSelectDeep, so a rename has to touch all of them.
     */
    public static final String TABLENAME = "Parcel";

    /** Properties of entity Parcel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, the Java type, the field name, whether it is the
         * primary key, and the column name. ParcelId is the only one flagged as primary key, and
         * it maps to _id.
         */
        public final static Property ParcelId = new Property(0, Long.class, "parcelId", true, "_id");
        /**
         * Id is an ordinary nullable INTEGER column with no key role in this DAO; row identity
         * comes only from ParcelId.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "id");
        public final static Property TrackingId = new Property(2, String.class, "trackingId", false, "tracking_id");
        public final static Property StampId = new Property(3, String.class, "stampId", false, "stamp_id");
        public final static Property Type = new Property(4, String.class, "type", false, "type");
        public final static Property Instruction = new Property(5, String.class, "instruction", false, "instruction");
        public final static Property Status = new Property(6, String.class, "status", false, "status");
        public final static Property FailureReasonId = new Property(7, Integer.class, "failureReasonId", false, "failure_reason_id");
        public final static Property FailureReason = new Property(8, String.class, "failureReason", false, "failure_reason");
        public final static Property Cod = new Property(9, Double.class, "cod", false, "cod");
        public final static Property IsVanInbounded = new Property(10, Boolean.class, "isVanInbounded", false, "is_van_inbounded");
        public final static Property AllowReschedule = new Property(11, Boolean.class, "allowReschedule", false, "allow_reschedule");
        public final static Property ParcelSize = new Property(12, String.class, "parcelSize", false, "parcel_size");
        public final static Property ParcelWeight = new Property(13, Double.class, "parcelWeight", false, "parcel_weight");
        public final static Property ToName = new Property(14, String.class, "toName", false, "to_name");
        public final static Property DeliveryType = new Property(15, String.class, "deliveryType", false, "delivery_type");
        public final static Property CashPickup = new Property(16, Double.class, "cashPickup", false, "cash_pickup");
        public final static Property UnlockPinCode = new Property(17, String.class, "unlockPinCode", false, "unlock_pin_code");
        public final static Property InsuredAmount = new Property(18, Double.class, "insuredAmount", false, "insured_amount");
        public final static Property InsuranceFee = new Property(19, Double.class, "insuranceFee", false, "insurance_fee");
        public final static Property AdditionalPrice = new Property(20, Double.class, "additionalPrice", false, "additional_price");
        public final static Property ParcelCost = new Property(21, Double.class, "parcelCost", false, "parcel_cost");
        public final static Property ToProvince = new Property(22, String.class, "toProvince", false, "to_province");
        public final static Property ToCity = new Property(23, String.class, "toCity", false, "to_city");
        public final static Property ToDistrict = new Property(24, String.class, "toDistrict", false, "to_district");
        public final static Property ToAddress1 = new Property(25, String.class, "toAddress1", false, "to_address_1");
        public final static Property ToAddress2 = new Property(26, String.class, "toAddress2", false, "to_address_2");
        public final static Property ScanRequired = new Property(27, Boolean.class, "scanRequired", false, "scan_required");
        public final static Property VaultScanRequired = new Property(28, Boolean.class, "vaultScanRequired", false, "vault_scan_required");
        public final static Property StampRequired = new Property(29, Boolean.class, "stampRequired", false, "stamp_required");
        public final static Property ReweighRequired = new Property(30, Boolean.class, "reweighRequired", false, "reweigh_required");
        public final static Property DisplayHyperLocalOrderRequired = new Property(31, Boolean.class, "displayHyperLocalOrderRequired", false, "display_hyper_local_order_required");
        public final static Property DeliveryOtpValidationCount = new Property(32, Integer.class, "deliveryOtpValidationCount", false, "delivery_otp_validation_count");
        public final static Property VerificationMethod = new Property(33, String.class, "verificationMethod", false, "verification_method");
        public final static Property ConfirmationCode = new Property(34, String.class, "confirmationCode", false, "confirmation_code");
        public final static Property IsEnforceParcelPickupTracking = new Property(35, Boolean.class, "isEnforceParcelPickupTracking", false, "enforce_parcel_pickup_tracking");
        public final static Property DpJobId = new Property(36, Long.class, "dpJobId", false, "dp_job_id");
        public final static Property TiedToReservation = new Property(37, Boolean.class, "tiedToReservation", false, "tied_to_reservation");
        public final static Property AllowDoorstepDropoff = new Property(38, Boolean.class, "allowDoorstepDropoff", false, "allow_doorstep_dropoff");
        public final static Property EnforceDeliveryVerification = new Property(39, Boolean.class, "enforceDeliveryVerification", false, "enforce_delivery_verification");
        public final static Property DeliveryOtp = new Property(40, String.class, "deliveryOtp", false, "delivery_otp");
        public final static Property DeliveryOtpValidationLimit = new Property(41, Integer.class, "deliveryOtpValidationLimit", false, "delivery_otp_validation_limit");
        public final static Property DeliveryVerificationIdentity = new Property(42, String.class, "deliveryVerificationIdentity", false, "delivery_verification_identity");
        public final static Property ToContact = new Property(43, String.class, "toContact", false, "to_contact");
        public final static Property ToLatitude = new Property(44, Double.class, "toLatitude", false, "to_latitude");
        public final static Property ToLongitude = new Property(45, Double.class, "toLongitude", false, "to_longitude");
        public final static Property Comments = new Property(46, String.class, "comments", false, "comments");
        public final static Property ShipperId = new Property(47, Integer.class, "shipperId", false, "shipper_id");
        public final static Property ShipperName = new Property(48, String.class, "shipperName", false, "shipper_name");
        public final static Property Source = new Property(49, String.class, "source", false, "source");
        public final static Property Rts = new Property(50, Boolean.class, "rts", false, "rts");
        /**
         * TAGS and JOB_ID are the only column names written in upper case here. getSelectDeep
         * repeats "JOB_ID" literally in its join, so a rename has to reach that string too.
         */
        public final static Property Tags = new Property(51, String.class, "tags", false, "TAGS");
        /**
         * JobId holds the Job row's key. _queryJob_Parcels filters on it, and the deep join
         * matches it against the Job table's _id.
         */
        public final static Property JobId = new Property(52, Long.class, "jobId", false, "JOB_ID");
        /**
         * Ordinal 53 is the last of 54 columns. getAllColumns().length is therefore 54, and in a
         * deep-load row the Job columns start at cursor index 54.
         */
        public final static Property DeliveryVerificationMode = new Property(53, String.class, "deliveryVerificationMode", false, "delivery_verification_mode");
    }

    /**
     * One converter instance turns the tags list into a single TEXT value and back. Both
     * bindValues overloads and both readEntity methods use it, so stored and read forms always go
     * through the same conversion.
     */
    private final OrderTag.OrderTagConverter tagsConverter = new OrderTag.OrderTagConverter();
    /**
     * Stays null when the one-argument constructor is used. attachEntity, getSelectDeep and
     * loadCurrentDeep all read it.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first call of _queryJob_Parcels and then reused for every job id;
     * creation is guarded by synchronized(this).
     */
    private Query<Parcel> job_ParcelsQuery;
    /**
     * Caches the deep SELECT text. It is filled on first use without a lock, but every build
     * produces the same string, so two threads racing here only repeat the work.
     */
    private String selectDeep;

    /**
     * Leaves daoSession null. Entities attached through this instance receive a null session, and
     * the deep-load methods cannot reach the Job DAO.
     */
    public ParcelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The base class receives the session as well. The local copy is what attachEntity hands to
     * entities and what the deep loads use to find the Job DAO.
     */
    public ParcelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement succeeds when the table is already there. Without
        // it, CREATE TABLE fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order. Booleans are stored as INTEGER, Doubles
        // as REAL, and the tags list as TEXT. INTEGER PRIMARY KEY AUTOINCREMENT makes _id the
        // SQLite rowid and keeps keys of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"Parcel\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: parcelId
                "\"id\" INTEGER," + // 1: id
                "\"tracking_id\" TEXT," + // 2: trackingId
                "\"stamp_id\" TEXT," + // 3: stampId
                "\"type\" TEXT," + // 4: type
                "\"instruction\" TEXT," + // 5: instruction
                "\"status\" TEXT," + // 6: status
                "\"failure_reason_id\" INTEGER," + // 7: failureReasonId
                "\"failure_reason\" TEXT," + // 8: failureReason
                "\"cod\" REAL," + // 9: cod
                "\"is_van_inbounded\" INTEGER," + // 10: isVanInbounded
                "\"allow_reschedule\" INTEGER," + // 11: allowReschedule
                "\"parcel_size\" TEXT," + // 12: parcelSize
                "\"parcel_weight\" REAL," + // 13: parcelWeight
                "\"to_name\" TEXT," + // 14: toName
                "\"delivery_type\" TEXT," + // 15: deliveryType
                "\"cash_pickup\" REAL," + // 16: cashPickup
                "\"unlock_pin_code\" TEXT," + // 17: unlockPinCode
                "\"insured_amount\" REAL," + // 18: insuredAmount
                "\"insurance_fee\" REAL," + // 19: insuranceFee
                "\"additional_price\" REAL," + // 20: additionalPrice
                "\"parcel_cost\" REAL," + // 21: parcelCost
                "\"to_province\" TEXT," + // 22: toProvince
                "\"to_city\" TEXT," + // 23: toCity
                "\"to_district\" TEXT," + // 24: toDistrict
                "\"to_address_1\" TEXT," + // 25: toAddress1
                "\"to_address_2\" TEXT," + // 26: toAddress2
                "\"scan_required\" INTEGER," + // 27: scanRequired
                "\"vault_scan_required\" INTEGER," + // 28: vaultScanRequired
                "\"stamp_required\" INTEGER," + // 29: stampRequired
                "\"reweigh_required\" INTEGER," + // 30: reweighRequired
                "\"display_hyper_local_order_required\" INTEGER," + // 31: displayHyperLocalOrderRequired
                "\"delivery_otp_validation_count\" INTEGER," + // 32: deliveryOtpValidationCount
                "\"verification_method\" TEXT," + // 33: verificationMethod
                "\"confirmation_code\" TEXT," + // 34: confirmationCode
                "\"enforce_parcel_pickup_tracking\" INTEGER," + // 35: isEnforceParcelPickupTracking
                "\"dp_job_id\" INTEGER," + // 36: dpJobId
                "\"tied_to_reservation\" INTEGER," + // 37: tiedToReservation
                "\"allow_doorstep_dropoff\" INTEGER," + // 38: allowDoorstepDropoff
                "\"enforce_delivery_verification\" INTEGER," + // 39: enforceDeliveryVerification
                "\"delivery_otp\" TEXT," + // 40: deliveryOtp
                "\"delivery_otp_validation_limit\" INTEGER," + // 41: deliveryOtpValidationLimit
                "\"delivery_verification_identity\" TEXT," + // 42: deliveryVerificationIdentity
                "\"to_contact\" TEXT," + // 43: toContact
                "\"to_latitude\" REAL," + // 44: toLatitude
                "\"to_longitude\" REAL," + // 45: toLongitude
                "\"comments\" TEXT," + // 46: comments
                "\"shipper_id\" INTEGER," + // 47: shipperId
                "\"shipper_name\" TEXT," + // 48: shipperName
                "\"source\" TEXT," + // 49: source
                "\"rts\" INTEGER," + // 50: rts
                "\"TAGS\" TEXT," + // 51: tags
                "\"JOB_ID\" INTEGER," + // 52: jobId
                "\"delivery_verification_mode\" TEXT);"); // 53: deliveryVerificationMode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, a missing table causes no error. Dropping the table removes every
        // stored parcel.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Parcel\"";
        db.execSQL(sql);
    }

    /**
     * Binds one Parcel into a prepared insert or update statement. Slot numbers are ordinal + 1
     * because SQLite parameters are 1-based; for example, trackingId has ordinal 2 and binds at
     * slot 3. A null field is simply not bound, so its column is written as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Parcel entity) {
        // The statement is reused across entities. Without this clear, a field that is null on
        // this entity would keep the value bound for the previous one.
        stmt.clearBindings();
 
        // A new entity has a null parcelId, so slot 1 stays NULL and SQLite assigns a fresh _id.
        // updateKeyAfterInsert then copies that value back into the entity.
        Long parcelId = entity.getParcelId();
        if (parcelId != null) {
            stmt.bindLong(1, parcelId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String trackingId = entity.getTrackingId();
        if (trackingId != null) {
            stmt.bindString(3, trackingId);
        }
 
        String stampId = entity.getStampId();
        if (stampId != null) {
            stmt.bindString(4, stampId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        String instruction = entity.getInstruction();
        if (instruction != null) {
            stmt.bindString(6, instruction);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }
 
        // Integer values are widened to long by bindLong. readEntity reads them back with getInt.
        Integer failureReasonId = entity.getFailureReasonId();
        if (failureReasonId != null) {
            stmt.bindLong(8, failureReasonId);
        }
 
        String failureReason = entity.getFailureReason();
        if (failureReason != null) {
            stmt.bindString(9, failureReason);
        }
 
        Double cod = entity.getCod();
        if (cod != null) {
            stmt.bindDouble(10, cod);
        }
 
        // true is stored as 1 and false as 0. On the way back, readEntity turns any nonzero value
        // into true.
        Boolean isVanInbounded = entity.getIsVanInbounded();
        if (isVanInbounded != null) {
            stmt.bindLong(11, isVanInbounded ? 1L: 0L);
        }
 
        Boolean allowReschedule = entity.getAllowReschedule();
        if (allowReschedule != null) {
            stmt.bindLong(12, allowReschedule ? 1L: 0L);
        }
 
        String parcelSize = entity.getParcelSize();
        if (parcelSize != null) {
            stmt.bindString(13, parcelSize);
        }
 
        Double parcelWeight = entity.getParcelWeight();
        if (parcelWeight != null) {
            stmt.bindDouble(14, parcelWeight);
        }
 
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(15, toName);
        }
 
        String deliveryType = entity.getDeliveryType();
        if (deliveryType != null) {
            stmt.bindString(16, deliveryType);
        }
 
        Double cashPickup = entity.getCashPickup();
        if (cashPickup != null) {
            stmt.bindDouble(17, cashPickup);
        }
 
        String unlockPinCode = entity.getUnlockPinCode();
        if (unlockPinCode != null) {
            stmt.bindString(18, unlockPinCode);
        }
 
        Double insuredAmount = entity.getInsuredAmount();
        if (insuredAmount != null) {
            stmt.bindDouble(19, insuredAmount);
        }
 
        Double insuranceFee = entity.getInsuranceFee();
        if (insuranceFee != null) {
            stmt.bindDouble(20, insuranceFee);
        }
 
        Double additionalPrice = entity.getAdditionalPrice();
        if (additionalPrice != null) {
            stmt.bindDouble(21, additionalPrice);
        }
 
        Double parcelCost = entity.getParcelCost();
        if (parcelCost != null) {
            stmt.bindDouble(22, parcelCost);
        }
 
        String toProvince = entity.getToProvince();
        if (toProvince != null) {
            stmt.bindString(23, toProvince);
        }
 
        String toCity = entity.getToCity();
        if (toCity != null) {
            stmt.bindString(24, toCity);
        }
 
        String toDistrict = entity.getToDistrict();
        if (toDistrict != null) {
            stmt.bindString(25, toDistrict);
        }
 
        String toAddress1 = entity.getToAddress1();
        if (toAddress1 != null) {
            stmt.bindString(26, toAddress1);
        }
 
        String toAddress2 = entity.getToAddress2();
        if (toAddress2 != null) {
            stmt.bindString(27, toAddress2);
        }
 
        Boolean scanRequired = entity.getScanRequired();
        if (scanRequired != null) {
            stmt.bindLong(28, scanRequired ? 1L: 0L);
        }
 
        Boolean vaultScanRequired = entity.getVaultScanRequired();
        if (vaultScanRequired != null) {
            stmt.bindLong(29, vaultScanRequired ? 1L: 0L);
        }
 
        Boolean stampRequired = entity.getStampRequired();
        if (stampRequired != null) {
            stmt.bindLong(30, stampRequired ? 1L: 0L);
        }
 
        Boolean reweighRequired = entity.getReweighRequired();
        if (reweighRequired != null) {
            stmt.bindLong(31, reweighRequired ? 1L: 0L);
        }
 
        Boolean displayHyperLocalOrderRequired = entity.getDisplayHyperLocalOrderRequired();
        if (displayHyperLocalOrderRequired != null) {
            stmt.bindLong(32, displayHyperLocalOrderRequired ? 1L: 0L);
        }
 
        Integer deliveryOtpValidationCount = entity.getDeliveryOtpValidationCount();
        if (deliveryOtpValidationCount != null) {
            stmt.bindLong(33, deliveryOtpValidationCount);
        }
 
        String verificationMethod = entity.getVerificationMethod();
        if (verificationMethod != null) {
            stmt.bindString(34, verificationMethod);
        }
 
        String confirmationCode = entity.getConfirmationCode();
        if (confirmationCode != null) {
            stmt.bindString(35, confirmationCode);
        }
 
        Boolean isEnforceParcelPickupTracking = entity.getIsEnforceParcelPickupTracking();
        if (isEnforceParcelPickupTracking != null) {
            stmt.bindLong(36, isEnforceParcelPickupTracking ? 1L: 0L);
        }
 
        Long dpJobId = entity.getDpJobId();
        if (dpJobId != null) {
            stmt.bindLong(37, dpJobId);
        }
 
        Boolean tiedToReservation = entity.getTiedToReservation();
        if (tiedToReservation != null) {
            stmt.bindLong(38, tiedToReservation ? 1L: 0L);
        }
 
        Boolean allowDoorstepDropoff = entity.getAllowDoorstepDropoff();
        if (allowDoorstepDropoff != null) {
            stmt.bindLong(39, allowDoorstepDropoff ? 1L: 0L);
        }
 
        Boolean enforceDeliveryVerification = entity.getEnforceDeliveryVerification();
        if (enforceDeliveryVerification != null) {
            stmt.bindLong(40, enforceDeliveryVerification ? 1L: 0L);
        }
 
        String deliveryOtp = entity.getDeliveryOtp();
        if (deliveryOtp != null) {
            stmt.bindString(41, deliveryOtp);
        }
 
        Integer deliveryOtpValidationLimit = entity.getDeliveryOtpValidationLimit();
        if (deliveryOtpValidationLimit != null) {
            stmt.bindLong(42, deliveryOtpValidationLimit);
        }
 
        String deliveryVerificationIdentity = entity.getDeliveryVerificationIdentity();
        if (deliveryVerificationIdentity != null) {
            stmt.bindString(43, deliveryVerificationIdentity);
        }
 
        String toContact = entity.getToContact();
        if (toContact != null) {
            stmt.bindString(44, toContact);
        }
 
        Double toLatitude = entity.getToLatitude();
        if (toLatitude != null) {
            stmt.bindDouble(45, toLatitude);
        }
 
        Double toLongitude = entity.getToLongitude();
        if (toLongitude != null) {
            stmt.bindDouble(46, toLongitude);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(47, comments);
        }
 
        Integer shipperId = entity.getShipperId();
        if (shipperId != null) {
            stmt.bindLong(48, shipperId);
        }
 
        String shipperName = entity.getShipperName();
        if (shipperName != null) {
            stmt.bindString(49, shipperName);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(50, source);
        }
 
        Boolean rts = entity.getRts();
        if (rts != null) {
            stmt.bindLong(51, rts ? 1L: 0L);
        }
 
        // The list is stored as the converter's single string. A null list leaves the column NULL,
        // while an empty list is still passed through the converter and stored as whatever it
        // returns.
        List<String> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(52, tagsConverter.convertToDatabaseValue(tags));
        }
 
        // jobId fills slot 53, which is the JOB_ID column that _queryJob_Parcels filters on and
        // getSelectDeep joins through.
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(53, jobId);
        }
 
        String deliveryVerificationMode = entity.getDeliveryVerificationMode();
        if (deliveryVerificationMode != null) {
            stmt.bindString(54, deliveryVerificationMode);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
     * overloads bind the same 54 slots in the same order and must be edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Parcel entity) {
        // Cleared for the same reason as in the other overload: unbound slots must not carry
        // values left over from the previous entity.
        stmt.clearBindings();
 
        Long parcelId = entity.getParcelId();
        if (parcelId != null) {
            stmt.bindLong(1, parcelId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String trackingId = entity.getTrackingId();
        if (trackingId != null) {
            stmt.bindString(3, trackingId);
        }
 
        String stampId = entity.getStampId();
        if (stampId != null) {
            stmt.bindString(4, stampId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        String instruction = entity.getInstruction();
        if (instruction != null) {
            stmt.bindString(6, instruction);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }
 
        Integer failureReasonId = entity.getFailureReasonId();
        if (failureReasonId != null) {
            stmt.bindLong(8, failureReasonId);
        }
 
        String failureReason = entity.getFailureReason();
        if (failureReason != null) {
            stmt.bindString(9, failureReason);
        }
 
        Double cod = entity.getCod();
        if (cod != null) {
            stmt.bindDouble(10, cod);
        }
 
        Boolean isVanInbounded = entity.getIsVanInbounded();
        if (isVanInbounded != null) {
            stmt.bindLong(11, isVanInbounded ? 1L: 0L);
        }
 
        Boolean allowReschedule = entity.getAllowReschedule();
        if (allowReschedule != null) {
            stmt.bindLong(12, allowReschedule ? 1L: 0L);
        }
 
        String parcelSize = entity.getParcelSize();
        if (parcelSize != null) {
            stmt.bindString(13, parcelSize);
        }
 
        Double parcelWeight = entity.getParcelWeight();
        if (parcelWeight != null) {
            stmt.bindDouble(14, parcelWeight);
        }
 
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(15, toName);
        }
 
        String deliveryType = entity.getDeliveryType();
        if (deliveryType != null) {
            stmt.bindString(16, deliveryType);
        }
 
        Double cashPickup = entity.getCashPickup();
        if (cashPickup != null) {
            stmt.bindDouble(17, cashPickup);
        }
 
        String unlockPinCode = entity.getUnlockPinCode();
        if (unlockPinCode != null) {
            stmt.bindString(18, unlockPinCode);
        }
 
        Double insuredAmount = entity.getInsuredAmount();
        if (insuredAmount != null) {
            stmt.bindDouble(19, insuredAmount);
        }
 
        Double insuranceFee = entity.getInsuranceFee();
        if (insuranceFee != null) {
            stmt.bindDouble(20, insuranceFee);
        }
 
        Double additionalPrice = entity.getAdditionalPrice();
        if (additionalPrice != null) {
            stmt.bindDouble(21, additionalPrice);
        }
 
        Double parcelCost = entity.getParcelCost();
        if (parcelCost != null) {
            stmt.bindDouble(22, parcelCost);
        }
 
        String toProvince = entity.getToProvince();
        if (toProvince != null) {
            stmt.bindString(23, toProvince);
        }
 
        String toCity = entity.getToCity();
        if (toCity != null) {
            stmt.bindString(24, toCity);
        }
 
        String toDistrict = entity.getToDistrict();
        if (toDistrict != null) {
            stmt.bindString(25, toDistrict);
        }
 
        String toAddress1 = entity.getToAddress1();
        if (toAddress1 != null) {
            stmt.bindString(26, toAddress1);
        }
 
        String toAddress2 = entity.getToAddress2();
        if (toAddress2 != null) {
            stmt.bindString(27, toAddress2);
        }
 
        Boolean scanRequired = entity.getScanRequired();
        if (scanRequired != null) {
            stmt.bindLong(28, scanRequired ? 1L: 0L);
        }
 
        Boolean vaultScanRequired = entity.getVaultScanRequired();
        if (vaultScanRequired != null) {
            stmt.bindLong(29, vaultScanRequired ? 1L: 0L);
        }
 
        Boolean stampRequired = entity.getStampRequired();
        if (stampRequired != null) {
            stmt.bindLong(30, stampRequired ? 1L: 0L);
        }
 
        Boolean reweighRequired = entity.getReweighRequired();
        if (reweighRequired != null) {
            stmt.bindLong(31, reweighRequired ? 1L: 0L);
        }
 
        Boolean displayHyperLocalOrderRequired = entity.getDisplayHyperLocalOrderRequired();
        if (displayHyperLocalOrderRequired != null) {
            stmt.bindLong(32, displayHyperLocalOrderRequired ? 1L: 0L);
        }
 
        Integer deliveryOtpValidationCount = entity.getDeliveryOtpValidationCount();
        if (deliveryOtpValidationCount != null) {
            stmt.bindLong(33, deliveryOtpValidationCount);
        }
 
        String verificationMethod = entity.getVerificationMethod();
        if (verificationMethod != null) {
            stmt.bindString(34, verificationMethod);
        }
 
        String confirmationCode = entity.getConfirmationCode();
        if (confirmationCode != null) {
            stmt.bindString(35, confirmationCode);
        }
 
        Boolean isEnforceParcelPickupTracking = entity.getIsEnforceParcelPickupTracking();
        if (isEnforceParcelPickupTracking != null) {
            stmt.bindLong(36, isEnforceParcelPickupTracking ? 1L: 0L);
        }
 
        Long dpJobId = entity.getDpJobId();
        if (dpJobId != null) {
            stmt.bindLong(37, dpJobId);
        }
 
        Boolean tiedToReservation = entity.getTiedToReservation();
        if (tiedToReservation != null) {
            stmt.bindLong(38, tiedToReservation ? 1L: 0L);
        }
 
        Boolean allowDoorstepDropoff = entity.getAllowDoorstepDropoff();
        if (allowDoorstepDropoff != null) {
            stmt.bindLong(39, allowDoorstepDropoff ? 1L: 0L);
        }
 
        Boolean enforceDeliveryVerification = entity.getEnforceDeliveryVerification();
        if (enforceDeliveryVerification != null) {
            stmt.bindLong(40, enforceDeliveryVerification ? 1L: 0L);
        }
 
        String deliveryOtp = entity.getDeliveryOtp();
        if (deliveryOtp != null) {
            stmt.bindString(41, deliveryOtp);
        }
 
        Integer deliveryOtpValidationLimit = entity.getDeliveryOtpValidationLimit();
        if (deliveryOtpValidationLimit != null) {
            stmt.bindLong(42, deliveryOtpValidationLimit);
        }
 
        String deliveryVerificationIdentity = entity.getDeliveryVerificationIdentity();
        if (deliveryVerificationIdentity != null) {
            stmt.bindString(43, deliveryVerificationIdentity);
        }
 
        String toContact = entity.getToContact();
        if (toContact != null) {
            stmt.bindString(44, toContact);
        }
 
        Double toLatitude = entity.getToLatitude();
        if (toLatitude != null) {
            stmt.bindDouble(45, toLatitude);
        }
 
        Double toLongitude = entity.getToLongitude();
        if (toLongitude != null) {
            stmt.bindDouble(46, toLongitude);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(47, comments);
        }
 
        Integer shipperId = entity.getShipperId();
        if (shipperId != null) {
            stmt.bindLong(48, shipperId);
        }
 
        String shipperName = entity.getShipperName();
        if (shipperName != null) {
            stmt.bindString(49, shipperName);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(50, source);
        }
 
        Boolean rts = entity.getRts();
        if (rts != null) {
            stmt.bindLong(51, rts ? 1L: 0L);
        }
 
        // Tags use the same converter call as the other overload, so both statement kinds store
        // identical text.
        List<String> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(52, tagsConverter.convertToDatabaseValue(tags));
        }
 
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(53, jobId);
        }
 
        String deliveryVerificationMode = entity.getDeliveryVerificationMode();
        if (deliveryVerificationMode != null) {
            stmt.bindString(54, deliveryVerificationMode);
        }
    }

    /**
     * Runs when greenDAO attaches an entity to this DAO. After the base class has done its part,
     * the entity is given the session, so it holds the session it was loaded or saved through.
     */
    @Override
    protected final void attachEntity(Parcel entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the _id column at offset + 0. A NULL in that column yields a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Parcel from 54 columns, passed to the constructor in ordinal order. The offset
     * lets Parcel's columns sit anywhere in a wider row; deep loads pass 0, so for example toName
     * is read from index 14. Each NULL column becomes null. Boolean columns become getShort(...)
     * != 0, so 1 gives true and 0 gives false. Tags are decoded by the converter.
     */
    @Override
    public Parcel readEntity(Cursor cursor, int offset) {
        Parcel entity = new Parcel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // parcelId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // trackingId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stampId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // instruction
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // failureReasonId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // failureReason
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // cod
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isVanInbounded
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // allowReschedule
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // parcelSize
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // parcelWeight
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // toName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // deliveryType
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // cashPickup
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // unlockPinCode
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // insuredAmount
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // insuranceFee
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // additionalPrice
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // parcelCost
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // toProvince
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // toCity
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // toDistrict
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // toAddress1
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // toAddress2
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // scanRequired
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // vaultScanRequired
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // stampRequired
            cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // reweighRequired
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, // displayHyperLocalOrderRequired
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // deliveryOtpValidationCount
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // verificationMethod
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // confirmationCode
            cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0, // isEnforceParcelPickupTracking
            cursor.isNull(offset + 36) ? null : cursor.getLong(offset + 36), // dpJobId
            cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0, // tiedToReservation
            cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0, // allowDoorstepDropoff
            cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0, // enforceDeliveryVerification
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // deliveryOtp
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41), // deliveryOtpValidationLimit
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // deliveryVerificationIdentity
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // toContact
            cursor.isNull(offset + 44) ? null : cursor.getDouble(offset + 44), // toLatitude
            cursor.isNull(offset + 45) ? null : cursor.getDouble(offset + 45), // toLongitude
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // comments
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // shipperId
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // shipperName
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // source
            cursor.isNull(offset + 50) ? null : cursor.getShort(offset + 50) != 0, // rts
            cursor.isNull(offset + 51) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 51)), // tags
            cursor.isNull(offset + 52) ? null : cursor.getLong(offset + 52), // jobId
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53) // deliveryVerificationMode
        );
        return entity;
    }
     
    /**
     * Overwrites an existing Parcel in place from the same 54 columns in the same order, for
     * example when greenDAO refreshes an entity it already holds. Any column that is NULL sets its
     * field to null, replacing what the object held before.
     */
    @Override
    public void readEntity(Cursor cursor, Parcel entity, int offset) {
        entity.setParcelId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTrackingId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStampId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstruction(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFailureReasonId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setFailureReason(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCod(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setIsVanInbounded(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setAllowReschedule(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setParcelSize(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setParcelWeight(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setToName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDeliveryType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCashPickup(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setUnlockPinCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setInsuredAmount(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setInsuranceFee(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setAdditionalPrice(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setParcelCost(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setToProvince(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setToCity(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setToDistrict(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setToAddress1(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setToAddress2(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setScanRequired(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setVaultScanRequired(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setStampRequired(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        entity.setReweighRequired(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setDisplayHyperLocalOrderRequired(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        entity.setDeliveryOtpValidationCount(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setVerificationMethod(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setConfirmationCode(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIsEnforceParcelPickupTracking(cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0);
        entity.setDpJobId(cursor.isNull(offset + 36) ? null : cursor.getLong(offset + 36));
        entity.setTiedToReservation(cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0);
        entity.setAllowDoorstepDropoff(cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0);
        entity.setEnforceDeliveryVerification(cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0);
        entity.setDeliveryOtp(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setDeliveryOtpValidationLimit(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setDeliveryVerificationIdentity(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setToContact(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setToLatitude(cursor.isNull(offset + 44) ? null : cursor.getDouble(offset + 44));
        entity.setToLongitude(cursor.isNull(offset + 45) ? null : cursor.getDouble(offset + 45));
        entity.setComments(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setShipperId(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setShipperName(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setSource(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setRts(cursor.isNull(offset + 50) ? null : cursor.getShort(offset + 50) != 0);
        // Decodes tags only when the column is not NULL, so a stored NULL becomes a null list
        // rather than a converted empty value.
        entity.setTags(cursor.isNull(offset + 51) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 51)));
        entity.setJobId(cursor.isNull(offset + 52) ? null : cursor.getLong(offset + 52));
        entity.setDeliveryVerificationMode(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
     }
    
    /**
     * Called after an insert. Since _id is INTEGER PRIMARY KEY, the new rowid is the key: if
     * SQLite assigns rowid 17, the entity's parcelId becomes 17 and 17 is returned to the base
     * class.
     */
    @Override
    protected final Long updateKeyAfterInsert(Parcel entity, long rowId) {
        entity.setParcelId(rowId);
        return rowId;
    }
    
    /**
     * Accepts null and returns null for it; otherwise the key is parcelId, which is null until the
     * entity has been inserted.
     */
    @Override
    public Long getKey(Parcel entity) {
        if(entity != null) {
            return entity.getParcelId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity without a check, so callers must pass a non-null Parcel. The result is
     * false while parcelId has not been assigned.
     */
    @Override
    public boolean hasKey(Parcel entity) {
        return entity.getParcelId() != null;
    }

    /**
     * Returning true tells the base class that update and refresh may be used on stored parcels.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query for the parcels that belong to the given job. */
    public List<Parcel> _queryJob_Parcels(Long jobId) {
        // The lock covers only the lazy build, so exactly one Query object is created even when
        // several threads make the first call at once.
        synchronized (this) {
            if (job_ParcelsQuery == null) {
                QueryBuilder<Parcel> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the WHERE clause; the real job id is
                // filled in on every call by setParameter.
                queryBuilder.where(Properties.JobId.eq(null));
                job_ParcelsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance. Setting the parameter
        // on one thread therefore does not change the parameter another thread is running with.
        Query<Parcel> query = job_ParcelsQuery.forCurrentThread();
        query.setParameter(0, jobId);
        // There is no ORDER BY, so parcels come back in whatever order SQLite returns them. A job
        // with no parcels yields an empty list.
        return query.list();
    }

    /**
     * Produces SELECT T.<all Parcel columns>,T0.<all Job columns> FROM Parcel T LEFT JOIN Job T0
     * ON T."JOB_ID"=T0."_id" and caches it. Parcel columns come first, which is what
     * loadCurrentDeep's offsets assume.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Reaches the Job DAO through daoSession, so the deep-load methods require the
            // instance to be built with the two-argument constructor.
            SqlUtils.appendColumns(builder, "T0", daoSession.getJobDao().getAllColumns());
            builder.append(" FROM Parcel T");
            // The LEFT JOIN keeps parcels whose JOB_ID is NULL or matches no Job row. For those
            // parcels every T0 column comes back NULL.
            builder.append(" LEFT JOIN Job T0 ON T.\"JOB_ID\"=T0.\"_id\"");
            // The trailing space lets loadDeep and queryDeep append a WHERE clause directly to the
            // cached text.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Turns one joined row into a Parcel with its job already filled in. lock is passed to
     * loadCurrent and controls whether the identity scope is locked for this single row.
     */
    protected Parcel loadCurrentDeep(Cursor cursor, boolean lock) {
        Parcel entity = loadCurrent(cursor, 0, lock);
        // The Job columns start right after Parcel's 54 columns, so the offset here is 54.
        int offset = getAllColumns().length;

        // The Job is read from the same cursor row through the Job DAO, so no second query runs
        // per parcel.
        entity.setJob(loadCurrentOther(daoSession.getJobDao(), cursor, offset));

        return entity;    
    }

    /**
     * Loads one Parcel with its Job by primary key in a single joined query.
     */
    public Parcel loadDeep(Long key) {
        // Throws unless the entity has exactly one primary-key column; Parcel has one, _id.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the condition T."_id"=? after "WHERE ", with one placeholder for the key column.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a text argument, so key 42 binds as "42" to the single placeholder.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // If moveToFirst finds no row, no parcel has this key and the method returns null.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because only one row is read and no batch-wide lock was taken
            // beforehand.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the exception above and the null
            // return.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Parcel objects. */
    public List<Parcel> loadAllDeepFromCursor(Cursor cursor) {
        // The row count presizes the list and, below, the identity scope.
        int count = cursor.getCount();
        List<Parcel> list = new ArrayList<Parcel>(count);
        
        if (cursor.moveToFirst()) {
            // identityScope is null when the DAO runs without an identity scope, and then no
            // locking happens at all.
            if (identityScope != null) {
                identityScope.lock();
                // The scope is locked once for the whole batch and room is reserved for count
                // entries, which is why each row below is loaded with lock set to false.
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // A do-while is used because moveToFirst has already placed the cursor on the
                    // first row.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally keeps an exception during loading from leaving the identity
                // scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor gives an empty list without any locking. The cursor stays open here;
        // closing it is the caller's job.
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor, but the cursor is closed afterwards even when loading throws.
     */
    protected List<Parcel> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Parcel> queryDeep(String where, String... selectionArg) {
        // The where text is appended straight after the cached SELECT, so it must start with WHERE
        // (or another clause valid at that point) and refer to the aliases T and T0. Each ? is
        // filled from selectionArg in order; for example, "WHERE T.\"status\"=?" needs exactly one
        // argument. An empty string returns every parcel with its job.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
