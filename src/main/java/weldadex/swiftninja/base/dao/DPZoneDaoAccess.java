/*
 * Reads every stored DP zone row through a freshly opened database session, with no filter or
 * ordering applied.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.models.DPZone;

public class DPZoneDaoAccess implements IDPZoneDaoAccess {
    @Override
    public List<DPZone> getAllDPZones() {
        return NVDriverApplication.getDaoMaster().newSession().getDPZoneDao().queryBuilder().list();
    }
}
