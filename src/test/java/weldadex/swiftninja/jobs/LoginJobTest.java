/*
 * Checks login from LoginActivity against mServer: accepted, refused, unreachable and
 * provisioning-refused logins, plus empty fields. tapLogin builds a fresh activity, fills both
 * fields and taps the button; the checks then read mServer's request log, the SWIFT_PREF shared
 * preferences, the latest AlertDialog and the activities the login screen started.
 * assertNoHomeOpened drains the queue of started activities, so it must come after everything a
 * test reads from that queue.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.mvvm.ui.login.LoginActivity;
import weldadex.swiftninja.views.activities.HomeActivity;

/** A1: log in from the launcher against the stand-in server. */
public class LoginJobTest extends AppTest {

    @Test
    public void loginWithGoodPasswordProvisionsAndListsTheDriversRoutesOnHome() {
        // logIn returns the intent of the screen that follows a successful login.
        Intent next = logIn("driver1", "ninja123");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The body of the first login request must carry the typed credentials unchanged.
        JsonObject login = mServer.received("driver/2.0/login").get(0).body.getAsJsonObject();
        assertEquals("driver1", login.get("username").getAsString());
        assertEquals("ninja123", login.get("password").getAsString());
        // A successful login makes the provisioning call.
        assertFalse(mServer.received("lighthouse/1.0/mobile-applications").isEmpty());
        // Token registration can arrive after the login flow returns, so it is waited for.
        TestEnv.waitFor("FCM token registered", () -> !mServer.received("driver/1.0/fcm-registration-token").isEmpty());

        SharedPreferences prefs = prefs();
        // A completed login leaves these preference values behind, and they are read back to check
        // it.
        assertTrue(prefs.getBoolean("IS_LOGGED_IN", false));
        assertEquals("driver1", prefs.getString("USERNAME", null));
        // The driver id is stored as a long; reading it with getInt would fail.
        assertEquals(1001L, prefs.getLong("DRIVER_ID", 0));
        assertEquals("sg", prefs.getString("SYSTEM_ID", null));
        assertFalse(prefs.getString("ACCESS_TOKEN", "").isEmpty());
        assertEquals("S$", prefs.getString("CURRENCY_SYMBOL", null));
        assertEquals(60, prefs.getInt("WAYPOINT_PHOTO_COMPRESSION_VALUE", 0));

        // Home is opened from the intent the login produced.
        HomeActivity home = openHome(next);
        RecyclerView routes = home.findViewById(R.id.recycler_view_route_list);
        assertEquals(2, routes.getAdapter().getItemCount());
    }

    @Test
    public void wrongPasswordShowsTheInvalidCredentialsDialogAndStaysOnLogin() {
        LoginActivity login = tapLogin("driver1", "wrong");
        AlertDialog dialog = waitForDialog();
        // The title and message come from resources, and the message is formatted with the
        // username.
        assertEquals(login.getString(R.string.error_account_title), shadowOf(dialog).getTitle().toString());
        assertEquals(String.format(login.getString(R.string.error_invalid_credentials), "driver1"),
                shadowOf(dialog).getMessage().toString());
        assertFalse(login.isFinishing());
        // A refused login makes no request under the provisioning path.
        assertTrue(mServer.received("lighthouse").isEmpty());
        // The logged-in flag stays false.
        assertFalse(prefs().getBoolean("IS_LOGGED_IN", false));
    }

    @Test
    public void otherRefusalsShowTheServersMessageAndAResignedDriverGetsTheExpiredTitle() {
        // driver6 has resigned: the stand-in refuses the login with 403 and a message.
        LoginActivity login = tapLogin("driver6", "ninja666");
        AlertDialog dialog = waitForDialog();
        // A 403 refusal gets the expired-account title, and its message wraps the server's text in
        // error_server_body.
        assertEquals(login.getString(R.string.error_driver_user_expires), shadowOf(dialog).getTitle().toString());
        assertEquals(String.format(login.getString(R.string.error_server_body), "Driver account is closed: driver has resigned"),
                shadowOf(dialog).getMessage().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void noNetworkShowsTheCheckInternetMessage() {
        // Nothing listens on port 1: the login call fails as it does without a network.
        System.setProperty(NVDriverApplication.API_ENDPOINT_PROPERTY, "http://127.0.0.1:1/");
        LoginActivity login = tapLogin("driver1", "ninja123");
        AlertDialog dialog = waitForDialog();
        // Only the message is checked for a network failure.
        assertEquals(login.getString(R.string.message_check_internet_connection), shadowOf(dialog).getMessage().toString());
        assertFalse(login.isFinishing());
        assertNoHomeOpened(login);
    }

    @Test
    public void failedProvisioningShowsItsErrorAndDoesNotOpenHome() {
        // driver4's device is refused by the provisioning call (stand-in data).
        LoginActivity login = tapLogin("driver4", "ninja000");
        AlertDialog dialog = waitForDialog();
        // Exactly one provisioning request: a refused device is not retried.
        assertEquals(1, mServer.received("lighthouse/1.0/mobile-applications").size());
        assertEquals(login.getString(R.string.error_provisioning), shadowOf(dialog).getMessage().toString());
        assertFalse(login.isFinishing());
        assertNoHomeOpened(login);
    }

    @Test
    public void aLoginRefusedAtProvisioningLeavesTheDriverOnTheLoginFormAtTheNextLaunch() {
        // driver4's device is refused by the provisioning call (stand-in data).
        tapLogin("driver4", "ninja000");
        waitForDialog();

        // The app is opened again from its launcher icon.
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent resolves to LoginActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        TestEnv.waitFor("the login form to settle", () -> true);
        assertNoHomeOpened(login);
        assertFalse(login.isFinishing());
        // The login button is visible, so the form is shown again instead of being skipped.
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void emptyFieldsAreFlaggedWithoutCallingTheServer() {
        // A lone space is flagged the same way as an empty username.
        LoginActivity login = tapLogin(" ", "ninja123");
        assertEquals(login.getString(R.string.error_username),
                ((EditText) login.findViewById(R.id.edit_login_username)).getError().toString());
        // A new activity is built, so the first one's error does not carry over.
        login = tapLogin("driver1", "");
        assertEquals(login.getString(R.string.error_password),
                ((EditText) login.findViewById(R.id.edit_login_password)).getError().toString());
        // Neither attempt reaches the login endpoint.
        assertTrue(mServer.received("driver/2.0/login").isEmpty());
    }

    private static LoginActivity tapLogin(String username, String password) {
        // The activity is built without an intent, as it would be when started with no extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_login_username)).setText(username);
        ((EditText) login.findViewById(R.id.edit_login_password)).setText(password);
        TestEnv.tap(login.findViewById(R.id.btn_login));
        TestEnv.waitFor("the login form to settle", () -> true);
        return login;
    }

    private static void assertNoHomeOpened(LoginActivity login) {
        Intent started;
        // Every started intent is drained; any intent that names a component, such as one for
        // Home, fails the check.
        while ((started = shadowOf(login).getNextStartedActivity()) != null) {
            // The runtime-permission request is the only other screen a login tap opens.
            assertNull(started.getComponent());
        }
    }

    private static AlertDialog waitForDialog() {
        // The latest dialog must both exist and be showing; a dismissed earlier dialog does not
        // satisfy the wait.
        TestEnv.waitFor("an error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; the name must match the file the app writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SWIFT_PREF", 0);
    }
}
