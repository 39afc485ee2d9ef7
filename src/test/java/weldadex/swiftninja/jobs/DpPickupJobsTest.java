/*
 * Tests pickups at distribution points (DPs) on partner3's route 5161: stops 91611 and 91613 are
 * scanned, and stop 91612 uses retrieve-and-stamp. proceedFromStop logs in, waits for the route
 * sync and a GPS fix, opens the stop and presses Proceed. scanAtTheNinjaPoint confirms the DP
 * job's QR and scans parcels, and continueToDpPickup moves from the pickup screen to the
 * code-entry screen. Child screens that return results are opened with the intent their caller
 * started, and returnResult delivers the result by unwinding the inherited mOpened list of
 * activity controllers back to the caller. The uploaded POD is read from what mServer recorded,
 * through awaitPod and TestEnv.podJob, and checked parcel by parcel with item.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity;
import weldadex.swiftninja.views.activities.FailureReasonPickupActivity;
import weldadex.swiftninja.views.activities.PickupManagementActivity;
import weldadex.swiftninja.views.activities.PickupScanActivity;
import weldadex.swiftninja.views.activities.RetrieveAndStampParcelActivity;
import weldadex.swiftninja.views.activities.RetrieveParcelActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

/** G3 and G4: pickups at a Ninja Point (stop 91611) and a Ninja Box (stop 91612) of partner3's route 5161. */
public class DpPickupJobsTest extends PickupJobsBase {
    /**
     * Stops 91611, 91612 and 91613 all belong to this route, and awaitPod is keyed on it.
     */
    private static final int ROUTE = 5161;

    // ---- G3

    @Test
    public void g3PartlyScannedPickUpAtANinjaPointFailsTheRestWithAReasonAndSendsThePod() {
        // Only one of the point's two parcels is scanned, so the other still needs a reason before
        // the pickup can continue.
        PickupManagementActivity management = scanAtTheNinjaPoint("NVSGDPP1611");
        // The parcel left unscanned needs a failure reason before Continue.
        assertFalse(management.findViewById(R.id.toolbar_button_proceed_extending_activity).isEnabled());
        TestEnv.tap(management.findViewById(R.id.layout_panel_expected_parcel));
        RecyclerView expected = management.findViewById(R.id.list_parcels_expected_parcel);
        // RecyclerView binds rows only on layout, so the first row's holder is null until the
        // panel has been laid out.
        TestEnv.waitFor("expected parcel rows", () -> expected.findViewHolderForAdapterPosition(0) != null);
        // Tapping the unscanned row starts the reason screen for it.
        TestEnv.tap(expected.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_parcel_expected));
        Intent reasonsIntent = TestEnv.nextScreen(management);
        FailureReasonPickupActivity reasons = open(FailureReasonPickupActivity.class, reasonsIntent);
        TestEnv.tapReason(reasons.findViewById(R.id.list_view_failure_reasons), "Parcel not found at the point");
        // The reason screen was started by the pickup screen, so that is where its result must
        // arrive.
        returnResult(management, reasonsIntent, reasons);

        // One tracking id was scanned, and the DP screen must receive exactly that one.
        DistributionPointPickupActivity dp = continueToDpPickup(management, 1);
        ((EditText) dp.findViewById(R.id.edit_text_verification_code)).setText("6116");
        TestEnv.grantPermissions();
        TestEnv.tap(dp.findViewById(R.id.button_action_complete_pickup));

        // awaitPod waits for the POD of stop 91611, and podJob picks job 71611 out of it.
        JsonObject job = TestEnv.podJob(awaitPod(ROUTE, 91611), 71611);
        assertEquals("SUCCESS", job.get("action").getAsString());
        // The scanned parcel succeeds and the unscanned one fails with reason id 10, the id of the
        // same reason text checked at the box stop.
        assertEquals("SUCCESS", item(job, "NVSGDPP1611").get("action").getAsString());
        assertEquals("FAIL", item(job, "NVSGDPP1612").get("action").getAsString());
        assertEquals(10, item(job, "NVSGDPP1612").get("failure_reason_id").getAsInt());
        Intent list = TestEnv.nextScreen(dp);
        assertEquals(WaypointActivity.class.getName(), list.getComponent().getClassName());
        // The waypoint list receives the updated stop's id as a String, not an int.
        assertEquals("91611", list.getStringExtra("jobUpdatedWaypointId"));
    }

    @Test
    public void g3WrongCodeIsFlaggedThenTheDpJobQrCompletesThePickup() {
        // With both parcels scanned no failure reason is needed, and two ids are handed on.
        DistributionPointPickupActivity dp = continueToDpPickup(scanAtTheNinjaPoint("NVSGDPP1611", "NVSGDPP1612"), 2);
        ((EditText) dp.findViewById(R.id.edit_text_verification_code)).setText("0000");
        TestEnv.grantPermissions();
        TestEnv.tap(dp.findViewById(R.id.button_action_complete_pickup));
        TestEnv.waitFor("idle", () -> true);
        // A wrong code shows the flag and posts nothing to the route's endpoint.
        assertEquals(View.VISIBLE, dp.findViewById(R.id.text_wrong_verification_code).getVisibility());
        assertTrue(mServer.received("driver/2.2/routes/5161").isEmpty());

        // The camera's decode of the point's QR code (no camera frames here): another job id is refused.
        dp.handleDecode("{\"J\":\"999\"}");
        TestEnv.waitFor("idle", () -> true);
        assertTrue(mServer.received("driver/2.2/routes/5161").isEmpty());
        // 816 is the DP job id the pickup screen was opened with, so this payload completes the
        // pickup and uploads the POD.
        dp.handleDecode("{\"J\":\"816\"}");
        assertEquals("SUCCESS", TestEnv.podJob(awaitPod(ROUTE, 91611), 71611).get("action").getAsString());
        assertEquals(WaypointActivity.class.getName(), TestEnv.nextScreen(dp).getComponent().getClassName());
    }

    @Test
    public void g3WithASecondDpJobAtThePointTheCodeClosesTheFirstAndScanningGoesOnWithTheNext() {
        // Stop 91613 holds parcels of DP jobs 818 and 819.
        PickupScanActivity scan = open(PickupScanActivity.class, proceedFromStop(91613));
        // The code shown belongs to the first DP job, 818; the next scan screen shows the second
        // job's code.
        assertTrue(((TextView) scan.findViewById(R.id.text_view_otp)).getText().toString().contains("1818"));
        TestEnv.tap(scan.findViewById(R.id.button_qr_complete));
        scanWithScanner(scan, "NVSGDPP1615");
        TestEnv.tap(scan.findViewById(R.id.toolbar_button_proceed_extending_activity));
        Intent managementIntent = TestEnv.nextScreen(scan);
        // Unlike the single-job stop, the DP job here is reported as not completed; the default of
        // true makes a missing extra fail.
        assertEquals(818L, managementIntent.getLongExtra("dpJobId", 0));
        assertEquals(false, managementIntent.getBooleanExtra("dpJobCompleted", true));
        PickupManagementActivity management = open(PickupManagementActivity.class, managementIntent);
        TestEnv.tap(management.findViewById(R.id.toolbar_button_proceed_extending_activity));
        DistributionPointPickupActivity dp = open(DistributionPointPickupActivity.class, TestEnv.nextScreen(management));
        ((EditText) dp.findViewById(R.id.edit_text_verification_code)).setText("8118");
        TestEnv.grantPermissions();
        TestEnv.tap(dp.findViewById(R.id.button_action_complete_pickup));

        // With job 819 still open, the code entry returns to scanning instead of going to the
        // waypoint list.
        Intent again = TestEnv.nextScreen(dp);
        assertEquals(PickupScanActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("PICKUP_DP_SCAN", again.getStringExtra("scanType"));
        // Withdrawn again: with them the new screen binds the location service, to which
        // Robolectric hands no binder.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // The second scan screen is opened with the intent the DP screen started, so it carries on
        // with the next job.
        PickupScanActivity nextScan = open(PickupScanActivity.class, again);
        assertTrue(((TextView) nextScan.findViewById(R.id.text_view_otp)).getText().toString().contains("1919"));
        TestEnv.waitFor("idle", () -> true);
        // No POD is posted while a DP job at the stop remains open.
        assertTrue(mServer.received("driver/2.2/routes/5161").isEmpty());
    }

    /** Proceed at the Ninja Point, confirm its QR, scan the parcels, continue: the pickup screen. */
    private PickupManagementActivity scanAtTheNinjaPoint(String... trackingIds) {
        // The point's stop leads from Proceed to the scan screen in DP scan mode.
        Intent next = proceedFromStop(91611);
        assertEquals(PickupScanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PICKUP_DP_SCAN", next.getStringExtra("scanType"));
        PickupScanActivity scan = open(PickupScanActivity.class, next);
        // DP job 816 from the route sync: its QR code and the code to open the point
        assertEquals(View.VISIBLE, scan.findViewById(R.id.relative_layout_qr_container).getVisibility());
        // The scan screen shows the point's opening code next to the QR code of DP job 816.
        assertTrue(((TextView) scan.findViewById(R.id.text_view_otp)).getText().toString().contains("1616"));
        TestEnv.tap(scan.findViewById(R.id.button_qr_complete));
        for (String trackingId : trackingIds) {
            // Each tracking id is entered the way a hardware scanner would, one after another.
            scanWithScanner(scan, trackingId);
        }
        TestEnv.tap(scan.findViewById(R.id.toolbar_button_proceed_extending_activity));

        Intent managementIntent = TestEnv.nextScreen(scan);
        assertEquals(PickupManagementActivity.class.getName(), managementIntent.getComponent().getClassName());
        // The default of false means only an explicit true from the scan screen passes.
        assertEquals(816L, managementIntent.getLongExtra("dpJobId", 0));
        assertTrue(managementIntent.getBooleanExtra("dpJobCompleted", false));
        return open(PickupManagementActivity.class, managementIntent);
    }

    /** Continue on the pickup screen: the DP pickup screen with the scanned parcels. */
    private DistributionPointPickupActivity continueToDpPickup(PickupManagementActivity management, int scanned) {
        TestEnv.tap(management.findViewById(R.id.toolbar_button_proceed_extending_activity));
        Intent dpIntent = TestEnv.nextScreen(management);
        assertEquals(DistributionPointPickupActivity.class.getName(), dpIntent.getComponent().getClassName());
        // The scanned count handed on must equal the number of tracking ids scanned.
        assertEquals(scanned, dpIntent.getStringArrayListExtra("scannedTrackingIds").size());
        return open(DistributionPointPickupActivity.class, dpIntent);
    }

    // ---- G4

    @Test
    public void g4NinjaBoxPickupStampsOneParcelAndFailsTheOtherWithAReason() {
        // The box stop skips the scan screen and opens the pickup screen directly, still in DP
        // scan mode.
        Intent next = proceedFromStop(91612);
        assertEquals(PickupManagementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PICKUP_DP_SCAN", next.getStringExtra("scanType"));
        PickupManagementActivity management = open(PickupManagementActivity.class, next);
        // Both card types are shown because the box holds one parcel to retrieve and one to
        // retrieve and stamp.
        assertEquals(View.VISIBLE, management.findViewById(R.id.card_view_to_retrieve).getVisibility());
        assertEquals(View.VISIBLE, management.findViewById(R.id.card_view_to_retrieve_and_stamp).getVisibility());

        // The retrieve row's click, as its adapter reports it
        management.onToRetrieveItemClick(parcel("NVSGBOX1613"));
        Intent retrieveIntent = TestEnv.nextScreen(management);
        RetrieveParcelActivity retrieve = open(RetrieveParcelActivity.class, retrieveIntent);
        // The retrieve screen shows the box's code; Show code switches it from the QR image to
        // text.
        assertEquals("5613", ((TextView) retrieve.findViewById(R.id.text_code_text)).getText().toString());
        TestEnv.tap(retrieve.findViewById(R.id.button_show_code_text));
        TestEnv.waitFor("idle", () -> true);
        assertEquals(View.VISIBLE, retrieve.findViewById(R.id.text_code_text).getVisibility());
        assertEquals(View.GONE, retrieve.findViewById(R.id.image_qr_code).getVisibility());
        // Not in the box: Fail hands the reason's result on to the pickup screen.
        TestEnv.tap(retrieve.findViewById(R.id.toolbar_button_proceed_extending_activity));
        FailureReasonPickupActivity reasons = open(FailureReasonPickupActivity.class, TestEnv.nextScreen(retrieve));
        TestEnv.tapReason(reasons.findViewById(R.id.list_view_failure_reasons), "Parcel not found at the point");
        // retrieveIntent is the request the pickup screen made, so the reason's result is matched
        // to it. The retrieve screen, which only forwarded that result, is dropped from mOpened.
        returnResult(management, retrieveIntent, reasons);

        management.onToRetrieveAndStampItemClick(parcel("NVSGBOX1614"));
        Intent stampIntent = TestEnv.nextScreen(management);
        RetrieveAndStampParcelActivity stamp = open(RetrieveAndStampParcelActivity.class, stampIntent);
        TestEnv.tap(stamp.findViewById(R.id.linear_layout_next_stepper));
        TestEnv.waitFor("stamp step", () -> true);
        EditText stampInput = stamp.findViewById(R.id.edit_scan_barcode);
        // The stamp is typed in lower case, and the POD carries it as "NVSTAMP1614", so it is
        // upper-cased before being stored.
        stampInput.setText("nvstamp1614");
        stampInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        TestEnv.tap(stamp.findViewById(R.id.linear_layout_next_stepper));
        returnResult(management, stampIntent, stamp);

        // A fresh fix is given before the final Continue, which builds the POD.
        DeliveryJobsBase.giveLocation(1.3241, 103.9301);
        TestEnv.grantPermissions();
        TestEnv.tap(management.findViewById(R.id.toolbar_button_proceed_extending_activity));
        JsonObject job = TestEnv.podJob(awaitPod(ROUTE, 91612), 71612);
        // Both box parcels appear in the POD: one failed and one stamped.
        assertEquals(2, job.getAsJsonArray("physical_items").size());
        assertEquals(10, item(job, "NVSGBOX1613").get("failure_reason_id").getAsInt());
        assertEquals("SUCCESS", item(job, "NVSGBOX1614").get("action").getAsString());
        assertEquals("NVSTAMP1614", item(job, "NVSGBOX1614").get("stamp_id").getAsString());
        Intent list = TestEnv.nextScreen(management);
        assertEquals(WaypointActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("91612", list.getStringExtra("jobUpdatedWaypointId"));
    }

    // ---- helpers

    /** Logs in as partner3 (the route sync stores the stops), opens the stop and presses Proceed. */
    @Override
    Intent proceedFromStop(int waypointId) {
        // Each call logs in afresh as partner3, so every test starts from Home.
        openHome(logIn("partner3", "ninja333"));
        // The stop must be in the local database before its details screen can load it.
        awaitSynced(waypointId);
        DeliveryJobsBase.giveLocation(1.3241, 103.9301);
        Intent details = new Intent().putExtra("routeId", ROUTE).putExtra("waypointId", waypointId);
        WaypointDetailsActivity activity = open(WaypointDetailsActivity.class, details);
        TestEnv.tap(activity.findViewById(R.id.button_proceed));
        // The intent returned is whatever Proceed starts, so callers assert which screen it names.
        return TestEnv.nextScreen(activity);
    }

    /**
     * The DAO query returns the single matching row, or null when the tracking id is not stored.
     */
    private static Parcel parcel(String trackingId) {
        return NVDriverApplication.getDaoMaster().newSession().getParcelDao().queryBuilder()
                .where(ParcelDao.Properties.TrackingId.eq(trackingId)).unique();
    }

    /**
     * Hands the finished child's result back to the screen that started it for a result; screens
     * between them (that forwarded the result) are gone.
     */
    private void returnResult(Activity caller, Intent request, Activity child) {
        // The child must have finished with RESULT_OK before its result is handed back.
        assertTrue(child.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(child).getResultCode());
        // Controllers above the caller are discarded from the top down. If the caller was never
        // opened, the list empties and the lookup throws.
        while (mOpened.get(mOpened.size() - 1).get() != caller) {
            mOpened.remove(mOpened.size() - 1);
        }
        // The caller comes back to the front: it starts again, takes the result, then resumes.
        ActivityController<?> controller = mOpened.get(mOpened.size() - 1);
        // The order follows Android: the caller restarts, receives the result, then resumes, so
        // its onActivityResult runs before onResume.
        controller.restart();
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, shadowOf(child).getResultIntent());
        controller.resume();
        TestEnv.waitFor("result taken", () -> true);
    }

    /** A hardware scanner types the code into the scan field and ends it with Enter. */
    private static void scanWithScanner(Activity activity, String code) {
        EditText input = activity.findViewById(R.id.edit_scan_barcode);
        input.setText(code);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        View loading = activity.findViewById(R.id.layout_overlay_progress_bar);
        // The overlay stays visible while a scan is processed, so waiting for it to hide means the
        // scan has been handled.
        TestEnv.waitFor("scan " + code + " handled", () -> loading.getVisibility() != View.VISIBLE);
    }

    private static JsonObject item(JsonObject podJob, String trackingId) {
        // The items are searched linearly by tracking id, and the first match is returned.
        for (JsonElement item : podJob.getAsJsonArray("physical_items")) {
            if (trackingId.equals(item.getAsJsonObject().get("tracking_id").getAsString())) {
                return item.getAsJsonObject();
            }
        }
        // A missing parcel fails with the whole job printed, so the message shows what was
        // uploaded.
        throw new AssertionError("no parcel " + trackingId + " in " + podJob);
    }

}
