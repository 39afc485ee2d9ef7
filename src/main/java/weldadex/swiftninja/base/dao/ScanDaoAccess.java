/*
 * Records scans and reads or deletes them by route, job type (stored in the ScanType column),
 * waypoint and scan code. Before a scan row is stored, the parcels its code refers to are found,
 * by tracking id or else by stamp id, and written back. Removal writes a log entry when nothing
 * matches, or when more than one row is removed.
 */
package weldadex.swiftninja.base.dao;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.models.Scan;
import weldadex.swiftninja.models.ScanDao;
import weldadex.swiftninja.utils.LoggingUtil;

public class ScanDaoAccess implements IScanDaoAccess {
    @Override
    public void insertScan(Scan scan) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        ScanDao scanDao = session.getScanDao();
        ParcelDao parcelDao = session.getParcelDao();

        // The scanned code is tried as a tracking id first. Only when that finds nothing is it
        // tried as a stamp id. For example, a code that matches no tracking id but is one parcel's
        // stamp id takes the second path.
        List<Parcel> parcels = parcelDao.queryBuilder().where(ParcelDao.Properties.TrackingId.eq(scan.getScan())).list();
        if(parcels == null || parcels.isEmpty()) {
            parcels = parcelDao.queryBuilder().where(ParcelDao.Properties.StampId.eq(scan.getScan())).list();
        }
        // Each matched parcel is written back through update() without any field changed here. A
        // code that matches no parcel still has its scan stored.
        if(parcels!=null) {
            for (Parcel p: parcels) {
                parcelDao.update(p);
            }
        }
        scanDao.insert(scan);
    }

    /**
     * Deletes all scans of this route with this job type in one transaction through deleteInTx. If
     * none match, nothing is deleted.
     */
    @Override
    public void clearScans(int routeId, String jobType) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        ScanDao scanDao = session.getScanDao();
        scanDao.deleteInTx(scanDao.queryBuilder()
                .where(ScanDao.Properties.RouteId.eq(routeId))
                .where(ScanDao.Properties.ScanType.eq(jobType))
                .list());
    }

    /**
     * All three filters must match. The empty-list fallback means callers never receive null and
     * can iterate the result directly.
     */
    @Override
    public List<Scan> getScans(Integer routeId, String jobType, Long waypointId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        ScanDao scanDao = session.getScanDao();
        List<Scan> scans = scanDao.queryBuilder()
                .where(ScanDao.Properties.RouteId.eq(routeId))
                .where(ScanDao.Properties.ScanType.eq(jobType))
                .where(ScanDao.Properties.WaypointId.eq(waypointId))
                .list();
        return (scans == null) ? new ArrayList<>() : scans;
    }

    /**
     * Deletes every scan with this code, job type and waypoint. A code scanned twice at the same
     * waypoint is therefore removed completely, not once.
     */
    @Override
    public void removeScan(String scanCode, String jobType, long waypointId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        ScanDao scanDao = session.getScanDao();
        List<Scan> scanEntries = scanDao.queryBuilder()
                .where(ScanDao.Properties.Scan.eq(scanCode))
                .where(ScanDao.Properties.ScanType.eq(jobType))
                .where(ScanDao.Properties.WaypointId.eq(waypointId))
                .list();
        if (scanEntries.isEmpty()){
            LoggingUtil.setLog("scan_list_empty", "No entry to remove for " + scanCode + " from ScanDao.");
        } else {
            // More than one match is logged with its count before deletion, for example "Removing
            // 2 entries of ...". A single match is deleted without a log entry.
            if (scanEntries.size() > 1) {
                LoggingUtil.setLog("scan_list_not_empty", "Removing " + scanEntries.size() + " entries of " + scanCode + " from ScanDao.");
            }
            for (Scan e: scanEntries) {
                scanDao.delete(e);
            }
        }
    }
}
