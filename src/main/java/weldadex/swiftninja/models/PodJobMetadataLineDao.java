/*
 * Maps PodJobMetadataLine objects to a seven-column SQLite table through greenDAO's AbstractDao
 * and adds queries that join each line with its parent PodJobMetadata. Plain loads go through
 * readEntity, and attachEntity hands each entity the DaoSession so that its lazy getMetadata and
 * its delete, refresh and update methods work. The deep methods share one cached SELECT with a
 * LEFT JOIN: loadDeep fetches one line by key and queryDeep takes a caller's WHERE clause. Both
 * read the line's columns first and the parent's columns after them. _queryPodJobMetadata_Lines
 * answers the parent's to-many lookup by metadataId with a query that is built once and reused.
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
 * DAO for table "PodJobMetadataLine".
*/
public class PodJobMetadataLineDao extends AbstractDao<PodJobMetadataLine, Long> {

    public static final String TABLENAME = "PodJobMetadataLine";

    /**
     * Properties of entity PodJobMetadataLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PodJobMetadataLineId = new Property(0, Long.class, "podJobMetadataLineId", true, "_id");
        public final static Property LineOrderId = new Property(1, String.class, "lineOrderId", false, "line_order_id");
        public final static Property ConfirmationCode = new Property(2, String.class, "confirmationCode", false, "confirmation_code");
        public final static Property SellerId = new Property(3, Long.class, "sellerId", false, "seller_id");
        public final static Property TotalFee = new Property(4, double.class, "totalFee", false, "total_fee");
        public final static Property DiscountedFee = new Property(5, double.class, "discountedFee", false, "discounted_fee");
        /**
         * Unlike the other columns this one is named in upper case, and the join in getSelectDeep
         * refers to it the same way, as METADATA_ID.
         */
        public final static Property MetadataId = new Property(6, Long.class, "metadataId", false, "METADATA_ID");
    }

    /**
     * Set only by the two-argument constructor; attachEntity, getSelectDeep and loadCurrentDeep
     * all read it.
     */
    private DaoSession daoSession;

    /**
     * Built on first use by _queryPodJobMetadata_Lines and then reused for every metadataId.
     */
    private Query<PodJobMetadataLine> podJobMetadata_LinesQuery;

    public PodJobMetadataLineDao(DaoConfig config) {
        super(config);
    }
    
    public PodJobMetadataLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // total_fee and discounted_fee are NOT NULL because the entity holds them as primitive
        // doubles. METADATA_ID has no foreign key constraint, so only the code keeps the link to
        // PodJobMetadata.
        db.execSQL("CREATE TABLE " + constraint + "\"PodJobMetadataLine\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: podJobMetadataLineId
                "\"line_order_id\" TEXT," + // 1: lineOrderId
                "\"confirmation_code\" TEXT," + // 2: confirmationCode
                "\"seller_id\" INTEGER," + // 3: sellerId
                "\"total_fee\" REAL NOT NULL ," + // 4: totalFee
                "\"discounted_fee\" REAL NOT NULL ," + // 5: discountedFee
                "\"METADATA_ID\" INTEGER);"); // 6: metadataId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PodJobMetadataLine\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PodJobMetadataLine entity) {
        // Old bindings are cleared because statements are reused. Null fields stay unbound and go
        // in as SQL NULL, and a null id lets SQLite assign the next AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long podJobMetadataLineId = entity.getPodJobMetadataLineId();
        if (podJobMetadataLineId != null) {
            stmt.bindLong(1, podJobMetadataLineId);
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
 
        // The fees are primitives and are always bound, as 0.0 when never set, which satisfies
        // their NOT NULL columns.
        stmt.bindDouble(5, entity.getTotalFee());
 
        stmt.bindDouble(6, entity.getDiscountedFee());
 
        Long metadataId = entity.getMetadataId();
        if (metadataId != null) {
            stmt.bindLong(7, metadataId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PodJobMetadataLine entity) {
        // Same binding as the overload above, for the platform SQLiteStatement type.
        stmt.clearBindings();
 
        Long podJobMetadataLineId = entity.getPodJobMetadataLineId();
        if (podJobMetadataLineId != null) {
            stmt.bindLong(1, podJobMetadataLineId);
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
    protected final void attachEntity(PodJobMetadataLine entity) {
        super.attachEntity(entity);
        // Gives the entity its session, so that getMetadata can reach PodJobMetadataDao and its
        // delete, refresh and update methods have a DAO to call.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PodJobMetadataLine readEntity(Cursor cursor, int offset) {
        // Offsets follow the column order of createTable, and the two fee columns are read without
        // a null check because they are NOT NULL.
        PodJobMetadataLine entity = new PodJobMetadataLine( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // podJobMetadataLineId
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
    public void readEntity(Cursor cursor, PodJobMetadataLine entity, int offset) {
        entity.setPodJobMetadataLineId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLineOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConfirmationCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSellerId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTotalFee(cursor.getDouble(offset + 4));
        entity.setDiscountedFee(cursor.getDouble(offset + 5));
        entity.setMetadataId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PodJobMetadataLine entity, long rowId) {
        // Writes the row id that SQLite returned after the insert into the entity, so it now has
        // its key.
        entity.setPodJobMetadataLineId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PodJobMetadataLine entity) {
        if(entity != null) {
            return entity.getPodJobMetadataLineId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PodJobMetadataLine entity) {
        return entity.getPodJobMetadataLineId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "podJobMetadata_Lines" to-many relationship of PodJobMetadata. */
    public List<PodJobMetadataLine> _queryPodJobMetadata_Lines(Long metadataId) {
        synchronized (this) {
            if (podJobMetadata_LinesQuery == null) {
                QueryBuilder<PodJobMetadataLine> queryBuilder = queryBuilder();
                // The null is only a placeholder for parameter 0, which setParameter replaces on
                // each call.
                queryBuilder.where(Properties.MetadataId.eq(null));
                podJobMetadata_LinesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the shared query, so setting the
        // parameter does not disturb a call running on another thread.
        Query<PodJobMetadataLine> query = podJobMetadata_LinesQuery.forCurrentThread();
        query.setParameter(0, metadataId);
        return query.list();
    }

    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Builds and caches a string shaped like SELECT T.cols,T0.cols FROM PodJobMetadataLine
            // T LEFT JOIN PodJobMetadata T0 ON T.METADATA_ID=T0._id. It ends in a space so a WHERE
            // clause can be appended directly, and the LEFT JOIN keeps lines that have no matching
            // parent row.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getPodJobMetadataDao().getAllColumns());
            builder.append(" FROM PodJobMetadataLine T");
            builder.append(" LEFT JOIN PodJobMetadata T0 ON T.\"METADATA_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected PodJobMetadataLine loadCurrentDeep(Cursor cursor, boolean lock) {
        PodJobMetadataLine entity = loadCurrent(cursor, 0, lock);
        // The parent's columns start right after the line's own, so with seven line columns the
        // PodJobMetadata columns begin at index 7.
        int offset = getAllColumns().length;

        PodJobMetadata metadata = loadCurrentOther(daoSession.getPodJobMetadataDao(), cursor, offset);
        // setMetadata also overwrites metadataId with the loaded parent's id, or null if there is
        // none, and marks the relation resolved, so getMetadata will not query again.
        entity.setMetadata(metadata);

        return entity;    
    }

    public PodJobMetadataLine loadDeep(Long key) {
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test on the line's primary key column with a ? placeholder, which
        // keyArray fills below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null, and more than one row for a single key is treated as an error.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Locks the identity scope for this single row, whereas the list loader locks once for
            // all rows.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new PodJobMetadataLine objects. */
    public List<PodJobMetadataLine> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<PodJobMetadataLine> list = new ArrayList<PodJobMetadataLine>(count);
        
        // An empty cursor skips the loop and the locking, and returns the empty list.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and sized for count rows, which
            // is why each row is loaded with lock set to false. The finally block unlocks it even
            // when a row fails.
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
    
    protected List<PodJobMetadataLine> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            // The cursor is closed even when reading throws.
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<PodJobMetadataLine> queryDeep(String where, String... selectionArg) {
        // where is appended right after the SELECT's trailing space, so it must begin with WHERE
        // or another clause and refer to the aliases T and T0. selectionArg fills its ?
        // placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
