/*
 * Confirms the failed jobs of one waypoint before the failure is submitted. getIntents reads the
 * extras on create and again on every resume, then shows either one reservation's details or a
 * list of failed jobs. Failure-reason photos are loaded from the presenter, edited in a gallery
 * screen opened with startActivityForResult, and written back to the waypoint. The proceed button
 * works only when at least one photo exists. Pressing it checks photos and runtime permissions,
 * and then updateJobsNow either calls a presenter failure service or opens the reschedule,
 * recipient or receipt screen, depending on the flags read from the extras.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.presenters.impl.FailureConfirmationPresenterImpl;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.adapters.FailureConfirmationAdapter;
import weldadex.swiftninja.views.interfaces.IFailureConfirmationView;

/*
 * FailureConfirmationActivity extends BaseActivity class
 * and implements IFailureConfirmationView interface
 * this Activity show the number of failed parcels in list
 * view to the user, if the user wants to edit the failure
 * reason or fix something on that can be done here too
 *
 * */

public class FailureConfirmationActivity extends BaseActivity implements IFailureConfirmationView {

    /**
     * Request code for the photo gallery; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_PHOTO_GALLERY = 1;
    private FailureConfirmationPresenterImpl mPresenter;
    /**
     * Failure reason id to reason text, taken from the extras; for reservations updateJobsNow
     * applies only its first entry to every parcel.
     */
    private Map<Long,String> failureReasonIdReasonMap = new HashMap<>();

    /*
    *   failed jobs are saved here
    *   and it renders to the list view
    *
    *   @var List<Job>
    *
    */
    private List<Job> mFailedJobs = new ArrayList<>();
    /**
     * When set, and neither reservation nor reschedule applies, proceeding leads to the recipient
     * or receipt screen.
     */
    private boolean isPartial;
    /**
     * Defaults to true when the extra is absent, and is passed on to the next screen.
     */
    private boolean isDeliveryProofRequired;

    @BindView(R.id.button_proceed) LinearLayout mButtonProceed;
    @BindView(R.id.list_view_failed)ListView mListViewFailed;
    @BindView(R.id.failed_counter_integer)TextView mFailedCounter;
    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    /**
     * This id is resolved from a different R class than the other bindings.
     */
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer) RecyclerView mRecyclerViewDrawer;
    @BindView(R.id.app_bar) Toolbar mToolbar;
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.text_no_of_photos_added) TextView mTextNoOfPhotosAdded;
    @BindView(R.id.layout_parcel_count) LinearLayout mLayoutParcelCount;
    @BindView(R.id.layout_failed_job_details) RelativeLayout mLayoutFailedJobDetails;
    /**
     * Returned by getContentView and used as the snackbar's anchor view.
     */
    @BindView(R.id.layout_content) View layoutContent;

    @BindView(R.id.job_failure_reason) TextView mTextFailureReason;
    @BindView(R.id.reservation_header) TextView mTextReservationHeader;
    @BindView(R.id.waypoint_id) TextView mTextWaypointId;
    @BindView(R.id.waypoint_name) TextView mTextWaypointName;
    @BindView(R.id.waypoint_phone_number) TextView mTextWaypointPhoneNumber;
    @BindView(R.id.waypoint_address) TextView mTextWaypointAddress;
    /**
     * Looked up from waypointId in getIntents; renderJob and the time checks in updateJobsNow read
     * it.
     */
    private Waypoint waypoint;
    private int waypointId;

    @BindString(R.string.waypoint_title) String resStringLocation;

    /**
     * Set only when the extras carry isReservation as true.
     */
    private boolean isReservation = false;
    /**
     * Failure-reason photos for this waypoint; an empty list blocks proceeding and greys out the
     * button.
     */
    private List<Photo> photos = new ArrayList<>();
    private int routeId;
    /**
     * Stays false for reservations or when ConfigUtil disables rescheduling, whatever the extra
     * says.
     */
    private boolean allowReschedule = false;
    /**
     * Passed unchanged to failedJobsUpdateService on the plain failure path.
     */
    private Map<Long, Boolean> deliverySettingsMap = new HashMap<>();
    private Snackbar mSnackbar;
    @BindColor(R.color.text_color_primary) int resColorTextWhite;
    @BindColor(R.color.positive_green) int resColorGreen;
    @BindDrawable(R.drawable.rounded_corner_background_grey) Drawable resDrawableBgGrey;
    @BindDrawable(R.drawable.rounded_corner_background_green) Drawable resDrawableBgGreen;
    @BindString(R.string.snack_bar_num_photo_attached) String resStringNumPhotoAttached;
    @BindString(R.string.close_drawer_string) String resStringClose;

    @OnClick(R.id.button_proceed)
    public void onClickProceed(View view) {
        // The double-click guard runs before the checks, so a fast second tap does not start a
        // second update.
        ViewUtil.preventDoubleClicking(view);
        updateJobsCheck();
    }

    @OnClick(R.id.toolbar_back_button)
    void onClickBack() {
        NavUtils.navigateUpTo(this, getIntent());
    }

    @OnClick(R.id.button_add_photo)
    void onClickAddPhotos() {
        startPhotoTakingActivity();
    }

    @OnClick(R.id.layout_failed_job_details)
    void onClickEditFailedJob() {
        // The incoming extras are reused and the same failed-job list goes in under both keys, so
        // the reason screen gets every job as both the jobs to edit and the full set.
        Intent intent = new Intent(this,FailureReasonActivity.class);
        Bundle bundle = getIntent().getExtras();
        bundle.putParcelableArrayList("jobsToEdit",(ArrayList<Job>) mFailedJobs);
        bundle.putParcelableArrayList("jobs",(ArrayList<Job>) mFailedJobs);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure_confirmation);
        ButterKnife.bind(this);

        mPresenter = new FailureConfirmationPresenterImpl(this);
        // Shares this presenter with BaseActivity, so both layers use one instance.
        mBaseActivityPresenter = mPresenter;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The presenter needs the location manager before updateJobsCheck asks it for
        // getMyLocation.
        mPresenter.setLocationManager(locationManager);

        mToolbarTitle.setText(getResources().getString(R.string.title_activity_failure_confirmation));
        setSupportActionBar(mToolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                mToolbar,
                R.string.open_drawer_string,
                R.string.close_drawer_string);

        mDrawerLayout.setDrawerListener(toggle);

        // Syncs the drawer indicator on the toolbar with the drawer's current open or closed
        // state.
        toggle.syncState();
        // set navigation drawer
        setNavigationDrawer(mRecyclerViewDrawer);

        // getIntents has to run first because it sets waypointId, which the photo lookup on the
        // next line needs.
        getIntents();
        photos = mPresenter.getPhotosFromWaypointByPhotoType(waypointId, PhotoType.FAILURE_REASON);
        updateNoOfPhotosView();
    }

    /*
     * getIntents() method is used
     * to get the intents if there is
     * any comes from other activity
     *
     * @return void
     *
     * */

    public void getIntents() {

        // A missing bundle becomes an empty one, so every read below returns its default: proof
        // required true, other flags false, ids 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            bundle = new Bundle();
        Map<String, String> failureMap = new HashMap<>();
        isDeliveryProofRequired = bundle.getBoolean("isDeliveryProofRequired",true);
        isPartial = bundle.getBoolean("isPartial");
        if(bundle.getSerializable("deliverySettingsMap") != null)
            deliverySettingsMap = (Map<Long, Boolean>) bundle.getSerializable("deliverySettingsMap");
        if (bundle.getSerializable("failureReasonMap") != null) {
            failureMap = (Map<String, String>) bundle.getSerializable("failureReasonMap");
        }
        if (bundle.getSerializable("failureReasonIdReasonMap") != null) {
            failureReasonIdReasonMap = (Map<Long, String>) bundle.getSerializable("failureReasonIdReasonMap");
        }
        // A reservation skips the reschedule setting altogether.
        if(bundle.getBoolean("isReservation")) {
            isReservation = true;
        } else {
            if (ConfigUtil.isDisableReschedule())
                allowReschedule = false;
            else
                allowReschedule = bundle.getBoolean("allowReschedule", false);
        }
        routeId = bundle.getInt("routeId");
        waypointId = bundle.getInt("waypointId");
        // The waypoint is fetched here, so it reflects the presenter's data as of each call to
        // getIntents.
        waypoint = mPresenter.getWaypointById(waypointId);

        // A "jobs" extra wins; otherwise the presenter builds the failed jobs from
        // failureReasonMap, which is empty when that extra is absent.
        if((ArrayList<Job>) bundle.<Job>getParcelableArrayList("jobs") != null)
            mFailedJobs = bundle.getParcelableArrayList("jobs");
        else
            mFailedJobs = mPresenter.getFailedJobsThroughMap(failureMap);

        if(isReservation) {
            renderJob();
        } else {
            renderList();
        }
    }

    /**
     * Hides the list and count and shows the waypoint's id, name, contact and address, then the
     * first refreshed job's failure reason.
     */
    private void renderJob() {
        mListViewFailed.setVisibility(View.GONE);
        mLayoutParcelCount.setVisibility(View.GONE);
        mLayoutFailedJobDetails.setVisibility(View.VISIBLE);

        mTextReservationHeader.setVisibility(View.VISIBLE);
        mTextWaypointId.setText(resStringLocation + " " + waypointId);
        mTextWaypointName.setText(mPresenter.getDisplayNameByWaypoint(waypoint));
        mTextWaypointPhoneNumber.setText(waypoint.getContact());
        mTextWaypointAddress.setText(WaypointListUtil.INSTANCE.joinWaypointAddress(waypoint));

        // The list is replaced with the presenter's refreshed jobs before the reason is read;
        // nothing is shown if the result is null or empty.
        mFailedJobs = mPresenter.refreshJobs(mFailedJobs);
        if(mFailedJobs != null && mFailedJobs.size() > 0) {
            mTextFailureReason.setText(mFailedJobs.get(0).getFailureReason());
        }
    }

    /*
     * this method renderList() method
     * shows the list of failed parcels to the user
     *
     * @return void
     *
     * */

    public void renderList() {
        // The counter uses the list's size before refreshJobs replaces it, so it counts the jobs
        // passed in.
        mFailedCounter.setText(String.valueOf(mFailedJobs.size()));
        String recipientName = getIntent().getStringExtra("recipientName");
        mFailedJobs = mPresenter.refreshJobs(mFailedJobs);
        // The adapter also gets the recipientName extra, the reservation flag and the waypoint id.
        mListViewFailed.setAdapter(new FailureConfirmationAdapter(this, mFailedJobs, recipientName, isReservation, waypointId));
        setListViewHeightBasedOnChildren(mListViewFailed);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // The extras are read again before super.onResume, so on a first launch getIntents runs
        // twice. Returning from another screen re-renders from this activity's own intent extras.
        getIntents();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy, and the drawer's list reference is
        // dropped.
        mPresenter.onDestroy();
        this.mRecyclerViewDrawer = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PHOTO_GALLERY) {
            if (resultCode == RESULT_OK) {
                // Stored failure-reason photos for the waypoint are cleared before the returned
                // set is added, so the store ends up holding only the gallery's final list.
                mPresenter.clearPhotosForWaypointByPhotoType(waypointId, PhotoType.FAILURE_REASON);
                photos = data.getParcelableArrayListExtra("photos");
                showSnackbar(String.format(resStringNumPhotoAttached, photos.size()));
                mPresenter.addPhotosToWaypoint(photos, waypointId);

            } else if (resultCode == RESULT_CANCELED) {
                // On cancel, photos are trimmed to those whose path still appears in the returned
                // list. Example: photos a, b, c returned as a, c give photoDiff b, leaving a, c.
                // The waypoint's stored photos are not changed here.
                if (data != null) {
                    List<Photo> newPhotos = data.getParcelableArrayListExtra("photos");
                    List<Photo> photoDiff = new ArrayList<>();
                    for (Photo photo: photos) {
                        boolean isPhotoKept = true;
                        for (Photo newPhoto: newPhotos) {
                            if (newPhoto.getPath().equals(photo.getPath())) {
                                isPhotoKept = false;
                            }
                        }
                        if (isPhotoKept) {
                            photoDiff.add(photo);
                        }
                    }
                    photos.removeAll(photoDiff);
                }
            }
            // Runs for both result codes, so the count and the button state follow the current
            // list.
            updateNoOfPhotosView();
        }
    }

    public void showSnackbar(String message) {
        // Any visible snackbar is dismissed first, so only one is ever shown; the new one stays
        // for 3000 ms unless its action closes it.
        hideSnackbar();
        mSnackbar =
            Snackbar.make(layoutContent, message, 3000)
            .setAction(resStringClose, view -> hideSnackbar())
            .setTextColor(resColorTextWhite)
            .setActionTextColor(resColorGreen);
        mSnackbar.show();
    }

    public void hideSnackbar() {
        if (mSnackbar != null && mSnackbar.isShown()) {
            mSnackbar.dismiss();
        }
    }

    /*
     * updateJobsCheck() method checks that
     * a photo is attached and the runtime
     * permissions are granted before the
     * jobs are updated
     *
     * @return void
     *
     * */

    private void updateJobsCheck() {
        // With no photo attached the dialog is shown and nothing else runs.
        if (photos.isEmpty()) {
            showAddPhotoDialog();
            return;
        }
        // When permissions are missing this call only requests them and does not update any job.
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions();
        } else {
            updateJobsNow(mPresenter.getMyLocation());
        }
    }

    /* showAddPhotoDialog() method is used to show
     * the add photo dialog when no photo has been
     * attached yet
     *
     * @return void
     *
     * */

    private void showAddPhotoDialog() {
        // The positive button opens the photo gallery; the negative button has no listener and
        // only closes the dialog.
        final AlertDialog.Builder addPhotoDialogBuilder = new AlertDialog.Builder(this);

        addPhotoDialogBuilder
                .setMessage(getResources().getString(R.string.message_attach_image_before_continue))
                .setPositiveButton(getResources().getString(R.string.button_add_photo),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                startPhotoTakingActivity();
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.negative_text), null);

        AlertDialog addPhotoAlert = addPhotoDialogBuilder.create();
        addPhotoAlert.show();
    }

    private void gpsAlert(final LocationLatLng location) {

        // Showing a dialog on a finishing or destroyed activity would fail, so the method returns
        // instead.
        if(isFinishing() || isDestroyed())
            return;

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle(getResources().getString(R.string.gps_check_title));
        mBuilder.setMessage(getResources().getString(R.string.gps_message_on));
        mBuilder.setPositiveButton(getResources().getString(R.string.gps_open_option), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This result uses request code 0, which onActivityResult does not handle.
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
            }
        });
        mBuilder.setNegativeButton(getResources().getString(R.string.positive_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Declining the settings screen goes ahead with the location already passed in.
                updateJobsNow(location);
            }
        });
        // Not cancelable, so the user must pick one of the two buttons.
        mBuilder.setCancelable(false).show();
    }

    /*
     * updateJobsNow() method is finally update the job after validating checks
     *
     * @return void
     *
     * */

    private void updateJobsNow(LocationLatLng location) {
        if(isReservation) {
            // If the route-start time check fails, promptToUpdatePhoneTime runs instead of the
            // update.
            if(isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {
                if(failureReasonIdReasonMap != null && !failureReasonIdReasonMap.isEmpty()) {
                    // Takes the first entry the HashMap iterator yields; with several entries that
                    // order is unspecified. The Long id is narrowed to int.
                    Map.Entry<Long,String> entry = failureReasonIdReasonMap.entrySet().iterator().next();
                    int failureReasonId = entry.getKey().intValue();
                    String failureReason = entry.getValue();
                    if(mFailedJobs != null) {
                        for (Job job : mFailedJobs) {
                            if(job.getParcels() != null && job.getParcels().size() > 0) {
                                for(Parcel parcel : job.getParcels()) {
                                    if(parcel != null) {
                                        parcel.setFailureReason(failureReason);
                                        parcel.setFailureReasonId(failureReasonId);
                                    }
                                }
                            }
                        }
                    }
                }
                // Called even when the reason map is empty, in which case the parcels keep their
                // current reasons.
                mPresenter.failReservation(routeId, waypoint, location, mFailedJobs);
            } else {
                promptToUpdatePhoneTime();
            }
        } else if(allowReschedule) {
            // Passes on the original extras plus the location's latitude and longitude, then
            // finishes so back does not return here.
            Intent rescheduleIntent = new Intent(FailureConfirmationActivity.this, FailedDeliveryActivity.class);
            Bundle bundle = getIntent().getExtras();
            bundle.putDouble("latitude", location.getLat());
            bundle.putDouble("longitude", location.getLng());
            bundle.putBoolean("isDeliveryProofRequired",isDeliveryProofRequired);
            rescheduleIntent.putExtras(bundle);
            startActivity(rescheduleIntent);
            finish();
        } else if(isPartial) {
            if(isDeliveryProofRequired) {
                // With proof required, opens the recipient details screen and finishes.
                Intent newIntent = new Intent(FailureConfirmationActivity.this,RecipientDetailsActivity.class);
                Bundle bundle = getIntent().getExtras();
                bundle.putBoolean("isDeliveryProofRequired",isDeliveryProofRequired);
                newIntent.putExtras(bundle);
                startActivity(newIntent);
                finish();
            } else {
                // Without proof, opens the receipt screen with skipSignature set; this activity is
                // not finished and stays on the back stack.
                Intent newIntent = new Intent(FailureConfirmationActivity.this, ReceiptActivity.class);
                Bundle bundle = getIntent().getExtras();
                bundle.putBoolean("isDeliveryProofRequired", isDeliveryProofRequired);
                bundle.putBoolean("skipSignature", true);
                newIntent.putExtras(bundle);
                startActivity(newIntent);
            }
        } else {
            // Plain failure path: logs an analytics event, then hands the jobs, delivery settings
            // and location to the presenter.
            if(isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {
                mFirebaseAnalytics.logEvent("update_job_failed_delivery", getBasicBundle());
                mPresenter.failedJobsUpdateService(routeId, waypointId, mFailedJobs, deliverySettingsMap, location);
            } else {
                promptToUpdatePhoneTime();
            }
        }
    }

    public void startPhotoTakingActivity() {
        mFirebaseAnalytics.logEvent("click_add_photo_button", getBasicBundle());
        Intent photoGalleryIntent = new Intent(FailureConfirmationActivity.this, PhotoGalleryActivity.class);

        photoGalleryIntent.putExtra("waypointId", waypointId);
        photoGalleryIntent.putExtra("photoType", PhotoType.FAILURE_REASON);

        // A fresh ArrayList copy is passed, so the cast to ArrayList holds whatever list type
        // photos holds.
        List<Photo> photoClone = new ArrayList<>(photos);
        photoGalleryIntent.putParcelableArrayListExtra("photos", (ArrayList<Photo>) photoClone);

        startActivityForResult(photoGalleryIntent, REQUEST_PHOTO_GALLERY);
    }

    public void updateNoOfPhotosView() {
        // Shows the plural count text and enables the green proceed button; with zero photos the
        // text is hidden and the button is grey and not clickable.
        if (photos.size() > 0) {
            mTextNoOfPhotosAdded.setVisibility(View.VISIBLE);
            mTextNoOfPhotosAdded.setText(getResources().getQuantityString(R.plurals.no_of_photos_added, photos.size(), photos.size()));
            mButtonProceed.setBackground(resDrawableBgGreen);
            mButtonProceed.setClickable(true);
        } else {
            mTextNoOfPhotosAdded.setVisibility(View.GONE);
            mButtonProceed.setBackground(resDrawableBgGrey);
            mButtonProceed.setClickable(false);
        }
    }

}
