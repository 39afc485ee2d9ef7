/*
 * Opens several screens with one shared intent and, for each, taps its back control and checks the
 * parent activity that NavUtils resolves for that screen. assertBackTo builds and sets up the
 * activity, taps the given view, and compares class names, using the screen's simple name as the
 * message so a failure names the screen. The shared intent carries the extras these screens read,
 * including stop 90002's jobs loaded after login.
 */
package weldadex.swiftninja.views.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.base.dao.WaypointDaoAccess;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;

/** The toolbar's back arrow of each screen that navigates up returns to the screen that opens it. */
public class BackArrowTest extends AppTest {

    @Test
    public void backArrowReturnsToTheParentScreen() {
        // Login comes first so that stop 90002 and its jobs exist in the database the intent is
        // built from.
        logInToHome();
        // the extras the screens read, as their parents give them
        Intent stop = new Intent().putExtra("waypointId", 90002).putExtra("routeId", 5001).putExtra("messageId", "1").putExtra("recipientName", "Tan Ah Kow")
                .putParcelableArrayListExtra("historicalStatsList", new ArrayList<>())
                .putStringArrayListExtra("scannedTrackingIds", new ArrayList<>())
                .putStringArrayListExtra("toScanTrackingIds", new ArrayList<>())
                .putParcelableArrayListExtra("jobs", new ArrayList<>(new WaypointDaoAccess().getWaypointById(90002).getJobs()));
        assertBackTo(MyPerformanceBreakdownActivity.class, stop, R.id.toolbar_back_button, MyPerformanceActivity.class);
        assertBackTo(SyncPodListActivity.class, stop, R.id.toolbar_back_button, WaypointActivity.class);
        assertBackTo(ReceiptActivity.class, stop, R.id.toolbar_back_button, RecipientDetailsActivity.class);
        assertBackTo(RecipientDetailsActivity.class, stop, R.id.toolbar_back_button, DeliverySettingsActivity.class);
        assertBackTo(DeliverySettingsAddPhotoActivity.class, stop, R.id.toolbar_back_button, DeliverySettingsActivity.class);
        assertBackTo(FailureReasonActivity.class, stop, R.id.toolbar_back_button, WaypointDetailsActivity.class);
        assertBackTo(VerifiedDeliveryActivity.class, stop, R.id.toolbar_back_button, WaypointDetailsActivity.class);
        assertBackTo(PlacedAtLocationActivity.class, stop, R.id.toolbar_back_button, RecipientDetailsActivity.class);
        assertBackTo(RouteSelectionActivity.class, stop, R.id.toolbar_back_button, HandoverScanActivity.class);
        // Some screens use another id for their back control; the messenger screen's is the inbox
        // button.
        assertBackTo(DistributionPointPickupActivity.class, stop, R.id.button_toolbar_back, PickupManagementActivity.class);
        assertBackTo(MessageActivity.class, stop, R.id.toolbar_inbox_button, MessengerActivity.class);
    }

    /** The tap goes up to the parent the manifest names (Robolectric's system server starts nothing for it). */
    private static void assertBackTo(Class<? extends Activity> screen, Intent intent, int backId, Class<? extends Activity> parent) {
        // setup runs the activity up to resumed, so a screen that fails on these extras fails
        // here.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestEnv.tap(activity.findViewById(backId));
        // The parent's class name must match; the intent's component is the only part compared.
        assertEquals(screen.getSimpleName(), parent.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
    }
}
