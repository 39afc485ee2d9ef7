/*
 * Lists the waypoints returned by the presenter's getSyncPodWaypoints and shows a status bar that
 * summarises their sync state. onCreate wires the drawer and the list, then loads the waypoints
 * into the list shared with the adapter before computing the bar. jobSyncNotified reloads both the
 * list and the bar on the UI thread, while the connection callbacks only recompute the bar from
 * the current list and network state. The presenter receives start, resume and stop in step with
 * the activity.
 */
package weldadex.swiftninja.views.activities;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.widget.ImageViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.presenters.impl.SyncPodListPresenterImpl;
import weldadex.swiftninja.utils.NetworkUtil;
import weldadex.swiftninja.views.adapters.SyncPodWaypointListAdapter;
import weldadex.swiftninja.views.interfaces.ISyncPodListView;

public class SyncPodListActivity extends BaseActivity implements ISyncPodListView {

    @BindColor(R.color.text_color_blue) int resColorBlue;
    @BindColor(R.color.text_color_red) int resColorRed;
    @BindColor(R.color.text_color_offline) int resColorOffline;

    @BindDrawable(R.drawable.baseline_sync_black_18) Drawable resDrawableSync;
    @BindDrawable(R.drawable.baseline_sync_problem_black_18) Drawable resDrawableSyncProblem;

    @BindString(R.string.failed_sync_present) String resStringFailedSyncPresent;
    @BindString(R.string.failed_sync_present_details) String resStringFailedSyncPresentDetails;
    @BindString(R.string.unable_to_sync) String resStringUnableToSync;
    @BindString(R.string.text_syncing) String resStringSyncing;
    @BindString(R.string.title_sync_pod_list) String resStringTitle;

    @BindView(R.id.toolbar_title) TextView mTextTitle;
    @BindView(R.id.app_bar) Toolbar mToolbar;
    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer) RecyclerView mRecyclerViewDrawer;

    @BindView(R.id.recycler_view_waypoint_list) RecyclerView mRecyclerViewWaypointList;
    @BindView(R.id.layout_content) View layoutContent;
    @BindView(R.id.text_no_pod) TextView mTextNoPod;
    @BindView(R.id.layout_sync_status) RelativeLayout mLayoutSyncStatus;
    @BindView(R.id.text_sync_status) TextView mTextSyncStatus;
    @BindView(R.id.text_sync_status_details) TextView mTextSyncStatusDetails;
    @BindView(R.id.image_view_sync_status) ImageView mImageSyncStatus;

    private SyncPodListPresenterImpl mPresenter;
    private List<Waypoint> syncPodWaypoints = new ArrayList<>();

    private SyncPodWaypointListAdapter waypointListAdapter;

    @OnClick(R.id.toolbar_back_button)
    void onClickBack() {
        // Goes to the parent activity declared for this one and finishes this screen, rather than
        // simply popping the back stack.
        NavUtils.navigateUpFromSameTask(SyncPodListActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_pod_list);

        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mTextTitle.setText(resStringTitle);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                mDrawerLayout,
                mToolbar, R.string.open_drawer_string,
                R.string.close_drawer_string
        );
        mDrawerLayout.setDrawerListener(toggle);
        // Brings the toolbar's drawer icon in line with the drawer's current open or closed state.
        toggle.syncState();
        setNavigationDrawer(mRecyclerViewDrawer);
        mPresenter = new SyncPodListPresenterImpl(this);

        // Setup recycler
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewWaypointList.setLayoutManager(layoutManager);
        mRecyclerViewWaypointList.setHasFixedSize(true);

        waypointListAdapter = new SyncPodWaypointListAdapter(this, syncPodWaypoints);
        mRecyclerViewWaypointList.setAdapter(waypointListAdapter);

        // Must come before updateSyncPodStatusBar, which reads syncPodWaypoints to decide what the
        // bar shows.
        updateWaypointList();

        updateSyncPodStatusBar();
    }

    private void updateWaypointList() {
        syncPodWaypoints.clear();
        syncPodWaypoints.addAll(mPresenter.getSyncPodWaypoints());

        // An empty list swaps the recycler view for the no-proof message, and in that case the
        // adapter is not notified.
        if (syncPodWaypoints.isEmpty()) {
            mTextNoPod.setVisibility(View.VISIBLE);
            mRecyclerViewWaypointList.setVisibility(View.GONE);
        } else {
            mTextNoPod.setVisibility(View.GONE);
            mRecyclerViewWaypointList.setVisibility(View.VISIBLE);

            // The adapter gets its own update hook before the general data-changed refresh.
            waypointListAdapter.notifyWaypointListUpdated();
            waypointListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void showConnectionStatusSnackbar() {
        updateSyncPodStatusBar();
    }

    @Override
    public void dismissConnectionStatusSnackbar() {
        updateSyncPodStatusBar();
    }

    private void updateSyncPodStatusBar() {
        if (syncPodWaypoints.isEmpty()) {
            mLayoutSyncStatus.setVisibility(View.GONE);
        } else {
            mLayoutSyncStatus.setVisibility(View.VISIBLE);
            // Details stay hidden unless a waypoint in sync error turns them back on below.
            mTextSyncStatusDetails.setVisibility(View.GONE);

            if (NetworkUtil.isNetworkAvailable(this)) {
                // Walks the waypoints in order, and the first one that is syncing wins and stops
                // the loop. For example, with an errored waypoint followed by a syncing one, the
                // red failure state is set first and then overwritten by the blue syncing state
                // with the details hidden. If no waypoint is syncing or in error, the icon and
                // text are left as they were.
                for (Waypoint wp : syncPodWaypoints) {
                    if (WaypointListUtil.INSTANCE.isSyncPodWaypointSyncing(wp)) {
                        mImageSyncStatus.setImageDrawable(resDrawableSync);
                        ImageViewCompat.setImageTintList(mImageSyncStatus, ColorStateList.valueOf(resColorBlue));
                        mTextSyncStatus.setText(resStringSyncing);
                        mTextSyncStatus.setTextColor(resColorBlue);
                        mTextSyncStatusDetails.setVisibility(View.GONE);

                        return;
                    } else if (WaypointListUtil.INSTANCE.isSyncPodWaypointSyncError(wp)) {
                        mImageSyncStatus.setImageDrawable(resDrawableSyncProblem);
                        ImageViewCompat.setImageTintList(mImageSyncStatus, ColorStateList.valueOf(resColorRed));
                        mTextSyncStatus.setText(resStringFailedSyncPresent);
                        mTextSyncStatus.setTextColor(resColorRed);

                        mTextSyncStatusDetails.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Offline, the unable-to-sync state is shown without checking the waypoints at
                // all.
                mImageSyncStatus.setImageDrawable(resDrawableSyncProblem);
                ImageViewCompat.setImageTintList(mImageSyncStatus, ColorStateList.valueOf(resColorOffline));
                mTextSyncStatus.setText(resStringUnableToSync);
                mTextSyncStatus.setTextColor(resColorOffline);
            }
        }
    }

    @Override
    public void jobSyncNotified() {
        // Both updates touch views, so the work is posted to the UI thread.
        runOnUiThread(() -> {
            updateWaypointList();
            updateSyncPodStatusBar();
        });
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }
}
