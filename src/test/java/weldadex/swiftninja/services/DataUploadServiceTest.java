/*
 * Drives DataUploadService end to end against mServer: each test logs in to the home screen, syncs
 * stops, writes POD or photo rows to the local database, launches an upload, and then checks what
 * the server received and what is left in the database. Uploads run asynchronously, so every check
 * after a launch polls with TestEnv.waitFor instead of asserting at once. The helpers share the
 * POD table with the tests: refusedPod writes the single POD row and storedPod reads it back,
 * which assumes the table never holds more than one row.
 */
package weldadex.swiftninja.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;

import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.enums.PodSyncingState;
import weldadex.swiftninja.jobs.BackgroundJobsTest;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.PhotoPod;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.views.activities.HomeActivity;

/** Retry limit, upload threshold and photo routing of DataUploadService. */
public class DataUploadServiceTest extends AppTest {

    /** Stop 90102 is on route 5002, so the stand-in refuses its POD sent for route 5001. */
    private static final String REFUSED_PODS = "driver/2.2/routes/5001/waypoints/90102/pods";

    @Test
    public void refusedPodIsRetriedUntilTheLimitThenDroppedUnsent() {
        HomeActivity home = logInToHome();
        BackgroundJobsTest.syncStops(home);
        refusedPod();
        // With a limit of 2, each of the two loop runs must add one refused request and one retry,
        // leaving the POD in SYNC_ERROR; the third launch must then delete the row.
        BackgroundJobsTest.prefs().setMaxPodRetryCount(2);

        for (int run = 1; run <= 2; run++) {
            home.launchDataUploadService(5001, 90102);
            // An effectively final copy of run, because the lambda below cannot capture the
            // changing loop variable.
            final int sent = run;
            TestEnv.waitFor("attempt " + run, () -> mServer.received(REFUSED_PODS).size() == sent);
            // The null check comes first so getRetryCount is never called while no row exists.
            TestEnv.waitFor("retry counted", () -> storedPod() != null && storedPod().getRetryCount() == sent);
            assertEquals(PodSyncingState.SYNC_ERROR, storedPod().getPodSyncingState());
        }

        home.launchDataUploadService(5001, 90102);
        TestEnv.waitFor("pod dropped", () -> storedPod() == null);
        // Still 2: the dropped POD was deleted without a third request.
        assertEquals(2, mServer.received(REFUSED_PODS).size());
    }

    @Test
    public void periodicRunWaitsForTheThresholdWhileANewPodGoesAtOnce() {
        HomeActivity home = logInToHome();
        BackgroundJobsTest.syncStops(home);
        refusedPod();

        // The first periodic trigger sends the pending POD once; a second trigger right after must
        // not send it again, so the count stays at 1 once TestEnv.runServices has drained the
        // started services.
        BackgroundJobsTest.runUploadTrigger();
        TestEnv.waitFor("first periodic upload", () -> mServer.received(REFUSED_PODS).size() == 1);
        BackgroundJobsTest.runUploadTrigger();
        TestEnv.runServices();
        assertEquals(1, mServer.received(REFUSED_PODS).size());

        // A direct launch for the stop is not held back in the same way and sends the POD a second
        // time.
        home.launchDataUploadService(5001, 90102);
        TestEnv.waitFor("new pod upload", () -> mServer.received(REFUSED_PODS).size() == 2);
    }

    @Test
    public void orderPhotoGoesToTheParcelCallAndAMissingFileIsDroppedUnsent() throws Exception {
        HomeActivity home = logInToHome();
        BackgroundJobsTest.syncStops(home);
        // Delivers every parcel at stop 90002, then stores two photo rows for it: one tied to
        // parcel 880 and one with no parcel.
        Pod pod = BackgroundJobsTest.deliverAllParcels(90002L);
        BackgroundJobsTest.storePhotoPod(pod, 90002L, 880L);
        BackgroundJobsTest.storePhotoPod(pod, 90002L, null);
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        // The second row that loadAll returns is pointed at a file that does not exist.
        PhotoPod missing = session.getPhotoPodDao().loadAll().get(1);
        missing.setPath("/nonexistent/photo.jpg");
        session.getPhotoPodDao().update(missing);

        home.launchDataUploadService(5001, 90002);
        // A zero row count means each photo row was handled; the asserts then require exactly one
        // call for parcel 880 and none on the stop's photo endpoint.
        TestEnv.waitFor("photos handled", () -> session.getPhotoPodDao().count() == 0);
        assertEquals(1, mServer.received("driver/2.1/routes/5001/waypoints/90002/jobs/70001/parcels/880").size());
        assertEquals(0, mServer.received("driver/1.0/routes/5001/waypoints/90002/photo").size());
    }

    /** Stop 90008 has delivery 70007 and pickup 70008; a POD that marks only 70007 leaves 70008 without an action. */
    @Test
    public void podCancelledForAJobWithoutAnActionIsNotUploaded() {
        HomeActivity home = logInToHome();
        BackgroundJobsTest.syncStops(home);
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        // Builds the POD for stop 90008 through PayloadUtil with a job map that marks only job
        // 70007 true, so pickup 70008 has no action.
        PayloadUtil.constructPodBody(RouteServiceTest.waypoint(session, 90008), "Wong", null, null, "Self", null,
                0, 1, 1.35, 103.935, Collections.singletonMap(70007L, true), null, null, null, 0, null, null, 5001, null);

        home.launchDataUploadService(5001, 90008);
        TestEnv.waitFor("pod cancelled", () -> storedPod() == null);
        assertEquals(0, mServer.received("driver/2.2/routes/5001/waypoints/90008/pods").size());
    }

    private static void refusedPod() {
        Pod pod = BackgroundJobsTest.deliverAllParcels(90102L);
        // Moves the POD to route 5001 so the upload targets the path in REFUSED_PODS; the update
        // writes the change back to the database.
        pod.setRouteId(5001);
        NVDriverApplication.getDaoMaster().newSession().getPodDao().update(pod);
    }

    private static Pod storedPod() {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        // Returns null when no POD row exists, which is how the tests detect a dropped or
        // cancelled POD.
        return session.getPodDao().queryBuilder().unique();
    }
}
