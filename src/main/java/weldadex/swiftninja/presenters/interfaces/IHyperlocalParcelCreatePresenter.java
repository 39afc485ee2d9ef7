/*
 * Declares hyperlocal parcel creation: province selection, DP zone listing, copying a chosen
 * zone's data onto a parcel, the stamp id prefix, the maximum parcel size limit, and an order
 * quotation call with COD amount and weight.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.Parcel;

public interface IHyperlocalParcelCreatePresenter {
    void onStart();
    void onStop();
    void selectProvince(String dpProvince);
    List<DPZone> getAllDPZones();
    String getStampIdPrefix();
    /**
     * Returns a Parcel; callers should use the returned value.
     */
    Parcel setDpZoneSelectedData(DPZone input, Parcel selectedParcel);
    /**
     * Adds COD amount and weight to the quotation arguments the Grab parcel presenter uses.
     */
    void orderQuotationApi(Parcel parcel, DPZone selectedHyperLocalZone, long waypointId, int vehicleTypeId,
                           double CodAmount, double weight);
    String getMaxParcelSizeLimit();
}
