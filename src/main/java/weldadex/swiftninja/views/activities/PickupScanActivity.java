/*
 * Runs the pickup scanning screen, where parcel tracking IDs for one waypoint are collected either
 * from a hardware scanner that types into an edit field or from the phone camera decoding frames.
 * onStart loads the to-scan and already-scanned parcel lists from the presenter, trims the to-scan
 * list, and binds both to recycler views. Key presses, camera decodes and left swipes all end in
 * handleInputScan, which forwards accepted IDs to the presenter; the presenter was given this
 * activity as its view and can call the IPickupScanView methods here. onResume builds a
 * CameraManager and opens it once a surface exists, and onPause tears it down. On proceed, stamp
 * IDs and removed IDs leave through the intent or the result, and the parcel lists leave through
 * static setters on NVDriverApplication.
 */
package weldadex.swiftninja.views.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.BarcodeScannerHandler;
import weldadex.swiftninja.barcodescanner.BeepManager;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.barcodescanner.CameraManager;
import weldadex.swiftninja.enums.SoundType;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.presenters.impl.PickupScanPresenterImpl;
import weldadex.swiftninja.utils.NetworkUtil;
import weldadex.swiftninja.utils.ScannerUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.adapters.PickupScanParcelListAdapter;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;
import weldadex.swiftninja.views.dialogs.DuplicateTrackingIdDialog;
import weldadex.swiftninja.views.dialogs.GeneralApiErrorDialog;
import weldadex.swiftninja.views.dialogs.RejectedTrackingIdDialog;
import weldadex.swiftninja.views.dialogs.RemoveTrackingIdCustomDialog;
import weldadex.swiftninja.views.interfaces.IPickupScanView;
import weldadex.swiftninja.wrappers.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the camera preview's surface callback, the list adapter's listener for per-parcel
 * stamp and remove actions, the presenter's view, and the listener for the retry and removal
 * dialogs.
 */
public class PickupScanActivity extends BaseActivity implements SurfaceHolder.Callback,
        PickupScanParcelListAdapter.PickupScanParcelListListener,
        IPickupScanView, GeneralApiErrorDialog.GeneralApiErrorDialogListener,
        RemoveTrackingIdCustomDialog.RemoveTrackingIdCustomDialogListener {

    private String LOG_TAG = "PickupScanActivity";

    @BindView(R.id.layout_content)
    View layoutContent;
    @BindView(R.id.app_bar_extending_activity)
    Toolbar mToolbar;

    @BindView(R.id.relative_layout_qr_container)
    RelativeLayout mQrCodeContainer;

    @BindView(R.id.text_view_otp)
    TextView mTextViewOtpIn;

    @BindView(R.id.text_view_qr_error)
    TextView mTextViewQrError;

    @BindView(R.id.image_view_qr)
    ImageView mQrCode;

    @BindView(R.id.edit_scan_barcode)
    FilterEmojiEditText mEditTextScanInput;

    @BindView(R.id.text_view_job_id)
    TextView mTextViewQrJobId;

    @BindView(R.id.text_view_vendor_code)
    TextView mTextViewQrVendorCode;

    @BindView(R.id.layout_camera_scanner_holder)
    RelativeLayout mLayoutScannerContainer;

    @BindView(R.id.button_phone_camera)
    Button mButtonPhoneCamera;

    @BindView(R.id.button_barcode_scanner)
    Button mButtonBarcodeScanner;

    @BindView(R.id.layout_camera_focus_area)
    RelativeLayout mLayoutCameraFocusArea;

    @BindView(R.id.layout_camera_scanner)
    RelativeLayout mLayoutCameraScanner;

    @BindView(R.id.camera_surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.layout_edit_scanner)
    RelativeLayout mLayoutEditScanner;
    /**
     * Colours used to highlight the selected tab and the selected input-mode button; unselected
     * items use white text on a black underline.
     */
    @BindColor(R.color.text_color_primary_dark) int resColorBlack;
    @BindColor(R.color.text_color_primary) int resColorWhite;
    @BindColor(R.color.border_mustard) int resColorMustard;
    @BindDrawable(R.drawable.button_selected_mustard)
    Drawable resDrawableButtonSelectedMustard;
    @BindDrawable(R.drawable.button_unselected_transparent)
    Drawable resDrawableButtonUnSelectedTransparent;
    @BindString(R.string.button_end_scan_text) String resStringEndScan;
    @BindString(R.string.text_scan_parcels) String resStringTitleScanParcels;
    @BindString(R.string.text_failed_to_decode) String resStringFailedToDecode;
    @BindString(R.string.count_scanned_parcel) String resStringCountScannedParcel;
    @BindString(R.string.count_to_scan_parcel) String resStringCountToScanParcel;
    @BindString(R.string.text_swipe_left_to_scan_enabled) String resStringSwipeLeftEnabled;
    @BindString(R.string.text_swipe_left_to_scan_disabled) String resStringSwipeLeftDisabled;

    @BindView(R.id.toolbar_button_proceed_extending_activity)
    Button mToolbarButtonProceed;
    @BindView(R.id.toolbar_title_extending_activity)
    TextView mToolbarTitle;
    @BindView(R.id.network_status_offline_bar)
    View mNetworkStatusOfflineBar;

    @BindView(R.id.camera_focus_frame_view)
    CameraFocusFrameView mFrameView;

    @BindView(R.id.recycler_view_scanned_parcel_list)
    RecyclerView recyclerViewScannedList;
    @BindView(R.id.recycler_view_to_scan_parcel_list)
    RecyclerView recyclerViewToScanList;

    @BindView(R.id.text_switch_enable_swipe)
    TextView mTextSwitchEnableSwipe;
    @BindView(R.id.switch_enable_swipe)
    SwitchCompat mSwitchEnableSwipe;

    @BindView(R.id.text_view_list_unavailable)
    TextView textViewListUnavailable;

    @BindView(R.id.text_scanned_count)
    TextView mTextScannedCount;

    @BindView(R.id.text_to_scan_count)
    TextView mTextToScanCount;

    @BindView(R.id.view_un_scanned_count_highlight)
    View mViewToScanCount;

    @BindView(R.id.view_scanned_count_highlight)
    View mViewScannedCount;

    @BindView(R.id.edit_text_search_input)
    FilterEmojiEditText editTextSearchInput;


    @BindView(R.id.layout_overlay_progress_bar)
    RelativeLayout layoutOverlayProgressBar;

    /**
     * Both IDs come from intent extras and stay 0 when the extra is absent.
     */
    private int routeId;
    private int waypointId;
    /**
     * False means hardware-scanner mode; handleDecode ignores camera results while this is false,
     * even though the camera keeps running.
     */
    private boolean isPhoneCameraScan = false;
    /**
     * Chooses which tab is shown, and therefore which list the search filter rebuilds.
     */
    private boolean isShowToScanJobs = false;

    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; resumeCameraScanning reads it to
     * decide whether to open the camera at once or wait for the surface callback.
     */
    private boolean hasSurface;
    private BeepManager beepManager;
    /**
     * Exists only after the camera opened successfully; while null, no decoding is restarted.
     */
    private BarcodeScannerHandler handler;
    private CameraManager cameraManager;
    private SurfaceHolder surfaceHolder;

    private PickupScanPresenterImpl mPresenter;
    private ProgressDialog progressDialog;

    /**
     * These three lists are reassigned in onStart from the presenter; updateView reads their sizes
     * for the tab counters.
     */
    private List<Parcel> toScanParcels = new ArrayList<>();
    private List<Parcel> scannedParcels = new ArrayList<>();
    private List<Parcel> scannedParcelsWithOrder = new ArrayList<>();

    /**
     * Matched in onActivityResult to recognise results from PickupAttachStampActivity.
     */
    private static final int REQUEST_CODE_ATTACH_STAMP = 2;
    /**
     * Stamp IDs already in use, sent to the attach-stamp screen and back to the caller. Being a
     * list, it can hold an ID twice if both the intent extra and a parcel carry it, and remove
     * drops only one copy.
     */
    private ArrayList<String> scannedStampIds = new ArrayList<>();
    /**
     * Filled only for DP waypoints; everything here reads only the first entry.
     */
    private List<DPJob> dpJobs = new ArrayList<>();
    private PickupScanParcelListAdapter mAdapterScannedList;
    private PickupScanParcelListAdapter mAdapterToScanList;

    /**
     * Tracking IDs removed this session, seeded from the intent; a set, so removing the same ID
     * twice keeps one entry.
     */
    private Set<String> removedTrackingIds = new HashSet<>();

    /**
     * Built at field initialisation but attached to the to-scan list only when the user turns the
     * swipe switch on.
     */
    private final ItemTouchHelper touchHelper = new ItemTouchHelper(getItemTouchHelperCallback());

    /**
     * On every text change, builds a new adapter over the filtered list for the visible tab
     * instead of updating the existing one, so the adapter fields always hold the latest filtered
     * adapter.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            List<Parcel> filteredModelList = new ArrayList<>();
            if (isShowToScanJobs) {
                // When the to-scan tab is shown, filter reads toScanParcels itself, so the list
                // passed in is the same one it would use anyway.
                filteredModelList = filter(toScanParcels, s.toString());
                mAdapterToScanList = new PickupScanParcelListAdapter(filteredModelList, null, PickupScanActivity.this, false);
                recyclerViewToScanList.setLayoutManager(new LinearLayoutManager(PickupScanActivity.this));
                recyclerViewToScanList.setHasFixedSize(true);
                recyclerViewToScanList.setAdapter(mAdapterToScanList);
                mAdapterToScanList.animateTo(filteredModelList);
                recyclerViewToScanList.scrollToPosition(0);
            } else {
                filteredModelList = filter(scannedParcels, s.toString());
                // The second constructor argument is null here, whereas onStart passes
                // scannedParcelsWithOrder to the scanned-list adapter.
                mAdapterScannedList = new PickupScanParcelListAdapter(filteredModelList,  null, PickupScanActivity.this, true);
                recyclerViewScannedList.setLayoutManager(new LinearLayoutManager(PickupScanActivity.this));
                recyclerViewScannedList.setHasFixedSize(true);
                recyclerViewScannedList.setAdapter(mAdapterScannedList);
                mAdapterScannedList.animateTo(filteredModelList);
                recyclerViewScannedList.scrollToPosition(0);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up views in the inflated layout, so it must follow
        // setContentView; every bound field is null until it runs.
        setContentView(R.layout.activity_pickup_scan);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(PickupScanActivity.this);
        mToolbarTitle.setText(resStringTitleScanParcels);
        setSupportActionBar(mToolbar);
        mToolbarButtonProceed.setText(resStringEndScan);
        beepManager = new BeepManager(this);
        waypointId = getIntent().getIntExtra("waypointId", 0);
        routeId = getIntent().getIntExtra("routeId", 0);

        // Replaces the empty default set; IDs repeated in the extra collapse to one entry.
        if (getIntent().hasExtra("removedTrackingIds")) {
            ArrayList<String> list = getIntent().getStringArrayListExtra("removedTrackingIds");
            removedTrackingIds = new HashSet<>(list);
        }

        mPresenter = new PickupScanPresenterImpl(this);

        editTextSearchInput.addTextChangedListener(textWatcher);

        // Tap-to-focus works only while the QR panel is hidden; returning false while it shows
        // leaves the touch unconsumed.
        mLayoutCameraFocusArea.setOnTouchListener((v, event) -> {
            if(mQrCodeContainer.getVisibility() == View.VISIBLE) {
                return false;
            }
            ScannerUtil.focusOnTouch(event, cameraManager, v);
            return true;
        });

        mSwitchEnableSwipe.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed limits the reaction to user toggles, so programmatic setChecked calls do
            // not attach or detach the swipe helper; attaching to null detaches it.
            if (buttonView.isPressed()) {
                if (isChecked) {
                    mTextSwitchEnableSwipe.setText(resStringSwipeLeftEnabled);
                    touchHelper.attachToRecyclerView(recyclerViewToScanList);
                } else {
                    mTextSwitchEnableSwipe.setText(resStringSwipeLeftDisabled);
                    touchHelper.attachToRecyclerView(null);
                }
            }
        });

    }

    /**
     * Check if the input is a valid scan request before handling the input.
     *
     * @param inputCode: scanned or swiped tracking id
     */
    private void handleInputScan(String inputCode) {
        // Input rejected by isLegitInputScan is dropped with no feedback from this method.
        if (isLegitInputScan(inputCode))
            mPresenter.validateScan(inputCode);
    }

    /**
     * Clears the field at once and requests focus after a 10 ms post, so the next burst of scanner
     * keystrokes lands in the field; the null check guards the delayed run.
     */
    public void resetInputField() {
        mEditTextScanInput.getText().clear();
        new Handler().postDelayed(() -> {
            if(mEditTextScanInput != null) {
                mEditTextScanInput.requestFocus();
            }
        }, 10);
    }


    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(this);
    }

    @OnClick(R.id.toolbar_button_proceed_extending_activity)
    void onClickProceed() {
        // If the screen was started normally, it opens PickupManagementActivity with the original
        // extras plus the stamp and removed-ID lists; if it was started for a result, it returns
        // RESULT_OK with those lists. Both paths publish the parcel lists to NVDriverApplication
        // before finishing.
        List<Parcel> allParcels = mPresenter.getScannedParcels();
        if (getCallingActivity() == null) {
            Intent i = new Intent(PickupScanActivity.this, PickupManagementActivity.class);
            Bundle bundle = getIntent().getExtras();
            bundle.putStringArrayList("scannedStampIds", scannedStampIds);
            bundle.putStringArrayList("removedTrackingIds", new ArrayList<>(removedTrackingIds));

            // Zero or one DP job gives true; for example, two jobs give false.
            if (dpJobs.size() > 1) {
                bundle.putBoolean("dpJobCompleted", false);
            } else {
                bundle.putBoolean("dpJobCompleted", true);
            }
            // A DP job ID of 0 marks the case where no DP job is known.
            if (!dpJobs.isEmpty() && dpJobs.get(0) != null) {
                bundle.putLong("dpJobId", dpJobs.get(0).getId());
            } else {
                bundle.putLong("dpJobId", 0L);
            }
            NVDriverApplication.setParcelsScannedWithoutOrders(scannedParcelsWithOrder);
            NVDriverApplication.setScannedParcels(allParcels);
            NVDriverApplication.setParcelsToScan(toScanParcels);
            i.putExtras(bundle);
            startActivity(i);
            finish();
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra("scannedStampIds", scannedStampIds);
            data.putStringArrayListExtra("removedTrackingIds", new ArrayList<>(removedTrackingIds));

            NVDriverApplication.setParcelsScannedWithoutOrders(scannedParcelsWithOrder);
            NVDriverApplication.setParcelsToScan(toScanParcels);
            NVDriverApplication.setScannedParcels(allParcels);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * Switches to hardware-scanner input by showing the edit field and hiding the camera layouts;
     * it does nothing when already in that mode, so the analytics event is logged only on a real
     * switch.
     */
    @OnClick(R.id.button_barcode_scanner)
    void onClickBarcodeScanner() {
        if (!isPhoneCameraScan)
            return;
        isPhoneCameraScan = false;
        mLayoutEditScanner.setVisibility(View.VISIBLE);
        mLayoutCameraFocusArea.setVisibility(View.GONE);
        mLayoutCameraScanner.setVisibility(View.GONE);
        mButtonBarcodeScanner.setBackground(resDrawableButtonSelectedMustard);
        mButtonPhoneCamera.setBackground(resDrawableButtonUnSelectedTransparent);
        mButtonBarcodeScanner.setTextColor(resColorBlack);
        mButtonPhoneCamera.setTextColor(resColorMustard);
        mFirebaseAnalytics.logEvent("click_barcode_scanner", getBasicBundle());
    }

    /**
     * Switches to camera input, the mirror of onClickBarcodeScanner; the camera is already running
     * from onResume, and this flag lets handleDecode act on its results.
     */
    @OnClick(R.id.button_phone_camera)
    void onClickPhoneCamera() {
        if (isPhoneCameraScan)
            return;
        isPhoneCameraScan = true;
        mLayoutEditScanner.setVisibility(View.GONE);
        mLayoutCameraFocusArea.setVisibility(View.VISIBLE);
        mLayoutCameraScanner.setVisibility(View.VISIBLE);
        mButtonPhoneCamera.setBackground(resDrawableButtonSelectedMustard);
        mButtonBarcodeScanner.setBackground(resDrawableButtonUnSelectedTransparent);
        mButtonPhoneCamera.setTextColor(resColorBlack);
        mButtonBarcodeScanner.setTextColor(resColorMustard);
        mFirebaseAnalytics.logEvent("click_camera_scanner", getBasicBundle());
    }

    /**
     * Setting the search text to a single space fires the text watcher, which rebuilds the adapter
     * for the newly visible tab; filter trims the space to an empty query, and contains("")
     * matches every tracking ID.
     */
    @OnClick(R.id.view_scanned_tab)
    void onClickTabScanned() {
        if (isShowToScanJobs) {
            isShowToScanJobs = false;
            recyclerViewScannedList.setVisibility(View.VISIBLE);
            recyclerViewToScanList.setVisibility(View.GONE);
            mTextScannedCount.setTextColor(resColorMustard);
            mViewScannedCount.setBackgroundColor(resColorMustard);
            mTextToScanCount.setTextColor(resColorWhite);
            mViewToScanCount.setBackgroundColor(resColorBlack);
            editTextSearchInput.setText(" ");
        }
    }

    @OnClick(R.id.view_to_scan_tab)
    void onClickTabToScan() {
        if (!isShowToScanJobs) {
            isShowToScanJobs = true;
            recyclerViewToScanList.setVisibility(View.VISIBLE);
            recyclerViewScannedList.setVisibility(View.GONE);
            mTextToScanCount.setTextColor(resColorMustard);
            mViewToScanCount.setBackgroundColor(resColorMustard);
            mTextScannedCount.setTextColor(resColorWhite);
            mViewScannedCount.setBackgroundColor(resColorBlack);
            editTextSearchInput.setText(" ");
        }
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    /**
     * Having a click listener makes the overlay clickable, so taps on it are consumed instead of
     * reaching the views underneath.
     */
    @OnClick(R.id.relative_layout_overlay)
    void onClickOverlay() {
        // Do nothing
    }

    /**
     * Confirming hides the QR panel that generateQr raised and reveals the scanner controls.
     */
    @OnClick(R.id.button_qr_confirm)
    void onClickConfirmQr() {
        mQrCodeContainer.setVisibility(View.GONE);
        mLayoutScannerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Finishes without setting a result, so a caller waiting for one receives RESULT_CANCELED.
     */
    @OnClick(R.id.button_qr_decline)
    void onClickDecline() {
        finish();
    }

    @OnClick(R.id.button_back)
    void onClickBack() {
        // Without a calling activity, this navigates up to the declared parent and clears
        // activities above it; otherwise it reports a cancel to the caller.
        if (getCallingActivity() == null) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavUtils.navigateUpTo(this, upIntent);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onStart() {
        // Runs on every start, including the return from the attach-stamp screen, so the lists,
        // adapters and stamp IDs are rebuilt each time. The lists are read only after
        // setParcelsToScan and restoreSavedScans, so they reflect both calls.
        super.onStart();
        showProgress(true);
        mPresenter.setParcelsToScan(routeId, waypointId);
        mPresenter.restoreSavedScans();
        scannedParcels = mPresenter.getScannedParcels();
        scannedParcelsWithOrder = mPresenter.getScannedParcelsWithOrder();
        toScanParcels = mPresenter.getToScanParcels((long) waypointId);

        // Only DP waypoints trim the to-scan list here; for other waypoints it is shown as the
        // presenter returns it.
        if (mPresenter.isWaypointDp(waypointId)) {
            List<Parcel> removeFromToScanParcels;
            dpJobs = mPresenter.getDpJobsByWaypointId(waypointId);

            if(!dpJobs.isEmpty()) {

                // The format string is built before the null check, but when the unlock code is
                // null the literal fallback text is shown instead.
                String otp = String.format(getResources().getString(R.string.otp), dpJobs.get(0).getUnlockCodeIn());
                mTextViewOtpIn.setText(dpJobs.get(0).getUnlockCodeIn() == null ?  "OTP Unavailable" : otp);

                // The vendor code is always the fixed "NV"; the job ID comes from the QR JSON key
                // "J" if present, else "job_id", else stays "N/A".
                String jobId = String.format(getResources().getString(R.string.qr_job_id), "N/A");
                String vendorCode = String.format(getResources().getString(R.string.qr_vendor_code), "NV");
                try {
                    JSONObject jobObject = new JSONObject(dpJobs.get(0).getQrCode());
                    if (jobObject.opt("J") != null) {
                        jobId = String.format(getResources().getString(R.string.qr_job_id), jobObject.getString("J"));
                    } else if (jobObject.opt("job_id") != null) {
                        jobId = String.format(getResources().getString(R.string.qr_job_id), jobObject.getString("job_id"));
                    }
                } catch(JSONException | NullPointerException e) {
                    // Missing or malformed QR code keeps the default job id
                }
                mTextViewQrVendorCode.setText(vendorCode);
                mTextViewQrJobId.setText(jobId);
                // Raises the QR panel and hides the scanner until the driver confirms.
                generateQr(dpJobs.get(0).getQrCode());
                removeFromToScanParcels = new ArrayList<>();

                // Keeps only parcels that belong to the first DP job and are not yet scanned,
                // comparing tracking IDs without case. For example, with to-scan A (job 7), B (job
                // 8) and C (job 7), scanned "c", and a first job ID of 7, B and C are removed and
                // A stays. A parcel can be queued twice, but removeAll handles that.
                for (Parcel toScanParcel : toScanParcels) {
                    if (toScanParcel.getDpJobId() == null || !toScanParcel.getDpJobId().equals(dpJobs.get(0).getId())) {
                        removeFromToScanParcels.add(toScanParcel);
                    }
                    for (Parcel scannedParcel : scannedParcels) {
                        if (scannedParcel.getTrackingId().equalsIgnoreCase(toScanParcel.getTrackingId()))
                            removeFromToScanParcels.add(toScanParcel);
                    }
                }
                toScanParcels.removeAll(removeFromToScanParcels);

            } else {
                // With no DP job, only parcels already scanned are removed, matched without case.
                removeFromToScanParcels = new ArrayList<>();
                for (Parcel toScanParcel : toScanParcels) {
                    for (Parcel scannedParcel : scannedParcels) {
                        if (scannedParcel.getTrackingId().equalsIgnoreCase(toScanParcel.getTrackingId()))
                            removeFromToScanParcels.add(toScanParcel);
                    }
                }
                toScanParcels.removeAll(removeFromToScanParcels);
            }
        }

        // The scanned adapter receives both scanned lists; the to-scan adapter uses the
        // three-argument constructor.
        PickupScanParcelListAdapter adapterScanList = new PickupScanParcelListAdapter(scannedParcels, scannedParcelsWithOrder, this, true);
        recyclerViewScannedList.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewScannedList.setHasFixedSize(true);
        recyclerViewScannedList.setAdapter(adapterScanList);

        PickupScanParcelListAdapter adapterToScanList = new PickupScanParcelListAdapter(toScanParcels, this, false);
        recyclerViewToScanList.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewToScanList.setHasFixedSize(true);
        recyclerViewToScanList.setAdapter(adapterToScanList);

        updateView();
        // Acts only if the scanned tab was showing, so the first start always lands on the to-scan
        // tab.
        onClickTabToScan();
        // The stamp list is rebuilt in three steps: it is cleared, replaced by the intent extra if
        // there is one, and then the non-empty stamp ID of every scanned and to-scan parcel is
        // appended. For example, extra [S1] plus parcels stamped S2 and S3 gives [S1, S2, S3].
        scannedStampIds.clear();

        if (getIntent().hasExtra("scannedStampIds")) {
            scannedStampIds = new ArrayList<>(getIntent().getStringArrayListExtra("scannedStampIds"));
        }

        for (Parcel scannedParcel : scannedParcels) {
            if (scannedParcel.getStampId() != null && !scannedParcel.getStampId().isEmpty()) {
                scannedStampIds.add(scannedParcel.getStampId());
            }
        }

        for (Parcel toScanParcel : toScanParcels) {
            if (toScanParcel.getStampId() != null && !toScanParcel.getStampId().isEmpty()) {
                scannedStampIds.add(toScanParcel.getStampId());
            }
        }

        // Installed on each start, replacing the previous listener.
        mEditTextScanInput.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Because && binds tighter than ||, Enter triggers only on key-up but Tab triggers
                // on every action. A Tab press therefore fires on both down and up; the first
                // clears the field, so the second sees an empty string.
                if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_TAB))
                {
                    // Locale.ROOT makes the uppercasing independent of the device language, for
                    // example Turkish dotted and dotless i.
                    String inputCode = mEditTextScanInput.getText().toString().trim().toUpperCase(Locale.ROOT);
                    handleInputScan(inputCode);
                    resetInputField();
                    return true;
                }
                return false;
            }
        });

        showProgress(false);
    }

    /**
     * A null value shows the error text in place of the QR image; either way, the scanner stays
     * hidden behind the QR panel.
     */
    private void generateQr(String qrVal) {
        mQrCodeContainer.setVisibility(View.VISIBLE);
        mLayoutScannerContainer.setVisibility(View.GONE);

        if (qrVal == null) {
            mTextViewQrError.setVisibility(View.VISIBLE);
            mQrCode.setVisibility(View.GONE);
        } else {
            mTextViewQrError.setVisibility(View.GONE);
            mQrCode.setVisibility(View.VISIBLE);
            mQrCode.setImageBitmap(ScannerUtil.generateQRCode(qrVal));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with pauseCameraScanning in onPause, so the camera is held only while the screen
        // is in the foreground.
        resumeCameraScanning();
        beepManager.updatePrefs();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseCameraScanning();
        beepManager.close();
    }

    /**
     * Returns the current decode handler, or null while the camera is not open.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * A new CameraManager is made on every resume, and the handler is reset so initCamera creates
     * a fresh one. If the surface already exists, the camera opens at once; otherwise
     * surfaceCreated opens it.
     */
    private void resumeCameraScanning() {
        cameraManager = new CameraManager(this);
        mFrameView.setCameraManager(cameraManager);
        mFrameView.setVisibility(View.VISIBLE);
        handler = null;

        surfaceHolder = mSurfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    /**
     * The decode handler is stopped before the driver is closed. The surface callback is removed
     * only when the surface never appeared, since in that case it is still waiting to open the
     * camera.
     */
    private void pauseCameraScanning() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        if (!hasSurface) {
            surfaceHolder = mSurfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        cameraManager.closeDriver();
    }

    /**
     * A null result is ignored and an empty one is treated as a failed decode, but either is acted
     * on only in camera mode. Decoding restarts after 1000 ms in every case as long as the handler
     * exists, which also spaces out repeated reads of the same barcode.
     */
    public void handleDecode(String decodedString) {
        if (decodedString != null && isPhoneCameraScan) {
            if (decodedString.isEmpty())
                ToastUtil.launchToast(this, resStringFailedToDecode, Toast.LENGTH_SHORT);
            else
                handleInputScan(decodedString);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handler != null)
                    handler.restartPreviewAndDecode();
            }
        }, 1000);
    }

    /**
     * A null holder throws. An open camera is left as it is. Open failures are logged and toasted,
     * and leave the handler null, so nothing is decoded until the next resume.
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
            // The handler is built only once per resume, because resumeCameraScanning nulls it
            // beforehand.
            if (handler == null) {
                handler = new BarcodeScannerHandler(this, cameraManager);
            }
        } catch (IOException ioException) {
            Log.i(LOG_TAG, "initCamera " + ioException);
            ToastUtil.launchToast(this, getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
        } catch (RuntimeException re) {
            Log.i(LOG_TAG, "initCamera " + re);
            ToastUtil.launchToast(this, getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Lets scanning components redraw the focus frame overlay through this activity.
     */
    public void drawFocusFrame() {
        mFrameView.drawFocusFrame();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The guard opens the camera once per surface. The focus call is posted, so it runs after
        // this callback returns.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    cameraManager.focusOnTouch(mSurfaceView);
                }
            });
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Stops only the preview; the camera itself is closed in onPause.
        hasSurface = false;
        Log.i(LOG_TAG, "surfaceDestroyed! Stop preview now");
        cameraManager.stopPreview();
    }

    /**
     * Produces a swipe-only callback in which dragging is disabled. getMovementFlags allows a
     * START swipe only for the adapter's ViewHolder; ACTION_STATE_IDLE is 0, so it serves as "no
     * flags". The draw callbacks move only the swipable child view, and the rest of the row stays
     * in place.
     */
    private ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof PickupScanParcelListAdapter.ViewHolder) {
                    return makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.START);
                }
                return ItemTouchHelper.ACTION_STATE_IDLE;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // A swipe is treated exactly like a scan of the tracking ID shown in the row.
                String trackingId = ((PickupScanParcelListAdapter.ViewHolder)viewHolder).mTextViewParcelTrackingId.getText().toString();
                handleInputScan(trackingId);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                getDefaultUIUtil().clearView(((PickupScanParcelListAdapter.ViewHolder) viewHolder).getSwipableView());
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if(viewHolder != null){
                    getDefaultUIUtil().onSelected(((PickupScanParcelListAdapter.ViewHolder) viewHolder).getSwipableView());
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Draws against recyclerViewToScanList, the only list the helper is ever attached
                // to, rather than the list passed in.
                getDefaultUIUtil().onDraw(c, recyclerViewToScanList, ((PickupScanParcelListAdapter.ViewHolder) viewHolder).getSwipableView(), dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                getDefaultUIUtil().onDrawOver(c, recyclerViewToScanList, ((PickupScanParcelListAdapter.ViewHolder) viewHolder).getSwipableView(), dX, dY, actionState, isCurrentlyActive);
            }
        };
    }

    @Override
    public void onClickAttachStamp(Parcel parcel) {
        // The current stamp IDs go along with the parcel; the result comes back in
        // onActivityResult under REQUEST_CODE_ATTACH_STAMP.
        Intent intent = new Intent(PickupScanActivity.this, PickupAttachStampActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("scannedStampIds", scannedStampIds);
        bundle.putParcelable("order", parcel);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_ATTACH_STAMP);
    }

    @Override
    public void onClickRemove(Parcel parcel) {
        // The removal is carried out only after the dialog confirms and proceedToRemoveTrackingId
        // is called.
        RemoveTrackingIdCustomDialog dialogFragment = RemoveTrackingIdCustomDialog.newInstance(parcel.getTrackingId());
        dialogFragment.show(getSupportFragmentManager(), "RemoveTrackingIdCustomDialog");
    }

    @Override
    public void toastMessage(String message, int resId) {
        // The message text is the resource string, a space, and then the message.
        ToastUtil.launchToast(this, getResources().getString(resId) + " " + message, Toast.LENGTH_SHORT);
    }

    @Override
    public void playSound(final SoundType sound) {
        beepManager.playBeepSoundAndVibrate(sound);
    }

    @Override
    public void updateView() {
        // Notifies whichever adapters are currently bound, then refreshes the counters. The
        // trailing space set into the search field makes the text watcher rebuild the visible
        // tab's adapter.
        recyclerViewScannedList.getAdapter().notifyDataSetChanged();
        recyclerViewToScanList.getAdapter().notifyDataSetChanged();

        mTextScannedCount.setText(String.format(resStringCountScannedParcel, scannedParcels.size()));
        mTextToScanCount.setText(String.format(resStringCountToScanParcel, toScanParcels.size()));

        // The empty-list label shows only when both lists are empty.
        if (scannedParcels.isEmpty() && toScanParcels.isEmpty()) {
            textViewListUnavailable.setVisibility(View.VISIBLE);
        } else {
            textViewListUnavailable.setVisibility(View.GONE);
        }
        editTextSearchInput.setText(" ");
    }

    @Override
    public void showProgress(boolean isShow) {
        // The dialog cannot be cancelled, so the driver cannot dismiss it while onStart is
        // loading.
        if (isShow) {
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.loading_message));
            progressDialog.show();
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tracking IDs are matched with case here, unlike the trimming in onStart. A to-scan match
        // swaps its stamp in scannedStampIds, saves it, and runs validateScan, so attaching a
        // stamp also scans the parcel. A match among scanned parcels only swaps and saves the
        // stamp, then refreshes the view.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ATTACH_STAMP && data != null) {
            Parcel parcelUpdate = data.getParcelableExtra("updatedOrder");
            boolean orderFound = false;
            for (Parcel toScanParcel : toScanParcels) {
                if (toScanParcel.getTrackingId().equals(parcelUpdate.getTrackingId())) {
                    orderFound = true;
                    scannedStampIds.remove(toScanParcel.getStampId());
                    scannedStampIds.add(parcelUpdate.getStampId());
                    toScanParcel.setStampId(parcelUpdate.getStampId());
                    mPresenter.updateParcelInDB(toScanParcel);
                    mPresenter.validateScan(toScanParcel.getTrackingId());
                    break;
                }
            }

            if (!orderFound) {
                for (Parcel scannedParcel : scannedParcels) {
                    if (scannedParcel.getTrackingId().equals(parcelUpdate.getTrackingId())) {
                        scannedStampIds.remove(scannedParcel.getStampId());
                        scannedStampIds.add(parcelUpdate.getStampId());
                        scannedParcel.setStampId(parcelUpdate.getStampId());
                        mPresenter.updateParcelInDB(scannedParcel);
                        updateView();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void showConnectionStatusSnackbar() {
        mNetworkStatusOfflineBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissConnectionStatusSnackbar() {
        mNetworkStatusOfflineBar.setVisibility(View.GONE);
    }

    /**
     * The query is lowercased, stripped of newlines and trimmed; for example, " AB12\n" becomes
     * "ab12" and matches "xab123". An empty query clears the field and matches all parcels. Null
     * tracking IDs are compared as empty strings, so they match only an empty query.
     */
    private List<Parcel> filter(List<Parcel> models, String query) {
        final List<Parcel> filteredModelList = new ArrayList<>();

        query = query.toLowerCase().replaceAll("\n","").trim();
        if(query.equals("")) {
            editTextSearchInput.getText().clear();
        }

        if (isShowToScanJobs) {
            for (Parcel model : toScanParcels) {
                String trackingId =  model.getTrackingId() != null ? model.getTrackingId().toLowerCase() : "";
                if (trackingId.contains(query)) {
                    filteredModelList.add(model);
                }
            }
        } else {
            for (Parcel model : models) {
                String trackingId = model.getTrackingId() != null ? model.getTrackingId().toLowerCase() : "";
                if (trackingId.contains(query)) {
                    filteredModelList.add(model);
                }
            }
        }
        return filteredModelList;
    }

    @Override
    public void apiGeneralError(String errorMessage) {
        // Skipped once the activity is finishing or destroyed, so no fragment dialog is shown over
        // a closing screen.
        if (!isFinishing() && !isDestroyed()) {
            GeneralApiErrorDialog confirmationDialogFragment = GeneralApiErrorDialog.newInstance(errorMessage);
            confirmationDialogFragment.show(getSupportFragmentManager(), "GeneralApiErrorDialog");
        }
    }

    /**
     * Rejected IDs from the API show RejectedTrackingIdDialog, while promptDuplicateScan below
     * shows DuplicateTrackingIdDialog.
     */
    @Override
    public void apiDuplicateTrackingId(String trackingId) {
        if (!isFinishing() && !isDestroyed()) {
            RejectedTrackingIdDialog confirmationDialogFragment = RejectedTrackingIdDialog.newInstance(trackingId);
            confirmationDialogFragment.show(getSupportFragmentManager(), "RejectedTrackingIdDialog");
        }
    }

    @Override
    public void showLoadingView(boolean isShow) {
        // Shows a full-screen overlay, which is separate from the modal dialog in showProgress.
        if (isShow) {
            layoutOverlayProgressBar.setVisibility(View.VISIBLE);
        } else {
            layoutOverlayProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void promptDuplicateScan(String trackingId) {
        if (!isFinishing() && !isDestroyed()) {
            DuplicateTrackingIdDialog dialogFragment = DuplicateTrackingIdDialog.newInstance(trackingId);
            dialogFragment.show(getSupportFragmentManager(), "DuplicateTrackingIdDialog");
        }
    }

    @Override
    public void updateRemovedTrackingIds(String trackingId) {
        // Drops the ID so it is no longer reported as removed on proceed.
        removedTrackingIds.remove(trackingId);
    }

    @Override
    public void onApiErrorTryAgain(String trackingId) {
        // Retrying from the error dialog re-runs the same validation as a fresh scan.
        mPresenter.validateScan(trackingId);
    }

    @Override
    public void proceedToRemoveTrackingId(String trackingId) {
        // Searches the with-order list first, then the plain scanned list, matching tracking IDs
        // exactly; the first match is recorded as removed, its stamp ID is freed, it is removed
        // through the presenter, and the view is refreshed. An ID found in neither list changes
        // nothing.
        for (Parcel scannedParcel : scannedParcelsWithOrder) {
            if (scannedParcel.getTrackingId().equals(trackingId)) {
                removedTrackingIds.add(trackingId);
                scannedStampIds.remove(scannedParcel.getStampId());
                mPresenter.removeScannedParcelWithOrder(scannedParcel);
                updateView();
                return;
            }
        }

        for (Parcel scannedParcel : scannedParcels) {
            if (scannedParcel.getTrackingId().equals(trackingId)) {
                removedTrackingIds.add(trackingId);
                scannedStampIds.remove(scannedParcel.getStampId());
                mPresenter.removeScannedParcelWithoutOrder(scannedParcel);
                updateView();
                return;
            }
        }
    }
}
