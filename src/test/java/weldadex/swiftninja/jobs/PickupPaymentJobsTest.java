/*
 * Robolectric tests of three pickup cases: a LINE order priced by the server, cash collected
 * without a parcel, and a stop that mixes a pickup with a delivery. Each test logs in and waits
 * for the route sync to store its waypoint, then opens WaypointDetailsActivity with the waypoint
 * and route IDs. It follows each screen to the next through the intent that screen started, and
 * ends by checking the stored Pod and the body the test server received. openLinePickup and
 * createParcel are shared by the LINE tests. submitSigned grants permissions only after signing,
 * as PickupJobsTest does.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.Line;
import weldadex.swiftninja.models.LineDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.PodJob;
import weldadex.swiftninja.models.PodJobMetadataLine;
import weldadex.swiftninja.views.activities.CashToCollectActivity;
import weldadex.swiftninja.views.activities.DeliverySettingsActivity;
import weldadex.swiftninja.views.activities.HyperlocalParcelCreateActivity;
import weldadex.swiftninja.views.activities.PickupManagementActivity;
import weldadex.swiftninja.views.activities.PickupScanActivity;
import weldadex.swiftninja.views.activities.ReceiptActivity;
import weldadex.swiftninja.views.activities.RecipientDetailsActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

/** Section F, jobs F6 to F8: LINE pickup, cash without a parcel, mixed stop. */
public class PickupPaymentJobsTest extends PickupJobsBase {
    /** Logs in as the driver and waits until the route sync has stored the stop. */
    void logInAndSync(String user, String password, int waypointId) {
        // openHome runs on the logged-in result, and awaitSynced blocks until the stop is stored,
        // so the details screen below finds its waypoint.
        openHome(logIn(user, password));
        awaitSynced(waypointId);
    }

    WaypointDetailsActivity details(int waypointId, int routeId) {
        // The extras use the names waypointId and routeId, the same names the waypoint list puts
        // on the intent that opens this screen.
        return open(WaypointDetailsActivity.class,
                new Intent().putExtra("waypointId", waypointId).putExtra("routeId", routeId));
    }

    /** Picks the seller, then signs and submits the receipt; returns the receipt screen. */
    ReceiptActivity sign(RecipientDetailsActivity recipient) {
        tap(recipient.findViewById(R.id.selection_recipient));
        // The recipient tap starts the receipt screen, which is opened, signed and submitted in
        // one step.
        return submitSigned(openNext(recipient, ReceiptActivity.class));
    }

    static ReceiptActivity submitSigned(ReceiptActivity receipt) {
        DeliveryJobsBase.sign(receipt);
        // granted only now, as in PickupJobsTest (the location service would restart itself)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        tap(receipt.findViewById(R.id.button_submit));
        return receipt;
    }

    /** A driver's tap (ButterKnife takes the next click only after its post ran, which the tap idles). */
    static void tap(View view) {
        TestEnv.tap(view);
    }

    static DialogFragment dialog(AppCompatActivity activity, String tag) {
        // The cast lets null through, so the result is null while no fragment has the tag, and the
        // waits poll for that.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    JsonObject uploadedJob(String podsPath) {
        // Waits for a first request to the path, then reads the first job in that request's jobs
        // array.
        TestEnv.waitFor("POD upload", () -> !mServer.received(podsPath).isEmpty());
        return mServer.received(podsPath).get(0).body.getAsJsonObject().getAsJsonArray("jobs").get(0).getAsJsonObject();
    }

    /** Logs in, taps the stop's LINE order and opens the pickup screen it starts. */
    PickupManagementActivity openLinePickup() {
        logInAndSync("driver1", "ninja123", 90007);
        // The location is set before the stop opens, so the POD made later has it.
        DeliveryJobsBase.giveLocation(1.372, 103.949);
        WaypointDetailsActivity stop = details(90007, 5001);
        // a LINE stop is worked order by order from its list, not through Proceed
        tap(stop.findViewById(R.id.button_proceed));
        assertEquals("Pick up each LINE order from the list: tap an order to start.", ShadowToast.getTextOfLatestToast());
        ListView lines = stop.findViewById(R.id.list_view_line_pickups);
        // performItemClick with a view the adapter builds for row 0 fires the list's item listener
        // the way a tap on the first LINE order would.
        lines.performItemClick(lines.getAdapter().getView(0, null, lines), 0, 0);
        Intent intent = next(stop);
        // The started intent names the chosen order in the lineOrderId extra.
        assertEquals("LINE-0001", intent.getStringExtra("lineOrderId"));
        return open(PickupManagementActivity.class, intent);
    }

    @Test
    public void f6LinePickupIsPricedByTheServerAndItsPodCarriesTheLine() {
        PickupManagementActivity management = openLinePickup();

        // A new parcel is created first, so Proceed has a parcel to price and asks the server for
        // a quote.
        createParcel(management);
        tap(management.findViewById(R.id.toolbar_button_proceed_extending_activity));
        TestEnv.waitFor("quoted fee dialog", () -> dialog(management, "collectCash") != null);
        JsonObject quote = mServer.received("driver/1.0/final-price").get(0).body.getAsJsonObject();
        assertEquals("LINE-0001", quote.get("line_order_id").getAsString());
        // The quote request carries the order ID and the M size set in createParcel.
        assertEquals("M", quote.getAsJsonArray("parcels").get(0).getAsJsonObject().get("size").getAsString());
        // Proceeding from the fee dialog leads on to the recipient screen.
        tap(dialog(management, "collectCash").getDialog().findViewById(R.id.text_action_proceed));

        ReceiptActivity receipt = sign(openNext(management, RecipientDetailsActivity.class));
        PodJob podJob = PickupJobsTest.podOf(90007).getJobs().get(0);
        assertEquals("SUCCESS", podJob.getAction());
        PodJobMetadataLine line = podJob.getMetadata().getLines().get(0);
        assertEquals("LINE-0001", line.getLineOrderId());
        // The total fee equals the 6.0 parcel cost that createParcel set.
        assertEquals(6.0, line.getTotalFee(), 0.001);
        // the stand-in prices an M parcel at 7.00
        assertEquals(7.0, line.getDiscountedFee(), 0.001);
        PickupJobsTest.assertPickupSplash(receipt);
        JsonObject sent = uploadedJob("driver/2.2/routes/5001/waypoints/90007/pods")
                .getAsJsonObject("metadata").getAsJsonArray("lines").get(0).getAsJsonObject();
        assertEquals("LINE-0001", sent.get("line_order_id").getAsString());
        // The uploaded line also carries the order's confirmation code and the server's discounted
        // fee.
        assertEquals("1111", sent.get("confirmation_code").getAsString());
        assertEquals(7.0, sent.get("discounted_fee").getAsDouble(), 0.001);
    }

    /** F3 makes a parcel for the LINE order; its screen's result is handed back as it returns it. */
    void createParcel(PickupManagementActivity management) {
        tap(management.findViewById(R.id.layout_button_create_parcel));
        // The create screen is never run; the test only checks the intent the screen started for
        // it.
        Intent create = next(management);
        assertEquals(HyperlocalParcelCreateActivity.class.getName(), create.getComponent().getClassName());
        // This Parcel is what the create screen would return: a normal M parcel of 2.0 weight
        // costing 6.0.
        Parcel order = new Parcel();
        order.setType("NORMAL");
        order.setStampId("NVSTAMP0007");
        order.setParcelSize("M");
        order.setParcelWeight(2.0);
        order.setParcelCost(6.0);
        order.setToProvince("Central");
        // receiveResult delivers RESULT_OK with the parcel in the newOrder extra to the management
        // screen; create must be the intent that screen started.
        shadowOf(management).receiveResult(create, Activity.RESULT_OK, new Intent().putExtra("newOrder", order));
    }

    @Test
    public void aLinePriceTheServerFailsShowsTheServersDescription() throws Exception {
        // Without its size prices the stand-in fails the price request with a 500.
        mServer = RouteJobsTest.serveEditedData(mServer, data -> data.getAsJsonObject("pricing").remove("size_prices"));
        PickupManagementActivity management = openLinePickup();
        createParcel(management);
        tap(management.findViewById(R.id.toolbar_button_proceed_extending_activity));
        // The test passes once an alert dialog's message holds the exception name from the
        // server's error description.
        TestEnv.waitFor("the server's description", () -> RouteJobsTest.shownDialogWith("NullPointerException"));
    }

    @Test
    public void linePickupWithoutNewParcelsAsksNoPriceAndScanMoreIsClosed() {
        PickupManagementActivity management = openLinePickup();
        // Scan More is closed for a LINE order: it only shows a toast.
        tap(management.findViewById(R.id.layout_button_scan_more_parcel));
        assertEquals("Parcels of a LINE order are not scanned: create them here instead.",
                ShadowToast.getTextOfLatestToast());
        Intent started;
        // Every intent the screen started is drained, and none may name a component, so the tap
        // opened no screen.
        while ((started = shadowOf(management).getNextStartedActivity()) != null) {
            assertNull(started.getComponent()); // only the system's permission requests
        }

        tap(management.findViewById(R.id.toolbar_button_proceed_extending_activity));
        TestEnv.waitFor("fee dialog", () -> dialog(management, "collectCash") != null);
        // With no new parcel there is nothing to price, so no final-price request is sent.
        assertTrue(mServer.received("driver/1.0/final-price").isEmpty());
        Line line = NVDriverApplication.getDaoMaster().newSession().getLineDao().queryBuilder()
                .where(LineDao.Properties.LineOrderId.eq("LINE-0001")).unique();
        // The line's fees stay zero when no parcel was priced.
        assertEquals(0.0, line.getTotalFee(), 0.0);
        assertEquals(0.0, line.getDiscountedFee(), 0.0);
    }

    @Test
    public void lineOrdersOfAFailedReservationDoNotOpen() {
        logInAndSync("driver1", "ninja123", 90007);
        // the reservation failed earlier on this device
        JobDao jobs = NVDriverApplication.getDaoMaster().newSession().getJobDao();
        // Job 70006 is marked FAIL in the local database before the stop opens, so the screen
        // reads that state.
        Job reservation = jobs.queryBuilder().where(JobDao.Properties.Id.eq(70006L)).unique();
        reservation.setStatus("FAIL");
        jobs.update(reservation);
        WaypointDetailsActivity stop = details(90007, 5001);
        ListView lines = stop.findViewById(R.id.list_view_line_pickups);
        lines.performItemClick(lines.getAdapter().getView(0, null, lines), 0, 0);
        // Idling the main looper runs whatever the click posted, so the toast is up before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The pickup order could not be created.", ShadowToast.getTextOfLatestToast());
        Intent started;
        // Any started intent must have no component, so no LINE order screen was opened.
        while ((started = shadowOf(stop).getNextStartedActivity()) != null) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void f7CollectCashWithoutAParcelCompletesThePickup() {
        logInAndSync("collector1", "ninja141", 91411);
        DeliveryJobsBase.giveLocation(1.37, 103.84);
        WaypointDetailsActivity stop = details(91411, 5141);
        tap(stop.findViewById(R.id.button_proceed));
        CashToCollectActivity cash = openNext(stop, CashToCollectActivity.class);
        // the stop's one parcel and the total's footer
        assertEquals(2, ((RecyclerView) cash.findViewById(R.id.recycler_view_orders)).getAdapter().getItemCount());
        // Continue records the stop's parcel as successful before the recipient screen opens.
        tap(cash.findViewById(R.id.button_action_continue));
        assertEquals(1, NVDriverApplication.getSucessfulParcels().size());

        ReceiptActivity receipt = sign(openNext(cash, RecipientDetailsActivity.class));
        Pod pod = PickupJobsTest.podOf(91411);
        assertNotNull(pod.getSignatureImage());
        assertEquals("SUCCESS", pod.getJobs().get(0).getAction());
        PickupJobsTest.assertPickupSplash(receipt);
        JsonObject job = uploadedJob("driver/2.2/routes/5141/waypoints/91411/pods");
        assertEquals(71411, job.get("id").getAsLong());
        assertEquals("SUCCESS", job.get("action").getAsString());
        // The whole job's JSON is the failure message, and it must hold the tracking ID
        // NVSGCSH1411.
        assertTrue(job.toString(), job.toString().contains("NVSGCSH1411"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void f8MixedStopCarriesThePickupIntoTheDelivery() {
        logInAndSync("collector1", "ninja141", 91412);
        DeliveryJobsBase.giveLocation(1.37, 103.84);
        WaypointDetailsActivity stop = details(91412, 5141);
        tap(stop.findViewById(R.id.button_proceed));
        PickupScanActivity scan = openNext(stop, PickupScanActivity.class);
        // PickupJobsTest.scan waits for the overlay to hide, so Proceed acts on the handled scan.
        PickupJobsTest.scan(scan, "NVSGMIX1413");
        tap(scan.findViewById(R.id.toolbar_button_proceed_extending_activity));
        PickupManagementActivity management = openNext(scan, PickupManagementActivity.class);

        tap(management.findViewById(R.id.toolbar_button_proceed_extending_activity));
        Intent intent = next(management);
        assertEquals(DeliverySettingsActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is read back as a Map; the unchecked cast is what the method's annotation
        // covers.
        Map<Long, Boolean> results = (Map<Long, Boolean>) intent.getSerializableExtra("deliverySettingsMap");
        // The settings map holds exactly one entry, job 71413 set to true.
        assertEquals(Map.of(71413L, true), results);

        // on as a delivery (C1)
        DeliverySettingsActivity settings = open(DeliverySettingsActivity.class, intent);
        // Mass success is picked on the delivery settings screen, as in the delivery flow.
        tap(settings.findViewById(R.id.selection_success_mass_delivery));
        tap(settings.findViewById(R.id.button_proceed));
        RecipientDetailsActivity recipient = openNext(settings, RecipientDetailsActivity.class);
        tap(recipient.findViewById(R.id.selection_recipient));
        // Choosing the recipient shows the codReminder dialog, and it must be present before its
        // button is tapped.
        DialogFragment reminder = dialog(recipient, "codReminder");
        assertNotNull(reminder);
        tap(reminder.getDialog().findViewById(R.id.button_collected));
        Intent receipt = next(recipient);
        // no COP at the pickup: only the delivery's COD is collected
        assertEquals(12.0, receipt.getDoubleExtra("cod", 0), 0.001);
        submitSigned(open(ReceiptActivity.class, receipt));

        Pod pod = PickupJobsTest.podOf(91412);
        // The one POD holds both jobs of the mixed stop, and each must be SUCCESS; the job ID is
        // the failure message.
        assertEquals(2, pod.getJobs().size());
        for (PodJob job : pod.getJobs()) {
            assertEquals(job.getId() + "", "SUCCESS", job.getAction());
        }
        TestEnv.waitFor("POD upload", () -> !mServer.received("driver/2.2/routes/5141/waypoints/91412/pods").isEmpty());
        // The uploaded body must hold the tracking ID scanned at the pickup.
        assertTrue(mServer.received("driver/2.2/routes/5141/waypoints/91412/pods").get(0).body.toString()
                .contains("NVSGMIX1413"));
    }
}
