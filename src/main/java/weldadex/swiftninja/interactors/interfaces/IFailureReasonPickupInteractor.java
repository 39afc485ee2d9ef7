/*
 * Declares failure-reason lookups for pickups and two writes that attach a reason id and status,
 * either to a list of parcels or to one order.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Parcel;

public interface IFailureReasonPickupInteractor {
    List<FailureReason> getFailureReasons();
    List<FailureReason> getChildFailureReasonsById(final long id);
    void updateOrdersWithFailureReason(List<Parcel> parcelList, String pickupStatus, long failureReasonId);
    void updateOrderFailureReason(Long orderId, String orderStatus, long failureReasonId);
}
