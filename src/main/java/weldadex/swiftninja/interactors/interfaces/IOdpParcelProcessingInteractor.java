/*
 * Declares one lookup of a reservation parcel by its String id.
 */
package weldadex.swiftninja.interactors.interfaces;

import weldadex.swiftninja.models.Parcel;

public interface IOdpParcelProcessingInteractor {
    Parcel getReservationParcelById(final String parcelId);
}
