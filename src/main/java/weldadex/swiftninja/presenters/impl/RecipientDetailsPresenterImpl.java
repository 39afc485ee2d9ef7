/*
 * Answers questions the recipient details screen asks about one waypoint by walking its jobs and
 * their parcels. It checks whether the waypoint holds only pickups, a return pickup, a parcel that
 * refuses doorstep drop-off, an age check, a pickup job or an rts parcel. It also resets the
 * verification method of the waypoint's parcels through a RecipientDetailsInteractorImpl, using
 * the application-wide list of failed parcels, and it reads the system id from shared preferences.
 * Most checks return false, instead of failing, when the waypoint or its job list is null.
 */
package weldadex.swiftninja.presenters.impl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.DeliveryVerificationMethod;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.enums.JobType;
import weldadex.swiftninja.enums.OrderType;
import weldadex.swiftninja.enums.VerificationMode;
import weldadex.swiftninja.interactors.impl.RecipientDetailsInteractorImpl;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IRecipientDetailsPresenter;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.views.interfaces.IRecipientDetailsView;

public class RecipientDetailsPresenterImpl extends BaseActivityPresenterImpl implements IRecipientDetailsPresenter {
    private final String LOG_TAG = "RECIPIENT_DETAILS_PRESENTER";
    @Inject
    IServiceManager mServiceManager;
    @Inject
    ISharedPreferencesRepository mSharePrefs;
    private RecipientDetailsInteractorImpl recipientDetailsInteractor;
    private IRecipientDetailsView mView;

    public RecipientDetailsPresenterImpl(IRecipientDetailsView view) {
        super(view);
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mView = view;
        recipientDetailsInteractor = new RecipientDetailsInteractorImpl();
    }

    /**
     * Passes null for the base preferences and does not set mSharePrefs, so getSystemId depends on
     * mSharePrefs being set by other means.
     */
    public RecipientDetailsPresenterImpl(IRecipientDetailsView view, RecipientDetailsInteractorImpl recipientDetailsInteractor, RxBus rxBus) {
        super(view, rxBus, null);
        mView = view;
        this.recipientDetailsInteractor = recipientDetailsInteractor;
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return recipientDetailsInteractor.getWaypointById(waypointId);
    }

    @Override
    public void updateParcelsVerificationMethod(Waypoint waypoint, String verificationMethod) {
        if (waypoint == null) {
            return;
        }
        if (waypoint.getJobs() == null) {
            return;
        }
        List<Parcel> modifiedParcelsList = new ArrayList<>();
        // The failed list is application-wide state, not part of the waypoint, and it may be null.
        List<Parcel> partialFailedParcels = NVDriverApplication.getFailedParcels();
        for (Job job : waypoint.getJobs()) {
            // Each job's parcel list must be non-null here, unlike in hasReturnPickup.
            for (Parcel parcel : job.getParcels()) {
                // Exclusion relies on Parcel's equals through List.contains.
                if (partialFailedParcels != null && partialFailedParcels.contains(parcel)) {
                    continue;
                }
                modifiedParcelsList.add(parcel);
            }
        }
        // Example: take parcels A, B and C with B in the failed list. A and C get the requested
        // method here, and B then gets NO_VERIFICATION below.
        recipientDetailsInteractor.updateParcelsVerificationMode(modifiedParcelsList, verificationMethod);
        if (partialFailedParcels != null) {
            // Every parcel in the failed list is set to NO_VERIFICATION, whether or not it belongs
            // to this waypoint. This runs after the main update.
            recipientDetailsInteractor.updateParcelsVerificationMode(partialFailedParcels, DeliveryVerificationMethod.NO_VERIFICATION.toString());
        }
    }

    @Override
    public boolean isOnlyPickups(Waypoint waypoint) {
        if (waypoint == null) {
            return false;
        }
        if (waypoint.getJobs() == null) {
            return false;
        }
        // Returns false at the first job whose mode matches DELIVERY, ignoring case, so a waypoint
        // with an empty job list counts as only pickups.
        for (Job job : waypoint.getJobs()) {
            if (job.getMode().equalsIgnoreCase(JobMode.DELIVERY.toString())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasReturnPickup(Waypoint waypoint) {
        if (waypoint == null) {
            return false;
        }
        if (waypoint.getJobs() == null) {
            return false;
        }
        for (Job job: waypoint.getJobs()) {
            // A job counts only when it is both a TRANSACTION and a PICKUP. A RETURN parcel on any
            // other job is ignored, and a null parcel list is skipped.
            if (job.getType().equalsIgnoreCase(JobType.TRANSACTION.toString()) &&
                job.getMode().equalsIgnoreCase(JobMode.PICKUP.toString())) {
                if (job.getParcels() != null) {
                    for (Parcel parcel : job.getParcels()) {
                        if (parcel.getType().equalsIgnoreCase(OrderType.RETURN.toString())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean hasDisabledDoorstepDropoffParcel(Waypoint waypoint) {
        if (waypoint == null) {
            return false;
        }
        if (waypoint.getJobs() == null) {
            return false;
        }
        for (Job job: waypoint.getJobs()) {
            for (Parcel parcel : job.getParcels()) {
                // A null flag is treated as allowed, and only an explicit false makes this return
                // true.
                if (parcel.getAllowDoorstepDropoff() != null && parcel.getAllowDoorstepDropoff() == false) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean requiresAgeVerification(Waypoint waypoint) {
        if (waypoint == null) {
            return false;
        }
        if (waypoint.getJobs() == null) {
            return false;
        }
        for (Job job: waypoint.getJobs()) {
            for (Parcel parcel : job.getParcels()) {
                // This match is case-sensitive, unlike the mode and type checks.
                if (parcel.getDeliveryVerificationMode() != null && parcel.getDeliveryVerificationMode().equals(VerificationMode.AGE.toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getSystemId() {
        // Reads from the repository on every call, with no caching.
        return mSharePrefs.getSystemId();
    }

    @Override
    public boolean hasPickupJob(Waypoint waypoint) {
        // There are no null checks here, so the waypoint and its job list must be non-null.
        for (Job job: waypoint.getJobs()) {
            if (job.getMode().equalsIgnoreCase(JobMode.PICKUP.toString()))
                return true;
        }
        return false;
    }

    @Override
    public boolean hasRtsParcel(Waypoint waypoint) {
        for (Job job: waypoint.getJobs()) {
            for (Parcel parcel: job.getParcels()) {
                // A null rts value counts as false.
                if (parcel.getRts() != null && parcel.getRts()) {
                    return true;
                }
            }
        }
        return false;
    }
}
