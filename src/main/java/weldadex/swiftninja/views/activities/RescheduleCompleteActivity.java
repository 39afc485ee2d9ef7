/*
 * Shows the waypoint id, the chosen date and the slot label taken from the extras, plus the
 * waypoint's address from the presenter. Nothing is stored here. Proceed forwards all extras
 * unchanged to RescheduleReceiptActivity, which stores the result and starts the upload.
 */
package weldadex.swiftninja.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;

import weldadex.swiftninja.R;
import weldadex.swiftninja.databinding.ActivityRescheduleCompleteBinding;
import weldadex.swiftninja.presenters.impl.RescheduleCompletePresenterImpl;
import weldadex.swiftninja.presenters.interfaces.IRescheduleCompletePresenter;
import weldadex.swiftninja.views.interfaces.IRescheduleCompleteView;

/**
 * Summary of the chosen reschedule (waypoint, date, time slot and address) before it is submitted.
 */
public class RescheduleCompleteActivity extends BaseActivity implements IRescheduleCompleteView {

    private ActivityRescheduleCompleteBinding binding;
    private IRescheduleCompletePresenter mPresenter;

    @Override
    protected View getContentView() {
        return binding.layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRescheduleCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appBar.getRoot());
        binding.appBar.toolbarTitle.setText(getResources().getString(R.string.title_activity_reschedule));
        binding.appBar.toolbarBackButton.setOnClickListener(view -> onBackPressed());

        // The toggle links the toolbar to the drawer, and syncState makes its icon match the
        // drawer's current open state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
                binding.drawerLayout,
                binding.appBar.getRoot(), R.string.open_drawer_string,
                R.string.close_drawer_string
        );
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        setNavigationDrawer(binding.recyclerViewDrawer);

        mPresenter = new RescheduleCompletePresenterImpl(this);

        // Falls back to 0 when missing, and the same value is both displayed and used for the
        // address lookup.
        int waypointId = getIntent().getIntExtra("waypointId", 0);
        binding.textRescheduleWaypointId.setText(String.valueOf(waypointId));
        // The date and slot label are shown as the previous screen formatted them.
        binding.textRescheduleDate.setText(getIntent().getStringExtra("cheapDate"));
        binding.textRescheduleTimeslot.setText(getIntent().getStringExtra("timeslot"));
        binding.textRescheduleAddress.setText(mPresenter.getWaypointAddress(waypointId));

        binding.buttonRescheduleProceed.setOnClickListener(view -> {
            mFirebaseAnalytics.logEvent("click_reschedule_proceed", getBasicBundle());
            Intent intent = new Intent(RescheduleCompleteActivity.this, RescheduleReceiptActivity.class);
            // Every extra travels on, including cheapDate and timeslotId, which the receipt screen
            // reads.
            intent.putExtras(getIntent());
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
