/*
 * Lists failure reasons and their children by id, and records a description and reason id on a
 * list of parcels or on one parcel.
 */
package weldadex.swiftninja.presenters.interfaces;

import java.util.List;

import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Parcel;

public interface IFailureReasonPickupPresenter {
    List<FailureReason> getAllFailureReasons();
    List<FailureReason> getChildFailureReasonsById(long id);
    void updateParcelsWithFailureReason(List<Parcel> parcels, String description, long id);
    /**
     * parcelId is a boxed Long and may be null; id is a primitive long.
     */
    void updateParcel(Long parcelId, String description, long id);
}
