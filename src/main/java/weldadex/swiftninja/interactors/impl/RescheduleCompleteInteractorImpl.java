/*
 * Looks up a single waypoint by id through the waypoint DAO access inherited from BaseDaoAccess,
 * and does nothing else.
 */
package weldadex.swiftninja.interactors.impl;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IRescheduleCompleteInteractor;
import weldadex.swiftninja.models.Waypoint;

public class RescheduleCompleteInteractorImpl extends BaseDaoAccess
        implements IRescheduleCompleteInteractor {

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return waypointDaoAccess
                .getWaypointById(waypointId);
    }
}
