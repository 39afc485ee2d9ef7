package weldadex.swiftninja.models;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class PodJobMetadata {

    private Long podJobMetadataId;

    private Long grabId;

    private PodJobMetadataGrab grab;

    private transient Long grab__resolvedKey;

    private List<PodJobMetadataLine> lines;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient PodJobMetadataDao myDao;

    public PodJobMetadata(Long podJobMetadataId, Long grabId) {
        this.podJobMetadataId = podJobMetadataId;
        this.grabId = grabId;
    }

    public PodJobMetadata() {
    }

    public Long getPodJobMetadataId() {
        return this.podJobMetadataId;
    }

    public void setPodJobMetadataId(Long podJobMetadataId) {
        this.podJobMetadataId = podJobMetadataId;
    }

    public Long getGrabId() {
        return this.grabId;
    }

    public void setGrabId(Long grabId) {
        this.grabId = grabId;
    }

    /** To-one relationship, resolved on first access. */
    public PodJobMetadataGrab getGrab() {
        Long __key = this.grabId;
        if (grab__resolvedKey == null || !grab__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PodJobMetadataGrabDao targetDao = daoSession.getPodJobMetadataGrabDao();
            PodJobMetadataGrab grabNew = targetDao.load(__key);
            synchronized (this) {
                grab = grabNew;
                grab__resolvedKey = __key;
            }
        }
        return grab;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setGrab(PodJobMetadataGrab grab) {
        synchronized (this) {
            this.grab = grab;
            grabId = grab == null ? null : grab.getPodJobMetadataGrabId();
            grab__resolvedKey = grabId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<PodJobMetadataLine> getLines() {
        if (lines == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PodJobMetadataLineDao targetDao = daoSession.getPodJobMetadataLineDao();
            List<PodJobMetadataLine> linesNew = targetDao._queryPodJobMetadata_Lines(podJobMetadataId);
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
        myDao = daoSession != null ? daoSession.getPodJobMetadataDao() : null;
    }

}
