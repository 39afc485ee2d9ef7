/*
 * Walks the driver through choosing a failure reason for each failed job in turn. getIntents loads
 * the jobs into failedJobs, a queue whose head is the job on screen. renderUI labels that head and
 * lists the matching top-level reasons, capped until the show-more card is tapped. Tapping a leaf
 * reason records it, saves it through the presenter and pops the head; once the queue is empty,
 * the choices go to FailureConfirmationActivity. onCreate must run getIntents before renderUI.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.FailureReasonJobModeAndType;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.presenters.impl.FailureReasonPresenterImpl;
import weldadex.swiftninja.views.adapters.FailureReasonsListAdapter;
import weldadex.swiftninja.views.adapters.interfaces.IFailureReasonsListAdapter;
import weldadex.swiftninja.views.interfaces.IFailureReasonView;
import weldadex.swiftninja.wrappers.Log;

public class FailureReasonActivity extends BaseActivity implements IFailureReasonView, IFailureReasonsListAdapter {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.app_bar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;

    @BindView(R.id.text_view_tracking_id)
    TextView mTextViewTrackingId;

    @BindView(R.id.text_view_failure_reason_header)
    TextView mTextViewHeader;

    @BindView(R.id.list_view_failure_reasons)
    ListView mListViewFailureReasons;

    @BindView(R.id.card_view_show_more)
    CardView mCardViewShowMore;

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @BindView(R.id.main_scroll_view)
    ScrollView mScrollView;


    private FailureReasonPresenterImpl mPresenter;
    private AlertDialog dialog;
    private ProgressDialog progressDialog;

    private final String LOG_TAG = "FAILURE_REASON_ACTIVITY";
    /**
     * Limit of top-level reasons shown for each new job before the show-more card is needed.
     */
    private final int INITIAL_NUM_OF_REASONS = 4;

    private List<FailureReason> failureReasonList = new ArrayList<>();
    private List<FailureReason> temporaryFailureReasonList = new ArrayList<>();
    /**
     * One entry per job that received a leaf reason, keyed by the job id as a string; passed to
     * the confirmation screen and used for the final reschedule check.
     */
    private Map<String, String> failureReasonMap = new HashMap<String, String>(); // <jobId, failureReason>
    /**
     * Keyed by reason id, so jobs that got the same reason share a single entry.
     */
    private Map<Long, String> failureReasonIdReasonMap = new HashMap<Long, String>(); // <failureReasonId, failureReason>
    /**
     * Jobs still waiting for a reason; index 0 is the job on screen and is removed once it gets a
     * leaf reason.
     */
    private List<Job> failedJobs = new ArrayList<Job>();
    /**
     * Filled only when the intent carries "jobsToEdit"; these jobs get no reason here but are
     * refreshed and forwarded at the end.
     */
    private List<Job> otherJobs = new ArrayList<Job>();
    private String mJobId;
    private String trackingId;
    private boolean isReservation = false;
    private Integer waypointId;
    /**
     * Becomes true once any chosen leaf reason allows rescheduling and stays true until the
     * whole-list check in selectReason.
     */
    private boolean allowReschedule = false;
    private List<FailureReason> childrenFailureReasons = new ArrayList<>();

    @BindString(R.string.text_header_failure_reason_delivery) String resStringHeaderDelivery;
    @BindString(R.string.text_header_failure_reason_pickup) String resStringHeaderPickup;



    @OnClick(R.id.toolbar_back_button)
    void onClickBack(View v) {
        NavUtils.navigateUpFromSameTask(this);
    }

    /**
     * Using the full list size as the cap means the cap is never reached, so every matching
     * top-level reason is listed and the card stays hidden.
     */
    @OnClick(R.id.card_view_show_more)
    public void onClickShowMore(View v) {
        mFirebaseAnalytics.logEvent("click_show_more", getBasicBundle());
        mCardViewShowMore.setVisibility(View.GONE);
        setTemporaryFailureReasonList(failureReasonList.size()); // show all reasons
        renderFailureReasonList(temporaryFailureReasonList);
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure_reason);
        ButterKnife.bind(this);
        mPresenter = new FailureReasonPresenterImpl(this);

        // Toolbar handling
        mToolbarTitle.setText(getResources().getString(R.string.title_activity_failure_reason));
        setSupportActionBar(mToolbar);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this,
                mDrawerLayout, mToolbar, R.string.open_drawer_string,
                R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        setNavigationDrawer(mRecyclerViewDrawer);


        getIntents();
        renderUI();
    }

    /**
     * Requires at least one job in failedJobs and, outside reservations, a first parcel on that
     * job. A reservation shows the presenter's display name for waypointId; otherwise the tracking
     * id is shown. Each call collapses the list back to INITIAL_NUM_OF_REASONS.
     */
    public void renderUI() {
        if (isReservation) {
            Log.d(LOG_TAG, "rendering UI (reservation)");
            String pickupOrderName = mPresenter.getDisplayNameByWaypointId(waypointId);
            mTextViewTrackingId.setText(pickupOrderName);
            mTextViewHeader.setText(resStringHeaderPickup);
        } else {
            Log.d(LOG_TAG, "rendering UI (non reservation)");
            trackingId = failedJobs.get(0).getParcels().get(0).getTrackingId();
            mTextViewTrackingId.setText(trackingId);
            mTextViewHeader.setText(resStringHeaderDelivery);
        }

        mJobId = String.valueOf(failedJobs.get(0).getId());
        failureReasonList = mPresenter.getFailureReasons();
        setTemporaryFailureReasonList(INITIAL_NUM_OF_REASONS);
        renderFailureReasonList(temporaryFailureReasonList);
    }

    /**
     * Keeps only reasons with no parent whose type and mode match the head job, ignoring case.
     * With a cap of 4 and six matches, four are added, the fifth finds the list full, hasMore
     * turns true and the card is shown; with exactly four matches no fifth is seen, so the card is
     * hidden.
     */
    private void setTemporaryFailureReasonList(int numberOfResults) {
        temporaryFailureReasonList = new ArrayList<>();
        String jobMode = failedJobs.get(0).getMode();
        final JobDao jobDao = NVDriverApplication.getDaoMaster().newSession().getJobDao();
        String type;
        if (isReservation) {
            // For a reservation the type comes from the stored job's waypoint: no waypoint or no
            // distribution point id gives the normal type, otherwise the waypoint
            // distribution-point type.
            Job job = jobDao.queryBuilder().where(JobDao.Properties.Id.eq(failedJobs.get(0).getId())).unique();
            Waypoint w = job.getWaypoint();
            if (w == null || w.getDistributionPointId() == null) {
                type = FailureReasonJobModeAndType.JOB_TYPE_NORMAL.toString();
            } else {
                type = FailureReasonJobModeAndType.JOB_TYPE_WAYPOINT_DP.toString();
            }
        } else {
            type = failedJobs.get(0).getParcels().get(0).getType();
        }
        // Pickup jobs are translated into the mode label the failure reasons use; any other mode
        // is compared as it stands.
        if (jobMode.equals(JobMode.PICKUP.toString())) {
            jobMode = FailureReasonJobModeAndType.JOB_MODE_PICKUP.toString();
        }
        boolean hasMore = false;
        for (FailureReason failureReason : failureReasonList) {
            if (failureReason.getParent() == null && failureReason.getType().equalsIgnoreCase(type) && failureReason.getMode().equalsIgnoreCase(jobMode)) {
                if (temporaryFailureReasonList.size() >= numberOfResults) {
                    hasMore = true;
                    break;
                } else {
                    temporaryFailureReasonList.add(failureReason);
                }
            }
        }

        if (hasMore) {
            mCardViewShowMore.setVisibility(View.VISIBLE);
        } else {
            mCardViewShowMore.setVisibility(View.GONE);
        }
    }

    /**
     * A "jobsToEdit" list means only those jobs need reasons, and "jobs" is kept as otherJobs;
     * without it, every job in "jobs" is treated as failed. The intent must carry extras, and
     * waypointId falls back to 0 when absent.
     */
    public void getIntents() {
        Log.d(LOG_TAG, "getting intents");
        Bundle b = this.getIntent().getExtras();
        waypointId = this.getIntent().getIntExtra("waypointId", 0);
        trackingId = this.getIntent().getStringExtra("trackingId");
        isReservation = b.getBoolean("isReservation");

        // Get all jobs that are failed with reason
        ArrayList<Job> temp = (ArrayList<Job>) b.<Job>getParcelableArrayList("jobsToEdit");
        if (temp != null) {
            failedJobs = b.getParcelableArrayList("jobsToEdit");
            otherJobs = b.getParcelableArrayList("jobs");
        } else {
            failedJobs = b.getParcelableArrayList("jobs");
        }
    }

    /**
     * Builds a fresh adapter on every call, passing isReservation and this activity as the
     * callback for row taps.
     */
    public void renderFailureReasonList(List<FailureReason> list) {
        mListViewFailureReasons.setAdapter(new FailureReasonsListAdapter(this, list, this, isReservation));
        setListViewHeightBasedOnChildren(mListViewFailureReasons);
    }

    /**
     * A reason with children only drills down, replacing the list and recording nothing. A leaf is
     * stored for mJobId, sent to the presenter and pops the head job. The next job is then shown,
     * or, when none remain, the results go to FailureConfirmationActivity.
     */
    @Override
    public void selectReason(String failureReason, long failureReasonId, boolean allowReschedule) {
        childrenFailureReasons = new ArrayList<>();
        childrenFailureReasons = mPresenter.getChildrenFailureReasons(failureReasonId);
        int childrenSize = childrenFailureReasons.size();

        if (childrenSize > 0) {
            // The show-more card is hidden unless the presenter's failureListHasChildren check
            // passes for these children against the full list.
            if (!mPresenter.failureListHasChildren(childrenFailureReasons, failureReasonList)) {
                mCardViewShowMore.setVisibility(View.GONE);
            }
            renderFailureReasonList(childrenFailureReasons);
        } else {
            failureReasonMap.put(mJobId, failureReason);
            failureReasonIdReasonMap.put(failureReasonId, failureReason);
            // Acts as a running OR: if the first job's reason allows rescheduling and the second's
            // does not, the flag stays true until the check at the end.
            if (!this.allowReschedule) {
                this.allowReschedule = allowReschedule;
            }

            mPresenter.updateJobFailureReason(mJobId, failureReason, failureReasonId);
            if (!failedJobs.isEmpty()) {
                failedJobs.remove(0);
            }

            if (failedJobs.size() > 0) {
                // No dialog or redraw is attempted once the activity is going away.
                if (isFinishing() || isDestroyed()) return;
                // A brief loading dialog covers the switch to the next job; the Timer dismisses it
                // 500 ms later on its own thread and is then cancelled so that thread ends.
                progressDialog = ProgressDialog.show(this, "Loading", "Please wait!");
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        timer.cancel();
                    }
                };
                timer.schedule(task, 500);

                mScrollView.fullScroll(View.FOCUS_UP);
                renderUI();
            } else {
                // Check reschedule for the whole list only at the end
                if (this.allowReschedule) {
                    // Only a true flag is rechecked; the presenter decides over every reason
                    // recorded in failureReasonMap.
                    this.allowReschedule = mPresenter.isJobsAllowReschedule(failureReasonMap);
                }
                Intent intent = new Intent(FailureReasonActivity.this, FailureConfirmationActivity.class);
                // Starts from the original extras, so every incoming extra is forwarded, with the
                // keys below overwriting earlier values.
                Bundle b = this.getIntent().getExtras();
                b.putBoolean("isReservation", isReservation);
                b.putInt("waypointId", waypointId);
                b.putSerializable("failureReasonMap", (Serializable) failureReasonMap); // key: jobId
                b.putSerializable("failureReasonIdReasonMap", (Serializable) failureReasonIdReasonMap);
                b.putBoolean("allowReschedule", this.allowReschedule);
                b.putString("recipientName",  (String) this.getIntent().getExtras().get("recipientName"));
                // "jobs" is replaced by the refreshed otherJobs only when "jobsToEdit" was given;
                // otherwise the original "jobs" extra passes through unchanged.
                if (otherJobs.size() > 0) {
                    List<Job> temp = new ArrayList<>();
                    temp = mPresenter.refreshOtherJobs(otherJobs);
                    b.putParcelableArrayList("jobs", (ArrayList<? extends Parcelable>) temp);
                }
                intent.putExtras(b);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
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
        mPresenter.onDestroy();
        mRecyclerViewDrawer = null;
        super.onDestroy();
    }

}
