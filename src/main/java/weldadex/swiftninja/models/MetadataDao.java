/*
 * Maps Metadata objects to the "Metadata" table, which holds a key and a nullable GRAB_ID link to
 * a Grab row. Besides plain mapping, it attaches its DaoSession to each loaded entity so the
 * entity can resolve its Grab and Line relations lazily. It also offers deep loading, which
 * fetches the Grab in the same row. getSelectDeep builds a LEFT JOIN query once. loadCurrentDeep
 * splits each joined row into a Metadata and its Grab. loadDeep, queryDeep and
 * loadAllDeepFromCursor run that query and turn the rows into objects.
 */
package weldadex.swiftninja.models;

import java.util.List;
import java.util.ArrayList;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "Metadata".
*/
public class MetadataDao extends AbstractDao<Metadata, Long> {

    public static final String TABLENAME = "Metadata";

    /**
     * Properties of entity Metadata.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property MetadataId = new Property(0, Long.class, "metadataId", true, "_id");
        /**
         * Deep loading names this column as "GRAB_ID" in its join clause, so the two must match.
         */
        public final static Property GrabId = new Property(1, Long.class, "grabId", false, "GRAB_ID");
    }

    /**
     * attachEntity and the deep-loading methods read this field, and only the two-argument
     * constructor sets it.
     */
    private DaoSession daoSession;

    public MetadataDao(DaoConfig config) {
        super(config);
    }
    
    public MetadataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"Metadata\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: metadataId
                "\"GRAB_ID\" INTEGER);"); // 1: grabId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Metadata\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Metadata entity) {
        stmt.clearBindings();
 
        Long metadataId = entity.getMetadataId();
        if (metadataId != null) {
            stmt.bindLong(1, metadataId);
        }
 
        Long grabId = entity.getGrabId();
        if (grabId != null) {
            stmt.bindLong(2, grabId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Metadata entity) {
        stmt.clearBindings();
 
        Long metadataId = entity.getMetadataId();
        if (metadataId != null) {
            stmt.bindLong(1, metadataId);
        }
 
        Long grabId = entity.getGrabId();
        if (grabId != null) {
            stmt.bindLong(2, grabId);
        }
    }

    @Override
    protected final void attachEntity(Metadata entity) {
        super.attachEntity(entity);
        // Handing over the session lets the entity's getGrab and getLines run queries, and lets
        // its delete, refresh and update reach this DAO.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Metadata readEntity(Cursor cursor, int offset) {
        Metadata entity = new Metadata( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // metadataId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // grabId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Metadata entity, int offset) {
        entity.setMetadataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGrabId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Metadata entity, long rowId) {
        entity.setMetadataId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Metadata entity) {
        if(entity != null) {
            return entity.getMetadataId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Metadata entity) {
        return entity.getMetadataId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Built on first use and then reused for every deep query.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Produces SELECT followed by this table's columns under alias T, then Grab's columns
            // under alias T0, so each row carries both entities side by side.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getGrabDao().getAllColumns());
            builder.append(" FROM Metadata T");
            // A LEFT JOIN keeps Metadata rows that have no GRAB_ID or no matching Grab. Their Grab
            // columns come back NULL.
            builder.append(" LEFT JOIN Grab T0 ON T.\"GRAB_ID\"=T0.\"_id\"");
            // The trailing space lets callers append "WHERE ..." directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Metadata loadCurrentDeep(Cursor cursor, boolean lock) {
        Metadata entity = loadCurrent(cursor, 0, lock);
        // Grab's columns start right after this table's own. With two Metadata columns, Grab's
        // first column is at index 2.
        int offset = getAllColumns().length;

        Grab grab = loadCurrentOther(daoSession.getGrabDao(), cursor, offset);
        entity.setGrab(grab);

        return entity;    
    }

    public Metadata loadDeep(Long key) {
        // The WHERE clause built below matches on the primary key columns. A null key returns null
        // without running a query.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string selection argument and bound to the single ? placeholder.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because only one row is loaded, and no caller holds the identity
            // scope lock here.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Metadata objects. */
    public List<Metadata> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<Metadata> list = new ArrayList<Metadata>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and sized for all rows. An
            // empty cursor skips this and returns an empty list.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // Passes false because the identity scope lock is already held by this loop.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<Metadata> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Closes the cursor even if reading a row throws. loadAllDeepFromCursor itself leaves
            // the cursor open.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Metadata> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the deep SELECT. It should start with WHERE or
        // another clause, use the aliases T and T0, and use ? placeholders for selectionArg.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
