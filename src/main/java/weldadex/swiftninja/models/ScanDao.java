/*
 * Maps Scan objects to and from the six-column Scan table through greenDAO's AbstractDao, which
 * calls these methods to bind statements, read rows into objects and handle the key. The
 * Properties ordinals, the DDL column order, the 1-based bind indexes and the 0-based cursor
 * offsets all describe the same columns in the same order. They must change together. route_id and
 * waypoint_id are plain integer columns with no foreign key constraint, so nothing in the table
 * ties a scan to an existing route or waypoint row.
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
 * DAO for table "Scan".
*/
public class ScanDao extends AbstractDao<Scan, Long> {

    /**
     * The DDL below repeats this name literally rather than using this constant.
     */
    public static final String TABLENAME = "Scan";

    /**
     * Properties of entity Scan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ScanId = new Property(0, Long.class, "scanId", true, "_id");
        /**
         * RouteId and WaypointId can serve as QueryBuilder conditions to select the scans of one
         * route or one waypoint.
         */
        public final static Property RouteId = new Property(1, Long.class, "routeId", false, "route_id");
        public final static Property WaypointId = new Property(2, Long.class, "waypointId", false, "waypoint_id");
        public final static Property Scan = new Property(3, String.class, "scan", false, "scan");
        public final static Property ScanType = new Property(4, String.class, "scanType", false, "scan_type");
        public final static Property ScanStatus = new Property(5, String.class, "scanStatus", false, "scan_status");
    }

    public ScanDao(DaoConfig config) {
        super(config);
    }
    
    public ScanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but _id is nullable, matching the all-boxed fields of Scan.
        db.execSQL("CREATE TABLE " + constraint + "\"Scan\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: scanId
                "\"route_id\" INTEGER," + // 1: routeId
                "\"waypoint_id\" INTEGER," + // 2: waypointId
                "\"scan\" TEXT," + // 3: scan
                "\"scan_type\" TEXT," + // 4: scanType
                "\"scan_status\" TEXT);"); // 5: scanStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Scan\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Scan entity) {
        // Bindings are cleared first so each skipped null field leaves NULL rather than the
        // previous entity's value; for example, a scan with a null waypointId binds nothing at
        // index 3 and stores NULL.
        stmt.clearBindings();
 
        Long scanId = entity.getScanId();
        if (scanId != null) {
            stmt.bindLong(1, scanId);
        }
 
        Long routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(2, routeId);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(3, waypointId);
        }
 
        String scan = entity.getScan();
        if (scan != null) {
            stmt.bindString(4, scan);
        }
 
        String scanType = entity.getScanType();
        if (scanType != null) {
            stmt.bindString(5, scanType);
        }
 
        String scanStatus = entity.getScanStatus();
        if (scanStatus != null) {
            stmt.bindString(6, scanStatus);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Scan entity) {
        // Mirror of the DatabaseStatement overload for SQLiteStatement; keep the two in step.
        stmt.clearBindings();
 
        Long scanId = entity.getScanId();
        if (scanId != null) {
            stmt.bindLong(1, scanId);
        }
 
        Long routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(2, routeId);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(3, waypointId);
        }
 
        String scan = entity.getScan();
        if (scan != null) {
            stmt.bindString(4, scan);
        }
 
        String scanType = entity.getScanType();
        if (scanType != null) {
            stmt.bindString(5, scanType);
        }
 
        String scanStatus = entity.getScanStatus();
        if (scanStatus != null) {
            stmt.bindString(6, scanStatus);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Scan readEntity(Cursor cursor, int offset) {
        // A NULL column becomes null rather than 0 or an empty string because isNull is tested
        // before each getter.
        Scan entity = new Scan( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // scanId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // routeId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // waypointId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // scan
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scanType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // scanStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Scan entity, int offset) {
        // Overwrites every field of an existing instance, the key included, using the same offsets
        // as the constructing overload.
        entity.setScanId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRouteId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setWaypointId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setScan(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScanStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Scan entity, long rowId) {
        // Copies the row id SQLite assigned into scanId, so hasKey becomes true and later updates
        // target this row.
        entity.setScanId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Scan entity) {
        // Tolerates a null entity, unlike hasKey, which calls getScanId directly and needs a
        // non-null argument.
        if(entity != null) {
            return entity.getScanId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Scan entity) {
        return entity.getScanId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
