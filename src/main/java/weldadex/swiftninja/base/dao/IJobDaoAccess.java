/*
 * Contract for fetching jobs by id, one at a time or in a batch, saving a changed job, and finding
 * parcels by tracking ids.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;

public interface IJobDaoAccess {
    List<Job> getJobsByIdsString(List<String> jobIdString);

    List<Parcel> getParcelsByTrackingIds(List<String> trackingIds);

    Job getJobById(Long id);

    void updateJob(Job job);
}
