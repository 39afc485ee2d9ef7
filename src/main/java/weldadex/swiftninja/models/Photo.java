/*
 * Holds one Photo row as a greenDAO entity, with a nullable id, path, type, capture time and two
 * foreign keys, and can also be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order, with a presence
 * byte before each nullable Long. Once PhotoDao attaches the entity through __setDaoSession,
 * getWaypoint and get_parcel load the linked rows on demand and cache each one against the key it
 * was loaded for. delete, refresh and update forward to the DAO. Without a session those three
 * throw DaoException, and so do the relation getters whenever they have to load.
 */
package weldadex.swiftninja.models;

import android.os.Parcelable;

import org.greenrobot.greendao.DaoException;

public class Photo implements Parcelable {

    private Long photoId;

    private String path;

    private String photoType;

    private Long takenAt;

    private Long waypointId;

    private Long parcelId;

    private Waypoint waypoint;

    /**
     * Foreign key value that the cached waypoint was loaded for. Null means nothing has been
     * resolved yet. It is transient and is not parcelled, so a copy always starts unresolved.
     */
    private transient Long waypoint__resolvedKey;

    /**
     * The type is the model class Parcel from this package, not android.os.Parcel, which is why
     * the Parcelable code spells out the Android class in full.
     */
    private Parcel _parcel;

    private transient Long _parcel__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient PhotoDao myDao;

    /**
     * The Parcelable contract requires this; the framework calls it to rebuild single instances
     * and typed arrays from a parcel.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(android.os.Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    public Photo(Long photoId, String path, String photoType, Long takenAt, Long waypointId, Long parcelId) {
        this.photoId = photoId;
        this.path = path;
        this.photoType = photoType;
        this.takenAt = takenAt;
        this.waypointId = waypointId;
        this.parcelId = parcelId;
    }

    public Photo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. For each Long, a leading
     * byte of 0 means null and any other byte means a long follows; for example, bytes 1 then 42
     * give photoId 42. The session and cached relations are not carried, so the rebuilt Photo is
     * detached.
     */
    protected Photo(android.os.Parcel in) {
        if (in.readByte() == 0) {
            photoId = null;
        } else {
            photoId = in.readLong();
        }
        path = in.readString();
        photoType = in.readString();
        if (in.readByte() == 0) {
            takenAt = null;
        } else {
            takenAt = in.readLong();
        }
        if (in.readByte() == 0) {
            waypointId = null;
        } else {
            waypointId = in.readLong();
        }
        if (in.readByte() == 0) {
            parcelId = null;
        } else {
            parcelId = in.readLong();
        }
    }

    public Long getPhotoId() {
        return this.photoId;
    }

    public void setPhotoId(Long photoId) {
        this.photoId = photoId;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPhotoType() {
        return this.photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public Long getTakenAt() {
        return this.takenAt;
    }

    public void setTakenAt(Long takenAt) {
        this.takenAt = takenAt;
    }

    public Long getWaypointId() {
        return this.waypointId;
    }

    public void setWaypointId(Long waypointId) {
        this.waypointId = waypointId;
    }

    public Long getParcelId() {
        return this.parcelId;
    }

    public void setParcelId(Long parcelId) {
        this.parcelId = parcelId;
    }

    /** To-one relationship, resolved on first access. */
    public Waypoint getWaypoint() {
        Long __key = this.waypointId;
        // Loads when nothing is resolved yet or when waypointId has changed since the last load.
        // For example, if the cache was resolved for 5 and waypointId is now 7, the waypoint for 7
        // is loaded.
        if (waypoint__resolvedKey == null || !waypoint__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            WaypointDao targetDao = daoSession.getWaypointDao();
            Waypoint waypointNew = targetDao.load(__key);
            // The lookup runs outside the lock. Only the cached object and its key are written
            // together under the entity's monitor.
            synchronized (this) {
                waypoint = waypointNew;
                waypoint__resolvedKey = __key;
            }
        }
        return waypoint;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setWaypoint(Waypoint waypoint) {
        // Takes the foreign key from the given waypoint and marks it resolved, so the next
        // getWaypoint returns this object without a query. Passing null clears both the reference
        // and waypointId.
        synchronized (this) {
            this.waypoint = waypoint;
            waypointId = waypoint == null ? null : waypoint.getWaypointId();
            waypoint__resolvedKey = waypointId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Parcel get_parcel() {
        Long __key = this.parcelId;
        // Same lazy rule as getWaypoint, keyed on parcelId and loaded through ParcelDao.
        if (_parcel__resolvedKey == null || !_parcel__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ParcelDao targetDao = daoSession.getParcelDao();
            Parcel _parcelNew = targetDao.load(__key);
            synchronized (this) {
                _parcel = _parcelNew;
                _parcel__resolvedKey = __key;
            }
        }
        return _parcel;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void set_parcel(Parcel _parcel) {
        synchronized (this) {
            this._parcel = _parcel;
            parcelId = _parcel == null ? null : _parcel.getParcelId();
            _parcel__resolvedKey = parcelId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is only set by __setDaoSession, so an entity built by hand or rebuilt from a
        // parcel has to be attached first.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // A null Long becomes a single 0 byte; otherwise a 1 byte is followed by the value.
        // Strings go through writeString, which accepts null. The order must match the Parcel
        // constructor.
        if (photoId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(photoId);
        }
        dest.writeString(path);
        dest.writeString(photoType);
        if (takenAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(takenAt);
        }
        if (waypointId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(waypointId);
        }
        if (parcelId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(parcelId);
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity and clears myDao as well.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPhotoDao() : null;
    }

}
