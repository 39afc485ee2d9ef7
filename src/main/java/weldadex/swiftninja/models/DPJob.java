package weldadex.swiftninja.models;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class DPJob {

    private Long id;

    private String unlockCodeIn;

    private String unlockCodeOut;

    private String qrCode;

    private boolean isProcessed;

    private List<OrderBarcode> orderBarcodes;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DPJobDao myDao;

    public DPJob(Long id, String unlockCodeIn, String unlockCodeOut, String qrCode, boolean isProcessed) {
        this.id = id;
        this.unlockCodeIn = unlockCodeIn;
        this.unlockCodeOut = unlockCodeOut;
        this.qrCode = qrCode;
        this.isProcessed = isProcessed;
    }

    public DPJob() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUnlockCodeIn() {
        return this.unlockCodeIn;
    }

    public void setUnlockCodeIn(String unlockCodeIn) {
        this.unlockCodeIn = unlockCodeIn;
    }

    public String getUnlockCodeOut() {
        return this.unlockCodeOut;
    }

    public void setUnlockCodeOut(String unlockCodeOut) {
        this.unlockCodeOut = unlockCodeOut;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public boolean getIsProcessed() {
        return this.isProcessed;
    }

    public void setIsProcessed(boolean isProcessed) {
        this.isProcessed = isProcessed;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<OrderBarcode> getOrderBarcodes() {
        if (orderBarcodes == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OrderBarcodeDao targetDao = daoSession.getOrderBarcodeDao();
            List<OrderBarcode> orderBarcodesNew = targetDao._queryDPJob_OrderBarcodes(id);
            synchronized (this) {
                if(orderBarcodes == null) {
                    orderBarcodes = orderBarcodesNew;
                }
            }
        }
        return orderBarcodes;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetOrderBarcodes() {
        orderBarcodes = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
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
        myDao = daoSession != null ? daoSession.getDPJobDao() : null;
    }

}
