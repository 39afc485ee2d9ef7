/*
 * Robolectric tests of route sync, the route list on Home and the waypoint list, together with
 * static helpers that the pickup and other test classes reuse. db and prefs read app state;
 * serveEditedData restarts the test server on edited JSON; row, positionOf, rowOnScreen and textOf
 * lay out and read RecyclerView rows. Sync starts from logging in, from Home's refresh button or
 * from an FCM SYNC_ROUTES push. Tests wait on the recorded server requests and on the
 * route-syncing flag before they check the database.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.DriverApiServer;
import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.models.WaypointDao;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.services.FcmFirebaseMessagingService;
import weldadex.swiftninja.sharedpreferences.SharedPreferencesRepositoryImpl;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

/** B1-B3: route sync, picking a route, the waypoint list. */
public class RouteJobsTest extends AppTest {

    public static DaoSession db() {
        // A new greenDAO session has an empty identity scope, so each read comes from the database
        // and not from entities another session cached.
        return NVDriverApplication.getDaoMaster().newSession();
    }

    public static SharedPreferencesRepositoryImpl prefs() {
        // A fresh repository is made on each call, over the application instance.
        return new SharedPreferencesRepositoryImpl(NVDriverApplication.getInstance());
    }

    /** Restarts the stand-in on a copy of its data file changed by edit; call before logging in. */
    public static DriverApiServer serveEditedData(DriverApiServer server, Consumer<JsonObject> edit) throws Exception {
        JsonObject data;
        // The default data file is read whole and then changed in memory by edit.
        try (Reader reader = Files.newBufferedReader(Paths.get(DriverApiServer.DEFAULT_DATA_FILE))) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        edit.accept(data);
        // The edited data is written to a new temp file, so the default file stays unchanged.
        Path file = Files.createTempFile("driver-api", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The old server is stopped before the new one starts, and the caller must keep the
        // returned server, as the tests do by assigning mServer.
        server.stop();
        System.setProperty(DriverApiServer.DATA_FILE_PROPERTY, file.toString());
        // The property is set only while startServer runs and is cleared in finally, so later
        // starts use the default file even when this start throws.
        try {
            return TestEnv.startServer();
        } finally {
            System.clearProperty(DriverApiServer.DATA_FILE_PROPERTY);
        }
    }

    public static JsonArray waypointsOf(JsonObject data, long routeId) {
        // Returns the first route whose id matches; a missing route fails the test with an
        // AssertionError.
        for (JsonElement route : data.getAsJsonArray("routes")) {
            if (route.getAsJsonObject().get("id").getAsLong() == routeId) {
                return route.getAsJsonObject().getAsJsonArray("waypoints");
            }
        }
        throw new AssertionError("no route " + routeId);
    }

    public static WaypointActivity openWaypoints(int routeId) {
        Intent intent = new Intent().putExtra("routeId", routeId);
        // setup() takes the activity through create, start and resume, so the waypoints begin
        // loading.
        WaypointActivity activity = Robolectric.buildActivity(WaypointActivity.class, intent).setup().get();
        // Waits until the list has an adapter with at least one row; a route with no waypoints
        // would make this wait fail.
        TestEnv.waitFor("waypoints listed", () -> {
            RecyclerView list = activity.findViewById(R.id.recycler_view_waypoint_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return activity;
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The list is measured and laid out at 1080 by 20000 pixels so that rows far down get
        // bound. findViewHolderForAdapterPosition gives null for a row that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    public static int positionOf(RecyclerView list, String text) {
        // Each row is laid out and read in turn, and the first row whose text contains the string
        // wins; for example, "5002" matches a row showing that route ID.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            if (holder != null && textOf(holder.itemView).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    public static String textOf(View view) {
        // A TextView gives its own text, and a group gives each child's text followed by '|'. A
        // group holding "A" and "B" yields "A|B|", and any other leaf adds nothing but its
        // separator.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(textOf(group.getChildAt(i))).append('|');
            }
        }
        return text.toString();
    }

    /**
     * Taps a view through TestEnv.tap. ButterKnife's click listeners ignore a click until a
     * main-looper post re-enables them; a post dropped when an earlier test's looper was reset would
     * block every later click.
     */
    public static void click(View view) {
        try {
            // enabled is a static field, hence the null target; setting it true lets the next
            // click through at once.
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing or closed field fails the test instead of letting clicks be ignored
            // unseen.
            throw new AssertionError(e);
        }
        TestEnv.tap(view);
    }

    /** The row at the position as a driver sees it: the list laid out at the phone's size and scrolled to it. */
    public static View rowOnScreen(RecyclerView list, int position) {
        // The layout is requested and the list scrolled first, then the looper is idled so the
        // layout pass runs; an unbound position throws here.
        list.requestLayout();
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** True once an alert dialog with a message containing the text was shown. */
    public static boolean shownDialogWith(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only AlertDialogs are checked, and String.valueOf turns a null message into the text
            // "null" instead of throwing.
            if (dialog instanceof android.app.AlertDialog
                    && String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Drops the screens recorded as started so far (Robolectric keeps one list for the whole app). */
    public static void drainStarted() {
        // Pulls started intents until none is left, so a later getNextStartedActivity sees only
        // what comes after.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    public static <T> T last(List<T> list) {
        // An empty list fails here rather than with an index error.
        assertFalse(list.isEmpty());
        return list.get(list.size() - 1);
    }

    public static RemoteMessage syncPush(String driverId) {
        // The push carries the SYNC_ROUTES task and the driver ID the app compares with the
        // logged-in driver.
        return new RemoteMessage.Builder("driver@fcm").addData("task", "SYNC_ROUTES").addData("driver_id", driverId).build();
    }

    @Test
    public void refreshOnHomeDownloadsFailureReasonsRoutesDpJobsAndZones() {
        HomeActivity home = logInToHome();
        // Login has already synced, so the counts taken here are the baseline for the refresh.
        int routeCalls = mServer.received("driver/2.1/routes").size();
        // Toasts are reset so that showedToast matches only the refresh's toast.
        ShadowToast.reset();

        // click also re-enables ButterKnife's debounce, which a plain tap might find still off.
        click(home.findViewById(R.id.toolbar_refresh_button));
        TestEnv.waitFor("routes updated toast", () -> ShadowToast.showedToast("Routes updated."));

        // The refresh makes exactly one more routes request.
        assertEquals(routeCalls + 1, mServer.received("driver/2.1/routes").size());
        DriverApiServer.Recorded reasons = last(mServer.received("driver/1.0/failure-reasons"));
        assertTrue(reasons.query.contains("all=true") && reasons.query.contains("active=true"));
        // The DP jobs request asks for IDs 801 and 802, checked after URL decoding.
        assertEquals("id=801,802", java.net.URLDecoder.decode(last(mServer.received("driver/2.0/routes/dpjobs")).query, StandardCharsets.UTF_8));
        assertFalse(mServer.received("driver/1.0/dp-zones").isEmpty());

        DaoSession db = db();
        // After the refresh the stored rows are two routes, ten waypoints, ten failure reasons and
        // two DP jobs.
        assertEquals(2, db.getRouteDao().count());
        // The first and last waypoint of each route (the hub) are not stored.
        assertEquals(0, db.getWaypointDao().queryBuilder().where(WaypointDao.Properties.Id.eq(50011L)).count());
        assertEquals(10, db.getWaypointDao().count());
        assertEquals(10, db.getFailureReasonDao().count());
        assertEquals(2, db.getDPJobDao().count());
        assertTrue(db.getDPZoneDao().count() > 0);
        assertTrue(db.getParcelDao().queryBuilder().where(ParcelDao.Properties.TrackingId.eq("NVSGPU00003"))
                .unique().getScanRequired());
        assertFalse(prefs().isRouteSyncing());
        // A successful sync leaves the flag off and the error text "Successful".
        assertEquals("Successful", prefs().getRouteSyncError());
    }

    @Test
    public void routeSyncPushOnHomeSyncsOnlyRoutesAndAPendingSyncRunsOnResume() {
        logInToHome();
        int reasonCalls = mServer.received("driver/1.0/failure-reasons").size();
        int routeCalls = mServer.received("driver/2.1/routes").size();

        FcmFirebaseMessagingService fcm = Robolectric.buildService(FcmFirebaseMessagingService.class).create().get();
        fcm.onMessageReceived(syncPush("1001"));
        // The push makes one routes request, and the next wait lets the sync finish.
        TestEnv.waitFor("push sync", () -> mServer.received("driver/2.1/routes").size() == routeCalls + 1);
        TestEnv.waitFor("sync end", () -> !prefs().isRouteSyncing());
        // A push sync leaves failure reasons unfetched, unlike the refresh.
        assertEquals(reasonCalls, mServer.received("driver/1.0/failure-reasons").size());

        // A push for another driver is dropped; one while another screen is up waits for Home's resume.
        fcm.onMessageReceived(syncPush("1002"));
        // With another screen named active, the next push for this driver is stored as pending
        // instead of syncing.
        prefs().setActiveActivityName("SomeOtherActivity");
        fcm.onMessageReceived(syncPush("1001"));
        assertTrue(prefs().isPendingRouteSync());
        // A new Home resumes and runs the pending sync; reaching exactly routeCalls + 2 shows the
        // 1002 push made no request.
        Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        TestEnv.waitFor("pending sync", () -> mServer.received("driver/2.1/routes").size() == routeCalls + 2);
        assertFalse(prefs().isPendingRouteSync());
    }

    @Test
    public void duplicateWaypointIsStoredAndReportedAndOpensNoDetails() throws Exception {
        // Waypoint 1 of route 5001 is copied into route 5002 at index 1, so one waypoint ID
        // appears in two routes.
        mServer = serveEditedData(mServer, data -> waypointsOf(data, 5002).set(1, waypointsOf(data, 5001).get(1).deepCopy()));
        logInToHome();

        TestEnv.waitFor("duplicates dialog", () -> shownDialogWith("90002 (Delivery: Tan Ah Kow) in "));
        // Both copies of waypoint 90002 are stored, not merged.
        assertEquals(2, db().getWaypointDao().queryBuilder().where(WaypointDao.Properties.Id.eq(90002L)).count());

        WaypointActivity waypoints = openWaypoints(5001);
        RecyclerView list = waypoints.findViewById(R.id.recycler_view_waypoint_list);
        TestEnv.waitFor("sync end", () -> !prefs().isRouteSyncing());
        // Draining first means the check after the tap sees only what the tap started.
        drainStarted();
        View duplicate = rowOnScreen(list, positionOf(list, "Tan Ah Kow"));
        // The row stays enabled, and its text is the failure message.
        assertTrue(textOf(duplicate), duplicate.isEnabled());
        TestEnv.tap(duplicate);
        TestEnv.waitFor("duplicate dialog", () -> shownDialogWith("Waypoint 90002 has the same address"));
        // The tap shows the duplicate dialog and starts no screen.
        assertNull(shadowOf(waypoints).getNextStartedActivity());
    }

    @Test
    public void waypointOutsideTheLatLongRangeAbortsTheWholeSync() throws Exception {
        // A latitude of 91.5 lies outside the valid range of -90 to 90.
        mServer = serveEditedData(mServer, data -> waypointsOf(data, 5002).get(2).getAsJsonObject().addProperty("latitude", 91.5));
        logIn("driver1", "ninja123");
        // Only logIn runs here, so Home is built by hand to start the sync.
        Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        // The routes count is part of the wait so that it cannot pass before the sync has begun.
        TestEnv.waitFor("sync end", () -> mServer.received("driver/2.1/routes").size() > 0 && !prefs().isRouteSyncing());

        assertEquals("Invalid waypoint Lat/Lng, ID: 90103", prefs().getRouteSyncError());
        TestEnv.waitFor("invalid location dialog", () -> shownDialogWith("Waypoint 90103 has no valid location."));
        // The aborted sync stores no routes and no failure reasons at all.
        assertEquals(0, db().getRouteDao().count());
        assertEquals(0, db().getFailureReasonDao().count());
    }

    @Test
    public void aRouteOnHomeOpensItsWaypointList() {
        HomeActivity home = logInToHome();
        RecyclerView routes = home.findViewById(R.id.recycler_view_route_list);
        TestEnv.tap(rowOnScreen(routes, positionOf(routes, "5002")));

        // Tapping the route starts WaypointActivity with the route's ID as the routeId extra.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WaypointActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5002, next.getIntExtra("routeId", 0));
    }

    @Test
    public void waypointListSearchesAndOpensDetailsOnlyOnAStartedRoute() {
        logInToHome();
        WaypointActivity notStarted = openWaypoints(5002);
        RecyclerView list = notStarted.findViewById(R.id.recycler_view_waypoint_list);
        // Route 5002 lists two waypoints, and its scan button is visible.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, notStarted.findViewById(R.id.linear_layout_action_button_scan).getVisibility());
        // Rows of a route not started are disabled: a tap opens nothing.
        drainStarted();
        // The row is checked disabled, and a tap on it starts nothing.
        assertFalse(row(list, 0).itemView.isEnabled());
        TestEnv.tap(rowOnScreen(list, 0));
        assertNull(shadowOf(notStarted).getNextStartedActivity());

        android.content.SharedPreferences swiftPrefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("SWIFT_PREF", android.content.Context.MODE_PRIVATE);
        // commit() writes synchronously, so the list opened next reads the flag and shows the
        // banner.
        swiftPrefs.edit().putBoolean("IS_DEVICE_TIME_INACCURATE", true).commit();
        WaypointActivity started = openWaypoints(5001);
        View banner = started.findViewById(R.id.layout_banner_inaccurate_device_time);
        assertEquals(View.VISIBLE, banner.getVisibility());
        TestEnv.tap(started.findViewById(R.id.text_action_dismiss));
        TestEnv.waitFor("banner dismissed", () -> banner.getVisibility() == View.GONE);
        ((android.widget.Spinner) started.findViewById(R.id.spinner_sort_by)).setSelection(2);
        TestEnv.waitFor("sorted by time slot", () -> "SORT_BY_TIMESLOT".equals(swiftPrefs.getString("WAYPOINT_SORTED_BY", "")));
        RecyclerView startedList = started.findViewById(R.id.recycler_view_waypoint_list);
        // Route 5001 lists eight waypoints; the first of five tabs reads "Pending (8)".
        assertEquals(8, startedList.getAdapter().getItemCount());
        TabLayout tabs = started.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Pending (8)", tabs.getTabAt(0).getText().toString());
        ((androidx.appcompat.widget.SearchView) started.findViewById(R.id.search_view_waypoint)).setQuery("kopi", false);
        // Searching "kopi" leaves one row, and tapping it opens the details of waypoint 90006 on
        // route 5001.
        TestEnv.waitFor("search", () -> startedList.getAdapter().getItemCount() == 1);
        drainStarted();
        TestEnv.tap(rowOnScreen(startedList, 0));
        Intent next = shadowOf(started).getNextStartedActivity();
        assertEquals(WaypointDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(90006, next.getIntExtra("waypointId", 0));
        assertEquals(5001, next.getIntExtra("routeId", 0));
    }

    @Test
    public void unscannedParcelsBannerCountsParcelsNotInTheVanOnAStartedRoute() throws Exception {
        // Every parcel of the first job of waypoint 1 on route 5001 is marked not van-inbounded.
        mServer = serveEditedData(mServer, data -> waypointsOf(data, 5001).get(1).getAsJsonObject()
                .getAsJsonArray("jobs").get(0).getAsJsonObject().getAsJsonArray("parcels")
                .forEach(parcel -> parcel.getAsJsonObject().addProperty("is_van_inbounded", false)));
        logInToHome();
        WaypointActivity waypoints = openWaypoints(5001);
        assertEquals(View.VISIBLE, waypoints.findViewById(R.id.linear_layout_unscanned_parcel_notification).getVisibility());
        // The banner shows its count text, and the scan button is hidden while it is up.
        assertEquals("2 parcels are not scanned yet",
                ((TextView) waypoints.findViewById(R.id.text_view_unscanned_count)).getText().toString());
        assertEquals(View.GONE, waypoints.findViewById(R.id.linear_layout_action_button_scan).getVisibility());
    }

    @Test
    public void aLateWaypointIsCountedRemindedOnceAndKeepsItsReminderThroughASync() throws Exception {
        // "0000" ends the window at midnight today, so the waypoint is late whatever the clock says.
        mServer = serveEditedData(mServer, data -> waypointsOf(data, 5001).get(1).getAsJsonObject()
                .addProperty("time_window_end", "0000"));
        logInToHome();
        WaypointActivity waypoints = openWaypoints(5001);
        // The late reminder is a dialog fragment, so the wait polls the fragment manager for its
        // tag.
        TestEnv.waitFor("late reminder", () -> waypoints.getSupportFragmentManager()
                .findFragmentByTag("LateWaypointReminderDialog") != null);
        // The late button counts one late waypoint, and waypoint 90002 is stored as already
        // reminded.
        assertEquals("1 late", ((TextView) waypoints.findViewById(R.id.button_late_waypoints_bring_to_top)).getText().toString());
        assertTrue(db().getWaypointDao().queryBuilder().where(WaypointDao.Properties.Id.eq(90002L)).unique()
                .getIsRemindedLateWaypoint());

        // A push sync follows, and the wait needs both a new routes request and the sync's end.
        int routeCalls = mServer.received("driver/2.1/routes").size();
        Robolectric.buildService(FcmFirebaseMessagingService.class).create().get().onMessageReceived(syncPush("1001"));
        TestEnv.waitFor("sync", () -> mServer.received("driver/2.1/routes").size() > routeCalls && !prefs().isRouteSyncing());
        // The reminded flag on waypoint 90002 survives the sync that stored the waypoint again.
        assertTrue(db().getWaypointDao().queryBuilder().where(WaypointDao.Properties.Id.eq(90002L)).unique()
                .getIsRemindedLateWaypoint());
    }
}
