/*
 * Maps Waypoint entities to and from the SQLite table "Waypoint" through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues writes an entity's 23 fields into
 * statement parameters, and readEntity reads them back from a cursor, so the Properties ordinals,
 * the CREATE TABLE column order, the bind indexes and the cursor offsets must stay in step.
 * JobSyncingState values pass through a converter and are stored as TEXT, and Booleans are stored
 * as INTEGER 0/1. Route's to-many relation uses a cached query on ROUTE_ID, and the "deep" loaders
 * join Route so one cursor row fills both a Waypoint and its Route, which needs the DaoSession
 * from the two-argument constructor.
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
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import weldadex.swiftninja.enums.JobSyncingState;

/** 
 * DAO for table "Waypoint".
*/
public class WaypointDao extends AbstractDao<Waypoint, Long> {

    /**
     * Unquoted table name; the SQL below quotes the same name as "Waypoint".
     */
    public static final String TABLENAME = "Waypoint";

    /**
     * Properties of entity Waypoint.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag and maps to column "_id"; the base class takes
         * the key and its column from this entry.
         */
        public final static Property WaypointId = new Property(0, Long.class, "waypointId", true, "_id");
        /**
         * A plain nullable column named "id", separate from the "_id" primary key above; it is
         * neither the key nor unique.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "id");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
        public final static Property Contact = new Property(3, String.class, "contact", false, "contact");
        public final static Property Address1 = new Property(4, String.class, "address1", false, "address1");
        public final static Property Address2 = new Property(5, String.class, "address2", false, "address2");
        public final static Property City = new Property(6, String.class, "city", false, "city");
        public final static Property Country = new Property(7, String.class, "country", false, "country");
        /**
         * Java names are camelCase while most column names are snake_case, so queries must use the
         * column name given here, not the field name.
         */
        public final static Property PostalCode = new Property(8, String.class, "postalCode", false, "postal_code");
        public final static Property Latitude = new Property(9, Double.class, "latitude", false, "latitude");
        public final static Property Longitude = new Property(10, Double.class, "longitude", false, "longitude");
        public final static Property TimeWindowStart = new Property(11, String.class, "timeWindowStart", false, "time_window_start");
        public final static Property TimeWindowEnd = new Property(12, String.class, "timeWindowEnd", false, "time_window_end");
        public final static Property ShipperId = new Property(13, Integer.class, "shipperId", false, "shipper_id");
        public final static Property DistributionPointId = new Property(14, Integer.class, "distributionPointId", false, "distribution_point_id");
        public final static Property DistributionPointName = new Property(15, String.class, "distributionPointName", false, "distribution_point_name");
        public final static Property DistributionPointType = new Property(16, String.class, "distributionPointType", false, "distribution_point_type");
        public final static Property SequenceId = new Property(17, Integer.class, "sequenceId", false, "sequence_id");
        public final static Property WaypointPriorityLevel = new Property(18, Integer.class, "waypointPriorityLevel", false, "waypoint_priority_level");
        public final static Property HasDeliveryAndPickup = new Property(19, Boolean.class, "hasDeliveryAndPickup", false, "has_delivery_and_pickup");
        public final static Property IsRemindedLateWaypoint = new Property(20, Boolean.class, "isRemindedLateWaypoint", false, "is_reminded_late_waypoint");
        /**
         * Stored as a String column even though the entity field is a JobSyncingState; the
         * conversion happens in bindValues and readEntity.
         */
        public final static Property JobSyncingState = new Property(21, String.class, "jobSyncingState", false, "job_syncing_state");
        /**
         * The only upper-case column name; the deep join and the Route relation query both rely on
         * it being "ROUTE_ID".
         */
        public final static Property RouteId = new Property(22, Long.class, "routeId", false, "ROUTE_ID");
    }

    /**
     * Stays null when the single-argument constructor is used; attachEntity, getSelectDeep and
     * loadCurrentDeep all read it, and the deep paths call methods on it.
     */
    private DaoSession daoSession;

    /**
     * One converter instance per DAO, shared by both bindValues overloads and both readEntity
     * overloads so writing and reading use the same mapping.
     */
    private final JobSyncingState.JobSyncingStateConverter jobSyncingStateConverter = new JobSyncingState.JobSyncingStateConverter();
    /**
     * Built lazily on the first call to _queryRoute_Waypoints and then reused; creation is guarded
     * by synchronized(this).
     */
    private Query<Waypoint> route_WaypointsQuery;

    public WaypointDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so entities and the deep Route join can reach other DAOs.
     */
    public WaypointDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "Waypoint", so
        // calling it on an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only "_id" has a constraint; every other column is nullable with no default, matching
        // the null-skipping in bindValues and the isNull checks in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"Waypoint\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: waypointId
                "\"id\" INTEGER," + // 1: id
                "\"name\" TEXT," + // 2: name
                "\"contact\" TEXT," + // 3: contact
                "\"address1\" TEXT," + // 4: address1
                "\"address2\" TEXT," + // 5: address2
                "\"city\" TEXT," + // 6: city
                "\"country\" TEXT," + // 7: country
                "\"postal_code\" TEXT," + // 8: postalCode
                "\"latitude\" REAL," + // 9: latitude
                "\"longitude\" REAL," + // 10: longitude
                "\"time_window_start\" TEXT," + // 11: timeWindowStart
                "\"time_window_end\" TEXT," + // 12: timeWindowEnd
                "\"shipper_id\" INTEGER," + // 13: shipperId
                "\"distribution_point_id\" INTEGER," + // 14: distributionPointId
                "\"distribution_point_name\" TEXT," + // 15: distributionPointName
                "\"distribution_point_type\" TEXT," + // 16: distributionPointType
                "\"sequence_id\" INTEGER," + // 17: sequenceId
                "\"waypoint_priority_level\" INTEGER," + // 18: waypointPriorityLevel
                "\"has_delivery_and_pickup\" INTEGER," + // 19: hasDeliveryAndPickup
                "\"is_reminded_late_waypoint\" INTEGER," + // 20: isRemindedLateWaypoint
                "\"job_syncing_state\" TEXT," + // 21: jobSyncingState
                "\"ROUTE_ID\" INTEGER);"); // 22: routeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists true this yields DROP TABLE IF EXISTS "Waypoint"; without it, dropping a
        // missing table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Waypoint\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Waypoint entity) {
        // Clearing first matters because a null field is skipped rather than bound; without this a
        // reused statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based and equal the Property ordinal plus one: waypointId
        // (ordinal 0) binds at 1, routeId (ordinal 22) at 23.
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            // A null key leaves parameter 1 as NULL, and SQLite then assigns a fresh rowid to the
            // INTEGER PRIMARY KEY column on insert.
            stmt.bindLong(1, waypointId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(4, contact);
        }
 
        String address1 = entity.getAddress1();
        if (address1 != null) {
            stmt.bindString(5, address1);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(6, address2);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        String postalCode = entity.getPostalCode();
        if (postalCode != null) {
            stmt.bindString(9, postalCode);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            // Latitude and longitude go into REAL columns; a null coordinate is stored as NULL
            // rather than 0.0.
            stmt.bindDouble(10, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(11, longitude);
        }
 
        String timeWindowStart = entity.getTimeWindowStart();
        if (timeWindowStart != null) {
            stmt.bindString(12, timeWindowStart);
        }
 
        String timeWindowEnd = entity.getTimeWindowEnd();
        if (timeWindowEnd != null) {
            stmt.bindString(13, timeWindowEnd);
        }
 
        Integer shipperId = entity.getShipperId();
        if (shipperId != null) {
            // Integer values are widened to long because the statement only offers bindLong for
            // integers.
            stmt.bindLong(14, shipperId);
        }
 
        Integer distributionPointId = entity.getDistributionPointId();
        if (distributionPointId != null) {
            stmt.bindLong(15, distributionPointId);
        }
 
        String distributionPointName = entity.getDistributionPointName();
        if (distributionPointName != null) {
            stmt.bindString(16, distributionPointName);
        }
 
        String distributionPointType = entity.getDistributionPointType();
        if (distributionPointType != null) {
            stmt.bindString(17, distributionPointType);
        }
 
        Integer sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindLong(18, sequenceId);
        }
 
        Integer waypointPriorityLevel = entity.getWaypointPriorityLevel();
        if (waypointPriorityLevel != null) {
            stmt.bindLong(19, waypointPriorityLevel);
        }
 
        Boolean hasDeliveryAndPickup = entity.getHasDeliveryAndPickup();
        if (hasDeliveryAndPickup != null) {
            // Booleans are written as 1 or 0 in an INTEGER column; readEntity turns any non-zero
            // value back into true.
            stmt.bindLong(20, hasDeliveryAndPickup ? 1L: 0L);
        }
 
        Boolean isRemindedLateWaypoint = entity.getIsRemindedLateWaypoint();
        if (isRemindedLateWaypoint != null) {
            stmt.bindLong(21, isRemindedLateWaypoint ? 1L: 0L);
        }
 
        JobSyncingState jobSyncingState = entity.getJobSyncingState();
        if (jobSyncingState != null) {
            // The enum is stored as whatever String the converter produces, and readEntity relies
            // on the same converter to map that String back.
            stmt.bindString(22, jobSyncingStateConverter.convertToDatabaseValue(jobSyncingState));
        }
 
        Long routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(23, routeId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Waypoint entity) {
        // Clears leftovers from the previous entity, as in the overload above.
        stmt.clearBindings();
 
        Long waypointId = entity.getWaypointId();
        if (waypointId != null) {
            stmt.bindLong(1, waypointId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(4, contact);
        }
 
        String address1 = entity.getAddress1();
        if (address1 != null) {
            stmt.bindString(5, address1);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(6, address2);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        String postalCode = entity.getPostalCode();
        if (postalCode != null) {
            stmt.bindString(9, postalCode);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(10, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(11, longitude);
        }
 
        String timeWindowStart = entity.getTimeWindowStart();
        if (timeWindowStart != null) {
            stmt.bindString(12, timeWindowStart);
        }
 
        String timeWindowEnd = entity.getTimeWindowEnd();
        if (timeWindowEnd != null) {
            stmt.bindString(13, timeWindowEnd);
        }
 
        Integer shipperId = entity.getShipperId();
        if (shipperId != null) {
            stmt.bindLong(14, shipperId);
        }
 
        Integer distributionPointId = entity.getDistributionPointId();
        if (distributionPointId != null) {
            stmt.bindLong(15, distributionPointId);
        }
 
        String distributionPointName = entity.getDistributionPointName();
        if (distributionPointName != null) {
            stmt.bindString(16, distributionPointName);
        }
 
        String distributionPointType = entity.getDistributionPointType();
        if (distributionPointType != null) {
            stmt.bindString(17, distributionPointType);
        }
 
        Integer sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindLong(18, sequenceId);
        }
 
        Integer waypointPriorityLevel = entity.getWaypointPriorityLevel();
        if (waypointPriorityLevel != null) {
            stmt.bindLong(19, waypointPriorityLevel);
        }
 
        Boolean hasDeliveryAndPickup = entity.getHasDeliveryAndPickup();
        if (hasDeliveryAndPickup != null) {
            stmt.bindLong(20, hasDeliveryAndPickup ? 1L: 0L);
        }
 
        Boolean isRemindedLateWaypoint = entity.getIsRemindedLateWaypoint();
        if (isRemindedLateWaypoint != null) {
            stmt.bindLong(21, isRemindedLateWaypoint ? 1L: 0L);
        }
 
        JobSyncingState jobSyncingState = entity.getJobSyncingState();
        if (jobSyncingState != null) {
            // Must use the same converter call as the other overload so both write paths store the
            // same text.
            stmt.bindString(22, jobSyncingStateConverter.convertToDatabaseValue(jobSyncingState));
        }
 
        Long routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(23, routeId);
        }
    }

    @Override
    protected final void attachEntity(Waypoint entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session, which is null when the single-argument constructor
        // was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first Waypoint column; the offset lets the same reader work on joined
        // rows where Waypoint columns do not start at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Waypoint readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order 0 to 22; reordering columns or constructor
        // parameters without updating both would put values into the wrong fields.
        Waypoint entity = new Waypoint( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // waypointId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contact
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // city
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // country
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // postalCode
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // latitude
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // longitude
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // timeWindowStart
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // timeWindowEnd
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // shipperId
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // distributionPointId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // distributionPointName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // distributionPointType
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // sequenceId
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // waypointPriorityLevel
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // hasDeliveryAndPickup
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // isRemindedLateWaypoint
            cursor.isNull(offset + 21) ? null : jobSyncingStateConverter.convertToEntityProperty(cursor.getString(offset + 21)), // jobSyncingState
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22) // routeId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Waypoint entity, int offset) {
        // Refresh variant that overwrites every field of an existing instance, including setting
        // fields to null where the column is NULL.
        entity.setWaypointId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContact(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPostalCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLatitude(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setLongitude(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setTimeWindowStart(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTimeWindowEnd(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setShipperId(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setDistributionPointId(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setDistributionPointName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDistributionPointType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSequenceId(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setWaypointPriorityLevel(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        // Reads the 0/1 INTEGER via getShort; NULL stays null rather than false.
        entity.setHasDeliveryAndPickup(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        entity.setIsRemindedLateWaypoint(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        // NULL text yields a null enum without calling the converter.
        entity.setJobSyncingState(cursor.isNull(offset + 21) ? null : jobSyncingStateConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setRouteId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Waypoint entity, long rowId) {
        // Because "_id" is an INTEGER PRIMARY KEY it aliases the rowid, so the rowid from the
        // insert becomes the key; an insert returning 42 sets waypointId to 42.
        entity.setWaypointId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Waypoint entity) {
        // Tolerates a null entity and returns null, whereas hasKey below calls a method on its
        // argument and so needs a non-null entity.
        if(entity != null) {
            return entity.getWaypointId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Waypoint entity) {
        return entity.getWaypointId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to run updates on existing rows.
        return true;
    }
    
    /** Internal query to resolve the "route_Waypoints" to-many relationship of Route. */
    public List<Waypoint> _queryRoute_Waypoints(Long routeId) {
        // The lock covers only the lazy build so the shared query is created once; execution
        // happens outside it.
        synchronized (this) {
            if (route_WaypointsQuery == null) {
                QueryBuilder<Waypoint> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0 in the WHERE clause; the real route id is supplied
                // per call below.
                queryBuilder.where(Properties.RouteId.eq(null));
                route_WaypointsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter here cannot
        // change a query another thread is running.
        Query<Waypoint> query = route_WaypointsQuery.forCurrentThread();
        // Binds the caller's route id into the slot reserved at build time, returning waypoints
        // whose ROUTE_ID equals it.
        query.setParameter(0, routeId);
        return query.list();
    }

    /**
     * Cached SELECT prefix for the deep queries, built once by getSelectDeep.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Waypoint columns get alias T and come first, then Route columns with alias T0, which
            // fixes the offsets loadCurrentDeep reads.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getRouteDao().getAllColumns());
            builder.append(" FROM Waypoint T");
            // A LEFT JOIN keeps waypoints whose ROUTE_ID is null or matches no Route row; the
            // Route columns of such rows are NULL.
            builder.append(" LEFT JOIN Route T0 ON T.\"ROUTE_ID\"=T0.\"_id\"");
            // The trailing space lets callers append "WHERE ..." directly to the prefix.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Waypoint loadCurrentDeep(Cursor cursor, boolean lock) {
        // Waypoint columns start at index 0; lock is passed through to the base loader, which uses
        // it when touching the identity scope.
        Waypoint entity = loadCurrent(cursor, 0, lock);
        // The Route columns begin right after all Waypoint columns: with 23 Waypoint columns the
        // Route part starts at cursor index 23.
        int offset = getAllColumns().length;

        // Reads the Route from the same row using the Route DAO, then attaches it to the waypoint.
        Route route = loadCurrentOther(daoSession.getRouteDao(), cursor, offset);
        entity.setRoute(route);

        return entity;    
    }

    public Waypoint loadDeep(Long key) {
        // Checks that the entity has exactly one primary-key column, which the single "?" built
        // below assumes.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."_id"=? so the filter applies to the Waypoint alias, not to Route's own "_id".
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery takes string arguments only, so the numeric key is passed as its decimal text,
        // e.g. 42 becomes "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // An empty result yields null; more than one row is treated as an error because a key
            // lookup must match at most one row.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because no batch lock is held, unlike loadAllDeepFromCursor.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Waypoint objects. */
    public List<Waypoint> loadAllDeepFromCursor(Cursor cursor) {
        // The list is pre-sized to the row count so adding rows never resizes it.
        int count = cursor.getCount();
        List<Waypoint> list = new ArrayList<Waypoint>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and room reserved for count
            // entries, which is why each row is loaded with lock=false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor skips the loop and the locking and returns an empty list.
        return list;
    }
    
    /**
     * Closes the cursor in finally so it is released whether loading succeeds or throws.
     */
    protected List<Waypoint> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Waypoint> queryDeep(String where, String... selectionArg) {
        // The where text is appended verbatim after the joined prefix, so it must begin with
        // "WHERE" (or another clause) and use aliases T and T0; values go in selectionArg, e.g.
        // queryDeep("WHERE T.\"ROUTE_ID\"=?", "7").
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
