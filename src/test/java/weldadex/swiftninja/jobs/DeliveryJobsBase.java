package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.DriverApiServer;
import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.PhotoPod;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.PodDao;
import weldadex.swiftninja.mvvm.enums.SplashViewType;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.mvvm.utils.Constants;
import weldadex.swiftninja.services.LocationUpdatesService;
import weldadex.swiftninja.views.activities.CameraActivity;
import weldadex.swiftninja.views.activities.PhotoGalleryActivity;
import weldadex.swiftninja.views.activities.ReceiptActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

/**
 * Base of the delivery job tests: the driver's device as the delivery screens need it (location,
 * camera and storage permissions granted, the location service left unbound) and the steps the screens
 * share.
 */
public abstract class DeliveryJobsBase extends AppTest {
    static final int ROUTE = 5131;

    @Before
    public void prepareDevice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric hands a bound connection a null binder, and TestEnv.runServices would create
        // the location service again for each start it gives itself: the screens run unbound
        // here, and the fix goes where the service stores each new location (giveLocation).
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, LocationUpdatesService.class));
    }

    /** No GPS here: the fix is stored where LocationUpdatesService stores each new location. */
    static void giveLocation(double lat, double lng) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        NVDriverApplication.getInstance().setLastKnownLocation(location);
    }

    /** A driver's tap (TestEnv.tap), then what it posted to the main looper (ButterKnife re-enables clicks by a post). */
    static void tap(View view) {
        TestEnv.tap(view);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static Intent next(Activity activity) {
        TestEnv.waitFor("next screen of " + activity.getClass().getSimpleName(),
                () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the stop as the waypoint list does and taps Proceed; returns the screen it opens. */
    static <T extends Activity> T proceedFromDetails(int waypointId, int routeId, Class<T> expected) {
        WaypointDetailsActivity details = open(WaypointDetailsActivity.class,
                new Intent().putExtra("waypointId", waypointId).putExtra("routeId", routeId));
        tap(details.findViewById(R.id.button_proceed));
        Intent intent = next(details);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    /** Draws a signature of two strokes on the pad with a finger (touch events), as a driver does. */
    static void sign(ReceiptActivity receipt) {
        GestureOverlayView pad = receipt.findViewById(R.id.sign_pad);
        long time = SystemClock.uptimeMillis();
        for (int stroke = 0; stroke < 2; stroke++) {
            int y = 40 + stroke * 60;
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20, y, 0));
            for (int i = 1; i <= 10; i++) {
                pad.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 20 + i * 15, y + (i % 3) * 12, 0));
            }
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, 170, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            time = SystemClock.uptimeMillis();
        }
    }

    /**
     * Runs the photo gallery that the host just opened: one photo from the camera screen (no
     * camera here: a file stands for the picture CameraActivity returns), then Save, whose result
     * goes back to the host.
     */
    static void takePhotoInGallery(Activity host) throws IOException {
        Intent galleryIntent = next(host);
        assertEquals(PhotoGalleryActivity.class.getName(), galleryIntent.getComponent().getClassName());
        // an empty gallery opens the camera screen at once
        PhotoGalleryActivity gallery = open(PhotoGalleryActivity.class, galleryIntent);
        Intent cameraIntent = next(gallery);
        assertEquals(CameraActivity.class.getName(), cameraIntent.getComponent().getClassName());
        File picture = File.createTempFile("photo", ".jpg");
        shadowOf(gallery).receiveResult(cameraIntent, Activity.RESULT_OK,
                new Intent().putExtra("isCamera", true).putExtra("currentPhotoUrl", picture.getPath()));
        tap(gallery.findViewById(R.id.card_view_save_button));
        shadowOf(host).receiveResult(galleryIntent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
    }

    List<DriverApiServer.Recorded> podUploads(long waypointId) {
        List<DriverApiServer.Recorded> result = new ArrayList<>();
        for (DriverApiServer.Recorded request : mServer.received("driver/")) {
            if (request.path.endsWith("/waypoints/" + waypointId + "/pods")) {
                result.add(request);
            }
        }
        return result;
    }

    static Pod podOf(long waypointId) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        return session.getPodDao().queryBuilder().where(PodDao.Properties.WaypointId.eq(waypointId)).unique();
    }

    static List<PhotoPod> photoPodsOf(long waypointId) {
        List<PhotoPod> result = new ArrayList<>();
        for (PhotoPod photoPod : NVDriverApplication.getDaoMaster().newSession().getPhotoPodDao().loadAll()) {
            if (photoPod.getWaypointId() == waypointId) {
                result.add(photoPod);
            }
        }
        return result;
    }

    /** The splash of the type follows the last screen, then the route's waypoint list. */
    static void assertSplashThenWaypoints(Activity last, SplashViewType type) {
        Intent splashIntent = next(last);
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertEquals(type, splashIntent.getSerializableExtra(Constants.SPLASH_VIEW_TYPE));
        assertTrue(last.isFinishing());
        SplashActivity splash = open(SplashActivity.class, splashIntent);
        // the splash's Timer runs on its own thread after two seconds
        Intent list = next(splash);
        assertEquals(WaypointActivity.class.getName(), list.getComponent().getClassName());
    }
}
