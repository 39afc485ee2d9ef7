/*
 * Declares ODP parcel processing: the maximum size limit, whether cash is collected from the
 * shipper, a parcel's original weight and size, lifecycle hooks, and an order quotation call.
 */
package weldadex.swiftninja.presenters.interfaces;

import weldadex.swiftninja.models.Parcel;

public interface IOdpParcelProcessingPresenter {
    String getMaxParcelSizeLimit();
    boolean isToCollectCashFromShipper(Parcel parcelToUpdate);
    double getParcelOriginalWeight(Parcel parcelToUpdate);
    String getParcelOriginalSize(Parcel parcelToUpdate);
    void onStart();
    void onStop();
    /**
     * Unlike the Grab and hyperlocal quotation calls, this one takes no DP zone.
     */
    void orderQuotationApi(Parcel dpParcel, long waypointId, int vehicleTypeId);
}
