/*
 * Runs the Grab pickup screen: it asks for a price quotation by starting GrabOrderQuotationService
 * with the booking id and the parcels that did not fail, then handles the result as it comes back
 * over RxBus. The bus is only listened to between onStart and onStop, and setupEventSubscriptions
 * routes quotation events and POD-added events to their handlers. A successful quotation writes
 * the fees onto the job stored by callGrabOrderQuotationApi, saves it through the interactor and
 * moves the view to the final price page. So callGrabOrderQuotationApi must run before a quotation
 * event arrives. The failed-jobs path builds a proof of delivery, queues the waypoint photos and
 * has the view start the upload.
 */
package weldadex.swiftninja.presenters.impl;

import android.os.Bundle;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.events.GetGrabOrderQuotationEvent;
import weldadex.swiftninja.events.PodAddedEvent;
import weldadex.swiftninja.interactors.impl.GrabPickupInteractorImpl;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.interfaces.IGrabPickupPresenter;
import weldadex.swiftninja.services.GrabOrderQuotationService;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.views.interfaces.IGrabPickupView;

public class GrabPickupPresenterImpl implements IGrabPickupPresenter {
    private GrabPickupInteractorImpl mInteractor;
    @Inject
    IServiceManager mServiceManager;
    @Inject
    RxBus bus;
    private IGrabPickupView view;
    private Disposable busSubscription;
    private Job job;

    public GrabPickupPresenterImpl(IGrabPickupView view) {
        this.view = view;
        // Fills bus and mServiceManager through the application component; the other constructor
        // takes both directly instead.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mInteractor = new GrabPickupInteractorImpl();
    }

    public GrabPickupPresenterImpl(RxBus bus, IServiceManager mServiceManager, IGrabPickupView view) {
        this.bus = bus;
        this.mServiceManager = mServiceManager;
        this.view = view;
        mInteractor = new GrabPickupInteractorImpl();
    }

    @Override
    public void onStart() {
        // Every bus event goes to setupEventSubscriptions, which ignores any type other than the
        // two it checks.
        busSubscription = bus.getObservable().subscribe(this::setupEventSubscriptions);
    }

    @Override
    public void onStop() {
        // The null check covers onStop being called without a prior onStart.
        if (busSubscription != null) {
            busSubscription.dispose();
        }
    }

    public void setupEventSubscriptions(Object event) {
        if (event instanceof GetGrabOrderQuotationEvent) {
            onOrderQuotationEvent((GetGrabOrderQuotationEvent) event);
        } else if (event instanceof PodAddedEvent) {
            onPodAdded((PodAddedEvent) event);
        }
    }

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return mInteractor.getWaypointById(waypointId);
    }

    @Override
    public List<Parcel> retrieveSuccessParcels(List<Parcel> orders, List<Parcel> failedParcels) {
        // Copies orders so the caller's list is left unchanged. List.remove(Object) drops only the
        // first equal element for each failed entry, so orders [A, B, A] with failed [A] gives [B,
        // A]. An empty failed list gives a plain copy.
        List<Parcel> successParcels = new ArrayList<>();
        successParcels.addAll(orders);
        for (Parcel parcel : failedParcels) {
            successParcels.remove(parcel);
        }
        return successParcels;
    }

    @Override
    public void callGrabOrderQuotationApi(Job job, List<Parcel> orders, List<Parcel> failedParcels) {
        view.showProgressDialog();
        this.job = job;
        List<Parcel> successParcels = retrieveSuccessParcels(orders, failedParcels);
        Bundle bundle = new Bundle();
        bundle.putString("grabBookingId", job.getMetadata().getGrab().getBookingId());
        // The cast holds because retrieveSuccessParcels always builds an ArrayList.
        bundle.putParcelableArrayList("orders", (ArrayList<Parcel>) successParcels);
        mServiceManager.startServiceWithBundle(GrabOrderQuotationService.class, bundle);
    }

    public void onOrderQuotationEvent(GetGrabOrderQuotationEvent getGrabOrderQuotationEvent) {
        // The service is stopped and the dialog dismissed before the outcome is checked, so both
        // happen on success and on failure.
        mServiceManager.stopService(GrabOrderQuotationService.class);
        view.dismissProgressDialog();

        if (getGrabOrderQuotationEvent.isSuccess()) {
            job.setDiscountAmount(getGrabOrderQuotationEvent.getDiscountAmount());
            // The final amount of the quotation is stored as the job's total collected amount.
            job.setTotalCollectedAmount(getGrabOrderQuotationEvent.getFinalAmount());
            job.setPickupFee(getGrabOrderQuotationEvent.getPickupFee());

            mInteractor.saveJobFees(job);

            view.proceedToFinalPricePage(getGrabOrderQuotationEvent.getOriginalAmount(), getGrabOrderQuotationEvent.getPickupFee(),
                    getGrabOrderQuotationEvent.getDiscountAmount(), getGrabOrderQuotationEvent.getFinalAmount(),
                    getGrabOrderQuotationEvent.getGrabDiscountReason());
        } else {
            // With no server message a generic failure is shown; otherwise the message itself is
            // shown.
            if (getGrabOrderQuotationEvent.getErrorMessage() == null) {
                view.orderQuotationApiFailed();
            } else {
                view.showQuotationErrorMessage(getGrabOrderQuotationEvent.getErrorMessage());
            }
        }

    }

    @Override
    public boolean callAttempted(Integer grabWaypointId) {
        // A null id counts as no call attempted, and the interactor is not queried.
        if (grabWaypointId == null) {
            return false;
        }
        return mInteractor.getWaypointSetting(grabWaypointId);
    }

    @Override
    public void updateWaypointCallAttempt(Integer grabWaypointId) {
        // A null id leaves the stored setting untouched.
        if (grabWaypointId != null) {
            mInteractor.updateWaypointSetting(grabWaypointId);
        }
    }

    @Override
    public void failedJobsUpdateService(Waypoint waypoint, List<Parcel> failedParcels, LocationLatLng locationLatLng) {
        // Create proof of delivery
        Pod pod = PayloadUtil.constructPodBody(waypoint, null, null, null, null, null, 0, 0,
                locationLatLng.getLat(), locationLatLng.getLng(), null, null, failedParcels, null, 0,
                null, null, Integer.valueOf(waypoint.getRoute().getId().intValue()), null);

        // The same route id, narrowed to int, is passed into the POD above and is used for the
        // photo PODs and the upload.
        int routeId = waypoint.getRoute().getId().intValue();
        List<Photo> failedPhotos = mInteractor.getWaypointPhotos(waypoint.getId());
        for (Photo photo : failedPhotos) {
            // Photos that isPhotoInJobQueue reports are skipped. Each other photo gets a photo POD
            // that shares the commit date of the POD built above.
            if (!CapturePhotoUtil.isPhotoInJobQueue(photo)) {
                PayloadUtil.insertPhotoPod(photo.getPhotoId(), pod.getCommitDate(), waypoint.getId(),
                        routeId, null, null);
            }
        }

        view.launchDataUploadService(routeId, waypoint.getId());
    }

    @Override
    public List<Parcel> getJobParcels(Waypoint waypoint) {
        List<Parcel> grabPickupJobParcels = new ArrayList<>();
        // Only the first job's parcels are taken, so the waypoint must hold at least one job;
        // get(0) on an empty list throws.
        grabPickupJobParcels.addAll(waypoint.getJobs().get(0).getParcels());
        return grabPickupJobParcels;
    }

    /**
     * Once a POD has been added, the view returns to the waypoint list for the route and waypoint
     * named in the event.
     */
    public void onPodAdded(PodAddedEvent podAddedEvent) {
        view.navigateToWaypointList(podAddedEvent.getRouteId(), podAddedEvent.getWaypointId());
    }
}
