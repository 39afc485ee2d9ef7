/*
 * Lists the parcels of one waypoint in a vertical RecyclerView, with the id taken from the
 * "waypointId" extra. Continue stores the same list in the application and opens
 * RecipientDetailsActivity with all the incoming extras. Back navigates up to the parent activity.
 */
package weldadex.swiftninja.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.presenters.impl.CashToCollectPresenterImpl;
import weldadex.swiftninja.views.adapters.CashToCollectOrderListAdapter;

public class CashToCollectActivity extends BaseActivity {

    @BindView(R.id.app_bar_extending_activity) Toolbar mToolbar;
    @BindView(R.id.toolbar_title_extending_activity) TextView mToolbarTitle;
    @BindView(R.id.toolbar_button_proceed_extending_activity) Button mToolbarButtonProceed;

    @BindView(R.id.recycler_view_orders) RecyclerView mRecyclerViewOrders;

    @BindView(R.id.layout_content) RelativeLayout mLayoutContent;

    @BindString(R.string.title_cash_to_collect) String resStringTitle;

    private CashToCollectPresenterImpl mPresenter;

    private int waypointId;
    private CashToCollectOrderListAdapter orderListAdapter;

    /**
     * Replaced in onCreate by the presenter's result; the same list goes to the adapter and, on
     * Continue, to the application.
     */
    List<Parcel> parcels = new ArrayList<>();

    @Override
    protected View getContentView() {
        return mLayoutContent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_to_collect);
        ButterKnife.bind(this);
        mPresenter = new CashToCollectPresenterImpl();

        mToolbarTitle.setText(resStringTitle);
        setSupportActionBar(mToolbar);
        // This screen uses its own continue button, so the toolbar's proceed button is hidden.
        mToolbarButtonProceed.setVisibility(View.GONE);

        // A missing extra gives waypoint id 0.
        waypointId = getIntent().getIntExtra("waypointId",0);

        parcels = mPresenter.getParcelsByWaypointId(waypointId);
        LinearLayoutManager parcelLayoutManager = new LinearLayoutManager(this);
        parcelLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewOrders.setLayoutManager(parcelLayoutManager);
        // Tells the RecyclerView that content changes do not change its own size.
        mRecyclerViewOrders.setHasFixedSize(true);
        orderListAdapter = new CashToCollectOrderListAdapter(this, parcels);
        mRecyclerViewOrders.setAdapter(orderListAdapter);

    }
    @OnClick(R.id.toolbar_button_back_extending_activity)
    void onClickBack(){
        // The parent comes from the manifest; CLEAR_TOP reuses an existing parent instance instead
        // of stacking a new one.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NavUtils.navigateUpTo(this, upIntent);
    }

    @OnClick(R.id.button_action_continue)
    void onClickContinue(){
        NVDriverApplication.setSucessfulParcels(parcels);
        Intent intent = new Intent(this, RecipientDetailsActivity.class);
        // Every incoming extra, including waypointId, is passed on unchanged.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
    }
}
