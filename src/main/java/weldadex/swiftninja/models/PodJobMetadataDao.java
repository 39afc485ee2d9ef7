/*
 * Maps PodJobMetadata entities to the two-column SQLite table PodJobMetadata, made of an
 * AUTOINCREMENT _id and a nullable GRAB_ID link. Properties, createTable, both bindValues
 * overloads and both readEntity methods share that column order, with bind indices one higher than
 * cursor offsets. Attached entities receive the session, which PodJobMetadata needs for getGrab,
 * getLines, delete, refresh and update. The deep methods left-join PodJobMetadataGrab in one query
 * and pass the joined grab to each entity through setGrab, which also records it as resolved for
 * getGrab.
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
 * DAO for table "PodJobMetadata".
*/
public class PodJobMetadataDao extends AbstractDao<PodJobMetadata, Long> {

    public static final String TABLENAME = "PodJobMetadata";

    /**
     * Properties of entity PodJobMetadata.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PodJobMetadataId = new Property(0, Long.class, "podJobMetadataId", true, "_id");
        /**
         * Nullable link to PodJobMetadataGrab._id, used by the deep join and by
         * PodJobMetadata.getGrab.
         */
        public final static Property GrabId = new Property(1, Long.class, "grabId", false, "GRAB_ID");
    }

    /**
     * Handed to attached entities and used to reach the PodJobMetadataGrab DAO for deep loading;
     * it stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;

    public PodJobMetadataDao(DaoConfig config) {
        super(config);
    }
    
    public PodJobMetadataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite fills the AUTOINCREMENT _id when podJobMetadataId is left unbound; GRAB_ID has no
        // NOT NULL constraint, so metadata without a grab stores NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PodJobMetadata\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: podJobMetadataId
                "\"GRAB_ID\" INTEGER);"); // 1: grabId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PodJobMetadata\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PodJobMetadata entity) {
        // Clearing first means a null grabId is stored as NULL rather than as a value left over
        // from an earlier bind.
        stmt.clearBindings();
 
        Long podJobMetadataId = entity.getPodJobMetadataId();
        if (podJobMetadataId != null) {
            stmt.bindLong(1, podJobMetadataId);
        }
 
        Long grabId = entity.getGrabId();
        if (grabId != null) {
            stmt.bindLong(2, grabId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PodJobMetadata entity) {
        stmt.clearBindings();
 
        Long podJobMetadataId = entity.getPodJobMetadataId();
        if (podJobMetadataId != null) {
            stmt.bindLong(1, podJobMetadataId);
        }
 
        Long grabId = entity.getGrabId();
        if (grabId != null) {
            stmt.bindLong(2, grabId);
        }
    }

    @Override
    protected final void attachEntity(PodJobMetadata entity) {
        super.attachEntity(entity);
        // Gives the entity its session; without it, PodJobMetadata's getGrab, getLines, delete,
        // refresh and update throw DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PodJobMetadata readEntity(Cursor cursor, int offset) {
        // Reads columns offset and offset + 1, checking isNull so missing values come back as null
        // instead of a primitive default.
        PodJobMetadata entity = new PodJobMetadata( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // podJobMetadataId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // grabId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PodJobMetadata entity, int offset) {
        entity.setPodJobMetadataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGrabId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PodJobMetadata entity, long rowId) {
        // Stores the row id SQLite assigned as the key, so hasKey is true for the entity
        // afterwards.
        entity.setPodJobMetadataId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PodJobMetadata entity) {
        if(entity != null) {
            return entity.getPodJobMetadataId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PodJobMetadata entity) {
        return entity.getPodJobMetadataId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    private String selectDeep;

    protected String getSelectDeep() {
        // Built once and cached; the column order T then T0 must match the offsets used in
        // loadCurrentDeep.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getPodJobMetadataGrabDao().getAllColumns());
            builder.append(" FROM PodJobMetadata T");
            builder.append(" LEFT JOIN PodJobMetadataGrab T0 ON T.\"GRAB_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected PodJobMetadata loadCurrentDeep(Cursor cursor, boolean lock) {
        PodJobMetadata entity = loadCurrent(cursor, 0, lock);
        // For example, this table has 2 columns, so the grab's columns start at offset 2 of the
        // joined row.
        int offset = getAllColumns().length;

        PodJobMetadataGrab grab = loadCurrentOther(daoSession.getPodJobMetadataGrabDao(), cursor, offset);
        // setGrab also overwrites grabId from the grab it receives. If loadCurrentOther returns
        // null, grabId becomes null even when the GRAB_ID column held a value.
        entity.setGrab(grab);

        return entity;    
    }

    public PodJobMetadata loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new PodJobMetadata objects. */
    public List<PodJobMetadata> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<PodJobMetadata> list = new ArrayList<PodJobMetadata>(count);
        
        if (cursor.moveToFirst()) {
            // The scope is locked once for the batch, rows are loaded with lock false, and the
            // scope is unlocked in finally even if a row fails.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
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
    
    protected List<PodJobMetadata> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<PodJobMetadata> queryDeep(String where, String... selectionArg) {
        // where is appended as raw SQL after the prefix's trailing space and must use the aliases
        // T and T0; only the selectionArg values are bound.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
