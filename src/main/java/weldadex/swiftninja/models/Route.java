package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class Route {

    private Long routeId;

    @SerializedName("id")
    private Long id;

    @SerializedName("route_password")
    private String routePassword;

    @SerializedName("route_started_at")
    private Long routeStartedAt;

    @SerializedName("waypoints")
    private List<Waypoint> waypoints;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RouteDao myDao;

    public Route(Long routeId, Long id, String routePassword, Long routeStartedAt) {
        this.routeId = routeId;
        this.id = id;
        this.routePassword = routePassword;
        this.routeStartedAt = routeStartedAt;
    }

    public Route() {
    }

    public Long getRouteId() {
        return this.routeId;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRoutePassword() {
        return this.routePassword;
    }

    public void setRoutePassword(String routePassword) {
        this.routePassword = routePassword;
    }

    public Long getRouteStartedAt() {
        return this.routeStartedAt;
    }

    public void setRouteStartedAt(Long routeStartedAt) {
        this.routeStartedAt = routeStartedAt;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Waypoint> getWaypoints() {
        if (waypoints == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            WaypointDao targetDao = daoSession.getWaypointDao();
            List<Waypoint> waypointsNew = targetDao._queryRoute_Waypoints(routeId);
            synchronized (this) {
                if(waypoints == null) {
                    waypoints = waypointsNew;
                }
            }
        }
        return waypoints;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetWaypoints() {
        waypoints = null;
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
        myDao = daoSession != null ? daoSession.getRouteDao() : null;
    }

}
