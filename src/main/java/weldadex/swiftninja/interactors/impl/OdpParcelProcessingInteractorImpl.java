/*
 * Looks up one parcel in the local greenDAO database whose tracking id equals the given id,
 * opening a new session from the application's DaoMaster for the query.
 */
package weldadex.swiftninja.interactors.impl;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IOdpParcelProcessingInteractor;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;

public class OdpParcelProcessingInteractorImpl extends BaseDaoAccess
        implements IOdpParcelProcessingInteractor {

    @Override
    public Parcel getReservationParcelById(String id) {
        // limit(1) keeps greenDAO's unique() from throwing when several parcels share the tracking
        // id; with no match it returns null.
        Parcel parcel = NVDriverApplication.getDaoMaster()
                .newSession()
                .getParcelDao()
                .queryBuilder()
                .where(ParcelDao.Properties.TrackingId.eq(id))
                .limit(1)
                .unique();

        return parcel;
    }
}
