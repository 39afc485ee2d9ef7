/*
 * Drives the delivery flow through Robolectric screens, from a stop's details to the receipt, then
 * checks the proof of delivery (POD) stored for the stop. Each test logs in, sets a GPS fix and
 * proceeds from a stop. It picks the success option on the settings screen, then opens each
 * following activity with the intent the previous screen started. Helpers such as logIn, open,
 * next, tap, sign, podOf and assertSplashThenWaypoints, and the ROUTE constant, are inherited from
 * DeliveryJobsBase. The tests cover a recipient paying cash on delivery (COD), a substitute with
 * an age check, a photo-only proof, and a route that has not started yet. The first test also
 * follows the POD upload back to the route's card on Home.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.PodJob;
import weldadex.swiftninja.mvvm.enums.SplashViewType;
import weldadex.swiftninja.views.activities.DeliverySettingsActivity;
import weldadex.swiftninja.views.activities.DeliverySettingsAddPhotoActivity;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.ReceiptActivity;
import weldadex.swiftninja.views.activities.RecipientDetailsActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

/**
 * C1 and C5: deliveries of driver "deliverer1" (route 5131 started, route 5132 starting in 2100)
 * of the stand-in's data.
 */
public class DeliveryJobsTest extends DeliveryJobsBase {

    @Test
    public void c1DeliverWithSignatureAndCodWritesPodAndShowsSuccessSplash() {
        // openHome receives whatever logIn returns, so Home opens in the logged-in state before
        // any stop screen is built.
        openHome(logIn("deliverer1", "ninja131"));
        // The fix given here is the one the POD records; the latitude assertion after submit
        // expects this 1.37.
        giveLocation(1.37, 103.84);

        // C5: the stop shows the cash to collect
        WaypointDetailsActivity details = open(WaypointDetailsActivity.class,
                new Intent().putExtra("waypointId", 91311).putExtra("routeId", ROUTE));
        // The stop's cash amount is shown with the currency prefix and two decimals, so 30 appears
        // as "S$30.00".
        assertEquals("S$30.00", ((TextView) details.findViewById(R.id.text_view_cash_collected)).getText().toString());

        DeliverySettingsActivity settings = proceedFromDetails(91311, ROUTE, DeliverySettingsActivity.class);
        tap(settings.findViewById(R.id.selection_success_mass_delivery));
        tap(settings.findViewById(R.id.button_proceed));

        // For this stop the settings screen leads to recipient details; stop 91315 in the third
        // test leads to the add-photo screen instead.
        RecipientDetailsActivity recipient = open(RecipientDetailsActivity.class, next(settings));
        tap(recipient.findViewById(R.id.selection_recipient));
        // COD 30 on the first job: the reminder comes before the receipt
        DialogFragment reminder = (DialogFragment) recipient.getSupportFragmentManager().findFragmentByTag("codReminder");
        // A null here would mean choosing the recipient skipped the reminder and went straight on.
        assertNotNull(reminder);
        // Only after Collected is tapped does the recipient screen start the receipt, which
        // next(recipient) then reads.
        tap(reminder.getDialog().findViewById(R.id.button_collected));

        Intent receiptIntent = next(recipient);
        assertEquals(ReceiptActivity.class.getName(), receiptIntent.getComponent().getClassName());
        // The default of 0 makes a missing "cod" extra fail rather than pass.
        assertEquals(30.0, receiptIntent.getDoubleExtra("cod", 0), 0.001);
        ReceiptActivity receipt = open(ReceiptActivity.class, receiptIntent);
        sign(receipt);
        tap(receipt.findViewById(R.id.button_submit));

        Pod pod = podOf(91311);
        assertNotNull(pod.getSignatureImage());
        assertEquals("Signature: Ong Bee Lian", pod.getName());
        // The stop holds two jobs of one parcel each, so the delivered quantity is 2 × 1 = 2.
        assertEquals(2, (int) pod.getDeliveredQuantity());
        assertEquals(1.37, pod.getLatitude(), 0.0001);
        assertEquals(2, pod.getJobs().size());
        for (PodJob job : pod.getJobs()) {
            assertEquals("SUCCESS", job.getAction());
            assertEquals(1, job.getParcels().size());
        }
        // After submit the receipt must show the success splash and then the waypoint list.
        assertSplashThenWaypoints(receipt, SplashViewType.DELIVERY_SUCCESS);
        // the upload service ran (job M1) and sent the POD, with the drawn signature as a PNG
        String signature = podUploads(91311).get(0).body.getAsJsonObject().get("signature_image").getAsString();
        // The MIME decoder tolerates line breaks in the base64. A PNG file starts with one byte
        // followed by the ASCII letters "PNG", so bytes 1 to 3 confirm the format without decoding
        // the image.
        assertEquals("PNG", new String(Base64.getMimeDecoder().decode(signature), 1, 3, StandardCharsets.US_ASCII));

        // C5: once uploaded, the COD collected shows on the route's card at Home
        HomeActivity home = openHome(new Intent());
        // Home is opened afresh with an empty intent so its route list reflects the uploaded POD.
        RecyclerView routes = home.findViewById(R.id.recycler_view_route_list);
        List<String> totals = new ArrayList<>();
        // Only children the RecyclerView has laid out are visited, and a route without collected
        // cash keeps its total hidden.
        for (int i = 0; i < routes.getChildCount(); i++) {
            TextView total = routes.getChildAt(i).findViewById(R.id.text_view_cod_collected);
            if (total.getVisibility() == View.VISIBLE) {
                totals.add(total.getText().toString());
            }
        }
        // Exactly one visible total means only the route of stop 91311 reports collected cash.
        assertEquals(1, totals.size());
        // The actual text is the failure message, so a wrong amount shows what was displayed.
        assertTrue(totals.get(0), totals.get(0).contains("30.00"));
    }

    @Test
    public void c1SubstituteWithAgeCheckRecordsWhoReceivedAndTheAgeVerification() {
        openHome(logIn("deliverer1", "ninja131"));
        giveLocation(1.37, 103.84);
        // Stop 91314 is on the same started route and requires an age check.
        DeliverySettingsActivity settings = proceedFromDetails(91314, ROUTE, DeliverySettingsActivity.class);
        tap(settings.findViewById(R.id.selection_success_mass_delivery));
        tap(settings.findViewById(R.id.button_proceed));
        RecipientDetailsActivity recipient = open(RecipientDetailsActivity.class, next(settings));

        tap(recipient.findViewById(R.id.selection_substitute));
        ((EditText) recipient.findViewById(R.id.edit_text_substitute_name_input)).setText("Lee Ah Mei");
        Spinner relationship = recipient.findViewById(R.id.spinner_relationship);
        // Spinner posts its selection callback, so the looper must run before Proceed sees the
        // chosen relationship.
        relationship.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        tap(recipient.findViewById(R.id.button_substitute_proceed));
        // the age check follows; without the tick it only asks for it
        tap(recipient.findViewById(R.id.button_complete_delivery));
        assertEquals(recipient.getString(R.string.checkbox_age_confirmation),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ((CheckBox) recipient.findViewById(R.id.age_checkBox)).setChecked(true);
        tap(recipient.findViewById(R.id.button_complete_delivery));

        ReceiptActivity receipt = open(ReceiptActivity.class, next(recipient));
        sign(receipt);
        tap(receipt.findViewById(R.id.button_submit));
        Pod pod = podOf(91314);
        assertEquals("Lee Ah Mei", pod.getName());
        // The relationship is stored as the chosen item followed by " - ", so an item "X" is
        // stored as "X - ".
        assertEquals(relationship.getItemAtPosition(1) + " - ", pod.getRelationship());
        // The age check is recorded on the first parcel of the first job, not on the POD itself.
        assertEquals("DELIVERY_AGE_VERIFICATION", pod.getJobs().get(0).getParcels().get(0).getVerificationMethod());
        assertSplashThenWaypoints(receipt, SplashViewType.DELIVERY_SUCCESS);
    }

    @Test
    public void c1WithoutProofTakesLocationAndCodReceiptPhotosThenSubmitsWithoutSignature() throws IOException {
        openHome(logIn("deliverer1", "ninja131"));
        giveLocation(1.37, 103.84);

        // Stop 91315 carries COD 12.5 and has no signature step, so the settings screen opens the
        // photo screen.
        DeliverySettingsActivity settings = proceedFromDetails(91315, ROUTE, DeliverySettingsActivity.class);
        tap(settings.findViewById(R.id.selection_success_mass_delivery));
        tap(settings.findViewById(R.id.button_proceed));

        DeliverySettingsAddPhotoActivity addPhoto = open(DeliverySettingsAddPhotoActivity.class, next(settings));
        // COD 12.5: a location photo alone is not enough
        tap(addPhoto.findViewById(R.id.button_add_photo));
        takePhotoInGallery(addPhoto);
        tap(addPhoto.findViewById(R.id.button_complete_delivery));
        // The blocking alert appears and no activity starts, so the flow stays on the photo
        // screen.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(addPhoto).peekNextStartedActivity());
        // Opened again, the screen finds the stop's location photo and still asks for the receipt.
        DeliverySettingsAddPhotoActivity again = open(DeliverySettingsAddPhotoActivity.class, addPhoto.getIntent());
        tap(again.findViewById(R.id.button_complete_delivery));
        assertNull(shadowOf(again).peekNextStartedActivity());

        // The COD receipt photo is added on the first instance, which is still the one whose
        // started activities are checked.
        tap(addPhoto.findViewById(R.id.button_add_photo_cod_receipt));
        takePhotoInGallery(addPhoto);
        tap(addPhoto.findViewById(R.id.button_complete_delivery));

        Intent receiptIntent = next(addPhoto);
        // Without a signature step the photo screen tells the receipt to skip it.
        assertTrue(receiptIntent.getBooleanExtra("skipSignature", false));
        // skipSignature: the receipt submits as it opens
        ReceiptActivity receipt = open(ReceiptActivity.class, receiptIntent);

        // Neither sign nor submit is called; the POD exists only because the receipt submitted on
        // opening.
        Pod pod = podOf(91315);
        assertNull(pod.getSignatureImage());
        assertEquals("SUCCESS", pod.getJobs().get(0).getAction());
        // Two photo PODs match the two photos taken: the location photo and the COD receipt.
        assertEquals(2, photoPodsOf(91315).size());
        assertSplashThenWaypoints(receipt, SplashViewType.DELIVERY_SUCCESS);
    }

    @Test
    public void c1PodBeforeTheRouteStartTimeIsRefusedWithThePhoneTimePrompt() {
        openHome(logIn("deliverer1", "ninja131"));
        giveLocation(1.37, 103.84);

        // Route 5132's start time lies ahead of the phone's clock, so its stop 91321 must be
        // refused at submit.
        DeliverySettingsActivity settings = proceedFromDetails(91321, 5132, DeliverySettingsActivity.class);
        tap(settings.findViewById(R.id.selection_success_mass_delivery));
        tap(settings.findViewById(R.id.button_proceed));
        RecipientDetailsActivity recipient = open(RecipientDetailsActivity.class, next(settings));
        tap(recipient.findViewById(R.id.selection_recipient));
        ReceiptActivity receipt = open(ReceiptActivity.class, next(recipient));
        sign(receipt);
        tap(receipt.findViewById(R.id.button_submit));

        // The refusal prompts the driver to correct the phone's time.
        assertEquals(receipt.getString(R.string.message_update_phone_time),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Nothing is stored and no screen follows, so the driver stays on the receipt.
        assertNull(podOf(91321));
        assertNull(shadowOf(receipt).peekNextStartedActivity());
    }
}
