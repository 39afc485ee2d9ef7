/*
 * Checks the session around the driver's routes on Robolectric: launching while logged in, the
 * sign-up link, logout and its refusal, access token renewal, the Home dashboard, the hourly
 * device and version check, and the app settings sync. Each test acts through the screens and then
 * reads the stub server's recorded requests (mServer), the "SWIFT_PREF" shared preferences and the
 * database tables the app writes. Background work has no callback the test can join, so the tests
 * poll with TestEnv.waitFor on preference flags, such as IS_ROUTES_SYNCING going false, or on
 * request counts growing. The helpers at the end share the preferences access, the refresh and
 * sync waits, the dialog lookup and the network switch.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.DriverApiServer;
import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.mvvm.ui.login.LoginActivity;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.MessengerActivity;

/** A2-A8: resume, sign up, log out, token renewal, the Home dashboard, version check, app settings. */
public class SessionJobsTest extends AppTest {
    /**
     * Paths passed to mServer.received; refreshRoutes uses the failure-reasons count to see a new
     * sync begin.
     */
    private static final String ROUTES = "driver/2.1/routes";
    private static final String FAILURE_REASONS = "driver/1.0/failure-reasons";

    // A2 ------------------------------------------------------------------------------------

    @Test
    public void startingTheAppLoggedInGoesStraightHomeAndTheTaskExtrasAreHandled() {
        logInToHome();
        // Counted now, so a later sync shows as the count growing past this number.
        int routeCalls = mServer.received(ROUTES).size();

        // Since the driver is logged in, the login screen hands on to Home at once, leaving
        // PENDING_ROUTE_SYNC set for Home to act on.
        Intent next = launchLogin("SYNC_ROUTES");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs().getBoolean("PENDING_ROUTE_SYNC", false));
        Robolectric.buildActivity(HomeActivity.class, next).setup();
        // IS_ROUTES_SYNCING is read with true as its default, so an unset flag still counts as
        // syncing and the wait goes on.
        TestEnv.waitFor("the pending route sync", () -> mServer.received(ROUTES).size() > routeCalls
                && !prefs().getBoolean("IS_ROUTES_SYNCING", true));
        assertFalse(prefs().getBoolean("PENDING_ROUTE_SYNC", true));

        // The login count is still one: the task launches went past the login screen without
        // logging in again.
        assertEquals(MessengerActivity.class.getName(), launchLogin("SHOW_INBOX").getComponent().getClassName());
        assertEquals(1, mServer.received("driver/2.0/login").size());
    }

    // A3 ------------------------------------------------------------------------------------

    @Test
    public void signUpLinkOpensTheSignUpPageInABrowser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestEnv.tap(login.findViewById(R.id.text_link_signup));
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link follows the server's base URL, so it points at the stub server in tests.
        assertEquals(mServer.getBaseUrl() + "signup", browser.getDataString());
    }

    // A4 ------------------------------------------------------------------------------------

    @Test
    public void logOutFromTheDrawerClearsTheSessionAndReturnsToLogin() {
        HomeActivity home = logInToHome();
        // Seeded before logout so the last check can show that logout keeps the tutorial progress.
        prefs().edit().putStringSet("TUTORIAL_SET", Collections.singleton("VIEW_MY_PERFORMANCE")).commit();
        // Read before logout clears it, since the logout request must carry this same token.
        String token = prefs().getString("ACCESS_TOKEN", "");
        clickDrawerItem(home, R.string.option_logout);
        TestEnv.waitFor("the logout", home::isFinishing);

        // startedActivity goes through every intent Home started, since Login need not be the
        // first one.
        assertNotNull(startedActivity(home, LoginActivity.class));
        DriverApiServer.Recorded logout = mServer.received("driver/1.0/logout").get(0);
        assertEquals("POST", logout.method);
        assertEquals("Bearer " + token, logout.headers.getFirst("Authorization"));
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        assertEquals(0, session.getRouteDao().count());
        assertEquals(0, session.getWaypointDao().count());
        assertEquals(0, session.getParcelDao().count());
        assertFalse(prefs().getBoolean("IS_LOGGED_IN", false));
        assertEquals("", prefs().getString("ACCESS_TOKEN", ""));
        assertEquals(Collections.singleton("VIEW_MY_PERFORMANCE"), prefs().getStringSet("TUTORIAL_SET", null));
    }

    @Test
    public void logOutIsRefusedWhileProofsOfDeliveryAwaitUpload() {
        HomeActivity home = logInToHome();
        Pod pod = new Pod();
        pod.setRouteId(5001);
        pod.setWaypointId(90002L);
        // A proof of delivery row left in the table counts as awaiting upload, and its presence is
        // enough to block logout.
        NVDriverApplication.getDaoMaster().newSession().getPodDao().insert(pod);

        clickDrawerItem(home, R.string.option_logout);
        AlertDialog dialog = waitForDialog(home.getString(R.string.logout_prevention));
        assertEquals(home.getString(R.string.logout_prevention_title), shadowOf(dialog).getTitle().toString());
        assertFalse(home.isFinishing());
        assertTrue(mServer.received("driver/1.0/logout").isEmpty());
        // Both of driver1's synced routes are still stored, showing that nothing was cleared.
        assertEquals(2, NVDriverApplication.getDaoMaster().newSession().getRouteDao().count());
        assertTrue(prefs().getBoolean("IS_LOGGED_IN", false));
    }

    // A5 ------------------------------------------------------------------------------------

    @Test
    public void aTokenNearExpiryIsRenewedBeforeTheCallAndTheAppHeadersReachTheServer() {
        HomeActivity home = logInToHome();
        String oldToken = prefs().getString("ACCESS_TOKEN", "");
        // An expiry 30 seconds away counts as near, so the next call must renew the token first.
        prefs().edit().putLong("EXPIRY_DATE", System.currentTimeMillis() + 30_000).commit();

        List<DriverApiServer.Recorded> calls = refreshRoutes(home);
        assertEquals(2, mServer.received("driver/2.0/login").size());
        JsonObject renewal = mServer.received("driver/2.0/login").get(1).body.getAsJsonObject();
        assertEquals("driver1", renewal.get("username").getAsString());
        // Renewal logs in again with the username and password kept in preferences.
        assertEquals("ninja123", renewal.get("password").getAsString());
        String newToken = prefs().getString("ACCESS_TOKEN", "");
        assertNotEquals(oldToken, newToken);
        // The renewed expiry lies more than a minute ahead, so the 30-second case would not renew
        // again at once.
        assertTrue(prefs().getLong("EXPIRY_DATE", 0) > System.currentTimeMillis() + 60_000);

        DriverApiServer.Recorded routes = last(calls, ROUTES);
        assertEquals("Bearer " + newToken, routes.headers.getFirst("Authorization"));
        assertEquals("no-cache", routes.headers.getFirst("Cache-Control"));
        assertEquals("700701800", routes.headers.getFirst("x-nv-app-version"));
        // x-nv-request-id has the 36-character hex and dash form of a UUID, and the routes and
        // failure-reasons calls carry different ones, so each request gets its own id.
        assertTrue(routes.headers.getFirst("x-nv-request-id").matches("[0-9a-f-]{36}"));
        assertNotEquals(routes.headers.getFirst("x-nv-request-id"),
                last(calls, FAILURE_REASONS).headers.getFirst("x-nv-request-id"));
    }

    @Test
    public void a401ResetsTheExpirySoTheNextCallRenewsTheToken() {
        HomeActivity home = logInToHome();
        // With an hour left no renewal is due, so the revoked token is sent and the server answers
        // 401.
        prefs().edit().putString("ACCESS_TOKEN", "revoked-token")
                .putLong("EXPIRY_DATE", System.currentTimeMillis() + 3_600_000).commit();

        int routeCalls = mServer.received(ROUTES).size();
        refreshRoutes(home);
        // The 401 sets EXPIRY_DATE to 0 without logging in, and no routes request is recorded for
        // this refresh.
        assertEquals(0L, prefs().getLong("EXPIRY_DATE", -1));
        assertEquals(1, mServer.received("driver/2.0/login").size());
        assertEquals(routeCalls, mServer.received(ROUTES).size());

        // An expiry of 0 is overdue, so this refresh renews first and the routes call carries the
        // new token.
        List<DriverApiServer.Recorded> calls = refreshRoutes(home);
        assertEquals(2, mServer.received("driver/2.0/login").size());
        String newToken = prefs().getString("ACCESS_TOKEN", "");
        assertNotEquals("revoked-token", newToken);
        assertEquals("Bearer " + newToken, last(calls, ROUTES).headers.getFirst("Authorization"));
    }

    @Test
    public void aRefusedRenewalKeepsTheOldTokenAndTheCallGoesAheadWithIt() {
        HomeActivity home = logInToHome();
        String token = prefs().getString("ACCESS_TOKEN", "");
        // The stored password no longer matches, so the server refuses the renewal.
        prefs().edit().putString("PASSWORD", "changed-elsewhere")
                .putLong("EXPIRY_DATE", System.currentTimeMillis() + 30_000).commit();

        // Each call of the sync tries the renewal again, with the stored password.
        List<DriverApiServer.Recorded> calls = refreshRoutes(home);
        List<DriverApiServer.Recorded> logins = mServer.received("driver/2.0/login");
        // One login at sign-in plus at least two failed renewals during this sync.
        assertTrue(logins.size() > 2);
        assertEquals("changed-elsewhere", last(logins, "driver/2.0/login").body.getAsJsonObject().get("password").getAsString());
        // A refused renewal leaves the old token in place, and the call is still sent with it.
        assertEquals(token, prefs().getString("ACCESS_TOKEN", ""));
        assertEquals("Bearer " + token, last(calls, ROUTES).headers.getFirst("Authorization"));
    }

    // A6 ------------------------------------------------------------------------------------

    @Test
    public void homeShowsGreetingRoutesWithCodTotalsUnreadCountAndTheOfflineBar() {
        // A controller, rather than a bare activity, lets the test drive Home through pause, stop
        // and restart later on.
        ActivityController<HomeActivity> controller = openHomeController(logIn("driver1", "ninja123"));
        HomeActivity home = controller.get();
        waitForRouteSync();
        assertEquals(String.format(home.getString(R.string.greeting_message), "driver1"),
                ((TextView) home.findViewById(R.id.text_greeting)).getText().toString());
        RecyclerView routes = home.findViewById(R.id.recycler_view_route_list);
        // driver1 has two routes, so the list shows them and the no-routes view stays hidden.
        assertEquals(2, routes.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.linear_layout_no_routes).getVisibility());
        // Home came to the front: the unread count is fetched and the badge shows it.
        TextView unread = home.findViewById(R.id.text_view_unread_messages);
        TestEnv.waitFor("the unread badge", () -> unread.getVisibility() == View.VISIBLE);
        assertEquals("2", unread.getText().toString());

        // The job of parcel NVSGDEL0001 (COD 25.5) is delivered, as the deliver job records it.
        JobDao jobDao = NVDriverApplication.getDaoMaster().newSession().getJobDao();
        Job job = jobDao.queryBuilder().where(JobDao.Properties.Id.eq(70001L)).unique();
        job.setStatus("SUCCESS");
        jobDao.update(job);
        // With routeUpdated set, Home redraws its list on coming back to the front and then clears
        // the flag, which the wait below watches.
        NVDriverApplication.setRouteUpdated(true);
        controller.pause().stop().restart().start().resume();
        TestEnv.waitFor("the list redrawn", () -> !NVDriverApplication.isRouteUpdated());
        // Newest route first: 5002 has no delivered COD, 5001 has 25.50.
        assertEquals(View.GONE, boundRow(routes, 0).findViewById(R.id.text_view_cod_collected).getVisibility());
        TextView cod = boundRow(routes, 1).findViewById(R.id.text_view_cod_collected);
        assertEquals(View.VISIBLE, cod.getVisibility());
        // The pattern allows an optional space after "S$" and an optional trailing zero: "S$25.5"
        // and "S$ 25.50" both match.
        assertTrue(cod.getText().toString(), cod.getText().toString().matches(".*S\\$ ?25\\.50?.*"));

        // Offline, then online again: the bar comes and goes, and the unread count is fetched.
        View offlineBar = home.findViewById(R.id.network_status_offline_bar);
        int unreadCalls = mServer.received("driver/1.0/drivers/1001/messages/unreadcount").size();
        // A null network info means no active connection, and the broadcast tells Home's
        // listeners.
        setNetwork(null);
        TestEnv.waitFor("the offline bar", () -> offlineBar.getVisibility() == View.VISIBLE);
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        TestEnv.waitFor("the unread count", () -> mServer.received("driver/1.0/drivers/1001/messages/unreadcount").size() > unreadCalls);
        // Coming back online hides the bar and fetches the unread count again.
        assertEquals(View.GONE, offlineBar.getVisibility());
    }

    @Test
    public void refreshSyncsTheRoutesAgain() {
        HomeActivity home = logInToHome();
        refreshRoutes(home);
        // Sign-in synced once and the refresh synced again: two routes calls.
        assertEquals(2, mServer.received(ROUTES).size());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recycler_view_route_list)).getAdapter().getItemCount());
    }

    @Test
    public void aDriverWithoutRoutesSeesTheNoRoutesView() {
        // driver3 has no routes, so Home swaps the list for the no-routes view.
        ActivityController<HomeActivity> controller = openHomeController(logIn("driver3", "ninja789"));
        waitForRouteSync();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.linear_layout_no_routes).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.recycler_view_route_list).getVisibility());
    }

    // A7 ------------------------------------------------------------------------------------

    @Test
    public void homeRegistersTheDeviceOnceAnHourAndStoresTheTargetVersion() {
        ActivityController<HomeActivity> controller = openHomeController(logIn("driver1", "ninja123"));
        HomeActivity home = controller.get();
        // The wait ends only when both the device call and the settings call have stored their
        // results.
        TestEnv.waitFor("the device details", () -> prefs().getInt("TARGET_APP_VERSION", 0) == 700701800
                && prefs().getLong("LAST_MILLIS_SYNC_APP_SETTINGS", 0) > 0);
        // received matches by path prefix here, since the device id follows the slash.
        DriverApiServer.Recorded device = mServer.received("driver/1.2/devices/").get(0);
        assertEquals("PUT", device.method);
        assertEquals("driver/1.2/devices/a1b2c3d4e5f60718", device.path);
        JsonObject body = device.body.getAsJsonObject();
        assertEquals(700701800, body.get("current_app_version_code").getAsInt());
        assertEquals("7.7.18.0", body.get("current_app_version_name").getAsString());
        // The target version equals the app's own, so no forced update dialog comes up.
        assertFalse(dialogShown(home.getString(R.string.message_force_app_update)));

        // Within the hour a resume asks for neither the version nor the settings again.
        controller.pause().resume();
        TestEnv.waitFor("the resume", () -> true);
        assertEquals(1, mServer.received("driver/1.2/devices/").size());
        assertEquals(1, mServer.received("driver/1.0/app-settings").size());
    }

    @Test
    public void aTargetVersionAboveTheAppsShowsTheForcedUpdateDialog() {
        // driver5's device is asked for version 700801800 (stand-in data).
        ActivityController<HomeActivity> controller = openHomeController(logIn("driver5", "ninja555"));
        AlertDialog dialog = waitForDialog(controller.get().getString(R.string.message_force_app_update));
        assertEquals(700801800, prefs().getInt("TARGET_APP_VERSION", 0));
        // The forced update dialog cannot be dismissed by back or by a tap outside.
        assertFalse(shadowOf(dialog).isCancelable());

        // On the next resume the stored target alone shows it again, without another call.
        int deviceCalls = mServer.received("driver/1.2/devices/").size();
        // Clears Robolectric's list of shown dialogs, so the wait below can only pass on a new
        // dialog.
        ShadowDialog.reset();
        controller.pause().resume();
        waitForDialog(controller.get().getString(R.string.message_force_app_update));
        // The device call count is unchanged: the stored target alone brought the dialog back.
        assertEquals(deviceCalls, mServer.received("driver/1.2/devices/").size());
    }

    @Test
    public void aFailedDeviceCallShowsTheRetryDialog() throws Exception {
        ActivityController<HomeActivity> controller = openHomeController(logIn("driver1", "ninja123"));
        waitForRouteSync();
        TestEnv.waitFor("the device details", () -> prefs().getInt("TARGET_APP_VERSION", 0) != 0);
        // Clearing LAST_SYNC_MILLIS makes the next resume treat the hour as passed and call the
        // device endpoint again.
        prefs().edit().putLong("LAST_SYNC_MILLIS", 0L).commit();
        // With the server stopped that call fails, and the failure brings up the general error
        // dialog.
        mServer.stop();
        controller.pause().resume();
        waitForDialog(controller.get().getString(R.string.general_api_error_message));
    }

    // A8 ------------------------------------------------------------------------------------

    @Test
    public void homeSyncsAppSettingsTemplatesAndFeaturesAndRefreshesTheDrawer() {
        logInToHome();
        // The wait needs the settings timestamp, all four features and the CS number, since these
        // arrive from separate calls.
        TestEnv.waitFor("the app settings", () -> prefs().getLong("LAST_MILLIS_SYNC_APP_SETTINGS", 0) > 0
                && prefs().getStringSet("FEATURE_SET", Collections.emptySet()).size() == 4
                && prefs().contains("CS_NUMBER"));
        SharedPreferences prefs = prefs();
        assertEquals("XXL", prefs.getString("MAX_PARCEL_SIZE_LIMIT", null));
        assertEquals("NVSTAMP", prefs.getString("STAMP_ID_PREFIX", null));
        assertEquals(60000L, prefs.getLong("LOCATION_UPDATE_INTERVAL_IN_MILLIS", 0));
        assertEquals(5, prefs.getInt("MAX_POD_RETRY_COUNT", 0));
        assertEquals(10L, prefs.getLong("POD_UPDATE_THRESHOLD", 0));
        assertTrue(prefs.getStringSet("FEATURE_SET", null).contains("View Historical Stats"));
        // Features are requested with refresh=true.
        assertEquals("refresh=true", mServer.received("driver/1.0/features").get(0).query);

        assertEquals("+6560000000", prefs.getString("CS_NUMBER", null));
        // The message templates are stored in the database, not in preferences.
        assertEquals(2, NVDriverApplication.getDaoMaster().newSession().getMessageTemplateDao().count());

        // Home took the features event: the drawer was redrawn and the new feature introduced.
        TestEnv.waitFor("the drawer refresh", () -> !prefs().getBoolean("PENDING_SLIDING_DRAWER_REFRESH", true));
        assertTrue(prefs.getStringSet("TUTORIAL_SET", Collections.emptySet()).contains("VIEW_MY_PERFORMANCE"));
    }

    // Helpers -------------------------------------------------------------------------------

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; this is the preferences file the app reads and writes, so the
        // test sees the app's values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SWIFT_PREF", 0);
    }

    /** Starts the app's launcher as a push or the system would, with the given task extra. */
    private static Intent launchLogin(String task) {
        // The task extra is what LoginActivity routes on once it finds the driver logged in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("task", task);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        TestEnv.waitFor("the login screen to hand on", login::isFinishing);
        // Returns the intent the login screen started as it finished, or null if it started none.
        return shadowOf(login).getNextStartedActivity();
    }

    private static ActivityController<HomeActivity> openHomeController(Intent intent) {
        // setup runs create, start and resume; the controller is returned so tests can drive the
        // lifecycle later.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    private void waitForRouteSync() {
        // Needs a recorded routes call as well as the flag, because IS_ROUTES_SYNCING may read
        // false before any sync has begun.
        TestEnv.waitFor("the route sync", () -> !mServer.received(ROUTES).isEmpty()
                && !prefs().getBoolean("IS_ROUTES_SYNCING", true));
    }

    /** Taps Home's refresh button and returns all requests received once the sync ended. */
    private List<DriverApiServer.Recorded> refreshRoutes(HomeActivity home) {
        // A full sync starts with the failure reasons, then the routes.
        int syncCalls = mServer.received(FAILURE_REASONS).size();
        TestEnv.tap(home.findViewById(R.id.toolbar_refresh_button));
        TestEnv.waitFor("the route sync", () -> mServer.received(FAILURE_REASONS).size() > syncCalls
                && !prefs().getBoolean("IS_ROUTES_SYNCING", true));
        // The empty path matches every recorded request, so the whole log since the test began is
        // returned.
        return mServer.received("");
    }

    /**
     * Walks from the end for the latest call whose path equals the given one exactly, and fails
     * with the path named when none matches.
     */
    private static DriverApiServer.Recorded last(List<DriverApiServer.Recorded> calls, String path) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path.equals(path)) {
                return calls.get(i);
            }
        }
        throw new AssertionError("no call to " + path);
    }

    private static void setNetwork(NetworkInfo networkInfo) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The shadow's active network is what ConnectivityManager reports from now on; the
        // broadcast that follows lets the app's receivers notice the change.
        shadowOf(manager).setActiveNetworkInfo(networkInfo);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Opens the drawer and taps the row with the label. */
    private static void clickDrawerItem(HomeActivity home, int label) {
        TestEnv.tap(BackgroundJobsTest.drawerRow(home, label));
    }

    @SuppressWarnings("unchecked")
    private static View boundRow(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Creates and binds a holder outside the RecyclerView's layout, so positions that are not
        // laid out can be checked. The unchecked cast is needed for bindViewHolder to accept the
        // holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static Intent startedActivity(Activity activity, Class<?> target) {
        Intent intent;
        // Each call takes the next recorded intent off the queue, so intents ahead of the match
        // are used up; returns null once the queue is empty.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName())) {
                return intent;
            }
        }
        return null;
    }

    private static boolean dialogShown(String message) {
        // getShownDialogs lists every dialog shown so far, dismissed ones too; isShowing keeps
        // only those still on screen. String.valueOf turns a null message into the text "null"
        // instead of throwing.
        for (android.app.Dialog dialog : ShadowAlertDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return true;
            }
        }
        return false;
    }

    private static AlertDialog waitForDialog(String message) {
        TestEnv.waitFor("the dialog \"" + message + "\"", () -> dialogShown(message));
        // Returns the first recorded AlertDialog whose message matches; the throw is reached only
        // if none matches once the wait has passed.
        for (android.app.Dialog dialog : ShadowAlertDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return (AlertDialog) dialog;
            }
        }
        throw new AssertionError();
    }
}
