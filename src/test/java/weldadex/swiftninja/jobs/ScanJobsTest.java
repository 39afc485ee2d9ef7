/*
 * Drives the van inbound scan of route 5002 end to end on Robolectric, against the stub driver API
 * server that AppTest exposes as mServer. A test opens the scan screen from the waypoint list,
 * feeds codes through the scanner field, submits behind the route password, checks the body of the
 * parcels request and the confirmation lists, then starts the route and expects Home.
 * openVanInboundScan, submitWithPassword and startRouteAndLandOnHome must run in that order, each
 * taking the activity the one before returned. Robolectric records started intents without
 * launching them, so every next screen is built by hand from the recorded intent.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.DriverApiServer;
import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.ScanActivity;
import weldadex.swiftninja.views.activities.ScanConfirmationActivity;
import weldadex.swiftninja.views.activities.ScanRemoveActivity;

/** B6: van inbound scan, parcels taken off the van, route start. */
public class ScanJobsTest extends AppTest {

    /** Types a code into the hardware scanner's field and ends it with Enter, as the scanner does. */
    static void scan(FragmentActivity activity, String code) {
        // Setting the text only fills the field; the Enter key event is what ends the scan, as the
        // hardware scanner's suffix does.
        EditText input = activity.findViewById(R.id.edit_text_scan_input);
        input.setText(code);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        TestEnv.waitFor("scan handled", () -> true);
    }

    /**
     * Waits until a fragment with the tag is attached, then returns its content view. When the
     * DialogFragment has no view of its own, as with a dialog built in onCreateDialog, it falls
     * back to the dialog window's decor view, so findViewById still reaches the dialog's fields.
     */
    static View dialogView(FragmentActivity activity, String tag) {
        TestEnv.waitFor("dialog " + tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.getView() != null ? dialog.getView() : dialog.getDialog().getWindow().getDecorView();
    }

    /** Types a password into a dialog's route password field and presses Enter. */
    static void enterPassword(View dialog, String password) {
        EditText field = dialog.findViewById(R.id.edit_route_password);
        field.setText(password);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Maps tracking_id to inbound_type for each entry of the request body's "parcels" array. A
     * repeated tracking_id keeps the later entry. Example:
     * {"parcels":[{"tracking_id":"NVSGVAN0102","inbound_type":"TRUCK"}]} gives
     * {NVSGVAN0102=TRUCK}.
     */
    static Map<String, String> inboundTypes(DriverApiServer.Recorded request) {
        Map<String, String> types = new HashMap<>();
        for (JsonElement parcel : request.body.getAsJsonObject().getAsJsonArray("parcels")) {
            JsonObject p = parcel.getAsJsonObject();
            types.put(p.get("tracking_id").getAsString(), p.get("inbound_type").getAsString());
        }
        return types;
    }

    /** Opens the scan screen the way the pending tab's scan button does on a route not started yet, for route 5002. */
    ScanActivity openVanInboundScan() {
        logInToHome();
        WaypointActivity waypoints = RouteJobsTest.openWaypoints(5002);
        RouteJobsTest.drainStarted();
        TestEnv.tap(waypoints.findViewById(R.id.linear_layout_action_button_scan));
        // The scan button only records the intent; the checks pin the target screen and the scan
        // type it is opened for.
        Intent intent = shadowOf(waypoints).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("VAN_INBOUND_SCAN", intent.getStringExtra("scanType"));
        // Building from the same intent hands ScanActivity the scanType extra, which decides how
        // it behaves.
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    ScanConfirmationActivity submitWithPassword(ScanActivity scanActivity) {
        // Ending the scan brings up the route password dialog before anything is sent.
        TestEnv.tap(scanActivity.findViewById(R.id.button_action_end_scan));
        View discrepancy = dialogView(scanActivity, "passwordRequiredDialog");
        enterPassword(discrepancy, "0000");
        assertEquals("Wrong route password", ShadowToast.getTextOfLatestToast());
        // After the wrong password nothing may reach the parcels endpoint: the submission waits
        // for the accepted password.
        assertTrue(mServer.received("driver/1.0/routes/5002/parcels").isEmpty());
        enterPassword(discrepancy, "1357");
        // ScanActivity finishes once the parcels are accepted, and the confirmation intent can
        // only be read after that.
        TestEnv.waitFor("confirmation", scanActivity::isFinishing);
        Intent next = shadowOf(scanActivity).getNextStartedActivity();
        assertEquals(ScanConfirmationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ScanConfirmationActivity.class, next).setup().get();
    }

    /**
     * Expects the caller to have tapped start route on the confirmation; the screen finishing
     * marks the end of the start call.
     */
    void startRouteAndLandOnHome(ScanConfirmationActivity confirmation) {
        TestEnv.waitFor("route start", confirmation::isFinishing);
        assertEquals("PUT", mServer.received("driver/1.0/routes/5002/start").get(0).method);
        Intent home = shadowOf(confirmation).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is asked through syncRoute to sync the routes again after the start.
        assertTrue(home.getBooleanExtra("syncRoute", false));
    }

    @Test
    public void vanInboundScanSubmitsTheScannedParcelsAndStartsTheRoute() {
        ScanActivity scanActivity = openVanInboundScan();
        // The first scan is lower case and the third upper case, yet they count as one parcel, so
        // the table holds two rows.
        scan(scanActivity, "nvsgvan0101");
        scan(scanActivity, "NVSGVAN0102");
        scan(scanActivity, "NVSGVAN0101");
        // A repeated scan is not saved again.
        assertEquals(2, RouteJobsTest.db().getScanDao().count());

        // A parcel that is not on the route must be set aside before scanning goes on.
        scan(scanActivity, "NVSGELSE999");
        View setAside = dialogView(scanActivity, "setAsideCustomDialog");
        // Scanning stays blocked until the set-aside dialog is dismissed with continue.
        TestEnv.tap(setAside.findViewById(R.id.button_continue));

        ScanConfirmationActivity confirmation = submitWithPassword(scanActivity);
        Map<String, String> submitted = inboundTypes(mServer.received("driver/1.0/routes/5002/parcels").get(0));
        assertEquals("VAN_FROM_WELDADEX", submitted.get("NVSGVAN0101"));
        assertEquals("VAN_FROM_WELDADEX", submitted.get("NVSGVAN0102"));
        // NVSGVAN0103 belongs to the route but was never scanned, so the request leaves it out.
        assertNull(submitted.get("NVSGVAN0103"));
        RecyclerView parcels = confirmation.findViewById(R.id.recycler_view_parcels);
        // The scanned tab opens first and lists the two scanned parcels; the unscanned tab lists
        // the one route parcel left.
        assertEquals(2, parcels.getAdapter().getItemCount());
        TestEnv.tap(confirmation.findViewById(R.id.layout_tab_unscanned));
        assertEquals(1, parcels.getAdapter().getItemCount());

        TestEnv.tap(confirmation.findViewById(R.id.button_action_start_route));
        startRouteAndLandOnHome(confirmation);
    }

    @Test
    public void parcelsTakenOffTheVanNeedTheOperatorsPasswordBeforeTheRouteStarts() {
        ScanActivity scanActivity = openVanInboundScan();
        scan(scanActivity, "NVSGVAN0101");
        scan(scanActivity, "NVSGVAN0102");
        ScanConfirmationActivity confirmation = submitWithPassword(scanActivity);

        RecyclerView parcels = confirmation.findViewById(R.id.recycler_view_parcels);
        RouteJobsTest.drainStarted();
        TestEnv.waitFor("parcel rows", () -> parcels.findViewHolderForAdapterPosition(0) != null);
        // The remove link on the first row opens the screen for scanning parcels back off the van.
        TestEnv.tap(parcels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_remove_parcel));
        Intent removeIntent = shadowOf(confirmation).getNextStartedActivity();
        assertEquals(ScanRemoveActivity.class.getName(), removeIntent.getComponent().getClassName());
        ScanRemoveActivity remove = Robolectric.buildActivity(ScanRemoveActivity.class, removeIntent).setup().get();
        scan(remove, "NVSGVAN0102");
        TestEnv.tap(remove.findViewById(R.id.button_action_end_scan));
        TestEnv.waitFor("removal submitted", remove::isFinishing);
        // Removal sends another request to the same parcels path, so the last recorded one is
        // read. Map.of equality demands exactly one entry: the removed parcel, with inbound type
        // TRUCK.
        Map<String, String> removed = inboundTypes(last(mServer.received("driver/1.0/routes/5002/parcels")));
        assertEquals(Map.of("NVSGVAN0102", "TRUCK"), removed);

        // The confirmation is rebuilt from the intent ScanRemoveActivity started as it finished.
        ScanConfirmationActivity afterRemoval = Robolectric.buildActivity(ScanConfirmationActivity.class,
                shadowOf(remove).getNextStartedActivity()).setup().get();
        TestEnv.tap(afterRemoval.findViewById(R.id.button_action_start_route));
        // After a removal, starting the route needs the operator's password: 2468 is rejected and
        // sends no start call, and 1357 lets it go on.
        View operator = dialogView(afterRemoval, "OperatorAuthenticationCustomDialog");
        enterPassword(operator, "2468");
        assertTrue(mServer.received("driver/1.0/routes/5002/start").isEmpty());
        enterPassword(operator, "1357");
        startRouteAndLandOnHome(afterRemoval);
    }

    /**
     * A null list fails the assertion, and an empty one makes get(-1) throw
     * IndexOutOfBoundsException.
     */
    static <T> T last(java.util.List<T> list) {
        assertNotNull(list);
        return list.get(list.size() - 1);
    }
}
