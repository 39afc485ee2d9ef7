/*
 * Declares waypoint checks for a recipient details screen: pickups only, pickup job, return
 * pickup, RTS parcel, disabled doorstep dropoff and age verification. It also sets a verification
 * method on a waypoint's parcels, looks up waypoints and the system id, and has a destroy hook.
 */
package weldadex.swiftninja.presenters.interfaces;

import weldadex.swiftninja.models.Waypoint;

public interface IRecipientDetailsPresenter {
    /**
     * The verification method is passed as a String here, but as an int in
     * IPlacedAtLocationPresenter.
     */
    void updateParcelsVerificationMethod(Waypoint waypoint, String verificationMethod);
    boolean isOnlyPickups(Waypoint waypoint);
    boolean hasPickupJob(Waypoint waypoint);
    boolean hasReturnPickup(Waypoint waypoint);
    boolean hasRtsParcel(Waypoint waypoint);
    boolean hasDisabledDoorstepDropoffParcel(Waypoint waypoint);
    Waypoint getWaypointById(int waypointId);
    void onDestroy();
    String getSystemId();
    boolean requiresAgeVerification(Waypoint waypoint);
}
