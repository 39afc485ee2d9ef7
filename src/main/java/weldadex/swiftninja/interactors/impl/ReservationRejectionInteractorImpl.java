/*
 * Fetches a waypoint by id through the inherited waypoint DAO access; the class holds no state and
 * adds no logic of its own.
 */
package weldadex.swiftninja.interactors.impl;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IReservationRejectionInteractor;
import weldadex.swiftninja.models.Waypoint;

public class ReservationRejectionInteractorImpl extends BaseDaoAccess
        implements IReservationRejectionInteractor {

    @Override
    public Waypoint getWaypointById(int id) {
        return waypointDaoAccess
                .getWaypointById(id);
    }
}
