/*
 * Checks static helpers of the utils package one rule at a time, under Robolectric so they get a
 * real application Context, a FirebaseAnalytics instance and a shadowed ConnectivityManager. Each
 * assertion pairs one input with its expected output, so a failure points at a single helper.
 */
package weldadex.swiftninja.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import weldadex.swiftninja.AppTest;

/** Rules the jobs rest on: amounts, phone numbers, the insurance fee, the phone clock and the network. */
public class UtilRulesTest extends AppTest {

    @Test
    public void amountsAndPhoneNumbersAreFormattedForDisplayAndDialing() {
        assertEquals("1,234.50", CustomStringUtil.getCurrencyStringWithoutSymbol(1234.5).toString());
        // 0.005 rounds up to 0.01, not down to 0.00.
        assertEquals("0.01", CustomStringUtil.getCurrencyStringWithoutSymbol(0.005).toString());
        // A zero delta makes the double returned for 125 equal exactly 0.75.
        assertEquals(0.75, NinjaInsuranceUtil.getInsuranceFee(125), 0.0);

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // Spaces and the dash are stripped and the leading plus sign is kept; text with no number
        // gives null.
        assertEquals("+6591234567", CustomStringUtil.getPhoneNumber(" +65 9123-4567 ", analytics));
        assertNull(CustomStringUtil.getPhoneNumber("call the shop", analytics));
    }

    @Test
    public void phoneClockCountsAsWrongOnlyBeyondFiveMinutesFromTheServer() {
        long now = System.currentTimeMillis();
        // A server time one minute ahead counts as accurate, ten minutes behind does not, and a
        // null server time counts as accurate.
        assertFalse(DateTimeUtil.isPhoneTimeNotAccurate(now + 60_000L));
        assertTrue(DateTimeUtil.isPhoneTimeNotAccurate(now - 10 * 60_000L));
        assertFalse(DateTimeUtil.isPhoneTimeNotAccurate(null));
    }

    @Test
    public void networkStatusFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow makes a connected mobile network the active one, so the status reads
        // TYPE_MOBILE.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetworkUtil.TYPE_MOBILE, NetworkUtil.getConnectivityStatus(context));
        // A disconnected WiFi network as the active one gives both "not available" and
        // TYPE_NOT_CONNECTED, so the network's state decides the result, not its type.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkUtil.isNetworkAvailable(context));
        assertEquals(NetworkUtil.TYPE_NOT_CONNECTED, NetworkUtil.getConnectivityStatus(context));
    }
}
