/*
 * Maps OrderBarcode objects to the "OrderBarcode" table. Its columns are orderId as the
 * auto-incremented "_id" key, barcode, hashed_barcode and a DP_JOB_ID link. bindValues writes
 * fields to parameters 1 to 4 in column order. readEntity reads them back from a cursor at a given
 * offset. updateKeyAfterInsert copies the new row id into orderId. _queryDPJob_OrderBarcodes
 * builds one shared query on DP_JOB_ID and reuses it for each call, listing the barcodes that
 * belong to a given job id.
 */
package weldadex.swiftninja.models;

import java.util.List;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "OrderBarcode".
*/
public class OrderBarcodeDao extends AbstractDao<OrderBarcode, Long> {

    public static final String TABLENAME = "OrderBarcode";

    /**
     * Properties of entity OrderBarcode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * orderId is the primary key and is stored under the column name "_id". Ordinals match
         * both the CREATE TABLE order and the cursor offsets.
         */
        public final static Property OrderId = new Property(0, Long.class, "orderId", true, "_id");
        public final static Property Barcode = new Property(1, String.class, "barcode", false, "barcode");
        public final static Property HashedBarcode = new Property(2, String.class, "hashedBarcode", false, "hashed_barcode");
        /**
         * The query in _queryDPJob_OrderBarcodes filters on this property.
         */
        public final static Property DpJobId = new Property(3, Long.class, "dpJobId", false, "DP_JOB_ID");
    }

    /**
     * Built on the first call to _queryDPJob_OrderBarcodes and shared by later calls.
     */
    private Query<OrderBarcode> dPJob_OrderBarcodesQuery;

    public OrderBarcodeDao(DaoConfig config) {
        super(config);
    }
    
    public OrderBarcodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Adds IF NOT EXISTS only when ifNotExists is true, so repeated creation can be made
        // harmless.
        db.execSQL("CREATE TABLE " + constraint + "\"OrderBarcode\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: orderId
                "\"barcode\" TEXT," + // 1: barcode
                "\"hashed_barcode\" TEXT," + // 2: hashedBarcode
                "\"DP_JOB_ID\" INTEGER);"); // 3: dpJobId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OrderBarcode\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderBarcode entity) {
        // Clearing bindings first means any null field below ends up as SQL NULL instead of an
        // earlier entity's value.
        stmt.clearBindings();
 
        Long orderId = entity.getOrderId();
        // A null orderId leaves parameter 1 as NULL, so SQLite assigns the next key on insert.
        if (orderId != null) {
            stmt.bindLong(1, orderId);
        }
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(2, barcode);
        }
 
        String hashedBarcode = entity.getHashedBarcode();
        if (hashedBarcode != null) {
            stmt.bindString(3, hashedBarcode);
        }
 
        Long dpJobId = entity.getDpJobId();
        if (dpJobId != null) {
            stmt.bindLong(4, dpJobId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderBarcode entity) {
        // Same binding as the DatabaseStatement overload above. The two must stay in the same
        // column order.
        stmt.clearBindings();
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(1, orderId);
        }
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(2, barcode);
        }
 
        String hashedBarcode = entity.getHashedBarcode();
        if (hashedBarcode != null) {
            stmt.bindString(3, hashedBarcode);
        }
 
        Long dpJobId = entity.getDpJobId();
        if (dpJobId != null) {
            stmt.bindLong(4, dpJobId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column of this entity's columns is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderBarcode readEntity(Cursor cursor, int offset) {
        // All four columns are nullable, so each is checked with isNull before it is read.
        OrderBarcode entity = new OrderBarcode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // orderId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // barcode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // hashedBarcode
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // dpJobId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderBarcode entity, int offset) {
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBarcode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHashedBarcode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDpJobId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrderBarcode entity, long rowId) {
        // Stores the id SQLite generated, so the entity can be found again by getKey, update or
        // delete.
        entity.setOrderId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderBarcode entity) {
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderBarcode entity) {
        return entity.getOrderId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO refill an existing instance through the three-argument readEntity.
        return true;
    }
    
    /** Internal query to resolve the "dPJob_OrderBarcodes" to-many relationship of DPJob. */
    public List<OrderBarcode> _queryDPJob_OrderBarcodes(Long dpJobId) {
        // The check and build run under the DAO lock, so concurrent first calls create only one
        // shared query.
        synchronized (this) {
            if (dPJob_OrderBarcodesQuery == null) {
                QueryBuilder<OrderBarcode> queryBuilder = queryBuilder();
                // The null here is only a placeholder. The real job id is set as parameter 0 on
                // each call.
                queryBuilder.where(Properties.DpJobId.eq(null));
                dPJob_OrderBarcodesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb other threads using the shared query.
        Query<OrderBarcode> query = dPJob_OrderBarcodesQuery.forCurrentThread();
        // A null dpJobId becomes DP_JOB_ID = NULL in SQL, which matches no rows, so the result is
        // an empty list.
        query.setParameter(0, dpJobId);
        // Runs the query and returns a new list of all matching rows.
        return query.list();
    }
}
