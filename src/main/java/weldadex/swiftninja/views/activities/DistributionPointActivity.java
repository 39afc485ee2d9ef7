/*
 * Confirms a parcel drop-off at a distribution point. Parcel lists, totals and the tracking-id
 * maps arrive as intent extras and are shown in three tabs that share one displayed list. The
 * driver confirms the location by typing a verification code or by scanning a QR code with the
 * camera. If the job is not yet completed, confirmation marks the job processed and goes on to the
 * drop-off scan; if it is completed, the presenter updates the jobs and the screen redirects to
 * the waypoint screen. Editing a parcel opens a status screen, and its result moves the parcel
 * between the success and failed lists.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.BarcodeScannerHandler;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.barcodescanner.CameraManager;
import weldadex.swiftninja.enums.ScanValues;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.presenters.impl.DistributionPointPresenterImpl;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.ScannerUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.adapters.ParcelListDpAdapter;
import weldadex.swiftninja.views.dialogs.FindVerificationCodeCustomDialog;
import weldadex.swiftninja.views.interfaces.IDistributionPointView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides methods to handle views and interactions in DP Confirmation Screen
 */

public class DistributionPointActivity extends BaseActivity implements ParcelListDpAdapter.ParcelListDpListener,
        SurfaceHolder.Callback, IDistributionPointView {

    @BindView(R.id.app_bar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.text_location_id)
    TextView mTextLocationId;

    @BindView(R.id.text_driver_name)
    TextView mTextDriverName;

    @BindView(R.id.text_wrong_verification_code)
    TextView mTextWrongVerificationCode;

    @BindView(R.id.edit_text_verification_code)
    EditText mEditVerificationCode;

    @BindView(R.id.text_container_header)
    TextView mTextListHeader;

    @BindView(R.id.text_success_count)
    TextView mTextSuccessCount;

    @BindView(R.id.text_failed_count)
    TextView mTextFailedCount;

    @BindView(R.id.text_unknown_count)
    TextView mTextUnknownCount;

    @BindView(R.id.button_action_complete_location)
    Button mButtonCompleteLocation;

    @BindView(R.id.layout_container_header)
    LinearLayout mLayoutListHeader;

    @BindView(R.id.layout_tab_success)
    LinearLayout mLayoutSuccessTab;

    @BindView(R.id.layout_tab_failed)
    LinearLayout mLayoutFailedTab;

    @BindView(R.id.layout_tab_unknown)
    LinearLayout mLayoutUnknownTab;

    @BindView(R.id.recycler_view_parcels)
    RecyclerView mRecyclerViewParcels;

    @BindView(R.id.layout_view_qr_scanner_container)
    RelativeLayout mLayoutViewQrScannerContainer;

    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;

    @BindView(R.id.layout_view_location_done_redirect)
    LinearLayout mLayoutRedirectView;

    @BindView(R.id.image_logo_ryo)
    ImageView imageLogoRyo;

    @BindView(R.id.image_view_pod_success_morocco)
    ImageView imageLogoMorocco;

    @BindView(R.id.camera_surface_view)
    SurfaceView surfaceView;

    @BindView(R.id.camera_focus_frame_view)
    CameraFocusFrameView focusFrameView;

    //Scanning related
    private boolean hasSurface;
    /**
     * Created again on every resume by resumeCameraScanning and closed in pauseCameraScanning, so
     * it is only valid between those two calls.
     */
    private CameraManager cameraManager;
    /**
     * Decoder handler for camera frames. It stays null until initCamera opens the camera, and
     * pauseCameraScanning sets it back to null; restartCamera checks it before use.
     */
    private BarcodeScannerHandler handler;
    private SurfaceHolder surfaceHolder;
    /**
     * Main-thread handler created in resumeCameraScanning; delayAutoFocus posts to it, so it must
     * exist before delayAutoFocus runs.
     */
    private Handler mAutoFocusHandler;

    private DistributionPointPresenterImpl mPresenter;

    /**
     * Defaults to 0 when the intent lacks the extra, as do waypointId and totalJobs.
     */
    private int routeId;
    private int waypointId;
    private int totalJobs;
    /**
     * Looked up from dpJobId in onCreate and may be null, so every use of it is guarded.
     */
    private DPJob dpJob;
    private Waypoint waypoint;
    /**
     * Decides what a matched code or QR scan does: true sends the job updates, false marks the job
     * processed and moves on to scanning.
     */
    private boolean dpJobCompleted;
    /**
     * Request code that onActivityResult uses to pick out results from
     * DistributionPointModifyStatusActivity.
     */
    private final int MODIFY_STATUS_ACTIVITY_CODE = 1;
    private long dpJobId;

    private ParcelListDpAdapter parcelAdapter;

    /**
     * The three parcel lists start empty but are replaced in onCreate by the lists from the
     * intent; onActivityResult moves parcels between the scanned and unscanned lists.
     */
    private List<Parcel> scannedJobs = new ArrayList<>();
    private List<Parcel> unscannedJobs = new ArrayList<>();
    private List<Parcel> exceptionJobs = new ArrayList<>();

    /**
     * Single list instance handed to the adapter; tab switches clear and refill it rather than
     * replacing it, so the adapter keeps seeing the current tab.
     */
    private List<Parcel> currentDisplayedJobs = new ArrayList<>();

    private HashMap<String, String> trackingIdsNamesMap = new HashMap<>();
    /**
     * Maps tracking id to (failure id to reason). A parcel with an entry here is treated as failed
     * when results come back from the modify screen.
     */
    private HashMap<String, HashMap<Long, String>> trackingIdsFailureIdsReasonsMap = new HashMap<>();

    @OnClick(R.id.image_view_back)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.text_link_find_verification_code)
    void onClickLink() {
        // Logs the click to analytics, then opens the help dialog explaining where the
        // verification code is found.
        mFirebaseAnalytics.logEvent("click_find_verification_code", getBasicBundle());
        FindVerificationCodeCustomDialog.newInstance(false).show(getSupportFragmentManager(), "FindCode");
    }

    @OnClick(R.id.layout_tab_success)
    void onClickTabSuccess() {
        mFirebaseAnalytics.logEvent("switch_tab_success_list", getBasicBundle());
        // Resets all three tabs to grey first, so only the selected tab ends up coloured; the
        // header and the selected tab share one colour.
        resetAllTabsColor();
        int color = ContextCompat.getColor(this, R.color.background_dark_green);
        // Header shows accepted parcels out of the total, e.g. 3 scanned of 10 total jobs fills
        // the format with 3 and 10.
        String textHeader = String.format(getResources().getString(R.string.count_parcel_accepted), scannedJobs.size(), totalJobs);
        mTextListHeader.setText(textHeader);
        mLayoutListHeader.setBackgroundColor(color);
        mLayoutSuccessTab.setBackgroundColor(color);
        changeDisplayedList(scannedJobs);
    }

    @OnClick(R.id.layout_tab_failed)
    void onClickTabFailed() {
        mFirebaseAnalytics.logEvent("switch_tab_fail_list", getBasicBundle());
        resetAllTabsColor();
        int color = ContextCompat.getColor(this, R.color.background_red);
        // Same as the success header but counts the unscanned (removed) parcels against totalJobs.
        String textHeader = String.format(getResources().getString(R.string.count_parcel_removed), unscannedJobs.size(), totalJobs);
        mTextListHeader.setText(textHeader);
        mLayoutListHeader.setBackgroundColor(color);
        mLayoutFailedTab.setBackgroundColor(color);
        changeDisplayedList(unscannedJobs);
    }

    @OnClick(R.id.layout_tab_unknown)
    void onClickTabUnknown() {
        mFirebaseAnalytics.logEvent("switch_tab_unknown_list", getBasicBundle());
        resetAllTabsColor();
        int color = ContextCompat.getColor(this, R.color.background_brown);
        // Unlike the other tabs, the exception header is formatted with a single count and no
        // total.
        String textHeader = String.format(getResources().getString(R.string.count_parcel_exception), exceptionJobs.size());
        mTextListHeader.setText(textHeader);
        mLayoutListHeader.setBackgroundColor(color);
        mLayoutUnknownTab.setBackgroundColor(color);
        changeDisplayedList(exceptionJobs);
    }

    @OnClick(R.id.button_action_complete_location)
    void onClickCompleteLocation(View v) {
        // Blocks a second quick tap from confirming twice.
        ViewUtil.preventDoubleClicking(v);
        mFirebaseAnalytics.logEvent("click_complete_location", getBasicBundle());
        //Show warning text if the inputted verification code incorrect manually
        boolean codeMatched = false;

        // The trimmed input is first compared with the job's unlock code. Because of the
        // short-circuit on the next line, the presenter's validation against the waypoint is only
        // consulted when that direct match fails or dpJob is null.
        if (dpJob != null)
            codeMatched = mEditVerificationCode.getText().toString().trim().equals(dpJob.getUnlockCodeOut());

        codeMatched = codeMatched || mPresenter.validateVerificationCode(mEditVerificationCode.getText().toString().trim(), waypointId);
        if (codeMatched) {
            // A completed job goes straight to updating jobs; otherwise the job is marked
            // processed and the drop-off scan screen starts for this route and waypoint.
            if (dpJobCompleted) {
                updateJobsCheck();
            } else {
                if (dpJob != null) {
                    dpJob.setIsProcessed(true);
                    mPresenter.updateDistributionPointJob(dpJob);
                }
                Intent intent = new Intent(this, ScanActivity.class);
                intent.putExtra("scanType", ScanValues.DROP_OFF_SCAN.toString());
                intent.putExtra("routeId", routeId);
                intent.putExtra("waypointId", waypointId);
                startActivity(intent);
            }
        } else {
            // Setting a new background drawable can replace the view's padding, so the current
            // padding is saved here and restored after the red-stroke background is applied.
            int paddingLeft = mEditVerificationCode.getPaddingLeft();
            int paddingTop = mEditVerificationCode.getPaddingTop();
            int paddingRight = mEditVerificationCode.getPaddingRight();
            int paddingBottom = mEditVerificationCode.getPaddingBottom();

            mEditVerificationCode.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_background_white_stroke_red));
            mEditVerificationCode.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            mTextWrongVerificationCode.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.button_icon_scan_location_qr_code)
    void onClickScanQr() {
        // Shows the camera scanner over the screen and hides the main content; onBackPressed
        // reverses this.
        mLayoutViewQrScannerContainer.setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.GONE);
    }

    @Override
    protected View getContentView() {
        // Returns the main content layout, not the scanner overlay, as this screen's content view.
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_point);
        // Views must be bound before any of the field accesses below.
        ButterKnife.bind(this);

        mToolbarTitle.setText(getResources().getString(R.string.activity_title_confirmation));
        mPresenter = new DistributionPointPresenterImpl(this);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mPresenter.setLocationManager(locationManager);
        routeId = getIntent().getIntExtra("routeId", 0);
        waypointId = getIntent().getIntExtra("waypointId", 0);
        totalJobs = getIntent().getIntExtra("totalJobs", 0);
        // These overwrite the empty initial lists with the lists passed by the caller, so the
        // adapter built below receives the caller's lists.
        scannedJobs = getIntent().getParcelableArrayListExtra("scannedJobsWithOrder");
        unscannedJobs = getIntent().getParcelableArrayListExtra("unscannedJobs");
        exceptionJobs = getIntent().getParcelableArrayListExtra("exceptionJobs");
        dpJobCompleted = getIntent().getBooleanExtra("dpJobCompleted", false);
        // Defaults to 0 when absent; handleDecode compares scanned job ids against this value.
        dpJobId = getIntent().getLongExtra("dpJobId", 0);
        trackingIdsNamesMap = (HashMap<String, String>) getIntent().getSerializableExtra("trackingIdsNamesMap");
        dpJob = mPresenter.getDistributionPointJobById(dpJobId);
        waypoint = mPresenter.getWaypointById(waypointId);

        // The failure-reason map is optional; without it the field keeps its empty map.
        if (getIntent().hasExtra("failureReasonMap")) {
            trackingIdsFailureIdsReasonsMap = (HashMap<String, HashMap<Long, String>>) getIntent().getSerializableExtra("failureReasonMap");
        }

        // Keeps the complete button disabled until some non-blank code is typed.
        mEditVerificationCode.addTextChangedListener(textWatcher);

        mTextDriverName.setText(mPresenter.getUserName());
        mTextLocationId.setText(String.valueOf(waypointId));

        //Init recycler view for Parcels
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewParcels.setLayoutManager(mLayoutManager);
        mRecyclerViewParcels.setHasFixedSize(true);
        // The adapter gets the shared displayed list plus the full scanned and unscanned lists and
        // both maps, and reports edits back through this activity as its listener.
        parcelAdapter = new ParcelListDpAdapter(currentDisplayedJobs, scannedJobs, unscannedJobs, trackingIdsNamesMap, trackingIdsFailureIdsReasonsMap, this);
        mRecyclerViewParcels.setAdapter(parcelAdapter);
        // Selects the success tab at start, which also fills the displayed list and logs a
        // tab-switch event.
        onClickTabSuccess();
        updateTabCounters();

        // No surface exists yet; surfaceCreated sets this to true once the SurfaceView is ready.
        hasSurface = false;

        // Touching the scanner area refocuses the camera at the touch point; returning true
        // consumes the event.
        mLayoutViewQrScannerContainer.setOnTouchListener((v, event) -> {
            ScannerUtil.focusOnTouch(event, cameraManager, v);
            return true;
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimmed length is used, so input of only spaces counts as empty: the button fades to
            // half alpha and is disabled.
            if (mEditVerificationCode.getText().toString().trim().length() != 0) {
                mButtonCompleteLocation.setAlpha(1);
                mButtonCompleteLocation.setEnabled(true);
            } else {
                mButtonCompleteLocation.setAlpha(0.5f);
                mButtonCompleteLocation.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is reopened on each resume because onPause closes it.
        resumeCameraScanning();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseCameraScanning();
    }

    private void updateTabCounters() {
        // Each tab label shows the current size of its list; this must be called again after any
        // parcel moves between lists.
        String textSuccessCount = String.format(getResources().getString(R.string.button_success_count), scannedJobs.size());
        mTextSuccessCount.setText(textSuccessCount);

        String textFailedCount = String.format(getResources().getString(R.string.button_failed_count), unscannedJobs.size());
        mTextFailedCount.setText(textFailedCount);

        String textUnknownCount = String.format(getResources().getString(R.string.button_unknown_count), exceptionJobs.size());
        mTextUnknownCount.setText(textUnknownCount);
    }

    private void changeDisplayedList(List<Parcel> loaded) {
        // Clears and refills the shared list instead of assigning a new one, then tells the
        // adapter to redraw everything.
        currentDisplayedJobs.clear();
        currentDisplayedJobs.addAll(loaded);
        mRecyclerViewParcels.getAdapter().notifyDataSetChanged();
    }

    private void resetAllTabsColor() {
        mLayoutSuccessTab.setBackgroundColor(ContextCompat.getColor(this, R.color.text_color_primary_grey));
        mLayoutFailedTab.setBackgroundColor(ContextCompat.getColor(this, R.color.text_color_primary_grey));
        mLayoutUnknownTab.setBackgroundColor(ContextCompat.getColor(this, R.color.text_color_primary_grey));
    }

    @Override
    public void editSuccessParcel(String parcelType, String trackingId) {
        // A parcel from the success list has no failure reasons yet, so only its name and tracking
        // id are sent.
        Intent intent = new Intent(this, DistributionPointModifyStatusActivity.class);
        intent.putExtra("name", parcelType);
        intent.putExtra("trackingId", trackingId);
        startActivityForResult(intent, MODIFY_STATUS_ACTIVITY_CODE);
    }

    @Override
    public void editFailedParcel(String parcelType, String trackingId) {
        // This may be null when no reasons were recorded for the parcel; it is passed on as is.
        HashMap<Long, String> failureIdReasonMap = trackingIdsFailureIdsReasonsMap.get(trackingId);
        Intent intent = new Intent(this, DistributionPointModifyStatusActivity.class);
        intent.putExtra("name", parcelType);
        intent.putExtra("trackingId", trackingId);
        intent.putExtra("failureReasonIdReasonMap", failureIdReasonMap);
        startActivityForResult(intent, MODIFY_STATUS_ACTIVITY_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == MODIFY_STATUS_ACTIVITY_CODE) {
            if (resultCode == RESULT_OK) {
                String trackingId = data.getStringExtra("trackingId");
                HashMap<Long, String> failureIdReasonMap = (HashMap<Long, String>) data.getSerializableExtra("failureReasonIdReasonMap");
                // A non-empty reason map means the parcel is now failed. With no earlier entry it
                // must still be in the success list, so it is moved to the failed list; the loop
                // breaks right after removing the parcel, which avoids iterating a list that was
                // just changed.
                if (failureIdReasonMap.size() > 0) {
                    if (trackingIdsFailureIdsReasonsMap.get(trackingId) == null) {
                        for (Parcel parcel : scannedJobs) {
                            if (parcel.getTrackingId().equals(trackingId)) {
                                unscannedJobs.add(parcel);
                                scannedJobs.remove(parcel);
                                updateTabCounters();
                                break;
                            }
                        }
                    }
                    // Stores or replaces the reasons, then switches to the failed tab so the moved
                    // parcel is visible.
                    trackingIdsFailureIdsReasonsMap.put(trackingId, failureIdReasonMap);
                    onClickTabFailed();
                } else {
                    //Map does not contain any reasons, remove from failed tracking id
                    //reasons map, move parcel to success list
                    trackingIdsFailureIdsReasonsMap.remove(trackingId);
                    // Empty reasons mean the parcel is successful again: it moves from the failed
                    // list to the success list, and the success tab is shown.
                    for (Parcel parcel : unscannedJobs) {
                        if (parcel.getTrackingId().equals(trackingId)) {
                            scannedJobs.add(parcel);
                            unscannedJobs.remove(parcel);
                            updateTabCounters();
                            break;
                        }
                    }
                    onClickTabSuccess();
                }
            }
        }

    }

    /**
     * Method that checks runtime permissions before updating jobs with the current location
     */
    private void updateJobsCheck() {
        // Without runtime permissions it only requests them and returns; the update is not retried
        // here.
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions();
            return;
        }

        //Perform update jobs
        updateJobsNow(mPresenter.getMyLocation());
    }

    /**
     * Method that performs the job update and redirects to the waypoint screen
     */
    private void updateJobsNow(LocationLatLng myLocation) {
        //Time checks
        if (!isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {
            // The phone's current time must be later than the route's start time; otherwise the
            // driver is asked to fix the phone time and nothing is updated.
            promptToUpdatePhoneTime();
            return;
        }

        //Logo morocco swap - Flavour
        if (ConfigUtil.isFlavorMorocco()) {
            // Morocco builds show their own logo on the redirect view in place of the default one.
            imageLogoRyo.setVisibility(View.GONE);
            imageLogoMorocco.setVisibility(View.VISIBLE);
        }

        //Redirect View
        mLayoutRedirectView.setVisibility(View.VISIBLE);

        //Re-update failed reasons
        List<Parcel> failedJobs = mPresenter.updateFailedJobReasons(unscannedJobs, trackingIdsFailureIdsReasonsMap);

        //Perform update jobs
        mPresenter.updateJobs(scannedJobs, failedJobs, routeId, waypointId, myLocation);

        // Jobs are sent before the delay. After 2000 ms the activity logs success and opens the
        // waypoint screen with a cleared task, so back navigation cannot return here.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mFirebaseAnalytics.logEvent("update_job_dp_success", getBasicBundle());
                Intent intent = new Intent(DistributionPointActivity.this, WaypointActivity.class);
                intent.putExtra("jobUpdatedWaypointId", Integer.toString(waypointId));
                intent.putExtra("routeId", routeId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                DistributionPointActivity.this.finish();
            }
        }, 2000);
    }

    /**
     * Method that initiates an alert dialog to pre-check if GPS is on or off
     */
    private void gpsAlert(LocationLatLng myLocation) {

        // Not cancelable, so the driver must choose: open the location settings (request code 0,
        // which onActivityResult does not act on) or continue, which runs updateJobsNow with the
        // given location.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.gps_check_title));
        builder.setMessage(getResources().getString(R.string.gps_message_on));

        builder.setPositiveButton(getResources().getString(R.string.gps_open_option), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Open settings page
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.positive_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                updateJobsNow(myLocation);
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Getter method
     *
     * @return returns a handler for the barcode decode
     */
    public Handler getHandler() {
        // Gives the decoder thread's owner access to the current handler; it is null whenever the
        // camera is not open.
        return handler;
    }

    /**
     * Method that instantiates camera
     */
    private void resumeCameraScanning() {
        // A fresh CameraManager is built and shared with the focus frame so the frame can draw the
        // scan window.
        cameraManager = new CameraManager(this);
        focusFrameView.setCameraManager(cameraManager);
        focusFrameView.setVisibility(View.VISIBLE);

        mAutoFocusHandler = new Handler();
        // Cleared so that initCamera creates a new decoder handler for the new camera manager.
        handler = null;

        surfaceHolder = surfaceView.getHolder();
        // If the surface survived the pause, the camera opens at once; otherwise opening waits for
        // the surfaceCreated callback registered here.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    /**
     * Method that closes camera
     */
    private void pauseCameraScanning() {
        // Decoding is stopped synchronously before the camera driver is closed, so no frame is
        // handled after closing.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        // The callback is only removed if the surface never appeared; with a live surface,
        // surfaceDestroyed clears hasSurface later.
        if (!hasSurface) {
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        cameraManager.closeDriver();
    }

    /**
     * Handles decode from camera
     *
     * @param bcRaw scanned value from camera
     */
    public void handleDecode(String bcRaw) {
        // The payload is parsed twice. A "job_id" value overrides a "J" value, and with org.json a
        // missing key makes get throw, so a payload with only one key still keeps that key's value
        // after the other catch. For example, {"J":"123"} gives "123" and {"job_id":"45"} gives
        // "45", while non-JSON text leaves bc empty.
        String bc = "";
        try {
            JSONObject jsonObject = new JSONObject(bcRaw);
            if (jsonObject.get("J") != null) {
                bc = jsonObject.getString("J");
            }
        } catch (JSONException error) {
            this.restartCamera();
            error.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(bcRaw);
            if (jsonObject.get("job_id") != null) {
                bc = jsonObject.getString("job_id");
            }
        } catch (JSONException error) {
            this.restartCamera();
            error.printStackTrace();
        }
        // An empty or non-numeric value is ignored and scanning resumes after the restart delay.
        if (bc.equalsIgnoreCase("")) {
            this.restartCamera();
            return;
        }

        if (!isNumeric(bc)) {
            this.restartCamera();
            return;
        }

        long jobId = Long.parseLong(bc);

        // The scanned id must equal the job id passed in; a completed job then sends its updates,
        // while an open job is marked processed and the screen closes.
        if (jobId == dpJobId) {
            if (dpJobCompleted) {
                updateJobsCheck();
            } else {
                if (dpJob != null) {
                    dpJob.setIsProcessed(true);
                    mPresenter.updateDistributionPointJob(dpJob);
                }
                finish();
            }
        } else {
            // A wrong job id only shows a toast; the camera restart below lets the driver scan
            // again.
            ToastUtil.launchToast(this, "Incorrect Verification Code. Scan again.", Toast.LENGTH_LONG);
        }
        // Every decode that reaches this point schedules a restart so the scanner keeps decoding.
        this.restartCamera();
    }

    /**
     * Refocuses after one second, but only if the surface still exists when the delay ends.
     */
    private void delayAutoFocus() {
        mAutoFocusHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hasSurface) {
                    cameraManager.focusOnTouch(surfaceView);
                }
            }

        }, 1000);
    }

    /**
     * Method that initiates camera
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // A missing holder is treated as a programming error; an already open camera is left
        // alone, so a second call does not reopen it.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder Provided.");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // The decoder handler is created only once, after the driver opens successfully.
            if (handler == null) {
                handler = new BarcodeScannerHandler(this, cameraManager);
            }
        } catch (IOException ignored) {
            // On open failure a toast is shown and handler stays null, so restartCamera does
            // nothing until a later resume succeeds.
            ToastUtil.launchToast(this, getString(R.string.text_error_open_camera), Toast.LENGTH_LONG);
        } catch (RuntimeException ignored) {
            ToastUtil.launchToast(this, getString(R.string.text_error_open_camera), Toast.LENGTH_LONG);
        }
    }

    /**
     * Method that sets scanning window
     */
    public void drawFocusFrame() {
        // Asks the frame view to draw the scanning window, using the camera manager it was given
        // on resume.
        focusFrameView.drawFocusFrame();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guarded so repeated callbacks open the camera only once; the first focus is posted to
        // run after initCamera returns.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    cameraManager.focusOnTouch(surfaceView);
                }
            });
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first so pending autofocus runs skip, then the preview stops; the driver itself
        // is closed in onPause.
        hasSurface = false;
        cameraManager.stopPreview();
    }

    @Override
    public void onBackPressed() {
        // When the scanner is open, back closes it and shows the content again instead of leaving
        // the screen.
        if (mLayoutViewQrScannerContainer.getVisibility() == View.VISIBLE) {
            mLayoutViewQrScannerContainer.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Accepts any text that parses as a double, including signs and decimals.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void restartCamera() {
        // After 1000 ms the decoder restarts only if a handler still exists at that moment, since
        // onPause may have cleared it in the meantime.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (DistributionPointActivity.this.handler != null) {
                    DistributionPointActivity.this.handler.restartPreviewAndDecode();
                }
            }
        }, 1000);
    }
}
