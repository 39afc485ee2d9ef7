/*
 * Collects one failure reason for each unscanned parcel at a distribution point, or a single
 * reason for the whole waypoint. In per-parcel mode the collected reasons are handed on to
 * DistributionPointActivity; in waypoint mode the jobs are failed through the presenter. onCreate
 * binds the views and the presenter, then getIntents reads the extras and calls renderCard, which
 * reloads the top-level reasons into the card. selectReason, the
 * IDistributionFailureReasonListAdapter callback, drills down through child reasons until one
 * without children is picked, then records it in failureReasonBodyMap under the current tracking
 * id. count is a 1-based cursor into trackingIds that renderCard, selectReason and onClickBack all
 * read and move, so the card labels and the stored reasons stay aligned.
 */
package weldadex.swiftninja.views.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.presenters.impl.DistributionPointFailureReasonPresenterImpl;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.views.adapters.DistributionFailureReasonListAdapter;
import weldadex.swiftninja.views.adapters.interfaces.IDistributionFailureReasonListAdapter;
import weldadex.swiftninja.views.interfaces.IDistributionPointFailureReasonView;

/**
 * Displays the failure reasons for a Distribution point and submits the job
 */
public class DistributionPointFailureReasonActivity extends BaseActivity implements IDistributionPointFailureReasonView, IDistributionFailureReasonListAdapter {
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;
    @BindView(R.id.text_view_failure_reason_completion_counter)
    TextView mTextViewFailureReasonCompletionCounter;
    @BindView(R.id.text_view_failure_reason_customer_name)
    TextView mTextViewFailureReasonCustomerName;
    @BindView(R.id.text_view_failure_reason_tracking_id)
    TextView mTextViewFailureReasonTrackingId;
    @BindView(R.id.text_view_distribution_point_failure_reason_header)
    TextView mTextViewDistributionPointFailureReasonHeader;
    @BindView(R.id.linear_layout_distribution_point_failure_reason_container)
    LinearLayout mLinearLayoutDistributionPointFailureReasonContainer;
    @BindView(R.id.list_view_distribution_point_failure_reasons)
    ListView mListViewDistributionPointFailureReasons;
    @BindView(R.id.card_view_failure_reason)
    CardView mCardViewFailureReason;
    @BindView(R.id.linear_layout_dp_fail_card_container)
    LinearLayout mLinearLayoutDpFailCardContainer;
    @BindView(R.id.linear_layout_dp_failure_header)
    LinearLayout mLinearLayoutDpFailureHeader;
    @BindView(R.id.linear_layout_fail_distribution_location)
    LinearLayout mLinearLayoutFailDistributionLocationSplash;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.image_view_ryo)
    ImageView mImageRyo;
    @BindView(R.id.image_view_delivery_fail_morocco)
    ImageView mImageDeliveryFailMorocco;

    /**
     * Also stored in mBaseActivityPresenter in onCreate, so both fields refer to the same
     * presenter instance.
     */
    private DistributionPointFailureReasonPresenterImpl mPresenter;
    /**
     * Top-level reasons, fetched again each time a card is shown, so a drill-down into child
     * reasons never carries over to the next card.
     */
    private List<FailureReason> failureReasonList = new ArrayList<>();
    /**
     * Read from the extras and passed on to failJobs and to WaypointActivity.
     */
    private Integer routeId;
    private Integer waypointId;
    private Waypoint waypoint;
    private AlertDialog dialog;
    /**
     * 1-based position of the current card in trackingIds; the counter shows "count / size", e.g.
     * the second of three parcels reads "2 / 3".
     */
    private int count;
    /**
     * Tracking id to customer name, taken from the "trackingIdsNamesMap" extra and shown under the
     * tracking id on each card.
     */
    private Map<String, String> failureScansMap = new HashMap<>();
    /**
     * Filled in the order of the "unscannedJobs" extra; this order is the order in which the cards
     * are shown.
     */
    private List<String> trackingIds = new ArrayList<>();
    /**
     * Children of the last picked reason; an empty list means that reason is a leaf and gets
     * recorded.
     */
    private List<FailureReason> childFailureReasons = new ArrayList<>();
    /**
     * Tracking id to a one-entry map of reason id to reason name; picking again for the same
     * tracking id replaces the earlier entry, and in waypoint mode every tracking id shares one
     * inner map.
     */
    private Map<String, Map<Long, String>> failureReasonBodyMap = new HashMap<>();

    /**
     * Time of the last accepted back click; it starts at 0, so the first click is always measured
     * against boot time.
     */
    private long mLastClickTime = 0;
    /**
     * True when one reason is chosen for the whole waypoint instead of one per parcel.
     */
    private boolean isWaypointFail = false;

    /**
     * Handle onClick event for interacting with the backward navigation arrow
     *
     * @param view reference to the currently interacted view
     */
    @OnClick(R.id.toolbar_back_button)
    void onClickBack(View view) {
        // to prevent accidental (/too excited) click for back button.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            // Ignores any back click that comes within 1000 ms of the last accepted one.
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // On the first card, back leaves the screen instead of stepping to an earlier parcel.
        if (count == 1) {
            if (isWaypointFail) {
                // In waypoint mode, navigates up to the declared parent activity with CLEAR_TOP,
                // so activities stacked above that parent are removed.
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NavUtils.navigateUpTo(this, upIntent);
                finish();
            } else {
                finish();
            }
        } else {
            // Steps back one parcel; the reason already stored for the card being left stays in
            // failureReasonBodyMap until a new pick overwrites it.
            count--;
            mCardViewFailureReason.setVisibility(View.VISIBLE);
            mCardViewFailureReason.setAlpha(0);
            // Three chained animations: slide right, slide left while hidden, then slide back to
            // 0. Each step starts from the previous one's end, so the list and labels change while
            // the card is off-screen and it appears to return from the left.
            mCardViewFailureReason.animate()
                    .translationX(mCardViewFailureReason.getWidth())
                    .alpha(1)
                    .setDuration(2)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationCancel(animation);

                            mCardViewFailureReason.setVisibility(View.INVISIBLE);
                            mCardViewFailureReason.animate()
                                    .translationX(-mCardViewFailureReason.getWidth())
                                    .alpha(1)
                                    .setDuration(2)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationCancel(animation);
                                            // Resets the list to top-level reasons, because it may
                                            // still be showing children of the last pick.
                                            getInitialFailureReasonList();
                                            if (trackingIds.size() > 0) {
                                                // count has already been decremented, so count - 1
                                                // is the index of the earlier parcel; e.g. going
                                                // back from card 3 gives count 2 and index 1.
                                                String trackingId = trackingIds.get(count - 1);
                                                mTextViewFailureReasonTrackingId.setText(trackingId);
                                                mTextViewFailureReasonCustomerName
                                                        .setText(failureScansMap.get(trackingId));
                                                mTextViewFailureReasonCompletionCounter
                                                        .setText(count + " / " + trackingIds.size());
                                            }
                                            mCardViewFailureReason.setVisibility(View.VISIBLE);
                                            mCardViewFailureReason.animate()
                                                    .translationX(0)
                                                    .alpha(1)
                                                    .setDuration(2)
                                                    .setListener(new AnimatorListenerAdapter() {
                                                        @Override
                                                        public void onAnimationEnd(Animator animation) {
                                                            super.onAnimationCancel(animation);
                                                        }
                                                    });
                                        }
                                    });
                        }
                    });
        }
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_point_failure_reason);
        ButterKnife.bind(this);
        mPresenter = new DistributionPointFailureReasonPresenterImpl(this);
        mBaseActivityPresenter = mPresenter;
        LocationManager locationManager = (LocationManager)
                this.getSystemService(Context.LOCATION_SERVICE);
        // The presenter keeps this location manager and later supplies getMyLocation for
        // updateJobsCheck.
        mPresenter.setLocationManager(locationManager);
        mToolbarTitle.setText(getResources().getString(R.string.title_activity_failure_reason));
        setSupportActionBar(mToolbar);
        // Ties the toolbar navigation icon to the drawer; syncState aligns the icon with the
        // drawer's current open or closed state.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle
                (this, mDrawerLayout, mToolbar, R.string.open_drawer_string,
                        R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        setNavigationDrawer(mRecyclerViewDrawer);
        // Must come after ButterKnife.bind and the presenter's creation, since it writes to bound
        // views and queries the presenter.
        getIntents();
    }

    /**
     * Get all intents and fetch/initialize data used on this Activity
     */
    private void getIntents() {
        Bundle bundle = getIntent().getExtras();
        // Unchecked cast: the extra must be a serializable Map of String to String.
        failureScansMap = (Map<String, String>) bundle.getSerializable("trackingIdsNamesMap");
        isWaypointFail = bundle.getBoolean("isWaypointFail");
        routeId = bundle.getInt("routeId");
        waypointId = bundle.getInt("waypointId");
        // The waypoint's route is needed later for the route start time check in updateJobsNow.
        waypoint = mPresenter.getWaypointById(waypointId);
        for (Parcel p : getIntent().<Parcel>getParcelableArrayListExtra("unscannedJobs")) {
            trackingIds.add(p.getTrackingId());
        }
        // Always starts on the first card.
        count = 1;
        if (isWaypointFail) {
            mTextViewDistributionPointFailureReasonHeader.setText(
                    getResources()
                            .getString(R.string.text_view_distribution_point_failure_reason_header_waypoint));
            // Waypoint mode has exactly one card, so the counter is fixed.
            mTextViewFailureReasonCompletionCounter.setText("1 / 1");
        } else {
            mTextViewDistributionPointFailureReasonHeader.setText(
                    getResources()
                            .getString(R.string.text_view_distribution_point_failure_reason_header));
            mTextViewFailureReasonCompletionCounter.setText(count + " / " + trackingIds.size());
        }
        renderCard();
    }

    /**
     * Initialize/Update view fields for TrackingId, CompletionCounter and Customer Name
     */
    private void renderCard() {
        // Each card starts again from the top-level reasons.
        getInitialFailureReasonList();
        if (!isWaypointFail) {
            // An empty trackingIds skips the label update, which avoids indexing into an empty
            // list.
            if (trackingIds.size() > 0) {
                String trackingId = trackingIds.get(count - 1);
                mTextViewFailureReasonTrackingId.setText(trackingId);
                mTextViewFailureReasonCustomerName.setText(failureScansMap.get(trackingId));
                mTextViewFailureReasonCompletionCounter
                        .setText(count + " / " + trackingIds.size());
            }
        } else {
            // Waypoint mode shows a fixed label in place of a tracking id and leaves the customer
            // name blank.
            mTextViewFailureReasonTrackingId
                    .setText(getResources().getString(R.string.text_current_distribution_waypoint));
            mTextViewFailureReasonCustomerName.setText("");
            mTextViewFailureReasonCompletionCounter
                    .setText(1 + " / " + 1);
        }
    }

    /**
     * Get all parent FailureReasons from the Presenter and use DistributionFailureReasonListAdapter
     */
    private void getInitialFailureReasonList() {
        failureReasonList = mPresenter.getFailureReasonParents();
        // A new adapter is created on every call, each with this activity as its selection
        // callback.
        mListViewDistributionPointFailureReasons
                .setAdapter(
                        new DistributionFailureReasonListAdapter(this, failureReasonList, this));
        // Called after every adapter swap, here and in selectReason.
        setListViewHeightBasedOnChildren(mListViewDistributionPointFailureReasons);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Tells the presenter before the activity's own teardown, then drops the drawer view
        // reference.
        mPresenter.onDestroy();
        mRecyclerViewDrawer = null;
        super.onDestroy();
    }

    @Override
    public void selectReason(String failureReasonName, long failureReasonId) {
        // An id of 0 is never looked up for children, so it is always treated as a leaf and
        // recorded directly.
        if (failureReasonId != 0) {
            childFailureReasons = mPresenter.hasChildFailureReasons(failureReasonId);
        } else {
            childFailureReasons = new ArrayList<>();
        }
        // When the pick has children, the list is replaced with them and nothing is recorded yet;
        // deeper levels repeat this until a leaf is picked.
        if (childFailureReasons.size() > 0) {
            mListViewDistributionPointFailureReasons
                    .setAdapter(new DistributionFailureReasonListAdapter(this,
                            childFailureReasons, this));
            setListViewHeightBasedOnChildren(mListViewDistributionPointFailureReasons);
        } else {
            // A leaf pick becomes a one-entry map from id to name.
            Map<Long, String> failureReasonMap = new HashMap<>();
            failureReasonMap.put(failureReasonId, failureReasonName);
            if (isWaypointFail) {
                // In waypoint mode the same map goes under every tracking id, then the jobs are
                // submitted at once.
                for (String s : trackingIds) {
                    failureReasonBodyMap.put(s, failureReasonMap);
                }
                updateJobsCheck();
            } else {
                // Records the pick for the current card, replacing any earlier pick made before a
                // back step.
                failureReasonBodyMap.put(trackingIds.get(count - 1), failureReasonMap);
                // Cards remain while count is below the size, e.g. count 2 of 3 moves on to card
                // 3; the last card falls through to the hand-off below.
                if (trackingIds.size() > 0 && count < trackingIds.size()) {
                    mCardViewFailureReason.setVisibility(View.VISIBLE);
                    mCardViewFailureReason.setAlpha(0);
                    // Mirror of the back animation: slide left, slide right while hidden, then
                    // slide back to 0, so the next card appears from the right.
                    mCardViewFailureReason.animate()
                            .translationX(-mCardViewFailureReason.getWidth())
                            .alpha(1)
                            .setDuration(2)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationCancel(animation);

                                    mCardViewFailureReason.setVisibility(View.INVISIBLE);
                                    mCardViewFailureReason.animate()
                                            .translationX(mCardViewFailureReason.getWidth())
                                            .alpha(1)
                                            .setDuration(2)
                                            .setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationCancel(animation);
                                                    // count advances only while the card is hidden, so
                                                    // renderCard swaps its labels and list out of sight.
                                                    count++;
                                                    renderCard();
                                                    mCardViewFailureReason.setVisibility(View.VISIBLE);
                                                    mCardViewFailureReason.animate()
                                                            .translationX(0)
                                                            .alpha(1)
                                                            .setDuration(2)
                                                            .setListener(new AnimatorListenerAdapter() {
                                                                @Override
                                                                public void onAnimationEnd(
                                                                        Animator animation) {
                                                                    super.onAnimationCancel(
                                                                            animation);
                                                                }
                                                            });
                                                }
                                            });
                                }
                            });
                } else {
                    // After the last card, the original extras plus failureReasonMap are forwarded
                    // to DistributionPointActivity, and this activity is left on the stack.
                    Intent intent = new Intent(DistributionPointFailureReasonActivity.this,
                            DistributionPointActivity.class);
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("failureReasonMap",
                            (Serializable) failureReasonBodyMap);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Do the runtime permission check before submitting the updated jobs
     */
    private void updateJobsCheck() {
        // Without permissions it only requests them and submits nothing on this call.
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions();
        } else {
            // The location comes from the presenter only once permissions are held.
            LocationLatLng myLocation = mPresenter.getMyLocation();
            updateJobsNow(myLocation);
        }
    }

    /**
     * Show GPS Off alert dialog
     *
     * @param myLocation location used when the jobs are submitted without opening the settings
     */
    private void gpsAlert(LocationLatLng myLocation) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(DistributionPointFailureReasonActivity.this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.gps_check_title));
        alertDialogBuilder.setMessage(getResources().getString(R.string.gps_message_on));
        alertDialogBuilder.setPositiveButton(
                getResources().getString(R.string.gps_open_option),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0);
                    }
                });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.positive_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        updateJobsNow(myLocation);
                    }
                });
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    /**
     * Prompts to update the phone time if the current time is not after the Route start time,
     * otherwise fails the jobs with their reasons and returns to the Waypoint screen
     */
    private void updateJobsNow(LocationLatLng myLocation) {
        // When the device time is not after the route's start time, the user is prompted and no
        // job is failed.
        if (!isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {
            promptToUpdatePhoneTime();
        } else {
            // This build flavor shows its own splash image in place of mImageRyo.
            if (ConfigUtil.isFlavorMorocco()) {
                mImageRyo.setVisibility(View.GONE);
                mImageDeliveryFailMorocco.setVisibility(View.VISIBLE);
            }

            // Hides the card and header and shows the splash while the jobs are failed.
            mLinearLayoutFailDistributionLocationSplash.setVisibility(View.VISIBLE);
            mLinearLayoutDpFailCardContainer.setVisibility(View.GONE);
            mLinearLayoutDpFailureHeader.setVisibility(View.GONE);
            // The presenter builds Parcel objects from the tracking ids and their stored reasons,
            // and those parcels are passed to failJobs.
            List<Parcel> parcelsToUpdate = mPresenter
                    .getFailedParcelsWithReasons(trackingIds, failureReasonBodyMap);
            mPresenter.failJobs(parcelsToUpdate, routeId, waypointId, myLocation);

            // After 2000 ms, logs the event and opens WaypointActivity with NEW_TASK and
            // CLEAR_TASK, which replaces the whole back stack; then this activity finishes.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mFirebaseAnalytics.logEvent("update_job_failed_dp", getBasicBundle());
                    Intent intent = new Intent(DistributionPointFailureReasonActivity.this, WaypointActivity.class);
                    // The waypoint id is sent as a String (e.g. 42 becomes "42"), while routeId is
                    // sent as an int.
                    intent.putExtra("jobUpdatedWaypointId", waypointId + "");
                    intent.putExtra("routeId", routeId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
        }
    }
}
