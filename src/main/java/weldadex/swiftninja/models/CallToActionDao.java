/*
 * Maps CallToAction entities to the CallToAction SQLite table through greenDAO. It creates and
 * drops the table, binds entity fields to statement parameters, rebuilds entities from cursor rows
 * and writes generated row ids back into inserted entities. It also runs the lookups by jobId and
 * parcelId that back the to-many relationships of Job and Parcel. Its deep loads fetch each row
 * with its Job and Parcel in one LEFT JOIN query. Column positions in Properties, createTable,
 * bindValues and readEntity must stay in the same order.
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
 * DAO for table "CallToAction".
*/
public class CallToActionDao extends AbstractDao<CallToAction, Long> {

    public static final String TABLENAME = "CallToAction";

    /**
     * Properties of entity CallToAction.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in rows and cursors. Only the key maps to _id. The
         * two foreign keys use upper-case names, while name and locked_job_id keep their
         * serialized names.
         */
        public final static Property CallToActionId = new Property(0, Long.class, "callToActionId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property LockedJobId = new Property(2, Long.class, "lockedJobId", false, "locked_job_id");
        public final static Property JobId = new Property(3, Long.class, "jobId", false, "JOB_ID");
        public final static Property ParcelId = new Property(4, Long.class, "parcelId", false, "PARCEL_ID");
    }

    /**
     * Set only by the two-argument constructor. Deep loads call methods on daoSession, so they
     * need a DAO built that way.
     */
    private DaoSession daoSession;

    /**
     * Each query is built once on first use and reused afterwards, with its parameter replaced on
     * every call.
     */
    private Query<CallToAction> job_CallToActionsQuery;
    private Query<CallToAction> parcel_CallToActionsQuery;

    public CallToActionDao(DaoConfig config) {
        super(config);
    }
    
    public CallToActionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS and does
        // nothing if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite assign the key when callToActionId is left null on
        // insert.
        db.execSQL("CREATE TABLE " + constraint + "\"CallToAction\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: callToActionId
                "\"name\" TEXT," + // 1: name
                "\"locked_job_id\" INTEGER," + // 2: lockedJobId
                "\"JOB_ID\" INTEGER," + // 3: jobId
                "\"PARCEL_ID\" INTEGER);"); // 4: parcelId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CallToAction\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CallToAction entity) {
        // Statements are reused, and a null field is skipped rather than bound. Clearing first
        // makes such a field go in as SQL NULL instead of keeping the value bound for the previous
        // entity.
        stmt.clearBindings();
 
        Long callToActionId = entity.getCallToActionId();
        if (callToActionId != null) {
            // Parameter indexes start at 1, one above the Properties ordinals.
            stmt.bindLong(1, callToActionId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long lockedJobId = entity.getLockedJobId();
        if (lockedJobId != null) {
            stmt.bindLong(3, lockedJobId);
        }
 
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(4, jobId);
        }
 
        Long parcelId = entity.getParcelId();
        if (parcelId != null) {
            stmt.bindLong(5, parcelId);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement form, but for the Android SQLiteStatement, so
     * the two methods must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CallToAction entity) {
        stmt.clearBindings();
 
        Long callToActionId = entity.getCallToActionId();
        if (callToActionId != null) {
            stmt.bindLong(1, callToActionId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long lockedJobId = entity.getLockedJobId();
        if (lockedJobId != null) {
            stmt.bindLong(3, lockedJobId);
        }
 
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(4, jobId);
        }
 
        Long parcelId = entity.getParcelId();
        if (parcelId != null) {
            stmt.bindLong(5, parcelId);
        }
    }

    @Override
    protected final void attachEntity(CallToAction entity) {
        super.attachEntity(entity);
        // Gives each loaded or inserted entity the session it needs for lazy relations and for its
        // own delete, refresh and update.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this table's columns sit after other columns in a joined row, which
        // loadCurrentDeep relies on.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CallToAction readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties ordinals 0 to 4, which match the constructor's parameter
        // order.
        CallToAction entity = new CallToAction( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // callToActionId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // lockedJobId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // jobId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // parcelId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CallToAction entity, int offset) {
        // Fills an existing instance in place. A NULL in the row overwrites any earlier value with
        // null.
        entity.setCallToActionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLockedJobId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setJobId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setParcelId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CallToAction entity, long rowId) {
        // Copies SQLite's generated row id into the entity, so after insert getCallToActionId is
        // no longer null.
        entity.setCallToActionId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CallToAction entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getCallToActionId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CallToAction entity) {
        return entity.getCallToActionId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update and refresh on these entities.
        return true;
    }
    
    /** Internal query to resolve the "job_CallToActions" to-many relationship of Job. */
    public List<CallToAction> _queryJob_CallToActions(Long jobId) {
        // The lock guards only the lazy build. forCurrentThread then gives each thread its own
        // copy, so setting the parameter does not race with other threads.
        synchronized (this) {
            if (job_CallToActionsQuery == null) {
                QueryBuilder<CallToAction> queryBuilder = queryBuilder();
                // eq(null) only reserves the placeholder, and the real jobId is bound as parameter
                // 0 below. A null jobId gives JOB_ID = NULL, which SQL never matches, so the
                // result is an empty list.
                queryBuilder.where(Properties.JobId.eq(null));
                job_CallToActionsQuery = queryBuilder.build();
            }
        }
        Query<CallToAction> query = job_CallToActionsQuery.forCurrentThread();
        query.setParameter(0, jobId);
        return query.list();
    }
    
    /** Internal query to resolve the "parcel_CallToActions" to-many relationship of Parcel. */
    public List<CallToAction> _queryParcel_CallToActions(Long parcelId) {
        // Same lazy build and per-thread binding as the job lookup, keyed on PARCEL_ID.
        synchronized (this) {
            if (parcel_CallToActionsQuery == null) {
                QueryBuilder<CallToAction> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ParcelId.eq(null));
                parcel_CallToActionsQuery = queryBuilder.build();
            }
        }
        Query<CallToAction> query = parcel_CallToActionsQuery.forCurrentThread();
        query.setParameter(0, parcelId);
        return query.list();
    }

    private String selectDeep;

    /**
     * Cached after the first build. Columns come in a fixed order: all CallToAction columns, then
     * all Job columns, then all Parcel columns, and loadCurrentDeep's offsets depend on that
     * order.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getJobDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getParcelDao().getAllColumns());
            builder.append(" FROM CallToAction T");
            // LEFT JOIN keeps rows whose foreign key is null or points at no row; the joined
            // columns then read as NULL.
            builder.append(" LEFT JOIN Job T0 ON T.\"JOB_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN Parcel T1 ON T.\"PARCEL_ID\"=T1.\"_id\"");
            // The trailing space lets callers append a WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected CallToAction loadCurrentDeep(Cursor cursor, boolean lock) {
        // Offsets follow the select order. With 5 CallToAction columns and J Job columns, the Job
        // columns start at offset 5 and the Parcel columns at 5 + J.
        CallToAction entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        Job job = loadCurrentOther(daoSession.getJobDao(), cursor, offset);
        // setJob also records the resolved key, so a later getJob makes no extra query.
        entity.setJob(job);
        offset += daoSession.getJobDao().getAllColumns().length;

        Parcel parcel = loadCurrentOther(daoSession.getParcelDao(), cursor, offset);
        entity.setParcel(parcel);

        return entity;    
    }

    public CallToAction loadDeep(Long key) {
        // Throws unless the table has exactly one primary key column.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends a T."_id"=? condition, so the single key string fills the one placeholder.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            // Zero rows give null. More than one row throws, since a primary key must name a
            // single row.
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closed in finally, so the cursor is released on every return and every throw.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new CallToAction objects. */
    public List<CallToAction> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<CallToAction> list = new ArrayList<CallToAction>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole loop and reserves room for count
            // entries, which is why loadCurrentDeep is called with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if a row fails to load.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor skips the loop and returns an empty list.
        return list;
    }
    
    protected List<CallToAction> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<CallToAction> queryDeep(String where, String... selectionArg) {
        // where is appended raw after the SELECT and its trailing space. It must carry its own
        // keyword and use the T alias, e.g. "WHERE T.name = ?", and selectionArg fills the ? marks
        // in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
