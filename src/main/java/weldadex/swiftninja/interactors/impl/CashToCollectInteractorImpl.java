/*
 * Interactor that loads a Waypoint by id through the waypoint DAO inherited from BaseDaoAccess and
 * returns the DAO's result unchanged.
 */
package weldadex.swiftninja.interactors.impl;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.ICashToCollectInteractor;
import weldadex.swiftninja.models.Waypoint;

public class CashToCollectInteractorImpl extends BaseDaoAccess implements ICashToCollectInteractor {

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return waypointDaoAccess.getWaypointById(waypointId);
    }
}
