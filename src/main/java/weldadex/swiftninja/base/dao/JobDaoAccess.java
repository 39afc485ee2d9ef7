/*
 * Reads and updates job rows, and fetches parcels by tracking id, opening a new database session
 * on each call. Batch lookups use an IN clause. They return only rows whose value appears in the
 * given list, in the database's order rather than the list's.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;

public class JobDaoAccess implements IJobDaoAccess{
    /**
     * Job ids arrive as strings and are matched against the Id column. An empty list matches no
     * row.
     */
    @Override
    public List<Job> getJobsByIdsString(List<String> jobIdString) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        JobDao jobDao = session.getJobDao();
        return jobDao.queryBuilder().where(JobDao.Properties.Id.in(jobIdString)).list();
    }

    @Override
    public List<Parcel> getParcelsByTrackingIds(List<String> trackingIds) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        ParcelDao parcelDao = session.getParcelDao();
        return parcelDao.queryBuilder().where(ParcelDao.Properties.TrackingId.in(trackingIds)).list();
    }

    /**
     * unique() returns null when no job has this id, and throws if more than one row matches.
     */
    @Override
    public Job getJobById(Long id) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        JobDao jobDao = session.getJobDao();
        return jobDao.queryBuilder().where(JobDao.Properties.Id.eq(id)).unique();
    }

    /**
     * Writes the job's current field values to the row that has its key. A job whose key matches
     * no stored row changes nothing.
     */
    @Override
    public void updateJob(Job job) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        JobDao jobDao = session.getJobDao();
        jobDao.update(job);
    }
}
