/*
 * Drives the grab-parcel screen. It reads DPZone lists, DP jobs and parcel photos through a
 * GrabParcelInteractorImpl, and it requests an order price quote by starting a background service.
 * The quote result arrives as a GetOrderQuotationEvent on the RxBus and is handled only while the
 * subscription made in onStart is active. The handler stops the service, hides the progress dialog
 * shown at request time, and then reports success, the given error message or a generic failure to
 * the view.
 */
package weldadex.swiftninja.presenters.impl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.events.GetOrderQuotationEvent;
import weldadex.swiftninja.interactors.impl.GrabParcelInteractorImpl;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IGrabParcelPresenter;
import weldadex.swiftninja.services.OrderQuotationService;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.views.interfaces.IGrabParcelView;
import weldadex.swiftninja.wrappers.Log;

public class GrabParcelPresenterImpl implements IGrabParcelPresenter {

    private IGrabParcelView mView;
    private final static String TAG_LOG= "GrabParcelPresenter";
    private GrabParcelInteractorImpl mInteractor;
    /**
     * Set by onStart and disposed by onStop; it is not cleared after disposal.
     */
    private Disposable busSubscription;

    @Inject
    RxBus bus;

    @Inject
    IServiceManager mServiceManager;

    public GrabParcelPresenterImpl(IGrabParcelView view) {
        mView = view;
        mInteractor = new GrabParcelInteractorImpl();
        // bus and mServiceManager stay null until this injection runs, and onStart and
        // orderQuotationApi both use them.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    @Override
    public void onStart() {
        Log.i(TAG_LOG, "Event bus register");
        // Each call replaces the field, so onStart and onStop must alternate. A second onStart
        // without an onStop would leave the earlier subscription undisposed.
        busSubscription = bus.getObservable().subscribe(this::setupEventSubscriptions);
    }

    @Override
    public void onStop() {
        Log.i(TAG_LOG, "Event bus un-register");
        // Guards against onStop being called before any onStart.
        if (busSubscription != null ) {
            busSubscription.dispose();
        }
    }

    @Override
    public List<DPZone> getAllDPZones() {
        return mInteractor.getAllDPZones();
    }

    @Override
    public void orderQuotationApi(Parcel parcel, DPZone dpZone, long reservationId, int shipperId) {
        // The dialog shown here is dismissed only in onGetOrderQuotationEvent, on success and
        // failure alike.
        mView.showProgressDialog();
        // Order Quotation Service
        String deliveryType = "STANDARD";
        if (parcel.getDeliveryType() != null) {
            deliveryType = parcel.getDeliveryType();
        }
        // Every value goes in as a string, so a weight of 2.5 becomes "2.5". The zone's
        // coordinates are sent as the destination.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("reservationId", String.valueOf(reservationId));
        paramMap.put("deliveryType", deliveryType);
        paramMap.put("weight", String.valueOf(parcel.getParcelWeight()));
        paramMap.put("toLatitude", String.valueOf(dpZone.getLatitude()));
        paramMap.put("toLongitude", String.valueOf(dpZone.getLongitude()));
        paramMap.put("shipperId", String.valueOf(shipperId));
        mServiceManager.initiateService(OrderQuotationService.class, paramMap, "OrderQuotationService");
    }

    /*
     ****************************************************************************************************
     * Subscription Functions
     ****************************************************************************************************
     */

    private void setupEventSubscriptions(Object event) {
        // Any other event type on the bus is ignored.
        if (event instanceof GetOrderQuotationEvent) {
            onGetOrderQuotationEvent((GetOrderQuotationEvent) event);
        }
    }

    /*
     ****************************************************************************************************
     * Subscribed Event Handlers
     ****************************************************************************************************
     */

    public void onGetOrderQuotationEvent(GetOrderQuotationEvent event) {
        Log.i(TAG_LOG, "Event received with "+ event.isSuccess());
        // The service is stopped before the view is updated, on success and failure alike.
        mServiceManager.stopService(OrderQuotationService.class);
        mView.dismissProgressDialog();
        if (event.isSuccess()) {
            double estimatedAmount = event.getEstimatedAmount();
            mView.orderQuotationApiSuccess(estimatedAmount);
        } else {
            // A null error message selects the generic failure callback; otherwise the message
            // itself is shown.
            if (event.getErrorMessage() == null)
                mView.orderQuotationApiFailed();
            else
                mView.showQuotationErrorMessage(event.getErrorMessage());
        }
    }

    @Override
    public List<DPJob> getDpJobsByWaypointId(int waypointId) {
        return mInteractor.getDpJobsByWaypointId(waypointId);
    }

    @Override
    public void savePhotosForParcel(long parcelId, List<Photo> parcelPhotos) {
        mInteractor.savePhotosForParcel(parcelId, parcelPhotos);
    }

    @Override
    public void clearPhotosForParcel(long parcelId) {
        mInteractor.clearPhotosForParcel(parcelId);
    }

    @Override
    public List<Photo> getPhotosFromParcel(long parcelId) {
        return mInteractor.getParcelPhotos(parcelId);
    }

    @Override
    public void deletePhoto(Photo photo) {
        mInteractor.deletePhoto(photo);
    }
}
