/*
 * Drives the pickup screen where a driver processes every parcel at one waypoint before moving on.
 * onCreate loads the waypoint through the presenter and fills the unprocessed lists. Tapping a
 * parcel, or the all-barcodes row, opens GrabParcelProcessingActivity, and onActivityResult merges
 * the returned parcel into the local lists, moves new parcels to the processed lists and records
 * failures and stamp ids. Once no unprocessed parcels remain, the proceed button is enabled.
 * Proceeding takes one of three branches: a failed-jobs update (after a call attempt) when every
 * parcel failed, the receipt screen for MY711, or a quotation request that ends on the final price
 * screen.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.presenters.impl.GrabPickupPresenterImpl;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.adapters.GrabProcessedParcelsAdapter;
import weldadex.swiftninja.views.adapters.GrabUnprocessedParcelsAdapter;
import weldadex.swiftninja.views.dialogs.CallReminderCustomDialog;
import weldadex.swiftninja.views.interfaces.IGrabPickupView;

public class GrabPickupActivity extends BaseActivity
        implements IGrabPickupView, GrabUnprocessedParcelsAdapter.OnItemClickListener, GrabProcessedParcelsAdapter.OnItemClickListener, SearchView.OnQueryTextListener, CallReminderCustomDialog.CallReminderCustomDialogListener {

    /**
     * Views, drawables and strings are injected by ButterKnife.bind in onCreate, so none of these
     * fields can be used before that call.
     */
    @BindView(R.id.app_bar_extending_activity) Toolbar mToolbar;
    @BindView(R.id.toolbar_title_extending_activity) TextView  mToolbarTitle;
    @BindView(R.id.toolbar_button_proceed_extending_activity) Button mToolbarButtonProceed;

    @BindView(R.id.text_parcel_to_unprocessed_parcels) TextView  mTextHeaderUnprocessParcels;
    @BindView(R.id.list_parcels_unprocessed_parcels) RecyclerView mRecyclerViewUnprocessedParcels;
    @BindView(R.id.image_view_expand_unprocessed_parcels) ImageView mImageExpandUnprocessedParcels;

    @BindView(R.id.text_parcel_to_processed_parcels) TextView  mTextHeaderProcessParcels;
    @BindView(R.id.text_parcel_processed_count) TextView  mTextProcessedParcelCount;
    @BindView(R.id.list_parcels_processed_parcels) RecyclerView mRecyclerViewProcessedParcels;
    @BindView(R.id.image_view_expand_processed_parcels) ImageView mImageExpandProcessedParcels;

    @BindView(R.id.search_view_parcel) SearchView mSearchViewParcel;
    @BindView(R.id.layout_content) RelativeLayout layoutContent;
    @BindView(R.id.all_barcodes_layout) LinearLayout allBarcodesLayout;

    @BindDrawable(R.drawable.rounded_corner_background_mustard) Drawable resDrawableRoundedCornerOrange;
    @BindDrawable(R.drawable.rounded_corner_background_grey) Drawable resDrawableRoundedCornerGrey;
    @BindDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp) Drawable resDrawableArrowUp;
    @BindDrawable(R.drawable.ic_keyboard_arrow_down_white_24dp) Drawable resDrawableArrowDown;

    @BindString(R.string.count_of_total) String resStringCountOfTotal;
    @BindString(R.string.continue_text) String resStringContinue;
    @BindString(R.string.text_count_parcel_unprocessed) String resStringCountParcelUnprocessed;
    @BindString(R.string.text_count_parcel_processed) String resStringCountParcelProcessed;
    @BindString(R.string.title_activity_grab_pickup) String resStringTitle;
    @BindString(R.string.text_message_order_quotation_failed) String resStringOrderQuotationFailed;
    @BindString(R.string.error_message_order_quotation_failed) String resStringOrderQuotationFailedMessage;
    @BindString(R.string.positive_text) String resStringOkButton;

    private GrabUnprocessedParcelsAdapter grabUnprocessedParcelsAdapter;
    private GrabProcessedParcelsAdapter grabProcessedParcelsAdapter;

    /**
     * The plain lists drive the counts and the proceed logic. The Filtered lists go to the
     * adapters for the search, and onActivityResult edits them together with the plain lists.
     */
    private List<Parcel> unprocessedParcels = new ArrayList<>();
    private List<Parcel> unprocessedParcelsFiltered = new ArrayList<>();
    private List<Parcel> processedParcels = new ArrayList<>();
    private List<Parcel> processedParcelsFiltered = new ArrayList<>();
    /**
     * Holds the processed parcels marked as failed, always as the same objects found in
     * processedParcels. Because of that, the size comparison in onClickProceed and the
     * contains/remove checks line up.
     */
    private List<Parcel> processedFailParcels = new ArrayList<>();
    /**
     * Stamp ids already used at this waypoint. The list is sent to the processing screen with each
     * request and replaced by the list it returns.
     */
    private ArrayList<String> scannedStampIds = new ArrayList<>();

    private GrabPickupPresenterImpl mPresenter;

    private boolean isExpandedPanelProcessedParcels;
    private boolean isExpandedPanelUnprocessedParcels;

    private int waypointId;
    private int routeId;
    private long reservationId;

    private String recipientName;

    /**
     * Alpha for the proceed button while it is disabled. VALUE_ALPHA_FULL_VIEW restores it once
     * updateParcelList enables the button.
     */
    public static final float VALUE_ALPHA_DIMMED_VIEW = (float) 0.3;
    public static final float VALUE_ALPHA_FULL_VIEW = (float) 1.0;

    /**
     * Request code shared by both launches of GrabParcelProcessingActivity. onActivityResult only
     * handles results that carry it.
     */
    public static final int REQUEST_CODE_PROCESS_ORDER = 1;

    private Waypoint waypoint;
    private Job firstJob;

    private ProgressDialog orderQuotationProgressDialog;

    /**
     * Read from the launching intent. It shows the all-barcodes row and sends a partly failed
     * pickup to ReceiptActivity instead of the quotation API.
     */
    private boolean isMY711;

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @OnClick(R.id.toolbar_button_proceed_extending_activity)
    void onClickProceed(View v) {
        // Guards against a second tap starting the chosen flow twice.
        ViewUtil.preventDoubleClicking(v);

        // True when every processed parcel failed. For example, 3 processed with 3 failed takes
        // this branch, while 3 processed with 1 failed goes to MY711 or the quotation. With no
        // parcels at all, both sizes are 0, so this branch is also taken.
        if(processedFailParcels.size() == processedParcels.size()) {
            // The first tap on a waypoint with no call attempt shows the reminder dialog.
            // initiateCall records the attempt, so a later tap goes to the failed-jobs update.
            if(!mPresenter.callAttempted(waypointId)) {
                showCallReminderDialog();
            } else {
                updateFailedJobsCheck(processedFailParcels);
            }
        } else if (isMY711) {
            // Successful and failed parcels are handed to the next screen through
            // application-level storage, not through intent extras. The receipt intent then copies
            // this activity's own extras.
            NVDriverApplication.setSucessfulParcels(mPresenter.retrieveSuccessParcels(processedParcels, processedFailParcels));
            NVDriverApplication.setFailedParcels(processedFailParcels);
            Intent receiptActivity = new Intent(this, ReceiptActivity.class);
            receiptActivity.putExtras(this.getIntent().getExtras());
            startActivity(receiptActivity);
        }else {
            // Only starts the quotation request. The next screen opens from
            // proceedToFinalPricePage, not from here.
            mPresenter.callGrabOrderQuotationApi(firstJob, processedParcels, processedFailParcels);
        }

    }

    @OnClick(R.id.all_barcodes_layout)
    void onClickAllBarcodes() {

        // Does nothing once every parcel is processed. The cast requires the list returned by
        // getJobParcels to be an ArrayList.
        if(unprocessedParcels.size() > 0) {
            onViewAllBarcodes((ArrayList<Parcel>) unprocessedParcels, false);
        }
    }

    @OnClick(R.id.toolbar_button_back_extending_activity)
    void onClickBack() {
        // Needs a parent activity declared for this screen, or upIntent is null. CLEAR_TOP brings
        // back the parent already on the stack instead of creating a new one.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NavUtils.navigateUpTo(this, upIntent);
    }

    @OnClick(R.id.layout_expand_toggle_unprocessed_parcels)
    void onClickUnprocessedPanel() {

        if(isExpandedPanelUnprocessedParcels) {
            expandPanelUnprocessedParcels(false);

        } else {
            expandPanelUnprocessedParcels(true);
        }
    }

    @OnClick(R.id.layout_expand_toggle_processed_parcels)
    void onClickProcessedPanel() {

        if(isExpandedPanelProcessedParcels) {
            expandPanelProcessedParcels(false);

        } else {
            expandPanelProcessedParcels(true);
        }
    }

    /**
     * Keeps three things in step: the list visibility, the arrow icon (up when open) and the flag
     * that onClickProcessedPanel reads to decide the next toggle.
     */
    private void expandPanelProcessedParcels(boolean isExpanding) {

        if(isExpanding) {
            mRecyclerViewProcessedParcels.setVisibility(View.VISIBLE);
            mImageExpandProcessedParcels.setImageDrawable(resDrawableArrowUp);
            isExpandedPanelProcessedParcels = true;

        } else {
            mRecyclerViewProcessedParcels.setVisibility(View.GONE);
            mImageExpandProcessedParcels.setImageDrawable(resDrawableArrowDown);
            isExpandedPanelProcessedParcels = false;
        }
    }

    /**
     * Same as expandPanelProcessedParcels, but for the unprocessed list and its flag.
     */
    private void expandPanelUnprocessedParcels(boolean isExpanding) {

        if(isExpanding) {
            mRecyclerViewUnprocessedParcels.setVisibility(View.VISIBLE);
            mImageExpandUnprocessedParcels.setImageDrawable(resDrawableArrowUp);
            isExpandedPanelUnprocessedParcels = true;

        } else {
            mRecyclerViewUnprocessedParcels.setVisibility(View.GONE);
            mImageExpandUnprocessedParcels.setImageDrawable(resDrawableArrowDown);
            isExpandedPanelUnprocessedParcels = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_pickup);
        // Must run before any bound view, drawable or string is touched below.
        ButterKnife.bind(this);

        // The presenter is created before the waypoint lookup because all data loading goes
        // through it.
        mPresenter = new GrabPickupPresenterImpl(this);
        mToolbarTitle.setText(resStringTitle);
        setSupportActionBar(mToolbar);

        // The button starts grey, dimmed and disabled. Only updateParcelList turns it on, once the
        // unprocessed list is empty.
        mToolbarButtonProceed.setText(resStringContinue);
        mToolbarButtonProceed.setBackground(resDrawableRoundedCornerGrey);
        mToolbarButtonProceed.setAlpha(VALUE_ALPHA_DIMMED_VIEW);
        mToolbarButtonProceed.setEnabled(false);

        // Missing extras fall back to 0 or false, so a launch without waypointId looks up waypoint
        // 0.
        waypointId = getIntent().getIntExtra("waypointId", 0);
        isMY711 = getIntent().getBooleanExtra("isMY711", false);
        recipientName = getIntent().getStringExtra("recipientName");
        routeId = getIntent().getIntExtra("routeId", 0);

        waypoint = mPresenter.getWaypointById(waypointId);
        // getJobParcels is called once for each list, so the full and filtered lists both start
        // with the waypoint's parcels. These assignments replace the empty lists from the field
        // initialisers before the adapters are built.
        unprocessedParcels = mPresenter.getJobParcels(waypoint);
        unprocessedParcelsFiltered = mPresenter.getJobParcels(waypoint);
        // Assumes the waypoint has at least one job. The first job's id becomes the reservationId
        // sent to the processing screen, and the job itself is used for the quotation.
        firstJob = waypoint.getJobs().get(0);
        reservationId = firstJob.getId();
        if(isMY711) {
            allBarcodesLayout.setVisibility(View.VISIBLE);
        }

        // The adapters must exist before updateParcelList, because it calls notifyDataSetChanged
        // on both.
        renderProcessedParcelList();
        renderUnprocessedParcelList();

        updateParcelList();

        // Both panels start open so that the expand flags match what is on screen.
        expandPanelUnprocessedParcels(true);
        expandPanelProcessedParcels(true);
        mSearchViewParcel.setOnQueryTextListener(this);

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Clear the search view focus once it has been laid out
        mSearchViewParcel.post(new Runnable() {
            @Override
            public void run() {
                mSearchViewParcel.clearFocus();
            }
        });
    }

    private void renderProcessedParcelList() {

        // Nested scrolling is turned off, so both lists move with the surrounding layout instead
        // of scrolling on their own. This method also runs after each new parcel is processed,
        // building a fresh adapter over the current lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerViewProcessedParcels.setLayoutManager(layoutManager);
        mRecyclerViewProcessedParcels.setHasFixedSize(true);
        mRecyclerViewProcessedParcels.setNestedScrollingEnabled(false);

        grabProcessedParcelsAdapter = new GrabProcessedParcelsAdapter(this, processedParcels, processedParcelsFiltered, processedFailParcels, this);
        mRecyclerViewProcessedParcels.setAdapter(grabProcessedParcelsAdapter);
    }

    private void renderUnprocessedParcelList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerViewUnprocessedParcels.setLayoutManager(layoutManager);
        mRecyclerViewUnprocessedParcels.setHasFixedSize(true);
        mRecyclerViewUnprocessedParcels.setNestedScrollingEnabled(false);

        // Replaces the adapter field, so later filtering and notifyDataSetChanged calls go to the
        // newest adapter.
        grabUnprocessedParcelsAdapter = new GrabUnprocessedParcelsAdapter(this, unprocessedParcels, unprocessedParcelsFiltered, this);
        mRecyclerViewUnprocessedParcels.setAdapter(grabUnprocessedParcelsAdapter);
    }

    @Override
    public void onItemClick(Parcel selectedOrder, boolean isEditing) {
        // Opens the processing screen for one parcel. isEditing tells it whether the parcel comes
        // from the processed list. The result comes back in onActivityResult under
        // REQUEST_CODE_PROCESS_ORDER.
        Intent orderProcessingActivity = new Intent(this, GrabParcelProcessingActivity.class);
        Bundle orderBundle = new Bundle();
        orderBundle.putParcelable("order", selectedOrder);
        orderBundle.putStringArrayList("scannedStampIds", scannedStampIds);
        orderBundle.putLong("reservationId", reservationId);
        orderBundle.putBoolean("isEditing", isEditing);
        orderBundle.putBoolean("isMY711", isMY711);
        orderBundle.putInt("waypointId", waypointId);
        // The shipper id is only added when present, because putInt takes a primitive and unboxing
        // a null Integer would throw.
        if (waypoint.getShipperId() != null) {
            orderBundle.putInt("shipperId", waypoint.getShipperId());
        }
        orderProcessingActivity.putExtras(orderBundle);
        startActivityForResult(orderProcessingActivity, REQUEST_CODE_PROCESS_ORDER);
    }

    /**
     * Like onItemClick, but sends a whole list under "orders" instead of one parcel under "order".
     * The result returns to the same onActivityResult branch.
     */
    public void onViewAllBarcodes(ArrayList<Parcel> parcels, boolean isEditing) {
        Intent orderProcessingActivity = new Intent(this, GrabParcelProcessingActivity.class);
        Bundle orderBundle = new Bundle();
        orderBundle.putParcelableArrayList("orders", parcels);
        orderBundle.putStringArrayList("scannedStampIds", scannedStampIds);
        orderBundle.putLong("reservationId", reservationId);
        orderBundle.putBoolean("isEditing", isEditing);
        orderBundle.putBoolean("isMY711", isMY711);
        orderBundle.putInt("waypointId", waypointId);
        if (waypoint.getShipperId() != null) {
            orderBundle.putInt("shipperId", waypoint.getShipperId());
        }
        orderProcessingActivity.putExtras(orderBundle);
        startActivityForResult(orderProcessingActivity, REQUEST_CODE_PROCESS_ORDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed processing screen leaves every list and the stamp ids unchanged.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_PROCESS_ORDER:
                    if (data != null) {
                        Parcel updatedParcel = data.getParcelableExtra("updatedOrder");
                        final boolean isEditing = data.getBooleanExtra("isEditing", false);
                        final boolean isFailing = data.getBooleanExtra("isFailing", false);
                        // The returned list replaces the local one wholesale, so the processing
                        // screen has to send scannedStampIds back on every OK result.
                        scannedStampIds = data.getStringArrayListExtra("scannedStampIds");

                        // An edit matches an already processed parcel by tracking id and updates
                        // that local object in place. updatedParcel only supplies the values.
                        if (isEditing) {
                            for (Parcel parcel : processedParcels) {
                                if (parcel.getTrackingId().equals(updatedParcel.getTrackingId())) {
                                    // Swaps the stamp so the list holds only the current stamp of
                                    // each parcel. For example, a parcel stamped A and re-stamped
                                    // B removes A and adds B.
                                    scannedStampIds.remove(parcel.getStampId());
                                    scannedStampIds.add(updatedParcel.getStampId());
                                    parcel.setStampId(updatedParcel.getStampId());
                                    if (isFailing) {
                                        parcel.setFailureReason(updatedParcel.getFailureReason());
                                        parcel.setFailureReasonId(updatedParcel.getFailureReasonId());
                                        // A failed parcel carries no cost. The contains check
                                        // keeps a parcel that is failed again from appearing twice
                                        // in the fail list.
                                        parcel.setParcelCost(null);
                                        if (!processedFailParcels.contains(parcel)) {
                                            processedFailParcels.add(parcel);
                                        }
                                    } else {
                                        parcel.setToLatitude(updatedParcel.getToLatitude());
                                        parcel.setToLongitude(updatedParcel.getToLongitude());
                                        parcel.setParcelWeight(updatedParcel.getParcelWeight());
                                        parcel.setStampId(updatedParcel.getStampId());
                                        parcel.setParcelCost(updatedParcel.getParcelCost());
                                        parcel.setToProvince(updatedParcel.getToProvince());
                                        parcel.setToCity(updatedParcel.getToCity());
                                        parcel.setToDistrict(updatedParcel.getToDistrict());
                                        // Editing a failed parcel into a successful one takes it
                                        // out of the fail list, so it counts as a success when
                                        // proceeding.
                                        processedFailParcels.remove(parcel);
                                    }
                                    break;
                                }
                            }
                        } else {
                            for (Parcel unprocessedParcel : unprocessedParcels) {
                                if (unprocessedParcel.getTrackingId().equals(updatedParcel.getTrackingId())) {
                                    // The stamp is recorded for new parcels whether they succeed
                                    // or fail.
                                    scannedStampIds.add(updatedParcel.getStampId());
                                    if (isFailing) {
                                        unprocessedParcel.setFailureReason(updatedParcel.getFailureReason());
                                        unprocessedParcel.setFailureReasonId(updatedParcel.getFailureReasonId());
                                        unprocessedParcel.setParcelCost(null);
                                        if (!processedFailParcels.contains(unprocessedParcel)) {
                                            processedFailParcels.add(unprocessedParcel);
                                        }
                                    } else {
                                        unprocessedParcel.setToLatitude(updatedParcel.getToLatitude());
                                        unprocessedParcel.setToLongitude(updatedParcel.getToLongitude());
                                        unprocessedParcel.setParcelWeight(updatedParcel.getParcelWeight());
                                        unprocessedParcel.setStampId(updatedParcel.getStampId());
                                        unprocessedParcel.setParcelCost(updatedParcel.getParcelCost());
                                        unprocessedParcel.setToProvince(updatedParcel.getToProvince());
                                        unprocessedParcel.setToCity(updatedParcel.getToCity());
                                        unprocessedParcel.setToDistrict(updatedParcel.getToDistrict());
                                    }
                                    // The local object itself is moved, not updatedParcel. This
                                    // keeps it the same instance across the processed, filtered
                                    // and fail lists.
                                    processedParcels.add(unprocessedParcel);
                                    processedParcelsFiltered.add(unprocessedParcel);
                                    // Removing from the list being iterated is safe here only
                                    // because the loop breaks right after, before the iterator
                                    // advances again.
                                    unprocessedParcels.remove(unprocessedParcel);
                                    unprocessedParcelsFiltered.remove(unprocessedParcel);

                                    renderProcessedParcelList();
                                    renderUnprocessedParcelList();
                                    break;
                                }
                            }
                        }
                        // Refreshes the counts and the proceed button after either path, even when
                        // no tracking id matched.
                        updateParcelList();
                    }
                    break;

            }
        }
    }

    @Override
    public void onStart() {
        // Presenter start and stop follow this activity's visible lifetime.
        mPresenter.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    public void showProgressDialog() {
        // Never show dialogs if host Activity is no longer valid
        if (!this.isFinishing() && !this.isDestroyed()) {

            // A new dialog is created only when none is showing, so repeated calls never stack
            // dialogs. It is indeterminate and cannot be cancelled by the user.
            if (orderQuotationProgressDialog == null || !orderQuotationProgressDialog.isShowing()) {
                orderQuotationProgressDialog = ProgressDialog.show(this, getResources().getString(R.string.order_quotation_progress_dialog_title),
                        getResources().getString(R.string.order_quotation_progress_dialog_message), true, false);
            }
        }
    }

    @Override
    public void dismissProgressDialog() {

        // Does nothing when no dialog was ever shown or it is already closed.
        if (orderQuotationProgressDialog != null && orderQuotationProgressDialog.isShowing()) {
            orderQuotationProgressDialog.dismiss();
        }
    }

    @Override
    public void orderQuotationApiFailed() {

        // A short toast with a fixed message, unlike showQuotationErrorMessage, which shows the
        // server's text in a dialog.
        ToastUtil.launchToast(this, resStringOrderQuotationFailedMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void showQuotationErrorMessage(String errorMessage) {
        // Never show dialogs if host Activity is no longer valid
        if (!this.isFinishing() && !this.isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The fixed heading goes on the first line and the server message below it. The OK
            // button has no listener and only closes the alert.
            builder.setMessage(resStringOrderQuotationFailed+"\n"+errorMessage)
                    .setPositiveButton(resStringOkButton, null);
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void proceedToFinalPricePage(Double originalFare, Double pickupFee, Double totalDiscountAmount, Double totalFare, String promotionTitle) {

        // Fare values go as Double extras. The original extras are then merged into the same
        // intent, so keys like waypointId reach the final price screen as well.
        Intent finalPricePage = new Intent(this, GrabFinalPriceActivity.class);
        Bundle orderBundle = this.getIntent().getExtras();
        finalPricePage.putExtra("originalAmount", originalFare);
        finalPricePage.putExtra("pickupFee", pickupFee);
        finalPricePage.putExtra("discountAmount", totalDiscountAmount);
        finalPricePage.putExtra("finalAmount", totalFare);
        finalPricePage.putExtra("grabDiscountReason", promotionTitle);
        // The successful and failed parcels are stored in the application just before the final
        // price screen starts, the same way onClickProceed does for the receipt.
        NVDriverApplication.setSucessfulParcels(mPresenter.retrieveSuccessParcels(processedParcels, processedFailParcels));
        NVDriverApplication.setFailedParcels(processedFailParcels);
        finalPricePage.putExtras(orderBundle);
        startActivity(finalPricePage);
    }

    private void updateParcelList() {

        // Both headers take a count through String.format. The summary line shows processed
        // against the total; for example, 2 processed and 3 unprocessed give 2 and 5.
        mTextHeaderProcessParcels.setText(String.format(resStringCountParcelProcessed, processedParcels.size()));
        mTextHeaderUnprocessParcels.setText(String.format(resStringCountParcelUnprocessed, unprocessedParcels.size()));

        grabProcessedParcelsAdapter.notifyDataSetChanged();
        grabUnprocessedParcelsAdapter.notifyDataSetChanged();

        mTextProcessedParcelCount.setText(String.format(resStringCountOfTotal, processedParcels.size(), (unprocessedParcels.size() + processedParcels.size())));

        // The button is only ever enabled here, never disabled again. That holds because the
        // unprocessed list only shrinks in this class.
        if (unprocessedParcels.size() == 0) {
            mToolbarButtonProceed.setBackground(resDrawableRoundedCornerOrange);
            mToolbarButtonProceed.setAlpha(VALUE_ALPHA_FULL_VIEW);
            mToolbarButtonProceed.setEnabled(true);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling. Filtering already
        // happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Each keystroke filters both lists with the same query, so processed and unprocessed
        // results stay consistent.
        grabProcessedParcelsAdapter.getFilter().filter(s);
        grabUnprocessedParcelsAdapter.getFilter().filter(s);
        return true;
    }

    private void updateFailedJobsCheck(List<Parcel> failedJobs) {

        // Without permissions, this only requests them and stops. The failed-job update runs only
        // when the permissions are already held.
        if(!hasRuntimePermissions()) {
            requestRuntimePermissions();

        } else {
            updateFailedJobsNow(getLastKnownLocation(), failedJobs);
        }
    }

    private void updateFailedJobsNow(LocationLatLng location, List<Parcel> failedJobs) {

        // Failed jobs are sent only when the device clock is past the route's start time.
        // Otherwise the driver is asked to correct the phone time and nothing is sent.
        if(isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {

            // Logs the analytics event before the presenter sends the failed jobs.
            mFirebaseAnalytics.logEvent("update_job_failed_pickup", getBasicBundle());

            mPresenter.failedJobsUpdateService(waypoint, failedJobs, location);

        } else {
            promptToUpdatePhoneTime();
        }
    }

    private void showCallReminderDialog() {
        Bundle args = new Bundle();
        // A null contact becomes an empty string, so the dialog always receives a contactNo
        // argument.
        if(waypoint.getContact()!= null) {
            args.putString("contactNo", waypoint.getContact());
        } else {
            args.putString("contactNo", "");
        }
        DialogFragment callReminderDialog = new CallReminderCustomDialog();
        callReminderDialog.setArguments(args);
        callReminderDialog.show(getSupportFragmentManager(), "callReminder");
        // Not cancellable, so the driver has to use one of the dialog's own actions.
        callReminderDialog.setCancelable(false);
    }

    private void gpsAlert(final LocationLatLng location, final List<Parcel> failedJobs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.gps_check_title));
        builder.setMessage(getResources().getString(R.string.gps_message_on));
        builder.setPositiveButton(getResources().getString(R.string.gps_open_option), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent,0);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.positive_text), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                updateFailedJobsNow(location, failedJobs);
            }
        });
        builder.setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void initiateCall() {
        // Records the call attempt before any check below. Even when dialling fails, the next
        // proceed tap goes to the failed-jobs update.
        mPresenter.updateWaypointCallAttempt(waypointId);

        if(waypoint.getContact() != null) {
            // A null result means the contact could not be turned into a phone number, so nothing
            // is dialled.
            String phoneNumber = CustomStringUtil.getPhoneNumber(waypoint.getContact(), mFirebaseAnalytics);
            if(phoneNumber == null) {
                ToastUtil.launchToast(this, getResources().getString(R.string.msg_call_error_invalid_number), Toast.LENGTH_LONG);
                return;
            }

            if (!this.isTelephonyEnabled()) {
                ToastUtil.launchToast(this, getResources().getString(R.string.telephony_string_cannot_call), Toast.LENGTH_LONG);
                return;
            }


            try {
                // ACTION_DIAL only opens the dialer with the number filled in, so the driver still
                // places the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:"+phoneNumber));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callIntent);

            } catch (Exception ex) {
                ToastUtil.launchToast(this, "Error calling", Toast.LENGTH_LONG);

            }

        } else {
            ToastUtil.launchToast(this, getResources().getString(R.string.msg_call_error), Toast.LENGTH_LONG);
        }
    }
}
