/*
 * Drives the driver app under Robolectric through pickups at two stops of route 5121, checking
 * both the screens and the request bodies that DriverApiServer records. Each test logs in and
 * waits for the route sync. proceedTo then presses Proceed at a waypoint and keeps the pickup
 * controller in mPickup. Per-parcel work opens GrabParcelProcessingActivity through openParcel,
 * moves it along with next, and hands its outcome back with returnResult or failParcel. Screens
 * built here are separate controllers and are not linked to each other, so every helper copies a
 * finished screen's result into its caller by hand. The assertions then read the last recorded
 * request bodies and the POD job sent for the stop.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import stubserver.DriverApiServer;
import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.events.GetGrabOrderQuotationEvent;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.PhotoDao;
import weldadex.swiftninja.mvvm.enums.SplashViewType;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;
import weldadex.swiftninja.mvvm.utils.Constants;
import weldadex.swiftninja.services.GrabOrderQuotationService;
import weldadex.swiftninja.views.activities.FailureReasonPickupActivity;
import weldadex.swiftninja.views.activities.GrabFinalPriceActivity;
import weldadex.swiftninja.views.activities.GrabParcelProcessingActivity;
import weldadex.swiftninja.views.activities.GrabPickupActivity;
import weldadex.swiftninja.views.activities.ReceiptActivity;
import weldadex.swiftninja.views.activities.RecipientDetailsActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

/** Section H: Grab and MY711 pickups on partner2's route 5121 (stand-in data). */
public class GrabJobsTest extends AppTest {
    /**
     * These ids must match the route data the server returns. The POD checks look up jobs 71211
     * and 71212 under these two stops.
     */
    private static final int ROUTE = 5121;
    private static final int GRAB_STOP = 91211;
    private static final int MY711_STOP = 91212;

    // ---- H1

    @Test
    public void h1GrabPickupPricesTheProcessedParcelAndSendsThePodWithTheBookingId() throws Exception {
        GrabPickupActivity pickup = proceedTo(GRAB_STOP);

        // First parcel: the four steps.
        GrabParcelProcessingActivity processing = openParcel(pickup, "NVSGGRB1211");
        ((EditText) processing.findViewById(R.id.edit_text_input_weight)).setText("2");
        // The next tap waits until the screen reports a selected DP zone, so the quote that
        // follows is built with a zone in place. This needs the zones that proceedTo waited for.
        TestEnv.waitFor("zone picked", () -> processing.getDpZoneSelected() != null);
        next(processing);
        // Step 1 is the cost page. Reaching it sends the estimated-price request whose body is
        // read next.
        TestEnv.waitFor("cost step", () -> currentStep(processing) == 1);
        JsonObject quote = last("driver/1.1/estimated-price");
        // The quote carries the stop's reservation id. Its to_latitude is the 1.3526 given to the
        // device in proceedTo, and the screen keeps the 6.5 cost.
        assertEquals(71211, quote.get("reservation_id").getAsLong());
        assertEquals(1.3526, quote.get("to_latitude").getAsDouble(), 0.0001);
        assertEquals(6.5, processing.getQuotedParcelCost(), 0.001);
        next(processing);
        EditText stamp = processing.findViewById(R.id.edit_scan_barcode);
        stamp.setText("nvstamp1211");
        // The stamp is typed in lower case and confirmed with an Enter key-up; getStampId shows it
        // stored upper-cased.
        stamp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("NVSTAMP1211", processing.getStampId());
        // Granting storage and registering a camera before the photo step lets that step offer a
        // capture source. takePhoto expects a chooser whose initial intents include the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        registerCamera();
        next(processing);
        takePhoto(processing);
        next(processing);
        returnResult(pickup, processing);
        // Only after the result is handed back must exactly one photo row exist for parcel 61211
        // in the local database.
        assertEquals(1, NVDriverApplication.getDaoMaster().newSession().getPhotoDao().queryBuilder()
                .where(PhotoDao.Properties.ParcelId.eq(61211L)).count());

        // Second parcel: failed with a pickup reason.
        failParcel(pickup, "NVSGGRB1212", "Parcel not ready");

        // Both parcels now have an outcome, one processed and one failed, so Proceed is enabled.
        assertTrue(pickup.findViewById(R.id.toolbar_button_proceed_extending_activity).isEnabled());
        TestEnv.tap(pickup.findViewById(R.id.toolbar_button_proceed_extending_activity));
        Intent priceIntent = TestEnv.nextScreen(pickup);
        // The pickup controller is paused and stopped once the next screen is captured, so it
        // cannot react to later events as a started screen would.
        mPickup.pause().stop();
        assertEquals(GrabFinalPriceActivity.class.getName(), priceIntent.getComponent().getClassName());
        // Only the processed parcel's price goes out with the booking id.
        JsonObject grab = last("driver/2.0/final-price").getAsJsonObject("grab");
        // The final-price body holds the booking id and only the processed parcel, one entry
        // priced 6.5. The failed parcel is left out.
        assertEquals("GRAB-1211", grab.get("grab_booking_id").getAsString());
        assertEquals(1, grab.getAsJsonArray("parcels").size());
        assertEquals(6.5, grab.getAsJsonArray("parcels").get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);

        // Robolectric only records started activities, so the price screen is built from the
        // captured intent.
        ActivityController<GrabFinalPriceActivity> priceScreen = Robolectric.buildActivity(GrabFinalPriceActivity.class, priceIntent).setup();
        GrabFinalPriceActivity price = priceScreen.get();
        // 6.50 + 2.00 pickup fee - 10% of 6.50
        assertTrue(text(price, R.id.text_view_total_to_collect).endsWith("7.85"));
        // Both values are matched with endsWith, so any prefix on the displayed text is not
        // checked.
        assertTrue(text(price, R.id.text_view_discount).endsWith("0.65"));
        TestEnv.tap(price.findViewById(R.id.image_discount_info));
        // The info icon shows a dialog fragment found by tag. Its message is the same reason the
        // service test reads through getGrabDiscountReason.
        TestEnv.waitFor("discount dialog", () -> price.getSupportFragmentManager().findFragmentByTag("GrabDiscountInfoCustomDialog") != null);
        androidx.fragment.app.DialogFragment discount = (androidx.fragment.app.DialogFragment)
                price.getSupportFragmentManager().findFragmentByTag("GrabDiscountInfoCustomDialog");
        assertEquals("Grab promotion: 10% off",
                ((TextView) discount.getDialog().findViewById(R.id.text_view_grab_message)).getText().toString());
        // The dialog is dismissed before the payment button is tapped on the screen beneath it.
        discount.dismiss();

        TestEnv.tap(price.findViewById(R.id.card_view_complete_payment_button));
        Intent recipientIntent = TestEnv.nextScreen(price);
        assertEquals(RecipientDetailsActivity.class.getName(), recipientIntent.getComponent().getClassName());
        // The price screen is stopped after its intent is captured, as the pickup screen was.
        priceScreen.pause().stop();
        RecipientDetailsActivity recipient = Robolectric.buildActivity(RecipientDetailsActivity.class, recipientIntent).setup().get();
        // Signing reuses the signature flow from PickupJobsTest and returns the receipt screen it
        // reaches.
        ReceiptActivity receipt = new PickupJobsTest().signForPickup(recipient);

        // The POD job must carry the booking id under metadata.grab and the 7.85 total shown on
        // the price screen. The processed parcel needs SUCCESS with its stamp, and the failed
        // parcel needs reason id 6 from picking "Parcel not ready".
        JsonObject job = TestEnv.podJob(awaitPod(ROUTE, GRAB_STOP), 71211);
        assertEquals("GRAB-1211", job.getAsJsonObject("metadata").getAsJsonObject("grab").get("booking_id").getAsString());
        assertEquals(7.85, job.get("total_collected_amount").getAsDouble(), 0.001);
        JsonObject picked = item(job, "NVSGGRB1211");
        assertEquals("SUCCESS", picked.get("action").getAsString());
        assertEquals("NVSTAMP1211", picked.get("stamp_id").getAsString());
        assertEquals(6, item(job, "NVSGGRB1212").get("failure_reason_id").getAsInt());
        assertEquals(SplashViewType.PICKUP_SUCCESS, splash(receipt));
    }

    // ---- H2

    @Test
    public void h2My711PickupShowsTheOrderBarcodesTakesTheStampAndSubmitsWithoutSignature() {
        GrabPickupActivity pickup = proceedTo(MY711_STOP);
        // This stop shows the all-barcodes layout on the pickup screen.
        assertEquals(View.VISIBLE, pickup.findViewById(R.id.all_barcodes_layout).getVisibility());

        GrabParcelProcessingActivity processing = openParcel(pickup, "NVSGMY71213");
        // The order barcode and its hashed form from the DP job of the route sync, drawn by zxing.
        assertEquals("NVSGMY71213", text(processing, R.id.text_view_tracking_id));
        assertEquals(View.GONE, processing.findViewById(R.id.text_view_qr_error).getVisibility());
        // Both QR views hold bitmap drawables and the error text is hidden, so both codes were
        // drawn.
        assertTrue(((ImageView) processing.findViewById(R.id.image_view_qr_unhashed)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) processing.findViewById(R.id.image_view_qr_hashed)).getDrawable() instanceof BitmapDrawable);
        next(processing);
        // A single Next reaches step 1 here; unlike the GRAB_STOP flow, there is no weight or
        // quote step first.
        assertEquals(1, currentStep(processing));
        // The stamp must be the parcel's own tracking id.
        EditText stamp = processing.findViewById(R.id.edit_scan_barcode);
        // Typed in lower case, the stamp matches the tracking id once upper-cased, so the step
        // accepts it and the screen can finish.
        stamp.setText("nvsgmy71213");
        stamp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        next(processing);
        returnResult(pickup, processing);

        // The receipt submits from onCreate, so the permissions are in place first; the screen is
        // only created (started, it would bind the location service, which has no binder here).
        TestEnv.grantPermissions();
        TestEnv.tap(pickup.findViewById(R.id.toolbar_button_proceed_extending_activity));
        Intent receiptIntent = TestEnv.nextScreen(pickup);
        mPickup.pause().stop();
        assertEquals(ReceiptActivity.class.getName(), receiptIntent.getComponent().getClassName());
        // The receipt intent flags the isMY711 path. No price, recipient or signature screen comes
        // between.
        assertTrue(receiptIntent.getBooleanExtra("isMY711", false));
        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class, receiptIntent).create().get();

        // This stop's POD is a single SUCCESS job holding the one parcel.
        JsonObject job = TestEnv.podJob(awaitPod(ROUTE, MY711_STOP), 71212);
        assertEquals("SUCCESS", job.get("action").getAsString());
        JsonObject parcel = job.getAsJsonArray("physical_items").get(0).getAsJsonObject();
        assertEquals("NVSGMY71213", parcel.get("tracking_id").getAsString());
        assertEquals(SplashViewType.PICKUP_SUCCESS, splash(receipt));
    }

    // ---- rules and error paths

    @Test
    public void everyParcelFailedAsksForACallFirstThenSendsAFailurePodWithoutPricing() {
        GrabPickupActivity pickup = proceedTo(GRAB_STOP);
        // Both parcels of the stop are failed, so none reaches pricing.
        failParcel(pickup, "NVSGGRB1211", "Shipper not available");
        failParcel(pickup, "NVSGGRB1212", "Parcel not ready");

        View proceed = pickup.findViewById(R.id.toolbar_button_proceed_extending_activity);
        TestEnv.tap(proceed);
        // With every parcel failed, the first Proceed shows the callReminder dialog instead of
        // moving on. No pods request has been recorded yet.
        TestEnv.waitFor("call reminder", () -> pickup.getSupportFragmentManager().findFragmentByTag("callReminder") != null);
        androidx.fragment.app.DialogFragment reminder = (androidx.fragment.app.DialogFragment)
                pickup.getSupportFragmentManager().findFragmentByTag("callReminder");
        assertTrue(pods().isEmpty());
        // After Call is tapped and the dialog closed, the main looper runs two seconds ahead so
        // that delayed work can run before Proceed is tried again.
        TestEnv.tap(reminder.getDialog().findViewById(R.id.button_call));
        reminder.dismiss();
        TestEnv.waitFor("call placed", () -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Permissions are granted before the second Proceed, which submits the POD.
        TestEnv.grantPermissions();
        TestEnv.tap(proceed);

        // The failure POD lists both parcels, and the server never receives a final-price request.
        JsonObject job = TestEnv.podJob(awaitPod(ROUTE, GRAB_STOP), 71211);
        assertEquals("FAIL", job.get("action").getAsString());
        assertEquals(2, job.getAsJsonArray("physical_items").size());
        assertTrue(mServer.received("driver/2.0/final-price").isEmpty());
    }

    /**
     * The final-price service that the pickup starts: restarted by the system without an intent it
     * asks nothing, and a quote without a discount carries no reason of an earlier one.
     */
    @Test
    public void theFinalPriceServiceSkipsARestartAndKeepsNoReasonOfAnEarlierQuote() {
        // The login has to happen first, because the service sends its requests as the logged-in
        // driver.
        openHome(logIn("partner2", "ninja222"));
        List<Object> events = BackgroundJobsTest.recordEvents();
        ServiceController<GrabOrderQuotationService> service = Robolectric.buildService(GrabOrderQuotationService.class).create();
        // A null intent with START_FLAG_RETRY stands for a system restart. The request count
        // checked below covers only the two real starts, so this call sent nothing.
        service.get().onStartCommand(null, Service.START_FLAG_RETRY, 1);
        // Each start uses a new start id, and each intent is one quote request.
        service.withIntent(quote(6.5)).startCommand(0, 2);
        TestEnv.waitFor("first quote", () -> quotes(events).size() == 1);
        service.withIntent(quote(0.0)).startCommand(0, 3);
        TestEnv.waitFor("second quote", () -> quotes(events).size() == 2);
        // Exactly two final-price requests came from two real intents, which confirms the null
        // start added none.
        assertEquals(2, mServer.received("driver/2.0/final-price").size());
        // The 6.5 quote gets the promotion reason, and the 0.0 quote gets null, so nothing from
        // the first quote carries over.
        assertEquals("Grab promotion: 10% off", quotes(events).get(0).getGrabDiscountReason());
        assertNull(quotes(events).get(1).getGrabDiscountReason());
    }

    @Test
    public void aFinalPriceTheServerFailsCarriesTheServersDescription() throws Exception {
        // Without its pricing the stand-in fails the final-price request with a 500.
        mServer = RouteJobsTest.serveEditedData(mServer, data -> data.remove("pricing"));
        openHome(logIn("partner2", "ninja222"));
        List<Object> events = BackgroundJobsTest.recordEvents();
        Robolectric.buildService(GrabOrderQuotationService.class, quote(6.5)).create().startCommand(0, 1);
        TestEnv.waitFor("failed quote", () -> quotes(events).size() == 1);
        // The single event's error message holds the server's description, which names the
        // exception.
        assertTrue(quotes(events).get(0).getErrorMessage().contains("NullPointerException"));
    }

    /**
     * Builds a start intent like the pickup's: booking id GRAB-1211 and one Parcel costing the
     * given price, put in the orders parcelable list.
     */
    private static Intent quote(double price) {
        Parcel parcel = new Parcel();
        parcel.setParcelCost(price);
        ArrayList<Parcel> orders = new ArrayList<>();
        orders.add(parcel);
        return new Intent().putExtra("grabBookingId", "GRAB-1211").putParcelableArrayListExtra("orders", orders);
    }

    /**
     * Keeps the quotation events in the order they were recorded. It loops over a toArray
     * snapshot, not the live list, so the list may grow during the loop.
     */
    private static List<GetGrabOrderQuotationEvent> quotes(List<Object> events) {
        List<GetGrabOrderQuotationEvent> quotes = new ArrayList<>();
        for (Object event : events.toArray()) {
            if (event instanceof GetGrabOrderQuotationEvent) {
                quotes.add((GetGrabOrderQuotationEvent) event);
            }
        }
        return quotes;
    }

    @Test
    public void stepsHoldBackWithoutAWeightOrWithAStampThatIsNotTheTrackingId() {
        GrabPickupActivity pickup = proceedTo(GRAB_STOP);
        GrabParcelProcessingActivity grab = openParcel(pickup, "NVSGGRB1211");
        // Next with an empty weight shows the weight toast, stays on step 0 and sends no
        // estimated-price request.
        next(grab);
        assertEquals(grab.getString(R.string.toast_weight_field_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, currentStep(grab));
        assertTrue(mServer.received("driver/1.1/estimated-price").isEmpty());

        // MY711: the stamp must be the parcel's own tracking id.
        Intent intent = new Intent(grab.getIntent()).putExtra("isMY711", true);
        // The intent copies the GRAB_STOP parcel's intent and adds isMY711, so the same parcel
        // opens in the other flow.
        GrabParcelProcessingActivity my711 = Robolectric.buildActivity(GrabParcelProcessingActivity.class, intent).setup().get();
        next(my711);
        EditText stamp = my711.findViewById(R.id.edit_scan_barcode);
        stamp.setText("NVSGGRB1212");
        stamp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // NVSGGRB1212 belongs to the other parcel, so the stamp is rejected and the stored stamp
        // stays empty.
        assertEquals("", my711.getStampId());
        next(my711);
        assertEquals(my711.getString(R.string.invalid_tracking_id), ShadowToast.getTextOfLatestToast());
        // Next without a valid stamp shows the invalid-id toast and the screen does not finish.
        assertFalse(my711.isFinishing());
    }

    // ---- helpers

    /**
     * The pickup screen; stopped once a later screen covers it, as on a phone (started, it would
     * take the POD event and open the waypoint list itself).
     */
    private ActivityController<GrabPickupActivity> mPickup;

    /** Logs in as partner2, waits for the sync (stops, DP jobs, DP zones) and presses Proceed at the stop. */
    private GrabPickupActivity proceedTo(int waypointId) {
        // The wait needs three things: the IS_ROUTES_SYNCING flag in SWIFT_PREF cleared, the
        // waypoint stored, and at least one DP zone, because the processing screen picks a zone
        // later.
        openHome(logIn("partner2", "ninja222"));
        TestEnv.waitFor("route sync done", () -> !RuntimeEnvironment.getApplication()
                .getSharedPreferences("SWIFT_PREF", 0).getBoolean("IS_ROUTES_SYNCING", false)
                && PickupJobsBase.stored(waypointId)
                && NVDriverApplication.getDaoMaster().newSession().getDPZoneDao().count() > 0);
        // The device location is set here; its latitude is the to_latitude that H1 expects in the
        // quote.
        DeliveryJobsBase.giveLocation(1.3526, 103.9447);
        Intent details = new Intent().putExtra("waypointId", waypointId).putExtra("routeId", ROUTE);
        ActivityController<WaypointDetailsActivity> activity = Robolectric.buildActivity(WaypointDetailsActivity.class, details).setup();
        TestEnv.tap(activity.get().findViewById(R.id.button_proceed));
        Intent next = TestEnv.nextScreen(activity.get());
        assertEquals(GrabPickupActivity.class.getName(), next.getComponent().getClassName());
        // The details screen is stopped once its next intent is captured.
        activity.pause().stop();
        // The controller is kept in the field so a test can stop it after leaving the pickup
        // screen.
        mPickup = Robolectric.buildActivity(GrabPickupActivity.class, next).setup();
        return mPickup.get();
    }

    /** Taps the parcel's row in the unprocessed list and opens the processing screen it starts. */
    private static GrabParcelProcessingActivity openParcel(GrabPickupActivity pickup, String trackingId) {
        RecyclerView list = pickup.findViewById(R.id.list_parcels_unprocessed_parcels);
        // The main looper is idled so the list has laid out its rows. Only attached child rows are
        // searched, so a parcel not laid out ends in the "no row" error.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (trackingId.equals(((TextView) row.findViewById(R.id.text_parcel_id)).getText().toString())) {
                TestEnv.tap(row.findViewById(R.id.layout_grab_parcel));
                Intent intent = TestEnv.nextScreen(pickup);
                assertEquals(GrabParcelProcessingActivity.class.getName(), intent.getComponent().getClassName());
                GrabParcelProcessingActivity processing = Robolectric.buildActivity(GrabParcelProcessingActivity.class, intent).setup().get();
                TestEnv.waitFor("steps shown", () -> true);
                return processing;
            }
        }
        throw new AssertionError("no row " + trackingId);
    }

    private static void next(GrabParcelProcessingActivity processing) {
        // The stepper's Next area is tapped. Whether the step moves is checked by the callers
        // through currentStep or a toast.
        TestEnv.tap(processing.findViewById(R.id.linear_layout_next_stepper));
        TestEnv.waitFor("step", () -> true);
    }

    private static int currentStep(GrabParcelProcessingActivity processing) {
        // The ViewPager's current item is the step index, counted from 0.
        return ((androidx.viewpager.widget.ViewPager) processing.findViewById(R.id.view_pager_grab)).getCurrentItem();
    }

    /** A camera app is installed; it writes its picture to the file the app names. */
    private static void registerCamera() {
        // This resolve info lets the package manager answer ACTION_IMAGE_CAPTURE with one app. The
        // names only label the entry in the shadow.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The photo step opened the source chooser: the camera writes the picture and returns. */
    private static void takePhoto(GrabParcelProcessingActivity processing) throws Exception {
        Intent chooser = nextScreenAny(processing);
        Parcelable[] cameras = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        // The first initial intent is taken as the camera's. Its EXTRA_OUTPUT names the file, and
        // a 4x4 JPEG is written there so a picture exists when the result arrives.
        Uri output = ((Intent) cameras[0]).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        // RESULT_OK comes with null data, so the app has to use the output file it named.
        shadowOf(processing).receiveResult(chooser, Activity.RESULT_OK, null);
        TestEnv.waitFor("photo added", () -> true);
    }

    /** The processing screen finished; its result reaches the pickup screen. */
    private static void returnResult(GrabPickupActivity pickup, GrabParcelProcessingActivity processing) {
        // The processing screen must have called finish. Its recorded result code and intent go to
        // the pickup screen, with the processing intent as the request.
        assertTrue(processing.isFinishing());
        shadowOf(pickup).receiveResult(processing.getIntent(), shadowOf(processing).getResultCode(),
                shadowOf(processing).getResultIntent());
        TestEnv.waitFor("result taken", () -> true);
    }

    /** Opens the parcel, fails it with the reason and hands the result back to the pickup screen. */
    private static void failParcel(GrabPickupActivity pickup, String trackingId, String reason) {
        GrabParcelProcessingActivity processing = openParcel(pickup, trackingId);
        TestEnv.tap(processing.findViewById(R.id.toolbar_button_fail));
        Intent reasonsIntent = TestEnv.nextScreen(processing);
        FailureReasonPickupActivity reasons = Robolectric.buildActivity(FailureReasonPickupActivity.class, reasonsIntent).setup().get();
        TestEnv.tapReason(reasons.findViewById(R.id.list_view_failure_reasons), reason);
        // The reasons screen's result goes to the processing screen first; returnResult then
        // requires that screen to have finished and forwards its result on.
        shadowOf(processing).receiveResult(reasonsIntent, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        returnResult(pickup, processing);
    }

    private static String text(Activity activity, int id) {
        // Returns the view's current text, so it fails with a ClassCastException if the id is not
        // a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent nextScreenAny(Activity activity) {
        Intent[] next = new Intent[1];
        // Unlike nextScreen, this keeps polling started activities until one is a chooser and
        // discards any others. The one-element array lets the lambda hand back the match.
        TestEnv.waitFor("chooser", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(next[0].getAction()));
        return next[0];
    }

    private JsonObject last(String path) {
        // Waits until at least one request has reached the path, then returns the body of the most
        // recent one.
        TestEnv.waitFor(path, () -> !mServer.received(path).isEmpty());
        List<DriverApiServer.Recorded> requests = mServer.received(path);
        return requests.get(requests.size() - 1).body.getAsJsonObject();
    }

    private List<DriverApiServer.Recorded> pods() {
        List<DriverApiServer.Recorded> pods = new ArrayList<>();
        // Collects every request under driver/ whose path ends in /pods. An empty list means no
        // POD was sent.
        for (DriverApiServer.Recorded recorded : mServer.received("driver/")) {
            if (recorded.path.endsWith("/pods")) {
                pods.add(recorded);
            }
        }
        return pods;
    }

    private static JsonObject item(JsonObject job, String trackingId) {
        // Finds the job's parcel by tracking id, and fails with the whole job text if it is
        // absent.
        for (com.google.gson.JsonElement item : job.getAsJsonArray("physical_items")) {
            if (trackingId.equals(item.getAsJsonObject().get("tracking_id").getAsString())) {
                return item.getAsJsonObject();
            }
        }
        throw new AssertionError("no parcel " + trackingId + " in " + job);
    }

    private static SplashViewType splash(Activity last) {
        // The last screen must open SplashActivity. The view type it was given tells the outcome.
        Intent splash = TestEnv.nextScreen(last);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        return (SplashViewType) splash.getSerializableExtra(Constants.SPLASH_VIEW_TYPE);
    }
}
