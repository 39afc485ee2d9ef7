/*
 * Maps FailureReason objects to the SQLite table "FailureReason" through greenDAO. Properties
 * gives each field its column index and name. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity into a prepared statement, and the readEntity pair turns a
 * cursor row into an entity. failureReasonId is the key: it is stored as "_id" and filled in from
 * the new row id after an insert.
 */
package weldadex.swiftninja.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FailureReason".
*/
public class FailureReasonDao extends AbstractDao<FailureReason, Long> {

    /**
     * Table name used by dropTable and by greenDAO when it builds statements.
     */
    public static final String TABLENAME = "FailureReason";

    /**
     * Properties of entity FailureReason.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's ordinal equals its cursor column index and is one less than its 1-based
         * bind index; only FailureReasonId is flagged as the primary key.
         */
        public final static Property FailureReasonId = new Property(0, Long.class, "failureReasonId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "id");
        public final static Property Parent = new Property(2, Long.class, "parent", false, "parent");
        public final static Property Type = new Property(3, String.class, "type", false, "type");
        public final static Property Description = new Property(4, String.class, "description", false, "description");
        public final static Property Reschedulable = new Property(5, Byte.class, "reschedulable", false, "reschedulable");
        public final static Property Mode = new Property(6, String.class, "mode", false, "mode");
        public final static Property Order = new Property(7, Integer.class, "order", false, "order");
    }


    public FailureReasonDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used by DaoSession, which passes itself so this DAO works within that session.
     */
    public FailureReasonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every name is quoted, which also lets the column be named order, an SQL keyword.
        // AUTOINCREMENT makes SQLite choose the key when _id is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"FailureReason\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: failureReasonId
                "\"id\" INTEGER," + // 1: id
                "\"parent\" INTEGER," + // 2: parent
                "\"type\" TEXT," + // 3: type
                "\"description\" TEXT," + // 4: description
                "\"reschedulable\" INTEGER," + // 5: reschedulable
                "\"mode\" TEXT," + // 6: mode
                "\"order\" INTEGER);"); // 7: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws an error from the database.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FailureReason\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FailureReason entity) {
        // Statements are reused across entities, so bindings are cleared first; a null field is
        // then left unbound and stored as SQL NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long failureReasonId = entity.getFailureReasonId();
        if (failureReasonId != null) {
            // Bind positions run from 1 to 8, each one more than the field's Property ordinal; a
            // null failureReasonId leaves _id for SQLite to assign.
            stmt.bindLong(1, failureReasonId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long parent = entity.getParent();
        if (parent != null) {
            stmt.bindLong(3, parent);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        Byte reschedulable = entity.getReschedulable();
        if (reschedulable != null) {
            // The Byte is widened to a long to bind; readEntity narrows it back.
            stmt.bindLong(6, reschedulable);
        }
 
        String mode = entity.getMode();
        if (mode != null) {
            stmt.bindString(7, mode);
        }
 
        Integer order = entity.getOrder();
        if (order != null) {
            stmt.bindLong(8, order);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FailureReason entity) {
        stmt.clearBindings();
 
        Long failureReasonId = entity.getFailureReasonId();
        if (failureReasonId != null) {
            stmt.bindLong(1, failureReasonId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long parent = entity.getParent();
        if (parent != null) {
            stmt.bindLong(3, parent);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        Byte reschedulable = entity.getReschedulable();
        if (reschedulable != null) {
            stmt.bindLong(6, reschedulable);
        }
 
        String mode = entity.getMode();
        if (mode != null) {
            stmt.bindString(7, mode);
        }
 
        Integer order = entity.getOrder();
        if (order != null) {
            stmt.bindLong(8, order);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FailureReason readEntity(Cursor cursor, int offset) {
        // Each column is read as null when SQL NULL, so missing values stay null rather than
        // becoming 0.
        FailureReason entity = new FailureReason( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // failureReasonId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // parent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : Byte.valueOf((byte) cursor.getShort(offset + 5)), // reschedulable
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mode
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FailureReason entity, int offset) {
        entity.setFailureReasonId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setParent(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReschedulable(cursor.isNull(offset + 5) ? null : Byte.valueOf((byte) cursor.getShort(offset + 5)));
        entity.setMode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrder(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FailureReason entity, long rowId) {
        entity.setFailureReasonId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FailureReason entity) {
        // Returns null for a null entity.
        if(entity != null) {
            return entity.getFailureReasonId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FailureReason entity) {
        return entity.getFailureReasonId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
