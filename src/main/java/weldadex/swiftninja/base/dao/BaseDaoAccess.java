/*
 * Bundles one instance of each data-access class into public fields, so callers can reach jobs,
 * waypoints, routes, failure reasons, scans, parcels, photos, DP zones and waypoint settings
 * through a single object.
 */
package weldadex.swiftninja.base.dao;

public class BaseDaoAccess {

    public JobDaoAccess jobDaoAccess;
    public WaypointDaoAccess waypointDaoAccess;
    public RouteDaoAccess routeDaoAccess;
    public FailureReasonDaoAccess failureReasonDaoAccess;
    public ScanDaoAccess scanDaoAccess;
    public ParcelDaoAccess parcelDaoAccess;
    public PhotoDaoAccess photoDaoAccess;
    public DPZoneDaoAccess dpZoneDaoAccess;
    public WaypointSettingDaoAccess waypointSettingDaoAccess;

    /**
     * The null checks always pass, because object fields start as null before the constructor body
     * runs. Each field therefore ends up holding a new instance. The fields stay public and
     * non-final, so callers may reassign them after construction.
     */
    public BaseDaoAccess() {
        if (jobDaoAccess == null) {
            jobDaoAccess = new JobDaoAccess();
        }

        if (waypointDaoAccess == null) {
            waypointDaoAccess = new WaypointDaoAccess();
        }

        if (routeDaoAccess == null) {
            routeDaoAccess = new RouteDaoAccess();
        }

        if (failureReasonDaoAccess == null) {
            failureReasonDaoAccess = new FailureReasonDaoAccess();
        }

        if (scanDaoAccess == null) {
            scanDaoAccess = new ScanDaoAccess();
        }

        if (parcelDaoAccess == null) {
            parcelDaoAccess = new ParcelDaoAccess();
        }

        if (photoDaoAccess == null) {
            photoDaoAccess = new PhotoDaoAccess();
        }

        if (dpZoneDaoAccess == null) {
            dpZoneDaoAccess = new DPZoneDaoAccess();
        }

        if (waypointSettingDaoAccess == null) {
            waypointSettingDaoAccess = new WaypointSettingDaoAccess();
        }
    }
}
