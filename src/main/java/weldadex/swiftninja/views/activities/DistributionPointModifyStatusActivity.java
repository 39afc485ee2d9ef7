/*
 * Lets a user record one parcel's outcome by showing the customer name and tracking ID from the
 * launching Intent and a list of top-level failure reasons from the presenter. Picking a reason
 * either drills down into that reason's children or, if it has none, adds the reason to the
 * id-to-reason map and returns the map with the tracking ID as RESULT_OK. When the Intent carried
 * a map, a success card opens a scan dialog, and a scanned value equal to the tracking ID returns
 * an emptied map instead. Both back paths return RESULT_CANCELED. The allowScan flag is shared
 * with the scanner and camera tabs through their listener methods.
 */
package weldadex.swiftninja.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.presenters.impl.DistributionPointModifyStatusPresenterImpl;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.adapters.DistributionFailureReasonListAdapter;
import weldadex.swiftninja.views.adapters.interfaces.IDistributionFailureReasonListAdapter;
import weldadex.swiftninja.views.dialogs.ScanParcelCustomDialog;
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab;
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab;

public class DistributionPointModifyStatusActivity extends BaseActivity implements
        IDistributionFailureReasonListAdapter, ScannerTab.ParentActivityListener, CameraTab.ParentActivityListener {

    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.text_view_failure_reason_customer_name)
    TextView mTextCustomerName;
    @BindView(R.id.text_view_failure_reason_tracking_id)
    TextView mTextTrackingId;
    @BindView(R.id.list_view_distribution_point_failure_reasons)
    ListView mListViewFailureReasons;
    @BindView(R.id.card_view_button_parcel_success)
    CardView mCardParcelSuccess;

    /**
     * Handed to the adapter in renderUi; selectReason later replaces its contents in place and
     * then notifies the adapter.
     */
    private List<FailureReason> displayedFailureReasonList = new ArrayList<>();
    private DistributionFailureReasonListAdapter mFailureReasonListAdapter;
    private String customerName;
    private String trackingId;
    /**
     * Starts empty and is replaced by the caller's map when the Intent has one, so a picked reason
     * is added to the caller's entries, and a repeated reason ID overwrites its old text.
     */
    private HashMap<Long, String> failureReasonIdReasonMap = new HashMap<>();
    /**
     * Starts false; the scanner and camera tabs read and change it only through getAllowScanning
     * and setAllowScanning.
     */
    private boolean allowScan = false;

    private DialogFragment scanParcelDialog;

    private DistributionPointModifyStatusPresenterImpl mPresenter;

    @OnClick(R.id.toolbar_back_button)
    void onClickBack() {
        // The empty Intent carries no tracking ID or map, so the caller gets nothing back.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @OnClick(R.id.layout_button_parcel_success)
    void onClickParcelSuccessButton() {
        scanParcelDialog = new ScanParcelCustomDialog();
        // A non-cancelable DialogFragment is not dismissed by the back key or a touch outside it.
        scanParcelDialog.setCancelable(false);
        scanParcelDialog.show(getSupportFragmentManager(), "scan_single_parcel_dialog");
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_point_modify_status);
        ButterKnife.bind(this);

        mPresenter = new DistributionPointModifyStatusPresenterImpl();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mToolbarTitle.setText(getResources().getString(R.string.activity_title_modify_status));

        // Must run after ButterKnife.bind and after mPresenter is created, because it reads bound
        // views and calls the presenter.
        renderUi();
    }

    private void renderUi() {
        customerName = getIntent().getStringExtra("name");
        trackingId = getIntent().getStringExtra("trackingId");
        // The presence of this extra alone decides whether the success card is shown; without it
        // only a failure reason can end the screen.
        if (getIntent().hasExtra("failureReasonIdReasonMap")) {
            mCardParcelSuccess.setVisibility(View.VISIBLE);

            failureReasonIdReasonMap =
                (HashMap<Long, String>) getIntent().getSerializableExtra("failureReasonIdReasonMap");
        } else {
            mCardParcelSuccess.setVisibility(View.GONE);
        }
        mTextCustomerName.setText(customerName);
        mTextTrackingId.setText(trackingId);

        displayedFailureReasonList = mPresenter.getFailureReasonParents();

        mFailureReasonListAdapter = new DistributionFailureReasonListAdapter(this, displayedFailureReasonList, this);
        mListViewFailureReasons.setAdapter(mFailureReasonListAdapter);
    }

    @Override
    public void selectReason(String reason, long reasonId) {
        // A reason counts as a leaf when its children list is null or empty. For example, a parent
        // with two children swaps the list to those two rows, and tapping a child that has no
        // children finishes the screen.
        List<FailureReason> children = mPresenter.getChildFailureReasons(reasonId);
        if (children == null || children.size() <= 0) {
            failureReasonIdReasonMap.put(reasonId, reason);
            returnIntentResult();
        } else {
            // No step leads back up to the parent level; pressing back at any level cancels the
            // whole screen through onClickBack.
            displayedFailureReasonList.clear();
            displayedFailureReasonList.addAll(children);
            mFailureReasonListAdapter.notifyDataSetChanged();
        }
    }

    private void returnIntentResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("trackingId", trackingId);
        returnIntent.putExtra("failureReasonIdReasonMap", failureReasonIdReasonMap);
        setResult(RESULT_OK, returnIntent);

        // setResult is called before finish so that the result is set when the activity closes.
        finish();
    }

    @Override
    public void onBackPressed() {
        onClickBack();
    }

    @Override
    public void setAllowScanning(boolean toAllow) {
        allowScan = toAllow;
    }

    @Override
    public boolean getAllowScanning() {
        return allowScan;
    }

    @Override
    public boolean validateScan(String scanValue) {
        // Exact, case-sensitive match. On a match the map is cleared, so the caller gets the
        // tracking ID with an empty map and any reasons it passed in are dropped. The boolean lets
        // the calling tab react to a wrong code.
        boolean isScanValueCorrect = scanValue.equals(trackingId);
        if (isScanValueCorrect) {
            failureReasonIdReasonMap.clear();
            returnIntentResult();
        } else {
            ToastUtil.launchToast(this, getResources().getString(R.string.message_incorrect_code),
                    Toast.LENGTH_SHORT);
        }
        return isScanValueCorrect;
    }
}
