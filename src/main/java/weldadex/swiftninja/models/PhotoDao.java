/*
 * Maps Photo entities to the SQLite table Photo for greenDAO. It creates and drops the table,
 * binds entity fields to statement parameters and turns cursor rows back into entities. Each
 * column has one position that is shared by Properties, createTable, bindValues and readEntity, so
 * a column change has to be made in all of them in the same order. It also builds a joined query
 * that reads a Photo together with its Waypoint and Parcel in one pass. loadDeep, queryDeep and
 * loadAllDeepFromCursor all use getSelectDeep and loadCurrentDeep, which rely on the DaoSession
 * given to the second constructor.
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
 * DAO for table "Photo".
*/
public class PhotoDao extends AbstractDao<Photo, Long> {

    public static final String TABLENAME = "Photo";

    /**
     * Properties of entity Photo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, mapped to column _id. Each ordinal equals the cursor
         * offset used in readEntity and is one less than the bind index in bindValues; for
         * example, parcelId is ordinal 5, offset 5 and parameter 6.
         */
        public final static Property PhotoId = new Property(0, Long.class, "photoId", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "path");
        public final static Property PhotoType = new Property(2, String.class, "photoType", false, "photo_type");
        public final static Property TakenAt = new Property(3, Long.class, "takenAt", false, "taken_at");
        /**
         * The two foreign key columns are named in upper case, WAYPOINT_ID and PARCEL_ID, unlike
         * the other columns. The joins in getSelectDeep use these exact names.
         */
        public final static Property WaypointId = new Property(4, Long.class, "waypointId", false, "WAYPOINT_ID");
        public final static Property ParcelId = new Property(5, Long.class, "parcelId", false, "PARCEL_ID");
    }

    /**
     * Used by the deep queries and when attaching entities. It stays null if the one-argument
     * constructor was used.
     */
    private DaoSession daoSession;

    public PhotoDao(DaoConfig config) {
        super(config);
    }
    
    public PhotoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns the id when none is bound
        // and does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"Photo\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: photoId
                "\"path\" TEXT," + // 1: path
                "\"photo_type\" TEXT," + // 2: photoType
                "\"taken_at\" INTEGER," + // 3: takenAt
                "\"WAYPOINT_ID\" INTEGER," + // 4: waypointId
                "\"PARCEL_ID\" INTEGER);"); // 5: parcelId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Photo\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Photo entity) {
        // Clearing first matters because statements are reused. A null field is not bound at all,
        // and clearBindings leaves that parameter as SQL NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
 
        Long photoId = entity.getPhotoId();
        if (photoId != null) {
            // The parameter index is the property ordinal plus one, because SQL parameters start
            // at 1.
            stmt.bindLong(1, photoId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String photoType = entity.getPhotoType();
        if (photoType != null) {
            stmt.bindString(3, photoType);
        }
 
        Long takenAt = entity.getTakenAt();
        if (takenAt != null) {
            stmt.bindLong(4, takenAt);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(5, waypointId);
        }
 
        Long parcelId = entity.getParcelId();
        if (parcelId != null) {
            stmt.bindLong(6, parcelId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Photo entity) {
        // Same binding as the DatabaseStatement version, for the plain Android SQLiteStatement
        // path. The two must stay identical.
        stmt.clearBindings();
 
        Long photoId = entity.getPhotoId();
        if (photoId != null) {
            stmt.bindLong(1, photoId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String photoType = entity.getPhotoType();
        if (photoType != null) {
            stmt.bindString(3, photoType);
        }
 
        Long takenAt = entity.getTakenAt();
        if (takenAt != null) {
            stmt.bindLong(4, takenAt);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(5, waypointId);
        }
 
        Long parcelId = entity.getParcelId();
        if (parcelId != null) {
            stmt.bindLong(6, parcelId);
        }
    }

    @Override
    protected final void attachEntity(Photo entity) {
        // After the base class step, the session is handed to the entity so its relation getters
        // and its delete, refresh and update calls work.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. It is 0 for plain
        // queries and larger when the row is one block of a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Photo readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so SQL NULL becomes a Java null instead of a
        // value read by getLong or getString.
        Photo entity = new Photo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // photoId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // photoType
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // takenAt
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // waypointId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // parcelId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Photo entity, int offset) {
        // Fills an existing instance in place. The cached to-one relations are not cleared here;
        // their getters reload only once the foreign key no longer matches the resolved key.
        entity.setPhotoId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhotoType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTakenAt(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setWaypointId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setParcelId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Photo entity, long rowId) {
        // The row id that SQLite reports for the insert becomes photoId, so the entity holds its
        // key afterwards.
        entity.setPhotoId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Photo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getPhotoId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Photo entity) {
        return entity.getPhotoId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Built on first use and then reused, since it depends only on the column lists.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Columns come in a fixed order: all Photo columns under alias T, then Waypoint under
            // T0, then Parcel under T1. loadCurrentDeep reads them back with offsets in that same
            // order.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getWaypointDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getParcelDao().getAllColumns());
            builder.append(" FROM Photo T");
            // LEFT JOIN keeps a photo whose waypoint or parcel is absent; the joined columns are
            // then NULL.
            builder.append(" LEFT JOIN Waypoint T0 ON T.\"WAYPOINT_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN Parcel T1 ON T.\"PARCEL_ID\"=T1.\"_id\"");
            // The trailing space lets callers append WHERE or any other clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Photo loadCurrentDeep(Cursor cursor, boolean lock) {
        Photo entity = loadCurrent(cursor, 0, lock);
        // The offset moves past each block of columns. With six Photo columns, the Waypoint block
        // starts at 6 and the Parcel block starts at 6 plus the number of Waypoint columns.
        int offset = getAllColumns().length;

        Waypoint waypoint = loadCurrentOther(daoSession.getWaypointDao(), cursor, offset);
        // setWaypoint stores the joined object and marks its key as resolved, so a later
        // getWaypoint does not query again for the same key.
        entity.setWaypoint(waypoint);
        offset += daoSession.getWaypointDao().getAllColumns().length;

        Parcel _parcel = loadCurrentOther(daoSession.getParcelDao(), cursor, offset);
        entity.set_parcel(_parcel);

        return entity;    
    }

    public Photo loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test with a placeholder for each primary key column under alias T. The
        // key's string form fills the placeholder below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null, and more than one row throws IllegalStateException; only
            // exactly one row is turned into an entity.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true, whereas the batch reader passes false because it already holds the
            // identity scope lock itself.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the early null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Photo objects. */
    public List<Photo> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<Photo> list = new ArrayList<Photo>(count);
        
        // An empty cursor returns the empty list without touching the identity scope.
        if (cursor.moveToFirst()) {
            // With an identity scope in use, the scope is locked once for the whole batch and
            // reserves room for count entries. The finally block unlocks it even if reading a row
            // fails.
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
    
    protected List<Photo> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // The cursor is closed even if reading a row throws.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Photo> queryDeep(String where, String... selectionArg) {
        // where is appended right after the select text, so it must begin with a clause keyword
        // such as WHERE and may refer to the aliases T, T0 and T1. selectionArg fills its
        // placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
