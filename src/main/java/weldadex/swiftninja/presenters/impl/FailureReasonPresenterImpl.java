/*
 * Handles choosing failure reasons for jobs and reservations. It reads reasons, jobs and waypoints
 * through a FailureReasonInteractorImpl and writes the chosen reason and remarks back through it.
 * Two list checks it answers itself. The view reference is kept until onDestroy clears it, and
 * none of the shown methods read it.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.presenters.interfaces.IFailureReasonPresenter;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.interfaces.IFailureReasonView;

public class FailureReasonPresenterImpl implements IFailureReasonPresenter {

    private IFailureReasonView mView;
    private FailureReasonInteractorImpl mInteractor;

    public FailureReasonPresenterImpl(IFailureReasonView view) {
        // Only this constructor runs app-component injection; the one below takes the interactor
        // from the caller and skips it.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mView = view;
        mInteractor = new FailureReasonInteractorImpl();

    }

    public FailureReasonPresenterImpl(IFailureReasonView view, FailureReasonInteractorImpl interactor) {
        mView = view;
        mInteractor = interactor;
    }

    @Override
    public List<FailureReason> getFailureReasons() {
        return mInteractor.getFailureReasons();
    }

    @Override
    public void updateJobFailureReason(String jobId, String remarks, long failureId) {
        mInteractor.updateJobFailureReason(jobId, remarks, failureId);
    }

    @Override
    public List<Job> refreshOtherJobs(List<Job> jobList) {
        return mInteractor.refreshJobs(jobList);
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void updateReservationFailureReason(Long reservationId, String remarks, long failureId) {
        mInteractor.updateReservationFailureReason(reservationId, remarks, failureId);
    }

    @Override
    public List<FailureReason> getChildrenFailureReasons(long coreReasonId) {
        // A zero id returns a new empty list without asking the interactor.
        if (coreReasonId != 0)
            return mInteractor.getChildrenFailureReasons(coreReasonId);
        return new ArrayList<>();
    }

    @Override
    public boolean failureListHasChildren(List<FailureReason> parentList, List<FailureReason> failureReasonList) {
        // Returns true at the first reason in failureReasonList whose non-null parent equals the
        // id of any reason in parentList. For example, parent ids 3 and 5 with a reason whose
        // parent is 5 give true. Empty lists give false.
        for (FailureReason failureReason1 : parentList) {
            for (FailureReason failureReason2 : failureReasonList) {
                if (failureReason2.getParent() != null && failureReason1.getId().equals(failureReason2.getParent())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isJobsAllowReschedule(Map<String, String> jobsFailureReasonMap) {

        // Only the map keys are used, each parsed as an int job id, so a non-numeric key throws
        // NumberFormatException. An empty map returns true.
        for (String id : jobsFailureReasonMap.keySet()) {
            int jobId = Integer.valueOf(id);
            Job job = mInteractor.getJobById(jobId);
            List<Parcel> parcels = job.getParcels();
            for (Parcel parcel : parcels) {
                Boolean allowFlag = parcel.getAllowReschedule();
                // A null flag counts as allowed. One parcel with an explicit false makes the whole
                // answer false; for example, flags null, true, false give false.
                if (allowFlag != null && !allowFlag)
                    return false;
            }

        }

        return true;
    }

    @Override
    public String getDisplayNameByWaypointId(int failedWaypointId) {
        Waypoint waypoint = mInteractor.getWaypointById(failedWaypointId);
        // Distribution-point waypoints get their display name from ViewUtil; others use the
        // waypoint's own name.
        if (waypoint.getDistributionPointId() != null) {
            return ViewUtil.getDistributionPointDisplayName(waypoint);
        } else {
            return waypoint.getName();
        }
    }
}
