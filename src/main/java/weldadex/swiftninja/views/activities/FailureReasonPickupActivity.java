/*
 * Lets the driver choose a pickup failure reason for a single order from the "order" extra, or for
 * the bulk-fail parcels held by NVDriverApplication, and returns the choice as the activity
 * result. onCreate picks single or bulk mode and checks the job for a distribution point. It then
 * lists every top-level reason matching the resulting type and the pickup mode. selectReason
 * drills into child reasons or, for a leaf, writes the reason into the parcels, saves it and
 * finishes with RESULT_OK; Cancel finishes with RESULT_CANCELED.
 */
package weldadex.swiftninja.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.FailureReasonJobModeAndType;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.JobDao;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.presenters.impl.FailureReasonPickupPresenterImpl;
import weldadex.swiftninja.views.adapters.FailureReasonsListAdapter;
import weldadex.swiftninja.views.adapters.interfaces.IFailureReasonsListAdapter;

public class FailureReasonPickupActivity extends BaseActivity implements IFailureReasonsListAdapter {
    @BindView(R.id.app_bar)
    Toolbar mToolbar;

    @BindView(R.id.text_order_name)
    TextView mTextViewName;

    @BindView(R.id.text_order_tracking_id)
    TextView mTextViewTrackingId;

    @BindView(R.id.text_header_select_reason)
    TextView mTextViewHeader;

    @BindView(R.id.list_view_failure_reasons)
    ListView mListViewFailureReasons;

    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;

    /**
     * The single order; null means the screen works on the bulk parcels instead.
     */
    private Parcel parcel;
    private List<Parcel> parcels = new ArrayList<Parcel>();

    private FailureReasonPickupPresenterImpl mPresenter;

    @BindString(R.string.button_bulk_failure) String resStringBulkFailure;
    @BindString(R.string.text_view_bulk_failure_header) String resStringBulkFailureHeader;
    @BindString(R.string.text_unknown_name) String resStringUnknown;

    @OnClick(R.id.button_cancel)
    void onClickCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure_reason_pickup);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        JobDao jobDao = NVDriverApplication.getDaoMaster().newSession().getJobDao();

        mPresenter = new FailureReasonPickupPresenterImpl();
        parcel = getIntent().getParcelableExtra("order");
        // Bulk parcels are loaded whenever present but are used only when no single order was
        // passed; bulk mode needs at least one of them.
        if (NVDriverApplication.hasBulkFailingParcels()) {
            parcels = NVDriverApplication.getBulkFailParcels();
        }
        long jobId;
        String parcelType;
        if (parcel != null) {
            jobId = parcel.getJobId();
            parcelType = parcel.getType();
            if (parcel.getToName() != null) mTextViewName.setText(parcel.getToName());
            else mTextViewName.setText(resStringUnknown);
            mTextViewTrackingId.setText(parcel.getTrackingId());
        } else {
            // Bulk mode takes the job and type of the first parcel for the whole set, so all
            // parcels are offered one shared reason list.
            jobId = parcels.get(0).getJobId();
            parcelType = parcels.get(0).getType();
            mTextViewName.setText(resStringBulkFailure);
            mTextViewTrackingId.setVisibility(View.GONE);
            mTextViewHeader.setText(resStringBulkFailureHeader);
        }

        String jobMode = FailureReasonJobModeAndType.JOB_MODE_PICKUP.toString();
        boolean isDistributionPoint = false;
        // Matches on the JobId column; the job must exist and have a waypoint for the
        // distribution-point check below.
        Job job = jobDao.queryBuilder().where(JobDao.Properties.JobId.eq(jobId)).unique();
        if (job.getWaypoint().getDistributionPointId() != null) isDistributionPoint = true;
        String type = parcelType;
        // A distribution-point waypoint overrides the parcel's own type, so only order-DP reasons
        // are listed there.
        if (isDistributionPoint) type = FailureReasonJobModeAndType.JOB_TYPE_ORDER_DP.toString();

        List<FailureReason> failureReasons = mPresenter.getAllFailureReasons();
        List<FailureReason> listToShow = new ArrayList<FailureReason>();
        // No cap or show-more card here: every matching top-level reason is listed.
        for (FailureReason failureReason : failureReasons) {
            if (failureReason.getParent() == null && failureReason.getType().equalsIgnoreCase(type) && failureReason.getMode().equalsIgnoreCase(jobMode)) {
                  listToShow.add(failureReason);
            }
        }

        renderFailureReasonList(listToShow);
    }

    public void renderFailureReasonList(List<FailureReason> list) {
        // The final true takes the slot FailureReasonActivity fills with isReservation.
        mListViewFailureReasons.setAdapter(new FailureReasonsListAdapter(this, list, this, true));
        setListViewHeightBasedOnChildren(mListViewFailureReasons);
    }

    /**
     * allowReschedule is ignored. A reason with children only replaces the list; a leaf is written
     * into the single parcel or into every bulk parcel, saved, and returned.
     */
    @Override
    public void selectReason(String failureReason, long failureReasonId, boolean allowReschedule) {
        List<FailureReason> children = mPresenter.getChildFailureReasonsById(failureReasonId);
        if (children.size() > 0) {
            renderFailureReasonList(children);
        } else {
            if (parcel != null) {
                // The id is narrowed to int, so only ids within the int range are stored
                // unchanged.
                parcel.setFailureReasonId((int) failureReasonId);
                parcel.setFailureReason(failureReason);
                mPresenter.updateParcel(parcel.getParcelId(), failureReason, failureReasonId);
            } else {
                for (Parcel p : parcels) {
                    p.setFailureReasonId((int) failureReasonId);
                    p.setFailureReason(failureReason);
                }
                mPresenter.updateParcelsWithFailureReason(parcels, failureReason, failureReasonId);
            }
            Intent i = new Intent();
            // A single order returns as the "failedOrder" extra; bulk parcels go back to
            // NVDriverApplication, and the result intent then carries no extra.
            if (parcel != null) i.putExtra("failedOrder", parcel);
            else NVDriverApplication.setBulkFailParcels(parcels);

            setResult(Activity.RESULT_OK, i);
            finish();
        }
    }
}
