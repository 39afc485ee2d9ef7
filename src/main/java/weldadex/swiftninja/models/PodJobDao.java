/*
 * Maps PodJob entities to and from the SQLite table PodJob, whose 17 columns follow one fixed
 * order shared by Properties, createTable, both bindValues overloads and both readEntity methods.
 * On writes, nullable fields are bound only when set, while rescheduleId and metadataId are always
 * bound to match their NOT NULL columns. The _id key is assigned by SQLite on insert and copied
 * back through updateKeyAfterInsert. The "deep" methods build one SELECT that left-joins Pod,
 * Reschedule and PodJobMetadata, then split each row by column-count offsets into the PodJob and
 * its related objects. _queryPod_Jobs lists the PodJobs of one pod through a cached query.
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
 * DAO for table "PodJob".
*/
public class PodJobDao extends AbstractDao<PodJob, Long> {

    /**
     * The table name is also spelled out directly in createTable, dropTable and the FROM clause of
     * getSelectDeep, so a rename must change all of them.
     */
    public static final String TABLENAME = "PodJob";

    /**
     * Properties of entity PodJob.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are 0-based and equal the cursor offset a column is read from, while bind
         * indices in bindValues are one higher. For example, podId has ordinal 14, is read at
         * offset + 14 and is bound at index 15. Only this property is the primary key, mapped to
         * _id; the Id property below is an ordinary column.
         */
        public final static Property PodJobId = new Property(0, Long.class, "podJobId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "id");
        public final static Property Type = new Property(2, String.class, "type", false, "type");
        public final static Property Mode = new Property(3, String.class, "mode", false, "mode");
        public final static Property FailureReasonId = new Property(4, Integer.class, "failureReasonId", false, "failure_reason_id");
        public final static Property FailureReason = new Property(5, String.class, "failureReason", false, "failure_reason");
        public final static Property ApproxVolume = new Property(6, String.class, "approxVolume", false, "approx_volume");
        public final static Property Comments = new Property(7, String.class, "comments", false, "comments");
        public final static Property ConfirmationCode = new Property(8, String.class, "confirmationCode", false, "confirmation_code");
        public final static Property Action = new Property(9, String.class, "action", false, "action");
        public final static Property Status = new Property(10, String.class, "status", false, "status");
        public final static Property TotalCollectedAmount = new Property(11, Double.class, "totalCollectedAmount", false, "total_collected_amount");
        public final static Property DiscountAmount = new Property(12, Double.class, "discountAmount", false, "discount_amount");
        public final static Property PickupFee = new Property(13, Double.class, "pickupFee", false, "pickup_fee");
        /**
         * Link to Pod; joined against Pod._id in getSelectDeep and used as the filter of
         * _queryPod_Jobs.
         */
        public final static Property PodId = new Property(14, Long.class, "podId", false, "POD_ID");
        /**
         * Primitive long, so it is never null; it matches the NOT NULL column and is bound and
         * read without a null check, as is metadataId.
         */
        public final static Property RescheduleId = new Property(15, long.class, "rescheduleId", false, "RESCHEDULE_ID");
        public final static Property MetadataId = new Property(16, long.class, "metadataId", false, "METADATA_ID");
    }

    /**
     * Handed to attached entities and used to reach the Pod, Reschedule and PodJobMetadata DAOs
     * for deep loading; it stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;

    /**
     * Built on the first call to _queryPod_Jobs and then reused, guarded by this DAO's monitor.
     */
    private Query<PodJob> pod_JobsQuery;

    public PodJobDao(DaoConfig config) {
        super(config);
    }
    
    public PodJobDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "PodJob" (...), so
        // running it against an existing table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals, bind indices and readEntity offsets;
        // AUTOINCREMENT lets SQLite pick _id when podJobId is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"PodJob\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: podJobId
                "\"id\" INTEGER," + // 1: id
                "\"type\" TEXT," + // 2: type
                "\"mode\" TEXT," + // 3: mode
                "\"failure_reason_id\" INTEGER," + // 4: failureReasonId
                "\"failure_reason\" TEXT," + // 5: failureReason
                "\"approx_volume\" TEXT," + // 6: approxVolume
                "\"comments\" TEXT," + // 7: comments
                "\"confirmation_code\" TEXT," + // 8: confirmationCode
                "\"action\" TEXT," + // 9: action
                "\"status\" TEXT," + // 10: status
                "\"total_collected_amount\" REAL," + // 11: totalCollectedAmount
                "\"discount_amount\" REAL," + // 12: discountAmount
                "\"pickup_fee\" REAL," + // 13: pickupFee
                "\"POD_ID\" INTEGER," + // 14: podId
                "\"RESCHEDULE_ID\" INTEGER NOT NULL ," + // 15: rescheduleId
                "\"METADATA_ID\" INTEGER NOT NULL);"); // 16: metadataId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PodJob\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PodJob entity) {
        // Clearing first resets every parameter to NULL, so a null field skipped below is written
        // as NULL rather than keeping a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long podJobId = entity.getPodJobId();
        if (podJobId != null) {
            // When podJobId is null the _id parameter stays NULL, and SQLite assigns a new row id
            // on insert.
            stmt.bindLong(1, podJobId);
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
            // The Integer is widened to long because SQLite binding only has a long variant;
            // readEntity reads it back with getInt.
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
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(10, action);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        Double totalCollectedAmount = entity.getTotalCollectedAmount();
        if (totalCollectedAmount != null) {
            stmt.bindDouble(12, totalCollectedAmount);
        }
 
        Double discountAmount = entity.getDiscountAmount();
        if (discountAmount != null) {
            stmt.bindDouble(13, discountAmount);
        }
 
        Double pickupFee = entity.getPickupFee();
        if (pickupFee != null) {
            stmt.bindDouble(14, pickupFee);
        }
 
        Long podId = entity.getPodId();
        if (podId != null) {
            stmt.bindLong(15, podId);
        }
 
        // The getters return primitive long, so these two columns are bound unconditionally and
        // are never NULL.
        stmt.bindLong(16, entity.getRescheduleId());
 
        stmt.bindLong(17, entity.getMetadataId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PodJob entity) {
        stmt.clearBindings();
 
        Long podJobId = entity.getPodJobId();
        if (podJobId != null) {
            stmt.bindLong(1, podJobId);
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
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(10, action);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        Double totalCollectedAmount = entity.getTotalCollectedAmount();
        if (totalCollectedAmount != null) {
            stmt.bindDouble(12, totalCollectedAmount);
        }
 
        Double discountAmount = entity.getDiscountAmount();
        if (discountAmount != null) {
            stmt.bindDouble(13, discountAmount);
        }
 
        Double pickupFee = entity.getPickupFee();
        if (pickupFee != null) {
            stmt.bindDouble(14, pickupFee);
        }
 
        Long podId = entity.getPodId();
        if (podId != null) {
            stmt.bindLong(15, podId);
        }
 
        stmt.bindLong(16, entity.getRescheduleId());
 
        stmt.bindLong(17, entity.getMetadataId());
    }

    @Override
    protected final void attachEntity(PodJob entity) {
        // Runs the base attach first, then hands this DAO's session to the entity through
        // __setDaoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the slice that starts at offset; a NULL _id yields a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PodJob readEntity(Cursor cursor, int offset) {
        // Reads 17 consecutive columns from offset, so the same code handles a plain row (offset
        // 0) and the PodJob slice of a deep-join row. Nullable columns are checked with isNull
        // first because the primitive getters cannot return null; the last two columns are NOT
        // NULL and are read directly.
        PodJob entity = new PodJob( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // podJobId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mode
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // failureReasonId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // failureReason
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // approxVolume
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // comments
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // confirmationCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // action
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // totalCollectedAmount
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // discountAmount
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // pickupFee
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // podId
            cursor.getLong(offset + 15), // rescheduleId
            cursor.getLong(offset + 16) // metadataId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PodJob entity, int offset) {
        // Overwrites every field of an existing entity in place from the same column layout,
        // including the key.
        entity.setPodJobId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFailureReasonId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFailureReason(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setApproxVolume(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setComments(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setConfirmationCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAction(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTotalCollectedAmount(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setDiscountAmount(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setPickupFee(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setPodId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setRescheduleId(cursor.getLong(offset + 15));
        entity.setMetadataId(cursor.getLong(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PodJob entity, long rowId) {
        // rowId is the value SQLite gave the AUTOINCREMENT _id; copying it into podJobId makes
        // hasKey true, so later updates target this row.
        entity.setPodJobId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PodJob entity) {
        // Returns null for a null entity; hasKey below requires a non-null entity.
        if(entity != null) {
            return entity.getPodJobId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PodJob entity) {
        return entity.getPodJobId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "pod_Jobs" to-many relationship of Pod. */
    public List<PodJob> _queryPod_Jobs(Long podId) {
        // Building under the lock means only one shared Query is created, even when several
        // threads make the first call together.
        synchronized (this) {
            if (pod_JobsQuery == null) {
                QueryBuilder<PodJob> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real podId is supplied on each call
                // through setParameter.
                queryBuilder.where(Properties.PodId.eq(null));
                pod_JobsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb other threads using the shared query.
        Query<PodJob> query = pod_JobsQuery.forCurrentThread();
        query.setParameter(0, podId);
        return query.list();
    }

    /**
     * Cached SELECT ... FROM ... LEFT JOIN prefix, built once on first use.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Column lists are appended in the order T, T0, T1, T2. loadCurrentDeep depends on
            // this order to compute offsets, so any added or reordered join must be mirrored
            // there.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getPodDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getRescheduleDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getPodJobMetadataDao().getAllColumns());
            // LEFT JOIN keeps a PodJob row even when the matching pod, reschedule or metadata row
            // is missing; the joined columns are then NULL.
            builder.append(" FROM PodJob T");
            builder.append(" LEFT JOIN Pod T0 ON T.\"POD_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN Reschedule T1 ON T.\"RESCHEDULE_ID\"=T1.\"_id\"");
            builder.append(" LEFT JOIN PodJobMetadata T2 ON T.\"METADATA_ID\"=T2.\"_id\"");
            // The trailing space lets callers append a clause directly, as loadDeep and queryDeep
            // do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected PodJob loadCurrentDeep(Cursor cursor, boolean lock) {
        PodJob entity = loadCurrent(cursor, 0, lock);
        // For example, PodJob has 17 columns, so Pod's columns start at offset 17, and
        // Reschedule's start at 17 plus Pod's column count.
        int offset = getAllColumns().length;

        Pod pod = loadCurrentOther(daoSession.getPodDao(), cursor, offset);
        // Unlike reschedule and metadata below, the pod result is set without a null check.
        entity.setPod(pod);
        offset += daoSession.getPodDao().getAllColumns().length;

        Reschedule reschedule = loadCurrentOther(daoSession.getRescheduleDao(), cursor, offset);
         // setReschedule is called only when a Reschedule row was loaded from the joined slice.
         if(reschedule != null) {
            entity.setReschedule(reschedule);
        }
        // The offset must advance past all Reschedule columns even when reschedule is null,
        // because those columns are in the row either way.
        offset += daoSession.getRescheduleDao().getAllColumns().length;

        PodJobMetadata metadata = loadCurrentOther(daoSession.getPodJobMetadataDao(), cursor, offset);
         if(metadata != null) {
            entity.setMetadata(metadata);
        }

        return entity;    
    }

    public PodJob loadDeep(Long key) {
        // Deep loading by key supports only a single-column primary key; assertSinglePk rejects
        // anything else.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a parameter placeholder for the primary key column of
        // alias T, after the prefix's trailing space.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery takes only string arguments, so the Long key is sent as its decimal text.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row means no PodJob has that key, so null is returned. More than one row breaks
            // the one-row-per-key expectation and throws with the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because no batch lock is held here, unlike in loadAllDeepFromCursor.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closing in finally releases the cursor on the null return and on the exception path
            // too.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new PodJob objects. */
    public List<PodJob> loadAllDeepFromCursor(Cursor cursor) {
        // An empty cursor produces an empty list without touching the identity scope.
        int count = cursor.getCount();
        List<PodJob> list = new ArrayList<PodJob>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and sized for count entries,
            // so each row is then loaded with lock false instead of relocking.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally keeps the scope from staying locked if reading a row
                // throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<PodJob> loadDeepAllAndCloseCursor(Cursor cursor) {
        // Closes the cursor whether reading succeeds or throws, so callers must not use it
        // afterwards.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<PodJob> queryDeep(String where, String... selectionArg) {
        // where is appended as raw SQL after the prefix and must start with its own clause
        // keyword, such as WHERE, and use the aliases T, T0, T1 and T2. Only the selectionArg
        // values are bound as parameters.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
