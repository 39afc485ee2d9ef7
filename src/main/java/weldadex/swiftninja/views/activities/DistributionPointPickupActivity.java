/*
 * Runs the pickup step at a distribution point. It lists the tracking ids already scanned and
 * those still pending, and the driver confirms the pickup either by typing a verification code or
 * by scanning the job's QR code with the camera. Both confirmation paths end in the same branch.
 * When the intent flag dpJobCompleted is set, the jobs are submitted through the presenter and the
 * driver is sent to WaypointActivity after two seconds; otherwise the job is marked processed and
 * PickupScanActivity is opened. Camera setup follows the lifecycle: onResume builds a
 * CameraManager and waits for the surface, initCamera opens it and starts a BarcodeScannerHandler,
 * and onPause shuts both down.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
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

import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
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
import weldadex.swiftninja.presenters.impl.DistributionPointPickupPresenterImpl;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.ScannerUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.adapters.ParcelListDpPickupAdapter;
import weldadex.swiftninja.views.dialogs.FindVerificationCodeCustomDialog;
import weldadex.swiftninja.views.interfaces.IDistributionPointPickupView;

import org.json.JSONException;
import org.json.JSONObject;

public class DistributionPointPickupActivity
        extends
        BaseActivity
        implements SurfaceHolder.Callback,
        IDistributionPointPickupView {

    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.image_logo_ryo)
    ImageView imageLogoRyo;
    @BindView(R.id.image_view_pod_success_morocco)
    ImageView imageLogoMorocco;
    @BindView(R.id.recycler_view_parcel_list)
    RecyclerView mRecyclerViewParcels;
    @BindView(R.id.text_pending_count)
    TextView mTextPendingCount;
    @BindView(R.id.text_scanned_count)
    TextView mTextScannedCount;
    @BindView(R.id.view_scanned_count_highlight)
    View mViewScannedHighlight;
    @BindView(R.id.view_pending_count_highlight)
    View mViewPendingHighlight;
    @BindView(R.id.button_action_complete_pickup)
    Button mButtonCompletePickup;
    @BindView(R.id.camera_surface_view)
    SurfaceView surfaceView;
    @BindView(R.id.camera_focus_frame_view)
    CameraFocusFrameView focusFrameView;
    @BindView(R.id.layout_view_qr_scanner_container)
    RelativeLayout mLayoutViewQrScannerContainer;
    @BindView(R.id.edit_text_verification_code)
    EditText mEditVerificationCode;
    @BindView(R.id.text_wrong_verification_code)
    TextView mTextWrongCode;
    @BindView(R.id.layout_view_location_done_redirect)
    LinearLayout mLayoutPickupDone;

    /**
     * Kept so gpsAlert can tell whether its dialog is already on screen.
     */
    private AlertDialog gpsWarningDialog;
    /**
     * Decoding handler. It is null until initCamera succeeds and again after pauseCameraScanning,
     * so each use checks for null first.
     */
    private BarcodeScannerHandler handler;
    private SurfaceHolder surfaceHolder;
    private CameraManager cameraManager;
    private Handler mAutoFocusHandler;
    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether resumeCameraScanning
     * can open the camera at once or must wait for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Job id from the intent, 0 when the extra is absent. A scanned QR is accepted only when its
     * numeric id equals this value.
     */
    private long dpJobId;
    /**
     * Selects the list the recycler view shows: true for toScanTrackingIds, false for
     * scannedTrackingIds. Each tab handler acts only when this flag says the other tab is active.
     */
    private boolean isShowPendingJobs = false;
    private DistributionPointPickupPresenterImpl mPresenter;
    /**
     * Replaced in onCreate by the lists from the launching intent, so these empty defaults are
     * never displayed.
     */
    private List<String> scannedTrackingIds = new ArrayList<>();
    private List<String> toScanTrackingIds = new ArrayList<>();
    private ParcelListDpPickupAdapter parcelAdapter;
    /**
     * May be null if the presenter finds no job for dpJobId, so every access is guarded. In that
     * case the code check relies on the presenter alone.
     */
    private DPJob dpJob;
    private int routeId;
    private int waypointId;
    /**
     * Chooses the outcome of a correct code or QR. True submits the jobs and leaves for
     * WaypointActivity; false marks the job processed and opens PickupScanActivity.
     */
    private boolean dpJobCompleted;
    /**
     * Taken from the application-wide list in onCreate and handed unchanged to the presenter when
     * the jobs are updated.
     */
    private List<Parcel> parcelsSuccess = new ArrayList<>();

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // The complete-pickup button is clickable and fully opaque only while the trimmed field
        // holds at least one character. Whitespace alone keeps it disabled at half alpha.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mEditVerificationCode.getText().toString().trim().length() != 0) {
                mButtonCompletePickup.setAlpha(1f);
                mButtonCompletePickup.setEnabled(true);
            } else {
                mButtonCompletePickup.setAlpha(0.5f);
                mButtonCompletePickup.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick(R.id.button_toolbar_back)
    void onClickBack(){
        NavUtils.navigateUpFromSameTask(this);
    }

    @OnClick(R.id.button_action_find_code__dp_pickup)
    void onClickFindCode() {
        mFirebaseAnalytics.logEvent("click_find_verification_code", getBasicBundle());
        FindVerificationCodeCustomDialog.newInstance(true).show(getSupportFragmentManager(), "FindCode");
    }

    /**
     * Swaps the main content for the scanner container. The camera itself is opened and closed by
     * the resume and pause handlers, not here.
     */
    @OnClick(R.id.button_action_scan_qr_code__dp_pickup)
    void onClickScanQr() {
        mFirebaseAnalytics.logEvent("click_scan_qr_code", getBasicBundle());
        mLayoutViewQrScannerContainer.setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.GONE);
    }

    /**
     * The guard makes a tap on the already active tab do nothing. Switching builds a new adapter
     * over the other list rather than changing data in the old one.
     */
    @OnClick(R.id.button_tab_scanned)
    void onClickTabScanned() {
        if (isShowPendingJobs) {
            isShowPendingJobs = false;
            parcelAdapter = new ParcelListDpPickupAdapter(scannedTrackingIds);
            mRecyclerViewParcels.setAdapter(parcelAdapter);

            mTextScannedCount.setTextColor(getResources().getColor(R.color.positive_green));
            mViewScannedHighlight.setBackgroundColor(getResources().getColor(R.color.positive_green));

            mTextPendingCount.setTextColor(getResources().getColor(R.color.text_color_primary_grey));
            mViewPendingHighlight.setBackgroundColor(getResources().getColor(R.color.background_light_grey));
        }
    }

    @OnClick(R.id.button_tab_to_scan)
    void onClickTabPending() {
        if (!isShowPendingJobs) { // let's prevent spamming of tab click when a user is already in "Pending" tab
            isShowPendingJobs = true;
            parcelAdapter = new ParcelListDpPickupAdapter(toScanTrackingIds);
            mRecyclerViewParcels.setAdapter(parcelAdapter);

            mTextPendingCount.setTextColor(getResources().getColor(R.color.font_red));
            mViewPendingHighlight.setBackgroundColor(getResources().getColor(R.color.font_red));

            mTextScannedCount.setTextColor(getResources().getColor(R.color.text_color_primary_grey));
            mViewScannedHighlight.setBackgroundColor(getResources().getColor(R.color.background_light_grey));
        }
    }

    @OnClick(R.id.button_action_complete_pickup)
    void onClickCompletePickup(View view) {
        ViewUtil.preventDoubleClicking(view);
        Waypoint waypoint = mPresenter.getWaypointById(waypointId);

        // The code is accepted if it equals the job's unlock-out code. Only when that fails, or
        // when there is no job, is the presenter asked to validate it against the waypoint.
        // Example: with dpJob null this flag stays false, so the presenter's answer alone decides.
        boolean matchesGatewayVeriCode = false;
        if (dpJob != null){
            matchesGatewayVeriCode = mEditVerificationCode.getText().toString().trim().equals(dpJob.getUnlockCodeOut());
        }

        boolean matchesPickupVeriCode = matchesGatewayVeriCode;
        if (!matchesPickupVeriCode){
            matchesPickupVeriCode = mPresenter.validateVerificationCode(
                    mEditVerificationCode.getText().toString().trim(),
                    waypoint);
        }

        // Uses the same branching as handleDecode after a matching QR, so both confirmation routes
        // lead to the same result.
        if (matchesPickupVeriCode) {
            if (dpJobCompleted) {
                updateJobsCheck(waypoint);
            } else {
                if (dpJob != null) {
                    dpJob.setIsProcessed(true);
                    mPresenter.updateDistributionPointJob(dpJob);
                }
                returnToScan(waypoint);
            }
        } else {
            // Padding is saved first because setting a drawable background can replace the view's
            // padding with the drawable's own. Restoring it keeps the text in place when the
            // border turns red.
            int paddingLeft = mEditVerificationCode.getPaddingLeft();
            int paddingTop = mEditVerificationCode.getPaddingTop();
            int paddingRight = mEditVerificationCode.getPaddingRight();
            int paddingBottom = mEditVerificationCode.getPaddingBottom();

            mEditVerificationCode.setBackground(
                    ContextCompat.getDrawable(
                            DistributionPointPickupActivity.this,
                            R.drawable.rounded_corner_background_white_stroke_red
                    )
            );
            mEditVerificationCode.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            mTextWrongCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_point_pickup);
        ButterKnife.bind(this);

        mToolbarTitle.setText(getResources().getString(R.string.activity_title_distribution_point));

        mPresenter = new DistributionPointPickupPresenterImpl(this);
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        mPresenter.setLocationManager(locationManager);

        // we get the tracking ids and job details from the previous activity
        routeId = getIntent().getIntExtra("routeId", 0);
        waypointId = getIntent().getIntExtra("waypointId", 0);
        // Both lists come from the intent and replace the empty defaults. updateTabCounters calls
        // size() on them right below, so the launching activity has to supply both extras.
        scannedTrackingIds = getIntent().getStringArrayListExtra("scannedTrackingIds");
        toScanTrackingIds = getIntent().getStringArrayListExtra("toScanTrackingIds");
        dpJobCompleted = getIntent().getBooleanExtra("dpJobCompleted", false);

        dpJobId = getIntent().getLongExtra("dpJobId", 0);
        // Looked up once here. Later changes are written back through updateDistributionPointJob
        // on this same object.
        dpJob = mPresenter.getDistributionPointJobById(dpJobId);

        parcelsSuccess = NVDriverApplication.getSucessfulParcels();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewParcels.setLayoutManager(linearLayoutManager);
        mRecyclerViewParcels.setHasFixedSize(true);

        updateTabCounters();
        mEditVerificationCode.addTextChangedListener(textWatcher);

        // The flag is set to true first so that the guard in onClickTabScanned passes. That
        // installs the scanned list, its adapter and its colours as the initial view.
        isShowPendingJobs = true;
        onClickTabScanned();

        // Reset so the first onResume installs the surface callback instead of opening the camera
        // before a surface exists.
        hasSurface = false;

        // Touches on the scanner container focus the camera at the touched point, and returning
        // true consumes them.
        mLayoutViewQrScannerContainer.setOnTouchListener((v, event) -> {
            ScannerUtil.focusOnTouch(event, cameraManager, v);
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCameraScanning();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseCameraScanning();
    }

    /**
     * Fills each tab label from its format string with the current list size. It is called only
     * from onCreate, so the counts show the lists as they arrived in the intent.
     */
    private void updateTabCounters() {
        String countScannedParcel = String.format(
                getResources().getString(R.string.count_scanned_parcel),
                scannedTrackingIds.size()
        );
        mTextScannedCount.setText(countScannedParcel);

        String countToScanParcel = String.format(
                getResources().getString(R.string.count_pending_parcel),
                toScanTrackingIds.size()
        );
        mTextPendingCount.setText(countToScanParcel);
    }

    /**
     * Without runtime permissions it only requests them and returns without submitting. Otherwise
     * the presenter's current location is passed on with the submission.
     */
    private void updateJobsCheck(final Waypoint viewedWaypoint) {
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions();
        } else {
            LocationLatLng myLocation = mPresenter.getMyLocation();
            updateJobsNow(viewedWaypoint, myLocation);
        }
    }

    private void updateJobsNow(final Waypoint viewedWaypoint, final LocationLatLng myLocation) {
        // Submission happens only when the phone's time is later than the route's start. Otherwise
        // the driver is asked to correct the phone time and nothing is sent.
        boolean isCurrentTimeGreater = isCurrentTimeGreaterThanRouteStartedAtTime(viewedWaypoint.getRoute());

        if (isCurrentTimeGreater) {
            if (ConfigUtil.isFlavorMorocco()) {
                imageLogoRyo.setVisibility(View.GONE);
                imageLogoMorocco.setVisibility(View.VISIBLE);
            }

            mFirebaseAnalytics.logEvent("update_job_dp_pickup_success", getBasicBundle());
            // The camera and decoder are shut down before the done layout is shown.
            pauseCameraScanning();
            mLayoutPickupDone.setVisibility(View.VISIBLE);

            mPresenter.updateJobs(viewedWaypoint, myLocation, parcelsSuccess, routeId, waypointId, toScanTrackingIds);

            // After 2000 ms, WaypointActivity replaces this screen. The new-task and clear-task
            // flags drop the current task. The waypoint id is sent as a string under
            // jobUpdatedWaypointId, while routeId stays an int.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(DistributionPointPickupActivity.this, WaypointActivity.class);
                    intent.putExtra("jobUpdatedWaypointId", Integer.toString(waypointId));
                    intent.putExtra("routeId", routeId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }, 2000);

        } else {
            promptToUpdatePhoneTime();
        }
    }

    /**
     * The positive button opens the system location settings. The other button dismisses the
     * dialog and submits anyway with the location already in hand. The dialog cannot be cancelled
     * by tapping outside it.
     */
    private void gpsAlert(final Waypoint viewedWaypoint, final LocationLatLng myLocation) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getResources().getString(R.string.gps_check_title));
        dialog.setMessage(getResources().getString(R.string.gps_message_on));
        dialog.setPositiveButton(getResources().getString(R.string.gps_open_option),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0);
                    }
                });

        dialog.setNegativeButton(getResources().getString(R.string.positive_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        updateJobsNow(viewedWaypoint, myLocation);
                    }
                });

        dialog.setCancelable(false);

        // A new dialog is created only when none exists or the previous one is no longer showing,
        // so repeated calls do not stack dialogs.
        if (gpsWarningDialog == null || !gpsWarningDialog.isShowing()) {
            gpsWarningDialog = dialog.create();
            gpsWarningDialog.show();
        }
    }

    /**
     * Returns the current decoder handler, which is null before the camera opens and after a
     * pause.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Each resume creates a fresh CameraManager and hands it to the focus frame view. The handler
     * is cleared so that initCamera builds a new decoder for this manager.
     */
    private void resumeCameraScanning() {
        cameraManager = new CameraManager(this);
        focusFrameView.setCameraManager(cameraManager);
        focusFrameView.setVisibility(View.VISIBLE);

        mAutoFocusHandler = new Handler();

        handler = null;

        surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }
    }

    /**
     * The decoder is quit synchronously and cleared before the driver is closed. The surface
     * callback is removed only when no surface exists yet, that is, while still waiting for
     * surfaceCreated.
     */
    private void pauseCameraScanning() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }

        if (!hasSurface) {
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }

        cameraManager.closeDriver();
    }

    // Determine Which QR to Use
    public void handleDecode(String qrStringFound) {

        // we make 2 checks for existence of valid QR string, one per supported QR format
        // first format carries the job id under "J"
        String qrString = "";
        // org.json's get throws JSONException when the key is missing. A payload without "J"
        // therefore also lands in the catch and schedules a restart, and the second block still
        // runs.
        try {
            JSONObject jsonObj = new JSONObject(qrStringFound);
            if (jsonObj.get("J") != null) {
                qrString = jsonObj.getString("J");
            }
        } catch (JSONException e) {
            restartCamera();
            e.printStackTrace();
        }

        // second format carries the job id under "job_id"
        try {
            // If both keys are present, the "job_id" value wins because it is read last. Example:
            // {"J":"42"} sets "42" in the first block, this block throws on the missing key, and
            // qrString keeps "42". Text that is not JSON fails both blocks and leaves qrString
            // empty.
            JSONObject jsonObj = new JSONObject(qrStringFound);
            if (jsonObj.get("job_id") != null) {
                qrString = jsonObj.getString("job_id");
            }
        } catch (JSONException e) {
            restartCamera();
            e.printStackTrace();
        }

        // we check for validity of this QR string
        if (qrString.equalsIgnoreCase("")) {
            restartCamera();
            return;
        }

        // we check is this string a completely integer string
        if (!DistributionPointActivity.isNumeric(qrString)){
            restartCamera();
            return;
        }

        // we verify and make sure this is indeed a valid QR
        // we use the long value we stored in intent and convert to long for comparison
        if (Long.parseLong(qrString) == dpJobId){
            Waypoint waypoint = mPresenter.getWaypointById(waypointId);
            if (dpJobCompleted) {
                updateJobsCheck(waypoint);
            } else {
                if (dpJob != null) {
                    dpJob.setIsProcessed(true);
                    mPresenter.updateDistributionPointJob(dpJob);
                }
                returnToScan(waypoint);
            }

        } else {
            ToastUtil.launchToast(this, "Incorrect Verification Code. Scan again.", Toast.LENGTH_LONG);
        }

        // we restart the camera
        restartCamera();

    }

    /**
     * Restarts preview and decoding after a short delay.
     */
    private void restartCamera(){
        // Resumes preview and decoding one second later. The null check covers a pause in between
        // that cleared the handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.restartPreviewAndDecode();
                }
            }
        }, 1000);
    }

    /**
     * Starts PickupScanActivity on top of this one without finishing it. It passes the
     * PICKUP_DP_SCAN scan type and the waypoint's distribution point display name as the recipient
     * name.
     */
    private void returnToScan(Waypoint waypoint) {
        Intent intent = new Intent(this, PickupScanActivity.class);
        intent.putExtra("scanType", ScanValues.PICKUP_DP_SCAN.toString());
        intent.putExtra("recipientName", ViewUtil.getDistributionPointDisplayName(waypoint));
        intent.putExtra("waypointId", waypointId);
        intent.putExtra("routeId", routeId);
        startActivity(intent);
    }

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
     * cameraManager must already be set by resumeCameraScanning. The isOpen check turns a repeat
     * call into a no-op instead of reopening the camera.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder Provided.");
        }

        if (cameraManager.isOpen()) {
            return;
        }

        try {
            cameraManager.openDriver(surfaceHolder);

            // Creating the Handler Starts "Live Camera Preview"
            if (handler == null) {
                // The handler is built only after openDriver succeeds. If opening throws, handler
                // stays null and the user only sees the error toast.
                handler = new BarcodeScannerHandler(this, cameraManager);
            }

        } catch (IOException ioException) {
            // The user is told the camera could not be opened.
            ToastUtil.launchToast(this, getString(R.string.text_error_open_camera), Toast.LENGTH_LONG);
        } catch (RuntimeException runtimeException) {
            // The user is told the camera could not be opened.
            ToastUtil.launchToast(this, getString(R.string.text_error_open_camera), Toast.LENGTH_LONG);
        }

    }

    public void drawFocusFrame() {
        focusFrameView.drawFocusFrame();
    }

    /**
     * Callback When Surface is Created
     */
    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        // Only the first surfaceCreated after a destroy opens the camera. Focusing is posted to
        // the main looper so it runs after this callback returns.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
            new Handler().post(
                    new Runnable() {
                        public void run() {
                            cameraManager.focusOnTouch(surfaceView);
                        }
                    });
        }
    }

    /**
     * Callback When Surface is Destroyed
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag makes the next resume wait for a new surfaceCreated instead of opening
        // the camera on a surface that is gone.
        hasSurface = false;
        cameraManager.stopPreview();
    }

    /**
     * Callback When Surface Changes
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }
}
