/*
 * Runs the parcel scanning screen for either a van inbound scan or a drop-off scan, chosen by the
 * "scanType" intent extra, with van inbound as the default. onCreate reads the route and waypoint
 * ids, reuses a presenter kept across a configuration change or builds a new one, loads saved
 * scans and then takes the presenter's total and its scanned, ordered-scanned and to-scan lists.
 * The activity passes those same list objects to the list adapter, and updateView redraws the
 * counts from them. The scanner and camera tabs and the dialogs call back through the listener
 * interfaces to validate scans, toggle scanning and end the scan. Ending the scan branches on scan
 * type: it shows a dialog, submits, or opens the confirmation, distribution point or
 * failure-reason screen, with the lists passed as intent extras.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.BeepManager;
import weldadex.swiftninja.enums.ScanValues;
import weldadex.swiftninja.enums.SoundType;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl;
import weldadex.swiftninja.sharedpreferences.SharedPreferencesRepositoryImpl;
import weldadex.swiftninja.utils.ScannerUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.adapters.ScannedParcelListAdapter;
import weldadex.swiftninja.views.dialogs.DiscrepancyScansCustomDialog;
import weldadex.swiftninja.views.dialogs.IncompleteScanDpCustomDialog;
import weldadex.swiftninja.views.dialogs.SetAsideCustomDialog;
import weldadex.swiftninja.views.dialogs.UnknownParcelCustomDialog;
import weldadex.swiftninja.views.interfaces.IScanView;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayout;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab;
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab;
import weldadex.swiftninja.wrappers.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanActivity extends BaseActivity implements IScanView,
        ScannerTab.ParentActivityListener, CameraTab.ParentActivityListener,
        DiscrepancyScansCustomDialog.DiscrepancyScansDialogListener,
        IncompleteScanDpCustomDialog.IncompleteScanDpDialogListener, SetAsideCustomDialog.DialogListener {

    /**
     * Tag for the lifecycle and submit-scan log lines below.
     */
    private final String LOG_TAG = "SCAN_ACTIVITY";

    /**
     * Returned from onRetainCustomNonConfigurationInstance and read back in onCreate, so the same
     * presenter and the state it holds outlive a configuration change.
     */
    private ScanPresenterImpl mPresenter;

    /**
     * Must match the cases in ScanPagerAdapter.getItem, which handles positions 0 and 1 only;
     * raising this without a new case makes getItem return null.
     */
    private final int NUMBER_OF_TABS = 2;
    private BeepManager beepManager;
    private ScannedParcelListAdapter parcelAdapter;

    //intent extras
    private String scanType;
    private Integer waypointId;
    private Integer routeId;

    /**
     * Chooses which list the adapter shows: false for scanned parcels, true for parcels still to
     * scan. Only the two tab click handlers change it.
     */
    private boolean isShowToScanParcels = false;
    /**
     * The three lists below are replaced in onCreate by the presenter's lists; these empty lists
     * matter only before that.
     */
    private List<Parcel> toScanParcels = new ArrayList<>();
    private List<Parcel> scannedParcels = new ArrayList<>();
    private List<Parcel> scannedParcelsWithOrder = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares one value; onCreate sets it from the
     * presenter and it is passed on as the "totalJobs" extra.
     */
    private static int totalJobs;
    /**
     * Filled only for drop-off scans. When empty, "dpJobCompleted" is sent as true and "dpJobId"
     * as 0.
     */
    private List<DPJob> dpJobs = new ArrayList<>();

    /**
     * Created lazily on the first onResume.
     */
    private SharedPreferencesRepositoryImpl mSharedPreferencesRepository;

    //views
    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayoutOnDemand mSlidingTabLayout;
    @BindView(R.id.view_pager) ViewPagerOnDemand mViewPager;

    @BindView(R.id.layout_content) RelativeLayout layoutContent;

    @BindView(R.id.recycler_view_scanned_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.relative_layout_qr_container)
    RelativeLayout mQrCodeContainer;
    @BindView(R.id.image_view_qr)
    ImageView mQrCode;
    @BindView(R.id.text_scanned_count)
    TextView mTextScannedCount;
    @BindView(R.id.text_to_scan_count)
    TextView mTextToScanCount;
    @BindView(R.id.layout_fragment_action_end_scan)
    LinearLayout mLayoutActionEndScan;
    @BindView(R.id.view_scanned_count_highlight)
    View mViewScannedCount;
    @BindView(R.id.view_un_scanned_count_highlight)
    View mViewToScanCount;

    /**
     * Returned as the indicator colour for every tab position.
     */
    @BindColor(R.color.orange_bg)
    int resColorTabIndicator;

    // Text Views
    @BindView(R.id.text_view_otp) TextView mTextViewOtpIn;
    @BindView(R.id.text_view_vendor_code) TextView mTextViewQrVendorCode;
    @BindView(R.id.text_view_job_id) TextView mTextViewQrJobId;
    @BindView(R.id.text_view_qr_error) TextView mTextViewQrError;

    // drawer
    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;

    // Nav drawer
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;

    private ProgressDialog progressDialog;

    @SuppressWarnings({"EmptyMethod", "unused"})
    @Override
    protected View getContentView() {
        // Hands the bound content layout to the base class.
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(LOG_TAG, "onCreate");

        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);

        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //get intent extras
        waypointId = getIntent().getIntExtra("waypointId", 0);
        routeId = getIntent().getIntExtra("routeId", 0);
        scanType = getIntent().getExtras().getString("scanType", ScanValues.VAN_INBOUND_SCAN.toString());

        // Non-null only when this instance replaces one destroyed by a configuration change.
        mPresenter = (ScanPresenterImpl) getLastCustomNonConfigurationInstance();

        // A fresh presenter needs the scan type, the parcels to scan and the route password. A
        // retained one already holds these and only needs the new view attached.
        if (mPresenter == null) {
            mPresenter = new ScanPresenterImpl(this);

            mPresenter.setScanType(scanType);
            mPresenter.setParcelsToScan(routeId, waypointId);
            mPresenter.setRoutePassword(routeId);
        } else {
            mPresenter.setView(this);
        }

        beepManager = new BeepManager(this);

        // Must run before the lists and total are read below, so that restored scans show in the
        // counts.
        mPresenter.loadSavedScans();

        // save all details of scan activity
        totalJobs = mPresenter.getParcelsTotal();
        scannedParcels = mPresenter.getScannedParcels();
        scannedParcelsWithOrder = mPresenter.getScannedParcelsWithOrder();
        toScanParcels = mPresenter.getToScanParcels();

        mViewPager.setAdapter(new ScanPagerAdapter(getSupportFragmentManager()));
        mSlidingTabLayout.setDistributeEvenly(true);

        mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return resColorTabIndicator;
            }
        });

        mSlidingTabLayout.setViewPager(mViewPager);

        mToolbarTitle.setText(getResources().getString(R.string.text_scan_parcels));
        setSupportActionBar(mToolbar);

        // nav drawer
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,mToolbar,
                        R.string.open_drawer_string, R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        setNavigationDrawer(mRecyclerViewDrawer);

        progressDialog = new ProgressDialog(this);

        //layout manager for the recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        // For drop-off with DP jobs, keeps only to-scan parcels of the first DP job that are not
        // yet scanned, matching tracking ids case-insensitively. Parcels with a null DP job id are
        // skipped and stay in the list. Example: to-scan A (job 5), B (job 7), C (no job); first
        // job 5; "a" scanned. B goes for the wrong job, A goes as scanned, and C stays.
        if (scanType.equalsIgnoreCase(ScanValues.DROP_OFF_SCAN.toString())) {

            dpJobs = mPresenter.getDpJobsByWaypointId(waypointId);
            if (!dpJobs.isEmpty()) {
                String otp = String.format(getResources()
                                .getString(R.string.otp),
                        dpJobs.get(0).getUnlockCodeIn());
                // Shows fixed text instead of the formatted OTP when the job has no unlock code.
                mTextViewOtpIn.setText(dpJobs.get(0).getUnlockCodeIn() == null ? "OTP Unavailable" : otp);

                // These defaults stay when the QR string is null, is not JSON, or has neither key.
                String jobIdStr = String.format(getResources().getString(R.string.qr_job_id), "N/A");
                String vendorCodeStr = String.format(getResources().getString(R.string.qr_vendor_code), "NV");
                try {
                    JSONObject qrJson = new JSONObject(dpJobs.get(0).getQrCode());
                    // Key "J" takes precedence over "job_id".
                    if (qrJson.opt("J") != null) {
                        jobIdStr = String.format(getResources().getString(R.string.qr_job_id), qrJson.getString("J"));
                    } else if (qrJson.opt("job_id") != null) {
                        jobIdStr = String.format(getResources().getString(R.string.qr_job_id), qrJson.getString("job_id"));
                    }
                } catch (JSONException | NullPointerException exception) {}

                mTextViewQrVendorCode.setText(vendorCodeStr);
                mTextViewQrJobId.setText(jobIdStr);
                // Always shows the QR overlay; a null code shows the error text in place of the
                // image.
                generateQr(dpJobs.get(0).getQrCode());

                // A parcel can be added twice here, once for another job and once as scanned.
                // removeAll handles that fine.
                List<Parcel> parcelsToDelete = new ArrayList<>();
                for (Parcel parcel : toScanParcels) {
                    if (parcel.getDpJobId() == null) continue;
                    if (!parcel.getDpJobId().equals(dpJobs.get(0).getId())) {
                        parcelsToDelete.add(parcel);
                    }

                    for (Parcel scannedParcel: scannedParcels) {
                        if (scannedParcel.getTrackingId().equalsIgnoreCase(parcel.getTrackingId())) {
                            parcelsToDelete.add(parcel);
                        }
                    }
                }
                // Removal is done after the loop, because removing during a for-each over the same
                // list would throw ConcurrentModificationException.
                toScanParcels.removeAll(parcelsToDelete);
            } else {
                // Without DP jobs, only the already-scanned parcels are dropped from the to-scan
                // list.
                List<Parcel> parcelsToDelete = new ArrayList<>();
                for (Parcel parcel : toScanParcels) {
                    for (Parcel scannedParcel: scannedParcels) {
                        if (scannedParcel.getTrackingId().equalsIgnoreCase(parcel.getTrackingId())) {
                            parcelsToDelete.add(parcel);
                        }
                    }
                }
                toScanParcels.removeAll(parcelsToDelete);
            }
        }

        // The adapter is given the same list objects that updateView counts, so
        // notifyDataSetChanged shows their current contents.
        parcelAdapter = new ScannedParcelListAdapter(this, scannedParcels, scannedParcelsWithOrder, toScanParcels, isShowToScanParcels, scanType);
        mRecyclerView.setAdapter(parcelAdapter);

        updateView();

        // Drop-off starts on the to-scan tab. The call acts because the flag is still false at
        // this point.
        if (scanType.equals(ScanValues.DROP_OFF_SCAN.toString()))
            onClickTabToScan();

    }

    @SuppressWarnings("unused")
    @OnClick(R.id.text_confirm_qr)
    void onClickConfirmQr() {
        // Hides the QR overlay and shows the scan screen beneath it.
        mQrCodeContainer.setVisibility(View.GONE);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.text_decline_qr)
    void onClickDecline() {
        // Finishes directly, so unlike navigateBack it does not call clearAllScannedParcels.
        finish();
    }

    private void generateQr(String qrCodeKey) {
        mQrCodeContainer.setVisibility(View.VISIBLE);
        if (qrCodeKey == null) {
            mTextViewQrError.setVisibility(View.VISIBLE);
            mQrCode.setVisibility(View.GONE);
        } else {
            mTextViewQrError.setVisibility(View.GONE);
            mQrCode.setVisibility(View.VISIBLE);
            mQrCode.setImageBitmap(ScannerUtil.generateQRCode(qrCodeKey));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(LOG_TAG, "onResume");

        mPresenter.onResume();
        // Beep settings are re-read on each resume, paired with beepManager.close in onPause.
        beepManager.updatePrefs();
        if (mSharedPreferencesRepository == null)
            mSharedPreferencesRepository = new SharedPreferencesRepositoryImpl(NVDriverApplication
                    .getInstance());
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // The value returned here is what getLastCustomNonConfigurationInstance gives onCreate.
        return mPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        Log.i(LOG_TAG, "onPause");

        mPresenter.onPause();
        beepManager.close();

        super.onPause();
    }

    @Override
    public void onStop() {
        Log.i(LOG_TAG, "onStop");

        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.i(LOG_TAG, "onDestroy");

        mPresenter.onDestroy();

        // Dismisses a showing progress dialog so it is not left attached to a window that is being
        // destroyed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same leave-confirmation as the toolbar back icon.
        onClickBack();
    }

    /**
     * Show the progress
     */
    @Override
    public void showProgress() {
        // Skipped while the activity is finishing or destroyed, when the dialog's window may no
        // longer be usable.
        if (!isFinishing() && !isDestroyed()) {
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getResources().getString(R.string.loading_message));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Hide the progress
     */
    @Override
    public void hideProgress() {
        if (!isFinishing() && progressDialog != null) {
            progressDialog.cancel();
        }
    }

    @Override
    public void toastMessage(String parcelId, int res) {
        // Builds the message as the resource text, a space, then the parcel id.
        String message = getResources().getString(res) + " " + parcelId;
        ToastUtil.launchToast(this, message, 0);
    }

    @Override
    public void playSound(SoundType soundType) {
        beepManager.playBeepSoundAndVibrate(soundType);
    }

    @Override
    public void playSoundDigits(int orderNumber) {
        beepManager.playSoundNumbers(orderNumber);
    }

    @Override
    public void promptSetParcelAside(String code) {
        if (!isFinishing() && !isDestroyed()) {
            SetAsideCustomDialog.newInstance(code).show(getSupportFragmentManager(), "setAsideCustomDialog");
        }
    }

    @Override
    public void toastDpMessage(int order, int stringRes) {
        String message = String.format(getResources()
                .getString(stringRes), order);
        // The order number fills the format string, shown at text size 26.
        ToastUtil.launchToastWithTextSizeChange(this, message, Toast.LENGTH_SHORT, 26);
    }

    @Override
    public Long getWaypointId() {
        // onCreate always sets waypointId (0 when the extra is missing), so unboxing after
        // onCreate cannot hit null.
        return waypointId.longValue();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.button_end_scan)
    void onClickEndScan() {
        // Any scan type other than drop-off takes the inbound path.
        if (scanType.equals(ScanValues.DROP_OFF_SCAN.toString())) {
            mFirebaseAnalytics.logEvent("end_scan_dp_drop_off", getBasicBundle());
            endDropOffScan();
        }
        else {
            mFirebaseAnalytics.logEvent("end_scan_van_inbound", getBasicBundle());
            endInboundScan();
        }
    }

    @SuppressWarnings("unused") @OnClick(R.id.image_view_back)
    void onClickBack() {
        // Asks for confirmation only when something has been scanned, because leaving clears all
        // scans.
        if (scannedParcels.size() > 0) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle(getResources().getString(R.string.message_title_leaving));
            builder1.setMessage(getResources().getString(R.string.message_body_leaving));
            builder1.setPositiveButton(getResources().getString(R.string.option_leave),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            navigateBack();
                        }
                    });

            // The builder is prepared either way, but the dialog is only created and shown while
            // the activity is alive.
            if (!isFinishing() && !isDestroyed()) {
                builder1.setNegativeButton(getResources().getString(R.string.option_stay), null);

                AlertDialog alert11 = builder1.create();
                alert11.show();

                // Change color of button
                Button positive = alert11.getButton(DialogInterface.BUTTON_POSITIVE);
                positive.setTextColor(Color.RED);
            }
        } else {
            navigateBack();
        }
    }

    private void navigateBack() {
        // Clears the scans first. Inbound goes up to its parent screen; other types reopen
        // waypoint details with the same route and waypoint and finish this activity.
        mPresenter.clearAllScannedParcels();
        if (scanType.equals(ScanValues.VAN_INBOUND_SCAN.toString())) {
            NavUtils.navigateUpFromSameTask(this);
        } else {
            Intent intent = new Intent(this, WaypointDetailsActivity.class);
            intent.putExtra("waypointId", this.waypointId);
            intent.putExtra("routeId", this.routeId);

            startActivity(intent);
            finish();
        }
    }

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private class ScanPagerAdapter extends FragmentStatePagerAdapter {
        // Indexed by tab position, so the array needs at least NUMBER_OF_TABS entries.
        private CharSequence[] titles = getResources().getStringArray(R.array.tab_titles_scan);
        public ScanPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return NUMBER_OF_TABS;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new ScannerTab();
                case 1:
                    return new CameraTab();
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild its fragments whenever its adapter's data set
            // changes.
            return POSITION_NONE;
        }
    }

    @Override
    public void showUnknownParcelDialog() {
        // Drop-off scans swap in their own message and a "continue" button label.
        if (!isFinishing()  && !isDestroyed()) {
            String message = getResources().getString(R.string.unknown_parcel_message);
            String btnPositive = getResources().getString(R.string.positive_text);
            if (scanType.equals(ScanValues.DROP_OFF_SCAN.toString())) {
                message = getResources().getString(R.string.unknown_dp_parcel_message);
                btnPositive = getResources().getString(R.string.continue_text);
            }
            UnknownParcelCustomDialog.newInstance(message, btnPositive)
                    .show(getSupportFragmentManager(), "Unknown_parcel_dialog");
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.text_view_tab_scanned)
    void onClickTabScanned() {
        // Switching tabs builds a new adapter with the flag rather than changing the old one, then
        // swaps the green and grey highlight colours.
        if (isShowToScanParcels) {
            isShowToScanParcels = false;
            parcelAdapter = new ScannedParcelListAdapter(this, scannedParcels, scannedParcelsWithOrder, toScanParcels, isShowToScanParcels, scanType);
            mRecyclerView.setAdapter(parcelAdapter);

            mTextScannedCount.setTextColor(getResources().getColor(R.color.positive_green));
            mViewScannedCount.setBackgroundColor(getResources().getColor(R.color.positive_green));
            mTextToScanCount.setTextColor(getResources().getColor(R.color.text_color_primary_grey));
            mViewToScanCount.setBackgroundColor(getResources().getColor(R.color.background_light_grey));
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.text_view_tab_to_scan)
    void onClickTabToScan() {
        // Mirror of onClickTabScanned, using red highlights for the to-scan tab.
        if (!isShowToScanParcels) {
            isShowToScanParcels = true;
            parcelAdapter = new ScannedParcelListAdapter(this, scannedParcels, scannedParcelsWithOrder, toScanParcels, isShowToScanParcels, scanType);
            mRecyclerView.setAdapter(parcelAdapter);

            mTextToScanCount.setTextColor(getResources().getColor(R.color.font_red));
            mViewToScanCount.setBackgroundColor(getResources().getColor(R.color.font_red));
            mTextScannedCount.setTextColor((getResources().getColor(R.color.text_color_primary_grey)));
            mViewScannedCount.setBackgroundColor(getResources().getColor(R.color.background_light_grey));
        }
    }

    @Override
    public void updateView() {
        // onCreate sets the adapter before its first call here, so getAdapter is non-null. The
        // counts are the current list sizes.
        mRecyclerView.getAdapter().notifyDataSetChanged();

        mTextScannedCount.setText(String.format(getResources().getString(R.string.count_scanned_parcel),
                scannedParcels.size()));

        mTextToScanCount.setText(String.format(getResources().getString(R.string.count_to_scan_parcel),
                toScanParcels.size()));
    }

    @Override
    public boolean validateRoutePasswordIncompleteScan(String input) {
        // Shows the wrong-password toast on failure and still returns the result to the caller.
        boolean valid = mPresenter.validateRoutePasswordIncompleteScan(input);
        if (!valid) {
            ToastUtil.launchToast(this, getResources().getString(R.string.wrong_route_password), 0);
        }
        return valid;
    }

    @Override
    public void submitScan() {
        Log.i(LOG_TAG, "Submit scan for route: " + routeId);

        // With nothing scanned, there is no submission: it goes straight to the confirmation page.
        // Otherwise the presenter submits and reports through submitScanSuccess or
        // submitScanFailed.
        if (scannedParcels.size() > 0) {
            mPresenter.submitScan(routeId);
        } else {
            ToastUtil.launchToast(this, getResources().getString(R.string.message_nothing_scan), 0);
            startConfirmationPage();
        }
    }

    @Override
    public void submitScanSuccess() {
        ToastUtil.launchToast(this, getResources().getString(R.string.submit_scan_success), 0);

        startConfirmationPage();
    }

    @Override
    public void submitScanFailed() {
        // On failure it shows a toast only and stays on this screen.
        ToastUtil.launchToast(this, getResources().getString(R.string.submit_scan_fail), 0);
    }

    @Override
    public void setAllowScanning(boolean allowScanning) {
       // The flag lives in the presenter, so it survives with the retained presenter.
       mPresenter.setAllowScanning(allowScanning);
    }

    @Override
    public boolean getAllowScanning() {
        return mPresenter.getAllowScanning();
    }

    @Override
    public boolean validateScan(String shippingOrder) {
        // Input rejected by isLegitInputScan returns false without reaching the presenter.
        if (isLegitInputScan(shippingOrder))
            return mPresenter.validateScan(shippingOrder);
        else
            return false;
    }

    private void startConfirmationPage() {
        // The presenter picks the exception parcels from the scanned list. The names map uses the
        // unknown-name text as its fallback.
        List<Parcel> exceptionParcels = mPresenter.getExceptionParcels(scannedParcels);
        HashMap<String, String> trackingIdsNamesMap = mPresenter.constructTrackingIdsNamesMap(exceptionParcels,
                getResources().getString(R.string.text_unknown_name));

        // save all job details and go to confirmation page
        Intent intent = new Intent(this, ScanConfirmationActivity.class);
        // Copies every extra from the launching intent, then sets routeId and adds totalJobs on
        // top.
        intent.putExtras(getIntent());
        intent.putExtra("routeId", routeId);
        intent.putExtra("totalJobs", totalJobs);

        // Each list is copied into an ArrayList, because putParcelableArrayListExtra takes an
        // ArrayList.
        intent.putParcelableArrayListExtra("exceptionJobs", new ArrayList<>(exceptionParcels));
        intent.putParcelableArrayListExtra("scannedJobsWithOrder", new ArrayList<>(scannedParcelsWithOrder));
        intent.putParcelableArrayListExtra("unscannedJobs", new ArrayList<>(toScanParcels));
        intent.putExtra("trackingIdsNamesMap", trackingIdsNamesMap);

        startActivity(intent);
        finish();
    }

    private void endDropOffScan() {
        int numberToScan = toScanParcels.size();
        int numberScanned = scannedParcelsWithOrder.size();

        // The incomplete-scan dialog shows when parcels remain or none were scanned. Example: 0
        // remaining and 3 scanned skips it and ends now; 2 remaining and 3 scanned shows it.
        if (numberToScan > 0 || numberScanned == 0) {
            if (!isFinishing() && !isDestroyed()) {
                IncompleteScanDpCustomDialog dialog = new IncompleteScanDpCustomDialog();
                dialog.show(getSupportFragmentManager(), "incompleteScanDialog");
            }
        } else {
            endDropOffScanNow();
        }
    }

    private void endInboundScan() {
        List<Parcel> exceptionParcels = mPresenter.getExceptionParcels(scannedParcels);

        int numberScanned = scannedParcelsWithOrder.size();
        // Prompt if parcels to be scanned exist, or exception parcels exist, or 0 parcels scanned
        if (toScanParcels.size() > 0 || numberScanned == 0 || exceptionParcels.size() > 0) {
            if (!isFinishing() && !isDestroyed()) {
                DiscrepancyScansCustomDialog.newInstance(toScanParcels, exceptionParcels)
                        .show(getSupportFragmentManager(), "passwordRequiredDialog");
            }
        } else if (mPresenter.isScanCompleted(totalJobs, scannedParcelsWithOrder.size())) {
            submitScan();
        }
    }

    @Override
    public void endDropOffScanNow() {
        List<Parcel> exceptionParcels = mPresenter.getExceptionParcels(scannedParcels);
        HashMap<String, String> trackingIdsNamesMap = mPresenter.constructTrackingIdsNamesMap(exceptionParcels,
                getResources().getString(R.string.text_unknown_name));

        // Any remaining parcel opens the failure-reason screen with isWaypointFail false; none
        // remaining opens the distribution point screen. Neither branch finishes this activity.
        if (toScanParcels.size() > 0) {
            Intent intent = new Intent(this, DistributionPointFailureReasonActivity.class);
            intent.putExtra("routeId", routeId);
            intent.putExtra("waypointId", waypointId);
            intent.putExtra("totalJobs", totalJobs);
            // True when there are zero or one DP jobs. dpJobId falls back to 0 when the list is
            // empty or its first entry is null.
            intent.putExtra("dpJobCompleted", dpJobs.size() > 1 ? false : true);
            intent.putExtra("dpJobId", dpJobs.isEmpty() || dpJobs.get(0) == null ? 0L : dpJobs.get(0).getId().longValue());
            intent.putParcelableArrayListExtra("exceptionJobs", new ArrayList<>(exceptionParcels));
            intent.putParcelableArrayListExtra("scannedJobsWithOrder", new ArrayList<>(scannedParcelsWithOrder));
            intent.putParcelableArrayListExtra("unscannedJobs", new ArrayList<>(toScanParcels));
            intent.putExtra("isWaypointFail", false);
            intent.putExtra("trackingIdsNamesMap", trackingIdsNamesMap);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DistributionPointActivity.class);
            intent.putExtra("routeId", routeId);
            intent.putExtra("waypointId", waypointId);
            intent.putExtra("totalJobs", totalJobs);
            intent.putExtra("dpJobCompleted", dpJobs.size() > 1 ? false : true);
            intent.putExtra("dpJobId", dpJobs.isEmpty() || dpJobs.get(0) == null ? 0L : dpJobs.get(0).getId().longValue());
            intent.putParcelableArrayListExtra("exceptionJobs", new ArrayList<>(exceptionParcels));
            intent.putParcelableArrayListExtra("scannedJobsWithOrder", new ArrayList<>(scannedParcelsWithOrder));
            intent.putParcelableArrayListExtra("unscannedJobs", new ArrayList<>(toScanParcels));
            intent.putExtra("trackingIdsNamesMap", trackingIdsNamesMap);
            startActivity(intent);
        }
    }

    @Override
    public void onSetAsideContinue() {
        // Continuing from the set-aside dialog turns scanning back on in the presenter.
        mPresenter.setAllowScanning(true);
    }
}
