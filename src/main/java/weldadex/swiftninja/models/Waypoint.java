/*
 * Holds one stop on a route: server fields filled from JSON through the SerializedName keys,
 * further fields such as sequence, priority and syncing state, and links to its Route and Jobs.
 * Persistence goes through WaypointDao. Once a DaoSession is attached via __setDaoSession,
 * getRoute loads the parent by routeId and getJobs loads the jobs by waypointId, each cached on
 * the instance. Without a session, the uncached getters and the delete, refresh and update calls
 * throw DaoException.
 */
package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import weldadex.swiftninja.enums.JobSyncingState;

public class Waypoint {

    /**
     * Local database key, separate from id, which holds the value under the JSON key id; getJobs
     * passes this value to find the waypoint's jobs.
     */
    private Long waypointId;

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("contact")
    private String contact;

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("postal_code")
    private String postalCode;

    /**
     * Boxed, so a waypoint without coordinates keeps null rather than 0.0.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /**
     * Window bounds stay as raw strings; nothing here parses or compares them.
     */
    @SerializedName("time_window_start")
    private String timeWindowStart;

    @SerializedName("time_window_end")
    private String timeWindowEnd;

    @SerializedName("shipper_id")
    private Integer shipperId;

    @SerializedName("distribution_point_id")
    private Integer distributionPointId;

    @SerializedName("distribution_point_name")
    private String distributionPointName;

    @SerializedName("distribution_point_type")
    private String distributionPointType;

    /**
     * Fields from here on have no SerializedName, so Gson can only match them by their Java names.
     */
    private Integer sequenceId;

    private Integer waypointPriorityLevel;

    private Boolean hasDeliveryAndPickup;

    private Boolean isRemindedLateWaypoint;

    private JobSyncingState jobSyncingState;

    /**
     * Points to Route.routeId, the route's local key, not to Route.id, as setRoute shows.
     */
    private Long routeId;

    /**
     * Cached parent route, valid only while route__resolvedKey equals routeId.
     */
    private Route route;

    /**
     * Key the cached route was loaded for; transient so it is not serialized, and compared with
     * routeId on each getRoute to detect a changed key.
     */
    private transient Long route__resolvedKey;

    /**
     * Filled by Gson from the jobs array, or lazily from the database in getJobs; once non-null it
     * is returned as is until resetJobs.
     */
    @SerializedName("jobs")
    private List<Job> jobs;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient WaypointDao myDao;

    /**
     * Sets every stored column but no relation or session, so route and jobs stay unloaded until
     * their getters run with a session attached.
     */
    public Waypoint(Long waypointId, Long id, String name, String contact, String address1, String address2, String city, String country, String postalCode, Double latitude, Double longitude, String timeWindowStart, String timeWindowEnd, Integer shipperId, Integer distributionPointId, String distributionPointName, String distributionPointType, Integer sequenceId, Integer waypointPriorityLevel, Boolean hasDeliveryAndPickup, Boolean isRemindedLateWaypoint, JobSyncingState jobSyncingState, Long routeId) {
        this.waypointId = waypointId;
        this.id = id;
        this.name = name;
        this.contact = contact;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.country = country;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeWindowStart = timeWindowStart;
        this.timeWindowEnd = timeWindowEnd;
        this.shipperId = shipperId;
        this.distributionPointId = distributionPointId;
        this.distributionPointName = distributionPointName;
        this.distributionPointType = distributionPointType;
        this.sequenceId = sequenceId;
        this.waypointPriorityLevel = waypointPriorityLevel;
        this.hasDeliveryAndPickup = hasDeliveryAndPickup;
        this.isRemindedLateWaypoint = isRemindedLateWaypoint;
        this.jobSyncingState = jobSyncingState;
        this.routeId = routeId;
    }

    public Waypoint() {
    }

    public Long getWaypointId() {
        return this.waypointId;
    }

    public void setWaypointId(Long waypointId) {
        this.waypointId = waypointId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAddress1() {
        return this.address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getTimeWindowStart() {
        return this.timeWindowStart;
    }

    public void setTimeWindowStart(String timeWindowStart) {
        this.timeWindowStart = timeWindowStart;
    }

    public String getTimeWindowEnd() {
        return this.timeWindowEnd;
    }

    public void setTimeWindowEnd(String timeWindowEnd) {
        this.timeWindowEnd = timeWindowEnd;
    }

    public Integer getShipperId() {
        return this.shipperId;
    }

    public void setShipperId(Integer shipperId) {
        this.shipperId = shipperId;
    }

    public Integer getDistributionPointId() {
        return this.distributionPointId;
    }

    public void setDistributionPointId(Integer distributionPointId) {
        this.distributionPointId = distributionPointId;
    }

    public String getDistributionPointName() {
        return this.distributionPointName;
    }

    public void setDistributionPointName(String distributionPointName) {
        this.distributionPointName = distributionPointName;
    }

    public String getDistributionPointType() {
        return this.distributionPointType;
    }

    public void setDistributionPointType(String distributionPointType) {
        this.distributionPointType = distributionPointType;
    }

    public Integer getSequenceId() {
        return this.sequenceId;
    }

    public void setSequenceId(Integer sequenceId) {
        this.sequenceId = sequenceId;
    }

    public Integer getWaypointPriorityLevel() {
        return this.waypointPriorityLevel;
    }

    public void setWaypointPriorityLevel(Integer waypointPriorityLevel) {
        this.waypointPriorityLevel = waypointPriorityLevel;
    }

    public Boolean getHasDeliveryAndPickup() {
        return this.hasDeliveryAndPickup;
    }

    public void setHasDeliveryAndPickup(Boolean hasDeliveryAndPickup) {
        this.hasDeliveryAndPickup = hasDeliveryAndPickup;
    }

    public Boolean getIsRemindedLateWaypoint() {
        return this.isRemindedLateWaypoint;
    }

    public void setIsRemindedLateWaypoint(Boolean isRemindedLateWaypoint) {
        this.isRemindedLateWaypoint = isRemindedLateWaypoint;
    }

    public JobSyncingState getJobSyncingState() {
        return this.jobSyncingState;
    }

    public void setJobSyncingState(JobSyncingState jobSyncingState) {
        this.jobSyncingState = jobSyncingState;
    }

    public Long getRouteId() {
        return this.routeId;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    /** To-one relationship, resolved on first access. */
    public Route getRoute() {
        Long __key = this.routeId;
        // Reloads when nothing has been resolved yet or when routeId changed since the last load;
        // for example, after setRouteId(7) on a waypoint resolved for 5, the keys differ and route
        // 7 is fetched.
        if (route__resolvedKey == null || !route__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RouteDao targetDao = daoSession.getRouteDao();
            // load gives null when no Route row has this key, and that null is cached like a found
            // route.
            Route routeNew = targetDao.load(__key);
            // The query runs outside the lock; the lock only makes the route and its key change
            // together, so setRoute cannot interleave between the two writes.
            synchronized (this) {
                route = routeNew;
                route__resolvedKey = __key;
            }
        }
        return route;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setRoute(Route route) {
        synchronized (this) {
            this.route = route;
            // Keeps routeId and the resolved key in step with the given route, so the next
            // getRoute returns it without a query. A null route clears both. A route not yet
            // inserted has a null key, so getRoute would query again.
            routeId = route == null ? null : route.getRouteId();
            route__resolvedKey = routeId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Job> getJobs() {
        // Only a null list triggers the query, so a list set from JSON is returned unchanged until
        // resetJobs clears it.
        if (jobs == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            JobDao targetDao = daoSession.getJobDao();
            // The query runs without the lock, so two threads may both query; the second null
            // check keeps whichever result is stored first and drops the other.
            List<Job> jobsNew = targetDao._queryWaypoint_Jobs(waypointId);
            synchronized (this) {
                if(jobs == null) {
                    jobs = jobsNew;
                }
            }
        }
        return jobs;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetJobs() {
        // Only drops the cache; the next getJobs then needs an attached session or it throws.
        jobs = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so an entity built by hand or parsed from JSON
        // must be attached first.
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
        // Passing null detaches the entity; after that the active calls throw, and so does any
        // relation not yet cached when accessed.
        myDao = daoSession != null ? daoSession.getWaypointDao() : null;
    }

}
