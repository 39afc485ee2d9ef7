/*
 * Robolectric tests that drive the photo gallery and the camera through taps and touch events on
 * their views, using the open, row, capture and text helpers shared from InboxStatsPhotoJobsTest.
 * Storage and camera permissions are granted before each test. The first test seeds the gallery
 * with one photo file, takes a second photo through the camera, then cancels and confirms,
 * checking which files are deleted and what result is set. The second test logs in and compares a
 * left swipe in the camera before and after the feature set is replaced. It reaches the
 * preferences repository through a receiver the app component injects.
 */
package weldadex.swiftninja.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static weldadex.swiftninja.jobs.InboxStatsPhotoJobsTest.capture;
import static weldadex.swiftninja.jobs.InboxStatsPhotoJobsTest.open;
import static weldadex.swiftninja.jobs.InboxStatsPhotoJobsTest.row;
import static weldadex.swiftninja.jobs.InboxStatsPhotoJobsTest.text;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.receiver.NetworkChangeReceiver;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

/** Discarding the gallery's changes, and the camera's document mode behind its feature. */
public class PhotoGalleryActivityTest extends AppTest {
    private Application mApplication;

    @Before
    public void grantPermissions() {
        mApplication = RuntimeEnvironment.getApplication();
        // Robolectric's shadow makes checks for these permissions report granted, so neither
        // activity has to ask for them.
        shadowOf(mApplication).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void discardDeletesOnlyThePhotosTakenSinceOpeningAndReturnsTheListCanceled() throws Exception {
        File existing = new File(mApplication.getFilesDir(), "existing.jpg");
        // One byte is enough for a file that must exist; this earlier photo has to survive the
        // discard.
        Files.write(existing.toPath(), new byte[] {1});
        Photo photo = new Photo();
        photo.setPath(existing.getAbsolutePath());
        photo.setPhotoType(PhotoType.PLACED_AT_LOCATION.toString());
        PhotoGalleryActivity gallery = open(PhotoGalleryActivity.class, new Intent(mApplication, PhotoGalleryActivity.class)
                .putExtra("waypointId", 90002)
                .putParcelableArrayListExtra("photos", new ArrayList<>(Collections.singletonList(photo)))
                .putExtra("photoType", PhotoType.PLACED_AT_LOCATION));

        // The test expects the take-photo control in row index 1, after the single seeded photo.
        TestEnv.tap(row(gallery.findViewById(R.id.recycler_view_photos), 1).findViewById(R.id.layout_take_photo));
        String taken = capture(gallery, camera -> TestEnv.tap(camera.findViewById(R.id.iv_capture_photo)), true);
        assertTrue(new File(taken).exists());

        TestEnv.tap(gallery.findViewById(R.id.toolbar_button_cancel));
        TestEnv.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Waiting until the activity is finishing makes the file and result checks run only after
        // the cancel has been handled.
        TestEnv.waitFor("gallery closed", gallery::isFinishing);
        assertFalse(new File(taken).exists());
        assertTrue(existing.exists());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gallery).getResultCode());
        // The result is CANCELED yet still carries 2 photos, the 1 seeded plus the 1 taken, even
        // though the taken photo's file is gone.
        assertEquals(2, shadowOf(gallery).getResultIntent().getParcelableArrayListExtra("photos").size());
    }

    @Test
    public void swipingToDocumentModeNeedsTheAllowDocumentPhotosFeature() throws Exception {
        logInToHome();
        CameraActivity allowed = open(CameraActivity.class, new Intent(mApplication, CameraActivity.class));
        swipeLeft(allowed);
        assertEquals(allowed.getString(R.string.document), text(allowed, R.id.tv_current_capture_mode));

        // After this, View Historical Stats is the only feature in the set, so the second camera
        // opened lacks the document-photo feature.
        prefs().setFeatureSet(new HashSet<>(Collections.singletonList("View Historical Stats")));
        CameraActivity notAllowed = open(CameraActivity.class, new Intent(mApplication, CameraActivity.class));
        assertEquals(View.GONE, notAllowed.findViewById(R.id.tv_capture_mode_right_inactive).getVisibility());
        String mode = text(notAllowed, R.id.tv_current_capture_mode);
        swipeLeft(notAllowed);
        assertEquals(mode, text(notAllowed, R.id.tv_current_capture_mode));
    }

    /** A right-to-left swipe over the preview, as the touch screen delivers it. */
    private static void swipeLeft(CameraActivity camera) {
        View preview = camera.findViewById(R.id.view_camera_preview);
        long now = SystemClock.uptimeMillis();
        // A DOWN at x 600 and an UP at x 100 on the same row, 100 ms apart, make a 500 px
        // right-to-left move with no MOVE events between them.
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 600, 300, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /** The app's preferences repository, as its component injects it. */
    private static ISharedPreferencesRepository prefs() throws Exception {
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        NVDriverApplication.getAppComponent(null).inject(receiver);
        // The repository is read from the injected receiver's private field by reflection, so the
        // test edits the instance the component hands out.
        Field field = NetworkChangeReceiver.class.getDeclaredField("mSharedPreferencesRepository");
        field.setAccessible(true);
        return (ISharedPreferencesRepository) field.get(receiver);
    }
}
