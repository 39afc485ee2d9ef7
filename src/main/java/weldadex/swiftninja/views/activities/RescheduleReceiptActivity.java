/*
 * Does all its work in onCreate without user input. It reads the extras gathered across the
 * failed-delivery and reschedule screens and checks the phone clock against the route start. It
 * then stores the rescheduled failure, starts the upload and opens the waypoint list.
 */
package weldadex.swiftninja.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.presenters.impl.RescheduleReceiptPresenterImpl;
import weldadex.swiftninja.presenters.interfaces.IRescheduleReceiptPresenter;

/**
 * Submits the reschedule: stores the failure POD with the new date and time slot, starts its
 * upload and returns to the route's waypoint list.
 */
public class RescheduleReceiptActivity extends BaseActivity {

    @BindView(R.id.layout_content) LinearLayout layoutContent;

    private IRescheduleReceiptPresenter mPresenter;

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reschedule_receipt);
        // Must follow setContentView so that layoutContent can be found in the inflated layout.
        ButterKnife.bind(this);

        mPresenter = new RescheduleReceiptPresenterImpl();

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        int routeId = bundle.getInt("routeId");
        int waypointId = bundle.getInt("waypointId");
        String cheapDate = bundle.getString("cheapDate");
        // timeslotId defaults to 0 when absent, and cheapDate is null when absent.
        int timeslotId = bundle.getInt("timeslotId", 0);
        double latitude = bundle.getDouble("latitude");
        double longitude = bundle.getDouble("longitude");
        Map<Long, Boolean> deliverySettingsMap = (Map<Long, Boolean>) bundle.getSerializable("deliverySettingsMap");
        Waypoint waypoint = mPresenter.getWaypointById(waypointId);

        // When the phone clock is behind the route start, the user is prompted, and onCreate
        // returns without storing or uploading.
        if (!isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {
            promptToUpdatePhoneTime();
            return;
        }

        mFirebaseAnalytics.logEvent("update_job_reschedule", getBasicBundle());
        // The presenter stores its first argument as the POD's route id.
        mPresenter.updateJobService(routeId, waypoint, cheapDate, timeslotId, deliverySettingsMap, latitude, longitude);
        launchDataUploadService(routeId, waypointId);
        navigateToWaypointList(routeId, waypointId);
    }
}
