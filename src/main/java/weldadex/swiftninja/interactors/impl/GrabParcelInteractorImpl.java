/*
 * Serves the grab-parcel flow with DP zones, parcel photos and the unprocessed DP jobs linked to a
 * waypoint's parcels. The photo methods pass straight to photoDaoAccess. getDpJobsByWaypointId
 * walks the waypoint's jobs and parcels in memory, then queries DPJob rows in a new DaoSession.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IGrabParcelInteractor;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.DPJobDao;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public class GrabParcelInteractorImpl extends BaseDaoAccess implements IGrabParcelInteractor {
    @Override
    public List<DPZone> getAllDPZones() {
        return dpZoneDaoAccess.getAllDPZones();
    }

    @Override
    public List<Photo> getParcelPhotos(long parcelId) {
        return photoDaoAccess.getParcelPhotos(parcelId);
    }

    @Override
    public void clearPhotosForParcel(long parcelId) {
        photoDaoAccess.clearPhotosForParcel(parcelId);
    }

    @Override
    public void savePhotosForParcel(long parcelId, List<Photo> photos) {
        photoDaoAccess.savePhotosForParcel(parcelId, photos);
    }

    @Override
    public List<DPJob> getDpJobsByWaypointId(int waypointId) {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        daoSession.getWaypointDao();
        DPJobDao dpJobDao = daoSession.getDPJobDao();

        // Ids are kept in first-seen order without repeats and nulls are skipped; for parcels with
        // DP job ids 5, null, 5 and 7 the list becomes [5, 7].
        List<Long> dpJobIds = new ArrayList<>();

        // collect the distinct DP job ids of the parcels in the waypoint
        Waypoint waypoint = waypointDaoAccess.getWaypointById(waypointId);
        for (Job job : waypoint.getJobs()) {
            for (Parcel parcel : job.getParcels()) {
                if (parcel.getDpJobId() != null && !dpJobIds.contains(parcel.getDpJobId())) {
                    dpJobIds.add(parcel.getDpJobId());
                }
            }
        }

        // With no ids the query is skipped and an empty list is returned; otherwise only DP jobs
        // whose id is in the list and whose IsProcessed flag is false come back.
        if (dpJobIds.size() != 0 && dpJobIds.get(0) != null) {
            List<DPJob> dpJobs = dpJobDao.queryBuilder().where(DPJobDao.Properties.Id.in(dpJobIds))
                    .where(DPJobDao.Properties.IsProcessed.eq(false))
                    .list();

            return dpJobs;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void deletePhoto(Photo photo) {
        photoDaoAccess.deletePhoto(photo);
    }
}
