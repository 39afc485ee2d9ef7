/*
 * Converts DPZone objects to and from rows of the DPZone table for greenDAO. createTable and
 * dropTable manage the table. The bindValues pair writes an entity's fields into a statement, and
 * the readEntity pair fills an entity from a cursor, while readKey and getKey expose the _id key.
 * Every step follows one column order: _id, country, l1_name, l2_name, l3_name, latitude,
 * longitude. So bind index is property ordinal plus one, and cursor position is offset plus
 * ordinal. The session given to the two-argument constructor goes only to the base class; this DAO
 * gives entities no session.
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
 * DAO for table "DPZone".
*/
public class DPZoneDao extends AbstractDao<DPZone, Long> {

    public static final String TABLENAME = "DPZone";

    /**
     * Properties of entity DPZone.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 must match the createTable columns and the indexes in bindValues and
         * readEntity; only DpZoneId is a primary key, stored in _id.
         */
        public final static Property DpZoneId = new Property(0, Long.class, "dpZoneId", true, "_id");
        public final static Property Country = new Property(1, String.class, "country", false, "country");
        public final static Property L1name = new Property(2, String.class, "l1name", false, "l1_name");
        public final static Property L2name = new Property(3, String.class, "l2name", false, "l2_name");
        public final static Property L3name = new Property(4, String.class, "l3name", false, "l3_name");
        public final static Property Latitude = new Property(5, Double.class, "latitude", false, "latitude");
        public final static Property Longitude = new Property(6, Double.class, "longitude", false, "longitude");
    }

    public DPZoneDao(DaoConfig config) {
        super(config);
    }
    
    public DPZoneDao(DaoConfig config, DaoSession daoSession) {
        // The session is not kept in a field here, and there is no attachEntity override, so
        // DPZone entities never receive it from this DAO.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so the call does nothing on an existing table;
        // false makes it fail when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // latitude and longitude are REAL columns without NOT NULL, so absent coordinates are kept
        // as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DPZone\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dpZoneId
                "\"country\" TEXT," + // 1: country
                "\"l1_name\" TEXT," + // 2: l1name
                "\"l2_name\" TEXT," + // 3: l2name
                "\"l3_name\" TEXT," + // 4: l3name
                "\"latitude\" REAL," + // 5: latitude
                "\"longitude\" REAL);"); // 6: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true tolerates a missing table; false makes the DROP fail when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DPZone\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DPZone entity) {
        // Clearing first means every field left unbound below is NULL in the row, not a value left
        // from the previous entity bound to this reused statement.
        stmt.clearBindings();
 
        // A null dpZoneId leaves _id unbound, so the insert gets a fresh AUTOINCREMENT row id.
        Long dpZoneId = entity.getDpZoneId();
        if (dpZoneId != null) {
            stmt.bindLong(1, dpZoneId);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(2, country);
        }
 
        String l1name = entity.getL1name();
        if (l1name != null) {
            stmt.bindString(3, l1name);
        }
 
        String l2name = entity.getL2name();
        if (l2name != null) {
            stmt.bindString(4, l2name);
        }
 
        String l3name = entity.getL3name();
        if (l3name != null) {
            stmt.bindString(5, l3name);
        }
 
        // Coordinates are bound with bindDouble at indexes 6 and 7; a null one stays NULL instead
        // of becoming 0.0.
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(6, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(7, longitude);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DPZone entity) {
        // Mirrors the DatabaseStatement version for Android's SQLiteStatement; both must change
        // together when a column is added.
        stmt.clearBindings();
 
        Long dpZoneId = entity.getDpZoneId();
        if (dpZoneId != null) {
            stmt.bindLong(1, dpZoneId);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(2, country);
        }
 
        String l1name = entity.getL1name();
        if (l1name != null) {
            stmt.bindString(3, l1name);
        }
 
        String l2name = entity.getL2name();
        if (l2name != null) {
            stmt.bindString(4, l2name);
        }
 
        String l3name = entity.getL3name();
        if (l3name != null) {
            stmt.bindString(5, l3name);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(6, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(7, longitude);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DPZone readEntity(Cursor cursor, int offset) {
        // Reads seven columns starting at offset; e.g. with offset 0, latitude is column 5 and
        // longitude column 6. Each is checked with isNull first, so NULLs become null rather than
        // 0 or 0.0.
        DPZone entity = new DPZone( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dpZoneId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // country
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // l1name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // l2name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // l3name
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // latitude
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6) // longitude
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DPZone entity, int offset) {
        // Refills an existing entity in place using the same positions as the constructor path.
        entity.setDpZoneId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCountry(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setL1name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setL2name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setL3name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLatitude(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setLongitude(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DPZone entity, long rowId) {
        // Stores SQLite's assigned row id on the entity, so a later update or delete by key finds
        // the row.
        entity.setDpZoneId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DPZone entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getDpZoneId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DPZone entity) {
        // Expects a non-null entity; true means it already has a row id.
        return entity.getDpZoneId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to write keys back into DPZone objects through updateKeyAfterInsert.
        return true;
    }
}
