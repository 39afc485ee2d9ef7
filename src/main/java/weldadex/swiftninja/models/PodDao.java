/*
 * Maps Pod entities to and from the "Pod" SQLite table for greenDAO's AbstractDao, which calls
 * these overrides during inserts, updates and loads. createTable and dropTable manage the schema,
 * the two bindValues overloads copy entity fields into statement parameters, and the two
 * readEntity overloads rebuild entities from cursor columns. readKey, updateKeyAfterInsert, getKey
 * and hasKey handle the "_id" key. One column order ties everything together: Property ordinals,
 * the CREATE TABLE column list, bind indexes (ordinal plus one) and cursor offsets (ordinal) must
 * all agree. The PodSyncingState enum is stored as text through a shared converter, and
 * retry_count is the only NOT NULL column besides the key.
 */
package weldadex.swiftninja.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import weldadex.swiftninja.enums.PodSyncingState;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
  * DAO for table "Pod".
*/
public class PodDao extends AbstractDao<Pod, Long> {

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "Pod";

    /**
     * Properties of entity Pod.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal. It gives the cursor offset that readEntity reads and,
         * plus one, the parameter index that bindValues writes. Only PodId is flagged as the
         * primary key, and it maps to the "_id" column.
         */
        public final static Property PodId = new Property(0, Long.class, "podId", true, "_id");
        public final static Property SignatureImage = new Property(1, String.class, "signatureImage", false, "signature_image");
        public final static Property CommitDate = new Property(2, Long.class, "commitDate", false, "commit_date");
        public final static Property Name = new Property(3, String.class, "name", false, "name");
        public final static Property Contact = new Property(4, String.class, "contact", false, "contact");
        public final static Property IcNumber = new Property(5, String.class, "icNumber", false, "ic_number");
        public final static Property PickupQuantity = new Property(6, Integer.class, "pickupQuantity", false, "pickup_quantity");
        public final static Property DeliveredQuantity = new Property(7, Integer.class, "deliveredQuantity", false, "delivered_quantity");
        public final static Property ConfirmationCode = new Property(8, String.class, "confirmationCode", false, "confirmation_code");
        public final static Property HiddenLocation = new Property(9, String.class, "hiddenLocation", false, "hidden_location");
        public final static Property Latitude = new Property(10, Double.class, "latitude", false, "latitude");
        public final static Property Longitude = new Property(11, Double.class, "longitude", false, "longitude");
        public final static Property Relationship = new Property(12, String.class, "relationship", false, "relationship");
        public final static Property RejectionReason = new Property(13, String.class, "rejectionReason", false, "rejection_reason");
        public final static Property WaypointId = new Property(14, Long.class, "waypointId", false, "waypoint_id");
        public final static Property RouteId = new Property(15, Integer.class, "routeId", false, "route_id");
        public final static Property CancelledTrackingIds = new Property(16, String.class, "cancelledTrackingIds", false, "cancelled_tracking_ids");
        /**
         * The only property with a primitive type, matching the NOT NULL retry_count column.
         * bindValues therefore always binds it, and readEntity reads it without an isNull check.
         */
        public final static Property RetryCount = new Property(17, int.class, "retryCount", false, "retry_count");
        public final static Property WaypointDpId = new Property(18, Integer.class, "waypointDpId", false, "waypoint_dp_id");
        /**
         * Declared as String because the column holds the converter's text form, while the Pod
         * field holds the enum.
         */
        public final static Property PodSyncingState = new Property(19, String.class, "podSyncingState", false, "pod_syncing_state");
    }

    /**
     * Set only by the two-argument constructor. attachEntity hands it to each attached Pod, so
     * with the one-argument constructor entities receive a null session.
     */
    private DaoSession daoSession;

    /**
     * A single converter instance shared by both bindValues overloads and both readEntity
     * overloads, so writing and reading use the same enum-to-text mapping.
     */
    private final PodSyncingState.PodSyncingStateConverter podSyncingStateConverter = new PodSyncingState.PodSyncingStateConverter();

    public PodDao(DaoConfig config) {
        super(config);
    }
    
    public PodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "Pod" (...),
        // which does nothing when the table already exists. With false, SQLite rejects the
        // statement if the table is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must follow the Property ordinals. INTEGER PRIMARY KEY
        // AUTOINCREMENT lets SQLite assign the _id when an insert leaves it NULL. That is the row
        // id later passed to updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "\"Pod\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: podId
                "\"signature_image\" TEXT," + // 1: signatureImage
                "\"commit_date\" INTEGER," + // 2: commitDate
                "\"name\" TEXT," + // 3: name
                "\"contact\" TEXT," + // 4: contact
                "\"ic_number\" TEXT," + // 5: icNumber
                "\"pickup_quantity\" INTEGER," + // 6: pickupQuantity
                "\"delivered_quantity\" INTEGER," + // 7: deliveredQuantity
                "\"confirmation_code\" TEXT," + // 8: confirmationCode
                "\"hidden_location\" TEXT," + // 9: hiddenLocation
                "\"latitude\" REAL," + // 10: latitude
                "\"longitude\" REAL," + // 11: longitude
                "\"relationship\" TEXT," + // 12: relationship
                "\"rejection_reason\" TEXT," + // 13: rejectionReason
                "\"waypoint_id\" INTEGER," + // 14: waypointId
                "\"route_id\" INTEGER," + // 15: routeId
                "\"cancelled_tracking_ids\" TEXT," + // 16: cancelledTrackingIds
                "\"retry_count\" INTEGER NOT NULL ," + // 17: retryCount
                "\"waypoint_dp_id\" INTEGER," + // 18: waypointDpId
                "\"pod_syncing_state\" TEXT);"); // 19: podSyncingState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists false produces DROP TABLE "Pod", which SQLite rejects when the
        // table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Pod\"";
        db.execSQL(sql);
    }

    /**
     * Binds all 20 columns of the entity into a greenDAO statement, using 1-based parameter
     * indexes equal to the Property ordinal plus one. A field that is null is simply not bound, so
     * its parameter stays NULL after clearBindings.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Pod entity) {
        // Statements are reused across entities. Without clearing, a null field would keep the
        // value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        // A null podId leaves parameter 1 NULL, so an insert lets SQLite's AUTOINCREMENT pick the
        // key.
        Long podId = entity.getPodId();
        if (podId != null) {
            stmt.bindLong(1, podId);
        }
 
        String signatureImage = entity.getSignatureImage();
        if (signatureImage != null) {
            stmt.bindString(2, signatureImage);
        }
 
        Long commitDate = entity.getCommitDate();
        if (commitDate != null) {
            stmt.bindLong(3, commitDate);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(5, contact);
        }
 
        String icNumber = entity.getIcNumber();
        if (icNumber != null) {
            stmt.bindString(6, icNumber);
        }
 
        Integer pickupQuantity = entity.getPickupQuantity();
        if (pickupQuantity != null) {
            // Integer values are widened to long because bindLong is the only integer binder.
            stmt.bindLong(7, pickupQuantity);
        }
 
        Integer deliveredQuantity = entity.getDeliveredQuantity();
        if (deliveredQuantity != null) {
            stmt.bindLong(8, deliveredQuantity);
        }
 
        String confirmationCode = entity.getConfirmationCode();
        if (confirmationCode != null) {
            stmt.bindString(9, confirmationCode);
        }
 
        String hiddenLocation = entity.getHiddenLocation();
        if (hiddenLocation != null) {
            stmt.bindString(10, hiddenLocation);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(11, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(12, longitude);
        }
 
        String relationship = entity.getRelationship();
        if (relationship != null) {
            stmt.bindString(13, relationship);
        }
 
        String rejectionReason = entity.getRejectionReason();
        if (rejectionReason != null) {
            stmt.bindString(14, rejectionReason);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(15, waypointId);
        }
 
        Integer routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(16, routeId);
        }
 
        String cancelledTrackingIds = entity.getCancelledTrackingIds();
        if (cancelledTrackingIds != null) {
            stmt.bindString(17, cancelledTrackingIds);
        }
        // Bound unconditionally because getRetryCount returns a primitive int, so the NOT NULL
        // column always receives a value, 0 at the least.
        stmt.bindLong(18, entity.getRetryCount());
 
        Integer waypointDpId = entity.getWaypointDpId();
        if (waypointDpId != null) {
            stmt.bindLong(19, waypointDpId);
        }
 
        // The enum is stored via the converter's string form. A null state leaves the column NULL,
        // so the converter never sees null here.
        PodSyncingState podSyncingState = entity.getPodSyncingState();
        if (podSyncingState != null) {
            stmt.bindString(20, podSyncingStateConverter.convertToDatabaseValue(podSyncingState));
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement. Any
     * column added, removed or reordered must be changed in both overloads identically.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Pod entity) {
        stmt.clearBindings();
 
        Long podId = entity.getPodId();
        if (podId != null) {
            stmt.bindLong(1, podId);
        }
 
        String signatureImage = entity.getSignatureImage();
        if (signatureImage != null) {
            stmt.bindString(2, signatureImage);
        }
 
        Long commitDate = entity.getCommitDate();
        if (commitDate != null) {
            stmt.bindLong(3, commitDate);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(5, contact);
        }
 
        String icNumber = entity.getIcNumber();
        if (icNumber != null) {
            stmt.bindString(6, icNumber);
        }
 
        Integer pickupQuantity = entity.getPickupQuantity();
        if (pickupQuantity != null) {
            stmt.bindLong(7, pickupQuantity);
        }
 
        Integer deliveredQuantity = entity.getDeliveredQuantity();
        if (deliveredQuantity != null) {
            stmt.bindLong(8, deliveredQuantity);
        }
 
        String confirmationCode = entity.getConfirmationCode();
        if (confirmationCode != null) {
            stmt.bindString(9, confirmationCode);
        }
 
        String hiddenLocation = entity.getHiddenLocation();
        if (hiddenLocation != null) {
            stmt.bindString(10, hiddenLocation);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(11, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(12, longitude);
        }
 
        String relationship = entity.getRelationship();
        if (relationship != null) {
            stmt.bindString(13, relationship);
        }
 
        String rejectionReason = entity.getRejectionReason();
        if (rejectionReason != null) {
            stmt.bindString(14, rejectionReason);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(15, waypointId);
        }
 
        Integer routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(16, routeId);
        }
 
        String cancelledTrackingIds = entity.getCancelledTrackingIds();
        if (cancelledTrackingIds != null) {
            stmt.bindString(17, cancelledTrackingIds);
        }
        stmt.bindLong(18, entity.getRetryCount());
 
        Integer waypointDpId = entity.getWaypointDpId();
        if (waypointDpId != null) {
            stmt.bindLong(19, waypointDpId);
        }
 
        PodSyncingState podSyncingState = entity.getPodSyncingState();
        if (podSyncingState != null) {
            stmt.bindString(20, podSyncingStateConverter.convertToDatabaseValue(podSyncingState));
        }
    }

    /**
     * After the base attachment, the DAO session is passed into the entity so the entity's
     * session-dependent operations have a context.
     */
    @Override
    protected final void attachEntity(Pod entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The offset lets the key be read from a cursor where Pod's columns start later, as in a
     * joined query. A NULL _id yields a null key rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Pod through its 20-argument constructor in column order, reading column N of
     * this table at cursor index offset + N; with offset 5, latitude comes from cursor column 15.
     * Each nullable column is checked with isNull first, so NULL stays null instead of passing
     * through getInt or getLong.
     */
    @Override
    public Pod readEntity(Cursor cursor, int offset) {
        Pod entity = new Pod( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // podId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // signatureImage
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // commitDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contact
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // icNumber
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // pickupQuantity
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // deliveredQuantity
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // confirmationCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // hiddenLocation
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // latitude
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // longitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // relationship
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // rejectionReason
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // waypointId
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // routeId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // cancelledTrackingIds
            cursor.getInt(offset + 17), // retryCount
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // waypointDpId
            cursor.isNull(offset + 19) ? null : podSyncingStateConverter.convertToEntityProperty(cursor.getString(offset + 19)) // podSyncingState
        );
        return entity;
    }
     
    /**
     * Uses the same column mapping as the constructing overload, but writes into an existing Pod
     * through its setters. Every field is overwritten, including with null.
     */
    @Override
    public void readEntity(Cursor cursor, Pod entity, int offset) {
        entity.setPodId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSignatureImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCommitDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContact(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIcNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPickupQuantity(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDeliveredQuantity(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setConfirmationCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHiddenLocation(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLatitude(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setLongitude(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setRelationship(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRejectionReason(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWaypointId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setRouteId(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCancelledTrackingIds(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // retryCount has no isNull check, consistent with its NOT NULL column.
        entity.setRetryCount(cursor.getInt(offset + 17));
        entity.setWaypointDpId(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        // The converter is only called for non-NULL text. A NULL column sets the state to null.
        entity.setPodSyncingState(cursor.isNull(offset + 19) ? null : podSyncingStateConverter.convertToEntityProperty(cursor.getString(offset + 19)));
     }
    
    /**
     * Copies the row id SQLite assigned into the entity. For example, an insert that gets row 42
     * sets podId to 42 and returns 42 as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Pod entity, long rowId) {
        entity.setPodId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(Pod entity) {
        if(entity != null) {
            return entity.getPodId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity directly, so a null entity raises
     * NullPointerException. The result is true only when podId is set.
     */
    @Override
    public boolean hasKey(Pod entity) {
        return entity.getPodId() != null;
    }

    /**
     * Returning true allows AbstractDao to update existing Pod rows by key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
