/*
 * Runs the screen where parcels are scanned to be taken off a route. It reads the route id, the
 * route's parcels and a tracking-id-to-name map from the launching intent, hands the parcels to
 * the presenter, and shows the presenter's removed parcels in a recycler view with a
 * scanned-of-total counter. Scans from the scanner and camera tabs come in through validateScan,
 * and the presenter answers through updateView, playSound and toastMessage. Ending the scan
 * submits the removals for the route: on success both the removed list and the presenter's
 * remaining list go to ScanConfirmationActivity, while leaving clears the presenter's scans and
 * returns there with isShowRemovedList false.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.BeepManager;
import weldadex.swiftninja.enums.SoundType;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.presenters.impl.ScanRemovePresenterImpl;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.adapters.ScannedRemoveParcelListAdapter;
import weldadex.swiftninja.views.interfaces.IScanRemoveView;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayout;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab;
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab;
import weldadex.swiftninja.views.slidingtab.layouts.ViewPagerAdapter;
import weldadex.swiftninja.wrappers.Log;

public class ScanRemoveActivity extends BaseActivity implements IScanRemoveView, ScannerTab.ParentActivityListener, CameraTab.ParentActivityListener {

    private final String LOG_TAG = "SCAN_REMOVE_ACTIVITY";

    /**
     * Passed to ViewPagerAdapter together with the tab title array and the presenter's fragment
     * list, so it has to agree with both of them.
     */
    private final int NUMBER_OF_TABS = 2;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayoutOnDemand mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPagerOnDemand mViewPager;
    @BindView(R.id.recycler_view_scanned_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.layout_fragment_action_end_scan)
    LinearLayout mLayoutActionEndScan;
    @BindView(R.id.text_view_scanned_count)
    TextView mTextViewScannedCount;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;

    private ProgressDialog progressDialog;

    private ScanRemovePresenterImpl mPresenter;

    // Local list of the parcels scanned for removal
    private List<Parcel> scannedParcels = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    private ScannedRemoveParcelListAdapter parcelAdapter;
    private ViewPagerAdapter viewPagerAdapter;

    private BeepManager beepManager;

    private int routeId;
    /**
     * Parcel count from the launching intent, read once in onCreate and used as the denominator of
     * the counter; removals do not change it.
     */
    private int totalJobSize;

    // To get sn to display in the recycler view
    private HashMap<String, String> trackingIdsNamesMap = new HashMap<>();

    @OnClick(R.id.toolbar_back_button)
    void onClickBack() {
        // The leave warning appears only when at least one parcel has been scanned, because
        // leaving discards those scans through navigateBack.
        if (scannedParcels.size() > 0) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(ScanRemoveActivity.this);

            alertBuilder.setTitle(getResources().getString(R.string.message_title_leaving));
            alertBuilder.setMessage(getResources().getString(R.string.message_body_leaving));

            alertBuilder.setPositiveButton(getResources().getString(R.string.option_leave), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    navigateBack();
                }
            });

            // A null listener means "stay" just dismisses the dialog and keeps the scans.
            alertBuilder.setNegativeButton(getResources().getString(R.string.option_stay), null);

            AlertDialog alert = alertBuilder.create();
            alert.show();
            // The dialog's buttons exist only after show(), so the leave button can be recoloured
            // only at this point.
            alert.getButton(Dialog.BUTTON_POSITIVE).setTextColor(Color.RED);

        } else {
            navigateBack();
        }
    }

    private void navigateBack() {
        // Clears the presenter's scans first so that none of them carry over once the user has
        // chosen to leave.
        mPresenter.clearAllScannedParcels();
        Intent onBackIntent = new Intent(ScanRemoveActivity.this, ScanConfirmationActivity.class);
        // Copies every extra this activity was started with, including routeId,
        // scannedJobsWithOrder and trackingIdsNamesMap, so the confirmation screen can rebuild
        // itself; the next line then overrides isShowRemovedList.
        onBackIntent.putExtras(getIntent());
        onBackIntent.putExtra("isShowRemovedList", false);
        startActivity(onBackIntent);
        finish();
    }

    @OnClick(R.id.button_action_end_scan)
    void onClickEndScan() {
        mFirebaseAnalytics.logEvent("click_end_remove_scan", getBasicBundle());
        // With scans, the result comes back later through submitScanSuccess or submitScanFailed.
        // With none, the user is told so and leaves exactly as the back path does.
        if (scannedParcels.size() > 0) {
            mPresenter.submitScanRemoved(routeId);
        } else {
            ToastUtil.launchToast(ScanRemoveActivity.this, getResources().getString(R.string.message_nothing_scan), Toast.LENGTH_SHORT);
            navigateBack();
        }
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_remove);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mPresenter = new ScanRemovePresenterImpl(this);

        beepManager = new BeepManager(this);

        Intent intent = getIntent();
        // Falls back to 0 when the intent has no routeId; the presenter and the submit call both
        // receive that value.
        routeId = intent.getIntExtra("routeId", 0);
        List<Parcel> parcels = intent.getParcelableArrayListExtra("scannedJobsWithOrder");
        // Replaces the field's initial empty map with whatever map the intent carries.
        trackingIdsNamesMap = (HashMap) intent.getSerializableExtra("trackingIdsNamesMap");
        totalJobSize = parcels.size();
        mPresenter.setParcelsToScan(parcels, routeId);
        // Seeds the local list with any parcels the presenter already holds as removed once it has
        // received this route's parcels.
        scannedParcels.addAll(mPresenter.getRemovedParcels());

        mToolbarTitle.setText(getResources().getString(R.string.title_activity_remove_parcel));
        setSupportActionBar(mToolbar);
        // Must run before getFragments is read for the pager adapter on the next lines.
        mPresenter.setFragments();

        final String[] SCAN_PAGE_TITLES = getResources().getStringArray(R.array.tab_titles_scan);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), SCAN_PAGE_TITLES, NUMBER_OF_TABS, mPresenter.getFragments());
        mViewPager.setAdapter(viewPagerAdapter);

        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Every tab gets the same indicator colour, whatever its position.
                return getResources().getColor(R.color.orange_bg);
            }
        });
        mSlidingTabLayout.setViewPager(mViewPager);
        progressDialog = new ProgressDialog(this);
        renderUi();
    }

    private void renderUi() {
        // Set up scanned parcels counter
        mTextViewScannedCount.setText(String.format(getResources().getString(R.string.count_of_total_parcels_scanned), scannedParcels.size(), totalJobSize));

        // Set recycler view
        layoutManager = new LinearLayoutManager(ScanRemoveActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setHasFixedSize(true);

        // The undo callback takes the parcel out of the presenter's removed set and then rebuilds
        // the list and the counter through updateView.
        parcelAdapter = new ScannedRemoveParcelListAdapter(scannedParcels, trackingIdsNamesMap,
                parcel -> {
                    mPresenter.undoRemovedParcel(parcel);
                    updateView();
                });
        mRecyclerView.setAdapter(parcelAdapter);
    }

    @Override
    public void onResume() {
        Log.i(LOG_TAG, "onResume");
        // Beep preferences are reloaded on every resume and the beeper is closed on pause, so
        // sound settings changed elsewhere take effect on return.
        beepManager.updatePrefs();
        mPresenter.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.i(LOG_TAG, "onPause");
        beepManager.close();
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        // Dismissing a dialog that is still showing avoids leaking its window when the activity is
        // destroyed.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hardware back goes through the same confirmation as the toolbar button.
        onClickBack();
    }

    @Override
    public void setAllowScanning(boolean allow) {
        // The scanning flag lives in the presenter; the tabs reach it only through these two
        // methods.
        mPresenter.setAllowScanning(allow);
    }

    @Override
    public boolean getAllowScanning() {
        return mPresenter.getAllowScanning();
    }

    @Override
    public boolean validateScan(String trackingId) {
        // isLegitInputScan filters the raw input first; only strings that pass it reach the
        // presenter's check, and any other string counts as an invalid scan.
        if (isLegitInputScan(trackingId))
            return mPresenter.validateScan(trackingId);

        return false;
    }

    @Override
    public void toastMessage(String trackingId, int messageId) {
        // The message is the resource text, then a space, then the tracking id.
        ToastUtil.launchToast(this, getResources().getString(messageId) + " " + trackingId, Toast.LENGTH_SHORT);
    }

    @Override
    public void playSound(SoundType soundType) {
        beepManager.playBeepSoundAndVibrate(soundType);
    }

    @Override
    public void updateView() {
        // Refills the same list object that renderUi gave to the adapter, instead of assigning a
        // new one, and then refreshes the rows and the counter.
        scannedParcels.clear();
        scannedParcels.addAll(mPresenter.getRemovedParcels());

        mRecyclerView.getAdapter().notifyDataSetChanged();
        mTextViewScannedCount.setText(String.format(getResources().getString(R.string.count_of_total_parcels_scanned), scannedParcels.size(), totalJobSize));
    }

    @Override
    public void showProgress() {
        // Showing a dialog for an activity that is finishing or destroyed would fail, so the
        // request is ignored in that state.
        if (!isFinishing() && !isDestroyed()) {
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getResources().getString(R.string.loading_message));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.cancel();
            }
        }
    }

    @Override
    public void submitScanSuccess() {
        ToastUtil.launchToast(this, getResources().getString(R.string.submit_scan_success), Toast.LENGTH_SHORT);

        // The presenter's list replaces the scannedJobsWithOrder extra copied from the launching
        // intent on the next lines, while removedJobs carries a snapshot of the scanned parcels.
        List<Parcel> toRemoveParcels = mPresenter.getToRemoveParcels();
        Intent toScanConfirmationIntent = new Intent(ScanRemoveActivity.this, ScanConfirmationActivity.class);

        toScanConfirmationIntent.putExtras(getIntent());
        toScanConfirmationIntent.putExtra("isShowRemovedList", true);
        // putParcelableArrayListExtra needs an ArrayList, hence the copies.
        toScanConfirmationIntent.putParcelableArrayListExtra("removedJobs", new ArrayList<>(scannedParcels));
        toScanConfirmationIntent.putParcelableArrayListExtra("scannedJobsWithOrder", new ArrayList<>(toRemoveParcels));
        startActivity(toScanConfirmationIntent);
        finish();
    }

    @Override
    public void submitScanFailed() {
        ToastUtil.launchToast(this, getResources().getString(R.string.submit_scan_fail), Toast.LENGTH_SHORT);
    }
}
