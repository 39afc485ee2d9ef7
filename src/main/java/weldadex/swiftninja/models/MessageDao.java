/*
 * Maps Message objects to rows of the SQLite table "Message" through greenDAO's AbstractDao, which
 * calls the overrides here when it inserts, loads, refreshes and updates. On writes, bindValues
 * binds each field to statement parameters 1 to 9, in the same order as the CREATE TABLE columns
 * and the Properties ordinals. On reads, readEntity takes those columns from a cursor, starting at
 * a given offset. After an insert, updateKeyAfterInsert copies the generated row id into the
 * entity, and getKey and hasKey give that id to the framework to track, update and delete the
 * entity.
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
 * DAO for table "Message".
*/
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "Message";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its cursor offset in
         * readEntity, and is one less than its parameter index in bindValues. Changing one of
         * these without the others misaligns fields.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MessageId = new Property(1, Long.class, "messageId", false, "message_id");
        public final static Property FromName = new Property(2, String.class, "fromName", false, "from_name");
        public final static Property Subject = new Property(3, String.class, "subject", false, "subject");
        public final static Property Message = new Property(4, String.class, "message", false, "message");
        /**
         * Priority and sentTime are the only primitive properties, matching the two NOT NULL
         * columns. The other properties may be null.
         */
        public final static Property Priority = new Property(5, byte.class, "priority", false, "priority");
        public final static Property SentTime = new Property(6, long.class, "sentTime", false, "sent_time");
        public final static Property ReadTime = new Property(7, Long.class, "readTime", false, "read_time");
        public final static Property DeletedTime = new Property(8, Long.class, "deletedTime", false, "deleted_time");
    }

    public MessageDao(DaoConfig config) {
        super(config);
    }
    
    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL becomes CREATE TABLE IF NOT EXISTS "Message" (...), so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"Message\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"message_id\" INTEGER," + // 1: messageId
                "\"from_name\" TEXT," + // 2: fromName
                "\"subject\" TEXT," + // 3: subject
                "\"message\" TEXT," + // 4: message
                "\"priority\" INTEGER NOT NULL ," + // 5: priority
                "\"sent_time\" INTEGER NOT NULL ," + // 6: sentTime
                "\"read_time\" INTEGER," + // 7: readTime
                "\"deleted_time\" INTEGER);"); // 8: deletedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Message\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // A statement can be reused for another entity. Clearing first means any field skipped
        // below because it is null is written as SQL NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert the AUTOINCREMENT primary key gets a
        // fresh row id from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(2, messageId);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(3, fromName);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(4, subject);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(5, message);
        }
 
        // Priority and sentTime are primitives, so they are bound without a null check.
        stmt.bindLong(6, entity.getPriority());
 
        stmt.bindLong(7, entity.getSentTime());
 
        Long readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindLong(8, readTime);
        }
 
        Long deletedTime = entity.getDeletedTime();
        if (deletedTime != null) {
            stmt.bindLong(9, deletedTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        // Same binding as the DatabaseStatement overload above, but for the platform statement
        // type. Both must stay identical so either path writes the same row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(2, messageId);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(3, fromName);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(4, subject);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(5, message);
        }
 
        stmt.bindLong(6, entity.getPriority());
 
        stmt.bindLong(7, entity.getSentTime());
 
        Long readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindLong(8, readTime);
        }
 
        Long deletedTime = entity.getDeletedTime();
        if (deletedTime != null) {
            stmt.bindLong(9, deletedTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is the cursor index of this entity's first column. It is 0 for a plain query and
        // larger when these columns follow another table's columns in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, because getLong and getString on their
        // own would not report SQL NULL as a null field.
        Message entity = new Message( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // messageId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fromName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // subject
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // message
            (byte) cursor.getShort(offset + 5), // priority
            cursor.getLong(offset + 6), // sentTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // readTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // deletedTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Refills an existing instance in the same column order as the constructor above. The
        // framework uses this to refresh an entity in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFromName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubject(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // The cast keeps only the low 8 bits, so a stored 200 would read back as -56. Values
        // written from the byte field fit in range.
        entity.setPriority((byte) cursor.getShort(offset + 5));
        entity.setSentTime(cursor.getLong(offset + 6));
        entity.setReadTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDeletedTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // rowId is the id SQLite gave the new row. Storing it lets later update and delete calls
        // find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Message entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Message entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows reloading an existing instance through the three-argument
        // readEntity.
        return true;
    }
}
