package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class Metadata {

    private Long metadataId;

    private Long grabId;

    public Grab grab;

    private transient Long grab__resolvedKey;

    @SerializedName("lines")
    private List<Line> lines;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MetadataDao myDao;

    public Metadata(Long metadataId, Long grabId) {
        this.metadataId = metadataId;
        this.grabId = grabId;
    }

    public Metadata() {
    }

    public Long getMetadataId() {
        return this.metadataId;
    }

    public void setMetadataId(Long metadataId) {
        this.metadataId = metadataId;
    }

    public Long getGrabId() {
        return this.grabId;
    }

    public void setGrabId(Long grabId) {
        this.grabId = grabId;
    }

    /** To-one relationship, resolved on first access. */
    public Grab getGrab() {
        Long __key = this.grabId;
        if (grab__resolvedKey == null || !grab__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GrabDao targetDao = daoSession.getGrabDao();
            Grab grabNew = targetDao.load(__key);
            synchronized (this) {
                grab = grabNew;
                grab__resolvedKey = __key;
            }
        }
        return grab;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setGrab(Grab grab) {
        synchronized (this) {
            this.grab = grab;
            grabId = grab == null ? null : grab.getGrabId();
            grab__resolvedKey = grabId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Line> getLines() {
        if (lines == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LineDao targetDao = daoSession.getLineDao();
            List<Line> linesNew = targetDao._queryMetadata_Lines(metadataId);
            synchronized (this) {
                if(lines == null) {
                    lines = linesNew;
                }
            }
        }
        return lines;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLines() {
        lines = null;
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
        myDao = daoSession != null ? daoSession.getMetadataDao() : null;
    }

}
