/*
 * Tests failed deliveries, reservations and pickups, and a reschedule, on route 5001 (stops 90002
 * and 90004) and for one pickup parcel. Each screen is built with Robolectric.buildActivity and
 * fed the intent the previous screen started, which is read with getNextStartedActivity or
 * nextScreen. Uploaded PODs are read from what mServer recorded at the stop's pods endpoint, and
 * podJob takes their first job. Permissions follow a fixed pattern: storage and phone are granted
 * before each test, while location and camera are granted only around the Proceed tap in
 * confirmWithPhoto. The main looper is idled after each test. pickReasons passes its intent
 * through a Parcel first, and confirmWithPhoto attaches a freshly written PNG as the gallery's
 * result.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import weldadex.swiftninja.views.activities.PhotoGalleryActivity;
import weldadex.swiftninja.views.activities.FailedDeliveryActivity;
import weldadex.swiftninja.views.activities.RescheduleActivity;
import weldadex.swiftninja.views.activities.RescheduleCompleteActivity;
import weldadex.swiftninja.views.activities.RescheduleReceiptActivity;
import weldadex.swiftninja.views.activities.ReservationRejectionActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.DriverApiServer;
import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.ParcelDao;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.views.activities.FailureReasonPickupActivity;
import weldadex.swiftninja.views.activities.FailureConfirmationActivity;
import weldadex.swiftninja.views.activities.FailureReasonActivity;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

/** D1-D4 and E1: failed deliveries, reservations and pickups, and reschedule. */
public class FailureJobsTest extends AppTest {
    /**
     * The same three permissions are granted and then denied again around the Proceed tap, so both
     * calls must use this one array.
     */
    private static final String[] RUNTIME_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA"};

    @Before
    public void grantPermissions() {
        // Location and camera are deliberately left out here and granted only around the Proceed
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
    }

    /** ButterKnife re-enables clicks in a posted task; it must run before the next test. */
    @After
    public void runPostedTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void d1FailDeliveryWithReasonAndPhotoUploadsFailurePodAndReturnsToWaypointList() throws Exception {
        // logInToHome comes from AppTest and leaves the driver on Home with route 5001 synced.
        logInToHome();
        WaypointDetailsActivity details = openWaypoint(5001, 90002);

        // No call attempted yet: Problem shows the call reminder first.
        TestEnv.tap(details.findViewById(R.id.button_problem));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment reminder = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("callReminder");
        assertNotNull(reminder);
        TestEnv.tap(reminder.getDialog().findViewById(R.id.button_call));
        // The call intent is read and thrown away, so the next read returns what Problem starts.
        shadowOf(details).getNextStartedActivity();
        TestEnv.tap(details.findViewById(R.id.button_problem));
        Intent reasonIntent = shadowOf(details).getNextStartedActivity();
        assertEquals(FailureReasonActivity.class.getName(), reasonIntent.getComponent().getClassName());

        // One reason is enough for this stop, and it leads straight to the confirmation screen.
        Intent confirmIntent = pickReasons(reasonIntent, "Address incorrect");
        assertEquals(FailureConfirmationActivity.class.getName(), confirmIntent.getComponent().getClassName());
        Activity next = confirmWithPhoto(confirmIntent);

        // The upload runs in the background, so the test polls until the server has recorded a
        // POD.
        TestEnv.waitFor("failure POD upload", () -> !mServer.received("driver/2.2/routes/5001/waypoints/90002/pods").isEmpty());
        JsonObject job = podJob(mServer.received("driver/2.2/routes/5001/waypoints/90002/pods").get(0));
        assertEquals("FAIL", job.get("action").getAsString());
        System.out.println("POD " + mServer.received("driver/2.2/routes/5001/waypoints/90002/pods").get(0));
        // The confirmation screen finishes only after starting the waypoint list.
        TestEnv.waitFor("waypoint list", () -> next.isFinishing());
        Intent list = shadowOf(next).getNextStartedActivity();
        assertEquals(WaypointActivity.class.getName(), list.getComponent().getClassName());
    }

    @Test
    public void e1RescheduleFailedDeliveryUploadsPodWithRescheduleDateAndTimeWindow() throws Exception {
        logInToHome();
        WaypointDetailsActivity details = openWaypoint(5001, 90002);
        // Calling initiateCall records the call attempt, so Problem skips the reminder shown in
        // d1.
        details.initiateCall();
        TestEnv.tap(details.findViewById(R.id.button_problem));
        // Two reasons are tapped in turn, a main reason and then a sub-reason.
        Intent confirmIntent = pickReasons(shadowOf(details).getNextStartedActivity(),
                "Recipient not available", "No one at home");
        FailureConfirmationActivity confirm = confirmWithPhoto(confirmIntent);
        // A failed delivery with these reasons offers a reschedule through FailedDeliveryActivity.
        Intent failedIntent = nextScreen(confirm, FailedDeliveryActivity.class);

        FailedDeliveryActivity failed = Robolectric.buildActivity(FailedDeliveryActivity.class, failedIntent).setup().get();
        TestEnv.tap(failed.findViewById(R.id.button_reschedule_yes));
        RescheduleActivity reschedule = Robolectric.buildActivity(RescheduleActivity.class,
                nextScreen(failed, RescheduleActivity.class)).setup().get();
        // Confirm before a date is chosen asks for the date
        TestEnv.tap(reschedule.findViewById(R.id.button_confirm_reschedule));
        // Confirming without a date shows an AlertDialog, and it is dismissed so the next latest
        // dialog is the date picker.
        AlertDialog noDate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Choose the new delivery date first.", shadowOf(noDate).getMessage().toString());
        noDate.dismiss();
        TestEnv.tap(reschedule.findViewById(R.id.edit_text_select_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 0 is the first month of the year.
        picker.updateDate(2030, 0, 15);
        TestEnv.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog hands the click to its listener through a message on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) reschedule.findViewById(R.id.spinner_timeslot_selector)).setSelection(2);
        TestEnv.tap(reschedule.findViewById(R.id.button_confirm_reschedule));

        RescheduleCompleteActivity complete = Robolectric.buildActivity(RescheduleCompleteActivity.class,
                nextScreen(reschedule, RescheduleCompleteActivity.class)).setup().get();
        // The complete screen shows the chosen date in year-month-day form.
        assertEquals("2030-01-15", ((TextView) complete.findViewById(R.id.text_reschedule_date)).getText().toString());
        assertEquals("10 Tampines Central 1 ", ((TextView) complete.findViewById(R.id.text_reschedule_address)).getText().toString());
        TestEnv.tap(complete.findViewById(R.id.button_reschedule_proceed));
        RescheduleReceiptActivity receipt = Robolectric.buildActivity(RescheduleReceiptActivity.class,
                nextScreen(complete, RescheduleReceiptActivity.class)).setup().get();

        TestEnv.waitFor("reschedule POD upload", () -> !mServer.received("driver/2.2/routes/5001/waypoints/90002/pods").isEmpty());
        JsonObject job = podJob(mServer.received("driver/2.2/routes/5001/waypoints/90002/pods").get(0));
        assertEquals("FAIL", job.get("action").getAsString());
        // The reschedule is carried inside the failed job as its own object with a date and a time
        // window.
        assertEquals("2030-01-15", job.getAsJsonObject("reschedule").get("date").getAsString());
        assertEquals(1, job.getAsJsonObject("reschedule").get("time_window").getAsInt());
        // nextScreen throws if the receipt never starts the waypoint list.
        nextScreen(receipt, WaypointActivity.class);
    }

    @Test
    public void d3RejectReservationWithReasonUploadsRejectionPod() {
        logInToHome();
        WaypointDetailsActivity details = openWaypoint(5001, 90004);
        // This build (solutions) hides Help, the way to the rejection: the screen opens with the
        // extras Help gives on the other builds.
        TestEnv.waitFor("stop shown", () -> true);
        // The check runs after the wait so the stop's views are laid out.
        assertEquals(View.GONE, details.findViewById(R.id.button_help).getVisibility());
        // reservationId is put as a long, matching how the rejection screen reads it.
        Intent help = new Intent().putExtra("routeId", 5001).putExtra("waypointId", 90004).putExtra("reservationId", 70003L);
        ReservationRejectionActivity reject = Robolectric.buildActivity(ReservationRejectionActivity.class, help).setup().get();
        ((EditText) reject.findViewById(R.id.text_rejection_reason)).setText("Shop closed for renovation");
        // The rejection needs a known location, so one is set on the application before Proceed.
        Location location = new Location("gps");
        location.setLatitude(1.334);
        location.setLongitude(103.963);
        NVDriverApplication.getInstance().setLastKnownLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        TestEnv.tap(reject.findViewById(R.id.button_action_proceed));
        // Proceed asks for confirmation, and its positive button sends the rejection.
        TestEnv.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        System.out.println("D3 dialog " + ShadowDialog.getLatestDialog() + " toast " + ShadowToast.getTextOfLatestToast()
                + " pods " + NVDriverApplication.getDaoMaster().newSession().getPodDao().loadAll().size());
        TestEnv.waitFor("rejection POD upload", () -> !mServer.received("driver/2.2/routes/5001/waypoints/90004/pods").isEmpty());
        JsonObject pod = mServer.received("driver/2.2/routes/5001/waypoints/90004/pods").get(0).body.getAsJsonObject();
        // The free-text reason sits on the POD itself, while the REJECT action sits on its job.
        assertEquals("Shop closed for renovation", pod.get("rejection_reason").getAsString());
        assertEquals("REJECT", podJob(mServer.received("driver/2.2/routes/5001/waypoints/90004/pods").get(0)).get("action").getAsString());
        // The rejection screen finishes once the POD has been handed off.
        TestEnv.waitFor("waypoint list", reject::isFinishing);
    }

    @Test
    public void d2FailWholeReservationAppliesOneReasonToItsParcelsInTheFailurePod() throws Exception {
        logInToHome();
        WaypointDetailsActivity details = openWaypoint(5001, 90004);
        details.initiateCall();
        TestEnv.tap(details.findViewById(R.id.button_problem));
        Intent reasonIntent = shadowOf(details).getNextStartedActivity();
        // The reason screen is told it is handling a whole reservation.
        assertTrue(reasonIntent.getBooleanExtra("isReservation", false));
        confirmWithPhoto(pickReasons(reasonIntent, "Shipper not available"));

        TestEnv.waitFor("reservation POD upload", () -> !mServer.received("driver/2.2/routes/5001/waypoints/90004/pods").isEmpty());
        JsonObject job = podJob(mServer.received("driver/2.2/routes/5001/waypoints/90004/pods").get(0));
        assertEquals("FAIL", job.get("action").getAsString());
        // The one reason chosen for the reservation is applied to its parcel as reason id 5.
        JsonObject parcel = job.getAsJsonArray("physical_items").get(0).getAsJsonObject();
        assertEquals("NVSGRSV0004", parcel.get("tracking_id").getAsString());
        assertEquals(5, parcel.get("failure_reason_id").getAsInt());
    }

    @Test
    public void d4FailSinglePickupParcelReturnsFailedOrderAndStoresItsReason() {
        logInToHome();
        // The pickup parcel is loaded from the synced local database to be passed as the "order"
        // extra.
        Parcel order = NVDriverApplication.getDaoMaster().newSession().getParcelDao().queryBuilder()
                .where(ParcelDao.Properties.TrackingId.eq("NVSGPU00003")).unique();
        Intent intent = new Intent().putExtra("order", order);
        FailureReasonPickupActivity pickup = Robolectric.buildActivity(FailureReasonPickupActivity.class, intent).setup().get();
        // As in pickReasons, the list ignores a tap within a second of the last one, so two
        // seconds pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestEnv.tapReason(pickup.findViewById(R.id.list_view_failure_reasons), "Parcel not ready");

        assertEquals(Activity.RESULT_OK, shadowOf(pickup).getResultCode());
        // The result carries the parcel with the chosen reason's id, 6.
        Parcel failed = shadowOf(pickup).getResultIntent().getParcelableExtra("failedOrder");
        assertEquals(Integer.valueOf(6), failed.getFailureReasonId());
        Parcel stored = NVDriverApplication.getDaoMaster().newSession().getParcelDao().queryBuilder()
                .where(ParcelDao.Properties.TrackingId.eq("NVSGPU00003")).unique();
        // The stored row keeps the reason's text, so id and text are checked on two different
        // copies.
        assertEquals("Parcel not ready", stored.getFailureReason());
    }

    // ---- helpers

    /** The next screen of the given class the activity started, skipping permission requests. */
    private static Intent nextScreen(Activity activity, Class<?> screen) {
        Intent intent;
        // Each started intent is read once. Intents of other classes, such as permission requests,
        // are consumed and lost, and the first match is returned.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        // The queue ran empty without the wanted screen.
        throw new AssertionError("no " + screen.getSimpleName() + " started");
    }

    private WaypointDetailsActivity openWaypoint(int routeId, int waypointId) {
        Intent intent = new Intent().putExtra("waypointId", waypointId).putExtra("routeId", routeId);
        return Robolectric.buildActivity(WaypointDetailsActivity.class, intent).setup().get();
    }

    /**
     * The intent as the system delivers it to the next screen: written to a parcel and read back, so
     * the screen's extras are its own copies (FailureReasonActivity removes jobs from its "jobs" list
     * and forwards "jobs" read again from its intent).
     */
    private static Intent delivered(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            // The intent is written, the parcel is rewound with setDataPosition(0), and it is read
            // back. Without the rewind, reading would start at the end of the data.
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // The parcel is returned to the pool even when reading fails.
            parcel.recycle();
        }
    }

    /** Opens FailureReasonActivity and taps each reason in turn; returns the screen it opens. */
    private Intent pickReasons(Intent intent, String... reasons) {
        FailureReasonActivity activity = Robolectric.buildActivity(FailureReasonActivity.class, delivered(intent)).setup().get();
        for (String reason : reasons) {
            // The list drops a tap within a second of the last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            TestEnv.tapReason(activity.findViewById(R.id.list_view_failure_reasons), reason);
        }
        // Only the first activity the reason screen started is returned.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Attaches a photo as the gallery would return it, gives a GPS fix, taps Proceed. */
    private FailureConfirmationActivity confirmWithPhoto(Intent intent) throws Exception {
        FailureConfirmationActivity activity = Robolectric.buildActivity(FailureConfirmationActivity.class, intent).setup().get();
        // Add photo starts the gallery, whose intent names the photoType the returned Photo must
        // carry.
        TestEnv.tap(activity.findViewById(R.id.button_add_photo));
        Intent gallery = nextScreen(activity, PhotoGalleryActivity.class);
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(null, photoFile().getPath(), gallery.getSerializableExtra("photoType").toString(),
                System.currentTimeMillis(), null, null));
        // The gallery's result is simulated as a list holding one Photo that points at a new PNG
        // file.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("photos", photos));
        Location location = new Location("gps");
        location.setLatitude(1.354);
        location.setLongitude(103.943);
        NVDriverApplication.getInstance().setLastKnownLocation(location);
        // Location and camera are granted only for the tap: with them every screen binds the
        // location service, whose Play services updates cannot run here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RUNTIME_PERMISSIONS);
        // ButterKnife drops a click until the looper has run after the previous one.
        shadowOf(Looper.getMainLooper()).idle();
        TestEnv.tap(activity.findViewById(R.id.button_proceed));
        // The permissions are withdrawn right after the tap, so later screens start without them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(RUNTIME_PERMISSIONS);
        return activity;
    }

    private static File photoFile() throws Exception {
        // nanoTime makes each file name distinct, so repeated calls in one test do not overwrite
        // each other.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4×4 bitmap is enough for a real PNG file; PNG ignores the quality value of 100.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static JsonObject podJob(DriverApiServer.Recorded pod) {
        // Only the first entry of the POD's "jobs" array is read.
        return pod.body.getAsJsonObject().getAsJsonArray("jobs").get(0).getAsJsonObject();
    }
}
