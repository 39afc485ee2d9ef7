/*
 * Runs the handover scan screen, where scanned tracking ids accumulate in one list that the
 * on-screen adapter, the counter, the undo handler and the end-scan button all work from. A
 * presenter decides validity and builds the handover payload. validateScan passes each candidate
 * id to the presenter together with the current list, and updateView replaces the list contents
 * and refreshes the display. Ending the scan either opens route selection or asks the presenter to
 * construct the payload; a confirmed transfer opens the waypoint screen after a delay. The list
 * survives configuration changes through the retained non-configuration instance.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.BeepManager;
import weldadex.swiftninja.beans.HandoverRouteBean;
import weldadex.swiftninja.enums.SoundType;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.presenters.impl.HandoverScanPresenterImpl;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.adapters.ScannedHandoverParcelAdapter;
import weldadex.swiftninja.views.dialogs.InvalidScanCustomDialog;
import weldadex.swiftninja.views.interfaces.IHandoverScanView;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayout;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab;
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab;
import weldadex.swiftninja.views.slidingtab.layouts.ViewPagerAdapter;
import weldadex.swiftninja.wrappers.Log;

public class HandoverScanActivity extends BaseActivity implements IHandoverScanView,
        ScannedHandoverParcelAdapter.OnUndoClickListener,
        ScannerTab.ParentActivityListener,
        CameraTab.ParentActivityListener,
        InvalidScanCustomDialog.InvalidScanCustomDialogListener {

    /**
     * Created in onCreate before the tab adapter, which takes its scanner tabs from it.
     */
    private HandoverScanPresenterImpl mPresenter;

    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayoutOnDemand mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPagerOnDemand mViewPager;
    @BindView(R.id.text_view_scanned_count)
    TextView mTextScannedCount;
    @BindView(R.id.recycler_view_scanned_list)
    RecyclerView mRecyclerViewScannedJobs;
    @BindView(R.id.button_action_end_scan)
    Button mButtonEndScan;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.app_bar)
    Toolbar mToolbar;

    private ProgressDialog progressDialog;
    /**
     * Never reassigned, only mutated. This keeps the ArrayList cast in onClickEndScan valid and
     * keeps this same object the one given to the adapter and returned for retention.
     */
    private List<String> scannedTrackingIds = new ArrayList<>();
    private ScannedHandoverParcelAdapter mParcelsAdapter;
    private ViewPagerAdapter mViewPagerAdapter;
    private BeepManager beepManager;

    @BindString(R.string.positive_text)
    String resStringOkButton;
    @BindString(R.string.text_message_parcel_transfer_failed)
    String resStringFailedToTransferParcels;

    /**
     * Supplies the root content layout to the base activity.
     */
    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @OnClick(R.id.toolbar_back_button)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.button_action_end_scan)
    void onClickEndScan() {
        // Two analytics events are logged on every tap, before the route count is checked.
        mFirebaseAnalytics.logEvent("click_handover_end_scan", getBasicBundle());
        Log.i("HandoverScanActivity", "onClickEndScan-scannedTrackingIds.size: " + scannedTrackingIds.size());

        int routeCount = mPresenter.getRouteCount();
        mFirebaseAnalytics.logEvent("click_deliver_today", getBasicBundle());
        // Example: a count of 3 opens route selection with the ids, and a count of 1 builds the
        // payload with that single route's id. A count of 0, or anything below 1, builds it with a
        // null route id.
        if (routeCount > 1) {
            Intent intent = new Intent(HandoverScanActivity.this, RouteSelectionActivity.class);
            intent.putStringArrayListExtra("scannedTrackingIds", (ArrayList<String>) scannedTrackingIds);
            startActivity(intent);
        } else if (routeCount == 1){
            int routeId = mPresenter.getSingleRouteId();
            mPresenter.constructHandoverRoutePayload(scannedTrackingIds, routeId);
        } else {
            mPresenter.constructHandoverRoutePayload(scannedTrackingIds, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must precede ButterKnife.bind, which looks up every bound view and fails
        // on a missing one.
        setContentView(R.layout.activity_handover_scan);
        ButterKnife.bind(this);
        mPresenter = new HandoverScanPresenterImpl(this);
        beepManager = new BeepManager(this);
        mToolbarTitle.setText(getResources().getString(R.string.title_handover_confirmation_activity));
        setSupportActionBar(mToolbar);

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                R.string.open_drawer_string, R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        setNavigationDrawer(mRecyclerViewDrawer);

        progressDialog = new ProgressDialog(this);

        //view pager tab layout start here
        String[] titles = getResources().getStringArray(R.array.tab_titles_scan);
        // Requires mPresenter, so the presenter must be created before this line.
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, 2, mPresenter.getScannerTabs());
        mViewPager.setAdapter(mViewPagerAdapter);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(mViewPager);
        // Every tab gets the same indicator colour, regardless of position.
        mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return ContextCompat.getColor(HandoverScanActivity.this, R.color.orange_bg);
            }
        });
        //view pager tab layout end here

        setScannedCounter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewScannedJobs.setLayoutManager(linearLayoutManager);
        mRecyclerViewScannedJobs.setHasFixedSize(true);
        // The adapter receives the same list object that undo and updateView mutate, and each
        // mutation is followed by notifyDataSetChanged.
        mParcelsAdapter = new ScannedHandoverParcelAdapter(scannedTrackingIds, this);
        mRecyclerViewScannedJobs.setAdapter(mParcelsAdapter);

        // Restoring comes last because updateView needs the adapter and the counter view to exist.
        // On a first launch this value is null and nothing is restored.
        ArrayList<String> retainScannedTrackingIds = (ArrayList<String>) getLastCustomNonConfigurationInstance();
        if (retainScannedTrackingIds != null) {
            updateView(retainScannedTrackingIds);
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Hands the live list to the framework across a configuration change; onCreate reads it
        // back.
        return scannedTrackingIds;
    }

    @Override
    public void onResume() {
        // The presenter is told before the base class resumes, and beep preferences are reloaded
        // each time the screen resumes.
        mPresenter.onResume();
        super.onResume();
        beepManager.updatePrefs();
    }

    @Override
    public void onPause() {
        mPresenter.onPause();
        super.onPause();
        // The beep manager is closed on every pause and only has its preferences refreshed on
        // resume.
        beepManager.close();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        // A dialog left showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        mRecyclerViewDrawer = null;
        super.onDestroy();
    }

    private void setScannedCounter() {
        // Formats the count_parcel_received pattern with the current list size.
        mTextScannedCount.setText(String.format(getResources().getString(R.string.count_parcel_received), scannedTrackingIds.size()));
    }

    @Override
    public void onClickUndo(String trackingId) {
        // remove drops only the first matching id and returns false if none was found, in which
        // case nothing is refreshed.
        boolean isRemove = scannedTrackingIds.remove(trackingId);
        if (isRemove) {
            mParcelsAdapter.notifyDataSetChanged();
            setScannedCounter();
            // Emptying the list disables end scan and dims it to half opacity. Only updateView
            // re-enables it.
            if (scannedTrackingIds.isEmpty()) {
                mButtonEndScan.setEnabled(false);
                mButtonEndScan.setAlpha(0.5f);
            }
        }
    }

    @Override
    public void setAllowScanning(boolean value) {
        mPresenter.setAllowScanning(value);
    }

    @Override
    public boolean getAllowScanning() {
        return mPresenter.getAllowScanning();
    }

    @Override
    public boolean validateScan(String trackingId) {
        boolean isValid = false;
        // An id that fails isLegitInputScan is rejected without reaching the presenter.
        if (isLegitInputScan(trackingId)) {
            isValid = mPresenter.validateScan(trackingId, scannedTrackingIds);
        }
        return isValid;
    }

    @Override
    public void updateView(List<String> parcels) {
        // The list is refilled in place rather than replaced, so the adapter and the retained
        // reference stay on the same object.
        scannedTrackingIds.clear();
        scannedTrackingIds.addAll(parcels);
        mParcelsAdapter.notifyDataSetChanged();
        setScannedCounter();

        // Only a non-empty list enables the button; an empty update leaves its current state
        // unchanged.
        if (scannedTrackingIds.size() > 0) {
            mButtonEndScan.setEnabled(true);
            mButtonEndScan.setAlpha(1f);
        }
    }

    @Override
    public void playSound(SoundType soundType) {
        beepManager.playBeepSoundAndVibrate(soundType);
    }

    @Override
    public void toastMessage(String msg, int invalid_type) {
        // invalid_type is a string resource id whose text is joined to msg with a space. For
        // example, text "Invalid" and msg "X1" give "Invalid X1".
        String errorType = getResources().getString(invalid_type);
        errorType = errorType + " " + msg;
        ToastUtil.launchToast(this, errorType, Toast.LENGTH_SHORT);
    }

    @Override
    public void showProgress(boolean show) {
        // Calls made once the activity is finishing or destroyed are ignored, so a late callback
        // cannot show or dismiss a dialog on a dead window.
        if (!this.isFinishing() && !this.isDestroyed()) {
            if (show == true) {
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(getResources().getString(R.string.loading_message));
                progressDialog.show();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void confirmTransfer(long responseId) {
        // The Handler is created inside runOnUiThread, so it is bound to the main looper even when
        // confirmTransfer is called from another thread. The waypoint screen opens 2000 ms later,
        // with the id narrowed to int.
        this.runOnUiThread(() -> {
            new Handler().postDelayed(() -> {
                Intent i = new Intent(HandoverScanActivity.this, WaypointActivity.class);
                i.putExtra("routeId", (int) responseId);
                startActivity(i);
            }, 2000);

        });
    }

    @Override
    public void confirmTransferEnd(Long routeId) {
        // Unboxes routeId, so a null value throws before anything is posted.
        confirmTransfer(routeId);
    }

    @Override
    public void showError(Map<String, Integer> invalidScanPackages,
                          Map<String, String> validTrackingIdsMap,HandoverRouteBean mHandoverRouteBean) {
        // The finishing check runs on the calling thread, while the dialog itself is built and
        // shown on the UI thread.
        if (!this.isFinishing() && !this.isDestroyed()) {
            this.runOnUiThread(() -> {
                DialogFragment invalidScanCustomDialog = new InvalidScanCustomDialog();
                Bundle bundle = new Bundle();
                // The maps are cast to Serializable, so their runtime types must be serializable
                // or the cast fails.
                bundle.putSerializable("invalidScanMap", (Serializable) invalidScanPackages);
                bundle.putSerializable("validTrackingIdsMap", (Serializable) validTrackingIdsMap);
                bundle.putSerializable("routePayload",mHandoverRouteBean);
                invalidScanCustomDialog.setArguments(bundle);
                invalidScanCustomDialog.show(getSupportFragmentManager(), "invalidScan");
            });
        }
    }

    @Override
    public void toastTryAgain() {
        ToastUtil.launchToast(this, getResources().getString(R.string.message_check_internet_connection), Toast.LENGTH_SHORT);
    }

    @Override
    public void showHandoverErrorMessage(String errorMessage){
        // Unlike showError, this builds the dialog directly, so it must be called on the main
        // thread. The OK button has no listener and only dismisses the dialog.
        if (!this.isFinishing() && !this.isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(resStringFailedToTransferParcels + "\n" + errorMessage)
                    .setPositiveButton(resStringOkButton, null);
            builder.create().show();
        }
    }
}
