/*
 * Answers questions about a route's start time and, reading the local database, totals the COD
 * amounts of the route's successful jobs as a currency string.
 */
package weldadex.swiftninja.utils;

import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;

public class RouteUtil extends BaseDaoAccess {

    /**
     * A route counts as started once it has a start timestamp; a null route is not started.
     */
    public static boolean isRouteStarted(Route route) {
        if (route == null) return false;
        return route.getRouteStartedAt() != null;
    }

    /**
     * Returns true when there is no route or no start time. Otherwise the comparison is inclusive,
     * so a time equal to the start passes.
     */
    public static boolean isTimeGreaterThanRouteStartedTime(Route route, long currentTimeMillis) {
        if (route == null || route.getRouteStartedAt() == null) return true;
        return currentTimeMillis >= route.getRouteStartedAt();
    }

    /**
     * Sums, across all waypoints of the route, the COD of each job whose status equals SUCCESS
     * ignoring case. With jobs of COD 12.5 and 7.5, the total 20.0 is formatted with the currency
     * symbol. A total of zero or less gives an empty string, and route must be non-null.
     */
    public static String getSuccessCodTotal(Route route) {
        double codTotal = 0;

        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        WaypointDao waypointDao = daoSession.getWaypointDao();

        List<Waypoint> waypoints = waypointDao.queryBuilder().where(WaypointDao.Properties.RouteId.eq(route.getRouteId())).list();
        for (Waypoint waypoint : waypoints) {
            if (waypoint == null) { continue; }

            for (Job job : waypoint.getJobs()) {
                if (job == null) { continue; }
                if (job.getStatus().equalsIgnoreCase(StatusValue.SUCCESS.toString())) {
                    // Only the first parcel of a job is read; a job with no parcels, or whose
                    // first parcel has no COD, adds nothing.
                    if (!job.getParcels().isEmpty() && ((Parcel) job.getParcels().get(0)).getCod() != null) {
                        codTotal += ((Parcel) job.getParcels().get(0)).getCod();
                    }
                }
            }
        }

        if (codTotal > 0) {
            return CustomStringUtil.getCurrencyStringWithSymbol(codTotal);
        }

        return "";
    }
}
