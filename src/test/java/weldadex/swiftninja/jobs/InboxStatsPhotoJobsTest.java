/*
 * Drives the inbox, the performance statistics and a stop's photo gallery through Robolectric,
 * checking both the widgets and the requests that mServer recorded. Each test logs in through
 * AppTest and then builds each screen from the intent the previous screen started; `open` first
 * checks that the intent names the expected class. Steps share the app database, read through
 * fresh DAO sessions, and the request log, so within a test they must run in order: later checks
 * depend on messages that earlier steps read, deleted or restored. The `row` helper forces a
 * layout so list rows can be fetched by position, and `findText` searches view trees.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.MessageDao;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.PhotoDao;
import weldadex.swiftninja.views.activities.CameraActivity;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.MessageActivity;
import weldadex.swiftninja.views.activities.MessengerActivity;
import weldadex.swiftninja.views.activities.MyPerformanceActivity;
import weldadex.swiftninja.views.activities.MyPerformanceBreakdownActivity;
import weldadex.swiftninja.views.activities.PhotoGalleryActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

/** J1 inbox and K1 performance from Home's drawer, L1 photos from a stop's details, against the stand-in server. */
public class InboxStatsPhotoJobsTest extends AppTest {

    @Test
    public void inboxPagesMessagesInAndUnreadOnesFetchedAfterLoginPopUp() {
        MessengerActivity messenger = openInbox();

        // The page request is matched by its exact query string, so listing the same parameters in
        // another order would fail this check; anyMatch is needed because the unread pop-up
        // queries this path as well.
        assertTrue(mServer.received("driver/1.0/messages").stream().anyMatch(request -> "page=1&itemsPerPage=10".equals(request.query)));
        // `count()` counts local rows, so the first page must be stored in the database and not
        // only shown.
        assertEquals(3, messageDao().count());

        // The unread count was asked as Home came to the front, and that many messages fetched.
        TestEnv.waitFor("unread messages popped up", () -> messagePopup() != null);
        // This is the unread fetch, told apart from the page-1 inbox request above only by its
        // itemsPerPage value.
        assertTrue(mServer.received("driver/1.0/messages").stream().anyMatch(request -> "page=1&itemsPerPage=2".equals(request.query)));

        // The unread messages of the first page popped up; confirming one sends its read receipt.
        AlertDialog popup = messagePopup();
        // The positive button of the first matching pop-up confirms that message.
        TestEnv.tap(popup.getButton(DialogInterface.BUTTON_POSITIVE));
        // The receipt is looked up under the path with a trailing slash, and get(0) below is taken
        // as the receipt, so the confirmation must be the first request recorded under that path.
        TestEnv.waitFor("read receipt", () -> !mServer.received("driver/1.0/messages/").isEmpty());
        assertEquals("PUT", mServer.received("driver/1.0/messages/").get(0).method);
        // Only the presence of readTime is checked, not its value.
        assertNotNull(mServer.received("driver/1.0/messages/").get(0).body.getAsJsonObject().get("readTime"));
    }

    @Test
    public void inboxSwipeDeleteUndoesAndDeletesAndMessageScreenReadsPagesAndDeletes() {
        MessengerActivity messenger = openInbox();
        RecyclerView list = messenger.findViewById(R.id.recycler_view_message_list);

        // Newest first: 3, 2, 1. Message 2 is a priority one and its row alone carries the mark.
        assertTrue(row(list, 1).findViewById(R.id.image_view_priority_icon).isShown());
        assertFalse(row(list, 0).findViewById(R.id.image_view_priority_icon).isShown());
        // The bin of message 1 soft-deletes it; undo brings it back.
        TestEnv.tap(row(list, 2).findViewById(R.id.bin_btn));
        // The row leaves the adapter at once, and the local row is only marked with a deletedTime,
        // before any request is sent.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(messageDao().load(1L).getDeletedTime());
        // The undo label comes from resources, so the test follows whatever text the string
        // resource holds.
        String undo = messenger.getString(R.string.text_undo);
        // findText matches only views that are shown, so this waits until the undo prompt is
        // actually visible.
        TestEnv.waitFor("undo shown", () -> findText(messenger, undo) != null);
        TestEnv.tap(findText(messenger, undo));
        TestEnv.waitFor("undone", () -> list.getAdapter().getItemCount() == 3);
        // Undo clears deletedTime on the same row instead of inserting a new one.
        assertNull(messageDao().load(1L).getDeletedTime());

        // Deleted again, the prompt times out and the deletion goes to the server.
        TestEnv.tap(row(list, 2).findViewById(R.id.bin_btn));
        // The test relies on ten seconds of main-looper time outlasting the undo prompt; with a
        // shorter step the deletion stays pending and no DELETE is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestEnv.waitFor("delete sent", () -> mServer.received("driver/1.0/messages/1").stream()
                .anyMatch(request -> request.method.equals("DELETE")));
        // The DELETE carries a body, and that body must hold a deletedTime.
        assertNotNull(mServer.received("driver/1.0/messages/1").get(0).body.getAsJsonObject().get("deletedTime"));
        // Once the server has the deletion, the local row is removed outright; `load` returns null
        // instead of a row with deletedTime set.
        TestEnv.waitFor("row deleted", () -> messageDao().load(1L) == null);

        // A tap opens the message, which is marked read; next and previous walk the list.
        TestEnv.tap(row(list, 0));
        MessageActivity message = open(MessageActivity.class, shadowOf(messenger).getNextStartedActivity());
        TextView subject = message.findViewById(R.id.text_view_message_subject);
        assertEquals("Extra pickup", subject.getText().toString());
        // Opening a message sends a request under that message's own path, and its local readTime
        // is set.
        TestEnv.waitFor("message 3 read", () -> !mServer.received("driver/1.0/messages/3").isEmpty());
        assertNotNull(messageDao().load(3L).getReadTime());
        TestEnv.tap(message.findViewById(R.id.linear_layout_message_next_container));
        // Next moves to the older message; message 2 is then read in the same way.
        assertEquals("Road closure", subject.getText().toString());
        TestEnv.waitFor("message 2 read", () -> !mServer.received("driver/1.0/messages/2").isEmpty());
        TestEnv.tap(message.findViewById(R.id.linear_layout_message_previous_container));
        assertEquals("Extra pickup", subject.getText().toString());

        // Deleting shows the message that takes its place.
        TestEnv.tap(message.findViewById(R.id.linear_layout_delete_message));
        TestEnv.waitFor("next shown", () -> subject.getText().toString().equals("Road closure"));
        // Deleting from the message screen only marks the row here; unlike the inbox swipe, no
        // removal is waited for.
        assertNotNull(messageDao().load(3L).getDeletedTime());

        // Deleting the one message left leaves the list empty.
        TestEnv.tap(message.findViewById(R.id.linear_layout_delete_message));
        assertNotNull(messageDao().load(2L).getDeletedTime());
        // No row is left with a null deletedTime: 2 and 3 are marked deleted, and 1 was already
        // removed.
        assertEquals(0, messageDao().queryBuilder().where(MessageDao.Properties.DeletedTime.isNull()).count());
    }

    @Test
    public void myPerformanceTotalsTheLastWeekAndItsDailyBreakdownChartsIt() {
        HomeActivity home = logInToHome();
        // clickDrawer returns the intent the drawer item started, and `open` builds
        // MyPerformanceActivity from it.
        MyPerformanceActivity performance = open(MyPerformanceActivity.class, BackgroundJobsTest.clickDrawer(home, R.string.option_my_performance));
        TextView delivered = performance.findViewById(R.id.text_success_number);
        // The statistics fill in only after the response arrives, so the test waits for non-empty
        // text.
        TestEnv.waitFor("stats shown", () -> delivered.getText().length() > 0);

        // Opening the screen must produce exactly one stats request.
        assertEquals(1, mServer.received("driver/1.0/historical-stats").size());
        // Days 1 to 7 ago in the data file: 157 of 169 delivered, 77 S and 80 M, 3 reservations with 13 pickups.
        assertEquals("157", delivered.getText().toString());
        // The rate is 157 of 169, which is 92.9%, shown rounded as "(93%)".
        assertEquals("(93%)", text(performance, R.id.text_success_rate));
        // Failed is 169 − 157 = 12.
        assertEquals("12", text(performance, R.id.text_failed_number));
        assertEquals("77", text(performance, R.id.text_small_success));
        assertEquals("80", text(performance, R.id.text_medium_success));
        // Total success is small plus medium: 77 + 80 = 157, the same as the delivered count.
        assertEquals("157", text(performance, R.id.text_total_success));
        assertEquals("3", text(performance, R.id.text_total_reservations));
        assertEquals("13", text(performance, R.id.text_total_pickup_scans));

        TestEnv.tap(performance.findViewById(R.id.text_view_daily_breakdown_delivery));
        MyPerformanceBreakdownActivity breakdown = open(MyPerformanceBreakdownActivity.class,
                shadowOf(performance).getNextStartedActivity());
        RecyclerView weeks = breakdown.findViewById(R.id.recycler_view_weeks);
        assertTrue(weeks.getAdapter().getItemCount() > 0);
        // Expanding each week draws its bars: one a day, the day's delivery rate (none 7 days ago).
        List<Float> bars = new java.util.ArrayList<>();
        for (int i = 0; i < weeks.getAdapter().getItemCount(); i++) {
            // Each call to `row` lays the list out again, so the expanded row is fetched fresh
            // after the tap.
            TestEnv.tap(row(weeks, i).findViewById(R.id.image_arrow));
            TestEnv.waitFor("week expanded", () -> true);
            BarChart chart = row(weeks, i).findViewById(R.id.bar_chart);
            assertTrue(chart.isShown());
            // A week showing its chart must hide the no-data card.
            assertFalse(row(weeks, i).findViewById(R.id.card_view_no_data).isShown());
            for (BarEntry entry : chart.getData().getDataSets().get(0).getEntries()) {
                bars.add(entry.getY());
            }
        }
        // Seven bars in total across every week: one for each of the seven days.
        assertEquals(7, bars.size());
        // Values are compared with a delta of zero, so they must match exactly.
        assertEquals(0f, bars.get(0), 0f);
        assertEquals(93f, bars.get(6), 0f);
    }

    @Test
    public void waypointPhotosAreTakenPickedEditedDeletedAndStoredAsRowsOfTheirType() throws Exception {
        logInToHome();
        Context context = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the camera and storage paths run without a
        // permission prompt.
        shadowOf((Application) context).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The waypoint and route ids are passed as int extras.
        WaypointDetailsActivity details = Robolectric.buildActivity(WaypointDetailsActivity.class,
                new Intent(context, WaypointDetailsActivity.class).putExtra("waypointId", 90002).putExtra("routeId", 5001))
                .setup().get();
        TestEnv.tap(details.findViewById(R.id.toolbar_capture_photo_layout));
        // The gallery intent is kept because the gallery's result is handed back to details with
        // it at the end.
        ShadowActivity.IntentForResult toGallery = shadowOf(details).getNextStartedActivityForResult();
        PhotoGalleryActivity gallery = open(PhotoGalleryActivity.class, toGallery.intent);

        // The empty gallery opens the camera; Robolectric's camera delivers the picture.
        String taken = capture(gallery, camera -> TestEnv.tap(camera.findViewById(R.id.iv_capture_photo)), true);
        // The returned path must name a file that was written to disk.
        assertTrue(new File(taken).exists());

        // With "Allow Document Photos" on, document mode can pick a file from the gallery.
        File document = new File(context.getFilesDir(), "document.jpg");
        // The file holds three bytes, not a real image; later steps only check whether it exists.
        Files.write(document.toPath(), new byte[] {1, 2, 3});
        RecyclerView grid = gallery.findViewById(R.id.recycler_view_photos);
        // After the first photo, row 1 is the tile that adds another photo.
        TestEnv.tap(row(grid, 1).findViewById(R.id.layout_take_photo));
        capture(gallery, camera -> {
            // The right-hand mode label shows as inactive before it is tapped; tapping it switches
            // the camera to document mode.
            assertTrue(camera.findViewById(R.id.tv_capture_mode_right_inactive).isShown());
            TestEnv.tap(camera.findViewById(R.id.tv_capture_mode_right_inactive));
            TestEnv.waitFor("clicks enabled again", () -> true);
            TestEnv.tap(camera.findViewById(R.id.iv_photo_album));
            ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
            // The picker arrives wrapped in a chooser: its EXTRA_INTENT holds the ACTION_PICK
            // intent.
            assertEquals(Intent.ACTION_PICK, pick.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
            // A file URI of the prepared document is returned as the picked image.
            shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        }, false);
        // Two photos give three items, and one photo gives two (checked below), so the grid always
        // holds one more item than it has photos.
        assertEquals(3, grid.getAdapter().getItemCount());

        // Rotate on the tile rewrites the photo turned; a tap opens the edit dialog, which rotates it
        // again; done closes it.
        byte[] unturned = Files.readAllBytes(new File(taken).toPath());
        TestEnv.tap(row(grid, 0).findViewById(R.id.image_rotate_photo));
        assertFalse(Arrays.equals(unturned, Files.readAllBytes(new File(taken).toPath())));
        TestEnv.waitFor("turned photo shown", () -> row(grid, 0).findViewById(R.id.image_photo_taken).isShown());
        TestEnv.tap(row(grid, 0).findViewById(R.id.image_photo_taken));
        // editDialog finds the dialog by fragment tag and returns null while it is not shown.
        TestEnv.waitFor("edit dialog", () -> editDialog(gallery) != null);
        TestEnv.tap(editDialog(gallery).getDialog().findViewById(R.id.image_view_rotate_photo));
        TestEnv.tap(editDialog(gallery).getDialog().findViewById(R.id.text_view_done_button));
        TestEnv.waitFor("edit dialog closed", () -> editDialog(gallery) == null);

        // Removing the document photo deletes its file.
        TestEnv.tap(row(grid, 1).findViewById(R.id.layout_clear_photo));
        TestEnv.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the removal deletes the file from disk, not just its tile.
        TestEnv.waitFor("photo removed", () -> !document.exists());
        assertEquals(2, grid.getAdapter().getItemCount());

        TestEnv.tap(gallery.findViewById(R.id.card_view_save_button));
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        Intent result = shadowOf(gallery).getResultIntent();
        // Only the camera photo remains, so one photo of this type was added.
        assertEquals(1, result.getIntExtra("photosAddedOfThisType", 0));
        // The gallery's result is passed to details through the original request intent; that is
        // where the photo rows are stored.
        shadowOf(details).receiveResult(toGallery.intent, Activity.RESULT_OK, result);

        // A new session reads the table, so no entity cached by an earlier session is reused.
        List<Photo> rows = NVDriverApplication.getDaoMaster().newSession().getPhotoDao().queryBuilder()
                .where(PhotoDao.Properties.WaypointId.eq(90002L)).list();
        assertEquals(1, rows.size());
        assertEquals(taken, rows.get(0).getPath());
        // The remaining row is the camera photo and is stored with the NORMAL type; the document
        // photo left no row.
        assertEquals(PhotoType.NORMAL.toString(), rows.get(0).getPhotoType());
    }

    // ---- helpers


    /** Logs in, opens the inbox from Home's drawer and waits for its first page. */
    MessengerActivity openInbox() {
        HomeActivity home = logInToHome();
        MessengerActivity messenger = open(MessengerActivity.class, BackgroundJobsTest.clickDrawer(home, R.string.option_messages));
        RecyclerView list = messenger.findViewById(R.id.recycler_view_message_list);
        // The adapter may still be null before the first page is bound, so it is null-checked
        // before it is counted.
        TestEnv.waitFor("first page listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return messenger;
    }

    /** Runs the camera the gallery opened and hands its result back; returns the photo path. */
    public static String capture(PhotoGalleryActivity gallery, Consumer<CameraActivity> action, boolean isCamera) {
        // This takes the gallery's next start-for-result, so it must be called right after the
        // gallery has started the camera.
        ShadowActivity.IntentForResult toCamera = shadowOf(gallery).getNextStartedActivityForResult();
        CameraActivity camera = open(CameraActivity.class, toCamera.intent);
        action.accept(camera);
        // The camera signals that it is done by finishing itself.
        TestEnv.waitFor("camera done", camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        // The default is the opposite of the expected value, so a result without the extra fails
        // here.
        assertEquals(isCamera, result.getBooleanExtra("isCamera", !isCamera));
        shadowOf(gallery).receiveResult(toCamera.intent, Activity.RESULT_OK, result);
        // The photo path is read from the result's currentPhotoUrl extra after the result has been
        // delivered to the gallery.
        return result.getStringExtra("currentPhotoUrl");
    }

    static DialogFragment editDialog(PhotoGalleryActivity gallery) {
        return (DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("EditPhotoCustomDialog");
    }

    static MessageDao messageDao() {
        // A new session is opened on every call, so repeated reads within a test see the current
        // database state.
        return NVDriverApplication.getDaoMaster().newSession().getMessageDao();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The intent must name the expected class explicitly; an intent with no component fails
        // here with a NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through creation and resume before it is returned.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestEnv.waitFor(type.getSimpleName() + " open", () -> true);
        return activity;
    }

    /** The laid-out row at the position, the list as wide as on the screen. */
    public static View row(RecyclerView list, int position) {
        // Pending main-looper work runs first, so adapter changes are applied before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // The width is kept exact, and up to 20000 px of height lets rows below the visible area
        // be laid out; without that, findViewHolderForAdapterPosition returns null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The message names the position of a row that could not be laid out.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    public static String text(Activity activity, int id) {
        // The view must be a TextView; any other type throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A message pop-up still showing; Home's other dialogs may show after it. */
    private static AlertDialog messagePopup() {
        // Only showing dialogs that contain a subject view count, and the first such dialog in
        // show order is returned.
        return (AlertDialog) ShadowAlertDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && dialog.findViewById(R.id.text_view_subject) != null)
                .findFirst().orElse(null);
    }

    /** The shown view in the activity's window whose text is the given one. */
    static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the characters only, so styled text matches plain text, and only
        // shown views qualify.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order, so the first match in that order is
            // returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
