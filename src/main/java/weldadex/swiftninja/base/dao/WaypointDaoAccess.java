/*
 * Reads and deletes locally stored waypoints with their jobs and parcels, and reads and updates
 * distribution-point jobs, through greenDAO. Each method opens its own DaoSession from the
 * application's DaoMaster and looks rows up by primary key, so calls share no state. Deletion
 * removes a waypoint's parcels and jobs before the waypoint itself.
 */
package weldadex.swiftninja.base.dao;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.DPJobDao;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;

public class WaypointDaoAccess implements IWaypointDaoAccess {

    /**
     * Returns the single waypoint with this id, or null when no row has it.
     */
    @Override
    public Waypoint getWaypointById(long waypointId) {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        WaypointDao waypointDao = daoSession.getWaypointDao();
        return waypointDao.queryBuilder().where(WaypointDao.Properties.Id.eq(waypointId)).unique();
    }

    @Override
    public void deleteWaypointAndDataById(long waypointId) {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        WaypointDao waypointDao = daoSession.getWaypointDao();
        JobDao jobDao = daoSession.getJobDao();
        ParcelDao parcelDao = daoSession.getParcelDao();

        Waypoint waypoint = waypointDao
                .queryBuilder()
                .where(WaypointDao.Properties.Id.eq(waypointId))
                .unique();

        // A missing waypoint makes this a no-op. Otherwise rows go child-first (each job's
        // parcels, then the job, then the waypoint), so no parcel or job row is left pointing to a
        // deleted parent. Jobs and parcels come from the relation getters rather than from
        // separate queries.
        if (waypoint != null) {
            List<Job> jobs = waypoint.getJobs();
            for (Job job : jobs) {
                List<Parcel> parcels = job.getParcels();
                for (Parcel parcel : parcels) {
                    parcelDao.delete(parcel);
                }
                jobDao.delete(job);
            }
            waypointDao.delete(waypoint);
        }
    }

    @Override
    public DPJob getDistributionPointById(long distributionPointId) {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        DPJobDao distributionPointDao = daoSession.getDPJobDao();
        return distributionPointDao.queryBuilder().where(DPJobDao.Properties.Id.eq(distributionPointId)).unique();
    }

    /**
     * Writes the given entity's current field values over the stored row that has the same key.
     */
    @Override
    public void updateDistributionPointJob(DPJob distributionPoint) {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        DPJobDao dpJobDao = daoSession.getDPJobDao();
        dpJobDao.update(distributionPoint);
    }

    @Override
    public List<Job> getJobsFromWaypointByWaypointId(int waypointId) {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        WaypointDao waypointDao = daoSession.getWaypointDao();
        Waypoint waypoint = waypointDao
                .queryBuilder()
                .where(WaypointDao.Properties.Id.eq(waypointId))
                .unique();
        // An unknown id yields an empty list rather than null, so callers can iterate the result
        // without a check.
        return waypoint != null ? waypoint.getJobs() : new ArrayList<Job>();

    }
}
