/*
 * Looks up and updates parcels by tracking id or by parcel id, opening a new session on each call.
 * The single-parcel lookup walks every parcel that shares the tracking id, loading each one's job
 * when none is attached. It returns the first parcel whose job type is a reservation, or null if
 * there is none.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.JobType;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;

public class ParcelDaoAccess implements IParcelDaoAccess{
    @Override
    public Parcel getParcel(String trackingId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        ParcelDao parcelDao = session.getParcelDao();
        // The job DAO comes from the same session, so missing jobs can be loaded alongside the
        // parcels.
        JobDao jobDao = session.getJobDao();

        List<Parcel> parcels = parcelDao.queryBuilder()
                .where(ParcelDao.Properties.TrackingId.eq(trackingId))
                .list();

        // Several parcels may share one tracking id under different jobs. Only a parcel whose job
        // type equals RESERVATION, compared ignoring case, is returned. For example, with two
        // matches where only the second is a reservation, the second is returned.
        if(parcels!=null) {
            for (Parcel p: parcels) {
                // A parcel without an attached job has it looked up by the JobId column and
                // attached, so that the type check below can read the job.
                if(p.getJob() == null) {
                    p.setJob(jobDao.queryBuilder()
                            .where((JobDao.Properties.JobId.eq(p.getJobId())))
                            .unique());
                }

                if(p.getJob().getType().equalsIgnoreCase(JobType.RESERVATION.toString())) {
                    return p;
                }
            }
        }
        // Reached when no parcel has the tracking id, or when none of them belongs to a
        // reservation job.
        return  null;
    }

    @Override
    public void updateParcel(Parcel parcel) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        ParcelDao parcelDao = session.getParcelDao();
        parcelDao.update(parcel);
    }

    /**
     * Matches the ParcelId column. unique() returns null when nothing matches and throws when
     * several rows match.
     */
    @Override
    public Parcel getParcelById(Long id) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        ParcelDao parcelDao = session.getParcelDao();
        return parcelDao.queryBuilder().where(ParcelDao.Properties.ParcelId.eq(id)).unique();
    }

    /**
     * Returns every parcel with this tracking id, whatever its job type. This differs from
     * getParcel, which returns at most one reservation parcel.
     */
    @Override
    public List<Parcel> getParcels(String trackingId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        ParcelDao parcelDao = session.getParcelDao();
        return parcelDao.queryBuilder()
                .where(ParcelDao.Properties.TrackingId.eq(trackingId))
                .list();
    }
}
