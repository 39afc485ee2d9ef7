/*
 * Keeps one call-attempt flag per waypoint in a WaypointSetting row keyed by waypoint id. The flag
 * is read with a false default and written as an insert-or-update.
 */
package weldadex.swiftninja.base.dao;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.WaypointSetting;
import weldadex.swiftninja.models.WaypointSettingDao;

public class WaypointSettingDaoAccess implements IWaypointSettingDaoAccess {

    @Override
    public boolean getCallAttempt(long waypointId) {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        WaypointSetting waypointSetting = daoSession.getWaypointSettingDao()
                .queryBuilder()
                .where(WaypointSettingDao.Properties.WaypointId.eq(waypointId))
                .unique();
        // A waypoint with no setting row reads as false, the same as a stored false.
        return waypointSetting != null && waypointSetting.getCallAttempt();
    }

    @Override
    public void updateCallAttempt(long waypointId, boolean callAttempt) {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        WaypointSettingDao waypointSettingDao = daoSession.getWaypointSettingDao();
        WaypointSetting waypointSetting = waypointSettingDao
                .queryBuilder()
                .where(WaypointSettingDao.Properties.WaypointId.eq(waypointId))
                .unique();

        // A row is created only when none exists for the waypoint; later calls rewrite that row.
        // For example, calling updateCallAttempt(7, true) twice inserts once and then updates the
        // same row.
        if (waypointSetting == null) {
            WaypointSetting newWaypointSetting = new WaypointSetting();
            newWaypointSetting.setWaypointId(waypointId);
            newWaypointSetting.setCallAttempt(callAttempt);
            waypointSettingDao.insert(newWaypointSetting);
        } else {
            waypointSetting.setCallAttempt(callAttempt);
            waypointSettingDao.update(waypointSetting);
        }

    }
}
