/*
 * Reads route waypoints, job locks and pods, and stores the late-waypoint reminder flag. Route
 * lookups go through the inherited routeDaoAccess. The lock, pod and waypoint queries each open a
 * new DaoSession per call. isJobLocked and lockedJobIdSet share one rule: a job is locked only if
 * it has a LockedJob row with the flag set.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IWaypointInteractor;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.LockedJob;
import weldadex.swiftninja.models.LockedJobDao;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.PodDao;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;

public class WaypointInteractorImpl extends BaseDaoAccess implements IWaypointInteractor {

    private final String LOG_TAG = "WAYPOINT_INTERACTOR";

    public WaypointInteractorImpl() {
    }

    /**
     * Never returns null: a missing route, or a route with no waypoint list, gives an empty list.
     */
    @Override
    public List<Waypoint> getWaypointsByRouteId(int routeId) {
        Route route = routeDaoAccess.getRouteById(routeId);
        if (route == null) {
            return new ArrayList<>();
        }

        if (route.getWaypoints() == null) {
            return new ArrayList<>();
        }

        return route.getWaypoints();
    }

    @Override
    public Route getRouteById(int routeId) {
        return routeDaoAccess.getRouteById(routeId);
    }

    /**
     * A job with no LockedJob row is unlocked, so the result is false rather than null.
     */
    @Override
    public Boolean isJobLocked(long jobId) {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        LockedJobDao lockedJobDao = daoSession.getLockedJobDao();

        LockedJob lockedJob = lockedJobDao
                .queryBuilder()
                .where(LockedJobDao.Properties.JobId.eq(jobId)).unique();

        return lockedJob != null && lockedJob.getIsLocked();
    }

    /**
     * forCurrentThread gives a query instance bound to the calling thread. When no waypoint
     * matches, nothing is written.
     */
    @Override
    public void setIsRemindedWaypoint(long waypointId, boolean isRemindedLateWaypoint) {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        WaypointDao waypointDao = daoSession.getWaypointDao();

        Waypoint waypoint = waypointDao.queryBuilder()
                .where(WaypointDao.Properties.Id.eq(waypointId))
                .build()
                .forCurrentThread()
                .unique();

        if (waypoint != null) {
            waypoint.setIsRemindedLateWaypoint(isRemindedLateWaypoint);
            // Writes the whole entity back so the changed flag is stored.
            waypointDao.update(waypoint);
        }
    }

    /**
     * Loads every pod, with no filter or ordering.
     */
    @Override
    public List<Pod> getAllPods() {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        PodDao podDao = daoSession.getPodDao();
        return podDao.queryBuilder()
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * Collects the job id of every LockedJob row whose lock flag is set, as isJobLocked counts it.
     */
    @Override
    public Set<Long> lockedJobIdSet() {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        LockedJobDao lockedJobDao = daoSession.getLockedJobDao();
        List<LockedJob> lockedJobs = lockedJobDao.queryBuilder().build().list();
        Set<Long> lockedJobIds = new HashSet<>();
        // The HashSet keeps each job id once even if several rows point to the same job.
        for (LockedJob lockedJob: lockedJobs) {
            if (lockedJob.getIsLocked()) {
                lockedJobIds.add(lockedJob.getJobId());
            }
        }

        return lockedJobIds;
    }
}
