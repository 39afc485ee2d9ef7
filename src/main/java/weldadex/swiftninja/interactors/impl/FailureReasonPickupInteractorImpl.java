/*
 * Stores a pickup failure reason on parcels: each update reads the parcel by id, sets both the
 * reason id and its text, and writes it back through parcelDaoAccess. Reasons come from
 * failureReasonDaoAccess, either as the full ascending list or as the children of one reason id.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IFailureReasonPickupInteractor;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Parcel;

public class FailureReasonPickupInteractorImpl extends BaseDaoAccess implements IFailureReasonPickupInteractor {
    @Override
    public List<FailureReason> getChildFailureReasonsById(long id) {
        return failureReasonDaoAccess.getChildFailureReasonsById(id);
    }

    @Override
    public List<FailureReason> getFailureReasons() {
        return failureReasonDaoAccess.getFailureReasonsOrderAsc();
    }

    @Override
    public void updateOrderFailureReason(Long parcelId, String reason, long reasonId) {
        Parcel parcel = parcelDaoAccess.getParcelById(parcelId);

        // The reason id is narrowed from long to int, so only values within int range keep their
        // value.
        parcel.setFailureReasonId((int) reasonId);
        parcel.setFailureReason(reason);

        parcelDaoAccess.updateParcel(parcel);
    }

    @Override
    public void updateOrdersWithFailureReason(List<Parcel> parcels, String reason, long reasonId) {
        // Each parcel is reloaded by getParcelId() before writing, so only the id of each passed
        // object is used and its other fields are not saved.
        for (Parcel p : parcels) {
            Parcel parcel = parcelDaoAccess.getParcelById(p.getParcelId());

            parcel.setFailureReasonId((int) reasonId);
            parcel.setFailureReason(reason);

            parcelDaoAccess.updateParcel(parcel);
        }
    }
}
