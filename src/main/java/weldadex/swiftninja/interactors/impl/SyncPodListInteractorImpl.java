/*
 * Reads every stored Pod row and every stored Waypoint row, each through a DaoSession opened for
 * that call.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.interactors.interfaces.ISyncPodListInteractor;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.PodDao;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;

public class SyncPodListInteractorImpl implements ISyncPodListInteractor {

    public SyncPodListInteractorImpl(){}

    /**
     * loadAll applies no filter or ordering, so every stored pod comes back, whatever its state.
     */
    @Override
    public List<Pod> getAllSyncingPods() {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        PodDao mPodDao = daoSession.getPodDao();
        return mPodDao.loadAll();
    }

    @Override
    public List<Waypoint> getAllWaypoints() {
        DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
        WaypointDao waypointDao = daoSession.getWaypointDao();
        return waypointDao.loadAll();
    }
}
