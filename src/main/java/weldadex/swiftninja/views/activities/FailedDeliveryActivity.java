/*
 * Reads the route id, waypoint id, coordinates and delivery settings map from the extras, and
 * looks up the waypoint through the presenter. Yes forwards every extra unchanged to
 * RescheduleActivity, and the later reschedule screens keep passing those same extras along. No
 * first checks the phone clock against the route start time. It then has the presenter store the
 * failure, starts the upload and shows the failure splash screen.
 */
package weldadex.swiftninja.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.databinding.ActivityFailedDeliveryBinding;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.enums.SplashViewType;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.presenters.impl.FailedDeliveryPresenterImpl;
import weldadex.swiftninja.views.interfaces.IFailedDeliveryPresenter;
import weldadex.swiftninja.views.interfaces.IFailedDeliveryView;

/**
 * Asks whether a failed delivery is rescheduled. Yes goes on to pick a date and time slot; no
 * records the failure and returns to the route.
 */
public class FailedDeliveryActivity extends BaseActivity implements IFailedDeliveryView {

    private ActivityFailedDeliveryBinding binding;
    private IFailedDeliveryPresenter mPresenter;

    private int routeId;
    private int waypointId;
    private double latitude;
    private double longitude;
    private Map<Long, Boolean> deliverySettingsMap;
    private Waypoint waypoint;

    /**
     * binding is assigned in onCreate, so this must not be called before onCreate runs.
     */
    @Override
    protected View getContentView() {
        return binding.layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFailedDeliveryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appBar.getRoot());
        binding.appBar.toolbarTitle.setText(getResources().getString(R.string.title_activity_failure_confirmation));
        binding.appBar.toolbarBackButton.setOnClickListener(view -> onBackPressed());

        mPresenter = new FailedDeliveryPresenterImpl(this);

        // The extras are those of FailureConfirmationActivity plus the coordinates.
        Bundle bundle = getIntent().getExtras();
        // Without extras an empty Bundle is used, so the ints and doubles fall back to 0 and the
        // settings map to null instead of throwing.
        if (bundle == null) {
            bundle = new Bundle();
        }
        routeId = bundle.getInt("routeId");
        waypointId = bundle.getInt("waypointId");
        latitude = bundle.getDouble("latitude");
        longitude = bundle.getDouble("longitude");
        deliverySettingsMap = (Map<Long, Boolean>) bundle.getSerializable("deliverySettingsMap");
        // Looked up once here and reused by the No handler for the clock check and the stored
        // failure.
        waypoint = mPresenter.getWaypointById(waypointId);

        binding.buttonRescheduleYes.setOnClickListener(view -> onClickRescheduleYes());
        binding.buttonRescheduleNo.setOnClickListener(view -> onClickRescheduleNo());
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    private void onClickRescheduleYes() {
        mFirebaseAnalytics.logEvent("click_reschedule_yes", getBasicBundle());
        Intent intent = new Intent(FailedDeliveryActivity.this, RescheduleActivity.class);
        // putExtras(Intent) copies every extra of this intent, including ones this screen never
        // reads, so the reschedule screens get the same route, waypoint, coordinates and settings.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    /**
     * Stores the failure POD, starts its upload and shows the failure banner before the route's
     * waypoint list.
     */
    private void onClickRescheduleNo() {
        // When the phone clock reads earlier than the route's start time, the user is asked to
        // correct it, and nothing is stored or uploaded.
        if (!isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {
            promptToUpdatePhoneTime();
            return;
        }
        mFirebaseAnalytics.logEvent("update_job_failed_delivery", getBasicBundle());
        // The presenter stores its first argument as the POD's route id.
        mPresenter.failJobService(routeId, waypoint, deliverySettingsMap, latitude, longitude);
        // Runs after the failure is stored, so the upload it starts has the new POD to send.
        launchDataUploadService(routeId, waypointId);
        navigateToSplashScreen(SplashViewType.DELIVERY_FAIL, WaypointActivity.class, routeId);
    }
}
