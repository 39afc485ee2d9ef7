/*
 * Contract for finding parcels by tracking id or by parcel id, and for writing back a changed
 * parcel.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.models.Parcel;

public interface IParcelDaoAccess {
    Parcel getParcel(String trackingId);

    void updateParcel(Parcel parcel);

    Parcel getParcelById(Long id);

    List<Parcel> getParcels(String trackingId);
}
