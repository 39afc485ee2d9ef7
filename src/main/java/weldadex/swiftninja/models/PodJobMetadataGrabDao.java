/*
 * Maps PodJobMetadataGrab objects to and from a two-column SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues copies an entity into a
 * prepared statement by column position, readEntity and readKey rebuild objects from a cursor row,
 * and updateKeyAfterInsert stores the row id SQLite assigned. The Properties ordinals, the column
 * order in createTable, the bind indexes and the cursor offsets all follow one order, id then
 * booking id, so changing one means changing all of them.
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
 * DAO for table "PodJobMetadataGrab".
*/
public class PodJobMetadataGrabDao extends AbstractDao<PodJobMetadataGrab, Long> {

    public static final String TABLENAME = "PodJobMetadataGrab";

    /**
     * Properties of entity PodJobMetadataGrab.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this as the primary key, stored in the _id column.
         */
        public final static Property PodJobMetadataGrabId = new Property(0, Long.class, "podJobMetadataGrabId", true, "_id");
        public final static Property BookingId = new Property(1, String.class, "bookingId", false, "booking_id");
    }

    public PodJobMetadataGrabDao(DaoConfig config) {
        super(config);
    }
    
    public PodJobMetadataGrabDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PodJobMetadataGrab\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: podJobMetadataGrabId
                "\"booking_id\" TEXT);"); // 1: bookingId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PodJobMetadataGrab\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PodJobMetadataGrab entity) {
        // Statements are reused between rows, so old bindings are cleared first. A null field is
        // then left unbound and goes in as SQL NULL, and a null id lets SQLite pick the next
        // AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long podJobMetadataGrabId = entity.getPodJobMetadataGrabId();
        if (podJobMetadataGrabId != null) {
            stmt.bindLong(1, podJobMetadataGrabId);
        }
 
        String bookingId = entity.getBookingId();
        if (bookingId != null) {
            stmt.bindString(2, bookingId);
        }
    }

    /**
     * Same binding as the overload above, for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PodJobMetadataGrab entity) {
        stmt.clearBindings();
 
        Long podJobMetadataGrabId = entity.getPodJobMetadataGrabId();
        if (podJobMetadataGrabId != null) {
            stmt.bindLong(1, podJobMetadataGrabId);
        }
 
        String bookingId = entity.getBookingId();
        if (bookingId != null) {
            stmt.bindString(2, bookingId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PodJobMetadataGrab readEntity(Cursor cursor, int offset) {
        PodJobMetadataGrab entity = new PodJobMetadataGrab( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // podJobMetadataGrabId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // bookingId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PodJobMetadataGrab entity, int offset) {
        entity.setPodJobMetadataGrabId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookingId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PodJobMetadataGrab entity, long rowId) {
        // Called after an insert with the row id SQLite returned, so the entity now carries its
        // new key.
        entity.setPodJobMetadataGrabId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PodJobMetadataGrab entity) {
        if(entity != null) {
            return entity.getPodJobMetadataGrabId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PodJobMetadataGrab entity) {
        return entity.getPodJobMetadataGrabId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
