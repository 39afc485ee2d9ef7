/*
 * Checks RouteService's sync through the app's own login and refresh paths against mServer. One
 * test edits the served data before login; the others send an FCM sync message, tap the toolbar
 * refresh button, or replace the server between syncs. Sync runs in the background, so each test
 * waits on the route calls received and on the isRouteSyncing preference before reading the
 * database. The static helpers look rows up by id or plant a scan, and waypoint is also used by
 * DataUploadServiceTest.
 */
package weldadex.swiftninja.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.DriverApiServer;
import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.jobs.RouteJobsTest;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.Scan;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;
import weldadex.swiftninja.views.activities.HomeActivity;

/** Rules of RouteService's sync: what each row gets, what a routes-only sync skips, rollback on failure. */
public class RouteServiceTest extends AppTest {

    /**
     * Returns the one job with this id, or null when there is none.
     */
    static Job job(DaoSession db, long id) {
        return db.getJobDao().queryBuilder().where(JobDao.Properties.Id.eq(id)).unique();
    }

    static Waypoint waypoint(DaoSession db, long id) {
        return db.getWaypointDao().queryBuilder().where(WaypointDao.Properties.Id.eq(id)).unique();
    }

    /**
     * A scan on route 5002, inserted after login so that only a later sync can remove it.
     */
    static void addScan(DaoSession db) {
        Scan scan = new Scan();
        scan.setScan("NVSGVAN0101");
        scan.setRouteId(5002L);
        db.getScanDao().insert(scan);
    }

    @Test
    public void syncSetsCountsFlagsCappedPriorityAndDropsRoutesWithoutWaypoints() throws Exception {
        // The edit applies before login, so the first sync stores it: two jobs of waypoint 7 in
        // route 5001 get priorities 60 and 50, and route 5002 gets an empty waypoint list.
        mServer = RouteJobsTest.serveEditedData(mServer, data -> {
            JsonArray jobs = RouteJobsTest.waypointsOf(data, 5001).get(7).getAsJsonObject().getAsJsonArray("jobs");
            jobs.get(0).getAsJsonObject().addProperty("priority_level", 60);
            jobs.get(1).getAsJsonObject().addProperty("priority_level", 50);
            for (JsonElement route : data.getAsJsonArray("routes")) {
                if (route.getAsJsonObject().get("id").getAsLong() == 5002) {
                    route.getAsJsonObject().add("waypoints", new JsonArray());
                }
            }
        });
        logInToHome();

        DaoSession db = RouteJobsTest.db();
        // Route 5002, left without waypoints, is not stored, so one route remains.
        assertEquals(1, db.getRouteDao().count());
        Waypoint mixed = waypoint(db, 90008);
        assertTrue(mixed.getHasDeliveryAndPickup());
        // The stop priority is capped: the two edited jobs add up to 110, yet 99 is stored.
        assertEquals(99, mixed.getWaypointPriorityLevel().intValue());
        assertEquals(2, job(db, 70001).getDeliveryCount().intValue());
        assertEquals(1, job(db, 70002).getOrdersToScanCount().intValue());
        // A reservation counts only its REWEIGH parcels as pickups.
        assertEquals(1, job(db, 70003).getPickupCount().intValue());
        // One line row and one grab row are expected from the served data.
        assertEquals(1, db.getLineDao().count());
        assertEquals(1, db.getGrabDao().count());
    }

    @Test
    public void routesOnlySyncKeepsScansAndAFullSyncWipesThem() {
        HomeActivity home = logInToHome();
        addScan(RouteJobsTest.db());
        // Baseline of route calls, because login's own sync has already called this endpoint.
        int routeCalls = mServer.received("driver/2.1/routes").size();

        // A push carrying sync payload "1001" starts a routes-only sync. The wait needs both the
        // extra route call and the syncing flag cleared, because the request alone does not show
        // that the stored data has been written.
        Robolectric.buildService(FcmFirebaseMessagingService.class).create().get()
                .onMessageReceived(RouteJobsTest.syncPush("1001"));
        TestEnv.waitFor("routes-only sync", () -> mServer.received("driver/2.1/routes").size() == routeCalls + 1
                && !RouteJobsTest.prefs().isRouteSyncing());
        // The routes-only sync left the planted scan in place.
        assertEquals(1, RouteJobsTest.db().getScanDao().count());

        // The refresh button runs a full sync, which removes the scan.
        RouteJobsTest.click(home.findViewById(R.id.toolbar_refresh_button));
        TestEnv.waitFor("full sync", () -> mServer.received("driver/2.1/routes").size() == routeCalls + 2
                && !RouteJobsTest.prefs().isRouteSyncing());
        assertEquals(0, RouteJobsTest.db().getScanDao().count());
    }

    @Test
    public void aFailedSyncRollsBackAndKeepsTheStoredRoutes() {
        HomeActivity home = logInToHome();
        addScan(RouteJobsTest.db());
        // The replacement server from TestEnv.startServer makes the refresh below fail.
        mServer.stop();
        mServer = TestEnv.startServer();
        RouteJobsTest.prefs().setIsRouteSyncing(false);

        RouteJobsTest.click(home.findViewById(R.id.toolbar_refresh_button));
        TestEnv.waitFor("sync end", () -> !RouteJobsTest.prefs().isRouteSyncing());

        // The stored error text must begin with the sync's failure prefix; the assertion message
        // shows the actual text when it does not.
        String error = RouteJobsTest.prefs().getRouteSyncError();
        assertTrue(error, error.startsWith("Route sync failed with error"));
        DaoSession db = RouteJobsTest.db();
        // Rolled back: the two routes, ten failure reasons and the planted scan from before the
        // failed sync all remain.
        assertEquals(2, db.getRouteDao().count());
        assertEquals(10, db.getFailureReasonDao().count());
        assertEquals(1, db.getScanDao().count());
        String failed = home.getString(R.string.routes_update_failed_message);
        TestEnv.waitFor("failure dialog", () -> RouteJobsTest.shownDialogWith(failed));
    }

    @Test
    public void aRefusedFailureReasonsDownloadShowsTheServersMessage() {
        HomeActivity home = logInToHome();
        // The first sync must end before the server is replaced, so that only the refresh meets
        // the refusing server.
        TestEnv.waitFor("first sync end", () -> !RouteJobsTest.prefs().isRouteSyncing());
        // The server restarts on its address and has forgotten the session: it refuses each call.
        int port = mServer.getPort();
        mServer.stop();
        mServer = DriverApiServer.start(port);

        RouteJobsTest.click(home.findViewById(R.id.toolbar_refresh_button));
        // The wait needs the failure-reasons call to have been received as well as the syncing
        // flag cleared, so it cannot end before the refresh has reached that call.
        TestEnv.waitFor("sync end", () -> !mServer.received("driver/1.0/failure-reasons").isEmpty()
                && !RouteJobsTest.prefs().isRouteSyncing());

        // The stored error is the server's status code and message, and that message is what the
        // dialog shows; both stored routes are kept.
        assertEquals("(401) Unauthorized", RouteJobsTest.prefs().getRouteSyncError());
        TestEnv.waitFor("server's message", () -> RouteJobsTest.shownDialogWith("Unauthorized"));
        assertEquals(2, RouteJobsTest.db().getRouteDao().count());
    }
}
