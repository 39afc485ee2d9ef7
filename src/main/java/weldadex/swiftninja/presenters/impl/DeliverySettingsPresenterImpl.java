/*
 * Reads the jobs of a waypoint through the interactor and answers questions about them: whether
 * any has COD, which are in delivery mode, and how they stand in a jobResults map keyed by job id.
 * The counting and filtering methods read a TRUE entry as success, FALSE as failure and a missing
 * entry as incomplete. revalidateCod adds to a starting amount from jobs not yet marked SUCCESS.
 * The view reference is kept until onDestroy, and no method in this class calls it.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.interactors.impl.DeliverySettingsInteractorImpl;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.presenters.interfaces.IDeliverySettingsPresenter;
import weldadex.swiftninja.views.interfaces.IDeliverySettingsView;

public class DeliverySettingsPresenterImpl implements IDeliverySettingsPresenter
{
    private IDeliverySettingsView mView;

    private DeliverySettingsInteractorImpl mDeliverySettingsInteractor;

    public DeliverySettingsPresenterImpl(IDeliverySettingsView view)
    {
        // Runs application-component injection before any field is set. The second constructor
        // skips that step so a caller can hand in the interactor directly.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mView = view;
        mDeliverySettingsInteractor = new DeliverySettingsInteractorImpl();
    }

    public DeliverySettingsPresenterImpl(IDeliverySettingsView view, DeliverySettingsInteractorImpl deliverySettingsInteractor)
    {
        mView = view;
        mDeliverySettingsInteractor = deliverySettingsInteractor;
    }

    @Override
    public List<Job> getJobsFromWaypointId(int waypointId) {
        return mDeliverySettingsInteractor.getJobs(waypointId);
    }

    @Override
    public boolean hasCod(List<Job> jobs) {
        boolean hasCod = false;

        // A null or empty list returns false without asking the interactor.
        if (jobs != null && jobs.size() > 0) {
            hasCod = mDeliverySettingsInteractor.hasCod(jobs);
        }

        return hasCod;
    }

    @Override
    public List<Job> getDeliveryJobs(List<Job> jobs) {
        List<Job> deliveryJobs = new ArrayList<>();
        // jobs must not be null. A job with a null mode throws here, because equalsIgnoreCase is
        // called on the mode. Matching ignores case against the enum's string form.
        for(Job job:jobs) {
            if (job.getMode().equalsIgnoreCase(JobMode.DELIVERY.toString())) {
                deliveryJobs.add(job);
            }
        }

        return deliveryJobs;
    }

    @Override
    public void onDestroy()
    {
        mView = null;
    }

    @Override
    public double revalidateCod(List<Job> jobs, Map<Long, Boolean> jobResults, double cod) {
        // Each job whose status is not SUCCESS but has a TRUE entry in jobResults adds its first
        // parcel's COD to the starting cod. Example: cod 10.0 and one such job whose first parcel
        // has COD 5.0 gives 15.0; if that job's status were SUCCESS the result stays 10.0. Such a
        // job needs at least one parcel, or get(0) throws.
        if (jobs.size() > 0) {
            for (Job job : jobs) {
                if (!wasJobSucess(job)) {
                    Boolean jobFail = jobResults.get(job.getId());
                    if (Boolean.TRUE.equals(jobFail) && job.getParcels().get(0).getCod() != null) {
                        cod += job.getParcels().get(0).getCod();
                    }
                }
            }
        }

        return cod;
    }

    @Override
    public List<Job> getDeliveryFailJobs(List<Job> jobs, Map<Long, Boolean> jobResults) {
        List<Job> failedJobs = new ArrayList<>();
        if (jobs.size() > 0) {
            //Identify which are the failed jobs

            for (Job job : jobs) {
                Boolean jobFail = jobResults.get(job.getId());
                // Only an explicit FALSE is collected here; TRUE entries and jobs with no entry
                // are left out.
                if (Boolean.FALSE.equals(jobFail)) {
                    failedJobs.add(job);

                }
            }
        }

        return failedJobs;
    }

    @Override
    public boolean isPartialSuccess(Map<Long, Boolean> jobResults) {
        boolean hasSuccessJobs = false;
        boolean hasFailJobs = false;
        // Any value that is not TRUE counts as a failure here, including a null value. The loop
        // returns as soon as both kinds have been seen. Example: {1: TRUE, 2: FALSE} returns true
        // on the second entry, while an empty map or one with only one kind returns false.
        for (Map.Entry<Long, Boolean> entry : jobResults.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                hasSuccessJobs = true;
            } else {
                hasFailJobs = true;
            }
            if (hasSuccessJobs && hasFailJobs) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean wasJobSucess(Job job) {
        boolean wasJobSuccess = false;

        // Comparison ignores case; a null status throws.
        if (job.getStatus().equalsIgnoreCase(StatusValue.SUCCESS.toString())) {
            wasJobSuccess = true;
        }

        return wasJobSuccess;
    }

    @Override
    public int getSuccessJobCount(Map<Long, Boolean> jobResults, List<Job> jobs) {
        int successCount = 0;
        for (Job job : jobs) {
            Boolean jobIdentified = jobResults.get(job.getId());
            if (Boolean.TRUE.equals(jobIdentified)) {
                successCount++;
            }
        }
        return successCount;
    }

    @Override
    public int getIncompleteJobCount(Map<Long, Boolean> jobResults, List<Job> jobs) {
        int incompleteCount = 0;
        for (Job job : jobs) {
            Boolean jobIdentified = jobResults.get(job.getId());
            // A key mapped to null counts the same as a missing key, since get returns null for
            // both.
            if (jobIdentified == null) {
                incompleteCount++;
            }
        }
        return incompleteCount;
    }
}
