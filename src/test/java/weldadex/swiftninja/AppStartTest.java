/*
 * Starts the app as a device would. It asserts the Application type, takes the launcher activity's
 * class name from the package's launch intent, and runs that activity through Robolectric setup.
 * It then prints the visible view tree under the content root with ids and texts. Finally it
 * asserts that the username field, password field and login button are shown and enabled.
 */
package weldadex.swiftninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way Android does: the Application and the launcher activity are taken from
 * the manifest. Also the README's start command, which prints what the first screen holds.
 */
public class AppStartTest extends AppTest {

    @Test
    public void launcherShowsTheLoginForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof NVDriverApplication);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent's component, so the test follows whichever
        // activity the manifest marks as launcher.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible, so the views are
        // laid out before they are checked.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View root = activity.findViewById(android.R.id.content);
        System.out.println("First screen: " + launcher.getSimpleName() + ", API at " + mServer.getBaseUrl());
        print(root, "  ");
        for (int id : new int[] {R.id.edit_login_username, R.id.edit_login_password, R.id.btn_login}) {
            View view = activity.findViewById(id);
            // isShown requires the view and all of its ancestors to be visible. The resource entry
            // name labels whichever view fails.
            assertTrue(app.getResources().getResourceEntryName(id), view.isShown() && view.isEnabled());
        }
        assertEquals("Login", ((TextView) activity.findViewById(R.id.btn_login)).getText().toString());
    }

    private static void print(View view, String indent) {
        // Invisible or gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print no id part.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
