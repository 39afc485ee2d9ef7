/*
 * Screen where the driver verifies each parcel of one waypoint before delivery. onCreate loads the
 * waypoint's jobs through the presenter and shows them in a list adapter. It also builds a
 * tracking-id suggestion list and a per-parcel OTP attempt count seeded from an application-wide
 * store. Typing in the search view refreshes the suggestion cursor and filters the list. Tapping a
 * parcel opens a validation dialog whose callbacks set the parcel's verification method, persist
 * it and record OTP attempts. onClickNext splits the jobs into verified and unverified and
 * forwards the intent extras to recipient details or, if any job is unverified, to a
 * failure-reason screen.
 */
package weldadex.swiftninja.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.DeliveryVerificationMethod;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.presenters.impl.VerifiedDeliveryPresenterImpl;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.adapters.VerifiedDeliveryParcelsAdapter;
import weldadex.swiftninja.views.dialogs.ParcelValidationDialog;
import weldadex.swiftninja.views.interfaces.IVerifiedDeliveryView;

public class VerifiedDeliveryActivity extends BaseActivity implements IVerifiedDeliveryView,
        VerifiedDeliveryParcelsAdapter.OnItemUpdateListener, SearchView.OnQueryTextListener,
        SearchView.OnSuggestionListener, ParcelValidationDialog.ParcelValidationDialogListener {

    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mTextTitle;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;
    @BindView(R.id.recycler_view_verified_delivery_jobs)
    RecyclerView mRecyclerViewJobs;
    @BindView(R.id.text_parcel_processed_count)
    TextView mTextProcessedCount;
    @BindView(R.id.search_view_parcel)
    SearchView mSearchViewParcel;
    private ProgressDialog progressDialog;

    @BindString(R.string.activity_verified_delivery)
    String resStringTitle;
    @BindString(R.string.text_processed_parcel_count)
    String resStringProcessedCount;
    @BindString(R.string.text_otp_message_content)
    String resStringOTPMessageContent;

    /**
     * Read from the intent in onCreate, defaulting to 0 when the extra is absent; also passed to
     * the presenter when an OTP is resent.
     */
    private int waypointId;
    /**
     * The same list instance is handed to the list adapter; updateParcel changes parcels inside it
     * in place and then notifies the adapter.
     */
    private List<Job> jobs = new ArrayList<>();
    private VerifiedDeliveryParcelsAdapter verifiedDeliveryParcelsAdapter;
    private SimpleCursorAdapter simpleCursorAdapter;
    private VerifiedDeliveryPresenterImpl mPresenter;
    /**
     * Tracking ids of each job's first parcel, in job order; the index becomes the suggestion
     * row's _ID.
     */
    private List<String> suggestions = new ArrayList<>();
    /**
     * Filled in onCreate with tracking ids as keys, with 0 where the application-wide store has no
     * count yet.
     */
    private Map<String, Integer> orderIdOtpAttemptsMap = new HashMap<>();

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @OnClick(R.id.toolbar_back_button)
    void onClickBack() {
        NavUtils.navigateUpFromSameTask(this);
    }

    /**
     * Only each job's first parcel decides the job's outcome. COD is summed over verified parcels
     * only, so verified parcels with COD 12.5 and null give 12.5, and the extra is added only when
     * the total is above zero.
     */
    @OnClick(R.id.button_next)
    void onClickNext() {
        Map<Long, Boolean> deliverySettingsMap = new HashMap<>();
        List<Job> reschedulingJobs = new ArrayList<>();
        double cod = 0.0;
        for(Job job : jobs) {
            // Each job must carry at least one parcel, or get(0) throws.
            Parcel parcel = job.getParcels().get(0);
            if(isParcelVerified(parcel)) {
                deliverySettingsMap.put(job.getId(), true);
                if(parcel.getCod() != null) {
                    cod += parcel.getCod();
                }
            } else {
                deliverySettingsMap.put(job.getId(), false);
                reschedulingJobs.add(job);
            }
        }

        // Extends the extras this activity was started with, so everything the caller passed
        // travels on together with the new keys.
        Bundle bundledMap = getIntent().getExtras();

        bundledMap.putSerializable("deliverySettingsMap",(Serializable) deliverySettingsMap);
        // isPartial is decided by the presenter from the map, while isReschedule is always false
        // from this screen.
        bundledMap.putBoolean("isPartial", mPresenter.isPartialSuccess(deliverySettingsMap));
        bundledMap.putBoolean("isReschedule", false);

        if(cod > 0.0) bundledMap.putDouble("cod", cod);
        // With every job verified the flow goes straight to recipient details; otherwise only the
        // unverified jobs are added, as a parcelable list, for the failure-reason screen.
        if(reschedulingJobs.isEmpty()) {
            Intent recipientIntent = new Intent(this, RecipientDetailsActivity.class);
            recipientIntent.putExtras(bundledMap);
            startActivity(recipientIntent);
        } else {
            Intent reasonIntent = new Intent(this, FailureReasonActivity.class);
            bundledMap.putParcelableArrayList("jobs", (ArrayList) reschedulingJobs);
            reasonIntent.putExtras(bundledMap);
            startActivity(reasonIntent);
        }
    }

    /**
     * Compares the stored method string with the toString form of the two enum constants; a null
     * method or any other value counts as unverified.
     */
    private boolean isParcelVerified(Parcel parcel) {
        return (parcel.getVerificationMethod() != null && (parcel.getVerificationMethod().equals(DeliveryVerificationMethod.DELIVERY_ID_VERIFICATION.toString()) ||
                parcel.getVerificationMethod().equals(DeliveryVerificationMethod.DELIVERY_OTP.toString())));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified_delivery);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        mTextTitle.setText(resStringTitle);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, mToolbar, R.string.open_drawer_string, R.string.close_drawer_string);

        mDrawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        setNavigationDrawer(mRecyclerViewDrawer);

        waypointId = getIntent().getIntExtra("waypointId", 0);

        mPresenter = new VerifiedDeliveryPresenterImpl(this);
        // The presenter returns the jobs for this waypoint; the list stays empty-safe because
        // every loop below simply does nothing for no jobs.
        jobs = mPresenter.getVerifiedDeliveryJobs(waypointId);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerViewJobs.setLayoutManager(linearLayoutManager);
        mRecyclerViewJobs.setHasFixedSize(true);

        verifiedDeliveryParcelsAdapter = new VerifiedDeliveryParcelsAdapter(this, jobs, this);
        mRecyclerViewJobs.setAdapter(verifiedDeliveryParcelsAdapter);

        suggestions.clear();
        orderIdOtpAttemptsMap.clear();
        // For each job, the first parcel's tracking id becomes a search suggestion and its attempt
        // count is read from the application-wide store, falling back to 0.
        for(Job job : jobs) {
            Parcel parcel = job.getParcels().get(0);
            suggestions.add(parcel.getTrackingId());

            Integer orderAttempts = NVDriverApplication.getOtpAttemptsByTrackingId(parcel.getTrackingId());
            if(orderAttempts != null) {
                orderIdOtpAttemptsMap.put(parcel.getTrackingId(), orderAttempts);
            } else {
                orderIdOtpAttemptsMap.put(parcel.getTrackingId(), 0);
            }
        }

        final String[] from = new String[] {"tracking_id"};
        final int[] to = new int[] {android.R.id.text1};

        // Starts with no cursor; populateAdapter supplies a fresh one on every query change, and
        // from/to map the tracking_id column onto the standard one-line item text.
        simpleCursorAdapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1,
                null, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        mSearchViewParcel.setSuggestionsAdapter(simpleCursorAdapter);

        mSearchViewParcel.setOnSuggestionListener(this);
        mSearchViewParcel.setOnQueryTextListener(this);

        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // hide keyboard when activity starts
        mSearchViewParcel.post(new Runnable() {
            @Override
            public void run() {
                mSearchViewParcel.clearFocus();
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        populateAdapter(s);
        verifiedDeliveryParcelsAdapter.getFilter().filter(s);
        return true;
    }

    /**
     * Case-insensitive prefix match: for query "ab", a tracking id "ABC1" is kept and "XAB2" is
     * not, and an empty query keeps every id. changeCursor closes the previous cursor.
     */
    private void populateAdapter(String query) {
        final MatrixCursor matrixCursor = new MatrixCursor(new String[] { BaseColumns._ID, "tracking_id" });
        for (int i = 0; i < suggestions.size(); i++) {
            if (suggestions.get(i).toLowerCase().startsWith(query.toLowerCase()))
                matrixCursor.addRow(new Object[] {i, suggestions.get(i) });
        }
        simpleCursorAdapter.changeCursor(matrixCursor);
    }

    @Override
    public boolean onSuggestionSelect(int i) {
        return false;
    }

    @Override
    public boolean onSuggestionClick(int i) {
        // getItem returns the adapter's cursor moved to row i; its tracking id is put in the
        // search box and submitted.
        Cursor cursor = (Cursor) simpleCursorAdapter.getItem(i);
        String selectedQuery = cursor.getString(cursor.getColumnIndex("tracking_id"));
        mSearchViewParcel.setQuery(selectedQuery, true);
        return true;
    }

    @Override
    public void updateParcel(Parcel updatedParcel) {
        for(Job job : jobs) {
            Parcel parcel = job.getParcels().get(0);
            if(parcel.getTrackingId().equals(updatedParcel.getTrackingId())) {
                parcel.setVerificationMethod(updatedParcel.getVerificationMethod());
                mPresenter.updateParcelInDb(parcel);
                verifiedDeliveryParcelsAdapter.notifyDataSetChanged();
                verifiedDeliveryParcelsAdapter.updateProcessedParcelCount();
                break;
            }
        }
    }

    @Override
    public void updateOtpAttempts(String orderId, int otpAttempts) {
        orderIdOtpAttemptsMap.put(orderId, otpAttempts);
        NVDriverApplication.putOrderIdOtpAttemptsMap(orderId, otpAttempts);
    }

    @Override
    public void resendOTPCode(String orderId, String phoneNumber) {
        // The message template receives the company name, the phone number and the order id, in
        // that order.
        String otpMessage = String.format(resStringOTPMessageContent, CustomStringUtil.getCompanyName(this),
                phoneNumber, orderId);
        mPresenter.resendCode(otpMessage, waypointId);
    }

    @Override
    public void onParcelClick(Parcel parcel) {
        // Passes the attempt count recorded for this parcel's tracking id so the dialog starts
        // from it.
        ParcelValidationDialog.newInstance(parcel, orderIdOtpAttemptsMap.get(parcel.getTrackingId()))
                .show(getFragmentManager(), "parcelValidationDialog");
    }

    @Override
    public void onParcelCountUpdate(int processedCount, int totalCount) {
        // The template is filled with processed then total count, for example 3 and 5.
        mTextProcessedCount.setText(String.format(resStringProcessedCount, processedCount, totalCount));
    }

    @Override
    public void showProgress() {
        // Skips showing while the activity is finishing or destroyed, since a dialog window cannot
        // be attached then.
        if(!isFinishing() && !isDestroyed()) {
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getResources().getString(R.string.loading_message));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        progressDialog.cancel();
    }

    @Override
    public void toastMessage(int resource) {
        ToastUtil.launchToast(this, getResources().getString(resource), 0);
    }
}
