/*
 * Lets a driver mark each delivery job at one waypoint as delivered, failed or unset, keeps a
 * running cash-on-delivery total, then moves on to the next step. onCreate loads the waypoint's
 * jobs through the presenter, and renderUI builds the list adapter, which shares
 * deliverySettingsMap with this activity. The adapter callbacks and the two mass toggles go
 * through successJob, failJob and deselectJob, which adjust cod before writing the map.
 * onClickProceed stays on this screen while the presenter counts any unresolved job. Otherwise it
 * packs the map, flags and COD into the incoming extras and opens the failure-reason,
 * recipient-details or add-photo screen. renderUI must run before the mass handlers, because they
 * use the adapter it creates.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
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

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.presenters.impl.DeliverySettingsPresenterImpl;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.views.adapters.DeliverySettingsAdapter;
import weldadex.swiftninja.views.adapters.interfaces.IDeliverySettingsAdapter;
import weldadex.swiftninja.views.interfaces.IDeliverySettingsView;

/**
 * Implements IDeliverySettingsAdapter so that the list adapter, which gets this activity as its
 * callback, can report row choices through successJob, failJob, deselectJob and
 * deselectMassActions.
 */
public class DeliverySettingsActivity extends BaseActivity implements IDeliverySettingsView, IDeliverySettingsAdapter {
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.list_view_to_deliver)
    ListView mListViewToDeliver;
    @BindView(R.id.text_view_cash_collected)
    TextView mCodCollectionCounter;
    @BindView(R.id.text_view_delivery_box_header)
    TextView mTextViewDeliveryBoxHeader;
    @BindView(R.id.button_proceed)
    Button mButtonProceed;
    @BindView(R.id.scroll)
    ScrollView mScrollView;
    @BindView(R.id.selection_success_mass_delivery)
    LinearLayout mSelectionSuccessDeliveryMass;
    @BindView(R.id.selection_fail_mass_delivery)
    LinearLayout mSelectionFailMassDelivery;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;

    @BindView(R.id.linear_layout_cod_container)
    LinearLayout mLinearLayoutCodContainer;

    private DeliverySettingsAdapter deliverySettingsAdapter;

    public DeliverySettingsPresenterImpl mPresenter;

    /**
     * All jobs of the waypoint; mDeliveryJobs is the presenter's filtered subset that is listed,
     * counted and mass-toggled, and it starts empty until renderUI replaces it.
     */
    private List<Job> mJobs;
    private List<Job> mDeliveryJobs = new ArrayList<>();
    /**
     * Per job id, true means delivered, false means failed, and null or absent means unresolved.
     * The same map object is handed to the adapter and put in the proceed extras, so every change
     * made here is what gets sent on.
     */
    private Map<Long, Boolean> deliverySettingsMap = new HashMap<>();
    private AlertDialog dialog;
    /**
     * Running COD for the jobs currently marked delivered, taking only the first parcel's COD of
     * each job; the COD box is shown only while this is above zero.
     */
    private double cod = 0;
    private int mWaypointId;

    /**
     * Works as a toggle: tapping the already selected button clears every job's choice. Otherwise
     * all jobs are marked delivered and the fail toggle is unselected, so only one mass toggle
     * looks active.
     */
    @OnClick(R.id.selection_success_mass_delivery)
    public void onClickMassSuccessDeliver(View view) {
        mFirebaseAnalytics.logEvent("click_mass_select_success_dd", getBasicBundle());

        if (view.isSelected()) {
            massAction(null);
            view.setSelected(false);
        } else {
            massAction(true);
            view.setSelected(true);
            mSelectionFailMassDelivery.setSelected(false);
        }
    }

    /**
     * Mirror of the success toggle: a second tap clears all choices, and a first tap fails every
     * job and unselects the success toggle.
     */
    @OnClick(R.id.selection_fail_mass_delivery)
    public void onClickMassFailDeliver(View view) {
        mFirebaseAnalytics.logEvent("click_mass_select_fail_dd", getBasicBundle());

        if (view.isSelected()) {
            massAction(null);
            view.setSelected(false);
        } else {
            massAction(false);
            view.setSelected(true);
            mSelectionSuccessDeliveryMass.setSelected(false);
        }
    }

    @OnClick(R.id.toolbar_back_button)
    void onClickBack(View view) {
        onBackPressed();
    }

    @OnClick(R.id.button_proceed)
    void onClickProceed(View view) {
        // The click can still arrive while the activity is finishing, so nothing is shown or
        // started in that state.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // check if all parcels have been resolved to either delivered/not delivered
        int numOfIncompleteJobs = mPresenter.getIncompleteJobCount(deliverySettingsMap, mDeliveryJobs);
        boolean isPartial;
        // For example, with 5 jobs of which 3 are chosen, the count is 2. That number fills the
        // warning text, and both buttons only dismiss, so the user stays here to finish choosing.
        if (numOfIncompleteJobs > 0) {
            // Display dialog
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getResources().getString(R.string.title_warning));
            alertDialog.setMessage(String.format(getResources().getString(R.string.dialog_warning_message), numOfIncompleteJobs));
            alertDialog.setPositiveButton(getResources().getString(R.string.positive_text), null);
            alertDialog.setNegativeButton(getResources().getString(R.string.negative_text), null);
            alertDialog.show();
        } else {
            isPartial = mPresenter.isPartialSuccess(deliverySettingsMap);
            // This is non-null here, because onCreate finishes early whenever the waypointId extra
            // is missing. The new values are added on top of the incoming extras, so waypointId,
            // routeId and any earlier entries travel on.
            Bundle bundle = getIntent().getExtras();
            bundle.putSerializable("deliverySettingsMap", (Serializable) deliverySettingsMap);
            bundle.putBoolean("isPartial", isPartial);
            bundle.putBoolean("isReschedule", false);

            // New COD is added to any COD carried in from an earlier step: 20 passed in plus 30
            // marked here sends 50. When nothing here is COD, the incoming "cod" entry is passed
            // on unchanged.
            if (cod > 0) {
                double pastCod = getIntent().getExtras() != null ? getIntent().getExtras().getDouble("cod") : 0;
                bundle.putDouble("cod", cod + pastCod);
            }

            // A separate list is built for the extras, while the loop below reads the presenter's
            // list.
            List<Job> jobs = mPresenter.getDeliveryFailJobs(mDeliveryJobs, deliverySettingsMap);
            List<Job> deliveryFailJobs = new ArrayList<>(jobs);

            // save failed parcels to application class
            List<Parcel> failedParcels = new ArrayList<>();
            Parcel failedParcel;
            // Only the first parcel of each failed job is stored globally, and jobs with no
            // parcels are skipped.
            for (Job item : jobs) {
                if (item.getParcels() != null && item.getParcels().size() > 0) {
                    failedParcel = item.getParcels().get(0);
                    failedParcels.add(failedParcel);
                }
            }
            NVDriverApplication.setFailedParcels(failedParcels);

            final boolean isDeliveryProofRequired = WaypointListUtil.INSTANCE.isDeliveryProofRequired(mDeliveryJobs);
            boolean isFailed = deliveryFailJobs.size() > 0;
            // Any failure asks for confirmation first. The dialog is kept in a field so that
            // onDestroy can dismiss it if it is still showing.
            if (isFailed) {
                bundle.putParcelableArrayList("jobs", (ArrayList<? extends Parcelable>) deliveryFailJobs);
                Intent mFailureReasonIntent = new Intent(this, FailureReasonActivity.class);
                bundle.putBoolean("isDeliveryProofRequired", isDeliveryProofRequired);
                bundle.putBoolean("isPartial", isPartial);
                mFailureReasonIntent.putExtras(bundle);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.title_call_alert));
                alertDialog.setMessage(getResources().getString(R.string.title_call_alert_message));
                alertDialog.setNegativeButton(getResources().getString(R.string.negative_text), null);
                alertDialog.setCancelable(false);
                alertDialog.setPositiveButton(getResources().getString(R.string.positive_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // A partial success that needs no proof goes straight to the photo step,
                        // using the same bundle that already holds the failed jobs. Every other
                        // failure case opens the failure-reason screen.
                        if (!isDeliveryProofRequired && isPartial) {
                            startAddPhotoActivity(bundle);
                        } else {
                            startActivity(mFailureReasonIntent);
                        }
                    }
                });
                dialog = alertDialog.show();
            } else if (isDeliveryProofRequired) {
                // IF AT LEAST ONE PARCEL OF THE WAYPOINT REQUIRES DELIVERY PROOF
                // GO TO RECIPIENT DETAILS FORM
                Intent recipientDetailsIntent = new Intent(this, RecipientDetailsActivity.class);
                recipientDetailsIntent.putExtras(bundle);
                startActivity(recipientDetailsIntent);
            } else {
                // No failures and no proof required, so the flow skips recipient details and goes
                // to the photo step.
                startAddPhotoActivity(bundle);
            }
        }
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_settings);
        ButterKnife.bind(this);
        // The presenter is created before any early return, because onDestroy calls it even when
        // onCreate bails out.
        mPresenter = new DeliverySettingsPresenterImpl(this);

        // Restores choices from an earlier pass if the caller sent them; otherwise the empty map
        // from the field initializer is kept.
        if (getIntent().getSerializableExtra("deliverySettingsMap") != null) {
            this.deliverySettingsMap = (Map<Long, Boolean>) getIntent().getSerializableExtra("deliverySettingsMap");
        }

        this.mWaypointId = getIntent().getIntExtra("waypointId", 0);
        int routeId = getIntent().getIntExtra("routeId", 0);
        // A missing id reads as 0, and then there is nothing to show. Without a route the user
        // goes home; with only a route, the user goes back to that route's waypoint list. The
        // return skips all UI setup, so renderUI never runs in this case.
        if (mWaypointId == 0 || routeId == 0) {
            if (routeId == 0) {
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, WaypointActivity.class);
                intent.putExtra("routeId", routeId);
                startActivity(intent);
                finish();
            }
            return;
        }

        mJobs = mPresenter.getJobsFromWaypointId(mWaypointId);

        setSupportActionBar(mToolbar);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.open_drawer_string, R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        setNavigationDrawer(mRecyclerViewDrawer);
        renderUI();

        // The list is sized to its rows inside the ScrollView, so the view is scrolled back to the
        // top after rendering.
        mScrollView.smoothScrollTo(0, 0);
    }

    public void renderUI() {
        mToolbarTitle.setText(getResources().getString(R.string.title_activity_delivery_settings));
        mDeliveryJobs = mPresenter.getDeliveryJobs(mJobs);
        // Count COD of jobs already marked delivered in the restored choices.
        cod = mPresenter.revalidateCod(mDeliveryJobs, deliverySettingsMap, 0);
        // The adapter receives the same map instance, so row state and the activity's choices
        // cannot drift apart.
        deliverySettingsAdapter = new DeliverySettingsAdapter(this, mDeliveryJobs, this, deliverySettingsMap);
        mListViewToDeliver.setAdapter(deliverySettingsAdapter);
        setListViewHeightBasedOnChildren(mListViewToDeliver);

        updateDeliveryCounterView();
        updateCodView();
    }

    private void updateCodView() {
        // Hidden when the total is zero or below. For example, a COD job marked delivered and then
        // failed goes back to 0.
        if (cod > 0) {
            mCodCollectionCounter.setText(CustomStringUtil.getCurrencyStringWithSymbol(cod));
            mLinearLayoutCodContainer.setVisibility(View.VISIBLE);
        } else {
            mLinearLayoutCodContainer.setVisibility(View.GONE);
        }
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
    public void onDestroy() {
        // Dismisses the failure confirmation if it is still up, so its window is not left attached
        // to a destroyed activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        mPresenter.onDestroy();
        mRecyclerViewDrawer = null;
        super.onDestroy();
    }

    private void updateDeliveryCounterView() {
        // Shows the presenter's success count against the number of listed jobs, for example 3 of
        // 5.
        int successJobCount = mPresenter.getSuccessJobCount(deliverySettingsMap, mDeliveryJobs);
        String header_string = String.format(getResources().getString(R.string.to_deliver_header_title), successJobCount, mDeliveryJobs.size());

        mTextViewDeliveryBoxHeader.setText(header_string);
    }

    @Override
    public void successJob(Job job) {
        // Jobs that the presenter reports as already successful are left untouched by all three
        // row actions.
        if (mPresenter.wasJobSucess(job)) {
            return;
        }
        Boolean wasBadStatus = deliverySettingsMap.get(job.getId());
        // COD is added only when the job was not already marked delivered, so repeated success
        // calls from a mass action do not count it twice. Example for a job with 40 COD: unset to
        // delivered gives +40, delivered again gives no change, failed gives −40, and deselected
        // gives no change. Each job is expected to have at least one parcel.
        if (job.getParcels().get(0).getCod() != null && !Boolean.TRUE.equals(wasBadStatus)) {
            cod += job.getParcels().get(0).getCod();
        }
        deliverySettingsMap.put(job.getId(), true);

        updateDeliveryCounterView();
        updateCodView();
    }

    @Override
    public void failJob(Job job) {
        if (mPresenter.wasJobSucess(job)) {
            return;
        }
        Boolean wasGoodStatus = deliverySettingsMap.get(job.getId());
        // COD is subtracted only if it was counted before, that is, if the previous value was
        // true.
        if (job.getParcels().get(0).getCod() != null && Boolean.TRUE.equals(wasGoodStatus)) {
            cod -= job.getParcels().get(0).getCod();
        }
        deliverySettingsMap.put(job.getId(), false);

        updateDeliveryCounterView();
        updateCodView();
    }

    @Override
    public void deselectJob(Job job) {
        if (mPresenter.wasJobSucess(job)) {
            return;
        }
        Boolean isGoodStatus = deliverySettingsMap.get(job.getId());
        // Same rule as failJob. The entry is then set to null rather than removed, which still
        // counts as unresolved.
        if (job.getParcels().get(0).getCod() != null && Boolean.TRUE.equals(isGoodStatus)) {
            cod -= job.getParcels().get(0).getCod();
        }
        deliverySettingsMap.put(job.getId(), null);

        updateDeliveryCounterView();
        updateCodView();
    }

    @Override
    public void deselectMassActions() {
        // Clears both mass toggles; the adapter calls this when a single row changes, since the
        // mass state no longer holds.
        this.mSelectionSuccessDeliveryMass.setSelected(false);
        this.mSelectionFailMassDelivery.setSelected(false);
    }

    /**
     * Handles the mass action for delivering all parcels
     *
     * @param isSuccess - null for deselect all
     *                  - true for delivering all
     *                  - false for failing all
     */
    public void massAction(@Nullable Boolean isSuccess) {
        // Each per-job call already refreshes the header and the COD box. The adapter is notified
        // at the end so that rows redraw from the updated map.
        if (isSuccess == null) {
            for (Job job : mDeliveryJobs) {
                deselectJob(job);
            }
        } else {
            for (Job job : mDeliveryJobs) {
                if (Boolean.TRUE.equals(isSuccess)) {
                    successJob(job);
                } else {
                    failJob(job);
                }
            }
        }

        updateDeliveryCounterView();
        deliverySettingsAdapter.notifyDataSetChanged();
    }

    /**
     * Forwards the assembled extras unchanged to the photo step.
     */
    private void startAddPhotoActivity(Bundle bundle) {
        Intent intent = new Intent(this, DeliverySettingsAddPhotoActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
