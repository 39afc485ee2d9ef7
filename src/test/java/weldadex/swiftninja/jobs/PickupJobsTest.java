/*
 * Robolectric tests of the pickup flow at waypoint 90003 on route 5001, from the stop's Proceed
 * through scanning, parcel management, the recipient and a signed receipt. Each test starts from
 * proceedFromStop and walks the screens by opening the intent the previous screen started. It then
 * checks the Pod stored in the database and the requests the test server recorded. The static
 * helpers podOf, assertPickupSplash, popups and scan are also called from PickupPaymentJobsTest.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.PodDao;
import weldadex.swiftninja.models.Scan;
import weldadex.swiftninja.mvvm.enums.SplashViewType;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;
import weldadex.swiftninja.mvvm.utils.Constants;
import weldadex.swiftninja.views.activities.ReceiptActivity;
import weldadex.swiftninja.views.activities.RecipientDetailsActivity;
import weldadex.swiftninja.views.activities.PickupManagementActivity;
import weldadex.swiftninja.views.activities.PickupScanActivity;

/** Section F: pickups, from the stop's details screen as the waypoint list opens it (route 5001). */
public class PickupJobsTest extends PickupJobsBase {
    /** Picks the seller, signs the receipt and submits; returns the receipt screen. */
    ReceiptActivity signForPickup(RecipientDetailsActivity recipient) {
        // The recipient tap starts the receipt screen, and openNext opens it from the intent the
        // recipient screen started.
        TestEnv.tap(recipient.findViewById(R.id.selection_recipient));
        ReceiptActivity receipt = openNext(recipient, ReceiptActivity.class);
        DeliveryJobsBase.sign(receipt);
        // Granted only now: with the permissions the location service starts itself again and
        // again under TestEnv.runServices, which builds a new service for every start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // Submit comes last, after the signature and the permission grant; callers read the splash
        // intent from the returned receipt screen.
        TestEnv.tap(receipt.findViewById(R.id.button_submit));
        return receipt;
    }

    /**
     * Each call opens a new DAO session. greenDAO's unique() gives null when the waypoint has no
     * POD and throws when more than one row matches.
     */
    static Pod podOf(long waypointId) {
        return NVDriverApplication.getDaoMaster().newSession().getPodDao().queryBuilder()
                .where(PodDao.Properties.WaypointId.eq(waypointId)).unique();
    }

    static void assertPickupSplash(Activity last) {
        // A completed pickup must lead to SplashActivity, and both the class and the
        // PICKUP_SUCCESS view type are checked.
        Intent splash = next(last);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(SplashViewType.PICKUP_SUCCESS, splash.getSerializableExtra(Constants.SPLASH_VIEW_TYPE));
    }

    /** The message pop-ups the screen showed with the given text. */
    static long popups(Activity screen, String message) {
        // Counts the dialogs Robolectric recorded as shown whose base context is this very screen
        // and that have the message view holding exactly this text. The identity check leaves out
        // other screens' dialogs, and the null check skips dialogs without a message view.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> ((ContextWrapper) dialog.getContext()).getBaseContext() == screen
                && dialog.findViewById(R.id.text_view_message) != null
                && message.equals(((TextView) dialog.findViewById(R.id.text_view_message)).getText().toString())).count();
    }

    /** The hardware scanner types the code into the scan field and ends it with Enter. */
    static void scan(Activity activity, String code) {
        EditText input = activity.findViewById(R.id.edit_scan_barcode);
        input.setText(code);
        // Only the Enter key-up is sent; that event is what submits the typed code.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        View loading = activity.findViewById(R.id.layout_overlay_progress_bar);
        // Waiting for the progress overlay to hide lets the next scan and the assertions see this
        // scan's result. If the overlay never becomes visible, the wait ends at once.
        TestEnv.waitFor("scan " + code + " handled", () -> loading.getVisibility() != View.VISIBLE);
    }

    static boolean showing(AppCompatActivity activity, String tag) {
        // A dialog fragment counts as showing while the fragment manager still holds it under its
        // tag.
        return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    static List<String> scans(int waypointId) {
        List<String> result = new ArrayList<>();
        // Loads every stored scan and keeps only this waypoint's, each as "code:status" in load
        // order, so a test can compare them with a list literal.
        for (Scan scan : NVDriverApplication.getDaoMaster().newSession().getScanDao().loadAll()) {
            if (scan.getWaypointId() == waypointId) {
                result.add(scan.getScan() + ":" + scan.getScanStatus());
            }
        }
        return result;
    }

    @Test
    public void f1ScanParcelsAtAPickupChecksUnknownIdsWithTheServer() {
        // At this stop Proceed must lead to the scan screen, and the test then opens that exact
        // intent.
        Intent next = proceedFromStop(90003);
        assertEquals(PickupScanActivity.class.getName(), next.getComponent().getClassName());
        PickupScanActivity screen = open(PickupScanActivity.class, next);

        scan(screen, "NVSGPU00003");
        scan(screen, "NVSGRSV0004");
        // The first code needs no order lookup, while the second is looked up on the server
        // exactly once.
        assertTrue(mServer.received("driver/1.0/order/NVSGPU00003").isEmpty());
        assertEquals(1, mServer.received("driver/1.0/order/NVSGRSV0004").size());
        // Each of the next three scans must leave its own dialog showing: rejected, API error and
        // duplicate.
        scan(screen, "NVSGDEL0001");
        assertTrue(showing(screen, "RejectedTrackingIdDialog"));
        scan(screen, "NVSGNONE999");
        assertTrue(showing(screen, "GeneralApiErrorDialog"));
        scan(screen, "NVSGPU00003");
        assertTrue(showing(screen, "DuplicateTrackingIdDialog"));
        // Only the two accepted codes are stored; the rejected, failing and repeated scans add no
        // row.
        assertEquals(List.of("NVSGPU00003:VALID", "NVSGRSV0004:NON_VALID"), scans(90003));

        TestEnv.tap(screen.findViewById(R.id.toolbar_button_proceed_extending_activity));
        assertEquals(PickupManagementActivity.class.getName(), next(screen).getComponent().getClassName());
        // Both accepted codes are passed on as scanned parcels, and one of them is also listed as
        // scanned without an order.
        assertEquals(2, NVDriverApplication.getScannedParcels().size());
        assertEquals(1, NVDriverApplication.getParcelsScannedWithoutOrders().size());
    }

    @Test
    public void f2CompleteAPickupWithASignatureUploadsItsPod() {
        PickupScanActivity screen = open(PickupScanActivity.class, proceedFromStop(90003));
        // The location is given before the POD is made, so the POD latitude below reads 1.333.
        DeliveryJobsBase.giveLocation(1.333, 103.927);
        scan(screen, "NVSGPU00003");
        TestEnv.tap(screen.findViewById(R.id.toolbar_button_proceed_extending_activity));
        PickupManagementActivity management = openNext(screen, PickupManagementActivity.class);
        // A message pushed while the screen is up pops up once.
        BackgroundJobsTest.push("task", "SHOW_INBOX", "message_receipt", "{\"message_id\":778,\"message\":\"Come to hub\",\"subject\":\"Hub\",\"sender_name\":\"Ops\",\"sent_time\":1000}");
        TestEnv.waitFor("message popup", () -> popups(management, "Come to hub") > 0);
        // After the wait, exactly one matching pop-up must exist, so the pushed message was not
        // shown twice.
        assertEquals(1, popups(management, "Come to hub"));
        TestEnv.tap(management.findViewById(R.id.toolbar_button_proceed_extending_activity));

        ReceiptActivity receipt = signForPickup(openNext(management, RecipientDetailsActivity.class));
        // The POD for the waypoint holds the signature and one SUCCESS job at the given latitude.
        Pod pod = podOf(90003);
        assertNotNull(pod.getSignatureImage());
        assertEquals(1, pod.getJobs().size());
        assertEquals("SUCCESS", pod.getJobs().get(0).getAction());
        assertEquals(1.333, pod.getLatitude(), 0.0001);
        assertPickupSplash(receipt);
        // The upload runs in the background, so the test waits until the POD path has a recorded
        // request before reading its first job.
        TestEnv.waitFor("POD upload", () -> !mServer.received("driver/2.2/routes/5001/waypoints/90003/pods").isEmpty());
        JsonObject job = mServer.received("driver/2.2/routes/5001/waypoints/90003/pods").get(0).body
                .getAsJsonObject().getAsJsonArray("jobs").get(0).getAsJsonObject();
        // The first uploaded job carries job ID 70002 and the SUCCESS action.
        assertEquals(70002, job.get("id").getAsLong());
        assertEquals("SUCCESS", job.get("action").getAsString());
    }
}
