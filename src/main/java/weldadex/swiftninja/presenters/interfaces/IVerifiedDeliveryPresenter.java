/*
 * Presenter contract for verified delivery: resend a code by phone and job, save a parcel, judge
 * partial success from per-job results and list a waypoint's jobs.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;

public interface IVerifiedDeliveryPresenter {

    void resendCode(String phone, int inTripJobId);

    void updateParcelInDb(Parcel parcel);

    boolean isPartialSuccess(Map<Long, Boolean> jobSuccessMap);

    List<Job> getVerifiedDeliveryJobs(int waypointId);
}
