/*
 * Maps Line to the SQLite table "Line" on top of greenDAO's AbstractDao. Properties fixes each
 * column's ordinal and name, createTable and dropTable manage the schema, bindValues writes an
 * entity's fields into statement parameters in that order, and readEntity rebuilds entities from
 * cursor columns. After an insert the row id is copied into lineId, and attached entities receive
 * the DaoSession so they can resolve their Metadata. The "deep" methods fetch each Line together
 * with its Metadata in one LEFT JOIN query, reading Metadata columns after Line's. They rely on
 * the DaoSession passed to the two-argument constructor.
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

/** 
 * DAO for table "Line".
*/
public class LineDao extends AbstractDao<Line, Long> {

    public static final String TABLENAME = "Line";

    /**
     * Properties of entity Line.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: the column's index in getAllColumns and its cursor
         * offset. The matching bind parameter is ordinal + 1. LineId is the primary key on "_id".
         */
        public final static Property LineId = new Property(0, Long.class, "lineId", true, "_id");
        public final static Property LineOrderId = new Property(1, String.class, "lineOrderId", false, "line_order_id");
        public final static Property ConfirmationCode = new Property(2, String.class, "confirmationCode", false, "confirmation_code");
        public final static Property SellerId = new Property(3, Long.class, "sellerId", false, "seller_id");
        public final static Property TotalFee = new Property(4, double.class, "totalFee", false, "total_fee");
        public final static Property DiscountedFee = new Property(5, double.class, "discountedFee", false, "discounted_fee");
        /**
         * Unlike the other columns, this one is named upper-case METADATA_ID, and the join in
         * getSelectDeep refers to it by that exact name.
         */
        public final static Property MetadataId = new Property(6, Long.class, "metadataId", false, "METADATA_ID");
    }

    /**
     * Null when the one-argument constructor is used. It is handed to attached entities and used
     * by the deep methods to reach the Metadata DAO.
     */
    private DaoSession daoSession;

    /**
     * Built once by _queryMetadata_Lines and reused for every call.
     */
    private Query<Line> metadata_LinesQuery;

    public LineDao(DaoConfig config) {
        super(config);
    }
    
    public LineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an AUTOINCREMENT primary key. The fee columns are NOT NULL to match the primitive
        // doubles; the other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"Line\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: lineId
                "\"line_order_id\" TEXT," + // 1: lineOrderId
                "\"confirmation_code\" TEXT," + // 2: confirmationCode
                "\"seller_id\" INTEGER," + // 3: sellerId
                "\"total_fee\" REAL NOT NULL ," + // 4: totalFee
                "\"discounted_fee\" REAL NOT NULL ," + // 5: discountedFee
                "\"METADATA_ID\" INTEGER);"); // 6: metadataId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Line\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Line entity) {
        // Bindings are cleared first because null fields are skipped, and a parameter left unbound
        // is NULL. Without this, a reused statement would keep the previous entity's value.
        // Example: entity A is saved with sellerId 5, then entity B with sellerId null; B would be
        // stored with 5.
        stmt.clearBindings();
 
        Long lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindLong(1, lineId);
        }
 
        String lineOrderId = entity.getLineOrderId();
        if (lineOrderId != null) {
            stmt.bindString(2, lineOrderId);
        }
 
        String confirmationCode = entity.getConfirmationCode();
        if (confirmationCode != null) {
            stmt.bindString(3, confirmationCode);
        }
 
        Long sellerId = entity.getSellerId();
        if (sellerId != null) {
            stmt.bindLong(4, sellerId);
        }
 
        // The fees are bound unconditionally because primitives cannot be null.
        stmt.bindDouble(5, entity.getTotalFee());
 
        stmt.bindDouble(6, entity.getDiscountedFee());
 
        Long metadataId = entity.getMetadataId();
        if (metadataId != null) {
            stmt.bindLong(7, metadataId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Line entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android statement; both must
        // stay in step with Properties.
        stmt.clearBindings();
 
        Long lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindLong(1, lineId);
        }
 
        String lineOrderId = entity.getLineOrderId();
        if (lineOrderId != null) {
            stmt.bindString(2, lineOrderId);
        }
 
        String confirmationCode = entity.getConfirmationCode();
        if (confirmationCode != null) {
            stmt.bindString(3, confirmationCode);
        }
 
        Long sellerId = entity.getSellerId();
        if (sellerId != null) {
            stmt.bindLong(4, sellerId);
        }
 
        stmt.bindDouble(5, entity.getTotalFee());
 
        stmt.bindDouble(6, entity.getDiscountedFee());
 
        Long metadataId = entity.getMetadataId();
        if (metadataId != null) {
            stmt.bindLong(7, metadataId);
        }
    }

    @Override
    protected final void attachEntity(Line entity) {
        super.attachEntity(entity);
        // After the base class has attached the entity, this gives it the session so getMetadata
        // and the active-entity methods work.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0, matching LineId's ordinal.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Line readEntity(Cursor cursor, int offset) {
        // The offset lets this reader start partway into a joined cursor. Nullable columns are
        // checked with isNull because getLong or getString on a NULL would not yield null. The
        // fees are read directly because their columns are NOT NULL.
        Line entity = new Line( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lineId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lineOrderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // confirmationCode
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // sellerId
            cursor.getDouble(offset + 4), // totalFee
            cursor.getDouble(offset + 5), // discountedFee
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // metadataId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Line entity, int offset) {
        // Overwrites an existing instance in place, using the same column order as the constructor
        // form.
        entity.setLineId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLineOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConfirmationCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSellerId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTotalFee(cursor.getDouble(offset + 4));
        entity.setDiscountedFee(cursor.getDouble(offset + 5));
        entity.setMetadataId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Line entity, long rowId) {
        // In SQLite, an INTEGER PRIMARY KEY column holds the row id, so the returned row id is the
        // new lineId.
        entity.setLineId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Line entity) {
        // Returns null for a null entity; hasKey, by contrast, dereferences its argument.
        if(entity != null) {
            return entity.getLineId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Line entity) {
        // A null lineId means the entity has not been inserted.
        return entity.getLineId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "metadata_Lines" to-many relationship of Metadata. */
    public List<Line> _queryMetadata_Lines(Long metadataId) {
        synchronized (this) {
            // The query is built once under the DAO's lock. eq(null) only reserves parameter 0,
            // which setParameter fills on each call.
            if (metadata_LinesQuery == null) {
                QueryBuilder<Line> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.MetadataId.eq(null));
                metadata_LinesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's copy of the query, so setting the parameter here
        // does not disturb a call running on another thread.
        Query<Line> query = metadata_LinesQuery.forCurrentThread();
        query.setParameter(0, metadataId);
        return query.list();
    }

    private String selectDeep;

    protected String getSelectDeep() {
        // The SQL is built on first use and cached. It ends with a space so callers can append a
        // WHERE clause directly.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getMetadataDao().getAllColumns());
            builder.append(" FROM Line T");
            // A LEFT JOIN keeps Lines whose METADATA_ID is null or matches no row; the Metadata
            // columns then come back NULL.
            builder.append(" LEFT JOIN Metadata T0 ON T.\"METADATA_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Line loadCurrentDeep(Cursor cursor, boolean lock) {
        // Line's columns start at cursor index 0. The lock flag is passed through, so the caller
        // decides whether each row locks the identity scope.
        Line entity = loadCurrent(cursor, 0, lock);
        // Metadata's columns follow Line's: with Line's 7 columns, Metadata starts at index 7.
        int offset = getAllColumns().length;

        Metadata metadata = loadCurrentOther(daoSession.getMetadataDao(), cursor, offset);
        // setMetadata also rewrites metadataId and the resolved key from the loaded object, so a
        // later getMetadata does not query again.
        entity.setMetadata(metadata);

        return entity;    
    }

    public Line loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string argument for the primary-key placeholder that
        // appendColumnsEqValue wrote.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null. More than one row throws, for example "count was 2". The cursor
            // is closed in every case by the finally block.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load does not hold the identity-scope lock, unlike
            // the batch path.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Line objects. */
    public List<Line> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // The list is presized to the row count to avoid regrowth.
        List<Line> list = new ArrayList<Line>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and sized for all rows, so
            // each row is loaded with lock false.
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
        // An empty cursor gives an empty list with no locking. This method never closes the
        // cursor; loadDeepAllAndCloseCursor does.
        return list;
    }
    
    protected List<Line> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Line> queryDeep(String where, String... selectionArg) {
        // where is appended straight after the cached select, so it must start with "WHERE" and
        // use the aliases T and T0, for example queryDeep("WHERE T.\"seller_id\"=?", "5"). The
        // cursor is closed before returning.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
