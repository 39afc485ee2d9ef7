/*
 * Maps PodJobParcel entities to and from the SQLite table PodJobParcel through greenDAO's
 * AbstractDao. The Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes in
 * bindValues and the cursor offsets in readEntity all describe the same 36 columns in the same
 * order. Writes go through bindValues, and after an insert updateKeyAfterInsert copies the new row
 * id into the entity. Reads go through readEntity, and attachEntity hands each attached entity the
 * session. Two cached to-many queries return the parcels whose POD_JOB_ID or POD_ID equals a
 * parent key, and the deep loaders share one cached SELECT that left-joins PodJob and Pod and
 * splits each row into three entities by column offset.
 */
package weldadex.swiftninja.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "PodJobParcel".
*/
@SuppressWarnings({"unchecked", "unused"})
public class PodJobParcelDao extends AbstractDao<PodJobParcel, Long> {

    // Table name as quoted in createTable, dropTable and the FROM clause of getSelectDeep;
    // changing it here alone does not rename the table in those statements.
    public static final String TABLENAME = "PodJobParcel";

    /**
     * Properties of entity PodJobParcel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the _id column and filled by SQLite on insert.
         * Every ordinal here equals the cursor index used by readEntity and is one less than the
         * bind index used by bindValues: for example, TrackingId is ordinal 2, read at offset + 2
         * and bound at index 3.
         */
        public static final Property PodJobParcelId = new Property(0, Long.class, "podJobParcelId", true, "_id");
        /**
         * This is an ordinary nullable INTEGER column, separate from the primary key; the table
         * declares no unique constraint on it.
         */
        public static final Property Id = new Property(1, Long.class, "id", false, "id");
        public static final Property TrackingId = new Property(2, String.class, "trackingId", false, "tracking_id");
        public static final Property StampId = new Property(3, String.class, "stampId", false, "stamp_id");
        public static final Property Type = new Property(4, String.class, "type", false, "type");
        public static final Property Instruction = new Property(5, String.class, "instruction", false, "instruction");
        public static final Property Action = new Property(6, String.class, "action", false, "action");
        public static final Property Status = new Property(7, String.class, "status", false, "status");
        /**
         * Integer properties are written with bindLong and read back with getInt.
         */
        public static final Property FailureReasonId = new Property(8, Integer.class, "failureReasonId", false, "failure_reason_id");
        public static final Property FailureReason = new Property(9, String.class, "failureReason", false, "failure_reason");
        public static final Property Cod = new Property(10, Double.class, "cod", false, "cod");
        /**
         * Boolean properties live in INTEGER columns as 1 or 0 and are read back as true for any
         * non-zero value; a null Boolean stays NULL rather than becoming false.
         */
        public static final Property IsVanInbounded = new Property(11, Boolean.class, "isVanInbounded", false, "is_van_inbounded");
        public static final Property AllowReschedule = new Property(12, Boolean.class, "allowReschedule", false, "allow_reschedule");
        public static final Property ParcelSize = new Property(13, String.class, "parcelSize", false, "parcel_size");
        public static final Property ParcelWeight = new Property(14, Double.class, "parcelWeight", false, "parcel_weight");
        public static final Property DeliveryType = new Property(15, String.class, "deliveryType", false, "delivery_type");
        public static final Property CashPickup = new Property(16, Double.class, "cashPickup", false, "cash_pickup");
        public static final Property InsuredAmount = new Property(17, Double.class, "insuredAmount", false, "insured_amount");
        public static final Property InsuranceFee = new Property(18, Double.class, "insuranceFee", false, "insurance_fee");
        public static final Property Total = new Property(19, Double.class, "total", false, "total");
        public static final Property ParcelCost = new Property(20, Double.class, "parcelCost", false, "parcel_cost");
        public static final Property ToProvince = new Property(21, String.class, "toProvince", false, "to_province");
        public static final Property ToCity = new Property(22, String.class, "toCity", false, "to_city");
        public static final Property ToDistrict = new Property(23, String.class, "toDistrict", false, "to_district");
        public static final Property ToAddress1 = new Property(24, String.class, "toAddress1", false, "to_address_1");
        public static final Property ToAddress2 = new Property(25, String.class, "toAddress2", false, "to_address_2");
        public static final Property VerificationMethod = new Property(26, String.class, "verificationMethod", false, "verification_method");
        public static final Property DpJobId = new Property(27, Long.class, "dpJobId", false, "dp_job_id");
        public static final Property ToLatitude = new Property(28, Double.class, "toLatitude", false, "to_latitude");
        public static final Property ToLongitude = new Property(29, Double.class, "toLongitude", false, "to_longitude");
        public static final Property Comments = new Property(30, String.class, "comments", false, "comments");
        public static final Property ShipperId = new Property(31, Integer.class, "shipperId", false, "shipper_id");
        public static final Property Source = new Property(32, String.class, "source", false, "source");
        public static final Property Rts = new Property(33, Boolean.class, "rts", false, "rts");
        /**
         * The two foreign-key columns use upper-case names, unlike the others, and the join
         * conditions in getSelectDeep spell them exactly this way.
         */
        public static final Property PodJobId = new Property(34, Long.class, "podJobId", false, "POD_JOB_ID");
        public static final Property PodId = new Property(35, Long.class, "podId", false, "POD_ID");
    }

    // Used by attachEntity and by the deep loaders to reach the PodJob and Pod DAOs; it stays null
    // when the one-argument constructor is used, so deep loading needs the two-argument form.
    private DaoSession daoSession;

    // Built lazily on first use and then reused; before setting the parent key, each call takes
    // its own per-thread copy via forCurrentThread.
    private Query<PodJobParcel> podJob_ParcelsQuery;
    private Query<PodJobParcel> pod_ExceptionParcelsQuery;

    // With no session, attachEntity hands entities a null session, and the deep loaders have no
    // way to reach the other DAOs.
    public PodJobParcelDao(DaoConfig config) {
        super(config);
    }
    
    public PodJobParcelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. AUTOINCREMENT on _id means SQLite
        // does not reuse the row id of a deleted row for a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"PodJobParcel\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: podJobParcelId
                "\"id\" INTEGER," + // 1: id
                "\"tracking_id\" TEXT," + // 2: trackingId
                "\"stamp_id\" TEXT," + // 3: stampId
                "\"type\" TEXT," + // 4: type
                "\"instruction\" TEXT," + // 5: instruction
                "\"action\" TEXT," + // 6: action
                "\"status\" TEXT," + // 7: status
                "\"failure_reason_id\" INTEGER," + // 8: failureReasonId
                "\"failure_reason\" TEXT," + // 9: failureReason
                "\"cod\" REAL," + // 10: cod
                "\"is_van_inbounded\" INTEGER," + // 11: isVanInbounded
                "\"allow_reschedule\" INTEGER," + // 12: allowReschedule
                "\"parcel_size\" TEXT," + // 13: parcelSize
                "\"parcel_weight\" REAL," + // 14: parcelWeight
                "\"delivery_type\" TEXT," + // 15: deliveryType
                "\"cash_pickup\" REAL," + // 16: cashPickup
                "\"insured_amount\" REAL," + // 17: insuredAmount
                "\"insurance_fee\" REAL," + // 18: insuranceFee
                "\"total\" REAL," + // 19: total
                "\"parcel_cost\" REAL," + // 20: parcelCost
                "\"to_province\" TEXT," + // 21: toProvince
                "\"to_city\" TEXT," + // 22: toCity
                "\"to_district\" TEXT," + // 23: toDistrict
                "\"to_address_1\" TEXT," + // 24: toAddress1
                "\"to_address_2\" TEXT," + // 25: toAddress2
                "\"verification_method\" TEXT," + // 26: verificationMethod
                "\"dp_job_id\" INTEGER," + // 27: dpJobId
                "\"to_latitude\" REAL," + // 28: toLatitude
                "\"to_longitude\" REAL," + // 29: toLongitude
                "\"comments\" TEXT," + // 30: comments
                "\"shipper_id\" INTEGER," + // 31: shipperId
                "\"source\" TEXT," + // 32: source
                "\"rts\" INTEGER," + // 33: rts
                "\"POD_JOB_ID\" INTEGER," + // 34: podJobId
                "\"POD_ID\" INTEGER);"); // 35: podId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PodJobParcel\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PodJobParcel entity) {
        // Clearing first matters because the statement is reused across entities. A property that
        // is null below is simply left unbound, and a cleared parameter binds as NULL, so values
        // left over from the previous entity cannot leak into this row.
        stmt.clearBindings();
 
        Long podJobParcelId = entity.getPodJobParcelId();
        // A null key stays unbound (NULL), which lets SQLite assign a new _id on insert; a
        // non-null key is written as given.
        if (podJobParcelId != null) {
            stmt.bindLong(1, podJobParcelId);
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
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(7, action);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        Integer failureReasonId = entity.getFailureReasonId();
        if (failureReasonId != null) {
            // The Integer is widened to long for binding, and readEntity narrows it back with
            // getInt.
            stmt.bindLong(9, failureReasonId);
        }
 
        String failureReason = entity.getFailureReason();
        if (failureReason != null) {
            stmt.bindString(10, failureReason);
        }
 
        Double cod = entity.getCod();
        if (cod != null) {
            stmt.bindDouble(11, cod);
        }
 
        Boolean isVanInbounded = entity.getIsVanInbounded();
        if (isVanInbounded != null) {
            // true is stored as 1 and false as 0; readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(12, isVanInbounded ? 1L: 0L);
        }
 
        Boolean allowReschedule = entity.getAllowReschedule();
        if (allowReschedule != null) {
            stmt.bindLong(13, allowReschedule ? 1L: 0L);
        }
 
        String parcelSize = entity.getParcelSize();
        if (parcelSize != null) {
            stmt.bindString(14, parcelSize);
        }
 
        Double parcelWeight = entity.getParcelWeight();
        if (parcelWeight != null) {
            stmt.bindDouble(15, parcelWeight);
        }
 
        String deliveryType = entity.getDeliveryType();
        if (deliveryType != null) {
            stmt.bindString(16, deliveryType);
        }
 
        Double cashPickup = entity.getCashPickup();
        if (cashPickup != null) {
            stmt.bindDouble(17, cashPickup);
        }
 
        Double insuredAmount = entity.getInsuredAmount();
        if (insuredAmount != null) {
            stmt.bindDouble(18, insuredAmount);
        }
 
        Double insuranceFee = entity.getInsuranceFee();
        if (insuranceFee != null) {
            stmt.bindDouble(19, insuranceFee);
        }
 
        Double total = entity.getTotal();
        if (total != null) {
            stmt.bindDouble(20, total);
        }
 
        Double parcelCost = entity.getParcelCost();
        if (parcelCost != null) {
            stmt.bindDouble(21, parcelCost);
        }
 
        String toProvince = entity.getToProvince();
        if (toProvince != null) {
            stmt.bindString(22, toProvince);
        }
 
        String toCity = entity.getToCity();
        if (toCity != null) {
            stmt.bindString(23, toCity);
        }
 
        String toDistrict = entity.getToDistrict();
        if (toDistrict != null) {
            stmt.bindString(24, toDistrict);
        }
 
        String toAddress1 = entity.getToAddress1();
        if (toAddress1 != null) {
            stmt.bindString(25, toAddress1);
        }
 
        String toAddress2 = entity.getToAddress2();
        if (toAddress2 != null) {
            stmt.bindString(26, toAddress2);
        }
 
        String verificationMethod = entity.getVerificationMethod();
        if (verificationMethod != null) {
            stmt.bindString(27, verificationMethod);
        }
 
        Long dpJobId = entity.getDpJobId();
        if (dpJobId != null) {
            stmt.bindLong(28, dpJobId);
        }
 
        Double toLatitude = entity.getToLatitude();
        if (toLatitude != null) {
            stmt.bindDouble(29, toLatitude);
        }
 
        Double toLongitude = entity.getToLongitude();
        if (toLongitude != null) {
            stmt.bindDouble(30, toLongitude);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(31, comments);
        }
 
        Integer shipperId = entity.getShipperId();
        if (shipperId != null) {
            stmt.bindLong(32, shipperId);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(33, source);
        }
 
        Boolean rts = entity.getRts();
        if (rts != null) {
            stmt.bindLong(34, rts ? 1L: 0L);
        }
 
        Long podJobId = entity.getPodJobId();
        if (podJobId != null) {
            // Bind indexes run one above the Properties ordinals: POD_JOB_ID is ordinal 34 and
            // parameter 35, and POD_ID is ordinal 35 and parameter 36.
            stmt.bindLong(35, podJobId);
        }
 
        Long podId = entity.getPodId();
        if (podId != null) {
            stmt.bindLong(36, podId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PodJobParcel entity) {
        // Same bindings as the DatabaseStatement overload, but on Android's SQLiteStatement. Keep
        // the two overloads identical, or rows written through one statement type will differ from
        // rows written through the other.
        stmt.clearBindings();
 
        Long podJobParcelId = entity.getPodJobParcelId();
        if (podJobParcelId != null) {
            stmt.bindLong(1, podJobParcelId);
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
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(7, action);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        Integer failureReasonId = entity.getFailureReasonId();
        if (failureReasonId != null) {
            stmt.bindLong(9, failureReasonId);
        }
 
        String failureReason = entity.getFailureReason();
        if (failureReason != null) {
            stmt.bindString(10, failureReason);
        }
 
        Double cod = entity.getCod();
        if (cod != null) {
            stmt.bindDouble(11, cod);
        }
 
        Boolean isVanInbounded = entity.getIsVanInbounded();
        if (isVanInbounded != null) {
            // Booleans again become 1 or 0, mirroring the other overload.
            stmt.bindLong(12, isVanInbounded ? 1L: 0L);
        }
 
        Boolean allowReschedule = entity.getAllowReschedule();
        if (allowReschedule != null) {
            stmt.bindLong(13, allowReschedule ? 1L: 0L);
        }
 
        String parcelSize = entity.getParcelSize();
        if (parcelSize != null) {
            stmt.bindString(14, parcelSize);
        }
 
        Double parcelWeight = entity.getParcelWeight();
        if (parcelWeight != null) {
            stmt.bindDouble(15, parcelWeight);
        }
 
        String deliveryType = entity.getDeliveryType();
        if (deliveryType != null) {
            stmt.bindString(16, deliveryType);
        }
 
        Double cashPickup = entity.getCashPickup();
        if (cashPickup != null) {
            stmt.bindDouble(17, cashPickup);
        }
 
        Double insuredAmount = entity.getInsuredAmount();
        if (insuredAmount != null) {
            stmt.bindDouble(18, insuredAmount);
        }
 
        Double insuranceFee = entity.getInsuranceFee();
        if (insuranceFee != null) {
            stmt.bindDouble(19, insuranceFee);
        }
 
        Double total = entity.getTotal();
        if (total != null) {
            stmt.bindDouble(20, total);
        }
 
        Double parcelCost = entity.getParcelCost();
        if (parcelCost != null) {
            stmt.bindDouble(21, parcelCost);
        }
 
        String toProvince = entity.getToProvince();
        if (toProvince != null) {
            stmt.bindString(22, toProvince);
        }
 
        String toCity = entity.getToCity();
        if (toCity != null) {
            stmt.bindString(23, toCity);
        }
 
        String toDistrict = entity.getToDistrict();
        if (toDistrict != null) {
            stmt.bindString(24, toDistrict);
        }
 
        String toAddress1 = entity.getToAddress1();
        if (toAddress1 != null) {
            stmt.bindString(25, toAddress1);
        }
 
        String toAddress2 = entity.getToAddress2();
        if (toAddress2 != null) {
            stmt.bindString(26, toAddress2);
        }
 
        String verificationMethod = entity.getVerificationMethod();
        if (verificationMethod != null) {
            stmt.bindString(27, verificationMethod);
        }
 
        Long dpJobId = entity.getDpJobId();
        if (dpJobId != null) {
            stmt.bindLong(28, dpJobId);
        }
 
        Double toLatitude = entity.getToLatitude();
        if (toLatitude != null) {
            stmt.bindDouble(29, toLatitude);
        }
 
        Double toLongitude = entity.getToLongitude();
        if (toLongitude != null) {
            stmt.bindDouble(30, toLongitude);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(31, comments);
        }
 
        Integer shipperId = entity.getShipperId();
        if (shipperId != null) {
            stmt.bindLong(32, shipperId);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(33, source);
        }
 
        Boolean rts = entity.getRts();
        if (rts != null) {
            stmt.bindLong(34, rts ? 1L: 0L);
        }
 
        Long podJobId = entity.getPodJobId();
        if (podJobId != null) {
            stmt.bindLong(35, podJobId);
        }
 
        Long podId = entity.getPodId();
        if (podId != null) {
            stmt.bindLong(36, podId);
        }
    }

    @Override
    protected final void attachEntity(PodJobParcel entity) {
        // The superclass bookkeeping runs first, then the entity receives this DAO's session,
        // which is null when the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's block of columns. Adding offset lets the same code
        // read the key from a joined row where the parcel's columns do not start at index 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PodJobParcel readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which is also the column order. Each
        // column is null-checked first, so a NULL becomes a null field rather than the 0, 0.0 or
        // false that the Cursor getters would return.
        PodJobParcel entity = new PodJobParcel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // podJobParcelId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // trackingId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stampId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // instruction
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // action
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // failureReasonId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // failureReason
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // cod
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isVanInbounded
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // allowReschedule
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // parcelSize
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // parcelWeight
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // deliveryType
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // cashPickup
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // insuredAmount
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // insuranceFee
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // total
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // parcelCost
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // toProvince
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // toCity
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // toDistrict
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // toAddress1
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // toAddress2
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // verificationMethod
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // dpJobId
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // toLatitude
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // toLongitude
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // comments
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // shipperId
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // source
            cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0, // rts
            cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34), // podJobId
            cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35) // podId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PodJobParcel entity, int offset) {
        // Overwrites every field of an existing instance from the row, including the key, so none
        // of its earlier state survives.
        entity.setPodJobParcelId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTrackingId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStampId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstruction(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAction(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFailureReasonId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setFailureReason(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCod(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        // getShort(...) != 0 maps 1 to true and 0 to false, and also treats any other non-zero
        // value as true.
        entity.setIsVanInbounded(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setAllowReschedule(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setParcelSize(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setParcelWeight(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setDeliveryType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCashPickup(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setInsuredAmount(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setInsuranceFee(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setTotal(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setParcelCost(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setToProvince(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setToCity(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setToDistrict(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setToAddress1(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setToAddress2(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setVerificationMethod(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setDpJobId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setToLatitude(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setToLongitude(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setComments(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setShipperId(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setSource(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRts(cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0);
        entity.setPodJobId(cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34));
        entity.setPodId(cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PodJobParcel entity, long rowId) {
        // rowId is the id SQLite assigned to the new row. Storing it lets the entity be updated or
        // deleted by key afterwards, and the same value is returned as the key.
        entity.setPodJobParcelId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PodJobParcel entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getPodJobParcelId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PodJobParcel entity) {
        // Unlike getKey, this reads from the entity directly, so the entity must not be null; true
        // means it already carries a primary key.
        return entity.getPodJobParcelId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity type.
        return true;
    }
    
    /** Internal query to resolve the "podJob_Parcels" to-many relationship of PodJob. */
    public List<PodJobParcel> _queryPodJob_Parcels(Long podJobId) {
        // The lock only guards the one-time build so two threads cannot both create the query. The
        // null in eq(null) is a placeholder for parameter 0, which is filled on every call.
        synchronized (this) {
            if (podJob_ParcelsQuery == null) {
                QueryBuilder<PodJobParcel> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PodJobId.eq(null));
                podJob_ParcelsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance owned by the calling thread, so setting the
        // parameter cannot disturb another thread running the same query.
        Query<PodJobParcel> query = podJob_ParcelsQuery.forCurrentThread();
        query.setParameter(0, podJobId);
        // Example: with podJobId 7 this returns a new list of every row whose POD_JOB_ID is 7. The
        // query has no ORDER BY, so the order is whatever SQLite produces.
        return query.list();
    }

    /** Internal query to resolve the "pod_ExceptionParcels" to-many relationship of Pod. */
    public List<PodJobParcel> _queryPod_ExceptionParcels(Long podId) {
        // Same lazy, locked, one-time build as the PodJob relation, here filtering on POD_ID.
        synchronized (this) {
            if (pod_ExceptionParcelsQuery == null) {
                QueryBuilder<PodJobParcel> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PodId.eq(null));
                pod_ExceptionParcelsQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy, so concurrent callers with different podId values do not
        // overwrite each other's parameter.
        Query<PodJobParcel> query = pod_ExceptionParcelsQuery.forCurrentThread();
        query.setParameter(0, podId);
        // Returns the rows whose POD_ID equals podId, again in no guaranteed order.
        return query.list();
    }

    // Cached text of the joined SELECT, built once by getSelectDeep and then reused by loadDeep
    // and queryDeep.
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Column lists are appended in the order parcel, PodJob, Pod, under the aliases T, T0
            // and T1. loadCurrentDeep depends on exactly this order to find where each entity's
            // columns begin.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getPodJobDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getPodDao().getAllColumns());
            builder.append(" FROM PodJobParcel T");
            // LEFT JOIN keeps parcels whose POD_JOB_ID or POD_ID is NULL or matches no row; in
            // that case the joined columns come back NULL.
            builder.append(" LEFT JOIN PodJob T0 ON T.\"POD_JOB_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN Pod T1 ON T.\"POD_ID\"=T1.\"_id\"");
            // The trailing space lets callers append WHERE or any other clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected PodJobParcel loadCurrentDeep(Cursor cursor, boolean lock) {
        // The parcel occupies the first block of columns in the row, starting at index 0.
        PodJobParcel entity = loadCurrent(cursor, 0, lock);
        // Worked example: the parcel has 36 columns, so PodJob's columns start at index 36; if
        // PodJob has n columns, Pod's columns start at 36 + n.
        int offset = getAllColumns().length;

        // loadCurrentOther reads the PodJob from its block of columns starting at offset, using
        // the PodJob DAO's own mapping.
        PodJob job = loadCurrentOther(daoSession.getPodJobDao(), cursor, offset);
        entity.setJob(job);
        offset += daoSession.getPodJobDao().getAllColumns().length;

        Pod pod = loadCurrentOther(daoSession.getPodDao(), cursor, offset);
        entity.setPod(pod);

        return entity;    
    }

    // Loads one parcel together with its PodJob and Pod in a single joined query.
    public PodJobParcel loadDeep(Long key) {
        // Deep loading by key requires a single-column primary key, which _id is.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on T's _id column with a ? placeholder. The key is passed as
        // its decimal string, so 42L becomes "42".
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row means there is no parcel with that key, so null is returned. More than one
            // row raises IllegalStateException with the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load does not run inside an identity-scope lock
            // held by a caller.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the early null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new PodJobParcel objects. */
    public List<PodJobParcel> loadAllDeepFromCursor(Cursor cursor) {
        // count sizes both the list and the identity scope's reservation up front.
        int count = cursor.getCount();
        List<PodJobParcel> list = new ArrayList<PodJobParcel>(count);
        
        // An empty cursor yields an empty list without locking the identity scope.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, which is why each row is
            // loaded with lock false. The finally block unlocks it even if reading a row throws.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<PodJobParcel> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Closes the cursor whether loading succeeds or throws, unlike loadAllDeepFromCursor,
            // which leaves the cursor open.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<PodJobParcel> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the deep SELECT, so it must begin with a keyword such
        // as WHERE and refer to columns through the aliases T, T0 and T1. For example, WHERE
        // T."tracking_id"=? takes one selection argument.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
