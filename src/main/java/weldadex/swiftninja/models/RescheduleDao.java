/*
 * Maps Reschedule objects to and from the SQLite table Reschedule for greenDAO's AbstractDao,
 * which calls these methods to bind statements, read cursor rows and handle keys. Four things must
 * agree on the same eight columns in the same order: the Properties ordinals, the CREATE TABLE
 * column order, the 1-based bind indexes and the 0-based cursor offsets. A column added or moved
 * must change all four. The key is rescheduleId, stored in _id and filled by SQLite on insert. No
 * relations are resolved, so the session is only handed to the base class.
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
 * DAO for table "Reschedule".
*/
public class RescheduleDao extends AbstractDao<Reschedule, Long> {

    /**
     * The DDL below repeats this name literally rather than reading this constant, so a rename
     * must touch both.
     */
    public static final String TABLENAME = "Reschedule";

    /**
     * Properties of entity Reschedule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key, mapped to the _id column; each
         * ordinal equals the cursor offset readEntity uses for that field.
         */
        public final static Property RescheduleId = new Property(0, Long.class, "rescheduleId", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "date");
        public final static Property TimeWindow = new Property(2, int.class, "timeWindow", false, "time_window");
        public final static Property Address1 = new Property(3, String.class, "address1", false, "address1");
        public final static Property Address2 = new Property(4, String.class, "address2", false, "address2");
        public final static Property City = new Property(5, String.class, "city", false, "city");
        public final static Property Country = new Property(6, String.class, "country", false, "country");
        public final static Property PostalCode = new Property(7, String.class, "postalCode", false, "postal_code");
    }

    public RescheduleDao(DaoConfig config) {
        super(config);
    }
    
    public RescheduleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite assign the key when the bound value is NULL;
        // time_window is the only NOT NULL column, matching the primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"Reschedule\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rescheduleId
                "\"date\" TEXT," + // 1: date
                "\"time_window\" INTEGER NOT NULL ," + // 2: timeWindow
                "\"address1\" TEXT," + // 3: address1
                "\"address2\" TEXT," + // 4: address2
                "\"city\" TEXT," + // 5: city
                "\"country\" TEXT," + // 6: country
                "\"postal_code\" TEXT);"); // 7: postalCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Reschedule\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Reschedule entity) {
        // The statement is reused across entities, so bindings are cleared first; a skipped null
        // field then leaves NULL in its slot instead of the previous entity's value, e.g. a null
        // city leaves parameter 6 as NULL.
        stmt.clearBindings();
 
        Long rescheduleId = entity.getRescheduleId();
        if (rescheduleId != null) {
            stmt.bindLong(1, rescheduleId);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        // Always bound, since an int cannot be null, so the NOT NULL constraint on time_window is
        // satisfied from here.
        stmt.bindLong(3, entity.getTimeWindow());
 
        String address1 = entity.getAddress1();
        if (address1 != null) {
            stmt.bindString(4, address1);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(5, address2);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(6, city);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(7, country);
        }
 
        String postalCode = entity.getPostalCode();
        if (postalCode != null) {
            stmt.bindString(8, postalCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Reschedule entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; any
        // change must be made in both.
        stmt.clearBindings();
 
        Long rescheduleId = entity.getRescheduleId();
        if (rescheduleId != null) {
            stmt.bindLong(1, rescheduleId);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        stmt.bindLong(3, entity.getTimeWindow());
 
        String address1 = entity.getAddress1();
        if (address1 != null) {
            stmt.bindString(4, address1);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(5, address2);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(6, city);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(7, country);
        }
 
        String postalCode = entity.getPostalCode();
        if (postalCode != null) {
            stmt.bindString(8, postalCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Reschedule readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, because Cursor's getters give an
        // implementation-defined result on NULL rather than null. For example, a NULL address2
        // comes back as null here.
        Reschedule entity = new Reschedule( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rescheduleId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.getInt(offset + 2), // timeWindow
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // city
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // country
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // postalCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Reschedule entity, int offset) {
        // Overwrites every field of an existing instance, the key included, using the same offsets
        // as the constructing overload, so other references to that object see the reloaded
        // values.
        entity.setRescheduleId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeWindow(cursor.getInt(offset + 2));
        entity.setAddress1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCountry(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPostalCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Reschedule entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so hasKey turns true and later update
        // or delete calls find this row.
        entity.setRescheduleId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Reschedule entity) {
        if(entity != null) {
            return entity.getRescheduleId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Reschedule entity) {
        // Dereferences its argument, so unlike getKey it needs a non-null entity.
        return entity.getRescheduleId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
