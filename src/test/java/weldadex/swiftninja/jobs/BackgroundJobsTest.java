/*
 * Robolectric tests that drive the driver app from login through Home into its background work:
 * proof-of-delivery and photo uploads, the list of stops waiting to upload, location updates and
 * upstream messages, network status, push handling, and the developer and debug screens. Most
 * tests log in, refresh Home so the routes' stops are stored locally, then act and check three
 * shared places: the requests recorded by the stub server in mServer, the app's database reached
 * through a new DAO session, and the events collected from the app's bus. Order matters:
 * recordEvents only sees posts made after it subscribes, and deliverAllParcels needs the waypoint
 * that syncStops stored. The static helpers at the end build the deliveries, pushes, network
 * changes and drawer taps the tests share.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import io.reactivex.rxjava3.disposables.Disposable;
import stubserver.DriverApiServer;
import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.events.ConnectionStatusEvent;
import weldadex.swiftninja.events.FcmRouteSyncEvent;
import weldadex.swiftninja.events.JobUpdateEvent;
import weldadex.swiftninja.events.MessageReceiveEvent;
import weldadex.swiftninja.events.PodAddedEvent;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.ui.dev.DebugActivity;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuActivity;
import weldadex.swiftninja.mvvm.utils.DevMenuUtil;
import weldadex.swiftninja.receiver.NetworkChangeReceiver;
import weldadex.swiftninja.services.FcmFirebaseMessagingService;
import weldadex.swiftninja.services.LocationUpdatesService;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.views.activities.DeliverySettingsActivity;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.ReceiptActivity;
import weldadex.swiftninja.views.activities.RecipientDetailsActivity;
import weldadex.swiftninja.views.activities.SyncPodListActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;
import weldadex.swiftninja.workmanager.workers.DataUploadTriggerWorker;

/** Jobs M1-M5 and N1-N2: uploads, sync list, location, network status, push messages, dev menu, debug. */
public class BackgroundJobsTest extends AppTest {

    // ---- M1

    @Test
    public void podAndPhotoOfADeliveryAreUploadedAndLeaveTheQueue() throws Exception {
        HomeActivity home = logInToHome();
        syncStops(home);
        // Subscribing before the POD is built means the PodAddedEvent and JobUpdateEvent checked
        // at the end are collected whichever step posts them.
        List<Object> events = recordEvents();
        Pod pod = deliverAllParcels(90002L);
        // A null order id makes this a stop photo, so insertPhotoPod gets null for both the job id
        // and the order id.
        storePhotoPod(pod, 90002L, null);

        // Route 5001 and waypoint 90002 are the ids that appear in the upload paths checked below.
        home.launchDataUploadService(5001, 90002);
        // The wait ends on the single photo request; the POD request is asserted afterwards with
        // no wait of its own.
        TestEnv.waitFor("pod and photo uploads", () -> photoCalls().size() == 1);

        List<DriverApiServer.Recorded> pods = mServer.received("driver/2.2/routes/5001/waypoints/90002/pods");
        assertEquals(1, pods.size());
        // The body's jobs array holds one entry per job; its two physical_items correspond to the
        // parcels of the stop's first job that deliverAllParcels passed in.
        JsonObject job = pods.get(0).body.getAsJsonObject().getAsJsonArray("jobs").get(0).getAsJsonObject();
        assertEquals(70001, job.get("id").getAsLong());
        assertEquals("SUCCESS", job.get("action").getAsString());
        assertEquals(2, job.getAsJsonArray("physical_items").size());
        assertEquals("PUT", photoCalls().get(0).method);
        // The photo travels inline as a string in the PUT body, so an empty string would mean no
        // image data was read from the file.
        assertTrue(photoCalls().get(0).body.getAsJsonObject().get("image").getAsString().length() > 0);

        // A new greenDAO session is used so counts and rows come from the database rather than an
        // older session's cached entities.
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        // Both queue tables are empty after a successful upload, which is what taking the POD and
        // its photo out of the queue means here.
        assertEquals(0, session.getPodDao().count());
        assertEquals(0, session.getPhotoPodDao().count());
        assertEquals("SUCCESS", session.getJobDao().queryBuilder()
                .where(weldadex.swiftninja.models.JobDao.Properties.Id.eq(70001L)).unique().getStatus());
        assertTrue(events.stream().anyMatch(e -> e instanceof PodAddedEvent));
        assertTrue(events.stream().anyMatch(e -> e instanceof JobUpdateEvent));
    }

    @Test
    public void appSchedulesTheUploadTriggerAndItsRunUploadsWaitingPods() throws Exception {
        syncStops(logInToHome());
        // The future's get() blocks until WorkManager answers for the unique work name.
        List<WorkInfo> scheduled = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("DATA_UPLOAD_TRIGGER").get();
        assertEquals(1, scheduled.size());
        // WorkManager tags each request with its worker's class name, so the tag identifies which
        // worker the unique work runs.
        assertTrue(scheduled.get(0).getTags().contains(DataUploadTriggerWorker.class.getName()));
        // The POD is made only after the schedule check, so the worker run below has exactly one
        // waiting POD to send.
        deliverAllParcels(90002L);

        // WorkManager 2.3 runs periodic work only through JobScheduler, which Robolectric does not
        // run: the worker is made and run here as WorkManager would.
        runUploadTrigger();
        // The POD table reaching zero rows is the sign that the worker's upload went through.
        TestEnv.waitFor("pod upload", () -> NVDriverApplication.getDaoMaster().newSession().getPodDao().count() == 0);
        assertEquals(1, mServer.received("driver/2.2/routes/5001/waypoints/90002/pods").size());
    }

    // ---- M2

    @Test
    public void syncListFromTheDrawerShowsTheWaitingStopOpensItAndEmptiesAfterUpload() {
        HomeActivity home = logInToHome();
        syncStops(home);
        deliverAllParcels(90002L);

        Intent next = clickDrawer(home, R.string.title_sync_pod_list);
        assertEquals(SyncPodListActivity.class.getName(), next.getComponent().getClassName());
        SyncPodListActivity list = Robolectric.buildActivity(SyncPodListActivity.class, next).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_view_waypoint_list);
        TestEnv.waitFor("list laid out", () -> recycler.getChildCount() > 0);
        View stopRow = null;
        // Position 0's view type serves as the reference; the loop keeps the last on-screen row of
        // any other type, since it never breaks early.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (recycler.getAdapter().getItemViewType(recycler.getChildAdapterPosition(row))
                    != recycler.getAdapter().getItemViewType(0)) {
                stopRow = row;
            }
        }
        assertNotNull(stopRow);
        TestEnv.tap(stopRow);
        // getNextStartedActivity removes the intent it returns, so later checks see only
        // activities started afterwards.
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(WaypointDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(90002, details.getIntExtra("waypointId", 0));
        assertEquals(5001, details.getIntExtra("routeId", 0));

        // The upload's JobUpdateEvent refreshes the open list.
        list.launchDataUploadService(5001, 90002);
        TextView noPod = list.findViewById(R.id.text_no_pod);
        // The no-POD text turning visible is taken as the list having no waiting stop left.
        TestEnv.waitFor("list emptied", () -> noPod.getVisibility() == View.VISIBLE);
    }

    // ---- M3

    @Test
    public void gpsFixesReachTheServiceHomeBindsAreStoredSentUpstreamAndGoIntoTheNextPod() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestEnv.grantPermissions();
        // The system keeps a sticky battery broadcast, which the service reads.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 50));
        // The bindable service is set up before login so that Home's bind call reaches it, which
        // the check two lines below confirms.
        ServiceController<? extends Service> service = TestEnv.bindableService(LocationUpdatesService.class);
        syncStops(logInToHome());
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());

        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Three latitude and longitude pairs; the last one, 1.3547 and 103.9436, is the location
        // the later POD must carry.
        double[][] fixes = {{1.3521, 103.8198}, {1.3644, 103.9915}, {1.3547, 103.9436}};
        for (int i = 0; i < fixes.length; i++) {
            // one fix per update interval (60 s in the stand-in's settings)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(fixes[i][0]);
            fix.setLongitude(fixes[i][1]);
            // Stamping the location with the current elapsed realtime keeps it current for the
            // update.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(fix);
            // Idling the main looper delivers the simulated location to its listeners before the
            // checks read it back.
            shadowOf(Looper.getMainLooper()).idle();
            // A delta of 0 demands the exact coordinates, with no rounding along the way.
            assertEquals(fixes[i][0], NVDriverApplication.getInstance().getLastKnownLocation().getLatitude(), 0);
            assertEquals(fixes[i][1], NVDriverApplication.getInstance().getLastKnownLocation().getLongitude(), 0);

            // WorkManager runs the queued location work once the network is there.
            int sent = i + 1;
            // upstreamMessages returns every SEND broadcast since the app started, so after the
            // i-th location the count is exactly i + 1.
            TestEnv.waitFor("upstream message", () -> upstreamMessages().size() == sent);
            Bundle message = upstreamMessages().get(i).getExtras();
            assertEquals(String.valueOf(fixes[i][0]), message.getString("latitude"));
            assertEquals(String.valueOf(fixes[i][1]), message.getString("longitude"));
            assertEquals(app.getString(R.string.gcm_defaultSenderId) + "@gcm.googleapis.com", message.getString("google.to"));
            assertEquals("1001", message.getString("driverId"));
            assertEquals("74.0", message.getString("battery"));
        }

        // A delivery after the last fix carries it.
        DeliverySettingsActivity settings = DeliveryJobsBase.proceedFromDetails(90002, 5001, DeliverySettingsActivity.class);
        DeliveryJobsBase.tap(settings.findViewById(R.id.selection_success_mass_delivery));
        DeliveryJobsBase.tap(settings.findViewById(R.id.button_proceed));
        RecipientDetailsActivity recipient = DeliveryJobsBase.open(RecipientDetailsActivity.class, DeliveryJobsBase.next(settings));
        DeliveryJobsBase.tap(recipient.findViewById(R.id.selection_recipient));
        // Choosing the recipient shows the codReminder dialog, which must be answered with
        // Collected before the receipt screen opens.
        DialogFragment reminder = (DialogFragment) recipient.getSupportFragmentManager().findFragmentByTag("codReminder");
        DeliveryJobsBase.tap(reminder.getDialog().findViewById(R.id.button_collected));
        ReceiptActivity receipt = DeliveryJobsBase.open(ReceiptActivity.class, DeliveryJobsBase.next(recipient));
        DeliveryJobsBase.sign(receipt);
        DeliveryJobsBase.tap(receipt.findViewById(R.id.button_submit));
        String pods = "driver/2.2/routes/5001/waypoints/90002/pods";
        TestEnv.waitFor("POD upload", () -> !mServer.received(pods).isEmpty());
        JsonObject pod = mServer.received(pods).get(0).body.getAsJsonObject();
        // The POD carries the third and last location, not the coordinates of an earlier one.
        assertEquals(1.3547, pod.get("latitude").getAsDouble(), 0);
        assertEquals(103.9436, pod.get("longitude").getAsDouble(), 0);

        // Once the service is destroyed, as when the driver swipes the app away, fixes reach it no more.
        service.destroy();
        // One more interval passes so that a further update would be due if anything still
        // listened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Location known = NVDriverApplication.getInstance().getLastKnownLocation();
        Location late = new Location(LocationManager.GPS_PROVIDER);
        late.setLatitude(1.29);
        late.setLongitude(103.85);
        late.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(late);
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame checks identity: the same Location object stays stored, so the late location
        // was never recorded.
        assertSame(known, NVDriverApplication.getInstance().getLastKnownLocation());
    }

    // ---- M4

    @Test
    public void networkLossAndReturnReachTheOpenScreenThroughTheAppsReceiver() {
        logInToHome();
        List<Object> events = recordEvents();
        // Baseline count of unread-count requests, since login may already have made some.
        int unreadCalls = mServer.received("driver/1.0/drivers/1001/messages/unreadcount").size();

        setNetwork(false);
        TestEnv.waitFor("offline event", () -> events.stream().anyMatch(e -> e instanceof ConnectionStatusEvent));
        // prefs reads the repository the app injects, so this sees the value the receiver stored.
        assertEquals(NetworkChangeReceiver.NO_CONNECTION, prefs().getLastNetworkType());
        assertTrue(noConnectionShown());
        // The first recorded event is taken as the offline status event.
        assertFalse(((ConnectionStatusEvent) events.get(0)).isHasConnection());

        setNetwork(true);
        TestEnv.waitFor("unread count fetched",
                () -> mServer.received("driver/1.0/drivers/1001/messages/unreadcount").size() > unreadCalls);
        // setNetwork(true) reports a Wi-Fi connection, hence the Wi-Fi network type.
        assertEquals(NetworkChangeReceiver.CONNECTED_TO_WIFI, prefs().getLastNetworkType());
        assertFalse(noConnectionShown());
        // The second recorded event is the reconnection, flagged as following an offline period.
        assertTrue(((ConnectionStatusEvent) events.get(1)).getWasPreviouslyOffNetwork());
    }

    // ---- M5

    @Test
    public void pushMessagesRegisterTheTokenSyncRoutesOnHomeAndFillTheInbox() {
        HomeActivity home = logInToHome();
        List<Object> events = recordEvents();
        FcmFirebaseMessagingService fcm = Robolectric.buildService(FcmFirebaseMessagingService.class).create().get();

        // Baseline count, so the check below looks only at requests made after the new token.
        int tokenCalls = mServer.received("driver/1.0/fcm-registration-token").size();
        fcm.onNewToken("token-2");
        TestEnv.waitFor("token sent", () -> mServer.received("driver/1.0/fcm-registration-token").size() > tokenCalls);
        // Index tokenCalls is the first request recorded after the baseline, the one the new token
        // caused.
        assertEquals("token-2", mServer.received("driver/1.0/fcm-registration-token").get(tokenCalls)
                .body.getAsJsonObject().get("fcm_registration_token").getAsString());

        // Pushes come as Google Play services delivers them, to the app's Firebase receiver.
        int routeCalls = mServer.received("driver/2.1/routes").size();
        // The arguments are key and value pairs that push turns into intent extras.
        push("task", "SYNC_ROUTES", "driver_id", "1001");
        TestEnv.waitFor("routes synced", () -> mServer.received("driver/2.1/routes").size() > routeCalls);
        assertTrue(events.stream().anyMatch(e -> e instanceof FcmRouteSyncEvent));

        // The message receipt travels as one JSON string extra, as push data values are strings.
        push("task", "SHOW_INBOX", "message_receipt", "{\"message_id\":777,\"message\":\"Come to hub\","
                + "\"subject\":\"Hub\",\"sender_name\":\"Ops\",\"is_priority\":true,\"sent_time\":1000}");
        TestEnv.waitFor("message stored", () -> NVDriverApplication.getDaoMaster().newSession().getMessageDao().load(777L) != null
                && events.stream().anyMatch(e -> e instanceof MessageReceiveEvent));
        Message stored = NVDriverApplication.getDaoMaster().newSession().getMessageDao().load(777L);
        assertEquals("Come to hub", stored.getMessage());
        // is_priority true is stored as 1.
        assertEquals(1, stored.getPriority());
        // Exactly one notification is showing: the one for the inbox message.
        assertEquals(1, shadowOf(notifications()).size());
    }

    // ---- N1, N2

    @Test
    public void devMenuFromTheDrawerSwitchesTrueTime() {
        HomeActivity home = logInToHome();
        Intent next = clickDrawer(home, R.string.option_dev_menu);
        DevMenuActivity menu = Robolectric.buildActivity(DevMenuActivity.class, next).setup().get();
        android.widget.CompoundButton toggle = menu.findViewById(R.id.switch_true_time_toggle);
        // The True Time switch starts on.
        assertTrue(toggle.isChecked());

        TestEnv.tap(toggle);
        assertFalse(DevMenuUtil.Companion.getDEV_MENU_TRUE_TIME_ENABLED());
        // DevMenuUtil keeps the setting in its companion object, so it is switched back on to keep
        // the change out of other tests.
        DevMenuUtil.Companion.setTrueTime(true);
    }

    @Test
    public void debugScreenFromTheDrawerShowsDriverAndTimings() {
        HomeActivity home = logInToHome();
        Intent next = clickDrawer(home, R.string.option_debug);
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, next).setup().get();
        TextView internet = debug.findViewById(R.id.ping_internet_info);
        TextView api = debug.findViewById(R.id.ping_nv_info);
        TextView routes = debug.findViewById(R.id.ping_route_sync_info);
        // The three timing fields fill in asynchronously; the checks below run only once each has
        // text.
        TestEnv.waitFor("timings", () -> internet.length() > 0 && api.length() > 0 && routes.length() > 0);

        assertEquals("1001", ((TextView) debug.findViewById(R.id.driver_id_info)).getText().toString());
        assertEquals("5001, 5002", ((TextView) debug.findViewById(R.id.route_id_info)).getText().toString());
        // Timings are digits, dots, spaces and the letters h, m and s; the first check passes the
        // text as its failure message.
        assertTrue(internet.getText().toString(), internet.getText().toString().matches("[0-9.hms ]+"));
        assertTrue(api.getText().toString().matches("[0-9.hms ]+"));
        assertTrue(routes.getText().toString().matches("[0-9.hms ]+"));
        // Only requests whose path is exactly driver count, so deeper paths such as
        // driver/2.1/routes are left out; exactly one is expected.
        assertEquals(1, mServer.received("driver").stream().filter(r -> r.path.equals("driver")).count());
    }

    // ---- helpers

    /** Stores the POD a delivery screen stores when every parcel of the stop's first job is delivered. */
    /** Refreshes on Home, which stores the routes' stops (the first sync lists the routes only). */
    public static void syncStops(HomeActivity home) {
        // Tapping the toolbar refresh starts the sync that also stores the routes' stops.
        TestEnv.tap(home.findViewById(R.id.toolbar_refresh_button));
        // The toast text is the only completion signal this waits on.
        TestEnv.waitFor("routes updated", () -> org.robolectric.shadows.ShadowToast.showedToast("Routes updated."));
    }

    /**
     * Looks up the stored waypoint by id and builds its POD from the stop's first job's parcels,
     * fixed coordinates 1.3 and 103.8, and the route id; a waypoint not yet stored leaves null and
     * the call fails with NullPointerException.
     */
    public static Pod deliverAllParcels(long waypointId) {
        Waypoint waypoint = NVDriverApplication.getDaoMaster().newSession().getWaypointDao().queryBuilder()
                .where(weldadex.swiftninja.models.WaypointDao.Properties.Id.eq(waypointId)).unique();
        return PayloadUtil.constructPodBody(waypoint, "Tan", null, null, "Self", null, 0, 2, 1.3, 103.8, null,
                waypoint.getJobs().get(0).getParcels(), null, null, 0, null, null,
                waypoint.getRoute().getId().intValue(), null);
    }

    /** Stores a photo file and its PhotoPod as the POD screens do; a non-null order id marks an order's photo. */
    public static void storePhotoPod(Pod pod, long waypointId, Long orderId) throws Exception {
        // A real JPEG file is written, so anything that reads the photo for upload finds an image.
        File file = File.createTempFile("pod", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4 by 4 ARGB bitmap compressed at quality 90 is enough to give a file that decodes
            // as an image.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        // A null id lets greenDAO assign the key, which insert returns and the PhotoPod row then
        // refers to.
        long photoId = session.getPhotoDao().insert(new Photo(null, file.getPath(), "POD", 1000L, waypointId, null));
        // The job id goes along only when an order id is given; otherwise both are null.
        PayloadUtil.insertPhotoPod(photoId, pod.getCommitDate(), waypointId, pod.getRouteId(),
                orderId == null ? null : pod.getJobs().get(0).getId(), orderId);
    }

    public static void runUploadTrigger() {
        // Runnable::run as the executor runs work on the calling thread; the input is Data.EMPTY,
        // no tags, and null for the remaining services.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // doWork is called directly and its Result is not checked; the test judges it by its
        // effects.
        new DataUploadTriggerWorker(RuntimeEnvironment.getApplication(), parameters).doWork();
    }

    private List<DriverApiServer.Recorded> photoCalls() {
        return mServer.received("driver/1.0/routes/5001/waypoints/90002/photo");
    }

    /** Collects what the app posts on its bus from now on. */
    public static List<Object> recordEvents() {
        // The list is synchronized because the bus may deliver on another thread while the test
        // reads it.
        List<Object> events = Collections.synchronizedList(new ArrayList<>());
        // The Disposable is kept in a variable and never disposed, so the subscription stays open
        // for the rest of the test.
        Disposable unused = injected("bus", RxBus.class).getObservable().subscribe(events::add);
        return events;
    }

    public static ISharedPreferencesRepository prefs() {
        return injected("mSharedPreferencesRepository", ISharedPreferencesRepository.class);
    }

    /** A field of the app's component as injected into its network receiver. */
    private static <T> T injected(String name, Class<T> type) {
        // A new receiver is injected only to read what the app component puts into its fields.
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        NVDriverApplication.getAppComponent(null).inject(receiver);
        try {
            Field field = NetworkChangeReceiver.class.getDeclaredField(name);
            // The fields are read by name through reflection, so setAccessible is needed to read
            // them regardless of their access modifiers.
            field.setAccessible(true);
            return type.cast(field.get(receiver));
        } catch (ReflectiveOperationException e) {
            // A missing field or failed read becomes an AssertionError, so the test fails rather
            // than getting null.
            throw new AssertionError(e);
        }
    }

    /** Taps the drawer row with the label and returns the intent of the screen it starts. */
    static Intent clickDrawer(Activity activity, int label) {
        TestEnv.tap(drawerRow(activity, label).findViewById(R.id.drawer_row_id));
        // The intent is taken off the activity's queue of started activities, so each call returns
        // the next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the drawer as a driver does and returns its row with the label, as shown. */
    static View drawerRow(Activity activity, int label) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        RecyclerView drawer = activity.findViewById(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer);
        String text = activity.getString(label);
        // Position 0 is never checked; each later row's label is compared with the string for the
        // given resource.
        for (int position = 1; position < drawer.getAdapter().getItemCount(); position++) {
            View row = RouteJobsTest.rowOnScreen(drawer, position);
            // getText returns a CharSequence, so contentEquals compares it by content.
            if (text.contentEquals(((TextView) row.findViewById(R.id.drawer_row_text)).getText())) {
                return row;
            }
        }
        // Running past the last row without a match fails the test with the label named.
        throw new AssertionError("no drawer row " + text);
    }

    /** A high-priority push as Google Play services sends it: the c2dm broadcast with the data as extras. */
    static void push(String... data) {
        // The foreground flag matches the high priority the push stands for.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "driver@fcm")
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        // Arguments are read in pairs: push("task", "SYNC_ROUTES", "driver_id", "1001") gives
        // extras task=SYNC_ROUTES and driver_id=1001; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        // setPackage limits the broadcast to receivers in the app's own package.
        RuntimeEnvironment.getApplication().sendBroadcast(intent.setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    private static boolean noConnectionShown() {
        // The no-connection notification is recognised by its title, the same string resource the
        // app shows.
        String title = RuntimeEnvironment.getApplication().getString(R.string.snackbar_no_connection);
        return shadowOf(notifications()).getAllNotifications().stream()
                .anyMatch(notification -> title.equals(notification.extras.getString(Notification.EXTRA_TITLE)));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Switches the device's network and sends the broadcast the system sends. */
    private static void setNetwork(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected means an active Wi-Fi network in the CONNECTED state; disconnected means no
        // active network at all.
        shadowOf(manager).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        // Changing the shadow alone tells no one; this broadcast is what the app's receiver reacts
        // to.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static List<Intent> upstreamMessages() {
        List<Intent> messages = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // Only upstream sends are kept, in broadcast order, from all broadcasts since the app
            // started.
            if ("com.google.android.gcm.intent.SEND".equals(intent.getAction())) {
                messages.add(intent);
            }
        }
        return messages;
    }
}
