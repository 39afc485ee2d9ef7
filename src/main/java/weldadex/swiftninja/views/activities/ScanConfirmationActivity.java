/*
 * Shows the scan result for one route as four tabs (accepted, unscanned, removed, exception) and
 * lets the operator start the route. onCreate reads the route id, the total job count, the four
 * parcel lists and a tracking-id-to-name map from the launching Intent. It then gives one shared
 * list, currentDisplayedJobs, to the adapter, and each tab click copies its own list into that
 * shared list. Starting the route calls the presenter directly when no parcels were removed;
 * otherwise it first goes through an operator password dialog whose callback checks the password.
 * The presenter reports back through showProgress, hideProgress, handleRouteStarted and
 * handleRouteStartFailed.
 */
package weldadex.swiftninja.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.utils.ParcelUtil;
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.adapters.ParcelListAdapter;
import weldadex.swiftninja.views.dialogs.OperatorAuthenticationCustomDialog;
import weldadex.swiftninja.views.interfaces.IScanConfirmationView;

public class ScanConfirmationActivity extends BaseActivity implements IScanConfirmationView, OperatorAuthenticationCustomDialog.OperatorAuthenticationDialogListener {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_back_button)
    ImageButton mToolbarButtonBack;
    @BindView(R.id.layout_container_header)
    LinearLayout mLayoutHeader;
    @BindView(R.id.text_container_header)
    TextView mTextHeader;
    @BindView(R.id.recycler_view_parcels)
    RecyclerView mRecyclerViewParcels;
    @BindView(R.id.layout_tab_accepted)
    LinearLayout mLayoutAccepted;
    @BindView(R.id.text_accepted_count)
    TextView mTextAcceptedCount;
    @BindView(R.id.layout_tab_unscanned)
    LinearLayout mLayoutUnscanned;
    @BindView(R.id.text_unscanned_count)
    TextView mTextUnscannedCount;
    @BindView(R.id.layout_tab_removed)
    LinearLayout mLayoutRemoved;
    @BindView(R.id.text_removed_count)
    TextView mTextRemovedCount;
    @BindView(R.id.layout_tab_exception)
    LinearLayout mLayoutException;
    @BindView(R.id.text_exception_count)
    TextView mTextExceptionCount;

    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;

    /**
     * Set once in onCreate and read back in changeDisplayedList through
     * mRecyclerViewParcels.getAdapter().
     */
    private ParcelListAdapter parcelAdapter;

    private int routeId, totalJobs;
    /**
     * Only removedJobs can keep this empty initial list, because onCreate overwrites the others
     * from the Intent. currentDisplayedJobs is changed in place and never reassigned, so it stays
     * the instance given to the adapter.
     */
    private List<Parcel> scannedJobs = new ArrayList<>(), unscannedJobs = new ArrayList<>(), removedJobs = new ArrayList<>(),
            exceptionJobs = new ArrayList<>(), currentDisplayedJobs = new ArrayList<>();
    private HashMap<String, String> trackingIdsNamesMap = new HashMap<>();

    private ScanConfirmationPresenterImpl mPresenter;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_confirmation);
        ButterKnife.bind(this);
        mPresenter = new ScanConfirmationPresenterImpl(this);
        progressDialog = new ProgressDialog(this);
        mToolbarTitle.setText(getResources().getString(R.string.activity_title_confirmation));
        mToolbarButtonBack.setVisibility(View.GONE);
        // Both default to 0 when the extra is absent. totalJobs is used only as the "out of"
        // figure in the tab headers.
        routeId = getIntent().getIntExtra("routeId", 0);
        totalJobs = getIntent().getIntExtra("totalJobs", 0);
        scannedJobs = getIntent().getParcelableArrayListExtra("scannedJobsWithOrder");
        unscannedJobs = getIntent().getParcelableArrayListExtra("unscannedJobs");
        // removedJobs is replaced only when the extra is present. Otherwise it stays an empty
        // list, so the removed count shows 0 and onClickStartRoute skips the password dialog.
        if (getIntent().hasExtra("removedJobs")) {
            removedJobs = getIntent().getParcelableArrayListExtra("removedJobs");
        }
        exceptionJobs = getIntent().getParcelableArrayListExtra("exceptionJobs");
        trackingIdsNamesMap = (HashMap<String, String>) getIntent().getSerializableExtra("trackingIdsNamesMap");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewParcels.setLayoutManager(layoutManager);
        mRecyclerViewParcels.setHasFixedSize(true);
        // The adapter starts with an empty currentDisplayedJobs. scannedJobs and the name map are
        // passed separately, beside the list that is displayed.
        parcelAdapter = new ParcelListAdapter(this, getIntent(), currentDisplayedJobs, scannedJobs, trackingIdsNamesMap);
        mRecyclerViewParcels.setAdapter(parcelAdapter);

        // Open the removed tab if requested, otherwise the accepted tab
        if (getIntent().getBooleanExtra("isShowRemovedList", false)) {
            // This must come after setAdapter. changeDisplayedList calls
            // getAdapter().notifyDataSetChanged(), which would find no adapter if a tab were
            // selected earlier.
            onClickTabRemoved();
        } else {
            onClickTabAccepted();
        }

        // Tab labels are filled once from the list sizes at creation. For example, with 12 scanned
        // parcels the accepted-count format string receives 12.
        String acceptedText = String.format(getResources().getString(R.string.button_accepted_count), scannedJobs.size());
        mTextAcceptedCount.setText(acceptedText);

        String unscannedText = String.format(getResources().getString(R.string.button_unscanned_count), unscannedJobs.size());
        mTextUnscannedCount.setText(unscannedText);

        String removedText = String.format(getResources().getString(R.string.button_removed_count), removedJobs.size());
        mTextRemovedCount.setText(removedText);

        String exceptionText = String.format(getResources().getString(R.string.button_exception_count), exceptionJobs.size());
        mTextExceptionCount.setText(exceptionText);
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onResume() {
        // The presenter is told about each lifecycle step before the superclass call.
        mPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    @OnClick(R.id.layout_tab_accepted)
    void onClickTabAccepted() {
        // All tabs are greyed first, so only the tab clicked last keeps a colour. The header and
        // this tab then share dark green.
        resetAllTabsColor();
        int darkGreenColor = ContextCompat.getColor(this, R.color.background_dark_green);
        // The header reads the accepted count out of totalJobs, plus the number of priority-tagged
        // orders that ParcelUtil counts in the same list. For example, 8 accepted of 10 jobs with
        // 2 priority gives the format arguments (8, 10) and (2).
        final String acceptedText = String.format(getResources().getString(R.string.count_parcel_accepted), scannedJobs.size(), totalJobs);
        final String priorityText = String.format(getResources().getString(R.string.count_priority_parcels), ParcelUtil.INSTANCE.getNumOfPriorTagOrders(scannedJobs));
        mTextHeader.setText(acceptedText + " " + priorityText);
        mLayoutHeader.setBackgroundColor(darkGreenColor);
        mLayoutAccepted.setBackgroundColor(darkGreenColor);
        changeDisplayedList(scannedJobs);
    }

    @OnClick(R.id.layout_tab_unscanned)
    void onClickTabUnscanned() {
        resetAllTabsColor();
        int darkBlueColor = ContextCompat.getColor(this, R.color.background_dark_blue);
        // Same layout as the accepted header, but built from unscannedJobs.
        final String unscannedText = String.format(getResources().getString(R.string.count_parcel_unscanned), unscannedJobs.size(), totalJobs);
        final String priorityText = String.format(getResources().getString(R.string.count_priority_parcels), ParcelUtil.INSTANCE.getNumOfPriorTagOrders(unscannedJobs));
        mTextHeader.setText(unscannedText + " " + priorityText);
        mLayoutHeader.setBackgroundColor(darkBlueColor);
        mLayoutUnscanned.setBackgroundColor(darkBlueColor);
        changeDisplayedList(unscannedJobs);
    }

    @OnClick(R.id.layout_tab_removed)
    void onClickTabRemoved() {
        resetAllTabsColor();
        int redColor = ContextCompat.getColor(this, R.color.background_red);
        // The removed header counts against totalJobs, like the other tabs, even though removed
        // parcels were taken out of the route.
        final String removedCountText = String.format(getResources().getString(R.string.count_parcel_removed), removedJobs.size(), totalJobs);
        final String priorityText = String.format(getResources().getString(R.string.count_priority_parcels), ParcelUtil.INSTANCE.getNumOfPriorTagOrders(removedJobs));
        mTextHeader.setText(removedCountText + " " + priorityText);
        mLayoutHeader.setBackgroundColor(redColor);
        mLayoutRemoved.setBackgroundColor(redColor);
        changeDisplayedList(removedJobs);
    }

    @OnClick(R.id.layout_tab_exception)
    void onClickTabException() {
        resetAllTabsColor();
        int brownColor = ContextCompat.getColor(this, R.color.background_brown);
        // Unlike the other three tabs, the exception header has a single count, with no total and
        // no priority count.
        final String exceptionText = String.format(getResources().getString(R.string.count_parcel_exception), exceptionJobs.size());
        mTextHeader.setText(exceptionText);
        mLayoutHeader.setBackgroundColor(brownColor);
        mLayoutException.setBackgroundColor(brownColor);
        changeDisplayedList(exceptionJobs);
    }

    @OnClick(R.id.button_action_start_route)
    void onClickStartRoute() {
        mFirebaseAnalytics.logEvent("click_start_route", getBasicBundle());
        // Any removed parcel requires operator authentication. The route is then started from
        // validateRoutePassword, not from here.
        if (removedJobs.size() > 0) {
            // There exist removed jobs. Show password dialog
            OperatorAuthenticationCustomDialog dialog = new OperatorAuthenticationCustomDialog();
            dialog.show(getSupportFragmentManager(), "OperatorAuthenticationCustomDialog");
        } else {
            mPresenter.startRouteApi(routeId);
        }
    }

    // Private ---------------------------------------------------------------------------------------------------------------------------------------------------------

    private void resetAllTabsColor() {
        int color = ContextCompat.getColor(this, R.color.text_color_primary_grey);
        mLayoutAccepted.setBackgroundColor(color);
        mLayoutUnscanned.setBackgroundColor(color);
        mLayoutRemoved.setBackgroundColor(color);
        mLayoutException.setBackgroundColor(color);
    }

    private void changeDisplayedList(List<Parcel> parcels) {
        // The shared list is refilled in place, so later changes to the source list do not reach
        // the display until the next tab click.
        currentDisplayedJobs.clear();
        currentDisplayedJobs.addAll(parcels);
        mRecyclerViewParcels.getAdapter().notifyDataSetChanged();
    }

    // Dialog ----------------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public boolean validateRoutePassword(String inputPassword) {
        // Called by the password dialog. The boolean goes back to the dialog. On a match it also
        // starts the route for the same routeId, and on a mismatch it shows a toast and starts
        // nothing.
        boolean isPasswordValid = mPresenter.validateRoutePassword(inputPassword, routeId);
        if (isPasswordValid) {
            // Password is valid. Proceed with starting the route.
            mPresenter.startRouteApi(routeId);
        } else {
            // Password doesn't match
            ToastUtil.launchToast(this, getResources().getString(R.string.wrong_route_password), Toast.LENGTH_SHORT);
        }
        return isPasswordValid;
    }

    // IScanConfirmationView -------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void showProgress() {
        // Showing a dialog for a window that is finishing or already destroyed fails, so the call
        // is ignored then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The dialog cannot be cancelled by the user, so only hideProgress closes it.
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getResources().getString(R.string.loading_message));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.cancel();
    }

    @Override
    public void handleRouteStarted() {
        ToastUtil.launchToast(this, getResources().getString(R.string.submit_route_started), Toast.LENGTH_SHORT);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity in this task to the front and
        // drops the activities above it. The syncRoute extra is passed along with it.
        Intent intentHomeScreen = new Intent(this, HomeActivity.class);
        intentHomeScreen.putExtra("syncRoute", true);
        intentHomeScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentHomeScreen);

        // This screen is closed as well, so it is not left behind in the task.
        finish();
    }

    @Override
    public void handleRouteStartFailed() {
        ToastUtil.launchToast(this, getResources().getString(R.string.submit_route_failed), Toast.LENGTH_SHORT);
    }

}
