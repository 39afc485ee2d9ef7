/*
 * Declares a write that sets one verification mode on a list of parcels, and a waypoint lookup.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;

public interface IRecipientDetailsInteractor {
    void updateParcelsVerificationMode(List<Parcel> parcelList, String verificationMode);
    Waypoint getWaypointById(int jobId);
}
