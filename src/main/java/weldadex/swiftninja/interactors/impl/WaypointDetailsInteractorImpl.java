/*
 * Gathers what is stored about one waypoint: the waypoint itself, its call-attempt setting, its
 * photos, job locks, DP jobs and message templates. Most calls hand off to the DAO helpers
 * inherited from BaseDaoAccess. Lock, DP job and template queries each open their own DaoSession.
 * No state is kept between calls.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IWaypointDetailsInteractor;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.DPJobDao;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LockedJob;
import weldadex.swiftninja.models.LockedJobDao;
import weldadex.swiftninja.models.MessageTemplate;
import weldadex.swiftninja.models.MessageTemplateDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;

public class WaypointDetailsInteractorImpl extends BaseDaoAccess implements IWaypointDetailsInteractor {

    public WaypointDetailsInteractorImpl(){
    }

    @Override
    public Waypoint getWaypoint(Integer waypointId) {
        return waypointDaoAccess.getWaypointById(waypointId);
    }

    /**
     * Reports the stored call-attempt flag for the waypoint.
     */
    @Override
    public boolean getWaypointSetting(Integer waypointId) {
        return waypointSettingDaoAccess.getCallAttempt(waypointId);
    }

    /**
     * Always sets the flag to true; nothing in this class sets it back to false.
     */
    @Override
    public void updateWaypointSetting(Integer waypointId) {
        waypointSettingDaoAccess.updateCallAttempt(waypointId, true);
    }

    @Override
    public List<Photo> getImagesFromWaypoint(Integer waypointId) {
        return photoDaoAccess.getWaypointPhotos(waypointId);
    }

    @Override
    public void clearPhotosForWaypoint(Integer waypointId) {
        photoDaoAccess.clearPhotosForWaypoint(waypointId);
    }

    @Override
    public void addPhotosToWaypoint(List<Photo> photos, Integer waypointId) {
        photoDaoAccess.addPhotosToWaypoint(photos, waypointId);
    }

    /**
     * Returns the LockedJob row itself, or null when the job has none. Callers must check its flag
     * to know whether the job is locked, as isJobLocked in WaypointInteractorImpl does.
     */
    @Override
    public LockedJob getJobLock(long jobId){
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        LockedJobDao lockedJobDao = daoSession.getLockedJobDao();

        return lockedJobDao
                .queryBuilder()
                .where(LockedJobDao.Properties.JobId.eq(jobId)).unique();
    }

    /**
     * Looks at the parcels of every job of the waypoint, so the waypoint must exist.
     * Processed DP jobs are included, unlike the scan interactor's version.
     */
    @Override
    public List<DPJob> getDpJobsByWaypointId(long waypointId) {
        List<DPJob> dpJobs = new ArrayList<>();
        List<Long> dpJobIds = new ArrayList<>();
        DaoSession daoSession1 = NVDriverApplication.getDaoMaster().newSession();
        WaypointDao waypointDao = daoSession1.getWaypointDao();
        DPJobDao dpJobDao = daoSession1.getDPJobDao();
        Waypoint waypoint = waypointDao.queryBuilder().where(WaypointDao.Properties.Id.eq(waypointId)).unique();
        List<Job> jobs = waypoint.getJobs();
        // Parcels of all jobs are gathered first so ids are deduplicated across jobs: parcels with
        // DP job ids 3, 3 and 4 give [3, 4].
        List<Parcel> parcels = new ArrayList<>();
        for (Job job : jobs) {
            parcels.addAll(job.getParcels());
        }
        for (Parcel parcel: parcels) {
            if (parcel.getDpJobId() != null && !dpJobIds.contains(parcel.getDpJobId())) {
                dpJobIds.add(parcel.getDpJobId());
            }
        }
        // With no ids, the empty list made at the start is returned and no query runs.
        if (!dpJobIds.isEmpty() && dpJobIds.get(0) != null) {
            dpJobs = dpJobDao.queryBuilder().where(DPJobDao.Properties.Id.in(dpJobIds)).list();
        }

        return dpJobs;
    }

    /**
     * Loads every stored message template, unfiltered.
     */
    @Override
    public List<MessageTemplate> getMessageTemplates() {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        MessageTemplateDao messageTemplateDao = daoSession.getMessageTemplateDao();

        return messageTemplateDao.loadAll();
    }
}
