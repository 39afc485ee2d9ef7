/*
 * Serves pickup handling with lookups for waypoints, photos and a parcel's pickup job, and writes
 * back a call-attempt flag and line fees. Most reads delegate to DAO access objects inherited from
 * BaseDaoAccess. The job lookup and the two fee updates open a new greenDAO session and query
 * directly. Each fee update loads the line by its order id, changes one field and updates that
 * row.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.interactors.interfaces.IPickupManagementInteractor;
import weldadex.swiftninja.models.Line;
import weldadex.swiftninja.models.LineDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

public class PickupManagementInteractorImpl extends BaseDaoAccess implements
        IPickupManagementInteractor {

    @Override
    public Waypoint getWaypointById(int id) {
        return waypointDaoAccess
                .getWaypointById(id);
    }

    /**
     * Returns the stored call-attempt flag for the waypoint; updateWaypointSetting below sets it
     * to true, and nothing in this class sets it back.
     */
    @Override
    public boolean getWaypointSetting(Integer waypointId) {
        return waypointSettingDaoAccess.getCallAttempt(waypointId);
    }

    @Override
    public void updateWaypointSetting(Integer waypointId) {
        waypointSettingDaoAccess.updateCallAttempt(waypointId, true);
    }

    @Override
    public Long getPickupJobIdFromParcel(Parcel parcel) {
        List<Parcel> parcelList = NVDriverApplication.getDaoMaster()
                .newSession()
                .getParcelDao()
                .queryBuilder()
                .where(ParcelDao.Properties.Id.eq(parcel.getId()))
                .list();
        // Returns the job id of the first matching parcel whose job mode equals the pickup value,
        // compared case-sensitively; null when the list is empty or no job is in pickup mode.
        for (Parcel p : parcelList) {
            if (p.getJob() != null && p.getJob().getMode()
                    .equals(JobMode.PICKUP.toString())) {
                return p.getJob().getId();
            }
        }
        return null;
    }


    @Override
    public List<Photo> getWaypointPhotos(long waypointId) {
        return photoDaoAccess
                .getWaypointPhotos(waypointId);
    }

    @Override
    public void updateLineTotalFee(String lineOrderId, double totalFee) {
        LineDao dao = NVDriverApplication.getDaoMaster()
                .newSession()
                .getLineDao();
        // The query expects at most one line with this order id, since greenDAO's unique() throws
        // when more match.
        Line eachLine = dao.queryBuilder().where(LineDao.Properties.LineOrderId.eq(lineOrderId))
                .unique();
        eachLine.setTotalFee(totalFee);
        dao.update(eachLine);
    }

    @Override
    public void updateLineDiscountedFee(String lineOrderId, double discountedFee) {
        LineDao dao = NVDriverApplication.getDaoMaster()
                .newSession()
                .getLineDao();
        // Same load, modify and update steps as updateLineTotalFee, touching only the discounted
        // fee.
        Line eachLine = dao.queryBuilder().where(LineDao.Properties.LineOrderId.eq(lineOrderId))
                .unique();
        eachLine.setDiscountedFee(discountedFee);
        dao.update(eachLine);
    }

}
