/*
 * A greenDAO entity for one CallToAction row, read and written by CallToActionDao. Its Job and
 * Parcel are to-one relations, and the getters load them lazily through the attached DaoSession
 * using jobId and parcelId. Gson maps name and lockedJobId by their serialized names. Relation
 * loading, delete, refresh and update all need a session, which __setDaoSession installs.
 */
package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.DaoException;

public class CallToAction {

    /**
     * Primary key. It stays null until the row is inserted, and then the DAO writes the new row id
     * back here.
     */
    private Long callToActionId;

    @SerializedName("name")
    private String name;

    /**
     * Stored as a plain column; nothing in this class loads a related object from it.
     */
    @SerializedName("locked_job_id")
    private Long lockedJobId;

    private Long jobId;

    private Long parcelId;

    /**
     * Cached Job. job__resolvedKey records which jobId this cache was loaded for, so changing
     * jobId forces a reload on the next getJob.
     */
    private Job job;

    private transient Long job__resolvedKey;

    private Parcel parcel;

    private transient Long parcel__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CallToActionDao myDao;

    /**
     * Used by the DAO when it rebuilds a row. Relation objects stay unresolved until a getter
     * runs.
     */
    public CallToAction(Long callToActionId, String name, Long lockedJobId, Long jobId, Long parcelId) {
        this.callToActionId = callToActionId;
        this.name = name;
        this.lockedJobId = lockedJobId;
        this.jobId = jobId;
        this.parcelId = parcelId;
    }

    public CallToAction() {
    }

    public Long getCallToActionId() {
        return this.callToActionId;
    }

    public void setCallToActionId(Long callToActionId) {
        this.callToActionId = callToActionId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getLockedJobId() {
        return this.lockedJobId;
    }

    public void setLockedJobId(Long lockedJobId) {
        this.lockedJobId = lockedJobId;
    }

    public Long getJobId() {
        return this.jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public Long getParcelId() {
        return this.parcelId;
    }

    public void setParcelId(Long parcelId) {
        this.parcelId = parcelId;
    }

    /** To-one relationship, resolved on first access. */
    public Job getJob() {
        Long __key = this.jobId;
        // Reloads when nothing has been resolved yet or when jobId changed since the last load.
        // For example, if the cache was resolved for 5 and jobId is then set to 7, the next call
        // loads 7. If jobId is null, the resolved key also stays null, so every call re-enters
        // this branch and queries again.
        if (job__resolvedKey == null || !job__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            JobDao targetDao = daoSession.getJobDao();
            Job jobNew = targetDao.load(__key);
            // The query runs outside the lock. Only the paired write of cache and key is
            // synchronized, so setJob cannot slip in between the two writes.
            synchronized (this) {
                job = jobNew;
                job__resolvedKey = __key;
            }
        }
        return job;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setJob(Job job) {
        synchronized (this) {
            this.job = job;
            // Keeps the foreign key in step with the object and marks it resolved, so getJob
            // returns this object without a query.
            jobId = job == null ? null : job.getJobId();
            job__resolvedKey = jobId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Parcel getParcel() {
        Long __key = this.parcelId;
        // Same reload rule as getJob, keyed on parcelId.
        if (parcel__resolvedKey == null || !parcel__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ParcelDao targetDao = daoSession.getParcelDao();
            Parcel parcelNew = targetDao.load(__key);
            synchronized (this) {
                parcel = parcelNew;
                parcel__resolvedKey = __key;
            }
        }
        return parcel;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setParcel(Parcel parcel) {
        synchronized (this) {
            this.parcel = parcel;
            parcelId = parcel == null ? null : parcel.getParcelId();
            parcel__resolvedKey = parcelId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so an entity that was built with new and never
        // inserted or loaded throws here.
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
        // Passing a null session detaches the entity. After that, delete, refresh, update and any
        // relation getter that needs a query all throw DaoException.
        myDao = daoSession != null ? daoSession.getCallToActionDao() : null;
    }

}
