/*
 * Maps Grab objects to a two-column SQLite table through greenDAO. The AbstractDao machinery calls
 * the bind methods to write an entity into a statement, calls the read methods to build or fill an
 * entity from a cursor row, and calls updateKeyAfterInsert to copy the new row id back. Column
 * order must therefore agree everywhere: _id at position 0 and booking_id at 1.
 */
package weldadex.swiftninja.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GrabDao extends AbstractDao<Grab, Long> {

    public static final String TABLENAME = "Grab";

    /**
     * Properties of entity Grab.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal and column name here must match createTable and the cursor offsets used
         * below; true marks _id as the primary key.
         */
        public final static Property GrabId = new Property(0, Long.class, "grabId", true, "_id");
        public final static Property BookingId = new Property(1, String.class, "bookingId", false, "booking_id");
    }


    public GrabDao(DaoConfig config) {
        super(config);
    }
    
    public GrabDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY lets SQLite choose the _id when a Grab with a
        // null grabId is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"Grab\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: grabId
                "\"booking_id\" TEXT);"); // 1: bookingId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Grab\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Grab entity) {
        // Clearing first matters because a null field is simply not bound; without it, a value
        // from the previously bound entity would stay in that slot instead of SQL NULL.
        stmt.clearBindings();
 
        Long grabId = entity.getGrabId();
        if (grabId != null) {
            stmt.bindLong(1, grabId);
        }
 
        String bookingId = entity.getBookingId();
        if (bookingId != null) {
            stmt.bindString(2, bookingId);
        }
    }

    /**
     * Same binding as the Database overload above, but for Android's own SQLiteStatement; both
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Grab entity) {
        stmt.clearBindings();
 
        Long grabId = entity.getGrabId();
        if (grabId != null) {
            stmt.bindLong(1, grabId);
        }
 
        String bookingId = entity.getBookingId();
        if (bookingId != null) {
            stmt.bindString(2, bookingId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so offset + 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Grab readEntity(Cursor cursor, int offset) {
        Grab entity = new Grab(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // grabId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // bookingId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Grab entity, int offset) {
        entity.setGrabId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookingId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Grab entity, long rowId) {
        // Writes the row id SQLite assigned, for example 42, into the entity so later updates and
        // deletes address that row.
        entity.setGrabId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Grab entity) {
        if(entity != null) {
            return entity.getGrabId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Grab entity) {
        return entity.getGrabId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this DAO.
        return true;
    }
    
}
