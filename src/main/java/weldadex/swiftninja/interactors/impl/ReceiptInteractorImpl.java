/*
 * Sorts the jobs named by a map of job ids into delivery jobs and collection jobs, and passes
 * waypoint and photo lookups through to the DAO access inherited from BaseDaoAccess. Both job
 * methods load each job by id inside a database transaction and differ only in the mode test they
 * apply. Photo lookups exist both per waypoint and per parcel.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.interactors.interfaces.IReceiptInteractor;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;

import org.greenrobot.greendao.database.Database;

public class ReceiptInteractorImpl extends BaseDaoAccess implements IReceiptInteractor {

    @Override
    public List<Job> getDeliveryJobs(Map<Long, Boolean> jobDoneStatusList) {
        List<Job> jobs = new ArrayList<>();
        Database db = NVDriverApplication.getDaoMaster()
                .newSession()
                .getDatabase();

        // The transaction is never marked successful, so endTransaction in the finally block rolls
        // it back; nothing here writes, so it only groups the reads.
        db.beginTransaction();

        // A null job or mode is skipped. Any other exception stops the loop, and the jobs gathered
        // until then are still returned.
        try {
            for (Map.Entry<Long, Boolean> entry : jobDoneStatusList.entrySet()) {
                Job focusedJob = jobDaoAccess
                        .getJobById(entry.getKey());

                if (focusedJob == null || focusedJob.getMode() == null) {
                    continue;
                }
                String mode = focusedJob.getMode();
                // equalsIgnoreCase lets a mode written in any letter case match the delivery
                // value.
                if (mode.equalsIgnoreCase(JobMode.DELIVERY.toString())) {
                    jobs.add(focusedJob);
                }
            }
        } catch (Exception e) {
            System.out.println("error");
        } finally {
            db.endTransaction();
        }
        return jobs;
    }

    @Override
    public List<Job> getCollectionJobs(Map<Long, Boolean> jobDoneStatusList) {
        List<Job> jobs = new ArrayList<>();
        Database db = NVDriverApplication.getDaoMaster()
                .newSession()
                .getDatabase();

        db.beginTransaction();

        // Same handling as getDeliveryJobs: a null job or mode is passed over, and on any other
        // exception the jobs gathered so far are returned.
        try {
            for (Map.Entry<Long, Boolean> entry : jobDoneStatusList.entrySet()) {
                Job focusedJob = jobDaoAccess
                        .getJobById(entry.getKey());

                if (focusedJob == null || focusedJob.getMode() == null) {
                    continue;
                }
                String mode = focusedJob.getMode();
                // This test is case-sensitive: a job counts as collection only when its mode
                // equals the pickup value or the literal C2C exactly.
                if (mode.equals(JobMode.PICKUP.toString()) || mode.equals("C2C")) {
                    jobs.add(focusedJob);
                }
            }
        } catch (Exception e) {
            System.out.println("error");
        } finally {
            db.endTransaction();
        }
        return jobs;
    }

    @Override
    public Waypoint getWaypoint(long waypointId) {
        return waypointDaoAccess.getWaypointById(waypointId);
    }

    @Override
    public List<Photo> getWaypointPhotos(long waypointId) {
        return photoDaoAccess.getWaypointPhotos(waypointId);
    }

    @Override
    public List<Photo> getParcelPhotos(Long parcelId) {
        return photoDaoAccess.getParcelPhotos(parcelId);
    }
}
