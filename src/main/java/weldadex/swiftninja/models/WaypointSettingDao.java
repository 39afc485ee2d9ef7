/*
 * Maps WaypointSetting objects to the "WaypointSetting" SQLite table for greenDAO's AbstractDao:
 * createTable and dropTable manage the schema, bindValues writes an entity into a statement, and
 * readKey and readEntity turn cursor rows back into entities. Column positions are shared by all
 * of these: 0 is the _id key, 1 is waypoint_id and 2 is call_attempt. Statement parameters are
 * those positions plus one, and cursor reads use offset plus the position. After an insert the
 * base class passes the new row id to updateKeyAfterInsert, which stores it on the entity.
 */
package weldadex.swiftninja.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "WaypointSetting". */
public class WaypointSettingDao extends AbstractDao<WaypointSetting, Long> {

    public static final String TABLENAME = "WaypointSetting";

    /** Properties of entity WaypointSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument, true, marks this as the primary key, mapped to the _id column;
         * ordinal 0 must match the cursor and binding positions used below.
         */
        public final static Property WaypointSettingId = new Property(0, Long.class, "waypointSettingId", true, "_id");
        public final static Property WaypointId = new Property(1, Long.class, "waypointId", false, "waypoint_id");
        public final static Property CallAttempt = new Property(2, boolean.class, "callAttempt", false, "call_attempt");
    }


    public WaypointSettingDao(DaoConfig config) {
        super(config);
    }
    
    public WaypointSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WaypointSetting\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: waypointSettingId
                "\"waypoint_id\" INTEGER," + // 1: waypointId
                "\"call_attempt\" INTEGER NOT NULL );"); // 2: callAttempt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WaypointSetting\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaypointSetting entity) {
        // Clearing first matters if the statement is reused: a null id or waypointId skips its
        // bind, so without the clear the previous entity's value would stay in that slot. A
        // cleared slot binds as SQL NULL, which lets AUTOINCREMENT assign _id.
        stmt.clearBindings();
 
        Long waypointSettingId = entity.getWaypointSettingId();
        if (waypointSettingId != null) {
            stmt.bindLong(1, waypointSettingId);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(2, waypointId);
        }
        // The boolean is stored as an integer because the column is INTEGER NOT NULL; true binds
        // 1L and false binds 0L.
        stmt.bindLong(3, entity.getCallAttempt() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WaypointSetting entity) {
        stmt.clearBindings();
 
        Long waypointSettingId = entity.getWaypointSettingId();
        if (waypointSettingId != null) {
            stmt.bindLong(1, waypointSettingId);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(2, waypointId);
        }
        stmt.bindLong(3, entity.getCallAttempt() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check returns null for a NULL key, rather than whatever getLong yields for
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WaypointSetting readEntity(Cursor cursor, int offset) {
        // Any nonzero call_attempt reads back as true, matching the 1 or 0 written by bindValues;
        // for example a stored 1 gives true.
        WaypointSetting entity = new WaypointSetting( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // waypointSettingId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // waypointId
            cursor.getShort(offset + 2) != 0 // callAttempt
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WaypointSetting entity, int offset) {
        // Same mapping as the constructor-based readEntity, but it overwrites the fields of an
        // entity the caller already holds.
        entity.setWaypointSettingId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWaypointId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCallAttempt(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WaypointSetting entity, long rowId) {
        // Copies the id SQLite assigned into the entity, so a later hasKey on it returns true and
        // updates target this row.
        entity.setWaypointSettingId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WaypointSetting entity) {
        // Tolerates a null entity by returning null; hasKey below, unlike this method,
        // dereferences its argument.
        if(entity != null) {
            return entity.getWaypointSettingId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WaypointSetting entity) {
        return entity.getWaypointSettingId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
