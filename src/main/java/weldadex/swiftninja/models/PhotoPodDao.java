/*
 * Maps PhotoPod entities to the SQLite table PhotoPod for greenDAO. It creates and drops the
 * table, binds entity fields to statement parameters and rebuilds entities from cursor rows. Each
 * column has one fixed position that is shared by Properties, createTable, bindValues and
 * readEntity, so adding or moving a column means changing all of them together. There are no
 * relations or joined queries here, so it keeps no DaoSession of its own and does not attach
 * entities to one.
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
 * DAO for table "PhotoPod".
*/
public class PhotoPodDao extends AbstractDao<PhotoPod, Long> {

    public static final String TABLENAME = "PhotoPod";

    /**
     * Properties of entity PhotoPod.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id. Each ordinal equals the cursor offset in readEntity and
         * is one less than the bind index in bindValues; for example, jobId is ordinal 7, offset 7
         * and parameter 8.
         */
        public final static Property PhotoPodId = new Property(0, Long.class, "photoPodId", true, "_id");
        public final static Property CommitDate = new Property(1, Long.class, "commitDate", false, "commit_date");
        public final static Property TakenAt = new Property(2, Long.class, "takenAt", false, "taken_at");
        public final static Property Path = new Property(3, String.class, "path", false, "path");
        /**
         * Columns here are lower case with underscores, unlike the upper-case foreign key columns
         * of the Photo table.
         */
        public final static Property WaypointId = new Property(4, Long.class, "waypointId", false, "waypoint_id");
        public final static Property RouteId = new Property(5, Long.class, "routeId", false, "route_id");
        public final static Property OrderId = new Property(6, Long.class, "orderId", false, "order_id");
        public final static Property JobId = new Property(7, Long.class, "jobId", false, "job_id");
    }

    public PhotoPodDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session only goes to the base class; nothing in this DAO reads it.
     */
    public PhotoPodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is left alone instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id autoincrements when no id is bound. The reference ids are plain INTEGER columns with
        // no foreign key constraint, so the schema does not tie them to other tables.
        db.execSQL("CREATE TABLE " + constraint + "\"PhotoPod\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: photoPodId
                "\"commit_date\" INTEGER," + // 1: commitDate
                "\"taken_at\" INTEGER," + // 2: takenAt
                "\"path\" TEXT," + // 3: path
                "\"waypoint_id\" INTEGER," + // 4: waypointId
                "\"route_id\" INTEGER," + // 5: routeId
                "\"order_id\" INTEGER," + // 6: orderId
                "\"job_id\" INTEGER);"); // 7: jobId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PhotoPod\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoPod entity) {
        // Clearing first matters because statements are reused. A field that is null is skipped,
        // and it must end up as SQL NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long photoPodId = entity.getPhotoPodId();
        if (photoPodId != null) {
            // Parameter indices start at 1, so each one is the property ordinal plus one.
            stmt.bindLong(1, photoPodId);
        }
 
        Long commitDate = entity.getCommitDate();
        if (commitDate != null) {
            stmt.bindLong(2, commitDate);
        }
 
        Long takenAt = entity.getTakenAt();
        if (takenAt != null) {
            stmt.bindLong(3, takenAt);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(5, waypointId);
        }
 
        Long routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(6, routeId);
        }
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(7, orderId);
        }
 
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(8, jobId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoPod entity) {
        // Same binding as the DatabaseStatement version, for the plain Android SQLiteStatement
        // path. Both must stay in step.
        stmt.clearBindings();
 
        Long photoPodId = entity.getPhotoPodId();
        if (photoPodId != null) {
            stmt.bindLong(1, photoPodId);
        }
 
        Long commitDate = entity.getCommitDate();
        if (commitDate != null) {
            stmt.bindLong(2, commitDate);
        }
 
        Long takenAt = entity.getTakenAt();
        if (takenAt != null) {
            stmt.bindLong(3, takenAt);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(5, waypointId);
        }
 
        Long routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(6, routeId);
        }
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(7, orderId);
        }
 
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(8, jobId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; it is 0 for a plain query on
        // this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhotoPod readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so SQL NULL becomes a Java null instead of a
        // value from getLong or getString.
        PhotoPod entity = new PhotoPod( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // photoPodId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // commitDate
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // takenAt
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // waypointId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // routeId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // orderId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // jobId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PhotoPod entity, int offset) {
        // Overwrites every field of an existing instance from the row, the key included.
        entity.setPhotoPodId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCommitDate(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTakenAt(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWaypointId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setRouteId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setOrderId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setJobId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PhotoPod entity, long rowId) {
        // After an insert, the row id SQLite assigned is written back as photoPodId.
        entity.setPhotoPodId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PhotoPod entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getPhotoPodId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhotoPod entity) {
        // An entity without photoPodId counts as having no key.
        return entity.getPhotoPodId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for this entity type.
        return true;
    }
}
