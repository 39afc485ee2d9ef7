/*
 * Maps LockedJob to the SQLite table "LockedJob" on greenDAO's AbstractDao. The Properties
 * ordinals fix the column order that bindValues writes (ordinal + 1) and readEntity reads (offset
 * + ordinal). The boolean lock flag is stored as an INTEGER 1 or 0. After an insert, the row id is
 * copied into lockedJobId. The session is passed only to the base class: LockedJob has no
 * relations or active-entity methods, so there is no attachEntity override.
 */
package weldadex.swiftninja.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "LockedJob".
*/
public class LockedJobDao extends AbstractDao<LockedJob, Long> {

    public static final String TABLENAME = "LockedJob";

    /**
     * Properties of entity LockedJob.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * LockedJobId is the primary key on "_id"; only IsLocked is a primitive and so never null.
         */
        public final static Property LockedJobId = new Property(0, Long.class, "lockedJobId", true, "_id");
        public final static Property JobId = new Property(1, Long.class, "jobId", false, "job_id");
        public final static Property WaypointId = new Property(2, Long.class, "waypointId", false, "waypoint_id");
        public final static Property IsLocked = new Property(3, boolean.class, "isLocked", false, "is_locked");
    }

    public LockedJobDao(DaoConfig config) {
        super(config);
    }
    
    public LockedJobDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // is_locked is NOT NULL because the flag is always bound; job_id and waypoint_id accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LockedJob\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: lockedJobId
                "\"job_id\" INTEGER," + // 1: jobId
                "\"waypoint_id\" INTEGER," + // 2: waypointId
                "\"is_locked\" INTEGER NOT NULL);"); // 3: isLocked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LockedJob\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LockedJob entity) {
        // Bindings are cleared because null ids are skipped, and a reused statement would
        // otherwise keep the previous entity's values for those parameters.
        stmt.clearBindings();
 
        Long lockedJobId = entity.getLockedJobId();
        if (lockedJobId != null) {
            stmt.bindLong(1, lockedJobId);
        }
 
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(2, jobId);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(3, waypointId);
        }
 
        // true is stored as 1 and false as 0.
        stmt.bindLong(4, entity.getIsLocked() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LockedJob entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android statement.
        stmt.clearBindings();
 
        Long lockedJobId = entity.getLockedJobId();
        if (lockedJobId != null) {
            stmt.bindLong(1, lockedJobId);
        }
 
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(2, jobId);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(3, waypointId);
        }
 
        stmt.bindLong(4, entity.getIsLocked() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LockedJob readEntity(Cursor cursor, int offset) {
        // The flag is read back as getShort != 0, so any non-zero stored value, such as 2, becomes
        // true. The nullable id columns are checked with isNull first.
        LockedJob entity = new LockedJob( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lockedJobId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // jobId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // waypointId
            cursor.getShort(offset + 3) != 0 // isLocked
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LockedJob entity, int offset) {
        entity.setLockedJobId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJobId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setWaypointId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // Same mapping as the constructor form, applied to an existing instance.
        entity.setIsLocked(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LockedJob entity, long rowId) {
        // The SQLite row id equals the INTEGER PRIMARY KEY value, so it becomes lockedJobId.
        entity.setLockedJobId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LockedJob entity) {
        // Returns null for a null entity; hasKey dereferences its argument.
        if(entity != null) {
            return entity.getLockedJobId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LockedJob entity) {
        return entity.getLockedJobId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
