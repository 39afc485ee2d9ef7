/*
 * Maps DPJob objects to rows of the DPJob table and back for greenDAO's AbstractDao. createTable
 * and dropTable manage the table. The two bindValues methods write an entity into an insert or
 * update statement, and the two readEntity methods rebuild one from a cursor row. Both directions
 * share one column order: id, unlock_code_in, unlock_code_out, qr_code, is_processed. So a field's
 * bind index is its property ordinal plus one, and its cursor position is offset plus that
 * ordinal. The session passed to the second constructor is kept and handed to each entity attached
 * through this DAO.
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
 * DAO for table "DPJob".
*/
public class DPJobDao extends AbstractDao<DPJob, Long> {

    public static final String TABLENAME = "DPJob";

    /**
     * Properties of entity DPJob.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the positions used in bindValues
         * and readEntity; Id is the only primary-key property and is stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UnlockCodeIn = new Property(1, String.class, "unlockCodeIn", false, "unlock_code_in");
        public final static Property UnlockCodeOut = new Property(2, String.class, "unlockCodeOut", false, "unlock_code_out");
        public final static Property QrCode = new Property(3, String.class, "qrCode", false, "qr_code");
        public final static Property IsProcessed = new Property(4, boolean.class, "isProcessed", false, "is_processed");
    }

    private DaoSession daoSession;

    public DPJobDao(DaoConfig config) {
        super(config);
    }
    
    public DPJobDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false it fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DPJob\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"unlock_code_in\" TEXT," + // 1: unlockCodeIn
                "\"unlock_code_out\" TEXT," + // 2: unlockCodeOut
                "\"qr_code\" TEXT," + // 3: qrCode
                "\"is_processed\" INTEGER NOT NULL);"); // 4: isProcessed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DPJob\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DPJob entity) {
        // The statement is reused, and null fields below are skipped rather than bound, so
        // clearing first is what makes them NULL instead of a value left over from the previous
        // entity.
        stmt.clearBindings();
 
        // A null id leaves _id unbound, so SQLite's AUTOINCREMENT assigns the next row id on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String unlockCodeIn = entity.getUnlockCodeIn();
        if (unlockCodeIn != null) {
            stmt.bindString(2, unlockCodeIn);
        }
 
        String unlockCodeOut = entity.getUnlockCodeOut();
        if (unlockCodeOut != null) {
            stmt.bindString(3, unlockCodeOut);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(4, qrCode);
        }
 
        // is_processed is NOT NULL, so it is always bound: 1 for true, 0 for false.
        stmt.bindLong(5, entity.getIsProcessed() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DPJob entity) {
        // Same binding as the method above, but for Android's own SQLiteStatement instead of
        // greenDAO's DatabaseStatement; both must change together when a column changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String unlockCodeIn = entity.getUnlockCodeIn();
        if (unlockCodeIn != null) {
            stmt.bindString(2, unlockCodeIn);
        }
 
        String unlockCodeOut = entity.getUnlockCodeOut();
        if (unlockCodeOut != null) {
            stmt.bindString(3, unlockCodeOut);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(4, qrCode);
        }
 
        stmt.bindLong(5, entity.getIsProcessed() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(DPJob entity) {
        super.attachEntity(entity);
        // Gives the entity the session this DAO was built with; with the one-argument constructor
        // that session is null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DPJob readEntity(Cursor cursor, int offset) {
        // Columns are read in createTable order starting at offset, so a joined query can place
        // this entity's columns after others; NULL text becomes null, and is_processed reads 1 as
        // true and 0 as false.
        DPJob entity = new DPJob( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // unlockCodeIn
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unlockCodeOut
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // qrCode
            cursor.getShort(offset + 4) != 0 // isProcessed
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DPJob entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same positions as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUnlockCodeIn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnlockCodeOut(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQrCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsProcessed(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DPJob entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity, e.g. an entity saved with a
        // null id that becomes row 5 now has id 5.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DPJob entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DPJob entity) {
        // Unlike getKey this expects a non-null entity; an entity with no id counts as not yet
        // stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the assigned key back into DPJob objects through
        // updateKeyAfterInsert.
        return true;
    }
}
