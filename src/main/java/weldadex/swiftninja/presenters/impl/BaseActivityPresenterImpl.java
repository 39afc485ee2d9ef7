/*
 * Drives the shared activity screen: it shows connection status, handles logout progress and
 * results, reports location and GPS state, and shows driver message popups and sends read
 * receipts. Between onStart and onStop it gets every object posted on the RxBus and routes five
 * event types to handlers that update the view; any other object is dropped. Message storage and
 * counts go through the interactor, while read receipts go over REST on the network executor. The
 * preferences repository keeps a counter of unread messages still to display, and each popup
 * lowers it by one.
 */
package weldadex.swiftninja.presenters.impl;

import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.request.MessageReceiptRequest;
import weldadex.swiftninja.events.ConnectionStatusEvent;
import weldadex.swiftninja.events.LogoutEvent;
import weldadex.swiftninja.events.LogoutProgressEvent;
import weldadex.swiftninja.events.MessagePaginationEvent;
import weldadex.swiftninja.events.MessageReceiveEvent;
import weldadex.swiftninja.interactors.impl.BaseActivityInteractorImpl;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.presenters.interfaces.IBaseActivityPresenter;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.NVNotificationCreator;
import weldadex.swiftninja.views.interfaces.IBaseActivityView;
import weldadex.swiftninja.wrappers.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivityPresenterImpl implements IBaseActivityPresenter {
    /**
     * Not injected: the first constructor builds it with this presenter passed in, the full
     * constructor takes it as an argument, and the three-argument constructor leaves it unset.
     */
    BaseActivityInteractorImpl mInteractor;
    @Inject
    RxBus bus;
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;
    @Inject
    NVDriverApplication mApplication;
    @Inject
    NVNotificationCreator nvNotificationCreator;
    @Inject
    AppExecutors mAppExecutors;
    @Inject
    RestClient mRestClient;
    @Inject
    NVSharedPreferencesRepository mNVSharedPreferences;
    static final String LOG_TAG = BaseActivityPresenterImpl.class.getSimpleName();
    /**
     * Null until setLocationManager is called, and isGPSEnabled treats null as enabled.
     */
    private LocationManager locationManager;
    private IBaseActivityView view;
    /**
     * Created in onStart and disposed in onStop, so bus events only reach the handlers while the
     * screen is started.
     */
    private Disposable busSubscription;

    public BaseActivityPresenterImpl(IBaseActivityView view) {
        // Injection fills the seven @Inject fields before the interactor is built, so the
        // interactor is created with a fully wired presenter.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

        this.view = view;
        this.mInteractor = new BaseActivityInteractorImpl(this);
    }
    /**
     * Assigns just the view, the bus and the first preferences repository, without going through
     * the app component.
     */
    public BaseActivityPresenterImpl(IBaseActivityView view, RxBus bus, ISharedPreferencesRepository mSharedPreferencesRepository) {
        this.view = view;
        this.bus = bus;
        this.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }

    /**
     * Takes every collaborator directly; only the REST client comes from the app component.
     */
    public BaseActivityPresenterImpl(IBaseActivityView view, RxBus bus, ISharedPreferencesRepository mSharedPreferencesRepository, NVDriverApplication mApplication, BaseActivityInteractorImpl mInteractor, NVNotificationCreator nvNotificationCreator, AppExecutors mAppExecutors, NVSharedPreferencesRepository mNVSharedPreferences) {
        // Injection must come first because it overwrites every injected field, so if it ran after
        // the assignments below it would replace the collaborators passed in.
        NVDriverApplication.getAppComponent(mApplication).inject(this);
        this.view = view;
        this.bus = bus;
        this.mSharedPreferencesRepository = mSharedPreferencesRepository;
        this.mApplication = mApplication;
        this.mInteractor = mInteractor;
        this.nvNotificationCreator = nvNotificationCreator;
        this.mAppExecutors = mAppExecutors;
        this.mNVSharedPreferences = mNVSharedPreferences;
    }

    @Override
    public void onStart() {
        // Handlers run on the thread the bus emits on, and only the connection and pagination
        // handlers move their view calls onto the main-thread executor themselves.
        this.busSubscription = this.bus
                .getObservable()
                .subscribe(this::setupEventSubscriptions);
    }

    @Override
    public void onStop() {
        // The null check lets onStop run even when onStart never did.
        if (this.busSubscription != null) {
            this.busSubscription.dispose();
        }
    }

    @Override
    public String getUsername() {
        return mSharedPreferencesRepository.getUserName();
    }

    public void setupEventSubscriptions(Object event) {
        // The first matching type wins, and an object of any other type falls through every branch
        // and is ignored.
        if (event instanceof ConnectionStatusEvent)
            connectionStatusChangedEvent((ConnectionStatusEvent) event);
        else if (event instanceof LogoutEvent)
            onLogoutSuccess((LogoutEvent) event);
        else if (event instanceof LogoutProgressEvent)
            onLogoutProgressEvent(((LogoutProgressEvent) event));
        else if (event instanceof MessageReceiveEvent)
            messageReceived((MessageReceiveEvent) event);
        else if (event instanceof MessagePaginationEvent)
            onMessagePaginationEvent((MessagePaginationEvent) event);
    }

    public void connectionStatusChangedEvent(final ConnectionStatusEvent connectionStatusEvent) {
        Log.d(LOG_TAG, "connection status:  " + connectionStatusEvent.isHasConnection());

        mAppExecutors.mainThread().execute(() -> {
            // On reconnect the snackbar is always hidden, but the unread count is fetched again
            // only if the event says the device was offline before, and that fetch runs on the
            // disk executor, not the main thread.
            if (connectionStatusEvent.isHasConnection()) {
                view.dismissConnectionStatusSnackbar();
                if (connectionStatusEvent.getWasPreviouslyOffNetwork()) {
                    Log.d(LOG_TAG, "Getting unread fcm message count");
                    mAppExecutors.diskIO().execute(() -> mInteractor.getUnreadMessageCount());
                }

            } else {
                view.showConnectionStatusSnackbar();
            }
        });
    }

    public void onLogoutSuccess(LogoutEvent logoutEvent) {
        if (logoutEvent.getIsSuccess()) {
            view.navigateToLogout();
        } else if (logoutEvent.getStatus() == 911) {
            view.showLogoutPreventionDialog();
        }
    }

    public void onLogoutProgressEvent(LogoutProgressEvent logoutProgressEvent) {
        if (logoutProgressEvent.getInProgress()) {
            view.showLogoutProgressDialog();
        } else {
            view.dismissLogoutProgressDialog();
        }
    }

    @Override
    public LocationLatLng getMyLocation() {
        Location lastKnownLocation = NVDriverApplication.getInstance().getLastKnownLocation();
        // With no last known location both coordinates become 0.0, which the check below treats as
        // no fix.
        double myCurrentLatitude = lastKnownLocation == null ? 0.0 : lastKnownLocation.getLatitude();
        double myCurrentLongitude = lastKnownLocation == null ? 0.0 : lastKnownLocation.getLongitude();

        LocationLatLng latLngResonse = new LocationLatLng();
        // Both coordinates must be nonzero: lat 1.3 with lng 0.0 returns an empty LocationLatLng,
        // the same as a null location.
        if (myCurrentLatitude != 0.0 && myCurrentLongitude != 0.0) {
            latLngResonse.setLat(myCurrentLatitude);
            latLngResonse.setLng(myCurrentLongitude);
        }

        return latLngResonse;
    }

    @Override
    public void setLocationManager(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public boolean isGPSEnabled() {
        // Returns true when no manager has been set, so callers see GPS as enabled until
        // setLocationManager is called.
        return locationManager == null || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public Long getLastDataUploadServiceLaunch() {
        return mSharedPreferencesRepository.getLastDataUploadServiceLaunchMilliseconds();
    }

    @Override
    public boolean isLoggedIn() {
        return mSharedPreferencesRepository.isLoggedIn();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mSharedPreferencesRepository.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mSharedPreferencesRepository.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void updateReadReceipt(final Message message) {
        mAppExecutors.networkIO().execute(() -> {
            // One timestamp goes to both the local message and the request, so the two read times
            // match.
            Long readTime = DateTimeUtil.getCurrentTimeMillis();
            message.setReadTime(readTime);
            RestClient mRestClient = this.mRestClient;
            MessageReceiptRequest request = new MessageReceiptRequest();
            request.setReadTime(readTime);
            mRestClient.getApiOAuthService()
                    .updateMessageReceipt(String.valueOf(message.getId()), request).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // Only status 200 counts, so a 204 passes isSuccessful but skips the local
                    // update and the count refresh.
                    if (response.isSuccessful() && response.code() == 200) {
                        Log.d(LOG_TAG, "updating unread msg count after updating receipt");

                        // Storing the receipt runs on the disk executor while the count refresh
                        // runs on the callback thread, so the refresh can run before the receipt
                        // is stored.
                        mAppExecutors.diskIO().execute(()-> mInteractor.updateReadReceipt(message));
                        mInteractor.getUnreadMessageCount();
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });
        });
    }

    @Override
    public void getUnreadMessageCount(){
        mInteractor.getUnreadMessageCount();
    }

    public void messageReceived(MessageReceiveEvent messageReceiveEvent) {
        Log.d(LOG_TAG, "received fcm message receive event");
        if (messageReceiveEvent.getIsSuccess()) {
            Message message = messageReceiveEvent.getMessage();
            displayMessagePopup(message);
        }
    }

    @Override
    public List<Message> getMessages() {
        return mInteractor.getMessages();
    }

    @Override
    public void onMessageDelete(Message message) {
        mInteractor.onMessageDelete(message);
    }

    @Override
    public void softDeleteMessage(Message message) {
        mInteractor.softDeleteMessage(message);
    }

    @Override
    public void undoSoftDeletion(Message message) {
        mInteractor.undoSoftDeletion(message);
    }

    @Override
    public void requestMessages(int pageNumber) {
        // Pages are always requested in size 10.
        mInteractor.requestMessages(pageNumber, 10);
    }

    @Override
    public void displayMessages() {
        // A count of zero or less shows no popups.
        int newMessageCount = mSharedPreferencesRepository.getUnreadMessagesToDisplay();
        if (newMessageCount > 0) {
            Log.d(LOG_TAG, "displaying new fcm messages");
            // Each popup lowers the counter by one, so with a count of 3 and three messages
            // returned, three popups show and the counter ends at 0.
            List<Message> topMessages = mInteractor.getTopNUnreadMessages(newMessageCount);
            for (Message topMessage : topMessages) {
                displayMessagePopup(topMessage);
            }
        }
    }

    @Override
    public boolean shouldShowPerformance(Calendar currentCalendar) {
        // Returns true only once per Wednesday. A first Wednesday call sets the flag and returns
        // true, a second returns false, and any call on another day clears the flag. Trace: Wed
        // true, Wed false, Thu false (cleared), next Wed true. If no call happens between two
        // Wednesdays, the flag stays set and the second Wednesday returns false.
        if (currentCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            boolean hasSatisfiedCompulsoryHstatView = mNVSharedPreferences.getPreference("KEY_SATISFIED_COMPULSORY_HSTAT_VIEW", false);
            if (!hasSatisfiedCompulsoryHstatView) {
                mNVSharedPreferences.setPreference("KEY_SATISFIED_COMPULSORY_HSTAT_VIEW", true);
                return true;
            } else {
                return false;
            }
        } else {
            mNVSharedPreferences.setPreference("KEY_SATISFIED_COMPULSORY_HSTAT_VIEW", false);
            return false;
        }
    }

    public void onMessagePaginationEvent(MessagePaginationEvent messagePaginationEvent) {
        // Only a successful first page raises notifications and popups, so later pages loaded by
        // scrolling raise none.
        if (messagePaginationEvent.getIsSuccess() && messagePaginationEvent.getCurrentPage() == 1) {
            for (Message message : messagePaginationEvent.getMessages()) {
                // A null read time marks a message as unread. Each unread message gets a system
                // notification and a popup, and each popup lowers the display counter.
                if (message.getReadTime() == null) {
                    Log.d(LOG_TAG, "sending FCM notif for mid: " + message.getId());
                    nvNotificationCreator.sendFcmServiceNotification(message.getMessage());
                    displayMessagePopup(message);
                }
            }
            // The unread count stored before this page was asked for shows on the screens that show it.
            mAppExecutors.mainThread().execute(view::onMessageUnreadCountChange);
        }
    }


    private void displayMessagePopup(Message message) {
        Log.d(LOG_TAG, "displaying message popup for mid: " + message.getId());
        // The counter is lowered before the popup is shown, on whatever thread the caller is on.
        mSharedPreferencesRepository.decrementUnreadMessagesToDisplay();
        view.showMessageConfirmation(message);
    }
}
