/*
 * Reads, counts, inserts and deletes routes together with their waypoints, jobs and parcels.
 * Insertion walks from the route to its waypoints, then their jobs, then the jobs' parcels,
 * linking each child to its parent before saving it. Deletion walks the same tree from a loaded
 * route and removes children before their parents. Lookups by id use unique(), which returns null
 * when no route matches.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.RouteDao;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;

public class RouteDaoAccess implements IRouteDaoAccess {
    /**
     * Lists every route, highest id first.
     */
    @Override
    public List<Route> getAllDriverRoutes() {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        RouteDao routeDao =  session.getRouteDao();
        List<Route> routes = routeDao.queryBuilder()
                .orderDesc(RouteDao.Properties.Id)
                .list();

        return routes;
    }

    /**
     * The count comes back as a long and is cast to int, which is exact for any count up to
     * Integer.MAX_VALUE.
     */
    @Override
    public int getRoutesCount() {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        RouteDao routeDao =  session.getRouteDao();
        return  (int) routeDao.queryBuilder().count();
    }

    /**
     * Returns the id of the first route row the database yields. The route table must not be
     * empty, because the id is read from the result without a null check.
     */
    @Override
    public int getSingleRouteId() {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        RouteDao routeDao =  session.getRouteDao();
        Route route = routeDao.queryBuilder().limit(1).unique();
        return route.getId().intValue();
    }

    /**
     * Lists every route in the database's own order, unlike the id-descending list above.
     */
    @Override
    public List<Route> getRoutes() {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        RouteDao routeDao =  session.getRouteDao();
        return routeDao.queryBuilder().list();
    }

    /**
     * The route is inserted first so that waypoints can be linked to it. Waypoints, their jobs and
     * the jobs' parcels are stored after it.
     */
    @Override
    public void insertNewRoute(Route route) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();

        RouteDao routeDao = session.getRouteDao();
        WaypointDao waypointDao = session.getWaypointDao();
        JobDao jobDao = session.getJobDao();
        ParcelDao parcelDao = session.getParcelDao();

        routeDao.insert(route);

        // The first and last waypoints are skipped
        for (int i = 1; i < route.getWaypoints().size() - 1; i++) {
            // With five waypoints the loop covers indexes 1 to 3; with two or fewer waypoints it
            // stores none.
            Waypoint waypoint = route.getWaypoints().get(i);
            waypoint.setRoute(route);
            // A waypoint without a name is stored under a placeholder name instead of null.
            if (waypoint.getName() == null) {
                waypoint.setName("Unknown");
            }
            waypointDao.insert(waypoint);


            for (int jobIndex = 0; jobIndex < waypoint.getJobs().size(); jobIndex++) {
                Job tmpJob = waypoint.getJobs().get(jobIndex);
                // A job already stored under this id is left as it is, and so are its parcels.
                // Only new jobs are linked to this waypoint and inserted with their parcels. For
                // example, a job listed under two waypoints is saved with the first one only.
                Job savedJob = jobDao.queryBuilder().where(JobDao.Properties.Id.eq(tmpJob.getId())).unique();
                if (savedJob == null) {
                    tmpJob.setWaypoint(waypoint);
                    jobDao.insert(tmpJob);
                    for (Parcel parcel :  tmpJob.getParcels()) {
                        // Each parcel is linked to the job that was just inserted, so it points at
                        // that job when it is saved.
                        parcel.setJob(tmpJob);
                        parcelDao.insert(parcel);
                    }
                }
            }
        }
    }

    /**
     * Deletes from the bottom up: each job's parcels, then the job, then the waypoint, and finally
     * the route. An id with no matching route does nothing. Only rows reached through the loaded
     * route's waypoints are removed.
     */
    @Override
    public void deleteRouteAndDataById(long driverRouteId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();

        RouteDao routeDao = session.getRouteDao();
        WaypointDao waypointDao = session.getWaypointDao();
        JobDao jobDao = session.getJobDao();
        ParcelDao parcelDao = session.getParcelDao();

        Route route = routeDao.queryBuilder().where(RouteDao.Properties.Id.eq(driverRouteId)).unique();
        if (route != null) {
            for (Waypoint wp : route.getWaypoints()) {
                for (Job job : wp.getJobs()) {
                    for (Parcel parcel : job.getParcels()) {
                        parcelDao.delete(parcel);
                    }
                    jobDao.delete(job);
                }
                waypointDao.delete(wp);
            }
            routeDao.delete(route);
        }
    }

    /**
     * forCurrentThread() gives a query instance bound to the calling thread before unique() runs.
     * The result is null when no route has this id.
     */
    @Override
    public Route getRouteById(int routeId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        RouteDao routeDao = session.getRouteDao();
        return routeDao.queryBuilder().where(RouteDao.Properties.Id.eq(routeId)).build().forCurrentThread().unique();
    }

    /**
     * The route must exist, because its waypoints are read straight from the lookup result through
     * the route's relation.
     */
    @Override
    public List<Waypoint> getWaypointsByRouteId(int routeId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        RouteDao routeDao = session.getRouteDao();
        Route route = routeDao.queryBuilder().where(RouteDao.Properties.Id.eq(routeId)).unique();
        return route.getWaypoints();
    }
}
