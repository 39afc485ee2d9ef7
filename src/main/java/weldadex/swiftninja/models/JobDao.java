/*
 * Maps Job objects to rows of the Job table for greenDAO, and adds join queries that load a job
 * together with its waypoint and metadata. bindValues writes 19 columns in createTable order,
 * readEntity reads them back from offset onward, and updateKeyAfterInsert copies the new row id
 * into jobId. _queryWaypoint_Jobs serves a waypoint's list of jobs through a query built once and
 * reused on each thread. The deep methods build a SELECT over Job T, left-joined to Waypoint T0
 * and Metadata T1. They then split each cursor row into three entities by column counts, reaching
 * the other DAOs through daoSession, so they need the two-argument constructor.
 */
package weldadex.swiftninja.models;

import java.util.List;
import java.util.ArrayList;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "Job".
*/
public class JobDao extends AbstractDao<Job, Long> {

    public static final String TABLENAME = "Job";

    /**
     * Properties of entity Job.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * JobId is the local _id primary key, while Id is a separate id column that is not the
         * key; lookups by key such as loadDeep use jobId.
         */
        public final static Property JobId = new Property(0, Long.class, "jobId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "id");
        public final static Property Type = new Property(2, String.class, "type", false, "type");
        public final static Property Mode = new Property(3, String.class, "mode", false, "mode");
        public final static Property FailureReasonId = new Property(4, Integer.class, "failureReasonId", false, "failure_reason_id");
        public final static Property FailureReason = new Property(5, String.class, "failureReason", false, "failure_reason");
        public final static Property ApproxVolume = new Property(6, String.class, "approxVolume", false, "approx_volume");
        public final static Property Comments = new Property(7, String.class, "comments", false, "comments");
        public final static Property ConfirmationCode = new Property(8, String.class, "confirmationCode", false, "confirmation_code");
        public final static Property Status = new Property(9, String.class, "status", false, "status");
        public final static Property PickupCount = new Property(10, Integer.class, "pickupCount", false, "pickup_count");
        public final static Property DeliveryCount = new Property(11, Integer.class, "deliveryCount", false, "delivery_count");
        public final static Property OrdersToScanCount = new Property(12, Integer.class, "ordersToScanCount", false, "orders_to_scan_count");
        public final static Property PriorityLevel = new Property(13, Integer.class, "priorityLevel", false, "priority_level");
        public final static Property TotalCollectedAmount = new Property(14, Double.class, "totalCollectedAmount", false, "total_collected_amount");
        public final static Property DiscountAmount = new Property(15, Double.class, "discountAmount", false, "discount_amount");
        public final static Property PickupFee = new Property(16, Double.class, "pickupFee", false, "pickup_fee");
        /**
         * WaypointId and MetadataId hold the row ids that getSelectDeep joins on; MetadataId is a
         * primitive long over a NOT NULL column, so every job row carries a metadata id.
         */
        public final static Property WaypointId = new Property(17, Long.class, "waypointId", false, "WAYPOINT_ID");
        public final static Property MetadataId = new Property(18, long.class, "metadataId", false, "METADATA_ID");
    }

    /**
     * Kept so attachEntity can give jobs this session and the deep queries can reach the Waypoint
     * and Metadata DAOs.
     */
    private DaoSession daoSession;

    /**
     * Built lazily by _queryWaypoint_Jobs on first use and then reused for every waypoint id.
     */
    private Query<Job> waypoint_JobsQuery;

    public JobDao(DaoConfig config) {
        super(config);
    }
    
    public JobDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS so an existing table is left alone; false makes
        // creation fail if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // WAYPOINT_ID and METADATA_ID are plain INTEGER columns with no foreign-key constraint, so
        // the database does not check that the referenced rows exist; the deep loads use LEFT
        // JOIN, which keeps a job row even when no waypoint or metadata matches.
        db.execSQL("CREATE TABLE " + constraint + "\"Job\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: jobId
                "\"id\" INTEGER," + // 1: id
                "\"type\" TEXT," + // 2: type
                "\"mode\" TEXT," + // 3: mode
                "\"failure_reason_id\" INTEGER," + // 4: failureReasonId
                "\"failure_reason\" TEXT," + // 5: failureReason
                "\"approx_volume\" TEXT," + // 6: approxVolume
                "\"comments\" TEXT," + // 7: comments
                "\"confirmation_code\" TEXT," + // 8: confirmationCode
                "\"status\" TEXT," + // 9: status
                "\"pickup_count\" INTEGER," + // 10: pickupCount
                "\"delivery_count\" INTEGER," + // 11: deliveryCount
                "\"orders_to_scan_count\" INTEGER," + // 12: ordersToScanCount
                "\"priority_level\" INTEGER," + // 13: priorityLevel
                "\"total_collected_amount\" REAL," + // 14: totalCollectedAmount
                "\"discount_amount\" REAL," + // 15: discountAmount
                "\"pickup_fee\" REAL," + // 16: pickupFee
                "\"WAYPOINT_ID\" INTEGER," + // 17: waypointId
                "\"METADATA_ID\" INTEGER NOT NULL);"); // 18: metadataId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Job\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Job entity) {
        // Clearing first makes every null field skipped below end up NULL, rather than a value
        // bound for a previous entity on this reused statement.
        stmt.clearBindings();
 
        // A null jobId leaves _id unbound, so SQLite assigns the next AUTOINCREMENT id on insert.
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(1, jobId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String mode = entity.getMode();
        if (mode != null) {
            stmt.bindString(4, mode);
        }
 
        // Integer ids and counts are bound with bindLong; the null check keeps a missing value
        // NULL instead of unboxing null.
        Integer failureReasonId = entity.getFailureReasonId();
        if (failureReasonId != null) {
            stmt.bindLong(5, failureReasonId);
        }
 
        String failureReason = entity.getFailureReason();
        if (failureReason != null) {
            stmt.bindString(6, failureReason);
        }
 
        String approxVolume = entity.getApproxVolume();
        if (approxVolume != null) {
            stmt.bindString(7, approxVolume);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(8, comments);
        }
 
        String confirmationCode = entity.getConfirmationCode();
        if (confirmationCode != null) {
            stmt.bindString(9, confirmationCode);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        Integer pickupCount = entity.getPickupCount();
        if (pickupCount != null) {
            stmt.bindLong(11, pickupCount);
        }
 
        Integer deliveryCount = entity.getDeliveryCount();
        if (deliveryCount != null) {
            stmt.bindLong(12, deliveryCount);
        }
 
        Integer ordersToScanCount = entity.getOrdersToScanCount();
        if (ordersToScanCount != null) {
            stmt.bindLong(13, ordersToScanCount);
        }
 
        Integer priorityLevel = entity.getPriorityLevel();
        if (priorityLevel != null) {
            stmt.bindLong(14, priorityLevel);
        }
 
        // Amounts are stored as REAL via bindDouble; a null amount stays NULL rather than 0.0.
        Double totalCollectedAmount = entity.getTotalCollectedAmount();
        if (totalCollectedAmount != null) {
            stmt.bindDouble(15, totalCollectedAmount);
        }
 
        Double discountAmount = entity.getDiscountAmount();
        if (discountAmount != null) {
            stmt.bindDouble(16, discountAmount);
        }
 
        Double pickupFee = entity.getPickupFee();
        if (pickupFee != null) {
            stmt.bindDouble(17, pickupFee);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(18, waypointId);
        }
 
        // metadataId is always bound, matching its NOT NULL column.
        stmt.bindLong(19, entity.getMetadataId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Job entity) {
        // Mirrors the DatabaseStatement version for Android's SQLiteStatement; the indexes 1 to 19
        // in both must stay identical.
        stmt.clearBindings();
 
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(1, jobId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String mode = entity.getMode();
        if (mode != null) {
            stmt.bindString(4, mode);
        }
 
        Integer failureReasonId = entity.getFailureReasonId();
        if (failureReasonId != null) {
            stmt.bindLong(5, failureReasonId);
        }
 
        String failureReason = entity.getFailureReason();
        if (failureReason != null) {
            stmt.bindString(6, failureReason);
        }
 
        String approxVolume = entity.getApproxVolume();
        if (approxVolume != null) {
            stmt.bindString(7, approxVolume);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(8, comments);
        }
 
        String confirmationCode = entity.getConfirmationCode();
        if (confirmationCode != null) {
            stmt.bindString(9, confirmationCode);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        Integer pickupCount = entity.getPickupCount();
        if (pickupCount != null) {
            stmt.bindLong(11, pickupCount);
        }
 
        Integer deliveryCount = entity.getDeliveryCount();
        if (deliveryCount != null) {
            stmt.bindLong(12, deliveryCount);
        }
 
        Integer ordersToScanCount = entity.getOrdersToScanCount();
        if (ordersToScanCount != null) {
            stmt.bindLong(13, ordersToScanCount);
        }
 
        Integer priorityLevel = entity.getPriorityLevel();
        if (priorityLevel != null) {
            stmt.bindLong(14, priorityLevel);
        }
 
        Double totalCollectedAmount = entity.getTotalCollectedAmount();
        if (totalCollectedAmount != null) {
            stmt.bindDouble(15, totalCollectedAmount);
        }
 
        Double discountAmount = entity.getDiscountAmount();
        if (discountAmount != null) {
            stmt.bindDouble(16, discountAmount);
        }
 
        Double pickupFee = entity.getPickupFee();
        if (pickupFee != null) {
            stmt.bindDouble(17, pickupFee);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(18, waypointId);
        }
 
        stmt.bindLong(19, entity.getMetadataId());
    }

    @Override
    protected final void attachEntity(Job entity) {
        super.attachEntity(entity);
        // Gives each attached job this DAO's session; with the one-argument constructor that is
        // null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Job readEntity(Cursor cursor, int offset) {
        // Reads 19 columns from offset in createTable order; e.g. with offset 0, waypointId is
        // column 17 and metadataId column 18. Nullable columns are checked with isNull first, so
        // NULL becomes null, not 0.
        Job entity = new Job( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // jobId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mode
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // failureReasonId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // failureReason
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // approxVolume
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // comments
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // confirmationCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // pickupCount
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // deliveryCount
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // ordersToScanCount
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // priorityLevel
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // totalCollectedAmount
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // discountAmount
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // pickupFee
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // waypointId
            cursor.getLong(offset + 18) // metadataId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Job entity, int offset) {
        // Refills an existing job in place with the same positions as the constructor path.
        entity.setJobId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFailureReasonId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFailureReason(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setApproxVolume(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setComments(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setConfirmationCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPickupCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setDeliveryCount(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setOrdersToScanCount(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setPriorityLevel(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTotalCollectedAmount(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setDiscountAmount(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setPickupFee(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setWaypointId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setMetadataId(cursor.getLong(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Job entity, long rowId) {
        // Stores SQLite's assigned row id as jobId, so later updates and loadDeep can find the
        // row.
        entity.setJobId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Job entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getJobId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Job entity) {
        // Expects a non-null entity; true means it already has a row id.
        return entity.getJobId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to write keys back into Job objects through updateKeyAfterInsert.
        return true;
    }
    
    /** Internal query to resolve the "waypoint_Jobs" to-many relationship of Waypoint. */
    public List<Job> _queryWaypoint_Jobs(Long waypointId) {
        // Synchronizing on the DAO lets only one thread build the shared query, so concurrent
        // first calls do not both build one.
        synchronized (this) {
            if (waypoint_JobsQuery == null) {
                QueryBuilder<Job> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 as a placeholder in WAYPOINT_ID = ?; the real
                // waypoint id is set on each call below.
                queryBuilder.where(Properties.WaypointId.eq(null));
                waypoint_JobsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter here does not
        // disturb other threads using the same cached query.
        Query<Job> query = waypoint_JobsQuery.forCurrentThread();
        query.setParameter(0, waypointId);
        // Returns a new list of all jobs whose WAYPOINT_ID equals the given id, empty when none
        // match.
        return query.list();
    }

    /**
     * Cached text of the deep SELECT, built on first use by getSelectDeep.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // The column lists must come in the order Job, Waypoint, Metadata, because
            // loadCurrentDeep slices each cursor row in that order using each DAO's column count.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getWaypointDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getMetadataDao().getAllColumns());
            // Aliases T, T0 and T1 prefix the column lists above; any clause passed to queryDeep
            // must use these aliases too.
            builder.append(" FROM Job T");
            builder.append(" LEFT JOIN Waypoint T0 ON T.\"WAYPOINT_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN Metadata T1 ON T.\"METADATA_ID\"=T1.\"_id\"");
            // The trailing space lets callers append WHERE or another clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Job loadCurrentDeep(Cursor cursor, boolean lock) {
        // Job's columns come first, at offset 0; the next DAO's columns start right after them.
        Job entity = loadCurrent(cursor, 0, lock);
        // Example: Job has 19 columns, so the Waypoint part of the row starts at cursor position
        // 19, and Metadata starts at 19 plus the Waypoint column count.
        int offset = getAllColumns().length;

        Waypoint waypoint = loadCurrentOther(daoSession.getWaypointDao(), cursor, offset);
        // The waypoint is set even when the LEFT JOIN found no match, unlike metadata below, which
        // is set only when non-null.
        entity.setWaypoint(waypoint);
        offset += daoSession.getWaypointDao().getAllColumns().length;

        Metadata metadata = loadCurrentOther(daoSession.getMetadataDao(), cursor, offset);
         // A job whose metadata row is missing keeps whatever metadata it already holds rather
         // than being given null.
         if(metadata != null) {
            entity.setMetadata(metadata);
        }

        return entity;    
    }

    public Job loadDeep(Long key) {
        // Throws if the entity has more than one primary-key column, because the WHERE below binds
        // a single key.
        assertSinglePk();
        // A null key returns null without querying.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."_id"=? for the key column, qualified with the T alias used in the deep
        // SELECT.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery takes string arguments, so the key goes in as its decimal text, e.g. 42L
        // becomes "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            // No row means no job with that key; more than one row breaks the primary-key
            // expectation and throws with the actual count.
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load is not inside a batch that already holds the
            // identity-scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closing in finally releases the cursor on every path, including the null return and
            // the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Job objects. */
    public List<Job> loadAllDeepFromCursor(Cursor cursor) {
        // The count sizes the list and, below, reserves room in the identity scope for that many
        // entries.
        int count = cursor.getCount();
        List<Job> list = new ArrayList<Job>(count);
        
        // An empty cursor skips the loop and the lock and yields an empty list.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, so each row is loaded with
            // lock false; unlocking in finally releases it even if a row fails to load.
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
    
    /**
     * Closes the cursor after reading, even when loading throws, so the caller must not use it
     * afterwards.
     */
    protected List<Job> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Job> queryDeep(String where, String... selectionArg) {
        // where is appended right after the SELECT text and its trailing space, so it must begin
        // with WHERE or another clause and name columns through T, T0 or T1, e.g. queryDeep("WHERE
        // T.\"WAYPOINT_ID\"=?", "7"); selectionArg fills the ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
