package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.mvvm.utils.Constants;
import weldadex.swiftninja.presenters.impl.HomePresenterImpl;
import weldadex.swiftninja.views.adapters.RouteListAdapter;
import weldadex.swiftninja.views.dialogs.CoronaVirusWarningDialog;
import weldadex.swiftninja.views.interfaces.IHomeView;
import weldadex.swiftninja.wrappers.Log;

/**
 * Dashboard: greeting, unread message count and the driver's routes. It runs the route,
 * app-version and app-settings syncs through its presenter and shows their dialogs.
 */
public class HomeActivity extends BaseActivity implements IHomeView {

    private static final String LOG_TAG = "HOME_ACTIVITY";

    private static final long APP_VERSION_SYNC_INTERVAL_MS = TimeUnit.HOURS.toMillis(1);
    private static final long APP_SETTINGS_SYNC_INTERVAL_MS = TimeUnit.HOURS.toMillis(1);

    @BindView(R.id.app_bar) Toolbar mToolbar;
    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer) RecyclerView mRecyclerViewDrawer;
    @BindView(R.id.recycler_view_route_list) RecyclerView mRecyclerViewRouteList;
    @BindView(R.id.text_greeting) TextView mTextViewGreeting;
    @BindView(R.id.text_view_unread_messages) TextView mTextViewUnreadMessages;
    @BindView(R.id.linear_layout_no_routes) LinearLayout mLinearLayoutNoRoutes;
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.toolbar_back_button) ImageButton mToolbarBackButton;
    @BindView(R.id.toolbar_refresh_button) ImageButton mToolbarRefreshButton;
    @BindView(R.id.layout_content) View mLayoutContent;
    @BindView(R.id.route_list_swipe_refresh_layout) SwipeRefreshLayout mRouteSwipeRefreshLayout;
    @BindView(R.id.network_status_offline_bar) View mNetworkStatusOfflineBar;
    @BindView(R.id.view_tutorial_dim_overlay) View mViewTutorialDimOverlay;
    @BindView(R.id.view_tutorial_dim_overlay_app_bar) View mViewTutorialDimOverlayAppBar;
    @BindView(R.id.tutorial_upward_triangle) ImageView mImageUpwardTriangle;
    @BindView(R.id.layout_tutorial_tooltip) View mLayoutTutorialTooltip;
    @BindView(R.id.layout_tutorial_tooltip_on_drawer) View mLayoutTutorialTooltipOnDrawer;
    @BindView(R.id.tutorial_downward_triangle) ImageView mImageDownwardTriangle;
    @BindView(R.id.view_tutorial_dim_overlay_drawer_top) View mViewTutorialDimOverlayOnDrawerTop;
    @BindView(R.id.view_tutorial_dim_overlay_drawer_bottom) View mViewTutorialDimOverlayOnDrawerBottom;
    @BindView(R.id.view_tutorial_dim_overlay_drawer_left) View mViewTutorialDimOverlayOnDrawerLeft;
    @BindView(R.id.view_tutorial_dim_overlay_drawer_right) View mViewTutorialDimOverlayOnDrawerRight;

    @BindString(R.string.title_found_duplicate_waypoints) String resStringTitleDuplicateWaypoints;
    @BindString(R.string.message_invalid_waypoint_lat_long) String resStringMessageInvalidLatLong;

    private HomePresenterImpl mPresenter;
    private RouteListAdapter mRouteListAdapter;
    private final List<Route> mRoutes = new ArrayList<>();

    private ProgressDialog mRouteSyncProgressDialog;
    private ProgressDialog mAppVersionSyncProgressDialog;
    private AlertDialog mErrorSyncingAppVersionDialog;

    @OnClick(R.id.toolbar_refresh_button)
    void onClickRefreshRoute() {
        mFirebaseAnalytics.logEvent("click_refresh_routes", getBasicBundle());
        mPresenter.sync();
    }

    /**
     * First tooltip step: the overlay on the dashboard is replaced by the one pointing into the
     * opened drawer.
     */
    @OnClick(R.id.text_tooltip_action)
    void onClickTooltipNext() {
        mViewTutorialDimOverlay.setVisibility(View.GONE);
        mViewTutorialDimOverlayAppBar.setVisibility(View.GONE);
        mImageUpwardTriangle.setVisibility(View.GONE);
        mLayoutTutorialTooltip.setVisibility(View.GONE);

        mDrawerLayout.openDrawer(GravityCompat.START);

        mViewTutorialDimOverlayOnDrawerTop.setVisibility(View.VISIBLE);
        mViewTutorialDimOverlayOnDrawerBottom.setVisibility(View.VISIBLE);
        mViewTutorialDimOverlayOnDrawerLeft.setVisibility(View.VISIBLE);
        mViewTutorialDimOverlayOnDrawerRight.setVisibility(View.VISIBLE);
        mImageDownwardTriangle.setVisibility(View.VISIBLE);
        mLayoutTutorialTooltipOnDrawer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.text_tooltip_action_on_drawer)
    void onClickTooltipGotIt() {
        mViewTutorialDimOverlayOnDrawerTop.setVisibility(View.GONE);
        mViewTutorialDimOverlayOnDrawerBottom.setVisibility(View.GONE);
        mViewTutorialDimOverlayOnDrawerLeft.setVisibility(View.GONE);
        mViewTutorialDimOverlayOnDrawerRight.setVisibility(View.GONE);
        mImageDownwardTriangle.setVisibility(View.GONE);
        mLayoutTutorialTooltipOnDrawer.setVisibility(View.GONE);
    }

    @Override
    protected View getContentView() {
        return mLayoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

        setSupportActionBar(mToolbar);
        mToolbarTitle.setText(getResources().getString(R.string.option_dashboard));
        mToolbarBackButton.setVisibility(View.GONE);
        mToolbarRefreshButton.setVisibility(View.VISIBLE);

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
                mDrawerLayout,
                mToolbar, R.string.open_drawer_string,
                R.string.close_drawer_string
        );
        mDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        setNavigationDrawer(mRecyclerViewDrawer);

        mPresenter = new HomePresenterImpl(this);

        mTextViewGreeting.setText(String.format(getResources().getString(R.string.greeting_message), mPresenter.getUserName()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewRouteList.setLayoutManager(layoutManager);
        mRouteListAdapter = new RouteListAdapter(this, mRoutes);
        mRecyclerViewRouteList.setAdapter(mRouteListAdapter);
        showRouteList(mPresenter.getAllRoutes());

        mRouteSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The sync dialog shows the progress, so the swipe spinner is stopped at once.
            mRouteSwipeRefreshLayout.setRefreshing(false);
            mFirebaseAnalytics.logEvent("swipe_refresh_routes", getBasicBundle());
            mPresenter.sync();
        });

        // The first screen after a login downloads everything once, behind a dialog.
        if (mPresenter.isInitialLogin()) {
            mPresenter.initialSyncWithDialog();
            mPresenter.setIsInitialLogin(false);
        } else if (getIntent().getBooleanExtra("syncRoute", false)) {
            mPresenter.sync();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getBooleanExtra("syncRoute", false)) {
            mPresenter.sync();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
        mPresenter.syncAppVersion(APP_VERSION_SYNC_INTERVAL_MS);
        mPresenter.syncAppSettings(APP_SETTINGS_SYNC_INTERVAL_MS);
        updateUnreadMessageCount();

        // The weekly performance view is opened once on the first Wednesday visit.
        if (mBaseActivityPresenter.shouldShowPerformance(Calendar.getInstance())) {
            Intent intent = new Intent(this, MyPerformanceActivity.class);
            intent.putExtra(Constants.EXTRA_FROM_COMPULSORY, true);
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        dismissRouteSyncDialog();
        dismissAppVersionSyncDialog();
        dismissErrorSyncingAppVersionDialog();
        super.onDestroy();
    }

    // IHomeView ---------------------------------------------------------------------------------

    @Override
    public void showRouteList(List<Route> routes) {
        mRoutes.clear();
        if (routes != null) {
            mRoutes.addAll(routes);
        }
        mRouteListAdapter.notifyDataSetChanged();

        if (mRoutes.isEmpty()) {
            mLinearLayoutNoRoutes.setVisibility(View.VISIBLE);
            mRecyclerViewRouteList.setVisibility(View.GONE);
        } else {
            mLinearLayoutNoRoutes.setVisibility(View.GONE);
            mRecyclerViewRouteList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorMessageDialog(String message) {
        if (!isFinishing() && !isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
            builder.setTitle(getResources().getString(R.string.error_server_title))
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.positive_text), null);
            builder.create().show();
        }
    }

    @Override
    public void invalidWaypointsLatLongDialog(Long routeId) {
        if (!isFinishing() && !isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
            builder.setTitle(R.string.sync_route_title)
                    .setMessage(String.format(resStringMessageInvalidLatLong, routeId))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.positive_text), null);
            builder.create().show();
        }
    }

    @Override
    public void foundDuplicateWaypointsDialog(String message) {
        if (!isFinishing() && !isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
            builder.setTitle(resStringTitleDuplicateWaypoints)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.positive_text), null);
            builder.create().show();
        }
    }

    @Override
    public void showAppVersionSyncDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mAppVersionSyncProgressDialog != null && mAppVersionSyncProgressDialog.isShowing()) {
            return;
        }
        mAppVersionSyncProgressDialog = ProgressDialog.show(this,
                null,
                getResources().getString(R.string.loading_message),
                true,
                false);
    }

    @Override
    public void dismissAppVersionSyncDialog() {
        if (mAppVersionSyncProgressDialog != null && mAppVersionSyncProgressDialog.isShowing()) {
            mAppVersionSyncProgressDialog.dismiss();
        }
    }

    /**
     * Retry asks for the version again at once, whatever the interval.
     */
    @Override
    public void showErrorSyncingAppVersionDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setTitle(getResources().getString(R.string.error_server_title))
                .setMessage(getResources().getString(R.string.general_api_error_message))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.retry_text),
                        (dialog, which) -> mPresenter.syncAppVersion(0))
                .setNegativeButton(getResources().getString(R.string.button_cancel), null);
        mErrorSyncingAppVersionDialog = builder.create();
        mErrorSyncingAppVersionDialog.show();
    }

    @Override
    public void dismissErrorSyncingAppVersionDialog() {
        if (mErrorSyncingAppVersionDialog != null && mErrorSyncingAppVersionDialog.isShowing()) {
            mErrorSyncingAppVersionDialog.dismiss();
        }
    }

    /**
     * The dialog cannot be dismissed; its button opens the app's store page. The check runs again
     * on every resume.
     */
    @Override
    public void showForceAppUpdateDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setTitle(getResources().getString(R.string.title_warning))
                .setMessage(getResources().getString(R.string.message_force_app_update))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.positive_text), (dialog, which) -> {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        Log.e(LOG_TAG, "no store app: " + e.getMessage());
                    }
                });
        builder.create().show();
    }

    @Override
    public void showCoronaVirusWarningDialog() {
        CoronaVirusWarningDialog dialog = new CoronaVirusWarningDialog();
        dialog.show(getSupportFragmentManager(), "CoronaVirusWarningDialog");
    }

    @Override
    public void showNewFeatureTooltip() {
        mViewTutorialDimOverlay.setVisibility(View.VISIBLE);
        mViewTutorialDimOverlayAppBar.setVisibility(View.VISIBLE);
        mImageUpwardTriangle.setVisibility(View.VISIBLE);
        mLayoutTutorialTooltip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNewFeatureDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setTitle(getResources().getString(R.string.option_my_performance))
                .setMessage(getResources().getString(R.string.message_new_feature_my_performance))
                .setPositiveButton(getResources().getString(R.string.positive_text),
                        (dialog, which) -> startActivity(new Intent(HomeActivity.this, MyPerformanceActivity.class)))
                .setNegativeButton(getResources().getString(R.string.negative_text), null);
        builder.create().show();
    }

    @Override
    public void showRouteSyncDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mRouteSyncProgressDialog != null && mRouteSyncProgressDialog.isShowing()) {
            return;
        }
        mRouteSyncProgressDialog = ProgressDialog.show(this,
                getResources().getString(R.string.sync_route_title),
                getResources().getString(R.string.loading_message),
                true,
                false);
    }

    @Override
    public void dismissRouteSyncDialog() {
        if (mRouteSyncProgressDialog != null && mRouteSyncProgressDialog.isShowing()) {
            mRouteSyncProgressDialog.dismiss();
        }
    }

    @Override
    public void refreshSlidingDrawer() {
        setNavigationDrawer(mRecyclerViewDrawer);
    }

    @Override
    public void onMessageUnreadCountChange() {
        updateUnreadMessageCount();
    }

    // IBaseActivityView -------------------------------------------------------------------------

    @Override
    public void showConnectionStatusSnackbar() {
        mNetworkStatusOfflineBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissConnectionStatusSnackbar() {
        mNetworkStatusOfflineBar.setVisibility(View.GONE);
    }

    // Private -----------------------------------------------------------------------------------

    private void updateUnreadMessageCount() {
        long unreadMessageCount = mPresenter.getUnreadMessageCount();
        if (unreadMessageCount > 0) {
            mTextViewUnreadMessages.setText(String.valueOf(unreadMessageCount));
            mTextViewUnreadMessages.setVisibility(View.VISIBLE);
        } else {
            mTextViewUnreadMessages.setVisibility(View.GONE);
        }
    }
}
