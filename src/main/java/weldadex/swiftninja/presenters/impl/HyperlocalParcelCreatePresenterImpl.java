/*
 * Handles parcel creation on the hyperlocal screen: it lists drop-point zones and preference
 * limits for the view, copies a chosen zone into the parcel's destination, and asks
 * OrderQuotationService for a delivery price. The quotation request is started through the service
 * manager, and the answer comes back as a GetOrderQuotationEvent on the RxBus. It is only received
 * between onStart, which subscribes, and onStop, which disposes the subscription. The event
 * handler stops the service, closes the progress dialog shown when the request started, and
 * reports either the price or an error. Province selections are posted to the same bus for other
 * listeners.
 */
package weldadex.swiftninja.presenters.impl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.events.GetOrderQuotationEvent;
import weldadex.swiftninja.events.ProvinceSelectionEvent;
import weldadex.swiftninja.interactors.impl.HyperlocalParcelCreateInteractorImpl;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IHyperlocalParcelCreatePresenter;
import weldadex.swiftninja.services.OrderQuotationService;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.views.interfaces.IHyperlocalParcelCreateView;
import weldadex.swiftninja.wrappers.Log;

public class HyperlocalParcelCreatePresenterImpl implements IHyperlocalParcelCreatePresenter {
    private static final String TAG_LOG = "HyperlocalPresenter";
    private IHyperlocalParcelCreateView mView;
    private HyperlocalParcelCreateInteractorImpl mInteractor;
    @Inject
    RxBus bus;
    private Disposable busSubscription;
    @Inject
    IServiceManager mServiceManager;
    @Inject
    ISharedPreferencesRepository mSharePrefs;

    public HyperlocalParcelCreatePresenterImpl(IHyperlocalParcelCreateView view) {
        this.mView = view;
        this.mInteractor = new HyperlocalParcelCreateInteractorImpl();
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    /**
     * Takes every collaborator directly, without the application component.
     */
    public HyperlocalParcelCreatePresenterImpl(IHyperlocalParcelCreateView view,
                                               HyperlocalParcelCreateInteractorImpl interactor,
                                               RxBus bus,
                                               IServiceManager serviceManager,
                                               ISharedPreferencesRepository repository) {
        this.mView = view;
        this.mInteractor = interactor;
        this.bus = bus;
        this.mServiceManager = serviceManager;
        this.mSharePrefs = repository;
    }

    @Override
    public void onStart() {
        Log.i(TAG_LOG, "Event bus register");
        busSubscription = this.bus.getObservable().subscribe(this::setupEventSubscribers);
    }

    @Override
    public void onStop() {
        Log.i(TAG_LOG, "Event bus un-register");
        if (busSubscription != null) {
            busSubscription.dispose();
        }
    }

    @Override
    public List<DPZone> getAllDPZones() {
        return mInteractor.getAllDPZones();
    }

    /**
     * Shows a progress dialog that stays open until onGetOrderQuotationEvent closes it. Numbers
     * are sent as strings, while deliveryType and size are passed as the parcel returns them. A
     * reservationId of 0 leaves the key out. A non-null weight is sent instead of size, so a
     * weight of 2.5 gives "weight" = "2.5" and no "size" key. The to-coordinates come from the
     * zone argument and the from-coordinates from fromLat and fromLong.
     */
    @Override
    public void orderQuotationApi(Parcel parcel, DPZone mDpZoneFrom, long reservationId, int userId, double fromLat, double fromLong) {
        mView.showProgressDialog();
        Map<String, Object> data = new HashMap<>();
        if (reservationId != 0){
            data.put("reservationId", String.valueOf(reservationId));
        }
        data.put("deliveryType", parcel.getDeliveryType());

        if (parcel.getParcelWeight() != null) {
            data.put("weight", String.valueOf(parcel.getParcelWeight()));
        } else {
            data.put("size", parcel.getParcelSize());
        }
        data.put("toLatitude", String.valueOf(mDpZoneFrom.getLatitude()));
        data.put("toLongitude", String.valueOf(mDpZoneFrom.getLongitude()));
        data.put("shipperId", String.valueOf(userId));
        data.put("fromLatitude", String.valueOf(fromLat));
        data.put("fromLongitude", String.valueOf(fromLong));
        mServiceManager.initiateService(OrderQuotationService.class, data, "OrderQuotationService");
    }

    /**
     * Changes the given parcel in place and returns the same object, copying the zone's three name
     * levels and its coordinates as the destination.
     */
    @Override
    public Parcel setDpZoneSelectedData (DPZone dpZone, Parcel parcel) {
        parcel.setToProvince(dpZone.getL1name());
        parcel.setToCity(dpZone.getL2name());
        parcel.setToDistrict(dpZone.getL3name());
        parcel.setToLatitude(dpZone.getLatitude());
        parcel.setToLongitude(dpZone.getLongitude());
        return parcel;
    }

    @Override
    public String getMaxParcelSizeLimit() {
        return mSharePrefs.getMaxParcelSizeLimit();
    }

    @Override
    public void selectProvince(String province) {
        ProvinceSelectionEvent provinceSelectionEvent = new ProvinceSelectionEvent();
        provinceSelectionEvent.setProvince(province);
        // This presenter's own subscriber ignores the event, since it only handles
        // GetOrderQuotationEvent.
        bus.post(provinceSelectionEvent);
    }

    @Override
    public String getStampIdPrefix() {
        return mSharePrefs.getStampIdPrefix();
    }

    private void setupEventSubscribers(Object event) {
        if (event instanceof GetOrderQuotationEvent) {
            this.onGetOrderQuotationEvent((GetOrderQuotationEvent) event);
        }
    }

    public void onGetOrderQuotationEvent(GetOrderQuotationEvent getOrderQuotationEvent) {
        // Stops the service before reporting, on success and failure alike.
        mServiceManager.stopService(OrderQuotationService.class);
        mView.dismissProgressDialog();
        if (getOrderQuotationEvent.isSuccess()) {
            double deliveryCharges = getOrderQuotationEvent.getEstimatedAmount();
            mView.orderQuotationApiSuccess(deliveryCharges);
        } else {
            // Without an error message the view shows its generic failure; otherwise it shows the
            // message from the event.
            if (getOrderQuotationEvent.getErrorMessage() == null) {
                mView.orderQuotationApiFailed();
            } else {
                mView.showQuotationErrorMessage(getOrderQuotationEvent.getErrorMessage());
            }
        }
    }
}
