/*
 * Maps MessageTemplate objects to rows of the "MessageTemplate" table, which has three columns: an
 * auto-incremented key, name and template. bindValues writes fields to parameters 1 to 3 in column
 * order. readEntity reads them back from a cursor at a given offset. After an insert,
 * updateKeyAfterInsert stores the row id SQLite chose in messageTemplateId, and getKey and hasKey
 * report that id to greenDAO.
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
 * DAO for table "MessageTemplate".
*/
public class MessageTemplateDao extends AbstractDao<MessageTemplate, Long> {

    public static final String TABLENAME = "MessageTemplate";

    /**
     * Properties of entity MessageTemplate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in readEntity,
         * and is one less than the bind index. The key field is stored under the column name
         * "_id".
         */
        public final static Property MessageTemplateId = new Property(0, Long.class, "messageTemplateId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Template = new Property(2, String.class, "template", false, "template");
    }

    public MessageTemplateDao(DaoConfig config) {
        super(config);
    }
    
    public MessageTemplateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS is prefixed only when ifNotExists is true. Without it, creating an
        // existing table is an SQL error.
        db.execSQL("CREATE TABLE " + constraint + "\"MessageTemplate\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: messageTemplateId
                "\"name\" TEXT," + // 1: name
                "\"template\" TEXT);"); // 2: template
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MessageTemplate\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageTemplate entity) {
        // Clearing bindings first makes a null name or template bind as NULL, instead of keeping a
        // value left over from an earlier use of the statement.
        stmt.clearBindings();
 
        Long messageTemplateId = entity.getMessageTemplateId();
        // When the id is null, parameter 1 stays NULL and the AUTOINCREMENT column assigns a new
        // key on insert.
        if (messageTemplateId != null) {
            stmt.bindLong(1, messageTemplateId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String template = entity.getTemplate();
        if (template != null) {
            stmt.bindString(3, template);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageTemplate entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type. Both must bind
        // the same columns in the same order.
        stmt.clearBindings();
 
        Long messageTemplateId = entity.getMessageTemplateId();
        if (messageTemplateId != null) {
            stmt.bindLong(1, messageTemplateId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String template = entity.getTemplate();
        if (template != null) {
            stmt.bindString(3, template);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns. A NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageTemplate readEntity(Cursor cursor, int offset) {
        // Every column of this table is nullable, so each one is checked with isNull before it is
        // read.
        MessageTemplate entity = new MessageTemplate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // messageTemplateId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // template
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageTemplate entity, int offset) {
        entity.setMessageTemplateId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTemplate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageTemplate entity, long rowId) {
        // Copies the generated row id into the entity. For example, the first insert into an empty
        // table gets 1, and that entity is then updated or deleted by key 1.
        entity.setMessageTemplateId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageTemplate entity) {
        if(entity != null) {
            return entity.getMessageTemplateId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageTemplate entity) {
        return entity.getMessageTemplateId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the three-argument readEntity to refill an existing instance on refresh.
        return true;
    }
}
