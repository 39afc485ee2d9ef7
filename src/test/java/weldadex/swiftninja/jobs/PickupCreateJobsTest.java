/*
 * Robolectric tests that walk a driver through pickup screens against a stub driver API server,
 * from a stop of the route synced at login. Each test gets an opening intent from proceedFromStop
 * and then chains screens: next() reads the intent the current screen started, open() builds it
 * and stops the screen beneath, and returnResult() feeds the finished screen's result back with
 * that same intent. The checks look at requests the server recorded (such as estimated-price),
 * views on screen, parcels carried in result intents, and Scan and Parcel rows in the local
 * database. The helpers press, type and pick stand in for the driver's taps, scanner input and
 * spinner choices.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.DriverApiServer;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.models.Scan;
import weldadex.swiftninja.views.activities.HyperlocalParcelCreateActivity;
import weldadex.swiftninja.views.activities.OdpParcelProcessingActivity;
import weldadex.swiftninja.views.activities.PickupAttachStampActivity;
import weldadex.swiftninja.views.activities.PickupManagementActivity;
import weldadex.swiftninja.views.activities.PickupScanActivity;

/** Section F, jobs F3-F5: parcels created, re-weighed or stamped at a pickup (route 5001). */
public class PickupCreateJobsTest extends PickupJobsBase {
    /**
     * Taps the view as a driver does; the tap idles the main looper, as ButterKnife ignores clicks
     * until the runnable it posts after a click has run.
     */
    static void press(Activity activity, int id) {
        TestEnv.tap(activity.findViewById(id));
    }

    /** Types the code into the step's scan field and ends it with Enter, as the hardware scanner does. */
    static void type(Activity activity, String code) {
        EditText input = activity.findViewById(R.id.edit_scan_barcode);
        input.setText(code);
        // Only a key-up for Enter is sent, with no key-down. The tests show the scan fields store
        // the code uppercased, so typing "nvstamp0001" yields "NVSTAMP0001".
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Hands the finished screen's result back to the screen that opened it. */
    static void returnResult(Activity from, Activity to, Intent opened) {
        // The screen must already have called finish(). Reading its result earlier would return
        // whatever code and intent happened to be set at that moment.
        assertTrue(from.isFinishing());
        // Robolectric matches the result to the request made with this intent, so pass the intent
        // that next() returned for the screen "to" opened.
        shadowOf(to).receiveResult(opened, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void f4ReweighAParcelPricesTheNewSizeAndReturnsItToThePickup() {
        // Stop 90004 leads to the management screen, and that screen's add-stamp card must be
        // visible before its panel can be opened.
        PickupManagementActivity management = open(PickupManagementActivity.class, proceedFromStop(90004));
        assertEquals(View.VISIBLE, management.findViewById(R.id.card_view_add_stamp).getVisibility());
        // The add-stamp panel unfolds its list; the parcel's row opens it
        press(management, R.id.layout_panel_add_stamp);
        View parcelRow = RouteJobsTest.rowOnScreen(management.findViewById(R.id.list_parcels_add_stamp), 0);
        assertEquals("NVSGRSV0004", ((TextView) parcelRow.findViewById(R.id.text_parcel_id_add_stamp)).getText().toString());
        TestEnv.tap(parcelRow.findViewById(R.id.layout_parcel_add_stamp));
        // next() skips started intents that have no component, which are the system's permission
        // requests, and waits for the parcel screen's intent.
        Intent odpIntent = next(management);
        OdpParcelProcessingActivity odp = open(OdpParcelProcessingActivity.class, odpIntent);
        // The booked size (MEDIUM) opens selected and needs no quote.
        assertTrue(((TextView) odp.findViewById(R.id.text_view_size_selected)).getText().toString()
                .contains(odp.getString(R.string.text_view_medium_size_dimension)));
        // Keeping the booked size sends no estimated-price request, so the server has recorded
        // none so far.
        assertTrue(mServer.received("driver/1.1/estimated-price").isEmpty());

        press(odp, R.id.button_select_large);
        // Next waits for the quote the new size asked for.
        press(odp, R.id.linear_layout_next_stepper);
        // After LARGE is chosen, the first Next stays on page 0 while the quote is still pending.
        assertEquals(0, ((ViewPager) odp.findViewById(R.id.view_pager_odp)).getCurrentItem());
        TestEnv.waitFor("estimated price shown",
                () -> odp.findViewById(R.id.card_view_rezise_cost).getVisibility() == View.VISIBLE);
        List<DriverApiServer.Recorded> quotes = mServer.received("driver/1.1/estimated-price");
        // The last recorded request is taken because it is the one LARGE asked for. 70003 is the
        // stop's reservation id from the served route data.
        JsonObject request = quotes.get(quotes.size() - 1).body.getAsJsonObject();
        assertEquals(70003, request.get("reservation_id").getAsLong());
        press(odp, R.id.linear_layout_next_stepper);
        assertEquals(1, ((ViewPager) odp.findViewById(R.id.view_pager_odp)).getCurrentItem());
        // Page 1 is the stamp step, and the lowercase code typed there is stored on the parcel in
        // uppercase.
        type(odp, "nvstamp0001");
        assertEquals("NVSTAMP0001", odp.getParcel().getStampId());
        press(odp, R.id.linear_layout_next_stepper);
        assertEquals("NVSTAMP0001", ((TextView) odp.findViewById(R.id.text_stamp_id)).getText().toString());
        // This final Next ends the flow and finishes the screen, which returnResult checks before
        // handing the result back.
        press(odp, R.id.linear_layout_next_stepper);

        returnResult(odp, management, odpIntent);
        Parcel returned = shadowOf(odp).getResultIntent().getParcelableExtra("parcel");
        assertEquals("NVSGRSV0004", returned.getTrackingId());
        assertEquals("NVSTAMP0001", returned.getStampId());
        // The returned parcel counts as processed, so the count text reads "1 of …".
        assertTrue(((TextView) management.findViewById(R.id.text_parcel_processed_count)).getText().toString().startsWith("1 of"));
    }

    @Test
    public void f4InAWeightCountryABookedFractionalWeightStaysAndALoneDotKeepsTheParcelScreen() throws Exception {
        // Waypoint index 3 of the route is stop 90004. Its first job's first parcel gets a booked
        // weight of 2.7 before login syncs the route.
        mServer = RouteJobsTest.serveEditedData(mServer, data -> RouteJobsTest.waypointsOf(data, ROUTE).get(3).getAsJsonObject()
                .getAsJsonArray("jobs").get(0).getAsJsonObject().getAsJsonArray("parcels").get(0).getAsJsonObject()
                .addProperty("parcel_weight", 2.7));
        PickupManagementActivity management = open(PickupManagementActivity.class, proceedFromStop(90004));
        // The device was provisioned for a country that prices parcels by weight.
        RuntimeEnvironment.getApplication().getSharedPreferences("SWIFT_PREF", 0).edit()
                .putString("PARCEL_MEASUREMENT", "WEIGHT").commit();
        press(management, R.id.layout_panel_add_stamp);
        TestEnv.tap(RouteJobsTest.rowOnScreen(management.findViewById(R.id.list_parcels_add_stamp), 0)
                .findViewById(R.id.layout_parcel_add_stamp));
        OdpParcelProcessingActivity odp = open(OdpParcelProcessingActivity.class, next(management));
        EditText weight = odp.findViewById(R.id.edit_text_input_weight);
        assertTrue(weight.isShown());
        // The booked 2.7 kg shows as "2" but stays on the parcel, which needs no new price.
        assertEquals("2", weight.getText().toString());
        assertEquals(2.7, odp.getParcel().getParcelWeight(), 0.0);
        assertTrue(mServer.received("driver/1.1/estimated-price").isEmpty());

        weight.setText(".");
        // Idling runs any work the text change posted; the screen must stay open, keep ".", and
        // remain on page 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(odp.isFinishing());
        assertEquals(".", weight.getText().toString());
        assertEquals(0, ((ViewPager) odp.findViewById(R.id.view_pager_odp)).getCurrentItem());
    }

    static boolean scanned(long waypointId, String trackingId) {
        // A fresh DAO session loads every stored Scan and returns true on the first one whose
        // waypoint id and scanned code both match. With no scans stored, the loop never runs and
        // the method returns false.
        for (Scan scan : NVDriverApplication.getDaoMaster().newSession().getScanDao().loadAll()) {
            if (scan.getWaypointId() == waypointId && trackingId.equals(scan.getScan())) {
                return true;
            }
        }
        return false;
    }

    /** The spinner's pick as its item-selected listener receives it. */
    static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The listener is called directly so the pick reaches the screen at once, with the
        // position also passed as the row id.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }

    static String alertTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert dialog has been shown yet.
        return dialog == null ? null : shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void f3CreateAParcelAtThePickupPricesItAndReturnsItToThePickup() {
        PickupManagementActivity management = open(PickupManagementActivity.class, proceedFromStop(90004));
        // Create parcel starts the creation screen for this pickup, and its intent is kept for
        // returnResult.
        press(management, R.id.layout_button_create_parcel);
        Intent createIntent = next(management);
        HyperlocalParcelCreateActivity create = open(HyperlocalParcelCreateActivity.class, createIntent);
        ViewPager pager = create.findViewById(R.id.view_pager_parcel_create);

        // Step 1: size, then province (the DP zones' dialog), city and district.
        press(create, R.id.button_select_medium);
        // Pressing the province field opens a dialog that lists the provinces of the served DP
        // zones, two in this data.
        press(create, R.id.spinner_province_selector);
        ListView provinces = ShadowDialog.getLatestDialog().findViewById(R.id.list_view_province_selection);
        assertEquals(2, provinces.getCount());
        // Item 0 is "East", which then appears in the province field.
        shadowOf(provinces).performItemClick(0);
        TestEnv.waitFor("province shown", () -> "East".equals(
                ((EditText) create.findViewById(R.id.spinner_province_selector)).getText().toString()));
        pick(create.findViewById(R.id.spinner_city_selector), 0);
        // The first city and the first district in East together resolve to the zone whose L3 name
        // is "Tampines Central".
        pick(create.findViewById(R.id.spinner_district_selector), 0);
        assertEquals("Tampines Central", create.getDpZoneSelected().getL3name());
        press(create, R.id.linear_layout_next_stepper);
        // Next asks for a quote and moves to page 1 only once the quote arrives.
        TestEnv.waitFor("priced, on to step 2", () -> pager.getCurrentItem() == 1);
        // get(0) is the only estimated-price request in this test. It carries the chosen size, the
        // stop's reservation 70003, and the zone's latitude, 1.3526.
        JsonObject quote = mServer.received("driver/1.1/estimated-price").get(0).body.getAsJsonObject();
        assertEquals("MEDIUM", quote.get("size").getAsString());
        assertEquals(70003, quote.get("reservation_id").getAsLong());
        assertEquals(1.3526, quote.get("to_latitude").getAsDouble(), 0.0001);
        // The quoted price is kept so the final cost can be checked as price plus insurance fee.
        double price = create.getQuotedParcelCost();
        assertTrue(price > 0);

        // Step 2: insurance needs a value before the stamp step.
        press(create, R.id.checkbox_include_insurance);
        // With insurance ticked and no value entered, Next stays on page 1.
        press(create, R.id.linear_layout_next_stepper);
        assertEquals(1, pager.getCurrentItem());
        ((EditText) create.findViewById(R.id.edit_text_parcel_value)).setText("100");
        press(create, R.id.linear_layout_next_stepper);
        assertEquals(2, pager.getCurrentItem());

        // Step 3: a stamp without the prefix is refused.
        type(create, "XX0001");
        // A code without the stamp prefix raises the invalid-stamp alert and leaves the screen's
        // stamp id null.
        assertEquals(create.getString(R.string.invalid_stamp_id), alertTitle());
        assertNull(create.getStampId());
        type(create, "nvstamp0100");
        press(create, R.id.linear_layout_next_stepper);

        returnResult(create, management, createIntent);
        // A created parcel comes back under "newOrder", where a re-weighed one used "parcel".
        Parcel created = shadowOf(create).getResultIntent().getParcelableExtra("newOrder");
        assertEquals("NVSTAMP0100", created.getStampId());
        assertEquals("East", created.getToProvince());
        assertEquals(100.0, created.getInsuredAmount(), 0.001);
        // The parcel's cost is the step-1 quote plus the insurance fee charged for the 100 value.
        assertEquals(price + created.getInsuranceFee(), created.getParcelCost(), 0.001);
        // The management screen counts one created parcel and shows the created-parcel card.
        assertEquals("1", ((TextView) management.findViewById(R.id.text_parcel_created_count)).getText().toString());
        assertEquals(View.VISIBLE, management.findViewById(R.id.card_view_created_parcel).getVisibility());

        // Its row opens it again for editing; delete it.
        press(management, R.id.layout_panel_created_parcel);
        // Tapping the created parcel's row reopens the creation screen in edit mode, where a
        // toolbar delete button is visible.
        TestEnv.tap(RouteJobsTest.rowOnScreen(management.findViewById(R.id.list_parcels_created_parcel), 0).findViewById(R.id.layout_parcel_created));
        Intent editIntent = next(management);
        HyperlocalParcelCreateActivity edit = open(HyperlocalParcelCreateActivity.class, editIntent);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.toolbar_delete_button).getVisibility());
        press(edit, R.id.toolbar_delete_button);
        // Deletion takes effect only after the confirmation alert's positive button is pressed.
        TestEnv.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        returnResult(edit, management, editIntent);
        // After the deletion result, the count drops back to 0 and the card is hidden.
        assertEquals("0", ((TextView) management.findViewById(R.id.text_parcel_created_count)).getText().toString());
        assertEquals(View.GONE, management.findViewById(R.id.card_view_created_parcel).getVisibility());
    }

    @Test
    public void f5AttachAStampToAParcelToScanChecksItsPrefixAndScansIt() {
        // Stop 90003 opens the scan screen, and its to-scan list shows NVSGPU00003 in row 0.
        PickupScanActivity screen = open(PickupScanActivity.class, proceedFromStop(90003));
        // The stamp mark on the parcel's row in the to-scan list
        View parcelRow = RouteJobsTest.rowOnScreen(screen.findViewById(R.id.recycler_view_to_scan_parcel_list), 0);
        assertEquals("NVSGPU00003", ((TextView) parcelRow.findViewById(R.id.text_pickup_parcel_tracking_id)).getText().toString());
        TestEnv.tap(parcelRow.findViewById(R.id.image_parcel_attach_stamp));
        Intent stampIntent = next(screen);
        PickupAttachStampActivity stamp = open(PickupAttachStampActivity.class, stampIntent);

        type(stamp, "XX0002");
        assertEquals(stamp.getString(R.string.invalid_stamp_id), alertTitle());
        // A refused code leaves the stamp label at its "-" placeholder.
        assertEquals("-", ((TextView) stamp.findViewById(R.id.text_stamp_id)).getText().toString());
        type(stamp, "nvstamp0002");
        assertEquals("NVSTAMP0002", ((TextView) stamp.findViewById(R.id.text_stamp_id)).getText().toString());
        press(stamp, R.id.button_attach_stamp);

        returnResult(stamp, screen, stampIntent);
        // Attaching also records a scan of the parcel at stop 90003, but not at once, so the test
        // polls for it.
        TestEnv.waitFor("scan saved", () -> scanned(90003, "NVSGPU00003"));
        // The stored parcel with this tracking id carries the attached stamp.
        Parcel saved = NVDriverApplication.getDaoMaster().newSession().getParcelDao().queryBuilder()
                .where(ParcelDao.Properties.TrackingId.eq("NVSGPU00003")).unique();
        assertEquals("NVSTAMP0002", saved.getStampId());

        // Back on the scan screen, Remove on the scanned parcel's row takes the scan back once confirmed.
        mOpened.get(mOpened.size() - 2).restart().resume();
        // The scan screen has been restarted and resumed, since the stamp screen had stopped it,
        // and now shows its Scanned tab.
        press(screen, R.id.layout_tab_scanned);
        TestEnv.tap(RouteJobsTest.rowOnScreen(screen.findViewById(R.id.recycler_view_scanned_parcel_list), 0).findViewById(R.id.text_view_remove));
        // The remove confirmation is a dialog fragment looked up by its tag, and its proceed
        // action deletes the scan.
        DialogFragment remove = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("RemoveTrackingIdCustomDialog");
        TestEnv.tap(remove.getDialog().findViewById(R.id.text_action_proceed));
        // The scan is gone by the time the tap returns, with no waiting.
        assertFalse(scanned(90003, "NVSGPU00003"));
    }

    /** A stamp already used at the stop blanks the parcel's stamp and disables Attach until a new one. */
    @Test
    public void attachStampRefusesAStampAlreadyUsedAtTheStop() {
        // This screen is opened directly rather than reached from a stop. The parcel needs only a
        // tracking id, and "scannedStampIds" lists the stamps already used at the stop.
        Parcel parcel = new Parcel();
        parcel.setTrackingId("NVSGPU00003");
        Intent intent = new Intent().putExtra("order", parcel)
                .putStringArrayListExtra("scannedStampIds", new ArrayList<>(List.of("NVSTAMP0007")));
        PickupAttachStampActivity stamp = open(PickupAttachStampActivity.class, intent);

        type(stamp, "nvstamp0007");
        // A stamp on that list shows the duplicate error and disables Attach.
        assertEquals(View.VISIBLE, stamp.findViewById(R.id.text_duplicate_error).getVisibility());
        assertFalse(stamp.findViewById(R.id.button_attach_stamp).isEnabled());
        type(stamp, "nvstamp0008");
        // A new stamp hides the error and enables Attach again.
        assertEquals(View.GONE, stamp.findViewById(R.id.text_duplicate_error).getVisibility());
        assertTrue(stamp.findViewById(R.id.button_attach_stamp).isEnabled());
        press(stamp, R.id.button_attach_stamp);
        // The attached parcel comes back under "updatedOrder".
        Parcel returned = shadowOf(stamp).getResultIntent().getParcelableExtra("updatedOrder");
        assertEquals("NVSTAMP0008", returned.getStampId());
    }

    /** A stamp used at the stop stays refused on the scan screen Scan more opens, after another screen covered it. */
    @Test
    public void scanMoreStillRefusesAStampUsedAtTheStopAfterTheScanScreenIsShownAgain() throws Exception {
        // Stop 90004's data is edited so that one stamp is already in use at the stop and a second
        // parcel waits to be scanned.
        mServer = RouteJobsTest.serveEditedData(mServer, data -> {
            JsonArray parcels = RouteJobsTest.waypointsOf(data, ROUTE).get(3).getAsJsonObject()
                    .getAsJsonArray("jobs").get(0).getAsJsonObject().getAsJsonArray("parcels");
            // The parcel to re-weigh already carries its stamp; a second parcel is to be scanned.
            JsonObject toScan = parcels.get(0).getAsJsonObject().deepCopy();
            parcels.get(0).getAsJsonObject().addProperty("stamp_id", "NVSTAMP0050");
            // A new id and tracking id keep the copy distinct, and the SCAN action puts it on the
            // scan screen's to-scan list.
            toScan.addProperty("id", 60011);
            toScan.addProperty("tracking_id", "NVSGRSV0011");
            toScan.add("call_to_actions", JsonParser.parseString("[{\"name\":\"SCAN\"}]"));
            parcels.add(toScan);
        });
        // With a parcel to scan, the stop now opens the scan screen first; its toolbar proceed
        // button leads to management.
        PickupScanActivity first = open(PickupScanActivity.class, proceedFromStop(90004));
        press(first, R.id.toolbar_button_proceed_extending_activity);
        PickupManagementActivity management = openNext(first, PickupManagementActivity.class);
        // Scan more opens a second scan screen, and that second one is the screen tested here.
        press(management, R.id.layout_button_scan_more_parcel);
        PickupScanActivity screen = openNext(management, PickupScanActivity.class);

        // The stamp screen opened from the parcel's row is left with Cancel; the scan screen shows again.
        TestEnv.tap(RouteJobsTest.rowOnScreen(screen.findViewById(R.id.recycler_view_to_scan_parcel_list), 0)
                .findViewById(R.id.image_parcel_attach_stamp));
        // Pressing the toolbar title leaves the stamp screen.
        press(openNext(screen, PickupAttachStampActivity.class), R.id.layout_toolbar_title);
        // The entry second from the top is the scan screen, which open() stopped when the stamp
        // screen covered it.
        mOpened.get(mOpened.size() - 2).restart().resume();

        TestEnv.tap(RouteJobsTest.rowOnScreen(screen.findViewById(R.id.recycler_view_to_scan_parcel_list), 0)
                .findViewById(R.id.image_parcel_attach_stamp));
        PickupAttachStampActivity stamp = openNext(screen, PickupAttachStampActivity.class);
        // NVSTAMP0050 is the other parcel's stamp at this stop. The scan screen must still pass it
        // as used after being stopped and shown again.
        type(stamp, "nvstamp0050");
        assertEquals(View.VISIBLE, stamp.findViewById(R.id.text_duplicate_error).getVisibility());
        assertFalse(stamp.findViewById(R.id.button_attach_stamp).isEnabled());
    }
}
