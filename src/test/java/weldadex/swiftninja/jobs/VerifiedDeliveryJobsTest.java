/*
 * Drives three delivery flows through Robolectric activities against the test server's data:
 * verification of parcels by OTP and ID number, leaving a parcel at a location with a confirmation
 * code, and a contactless delivery. Each test then checks the screens started, the stored proof of
 * delivery and the SMS requests the server recorded. Screens are walked in order. The Intent that
 * next(...) returns for one screen is handed to open(...) to build the following one, so a skipped
 * step leaves nothing to follow. OTP attempt counts are read from NVDriverApplication, so they
 * outlive the activity that made them.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.DriverApiServer;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.PodJob;
import weldadex.swiftninja.mvvm.enums.SplashViewType;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity;
import weldadex.swiftninja.views.activities.DeliverySettingsActivity;
import weldadex.swiftninja.views.activities.FailureReasonActivity;
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity;
import weldadex.swiftninja.views.activities.ReceiptActivity;
import weldadex.swiftninja.views.activities.RecipientDetailsActivity;
import weldadex.swiftninja.views.activities.VerifiedDeliveryActivity;
import weldadex.swiftninja.views.dialogs.ParcelValidationDialog;

/**
 * C2 (stop 91312: an OTP parcel with a limit of 2 and an ID parcel), C3 (stop 91313, code 731)
 * and C4 (driver "deliverer2" of system "my") of the stand-in's data.
 */
public class VerifiedDeliveryJobsTest extends DeliveryJobsBase {

    @Test
    public void c2VerifiedDeliveryByOtpAndIdNumberGoesOnToTheReceiptAndPod() {
        openHome(logIn("deliverer1", "ninja131"));
        // The flows that reach a stored POD give a device location first; the wrong-OTP test,
        // which stops before any POD, does not.
        giveLocation(1.37, 103.84);
        VerifiedDeliveryActivity verified = proceedFromDetails(91312, ROUTE, VerifiedDeliveryActivity.class);

        // Row 0 is the OTP parcel. 482913 is the code that the resend test also finds in the SMS,
        // so entering it verifies that parcel.
        Dialog otp = validate(verified, 0).getDialog();
        ((EditText) otp.findViewById(R.id.edit_text_otp)).setText("482913");
        tap(otp.findViewById(R.id.button_otp_enter));
        // Runs main-looper work posted up to two seconds ahead, so the verification result lands
        // before the next parcel is handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // no camera here: the ID card's text goes to handleDecode, as the barcode decoder hands it
        validate(verified, 1).handleDecode("S1234567A");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // With both parcels verified, Next leads to the recipient screen rather than to the
        // failure reasons reached in the next test.
        tap(verified.findViewById(R.id.button_next));
        Intent recipientIntent = next(verified);
        assertEquals(RecipientDetailsActivity.class.getName(), recipientIntent.getComponent().getClassName());
        RecipientDetailsActivity recipient = open(RecipientDetailsActivity.class, recipientIntent);
        tap(recipient.findViewById(R.id.selection_recipient));
        ReceiptActivity receipt = open(ReceiptActivity.class, next(recipient));
        sign(receipt);
        tap(receipt.findViewById(R.id.button_submit));

        // Both jobs end as SUCCESS, and each job's first parcel records how it was verified: job
        // 71313 by OTP and job 71314 by ID.
        Pod pod = podOf(91312);
        assertEquals(2, pod.getJobs().size());
        for (PodJob job : pod.getJobs()) {
            assertEquals("SUCCESS", job.getAction());
        }
        assertEquals("DELIVERY_OTP", verificationOf(pod, 71313));
        assertEquals("DELIVERY_ID_VERIFICATION", verificationOf(pod, 71314));
        assertSplashThenWaypoints(receipt, SplashViewType.DELIVERY_SUCCESS);
    }

    @Test
    public void c2WrongOtpUsesUpTheLimitKeptPerTrackingIdAndWrongIdNumberIsRefused() {
        openHome(logIn("deliverer1", "ninja131"));
        VerifiedDeliveryActivity verified = proceedFromDetails(91312, ROUTE, VerifiedDeliveryActivity.class);

        Dialog otp = validate(verified, 0).getDialog();
        EditText code = otp.findViewById(R.id.edit_text_otp);
        code.setText("111111");
        tap(otp.findViewById(R.id.button_otp_enter));
        // The first wrong code adds one attempt under tracking ID NVSGOTP1313 and leaves Enter
        // usable. The second reaches the limit of 2 and disables Enter.
        assertEquals(Integer.valueOf(1), NVDriverApplication.getOtpAttemptsByTrackingId("NVSGOTP1313"));
        assertTrue(otp.findViewById(R.id.button_otp_enter).isEnabled());
        code.setText("222222");
        tap(otp.findViewById(R.id.button_otp_enter));
        assertFalse(otp.findViewById(R.id.button_otp_enter).isEnabled());

        // the count outlives the screen: a new one starts the dialog exhausted
        VerifiedDeliveryActivity again = open(VerifiedDeliveryActivity.class, verified.getIntent());
        assertFalse(validate(again, 0).getDialog().findViewById(R.id.button_otp_enter).isEnabled());

        Dialog id = validate(again, 1).getDialog();
        // button_nric switches the ID dialog to typed entry. A different number shows the error
        // message, while the right number in lower case is accepted, so the match ignores case.
        tap(id.findViewById(R.id.button_nric));
        ((EditText) id.findViewById(R.id.edit_text_nric)).setText("S7654321B");
        tap(id.findViewById(R.id.button_nric_enter));
        assertEquals(android.view.View.VISIBLE, id.findViewById(R.id.text_nric_message).getVisibility());
        ((EditText) id.findViewById(R.id.edit_text_nric)).setText("s1234567a");
        tap(id.findViewById(R.id.button_nric_enter));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // one job verified, one not: the unverified one goes to the failure reasons
        tap(again.findViewById(R.id.button_next));
        // The settings map is keyed by job ID as a Long, so lookups need 71313L rather than an
        // int. FALSE marks the unverified OTP job and TRUE the ID job.
        Intent failure = next(again);
        assertEquals(FailureReasonActivity.class.getName(), failure.getComponent().getClassName());
        Map<?, ?> settings = (Map<?, ?>) failure.getSerializableExtra("deliverySettingsMap");
        assertEquals(Boolean.FALSE, settings.get(71313L));
        assertEquals(Boolean.TRUE, settings.get(71314L));
        assertTrue(failure.getBooleanExtra("isPartial", false));
    }

    @Test
    public void c2ResendCodeSendsTheOtpBySms() {
        openHome(logIn("deliverer1", "ninja131"));
        VerifiedDeliveryActivity verified = proceedFromDetails(91312, ROUTE, VerifiedDeliveryActivity.class);
        tap(validate(verified, 0).getDialog().findViewById(R.id.button_resend_code));

        // The first recorded SMS goes to the OTP parcel's phone number and quotes both the code
        // and the tracking ID.
        List<DriverApiServer.Recorded> sms = waitForRequests("driver/1.0/sms");
        JsonObject body = sms.get(0).body.getAsJsonObject();
        assertEquals("+6598765432", body.get("to_number").getAsString());
        assertTrue(body.get("message").getAsString().contains("482913"));
        assertTrue(body.get("message").getAsString().contains("NVSGOTP1313"));
    }

    @Test
    public void c3LeaveAtLocationWithPhotoAndConfirmationCodeWritesHiddenLocationPod() throws IOException {
        openHome(logIn("deliverer1", "ninja131"));
        giveLocation(1.37, 103.84);
        RecipientDetailsActivity recipient = recipientFor(91313);

        // Choosing a location instead of a person leads to PlacedAtLocationActivity, and the riser
        // button is what stores "Riser" as the hidden location.
        tap(recipient.findViewById(R.id.selection_location));
        Intent placedIntent = next(recipient);
        assertEquals(PlacedAtLocationActivity.class.getName(), placedIntent.getComponent().getClassName());
        PlacedAtLocationActivity placed = open(PlacedAtLocationActivity.class, placedIntent);
        tap(placed.findViewById(R.id.button_riser));
        tap(placed.findViewById(R.id.button_add_photo));
        takePhotoInGallery(placed);
        EditText code = placed.findViewById(R.id.edit_text_verification_code);

        // A wrong code only shows the toast and writes no POD; 731, the code of stop 91313,
        // completes the delivery.
        code.setText("137");
        tap(placed.findViewById(R.id.button_complete_delivery));
        assertEquals(placed.getString(R.string.message_wrong_verification_code), ShadowToast.getTextOfLatestToast());
        assertNull(podOf(91313));

        code.setText("731");
        tap(placed.findViewById(R.id.button_complete_delivery));
        Pod pod = podOf(91313);
        assertEquals("Riser", pod.getHiddenLocation());
        assertEquals("731", pod.getConfirmationCode());
        assertEquals("SUCCESS", pod.getJobs().get(0).getAction());
        // the parcel left goes in the delivered count
        assertEquals(1, (int) pod.getDeliveredQuantity());
        assertEquals(0, (int) pod.getPickupQuantity());
        // One photo POD exists, from the photo taken through the gallery.
        assertEquals(1, photoPodsOf(91313).size());
        assertSplashThenWaypoints(placed, SplashViewType.DELIVERY_SUCCESS);
    }

    @Test
    public void c3ResendSmsSendsTheConfirmationCode() {
        openHome(logIn("deliverer1", "ninja131"));
        PlacedAtLocationActivity placed = open(PlacedAtLocationActivity.class,
                new Intent().putExtra("waypointId", 91313).putExtra("routeId", ROUTE));
        ((EditText) placed.findViewById(R.id.edit_text_verification_code)).setText("000");
        tap(placed.findViewById(R.id.button_resend_sms));

        JsonObject body = waitForRequests("driver/1.0/sms").get(0).body.getAsJsonObject();
        assertTrue(body.get("message").getAsString().contains("731"));
    }

    @Test
    public void c4ContactlessDeliveryNeedsAPhotoThenSubmitsWithoutSignature() throws IOException {
        // As the second driver, the recipient step leads to photo attachment with skipSignature
        // set, instead of to the receipt.
        openHome(logIn("deliverer2", "ninja132"));
        giveLocation(1.37, 103.84);
        RecipientDetailsActivity recipient = recipientFor(91313);
        tap(recipient.findViewById(R.id.selection_recipient));

        Intent attachIntent = next(recipient);
        assertEquals(PhotoAttachmentActivity.class.getName(), attachIntent.getComponent().getClassName());
        assertTrue(attachIntent.getBooleanExtra("skipSignature", false));
        PhotoAttachmentActivity attach = open(PhotoAttachmentActivity.class, attachIntent);
        // Completing without a photo only raises an alert dialog and starts no screen.
        tap(attach.findViewById(R.id.button_complete_delivery));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(attach).peekNextStartedActivity());

        tap(attach.findViewById(R.id.button_add_photo));
        takePhotoInGallery(attach);
        tap(attach.findViewById(R.id.button_complete_delivery));
        Intent receiptIntent = next(attach);
        assertEquals(ReceiptActivity.class.getName(), receiptIntent.getComponent().getClassName());
        ReceiptActivity receipt = open(ReceiptActivity.class, receiptIntent);

        // By the time the receipt screen is open, the POD is already stored with no signature
        // image.
        Pod pod = podOf(91313);
        assertNull(pod.getSignatureImage());
        assertEquals("SUCCESS", pod.getJobs().get(0).getAction());
        assertEquals(1, photoPodsOf(91313).size());
        assertSplashThenWaypoints(receipt, SplashViewType.DELIVERY_SUCCESS);
    }

    // ---- helpers

    /** Delivery settings with every job delivered, then the recipient screen. */
    private static RecipientDetailsActivity recipientFor(int waypointId) {
        DeliverySettingsActivity settings = proceedFromDetails(waypointId, ROUTE, DeliverySettingsActivity.class);
        // Mass success is what makes Proceed lead to the recipient screen.
        tap(settings.findViewById(R.id.selection_success_mass_delivery));
        tap(settings.findViewById(R.id.button_proceed));
        return open(RecipientDetailsActivity.class, next(settings));
    }

    /** Taps the parcel row at the position; returns the validation dialog it opens. */
    private static ParcelValidationDialog validate(VerifiedDeliveryActivity verified, int position) {
        RecyclerView jobs = verified.findViewById(R.id.recycler_view_verified_delivery_jobs);
        // Reaches the row's view through RouteJobsTest.rowOnScreen. Idling the looper commits the
        // dialog fragment before it is looked up by tag.
        tap(RouteJobsTest.rowOnScreen(jobs, position).findViewById(R.id.layout_verified_delivery_parcel));
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the framework fragment manager, not the support one. A missing dialog gives null.
        return (ParcelValidationDialog) verified.getFragmentManager().findFragmentByTag("parcelValidationDialog");
    }

    /**
     * Returns the verification method of the first parcel of the job with that ID. An absent job
     * fails the test instead of returning null.
     */
    private static String verificationOf(Pod pod, long jobId) {
        for (PodJob job : pod.getJobs()) {
            if (job.getId() == jobId) {
                return job.getParcels().get(0).getVerificationMethod();
            }
        }
        throw new AssertionError("no job " + jobId);
    }

    private List<DriverApiServer.Recorded> waitForRequests(String path) {
        // mServer is inherited. The method polls until at least one request on the path is
        // recorded, then returns every request recorded so far.
        weldadex.swiftninja.TestEnv.waitFor(path, () -> !mServer.received(path).isEmpty());
        return mServer.received(path);
    }
}
