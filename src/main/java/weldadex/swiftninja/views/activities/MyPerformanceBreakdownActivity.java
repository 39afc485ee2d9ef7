/*
 * Shows a per-week and per-day breakdown of delivery or pickup stats for a date range that the
 * launching Intent supplies. onCreate binds the views, then sets up the toolbar and the navigation
 * drawer, and then reads the Intent extras. The presenter groups the range's dates into a map
 * keyed by week number. The adapter of the weeks list receives that map, the raw stats list and
 * the delivery/pickup flag. The two connection-status overrides only show or hide the offline bar.
 */
package weldadex.swiftninja.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.presenters.impl.MyPerformanceBreakdownPresenterImpl;
import weldadex.swiftninja.presenters.interfaces.IMyPerformanceBreakdownPresenter;
import weldadex.swiftninja.views.adapters.WeekAndDailyBreakdownAdapter;

public class MyPerformanceBreakdownActivity extends BaseActivity {

    @BindView(R.id.layout_content)
    View mLayoutContent;
    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.network_status_offline_bar)
    View mNetworkStatusOfflineBar;
    @BindView(R.id.recycler_view_weeks)
    RecyclerView mRecyclerViewWeeks;
    @BindString(R.string.text_view_daily_breakdown_delivery)
    String resStringDailyBreakdownDelivery;
    @BindString(R.string.text_view_daily_breakdown_pickup)
    String resStringDailyBreakdownPickup;

    private IMyPerformanceBreakdownPresenter mPresenter;

    /**
     * Navigates up to the parent activity declared for this one instead of just finishing, so the
     * back arrow always lands on that parent.
     */
    @OnClick(R.id.toolbar_back_button)
    void onClickBack() {
        NavUtils.navigateUpFromSameTask(this);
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
     * Hands the bound content root to the base activity; it stays null until ButterKnife.bind runs
     * in onCreate.
     */
    @Override
    protected View getContentView() {
        return mLayoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_performance_breakdown);
        // Must follow setContentView so the ids resolve against this layout; every bound field and
        // string is null before this call.
        ButterKnife.bind(this);
        mPresenter = new MyPerformanceBreakdownPresenterImpl();

        setSupportActionBar(mToolbar);
        // The toggle ties the drawer to the toolbar's navigation icon, and syncState makes the
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, mToolbar, R.string.open_drawer_string, R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        setNavigationDrawer(mRecyclerViewDrawer);

        // Missing extras fall back to defaults: showDelivery false selects the pickup title, and
        // both dates become 0, which goes to the presenter unchanged.
        boolean showDelivery = getIntent().getBooleanExtra("showDelivery", false);
        long startDate = getIntent().getLongExtra("startDate", 0);
        long endDate = getIntent().getLongExtra("endDate", 0);
        Map<Integer, List<Date>> weekDatesList = mPresenter.constructWeekNumbersDatesMap(startDate, endDate);
        // The stats list is taken as a raw ArrayList, and it is null when the extra is absent; it
        // reaches the adapter as is, without checks.
        ArrayList reportList = getIntent().getParcelableArrayListExtra("historicalStatsList");

        if (showDelivery) {
            mToolbarTitle.setText(resStringDailyBreakdownDelivery);
        } else {
            mToolbarTitle.setText(resStringDailyBreakdownPickup);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerViewWeeks.setLayoutManager(layoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself on adapter changes. Disabling
        // nested scrolling keeps the list from dispatching nested scroll events to a scrolling
        // parent.
        mRecyclerViewWeeks.setHasFixedSize(true);
        mRecyclerViewWeeks.setNestedScrollingEnabled(false);
        WeekAndDailyBreakdownAdapter weekAndDailyBreakdownAdapter =
                new WeekAndDailyBreakdownAdapter(MyPerformanceBreakdownActivity.this, weekDatesList, reportList, showDelivery);
        mRecyclerViewWeeks.setAdapter(weekAndDailyBreakdownAdapter);
    }
}
