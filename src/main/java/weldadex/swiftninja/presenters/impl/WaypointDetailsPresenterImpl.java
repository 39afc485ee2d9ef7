/*
 * Supplies the data and actions behind a waypoint details screen. Local lookups for waypoints,
 * call-attempt flags, photos, job locks and message templates go through a
 * WaypointDetailsInteractorImpl, while preferences supply the driver id, customer-service number
 * and feature set. Stateless helpers classify jobs and parcels and map a time window to an icon.
 * Two paths build outgoing work: a geo intent for navigation apps, and an asynchronous SIP call
 * request whose callback reports to the view only while mView is non-null. onDestroy sets mView to
 * null so that late callbacks stop there.
 */
package weldadex.swiftninja.presenters.impl;

import android.content.Intent;
import android.net.Uri;

import com.github.jknack.handlebars.Handlebars;
import com.github.jknack.handlebars.Template;
import com.github.jknack.handlebars.internal.lang3.StringUtils;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.api.model.request.PhoneCallRequestBean;
import weldadex.swiftninja.enums.CallToActions;
import weldadex.swiftninja.enums.Features;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.enums.JobType;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.enums.VerificationMode;
import weldadex.swiftninja.interactors.impl.WaypointDetailsInteractorImpl;
import weldadex.swiftninja.models.CallToAction;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LockedJob;
import weldadex.swiftninja.models.MessageTemplate;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.presenters.interfaces.IWaypointDetailsPresenter;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.views.interfaces.IWaypointDetailsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaypointDetailsPresenterImpl implements IWaypointDetailsPresenter {

    private final String LOG_TAG = "WAYPOINT_DETAILS_PRESENTER";
    /**
     * Cleared by onDestroy; the SIP call callbacks check it before each use.
     */
    private IWaypointDetailsView mView;
    private WaypointDetailsInteractorImpl waypointDetailsInteractor;
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;
    @Inject
    RestClient mRestClient;

    /**
     * Injection runs first so the preferences repository and REST client are set; the interactor
     * is created here rather than injected.
     */
    public WaypointDetailsPresenterImpl(IWaypointDetailsView v) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

        mView = v;
        waypointDetailsInteractor = new WaypointDetailsInteractorImpl();
    }

    /**
     * Takes every collaborator directly, bypassing the application component.
     */
    public WaypointDetailsPresenterImpl(IWaypointDetailsView v,
            WaypointDetailsInteractorImpl waypointDetailsInteractor,
            ISharedPreferencesRepository mSharedPreferencesRepository, RestClient mRestClient) {
        mView = v;
        this.waypointDetailsInteractor = waypointDetailsInteractor;
        this.mSharedPreferencesRepository = mSharedPreferencesRepository;
        this.mRestClient = mRestClient;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public String getTimeslot(Waypoint waypoint) {
        // Joins start and end with " - ", so "9am" and "6pm" give "9am - 6pm". getIcon matches
        // against exactly this format.
        return waypoint.getTimeWindowStart() + " - " + waypoint.getTimeWindowEnd();
    }

    @Override
    public int getIcon(Waypoint waypoint) {
        // Stays zero when no known window matches, so callers get 0 instead of a drawable id.
        int iconId = 0;

        String timeslot = getTimeslot(waypoint);

        // Each window is accepted in three spellings: compact lowercase and spaced uppercase are
        // compared ignoring case, and 24-hour digits are compared exactly. For example, "9 AM - 12
        // PM" and "0900 - 1200" both reach the third branch, but "9 am-12 pm" matches nothing.
        if (timeslot.equalsIgnoreCase("6pm - 10pm") || timeslot.equalsIgnoreCase("6 PM - 10 PM") ||
                timeslot.equals("1800 - 2200")) {
            iconId = R.drawable.ic_6pm_9pm_black;
        } else if (timeslot.equalsIgnoreCase("9am - 6pm") || timeslot.equalsIgnoreCase("9 AM - 6 PM")
                || timeslot.equals("0900 - 1800")) {
            iconId = R.drawable.ic_9am_6pm_black;
        } else if (timeslot.equalsIgnoreCase("9am - 12pm") || timeslot.equalsIgnoreCase("9 AM - 12 PM")
                || timeslot.equals("0900 - 1200")) {
            iconId = R.drawable.ic_9am_12pm_black;
        } else if (timeslot.equalsIgnoreCase("12pm - 3pm") || timeslot.equalsIgnoreCase("12 PM - 3 PM")
                || timeslot.equals("1200 - 1500")) {
            iconId = R.drawable.ic_12pm_3pm_black;
        } else if (timeslot.equalsIgnoreCase("3pm - 6pm") || timeslot.equalsIgnoreCase("3 PM - 6 PM")
                || timeslot.equals("1500 - 1800")) {
            iconId = R.drawable.ic_3pm_6pm_black;
        } else if (timeslot.equalsIgnoreCase("9am - 10pm") || timeslot.equalsIgnoreCase("9 AM - 10 PM")
                || timeslot.equals("0900 - 2200")) {
            iconId = R.drawable.ic_allday_black;
        }
        return iconId;
    }

    @Override
    public Waypoint getWaypointById(Integer id) {
        return waypointDetailsInteractor.getWaypoint(id);
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public Intent getNaviAppsIntent(String selection, Double lat, Double lng) {
        // location: "geo:0,0?q=address@lat-long"
        String uri = "geo:0,0?q=" + Uri.encode(String.format("%s@%s,%s", selection, Double.toString(lat), Double.toString(lng)), "UTF-8");
        // An ACTION_VIEW intent on a geo URI can be handled by any installed app that accepts geo
        // links.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Override
    public boolean callAttempted(Integer waypointId) {
        // A null id returns false without a lookup.
        if(waypointId == null) {
            return false;
        }
        return waypointDetailsInteractor.getWaypointSetting(waypointId);
    }

    @Override
    public void updateWaypointCallAttempt(Integer waypointId) {
        // A null id is ignored, so nothing is stored.
        if(waypointId != null) {
            waypointDetailsInteractor.updateWaypointSetting(waypointId);
        }
    }

    @Override
    public boolean nonPendingJobWithOdpParcels(List<Job> jobs) {
        // Returns true at the first parcel carrying a REWEIGH call to action inside a job whose
        // status is SUCCESS or FAIL, compared ignoring case. Jobs in any other status are skipped.
        // Statuses, parcel lists and call-to-action lists must be non-null here.
        for(Job job : jobs) {
            if(job.getStatus().equalsIgnoreCase(StatusValue.SUCCESS.toString()) || job.getStatus().equalsIgnoreCase(StatusValue.FAIL.toString())) {
                for (Parcel parcel: job.getParcels()) {
                    List<CallToAction> callToActions = parcel.getCallToActions();
                    for (CallToAction callToAction : callToActions) {
                        // The call-to-action name is compared exactly and with case, unlike the
                        // status check above.
                        if (callToAction.getName().equals(CallToActions.REWEIGH.toString())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean isJobCompleted(Job job) {
        // Completed means SUCCESS or FAIL ignoring case; the status must be non-null.
        return (job.getStatus().equalsIgnoreCase(StatusValue.SUCCESS.toString()) || job.getStatus().equalsIgnoreCase(StatusValue.FAIL.toString()));
    }

    @Override
    public void clearPhotosForWaypoint(Integer waypointId) {
        waypointDetailsInteractor.clearPhotosForWaypoint(waypointId);
    }

    @Override
    public List<Photo> getPhotosFromWaypoint(Integer waypointId) {
        return waypointDetailsInteractor.getImagesFromWaypoint(waypointId);
    }

    @Override
    public void addPhotosToWaypoint(List<Photo> photos, Integer waypointId) {
        waypointDetailsInteractor.addPhotosToWaypoint(photos, waypointId);
    }

    @Override
    public LockedJob getWaypointLockStatus(long waypointId) {
        return waypointDetailsInteractor.getJobLock(waypointId);
    }

    @Override
    public boolean hasPickup(List<Job> jobs) {
        for(Job job : jobs) {
            // Null jobs are skipped, and the mode is compared with PICKUP ignoring case.
            if (job != null && job.getMode().equalsIgnoreCase(JobMode.PICKUP.toString())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isReceiverVerificationRequired(List<Job> jobs) {
        // A parcel needs verification when its mode equals IDENTIFICATION exactly, when it has any
        // verification identity, or when enforcement is true and no mode is set. The first such
        // parcel returns true. For example, enforcement true with a null mode gives true, while
        // enforcement true with some other mode gives false unless an identity is present.
        for(Job job : jobs) {
            for (Parcel parcel : job.getParcels()) {
                if ((parcel.getDeliveryVerificationMode() != null && parcel.getDeliveryVerificationMode().equals(VerificationMode.IDENTIFICATION.toString())) ||
                        (parcel.getDeliveryVerificationIdentity()!= null) ||
                        (parcel.getEnforceDeliveryVerification() != null && parcel.getEnforceDeliveryVerification() && parcel.getDeliveryVerificationMode() == null)
                    ) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isReceiverVerificationRequiredAndRts(List<Job> jobs) {
        // Uses the same three-way test but returns the RTS flag of the first parcel that passes,
        // so later parcels are never checked. If the first matching parcel has RTS false and a
        // later one has true, the result is false. A null RTS counts as false.
        for(Job job : jobs) {
            for (Parcel parcel : job.getParcels()) {
                if ((parcel.getDeliveryVerificationMode() != null && parcel.getDeliveryVerificationMode().equals(VerificationMode.IDENTIFICATION.toString())) ||
                        (parcel.getDeliveryVerificationIdentity()!= null) ||
                        (parcel.getEnforceDeliveryVerification() != null && parcel.getEnforceDeliveryVerification() && parcel.getDeliveryVerificationMode() == null)
                        ) {
                    return parcel.getRts() != null && parcel.getRts();
                }
            }
        }
        return false;
    }

    @Override
    public void makeSipCall(String customerPhoneNumber, Waypoint activeWaypoint) {
        // Adds only the first parcel's tracking id from each non-null job that has parcels, so a
        // job with three parcels contributes one id.
        List<String> trackingIds = new ArrayList<>();
        Long reservationId = null;

        for(Job job : activeWaypoint.getJobs()) {
            if(job == null) {
                continue;
            }

            if(job.getParcels() != null && !job.getParcels().isEmpty()) {
                trackingIds.add(job.getParcels().get(0).getTrackingId());
            }

            // When several jobs are reservations the last one's id wins; with none, the
            // reservation id stays null.
            if(job.getType().equals(JobType.RESERVATION.toString())) {
                reservationId = job.getId();
            }
        }

        PhoneCallRequestBean requestBean = new PhoneCallRequestBean();
        requestBean.setCustomerPhoneNumber(customerPhoneNumber);
        requestBean.setWaypointId(activeWaypoint.getId());
        requestBean.setTrackingIds(trackingIds);
        // The route id comes from the waypoint's route, and the driver id from preferences.
        requestBean.setRouteId(activeWaypoint.getRoute().getId());
        requestBean.setDriverId(mSharedPreferencesRepository.getDriverId());
        requestBean.setReservationId(reservationId);

        Call<Void> call = mRestClient.getApiService().makeSipCall(requestBean);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(mView == null) {
                    return;
                }

                // Only status 200 shows the initialising state; any other code shows the call
                // error.
                if (response.code() == 200) {
                    mView.showSipCallInitialising();
                } else {
                    mView.showErrorMakingCallWithSip();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if(mView != null) {
                    mView.showErrorMakingCallWithSip();
                }
            }
        });
    }

    @Override
    public List<MessageTemplate> getMessageTemplates(Waypoint waypoint) {
        // The CS_NUMBER and COD_AMOUNT placeholders are filled from preferences and from the
        // waypoint's COD total, formatted with a currency symbol.
        String csNumber = mSharedPreferencesRepository.getCSNumber();
        double codAmount = WaypointListUtil.INSTANCE.getCodTotal(waypoint);
        String codString = CustomStringUtil.getCurrencyStringWithSymbol(codAmount);

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("CS_NUMBER", csNumber);
        dataMap.put("COD_AMOUNT", codString);

        List<MessageTemplate> messageTemplates = waypointDetailsInteractor.getMessageTemplates();

        Handlebars handlebars = new Handlebars();
        Template template;
        // Each template is compiled inline, and its rendered text is written back into the same
        // MessageTemplate through setTemplate. The returned list is the one the interactor gave.
        for(MessageTemplate messageTemplate : messageTemplates) {
            try {
                template = handlebars.compileInline(messageTemplate.getTemplate());
                messageTemplate.setTemplate(template.apply(dataMap));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return messageTemplates;
    }

    @Override
    public boolean isApiCallingEnabled() {
        // True only when the feature set from preferences contains the string form of
        // ALLOW_API_CALLING.
        return  mSharedPreferencesRepository.getFeatureSet().contains(Features.ALLOW_API_CALLING
                .toString());
    }

    @Override
    public String getUniqueShipperNames(List<Job> jobs) {
        // Null parcel lists and null or empty shipper names are skipped, and the set collapses
        // duplicates.
        Set<String> uniqueShipperNames = new HashSet<>();

        for (Job job: jobs) {
            if (job.getParcels() == null) continue;

            for (Parcel parcel : job.getParcels()) {
                String shipperName = parcel.getShipperName();
                if (!TextUtils.isEmpty(shipperName)) {
                    uniqueShipperNames.add(shipperName);
                }
            }
        }


        // A HashSet has no order, so the names are joined with ", " in no fixed order, for example
        // "A, B" or "B, A". No names gives an empty string.
        return StringUtils.join(uniqueShipperNames, ", ");
    }
}
