/*
 * Logs in so routes sync into the local database, then reads route 5001's stops back. It builds a
 * proof of delivery for the first stop with PayloadUtil.constructPodBody and checks that the
 * stored row carries the name, relationship, job and both parcels. Finally it deletes the POD and
 * confirms that neither it nor any job-parcel row remains.
 */
package weldadex.swiftninja.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.PodSyncingState;
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl;
import weldadex.swiftninja.interactors.impl.WaypointInteractorImpl;
import weldadex.swiftninja.utils.PayloadUtil;

/** The greenDAO layer: a route stored by RouteService and a proof of delivery stored by PayloadUtil. */
public class RouteStoreTest extends AppTest {

    @Test
    public void syncedRouteReadsBackAndAPodIsWrittenAndDeleted() {
        logInToHome();
        // Both routes synced at login are read back.
        List<Route> routes = new HomeInteractorImpl().retrieveDriverRoutes();
        assertEquals(2, routes.size());

        // RouteService drops the start and end waypoints the server puts around the stops.
        List<Waypoint> waypoints = new WaypointInteractorImpl().getWaypointsByRouteId(5001);
        assertEquals(8, waypoints.size());
        Waypoint delivery = waypoints.get(0);
        assertEquals(Long.valueOf(90002), delivery.getId());
        Job job = delivery.getJobs().get(0);
        assertEquals(2, job.getParcels().size());

        // constructPodBody also stores the POD, so the query below finds it by waypoint ID with no
        // separate save.
        Pod pod = PayloadUtil.constructPodBody(delivery, "Tan Ah Kow", "signature", "91234567", "Self", null,
                0, 2, 1.3, 103.8, null, job.getParcels(),
                Collections.emptyList(), null, 0, null, null, 5001, null);

        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        Pod stored = session.getPodDao().queryBuilder()
                .where(PodDao.Properties.WaypointId.eq(delivery.getId())).unique();
        assertEquals("Tan Ah Kow", stored.getName());
        assertEquals("Self", stored.getRelationship());
        // A freshly built POD is in the OFFLINE syncing state.
        assertEquals(PodSyncingState.OFFLINE, stored.getPodSyncingState());
        assertEquals(1, stored.getJobs().size());
        assertEquals(job.getId(), stored.getJobs().get(0).getId());
        assertEquals(2, stored.getJobs().get(0).getParcels().size());

        PayloadUtil.deletePod(pod, session);
        // Clearing the session's identity scope makes load read the database instead of returning
        // the cached entity.
        session.clear();
        assertNull(session.getPodDao().load(stored.getPodId()));
        // Deleting the POD also removes every job-parcel row, so the count drops to 0.
        assertEquals(0, session.getPodJobParcelDao().count());
    }
}
