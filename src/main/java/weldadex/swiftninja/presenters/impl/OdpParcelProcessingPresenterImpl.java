/*
 * Presents parcel processing for one view: it requests a price quotation by starting a background
 * service and reports the result back to the view. orderQuotationApi shows a progress dialog and
 * starts the quotation service with the parcel's parameters. The result arrives as a
 * GetOrderQuotationEvent on the bus, and it is handled only while the subscription opened in
 * onStart is live. onGetOrderQuotationEvent stops the service, closes the dialog and sends the
 * outcome to the view. The other lookups read the reservation's stored copy of a parcel, found by
 * tracking id, for weight, size and whether cash must be collected from the shipper.
 */
package weldadex.swiftninja.presenters.impl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.CallToActions;
import weldadex.swiftninja.events.GetOrderQuotationEvent;
import weldadex.swiftninja.interactors.impl.OdpParcelProcessingInteractorImpl;
import weldadex.swiftninja.models.CallToAction;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IOdpParcelProcessingPresenter;
import weldadex.swiftninja.services.OrderQuotationService;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.views.interfaces.IOdpParcelProcessingView;
import weldadex.swiftninja.wrappers.Log;

public class OdpParcelProcessingPresenterImpl implements IOdpParcelProcessingPresenter {
    private static final String TAG_LOG = "OdpProcessingPresenter";
    private IOdpParcelProcessingView mView;

    /**
     * Delivery type sent to the quotation service when the parcel has none.
     */
    public static final String SERVICE_TYPE_NINJA_STANDARD = "STANDARD";

    @Inject
    RxBus bus;
    @Inject
    IServiceManager mServiceManager;
    @Inject
    ISharedPreferencesRepository mSharedPrefs;

    private OdpParcelProcessingInteractorImpl mInteractor;
    /**
     * Set by onStart and disposed by onStop, so the presenter reacts to bus events only between
     * those calls.
     */
    private Disposable busSubscription;

    /**
     * Fills the three injected fields through the application component, so the application
     * instance must exist before this runs.
     */
    public OdpParcelProcessingPresenterImpl(IOdpParcelProcessingView view) {
        mView = view;
        mInteractor = new OdpParcelProcessingInteractorImpl();

        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    /**
     * Takes every collaborator directly and skips the application component, so nothing here
     * depends on the application instance.
     */
    public OdpParcelProcessingPresenterImpl(IOdpParcelProcessingView view, OdpParcelProcessingInteractorImpl interactor, RxBus bus,
                                            IServiceManager serviceManager, ISharedPreferencesRepository sharedPrefs) {
        mView = view;
        mInteractor = interactor;
        this.bus = bus;
        mServiceManager = serviceManager;
        mSharedPrefs = sharedPrefs;
    }

    @Override
    public void onStart() {
        Log.i(TAG_LOG, "Event bus register");
        // Every bus event goes through setupEventSubscriptions, which keeps only quotation
        // results.
        busSubscription = bus.getObservable().subscribe(event -> setupEventSubscriptions(event));
    }

    @Override
    public void onStop() {
        Log.i(TAG_LOG, "Event bus un-register");
        // The null check lets onStop run safely even when onStart was never called.
        if (busSubscription != null) {
            busSubscription.dispose();
        }
    }

    @Override
    public void orderQuotationApi(Parcel parcel, long reservationId, int shipperId) {
        // The dialog stays open until onGetOrderQuotationEvent receives the result event.
        mView.showProgressDialog();

        // this is set to SERVICE_TYPE_NINJA_STANDARD as default when null is returned
        String serviceType = parcel.getDeliveryType() != null ? parcel.getDeliveryType() : SERVICE_TYPE_NINJA_STANDARD;
        // Ids are sent as strings, so reservationId 42 becomes "42".
        Map<String, Object> params = new HashMap<>();
        params.put("reservationId", String.valueOf(reservationId));
        params.put("parcelId", String.valueOf(parcel.getId()));
        params.put("deliveryType", serviceType);

        // Only one of "weight" and "size" is put in the map, chosen by the country configuration.
        if (ConfigUtil.isWeightConfigCountry()) {
            params.put("weight", String.valueOf(parcel.getParcelWeight()));
        } else {
            params.put("size", parcel.getParcelSize());
        }

        params.put("shipperId", String.valueOf(shipperId));
        // The service reports back by posting a GetOrderQuotationEvent, which the onStart
        // subscription routes to onGetOrderQuotationEvent.
        mServiceManager.initiateService(OrderQuotationService.class, params, "OrderQuotationService");
    }

    /**
     * Events of any other type are ignored.
     */
    private void setupEventSubscriptions(Object e) {
        if (e instanceof GetOrderQuotationEvent) {
            onGetOrderQuotationEvent((GetOrderQuotationEvent) e);
        }
    }

    public void onGetOrderQuotationEvent(GetOrderQuotationEvent event) {
        // The service is stopped before the view is updated, whether the quotation succeeded or
        // failed.
        mServiceManager.stopService(OrderQuotationService.class);

        mView.dismissProgressDialog();
        if (event.isSuccess()) {
            double estimatedAmount = event.getEstimatedAmount();
            mView.orderQuotationApiSuccess(estimatedAmount);
        } else {
            // A failure with no message gets the view's generic failure, and a failure with a
            // message shows that text.
            if (event.getErrorMessage() == null) {
                mView.orderQuotationApiFailed();
            } else {
                mView.showQuotationErrorMessage(event.getErrorMessage());
            }
        }
    }

    @Override
    public double getParcelOriginalWeight(Parcel parcel) {
        // Reads the reservation's stored parcel by tracking id, so edits made to the passed-in
        // parcel do not change the result.
        Parcel originalParcel = mInteractor.getReservationParcelById(parcel.getTrackingId());
        // A stored parcel with no weight yields 0.
        return originalParcel.getParcelWeight() != null ? originalParcel.getParcelWeight() : 0;
    }

    @Override
    public String getParcelOriginalSize(Parcel parcel) {
        Parcel originalParcel = mInteractor.getReservationParcelById(parcel.getTrackingId());
        // A stored parcel with no size yields "SMALL".
        return originalParcel.getParcelSize() != null ? originalParcel.getParcelSize() : "SMALL";
    }

    @Override
    public boolean isToCollectCashFromShipper(Parcel parcel) {
        Parcel originalParcel = mInteractor.getReservationParcelById(parcel.getTrackingId());
        // Returns true at the first call to action named COLLECT_CASH_FROM_SHIPPER, and an empty
        // list gives false.
        for (CallToAction callToAction : originalParcel.getCallToActions()) {
            if (callToAction.getName().equals(CallToActions.COLLECT_CASH_FROM_SHIPPER.toString())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getMaxParcelSizeLimit() {
        return mSharedPrefs.getMaxParcelSizeLimit();
    }
}
