/*
 * Holds one line record: its ids, confirmation code, seller id and two fees, with @SerializedName
 * giving the JSON keys Gson uses, and a link to a single Metadata row through metadataId. LineDao
 * stores and loads it and calls __setDaoSession when it attaches the entity. Until a session is
 * set, getMetadata, delete, refresh and update throw DaoException. The related Metadata is fetched
 * lazily and cached against the key it was loaded for. The transient session, DAO and resolved-key
 * fields are skipped by Gson.
 */
package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.DaoException;

public class Line {

    /**
     * Primary key, stored in column "_id"; null until the row is inserted, when
     * LineDao.updateKeyAfterInsert writes the SQLite row id here.
     */
    private Long lineId;

    @SerializedName("line_order_id")
    private String lineOrderId;

    @SerializedName("confirmation_code")
    private String confirmationCode;

    @SerializedName("seller_id")
    private Long sellerId;

    /**
     * Both fees are primitive doubles, so a missing JSON value leaves 0.0, and the NOT NULL fee
     * columns always receive a value.
     */
    @SerializedName("total_fee")
    private double totalFee;

    @SerializedName("discounted_fee")
    private double discountedFee;

    /**
     * Foreign key of the Metadata row; getMetadata compares it with metadata__resolvedKey to
     * decide whether the cached object is stale.
     */
    private Long metadataId;

    private Metadata metadata;

    /**
     * Key that the cached metadata was loaded for; null means nothing has been resolved yet.
     */
    private transient Long metadata__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LineDao myDao;

    /**
     * Argument order matches the column order 0 to 6 that LineDao.readEntity reads.
     */
    public Line(Long lineId, String lineOrderId, String confirmationCode, Long sellerId, double totalFee, double discountedFee, Long metadataId) {
        this.lineId = lineId;
        this.lineOrderId = lineOrderId;
        this.confirmationCode = confirmationCode;
        this.sellerId = sellerId;
        this.totalFee = totalFee;
        this.discountedFee = discountedFee;
        this.metadataId = metadataId;
    }

    public Line() {
    }

    public Long getLineId() {
        return this.lineId;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    public String getLineOrderId() {
        return this.lineOrderId;
    }

    public void setLineOrderId(String lineOrderId) {
        this.lineOrderId = lineOrderId;
    }

    public String getConfirmationCode() {
        return this.confirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public Long getSellerId() {
        return this.sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public double getTotalFee() {
        return this.totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getDiscountedFee() {
        return this.discountedFee;
    }

    public void setDiscountedFee(double discountedFee) {
        this.discountedFee = discountedFee;
    }

    public Long getMetadataId() {
        return this.metadataId;
    }

    public void setMetadataId(Long metadataId) {
        this.metadataId = metadataId;
    }

    /** To-one relationship, resolved on first access. */
    public Metadata getMetadata() {
        Long __key = this.metadataId;
        // Reloads when nothing is resolved yet or when metadataId has changed since. Example: the
        // cache was loaded for 3, then setMetadataId(4) is called, so the next call loads key 4.
        // If metadataId is null, the resolved key stays null, so every call goes back to the DAO.
        if (metadata__resolvedKey == null || !metadata__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MetadataDao targetDao = daoSession.getMetadataDao();
            Metadata metadataNew = targetDao.load(__key);
            // Only the lookup result is applied under the lock, so the cached object and its key
            // are always changed together.
            synchronized (this) {
                metadata = metadataNew;
                metadata__resolvedKey = __key;
            }
        }
        return metadata;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setMetadata(Metadata metadata) {
        // Sets the object, its id and the resolved key together, so the next getMetadata returns
        // this object without a lookup; passing null also clears metadataId.
        synchronized (this) {
            this.metadata = metadata;
            metadataId = metadata == null ? null : metadata.getMetadataId();
            metadata__resolvedKey = metadataId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only through __setDaoSession, so an entity built with new and never
        // attached fails here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears both the session and myDao, which detaches the entity.
        myDao = daoSession != null ? daoSession.getLineDao() : null;
    }

}
