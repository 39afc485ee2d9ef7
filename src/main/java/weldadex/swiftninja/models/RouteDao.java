/*
 * Maps Route objects to the four-column Route table through greenDAO's AbstractDao, binding fields
 * into insert and update statements and reading them back from cursors. Unlike the plain DAOs, it
 * keeps the DaoSession. attachEntity hands that session to each Route it attaches, which lets the
 * Route lazily load its waypoints and call delete, refresh or update on itself. The local key
 * routeId lives in _id, while the separate id field is an ordinary nullable column.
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
 * DAO for table "Route".
*/
public class RouteDao extends AbstractDao<Route, Long> {

    /**
     * The DDL below spells the table name out instead of reading this constant, so both change
     * together.
     */
    public static final String TABLENAME = "Route";

    /**
     * Properties of entity Route.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * routeId is the local primary key; id at ordinal 1 is a plain column with no unique
         * constraint, so two rows may hold the same id.
         */
        public final static Property RouteId = new Property(0, Long.class, "routeId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "id");
        public final static Property RoutePassword = new Property(2, String.class, "routePassword", false, "route_password");
        public final static Property RouteStartedAt = new Property(3, Long.class, "routeStartedAt", false, "route_started_at");
    }

    /**
     * Null when built with the one-argument constructor; attachEntity then passes null and the
     * attached Route stays detached from any session.
     */
    private DaoSession daoSession;

    public RouteDao(DaoConfig config) {
        super(config);
    }
    
    public RouteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id has a constraint; route_started_at is a nullable INTEGER because the field is a
        // boxed Long.
        db.execSQL("CREATE TABLE " + constraint + "\"Route\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: routeId
                "\"id\" INTEGER," + // 1: id
                "\"route_password\" TEXT," + // 2: routePassword
                "\"route_started_at\" INTEGER);"); // 3: routeStartedAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Route\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Route entity) {
        // Cleared first so a null field leaves NULL in its slot instead of the value bound for the
        // previous entity; a null routeId lets AUTOINCREMENT pick the key.
        stmt.clearBindings();
 
        Long routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(1, routeId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String routePassword = entity.getRoutePassword();
        if (routePassword != null) {
            stmt.bindString(3, routePassword);
        }
 
        Long routeStartedAt = entity.getRouteStartedAt();
        if (routeStartedAt != null) {
            stmt.bindLong(4, routeStartedAt);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Route entity) {
        // Identical to the DatabaseStatement overload for the platform statement type; binding
        // changes go in both.
        stmt.clearBindings();
 
        Long routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(1, routeId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String routePassword = entity.getRoutePassword();
        if (routePassword != null) {
            stmt.bindString(3, routePassword);
        }
 
        Long routeStartedAt = entity.getRouteStartedAt();
        if (routeStartedAt != null) {
            stmt.bindLong(4, routeStartedAt);
        }
    }

    @Override
    protected final void attachEntity(Route entity) {
        // Base attachment runs first, then the session is given to the entity, after which
        // Route.getWaypoints and its delete, refresh and update calls no longer throw
        // DaoException.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Route readEntity(Cursor cursor, int offset) {
        // isNull checks keep absent values as null, since Cursor.getLong on a NULL column does not
        // give null.
        Route entity = new Route( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // routeId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // routePassword
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // routeStartedAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Route entity, int offset) {
        entity.setRouteId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRoutePassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRouteStartedAt(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Route entity, long rowId) {
        // Stores the generated row id so the same object can later be updated or deleted by key.
        entity.setRouteId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Route entity) {
        if(entity != null) {
            return entity.getRouteId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Route entity) {
        return entity.getRouteId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
