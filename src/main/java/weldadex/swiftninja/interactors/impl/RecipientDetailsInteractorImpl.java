/*
 * Looks up waypoints and sets one verification method on a batch of stored parcels. The update
 * collects the ids of the given parcels, reloads those rows from the database, sets the mode on
 * each loaded row and writes them all back in one transaction.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IRecipientDetailsInteractor;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.models.Waypoint;

import org.greenrobot.greendao.query.CloseableListIterator;

public class RecipientDetailsInteractorImpl extends BaseDaoAccess
		implements IRecipientDetailsInteractor {

	@Override
	public Waypoint getWaypointById(int id) {
		return waypointDaoAccess.getWaypointById(id);
	}

	@Override
	public void updateParcelsVerificationMode(List<Parcel> parcels, String mode) {
		List<Long> parcelIds = new ArrayList<>();
		for (Parcel parcel : parcels) {
			parcelIds.add(parcel.getId());
		}

		ParcelDao dao = NVDriverApplication
				.getDaoMaster()
				.newSession()
				.getParcelDao();

		List<Parcel> toUpdate = new ArrayList<>();

		// The passed Parcel objects are not changed; only rows reloaded by id get the new mode,
		// and ids with no stored row are skipped.
		CloseableListIterator<Parcel> iter = dao.queryBuilder()
				.where(ParcelDao.Properties.Id.in(parcelIds)).build().listIterator();
		while (iter.hasNext()) {
			Parcel parcel = iter.next();
			parcel.setVerificationMethod(mode);
			toUpdate.add(parcel);
		}
		dao.updateInTx(toUpdate);
	}
}
