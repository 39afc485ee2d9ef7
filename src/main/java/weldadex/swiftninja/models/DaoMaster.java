/*
 * Ties the schema together: it lists every DAO class, creates or drops all their tables, and opens
 * sessions over one database. The constructor registers each DAO class with AbstractDaoMaster,
 * which builds the per-DAO configs held in daoConfigMap. newSession passes that map to each
 * DaoSession it creates. OpenHelper creates all tables when a database is first made, and
 * DevOpenHelper handles a schema version change by dropping and recreating every table.
 * SCHEMA_VERSION is the number both helpers give the database opener.
 */
package weldadex.swiftninja.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import weldadex.swiftninja.wrappers.Log;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes the opener call onUpgrade on existing databases; with
     * DevOpenHelper that erases all stored rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates its own table, and the same ifNotExists flag applies to all 26 calls.
        CallToActionDao.createTable(db, ifNotExists);
        DPJobDao.createTable(db, ifNotExists);
        DPZoneDao.createTable(db, ifNotExists);
        FailureReasonDao.createTable(db, ifNotExists);
        GrabDao.createTable(db, ifNotExists);
        JobDao.createTable(db, ifNotExists);
        LineDao.createTable(db, ifNotExists);
        LockedJobDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        MessageTemplateDao.createTable(db, ifNotExists);
        MetadataDao.createTable(db, ifNotExists);
        OrderBarcodeDao.createTable(db, ifNotExists);
        ParcelDao.createTable(db, ifNotExists);
        PhotoDao.createTable(db, ifNotExists);
        PhotoPodDao.createTable(db, ifNotExists);
        PodDao.createTable(db, ifNotExists);
        PodJobDao.createTable(db, ifNotExists);
        PodJobMetadataDao.createTable(db, ifNotExists);
        PodJobMetadataGrabDao.createTable(db, ifNotExists);
        PodJobMetadataLineDao.createTable(db, ifNotExists);
        PodJobParcelDao.createTable(db, ifNotExists);
        RescheduleDao.createTable(db, ifNotExists);
        RouteDao.createTable(db, ifNotExists);
        ScanDao.createTable(db, ifNotExists);
        WaypointDao.createTable(db, ifNotExists);
        WaypointSettingDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drops the same 26 tables; with ifExists false, the first missing table throws, and the
        // tables after it in this list are left in place.
        CallToActionDao.dropTable(db, ifExists);
        DPJobDao.dropTable(db, ifExists);
        DPZoneDao.dropTable(db, ifExists);
        FailureReasonDao.dropTable(db, ifExists);
        GrabDao.dropTable(db, ifExists);
        JobDao.dropTable(db, ifExists);
        LineDao.dropTable(db, ifExists);
        LockedJobDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        MessageTemplateDao.dropTable(db, ifExists);
        MetadataDao.dropTable(db, ifExists);
        OrderBarcodeDao.dropTable(db, ifExists);
        ParcelDao.dropTable(db, ifExists);
        PhotoDao.dropTable(db, ifExists);
        PhotoPodDao.dropTable(db, ifExists);
        PodDao.dropTable(db, ifExists);
        PodJobDao.dropTable(db, ifExists);
        PodJobMetadataDao.dropTable(db, ifExists);
        PodJobMetadataGrabDao.dropTable(db, ifExists);
        PodJobMetadataLineDao.dropTable(db, ifExists);
        PodJobParcelDao.dropTable(db, ifExists);
        RescheduleDao.dropTable(db, ifExists);
        RouteDao.dropTable(db, ifExists);
        ScanDao.dropTable(db, ifExists);
        WaypointDao.dropTable(db, ifExists);
        WaypointSettingDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the database file, running onCreate or onUpgrade as
        // needed, before the session is built on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a plain Android SQLiteDatabase in greenDAO's Database interface and delegates to
        // the other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Registration only builds configs and does not touch the tables; its order matches
        // createAllTables.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CallToActionDao.class);
        registerDaoClass(DPJobDao.class);
        registerDaoClass(DPZoneDao.class);
        registerDaoClass(FailureReasonDao.class);
        registerDaoClass(GrabDao.class);
        registerDaoClass(JobDao.class);
        registerDaoClass(LineDao.class);
        registerDaoClass(LockedJobDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(MessageTemplateDao.class);
        registerDaoClass(MetadataDao.class);
        registerDaoClass(OrderBarcodeDao.class);
        registerDaoClass(ParcelDao.class);
        registerDaoClass(PhotoDao.class);
        registerDaoClass(PhotoPodDao.class);
        registerDaoClass(PodDao.class);
        registerDaoClass(PodJobDao.class);
        registerDaoClass(PodJobMetadataDao.class);
        registerDaoClass(PodJobMetadataGrabDao.class);
        registerDaoClass(PodJobMetadataLineDao.class);
        registerDaoClass(PodJobParcelDao.class);
        registerDaoClass(RescheduleDao.class);
        registerDaoClass(RouteDao.class);
        registerDaoClass(ScanDao.class);
        registerDaoClass(WaypointDao.class);
        registerDaoClass(WaypointSettingDao.class);
    }

    public DaoSession newSession() {
        // Uses the Session identity scope: within one session, loading the same key twice returns
        // the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, e.g. IdentityScopeType.None to get a new object
        // on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION goes to the opener, which compares it with the version stored in the
            // database file to decide between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs for a new database, where none of the
            // tables exist yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop skip tables the old schema never had; onCreate then
            // rebuilds every table empty at the current version, so going from version 1 to 2
            // discards every row.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
