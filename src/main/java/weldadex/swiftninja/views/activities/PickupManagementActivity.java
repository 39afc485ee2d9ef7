/*
 * Runs the pickup screen for one waypoint. It loads the waypoint's parcels through
 * PickupManagementPresenterImpl into five panel lists and lets the driver resolve each parcel in a
 * child activity, then folds each child's result back in onActivityResult. Parcel lists pass to
 * and from other screens through static setters and getters on NVDriverApplication, which onCreate
 * and the scan-more result read and then reset to null. The proceed button starts disabled and is
 * enabled by allowToContinue, either when updateProcessedParcels finds enough parcels handled or
 * when the presenter allows continuing. Proceeding branches by waypoint type into a ninja-box
 * update, a distribution-point screen, delivery settings, or a chain of cash and charge dialogs
 * that ends in pickupCompleted.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NavUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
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
import weldadex.swiftninja.enums.DistributionPointType;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.presenters.impl.PickupManagementPresenterImpl;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.adapters.AddStampParcelAdapter;
import weldadex.swiftninja.views.adapters.CreatedParcelAdapter;
import weldadex.swiftninja.views.adapters.ExpectedParcelAdapter;
import weldadex.swiftninja.views.adapters.ToRetrieveAndStampParcelAdapter;
import weldadex.swiftninja.views.adapters.ToRetrieveParcelAdapter;
import weldadex.swiftninja.views.dialogs.AcknowledgeAdditionalChargeCustomDialog;
import weldadex.swiftninja.views.dialogs.CallReminderCustomDialog;
import weldadex.swiftninja.views.dialogs.CashToCollectReminderCustomDialog;
import weldadex.swiftninja.views.dialogs.IncompleteEntryCustomDialog;
import weldadex.swiftninja.views.interfaces.IPickupManagementView;
import weldadex.swiftninja.wrappers.Log;

/**
 * Implements the click listeners of the five parcel adapters and the listeners of four custom
 * dialogs, so list taps and dialog buttons call straight back into this activity; it also
 * implements IPickupManagementView so the presenter can drive progress dialogs and quotation
 * results.
 */
public class PickupManagementActivity extends BaseActivity implements AddStampParcelAdapter.OnItemClickListener, ExpectedParcelAdapter.OnItemClickListener, CreatedParcelAdapter.OnItemClickListener, ToRetrieveParcelAdapter.OnItemClickListener, ToRetrieveAndStampParcelAdapter.OnItemClickListener, CashToCollectReminderCustomDialog.CollectCashListener, AcknowledgeAdditionalChargeCustomDialog.AcknowledgeListener, CallReminderCustomDialog.CallReminderCustomDialogListener, IncompleteEntryCustomDialog.IncompleteEntryListener, IPickupManagementView {


    /**
     * Tag for the Log wrapper calls, taken from the simple class name.
     */
    private String LOG_TAG = PickupManagementActivity.class.getSimpleName();

    /**
     * Request codes passed to startActivityForResult; onActivityResult compares them to decide
     * which list a result updates. They must stay distinct from each other and from the 0 that
     * gpsAlert uses when it opens location settings.
     */
    public final static int REQUEST_CODE_ORDER_CREATE = 1;
    public static final int REQUEST_CODE_ORDER_FAILURE = 2;
    public static final int REQUEST_CODE_ORDER_REWEIGH = 3;
    public static final int REQUEST_CODE_SCAN_MORE = 4;
    public static final int REQUEST_CODE_RETRIEVE_PARCEL = 5;
    public static final int REQUEST_CODE_RETRIEVE_AND_STAMP_PARCEL = 6;

    /**
     * Set by onClickProceedDialog; once true, onClickProceed skips its count of parcels lacking a
     * failure reason. Nothing here sets it back to false.
     */
    private boolean isConfirmedForFailure = false;
    /**
     * Copied from the presenter in onCreate; add-stamp rows open the reweigh screen only while
     * this is true, otherwise a message dialog appears.
     */
    private boolean isReservationJobPending = false;

    /**
     * Parcels the driver scanned, taken from NVDriverApplication in onCreate and after scan-more;
     * pickupCompleted counts them all as successes.
     */
    private List<Parcel> scannedParcels = new ArrayList<>();
    /**
     * Filled from NVDriverApplication's parcels-scanned-without-orders holder; only the
     * delivery-job branch of onClickProceed uses it, as successes.
     */
    private List<Parcel> scannedParcelsWithOrder = new ArrayList<>();
    /**
     * Parcels that need a reweigh and new stamp, from getToReweighParcels; the button path in
     * onClickProceed also charges their additional cost.
     */
    private List<Parcel> addStampParcels = new ArrayList<>();
    /**
     * Parcels still to be scanned; onCreate merges them into expectedParcels, and onClickProceed
     * counts those without a failure reason when allowOptional is set.
     */
    private List<Parcel> toScanParcels = new ArrayList<>();
    /**
     * Subset of addStampParcels whose reweigh screen returned OK; each parcel is kept once by
     * removing it before adding it again.
     */
    private List<Parcel> addStampCompletedParcels = new ArrayList<>();
    /**
     * Parcels still missing at the waypoint; a missing parcel counts as processed once it has a
     * failure reason, and any still here when proceeding go to the failed side.
     */
    private List<Parcel> expectedParcels = new ArrayList<>();
    /**
     * Created orders the presenter already has for this waypoint; pickupCompleted and
     * pickupCompletedNinjaBox leave them out of the new successes, and cost helpers receive them
     * alongside createdParcels.
     */
    private List<Parcel> createdStagingParcels = new ArrayList<>();
    /**
     * Orders created or edited in this session; the only list saved in onSaveInstanceState and
     * restored in onCreate.
     */
    private List<Parcel> createdParcels = new ArrayList<>();
    /**
     * Parcels to take back from the shipper; toRetrieveCompletedParcels holds those
     * RetrieveParcelActivity resolved, either with a cleared failure reason (success) or with one
     * set (failure).
     */
    private List<Parcel> toRetrieveParcels = new ArrayList<>();
    private List<Parcel> toRetrieveCompletedParcels = new ArrayList<>();
    /**
     * Same as the retrieve pair, except a success also records the new stamp id and a failure
     * clears it.
     */
    private List<Parcel> toRetrieveAndStampParcels = new ArrayList<>();
    private List<Parcel> toRetrieveAndStampCompletedParcels = new ArrayList<>();
    /**
     * Reservation job id from the presenter; when null it is left out of the bundles for the
     * create and reweigh screens.
     */
    private Long reservationId;

    /**
     * From isAllowedToContinue; when true, onCreate enables proceed at once and onClickProceed
     * checks toScanParcels for missing failure reasons.
     */
    private boolean allowOptional;
    /**
     * True when the launching intent carries "lineOrderId"; proceeding then asks the presenter for
     * a quotation, and scan-more only shows a toast.
     */
    private boolean isLinePickup;
    /**
     * Stamp ids already used at this waypoint, handed to every child screen that assigns a stamp;
     * each result that changes a parcel's stamp removes the old id and adds the new one.
     */
    private ArrayList<String> scannedStampIds = new ArrayList<>();

    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;

    @BindView(R.id.app_bar_extending_activity)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title_extending_activity)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar_button_proceed_extending_activity)
    Button mToolbarButtonProceed;

    @BindView(R.id.text_reminder_process_orders_to_continue)
    TextView textReminderProcessOrdersToContinue;

    @BindView(R.id.text_parcel_processed_count)
    TextView textParcelProcessedCount;

    @BindView(R.id.text_parcel_scanned_count)
    TextView textParcelScannedCount;

    @BindView(R.id.text_parcel_created_count)
    TextView textParcelCreatedCount;

    /**
     * Built in onCreate and also stored in mBaseActivityPresenter so BaseActivity shares the same
     * instance.
     */
    private PickupManagementPresenterImpl mPresenter;

    @BindView(R.id.layout_panel_add_stamp)
    RelativeLayout layoutPanelAddStampParcel;

    @BindView(R.id.list_parcels_add_stamp)
    RecyclerView recyclerViewParcelAddStamp;

    @BindView(R.id.text_parcel_to_add_stamp)
    TextView textCountParcelToAddStamp;

    @BindView(R.id.image_view_add_stamp)
    ImageView imageIconAddStamp;

    @BindView(R.id.image_view_expand_add_stamp)
    ImageView imageViewExpandAddStamp;

    @BindView(R.id.card_view_add_stamp)
    CardView cardViewPanelAddStamp;

    @BindView(R.id.layout_panel_expected_parcel)
    RelativeLayout layoutPanelExpectedParcel;

    @BindView(R.id.list_parcels_expected_parcel)
    RecyclerView recyclerViewParcelExpected;

    @BindView(R.id.text_parcel_expected_parcel)
    TextView textCountParcelExpected;

    @BindView(R.id.image_view_expected_parcel)
    ImageView imageIconExpectedParcel;

    @BindView(R.id.card_view_expected_parcel)
    CardView cardViewPanelExpectedParcel;

    @BindView(R.id.image_view_expand_expected_parcel)
    ImageView imageViewExpandExpectedParcel;

    @BindView(R.id.layout_panel_expected_parcel_info)
    RelativeLayout layoutPanelExpectedParcelInfo;

    @BindView(R.id.layout_panel_expected_parcel_bulk_failure)
    RelativeLayout layoutPanelBulkFailureButton;

    @BindView(R.id.list_parcels_created_parcel)
    RecyclerView recyclerViewParcelCreated;

    @BindView(R.id.text_parcel_created_parcel)
    TextView textCountParcelCreated;

    @BindView(R.id.image_view_expand_created_parcel)
    ImageView imageViewExpandCreatedParcel;

    @BindView(R.id.card_view_created_parcel)
    CardView cardViewPanelCreatedParcel;

    @BindView(R.id.layout_panel_to_retrieve)
    RelativeLayout layoutPanelToRetrieve;

    @BindView(R.id.list_parcels_to_retrieve)
    RecyclerView recyclerViewParcelToRetrieve;

    @BindView(R.id.text_parcel_to_retrieve)
    TextView textCountParcelToRetrieve;

    @BindView(R.id.image_view_to_retrieve)
    ImageView imageIconToRetrieve;

    @BindView(R.id.image_view_expand_to_retrieve)
    ImageView imageViewExpandToRetrieve;

    @BindView(R.id.card_view_to_retrieve)
    CardView cardViewPanelToRetrieve;

    @BindView(R.id.layout_panel_to_retrieve_and_stamp)
    RelativeLayout layoutPanelToRetrieveAndStamp;

    @BindView(R.id.list_parcels_to_retrieve_and_stamp)
    RecyclerView recyclerViewParcelToRetrieveAndStamp;

    @BindView(R.id.text_parcel_to_retrieve_and_stamp)
    TextView textCountParcelToRetrieveAndStamp;

    @BindView(R.id.image_view_to_retrieve_and_stamp)
    ImageView imageIconToRetrieveAndStamp;

    @BindView(R.id.image_view_expand_to_retrieve_and_stamp)
    ImageView imageViewExpandToRetrieveAndStamp;

    @BindView(R.id.card_view_to_retrieve_and_stamp)
    CardView cardViewPanelToRetrieveAndStamp;

    @BindView(R.id.layout_button_scan_more_parcel)
    LinearLayout mLayoutButtonScanMore;

    @BindView(R.id.text_header_no_parcels_to_process)
    TextView textHeaderNoParcels;

    @BindView(R.id.text_body_no_parcels_to_process)
    TextView textBodyNoParcels;

    /**
     * Built once by the render methods over the field lists; onActivityResult changes those lists
     * in place and then calls notifyDataSetChanged.
     */
    private CreatedParcelAdapter createdParcelAdapter;
    private ExpectedParcelAdapter expectedParcelAdapter;
    private AddStampParcelAdapter addStampParcelAdapter;
    private ToRetrieveParcelAdapter toRetrieveParcelAdapter;
    private ToRetrieveAndStampParcelAdapter toRetrieveAndStampParcelAdapter ;

    /**
     * Loaded by id in onCreate; almost every flow below dereferences it, so it must be set before
     * any click can arrive.
     */
    private Waypoint waypoint;
    /**
     * Both come from intent extras and default to 0 when missing.
     */
    private int waypointId;
    private int routeId;

    @BindView(R.id.image_view_logo)
    ImageView imageLogo;

    @BindView(R.id.image_view_pod_logo_morocco)
    ImageView imageLogoMorocco;

    @BindView(R.id.layout_view_location_done_redirect)
    LinearLayout mLayoutLocationDone;
    @BindView(R.id.text_location_done)
    TextView textLocationDone;

    @BindColor(R.color.bg_green)
    int resColorLightGreen;
    @BindColor(R.color.bg_dark_green)
    int resColorDarkGreen;
    @BindColor(R.color.background_pink)
    int resColorPink;
    @BindColor(R.color.text_color_primary)
    int resColorWhite;
    @BindColor(R.color.icon_yellow_bg)
    int resColorYellow;
    @BindColor(R.color.background_brown)
    int resColorBrown;

    @BindString(R.string.count_of_total)
    String resStringCountOfParcels;
    @BindString(R.string.text_count_parcel_to_add_stamp)
    String resStringCountParcelToAddStamp;
    @BindString(R.string.text_count_parcel_expected)
    String resStringCountParcelExpected;
    @BindString(R.string.text_count_parcel_created)
    String resStringCountParcelCreated;
    @BindString(R.string.text_count_parcel_to_retrieve_and_stamp)
    String resStringCountParcelToRetrieveAndStamp;
    @BindString(R.string.text_count_parcel_to_retrieve)
    String resStringCountParcelToRetrieve;
    @BindString(R.string.dialog_message_reservation_completed_before)
    String resStringDialogMessageReservationCompleted;
    @BindString(R.string.positive_text)
    String resStringDialogOkButton;

    @BindDrawable(R.drawable.ic_done_white_24dp)
    Drawable resDrawableDone;
    @BindDrawable(R.drawable.ic_keyboard_arrow_down_white_24dp)
    Drawable resDrawableArrowDown;
    @BindDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp)
    Drawable resDrawableArrowUp;
    @BindDrawable(R.drawable.rounded_corner_background_grey)
    Drawable resDrawableRoundedCornerGrey;
    @BindDrawable(R.drawable.rounded_corner_background_mustard)
    Drawable resDrawableRoundedCornerOrange;
    @BindDrawable(R.drawable.morocco_icon_delivery_success)
    Drawable resDrawableMoroccoSuccess;
    @BindDrawable(R.drawable.morocco_icon_delivery_fail)
    Drawable resDrawableMoroccoFail;

    @BindString(R.string.text_location_success)
    String resStringLocationSuccess;
    @BindString(R.string.text_location_done)
    String resStringLocationDone;
    @BindString(R.string.continue_text)
    String resStringContinue;
    @BindString(R.string.positive_text)
    String resStringOkButton;
    @BindString(R.string.text_message_order_quotation_failed)
    String resStringOrderQuotationFailed;
    @BindString(R.string.error_message_order_quotation_failed)
    String resStringOrderQuotationFailedMessage;
    @BindString(R.string.text_activity_title_pickups)
    String resStringTitlePickups;
    @BindString(R.string.toast_line_pickup_scan_more)
    String resStringToastLineScanMore;

    /**
     * Kept so dismissProgressDialog can close it and showProgressDialog can avoid stacking a
     * second one.
     */
    private ProgressDialog orderQuotationProgressDialog;

    /**
     * Alpha for the proceed button: dimmed while disabled, full once allowToContinue runs.
     */
    public static final float VALUE_ALPHA_DIMMED_VIEW = 0.3f;
    public static final float VALUE_ALPHA_FULL_VIEW = 1.0f;

    @OnClick({R.id.image_button_return_extending_activity})
    void onClickBack() {
        // Goes to the parent declared for this activity; FLAG_ACTIVITY_CLEAR_TOP makes an existing
        // parent instance come forward and closes the activities above it.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NavUtils.navigateUpTo(this, upIntent);
    }

    @OnClick({R.id.toolbar_button_proceed_extending_activity})
    void onClickProceed(View view) {
        // Blocks a quick second tap from running the whole proceed flow twice.
        ViewUtil.preventDoubleClicking(view);
        // Distribution-point waypoints are handled first; the NINJA_BOX check compares the stored
        // type string with the enum's toString.
        if (waypoint.getDistributionPointId() != null) {
            if (waypoint.getDistributionPointType() != null && waypoint.getDistributionPointType().equals(DistributionPointType.NINJA_BOX.toString())) {
                pickupCompletedNinjaBox();
                return;
            } else if (scannedParcels.size() > 0) {
                Intent intent = new Intent(PickupManagementActivity.this, DistributionPointPickupActivity.class);
                // The bundle starts from this activity's launch extras, so the next screen gets
                // everything this one got plus the two tracking-id lists.
                Bundle bundle = getIntent().getExtras();
                final List<String> scannedList = new ArrayList<>();
                final List<String> toScanList = new ArrayList<>();
                for (Parcel parcel : scannedParcels) {
                    scannedList.add(parcel.getTrackingId());
                }
                for (Parcel parcel : expectedParcels) {
                    toScanList.add(parcel.getTrackingId());
                }
                bundle.putStringArrayList("scannedTrackingIds", new ArrayList<>(scannedList));
                bundle.putStringArrayList("toScanTrackingIds", new ArrayList<>(toScanList));
                // Whole Parcel objects go through the static holder, while the bundle carries only
                // tracking ids.
                NVDriverApplication.setSucessfulParcels(scannedParcels);
                intent.putExtras(bundle);
                startActivity(intent);
                return;
            }
        }
        // Waypoints that also carry delivery jobs go to DeliverySettingsActivity with a
        // job-id-to-outcome map instead of the cash dialogs.
        boolean hasDeliveryJob = mPresenter.hasDeliveryJobs(waypoint);
        if (hasDeliveryJob) {
            List<Parcel> successfulParcels = new ArrayList<>();
            List<Parcel> failedParcels = new ArrayList<>();
            double totalCODAmount = 0;
            successfulParcels.addAll(scannedParcelsWithOrder);
            successfulParcels.addAll(addStampCompletedParcels);
            failedParcels.addAll(expectedParcels);
            // Each still-missing parcel's job is marked false and each successful parcel's pickup
            // job id true; the map is a field never cleared here, so entries from an earlier tap
            // stay and a repeated key is overwritten.
            for (Parcel parcel : failedParcels) {
                if (parcel.getJob() != null) {
                    deliverySettingsMap.put(parcel.getJob().getId(), false);
                }
            }
            for (Parcel parcel : successfulParcels) {
                Long pickJobId = mPresenter.getPickupJobIdFromParcel(parcel);
                if (pickJobId != null) {
                    deliverySettingsMap.put(pickJobId, true);
                }
            }
            // COD is summed only when the waypoint has COP; for example, successes with COD 10.0,
            // null and 4.5 give 14.5, and the null is skipped.
            if (WaypointListUtil.INSTANCE.hasCop(waypoint)) {
                for (Parcel parcel : successfulParcels) {
                    if (parcel.getCod() != null) {
                        double codAmount = parcel.getCod();
                        totalCODAmount = totalCODAmount + codAmount;
                    }
                }
            }
            Intent intent = new Intent(this, DeliverySettingsActivity.class);
            Bundle bundle = getIntent().getExtras();
            NVDriverApplication.setSucessfulParcels(successfulParcels);
            NVDriverApplication.setFailedParcels(failedParcels);
            bundle.putDouble("cod", totalCODAmount);
            bundle.putSerializable("deliverySettingsMap", (Serializable) deliverySettingsMap);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            // Counts to-scan parcels with a null or empty failure reason; with three parcels where
            // one has a reason, the dialog shows 2 and proceeding stops until onClickProceedDialog
            // re-enters with the flag set.
            if (allowOptional && !isConfirmedForFailure) {
                Integer incompleteParcelCount = 0;
                for (Parcel parcel : toScanParcels) {
                    if (parcel.getFailureReason() == null || parcel.getFailureReason().isEmpty()) {
                        incompleteParcelCount++;
                    }
                }
                if (incompleteParcelCount > 0) {
                    IncompleteEntryCustomDialog incompleteEntryCustomDialog = IncompleteEntryCustomDialog.newInstance(incompleteParcelCount);
                    incompleteEntryCustomDialog.show(getSupportFragmentManager(), "IncompleteEntryCustomDialog");
                    return;
                }
            }
            // Line pickups send the created parcels for a quotation; this method does nothing
            // further, and the flow continues only through presenter callbacks.
            if (isLinePickup) {
                String lineOrderId = getIntent().getStringExtra("lineOrderId");
                mPresenter.lineOrderQuotationApi(lineOrderId, createdParcels, createdStagingParcels);
            } else {
                // With no created orders and nothing to reweigh there is no cash to total, so the
                // charge and completion step runs directly.
                if (createdParcels.isEmpty() && addStampParcels.isEmpty()) {
                    collectCashFromShipperDialog();
                } else {
                    // Cash is new-order cost plus reweigh extra; for example, 5.0 and 2.5 give
                    // 7.5, and the reminder dialog gets 7.5 as both amounts. A total of 0 or less
                    // skips the dialog.
                    double cashToCollect = 0;
                    double toCollectForSteppedRatedParcels = mPresenter.toCollectNewlyCreatedOrdersCost(createdParcels, createdStagingParcels);
                    cashToCollect = cashToCollect + toCollectForSteppedRatedParcels;
                    double cashToCollectAdditionalCost = mPresenter.toCollectAdditionalCost(addStampParcels);
                    cashToCollect = cashToCollect + cashToCollectAdditionalCost;
                    if (cashToCollect > 0) {
                        CashToCollectReminderCustomDialog cashToCollectReminderCustomDialog = CashToCollectReminderCustomDialog.newInstance(cashToCollect, cashToCollect);
                        cashToCollectReminderCustomDialog.show(getSupportFragmentManager(), "collectCash");
                    } else {
                        collectCashFromShipperDialog();
                    }
                }
            }
        }
    }

    /**
     * Shows the additional-charge dialog when the add-stamp parcels carry any nonzero extra cost;
     * its acknowledge button leads to pickupCompleted. With no add-stamp parcels or a zero charge,
     * completion runs at once.
     */
    private void collectCashFromShipperDialog() {
        if (!addStampParcels.isEmpty()) {
            double parcelsAdditionalCost = mPresenter.toAcknowledgeAdditionalCost(addStampParcels);
            if (parcelsAdditionalCost != 0) {
                AcknowledgeAdditionalChargeCustomDialog acknowledgeAdditionalChargeCustomDialog = AcknowledgeAdditionalChargeCustomDialog.newInstance(parcelsAdditionalCost);
                acknowledgeAdditionalChargeCustomDialog.show(getSupportFragmentManager(), "AcknowledgeAdditionalChargeCustomDialog");
            } else {
                pickupCompleted();
            }
        } else {
            pickupCompleted();
        }
    }

    @OnClick({R.id.image_button_create_stamp_parcel})
    void onClickCreateParcel() {
        // Passing null opens the create screen for a new order rather than an edit.
        mFirebaseAnalytics.logEvent("click_oc", getBasicBundle());
        startOrderCreateProcessingActivity(null);
    }

    @OnClick({R.id.layout_button_scan_more_parcel})
    void onClickScanMoreParcel() {
        // Hands the current scanned and to-scan lists to PickupScanActivity through the static
        // holders; the updated lists come back the same way under REQUEST_CODE_SCAN_MORE.
        mFirebaseAnalytics.logEvent("click_scan_more", getBasicBundle());
        Intent intent = new Intent(this, PickupScanActivity.class);
        Bundle bundle = getIntent().getExtras();
        bundle.putStringArrayList("scannedStampIds", scannedStampIds);
        NVDriverApplication.setScannedParcels(scannedParcels);
        NVDriverApplication.setParcelsToScan(toScanParcels);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_SCAN_MORE);
    }

    @OnClick({R.id.layout_panel_add_stamp})
    void onClickPanelAddStamp() {
        // Each panel toggle flips its list's visibility and arrow icon, then inverts the flag that
        // tracks whether the panel is open.
        if (isExpandedPanelAddStamp) {
            recyclerViewParcelAddStamp.setVisibility(View.GONE);
            imageViewExpandAddStamp.setImageDrawable(resDrawableArrowDown);
        } else {
            recyclerViewParcelAddStamp.setVisibility(View.VISIBLE);
            imageViewExpandAddStamp.setImageDrawable(resDrawableArrowUp);
        }
        isExpandedPanelAddStamp = !isExpandedPanelAddStamp;
    }

    @OnClick({R.id.layout_panel_expected_parcel})
    void onClickPanelExpectedParcel() {
        // The expected panel also shows its info row and bulk-failure button only while open.
        if (isExpandedPanelExpectedParcel) {
            recyclerViewParcelExpected.setVisibility(View.GONE);
            layoutPanelExpectedParcelInfo.setVisibility(View.GONE);
            layoutPanelBulkFailureButton.setVisibility(View.GONE);
            imageViewExpandExpectedParcel.setImageDrawable(resDrawableArrowDown);
        } else {
            recyclerViewParcelExpected.setVisibility(View.VISIBLE);
            layoutPanelExpectedParcelInfo.setVisibility(View.VISIBLE);
            layoutPanelBulkFailureButton.setVisibility(View.VISIBLE);
            imageViewExpandExpectedParcel.setImageDrawable(resDrawableArrowUp);
        }
        isExpandedPanelExpectedParcel = !isExpandedPanelExpectedParcel;
    }

    @OnClick({R.id.layout_panel_created_parcel})
    void onClickPanelCreatedParcel() {
        if (isExpandedPanelCreatedParcel) {
            recyclerViewParcelCreated.setVisibility(View.GONE);
            imageViewExpandCreatedParcel.setImageDrawable(resDrawableArrowDown);
        } else {
            recyclerViewParcelCreated.setVisibility(View.VISIBLE);
            imageViewExpandCreatedParcel.setImageDrawable(resDrawableArrowUp);
        }
        isExpandedPanelCreatedParcel = !isExpandedPanelCreatedParcel;
    }

    @OnClick({R.id.layout_panel_to_retrieve})
    void onClickPanelToRetrieve() {
        if (isExpandedPanelToRetrieve) {
            recyclerViewParcelToRetrieve.setVisibility(View.GONE);
            imageViewExpandToRetrieve.setImageDrawable(resDrawableArrowDown);
        } else {
            recyclerViewParcelToRetrieve.setVisibility(View.VISIBLE);
            imageViewExpandToRetrieve.setImageDrawable(resDrawableArrowUp);
        }
        isExpandedPanelToRetrieve = !isExpandedPanelToRetrieve;
    }

    @OnClick({R.id.layout_panel_to_retrieve_and_stamp})
    void onClickPanelToRetrieveAndStamp() {
        if (isExpandedPanelToRetrieveAndStamp) {
            recyclerViewParcelToRetrieveAndStamp.setVisibility(View.GONE);
            imageViewExpandToRetrieveAndStamp.setImageDrawable(resDrawableArrowDown);
        } else {
            recyclerViewParcelToRetrieveAndStamp.setVisibility(View.VISIBLE);
            imageViewExpandToRetrieveAndStamp.setImageDrawable(resDrawableArrowUp);
        }
        isExpandedPanelToRetrieveAndStamp = !isExpandedPanelToRetrieveAndStamp;
    }

    @OnClick({R.id.layout_panel_expected_parcel_bulk_failure})
    void onClickPanelBulkFailure() {
        // All expected parcels go to the failure screen through the static holder; the result is
        // read back from the same holder when no single "failedOrder" extra returns.
        mFirebaseAnalytics.logEvent("click_bulk_failure", getBasicBundle());
        NVDriverApplication.setBulkFailParcels(expectedParcels);
        Intent intent = new Intent(PickupManagementActivity.this, FailureReasonPickupActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ORDER_FAILURE);
    }

    /**
     * Panel open flags; false means collapsed, matching the lists and arrows as first laid out.
     */
    private boolean isExpandedPanelExpectedParcel = false;
    private boolean isExpandedPanelToRetrieveAndStamp = false;
    private boolean isExpandedPanelToRetrieve = false;
    private boolean isExpandedPanelCreatedParcel = false;
    private boolean isExpandedPanelAddStamp = false;

    @Override
    protected View getContentView() {
        // Returns the root layout to BaseActivity, which asks for it through this override.
        return layoutContent;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onSaveInstanceState");
        super.onSaveInstanceState(savedInstanceState);
        // Only createdParcels is saved; the other lists are rebuilt in onCreate from the presenter
        // and the static holders.
        savedInstanceState.putParcelableArrayList("createdOrders", (ArrayList<? extends Parcelable>) createdParcels);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_management);
        ButterKnife.bind(this);
        mToolbarTitle.setText(resStringTitlePickups);
        setSupportActionBar(mToolbar);
        mToolbarButtonProceed.setText(resStringContinue);
        // The proceed button starts grey, dimmed and disabled; only allowToContinue turns it on.
        mToolbarButtonProceed.setBackground(resDrawableRoundedCornerGrey);
        mToolbarButtonProceed.setAlpha(VALUE_ALPHA_DIMMED_VIEW);
        mToolbarButtonProceed.setEnabled(false);
        mPresenter = new PickupManagementPresenterImpl(this);
        mBaseActivityPresenter = mPresenter;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mPresenter.setLocationManager(locationManager);
        routeId = getIntent().getIntExtra("routeId", 0);
        waypointId = getIntent().getIntExtra("waypointId", 0);
        // Each static holder is read and then reset to null, so a later onCreate does not pick up
        // the same lists again.
        if (NVDriverApplication.hasParcelsToScan()) {
            toScanParcels = NVDriverApplication.getParcelsToScan();
            NVDriverApplication.setParcelsToScan(null);
        }

        if (NVDriverApplication.hasScannedParcels()) {
            scannedParcels = NVDriverApplication.getScannedParcels();
            NVDriverApplication.setScannedParcels(null);
        }

        if (NVDriverApplication.hasParcelsScanedWithoutOrders()) {
            scannedParcelsWithOrder = NVDriverApplication.getParcelsScannedWithoutOrders();
            NVDriverApplication.setParcelsScannedWithoutOrders(null);
        }

        // A line pickup is marked by the "lineOrderId" extra; scan-more is swapped for a toast
        // right away.
        if (getIntent().hasExtra("lineOrderId")) {
            isLinePickup = true;
            disableScanMoreButton();
        }

        // Order matters: the waypoint must be loaded before the presenter queries that take it,
        // and getMissingParcels needs scannedParcels already read from the holder.
        waypoint = mPresenter.getWaypointById(waypointId);
        reservationId = mPresenter.getReservationJobId(waypoint);
        addStampParcels = mPresenter.getToReweighParcels(waypoint);
        expectedParcels = mPresenter.getMissingParcels(waypoint, scannedParcels);
        toRetrieveParcels = mPresenter.getToRetrieveParcels(waypoint);
        toRetrieveAndStampParcels = mPresenter.getToRetrieveAndStampParcels(waypoint);
        createdStagingParcels = mPresenter.getToDisplayStagingParcels(waypoint);
        isReservationJobPending = mPresenter.isReservationJobPending(waypoint);
        allowOptional = mPresenter.isAllowedToContinue(waypoint);
        if (allowOptional) {
            allowToContinue();
        }
        // The stamp list is replaced by the launching intent's list when one exists, then stamp
        // ids of staging and add-stamp parcels are appended so child screens see them as used.
        scannedStampIds.clear();
        if (getIntent().hasExtra("scannedStampIds")) {
            scannedStampIds = getIntent().getStringArrayListExtra("scannedStampIds");
        }

        for (Parcel createdOrder : createdStagingParcels) {
            if (createdOrder.getStampId() != null && !createdOrder.getStampId().isEmpty()) {
                scannedStampIds.add(createdOrder.getStampId());
            }
        }
        for (Parcel addStampParcel : addStampParcels) {
            if (addStampParcel.getStampId() != null && !addStampParcel.getStampId().isEmpty()) {
                scannedStampIds.add(addStampParcel.getStampId());
            }
        }
        // When the waypoint is not a distribution point, the presenter's removeNormalParcels
        // filters the to-scan list before the merge.
        if (waypoint.getDistributionPointId() == null) {
            toScanParcels = mPresenter.removeNormalParcels(toScanParcels);
        }
        // Adds each to-scan parcel whose id is not already expected; for example, expected ids {1,
        // 2} and to-scan ids {2, 3} leave expected as {1, 2, 3}.
        for (Parcel toScanParcel : toScanParcels) {
            boolean toScanParcelFoundInExpectedParcels = false;
            for (Parcel expectedParcel : expectedParcels) {
                if (toScanParcel.getId().equals(expectedParcel.getId())) {
                    toScanParcelFoundInExpectedParcels = true;
                    break;
                }
            }
            if (!toScanParcelFoundInExpectedParcels) {
                expectedParcels.add(toScanParcel);
            }
        }
        // createdParcels is still the empty list from its initializer here, so a list saved in
        // onSaveInstanceState is used when the activity is recreated.
        if (createdParcels.size() == 0) {
            if (savedInstanceState != null) {
                ArrayList<Parcel> orders = savedInstanceState.getParcelableArrayList("createdOrders");
                if (orders != null) {
                    createdParcels = orders;
                }
            }
        }

        // Each panel's adapter is built before its update method runs, and updateProcessedParcels
        // sets the button state from the lists as loaded.
        textParcelScannedCount.setText(String.valueOf(scannedParcels.size()));
        updateProcessedParcels();

        renderAddStampParcelList();
        updateAddStampParcels();

        renderExpectedParcelList();
        updateExpectedParcels();

        renderCreatedParcelList();
        updateCreatedParcels();

        renderToRetrieveParcelList();
        updateToRetrieveParcels();

        renderToRetrieveAndStampParcelList();
        updateToRetrieveAndStampParcels();
    }


    private void renderAddStampParcelList() {
        // Each render method gives its RecyclerView a vertical LinearLayoutManager, fixed size and
        // no nested scrolling, then attaches an adapter built over the field lists with this
        // activity as the click listener.
        LinearLayoutManager addStampLayoutManager = new LinearLayoutManager(this);
        recyclerViewParcelAddStamp.setLayoutManager(addStampLayoutManager);
        recyclerViewParcelAddStamp.setHasFixedSize(true);
        recyclerViewParcelAddStamp.setNestedScrollingEnabled(false);
        // The add-stamp adapter receives both the full and completed lists, plus
        // isReservationJobPending.
        addStampParcelAdapter = new AddStampParcelAdapter(this, addStampParcels, addStampCompletedParcels, this, isReservationJobPending);
        recyclerViewParcelAddStamp.setAdapter(addStampParcelAdapter);
    }

    private void renderExpectedParcelList() {
        LinearLayoutManager expectedLayoutManager = new LinearLayoutManager(this);
        recyclerViewParcelExpected.setLayoutManager(expectedLayoutManager);
        recyclerViewParcelExpected.setHasFixedSize(true);
        recyclerViewParcelExpected.setNestedScrollingEnabled(false);
        expectedParcelAdapter = new ExpectedParcelAdapter(this, expectedParcels, this);
        recyclerViewParcelExpected.setAdapter(expectedParcelAdapter);
    }

    private void renderCreatedParcelList() {
        LinearLayoutManager createdLayoutManager = new LinearLayoutManager(this);
        recyclerViewParcelCreated.setLayoutManager(createdLayoutManager);
        recyclerViewParcelCreated.setHasFixedSize(true);
        recyclerViewParcelCreated.setNestedScrollingEnabled(false);
        // The created adapter receives both the staging orders and this session's created orders.
        createdParcelAdapter = new CreatedParcelAdapter(this, createdStagingParcels, createdParcels, this);
        recyclerViewParcelCreated.setAdapter(createdParcelAdapter);
    }

    private void renderToRetrieveParcelList() {
        LinearLayoutManager toRetrieveLayoutManager = new LinearLayoutManager(this);
        recyclerViewParcelToRetrieve.setLayoutManager(toRetrieveLayoutManager);
        recyclerViewParcelToRetrieve.setHasFixedSize(true);
        recyclerViewParcelToRetrieve.setNestedScrollingEnabled(false);
        toRetrieveParcelAdapter = new ToRetrieveParcelAdapter(this, toRetrieveParcels, toRetrieveCompletedParcels, this);
        recyclerViewParcelToRetrieve.setAdapter(toRetrieveParcelAdapter);
    }

    private void renderToRetrieveAndStampParcelList() {
        LinearLayoutManager toRetrieveAndStampLayoutManager = new LinearLayoutManager(this);
        recyclerViewParcelToRetrieveAndStamp.setLayoutManager(toRetrieveAndStampLayoutManager);
        recyclerViewParcelToRetrieveAndStamp.setHasFixedSize(true);
        recyclerViewParcelToRetrieveAndStamp.setNestedScrollingEnabled(false);
        toRetrieveAndStampParcelAdapter = new ToRetrieveAndStampParcelAdapter(this, toRetrieveAndStampParcels, toRetrieveAndStampCompletedParcels, this);
        recyclerViewParcelToRetrieveAndStamp.setAdapter(toRetrieveAndStampParcelAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void updateAddStampParcels() {
        // Sets the panel header count, hides the card when the list is empty, and turns it dark
        // green with a done icon once every parcel is completed.
        textCountParcelToAddStamp.setText(String.format(resStringCountParcelToAddStamp, addStampParcels.size()));
        if (addStampParcels.isEmpty()) {
            cardViewPanelAddStamp.setVisibility(View.GONE);
        } else {
            cardViewPanelAddStamp.setVisibility(View.VISIBLE);
        }
        // With both lists empty, 0 equals 0, so the done styling is also applied to the hidden
        // card.
        if (addStampCompletedParcels.size() == addStampParcels.size()) {
            layoutPanelAddStampParcel.setBackgroundColor(resColorDarkGreen);
            imageIconAddStamp.setImageDrawable(resDrawableDone);
        }
    }

    private void updateExpectedParcels() {
        textCountParcelExpected.setText(String.format(resStringCountParcelExpected, expectedParcels.size()));
        if (expectedParcels.isEmpty()) {
            cardViewPanelExpectedParcel.setVisibility(View.GONE);
        } else {
            cardViewPanelExpectedParcel.setVisibility(View.VISIBLE);
        }
        // The presenter counts expected parcels that are processed; an empty list gives 0 of 0 and
        // so also shows the done icon.
        int expectedParcelsCount = mPresenter.getProcessedExpectedParcelCount(expectedParcels);
        if (expectedParcels.size() == expectedParcelsCount) {
            imageIconExpectedParcel.setImageDrawable(resDrawableDone);
        }
    }

    private void updateProcessedParcels() {
        // Worked case: add-stamp 3 with 1 done, expected 2 with 2 processed, retrieve 1 with 1
        // done and retrieve-and-stamp 0 give 4 of 6.
        int completedCount = mPresenter.getProcessedExpectedParcelCount(expectedParcels) + addStampCompletedParcels.size() + toRetrieveCompletedParcels.size() + toRetrieveAndStampCompletedParcels.size();
        int totalCount = addStampParcels.size() + expectedParcels.size() + toRetrieveParcels.size() + toRetrieveAndStampParcels.size();
        textParcelProcessedCount.setText(String.format(resStringCountOfParcels, completedCount, totalCount));
        // true when the only unprocessed parcels left are add-stamp parcels
        boolean addStampCompleted = (totalCount - completedCount) == (addStampParcels.size() - addStampCompletedParcels.size());
        // With nothing to process, proceeding is allowed and the empty-state texts appear.
        if (totalCount == 0) {
            allowToContinue();
            textHeaderNoParcels.setVisibility(View.VISIBLE);
            textBodyNoParcels.setVisibility(View.VISIBLE);
        } else if (completedCount == totalCount) {
            allowToContinue();
            textParcelProcessedCount.setTextColor(resColorLightGreen);
        } else if (addStampCompleted) {
            allowToContinue();
        } else if (completedCount < totalCount) {
            textParcelProcessedCount.setTextColor(resColorPink);
        }
    }

    /**
     * Enables and restyles the proceed button and hides the reminder text; nothing in this class
     * disables the button again.
     */
    private void allowToContinue() {
        mToolbarButtonProceed.setBackground(resDrawableRoundedCornerOrange);
        mToolbarButtonProceed.setAlpha(VALUE_ALPHA_FULL_VIEW);
        mToolbarButtonProceed.setEnabled(true);
        textReminderProcessOrdersToContinue.setVisibility(View.GONE);
    }

    private void updateCreatedParcels() {
        // The created count appears in both the header counter and the panel title; the counter
        // turns yellow while any order exists.
        textParcelCreatedCount.setText(String.valueOf(createdParcels.size()));
        textCountParcelCreated.setText(String.format(resStringCountParcelCreated, createdParcels.size()));
        if (createdParcels.isEmpty()) {
            cardViewPanelCreatedParcel.setVisibility(View.GONE);
            textParcelCreatedCount.setTextColor(resColorWhite);
        } else {
            cardViewPanelCreatedParcel.setVisibility(View.VISIBLE);
            textParcelCreatedCount.setTextColor(resColorYellow);
        }
    }

    private void updateToRetrieveParcels() {
        // Same pattern as the add-stamp panel: count, hide when empty, and done styling once all
        // are resolved, including the empty case.
        textCountParcelToRetrieve.setText(String.format(resStringCountParcelToRetrieve, toRetrieveParcels.size()));
        if (toRetrieveParcels.isEmpty()) {
            cardViewPanelToRetrieve.setVisibility(View.GONE);
        } else {
            cardViewPanelToRetrieve.setVisibility(View.VISIBLE);
        }
        if (toRetrieveCompletedParcels.size() == toRetrieveParcels.size()) {
            layoutPanelToRetrieve.setBackgroundColor(resColorDarkGreen);
            imageIconToRetrieve.setImageDrawable(resDrawableDone);
        }
    }

    private void updateToRetrieveAndStampParcels() {
        textCountParcelToRetrieveAndStamp.setText(String.format(resStringCountParcelToRetrieveAndStamp, toRetrieveAndStampParcels.size()));
        if (toRetrieveAndStampParcels.isEmpty()) {
            cardViewPanelToRetrieveAndStamp.setVisibility(View.GONE);
        } else {
            cardViewPanelToRetrieveAndStamp.setVisibility(View.VISIBLE);
        }
        if (toRetrieveAndStampCompletedParcels.size() == toRetrieveAndStampParcels.size()) {
            layoutPanelToRetrieveAndStamp.setBackgroundColor(resColorDarkGreen);
            imageIconToRetrieveAndStamp.setImageDrawable(resDrawableDone);
        }
    }

    @Override
    public void onAddStampItemClick(Parcel parcel) {
        // Reweighing is allowed only while the reservation job is pending; otherwise a plain
        // dialog with an OK button explains that the reservation is already completed.
        if (isReservationJobPending) {
            startOrderReweighProcessingActivity(parcel);
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setMessage(resStringDialogMessageReservationCompleted)
                    .setPositiveButton(resStringDialogOkButton, null);
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
        }
    }

    @Override
    public void onCreatedParcelItemClick(Parcel createdOrder) {
        // Reopens the create screen with the existing order, which returns as "editedOrder".
        startOrderCreateProcessingActivity(createdOrder);
    }

    @Override
    public void onExpectedParcelItemClick(Parcel failedOrder) {
        // Opens the failure screen for one missing parcel; its result returns as the "failedOrder"
        // extra.
        Intent intent = new Intent(PickupManagementActivity.this, FailureReasonPickupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", failedOrder);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_ORDER_FAILURE);
    }

    @Override
    public void onToRetrieveItemClick(Parcel failedOrder) {
        // Each retrieve screen returns the parcel as "order" on success or "failedOrder" on
        // failure, under its own request code.
        Intent intent = new Intent(PickupManagementActivity.this, RetrieveParcelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", failedOrder);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_RETRIEVE_PARCEL);
    }

    @Override
    public void onToRetrieveAndStampItemClick(Parcel parcel) {
        Intent intent = new Intent(PickupManagementActivity.this, RetrieveAndStampParcelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", parcel);
        // The used stamp ids go along, since this screen assigns a new stamp.
        bundle.putStringArrayList("scannedStampIds", scannedStampIds);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_RETRIEVE_AND_STAMP_PARCEL);
    }

    public void startOrderReweighProcessingActivity(Parcel parcel) {
        // A parcel already in the completed list opens as an edit; contains relies on Parcel
        // equality.
        boolean isEditOrder = addStampCompletedParcels.contains(parcel);
        Intent intent = new Intent(PickupManagementActivity.this, OdpParcelProcessingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcel", parcel);
        bundle.putStringArrayList("scannedStampIds", scannedStampIds);
        // The reservation and shipper ids are added only when present, so the child sees them as
        // missing rather than as a default.
        if (reservationId != null) {
            bundle.putLong("reservationId", reservationId);
        }
        bundle.putBoolean("isEditOrder", isEditOrder);
        if (waypoint.getShipperId() != null) {
            bundle.putInt("shipperId", waypoint.getShipperId());
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_ORDER_REWEIGH);
    }

    public void startOrderCreateProcessingActivity(Parcel parcel) {
        Intent orderCreateProcessingIntent = new Intent(PickupManagementActivity.this, HyperlocalParcelCreateActivity.class);

        Bundle bundle = new Bundle();
        // The order is null for a new order; the waypoint's coordinates are sent as the pickup
        // origin.
        bundle.putParcelable("order", parcel);
        bundle.putStringArrayList("scannedStampIds", scannedStampIds);
        if (reservationId != null) {
            bundle.putLong("reservationId", reservationId);
        }
        if (waypoint.getShipperId() != null) {
            bundle.putInt("shipperId", waypoint.getShipperId());
        }
        bundle.putDouble("fromLatitude", waypoint.getLatitude());
        bundle.putDouble("fromLongitude", waypoint.getLongitude());
        orderCreateProcessingIntent.putExtras(bundle);

        startActivityForResult(orderCreateProcessingIntent, REQUEST_CODE_ORDER_CREATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing; each branch below acts only on
        // RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ORDER_CREATE) {
                if (data != null) {

                    Parcel newlyCreatedParcel = data.getParcelableExtra("newOrder");
                    Parcel editedParcel = data.getParcelableExtra("editedOrder");
                    boolean isDelete = data.getBooleanExtra("isDelete", false);

                    // A new order's stamp is marked used, and its tracking id is set to the stamp
                    // id, which later edit results are matched against.
                    if (newlyCreatedParcel != null) {
                        scannedStampIds.add(newlyCreatedParcel.getStampId());
                        newlyCreatedParcel.setTrackingId(newlyCreatedParcel.getStampId());
                        createdParcels.add(newlyCreatedParcel);
                    } else if (editedParcel != null) {
                        // Edits are matched by tracking id; since an edit changes only the stamp
                        // field, a re-stamped order is still found by its first stamp.
                        for (Parcel parcel : createdParcels) {
                            if (parcel.getTrackingId().equals(editedParcel.getTrackingId())) {
                                if (isDelete) {
                                    scannedStampIds.remove(parcel.getStampId());
                                    // The break right after the removal ends the loop before the
                                    // for-each iterator advances over the changed list.
                                    createdParcels.remove(parcel);
                                } else {
                                    // Swaps the old stamp id for the new one, then copies the
                                    // edited fields onto the kept object so the adapter's list
                                    // entry updates in place.
                                    scannedStampIds.remove(parcel.getStampId());
                                    scannedStampIds.add(editedParcel.getStampId());
                                    parcel.setParcelSize(editedParcel.getParcelSize());
                                    parcel.setParcelWeight(editedParcel.getParcelWeight());
                                    parcel.setStampId(editedParcel.getStampId());
                                    parcel.setParcelCost(editedParcel.getParcelCost());
                                    parcel.setDeliveryType(editedParcel.getDeliveryType());
                                    parcel.setToLatitude(editedParcel.getToLatitude());
                                    parcel.setToLongitude(editedParcel.getToLongitude());
                                    parcel.setInsuredAmount(editedParcel.getInsuredAmount());
                                    parcel.setInsuranceFee(editedParcel.getInsuranceFee());
                                    parcel.setToProvince(editedParcel.getToProvince());
                                    parcel.setToCity(editedParcel.getToCity());
                                    parcel.setToDistrict(editedParcel.getToDistrict());
                                    parcel.setCod(editedParcel.getCod());
                                }
                                break;
                            }
                        }
                    }
                    // Runs even when neither extra was present; the counts are then simply
                    // redrawn.
                    createdParcelAdapter.notifyDataSetChanged();
                    updateCreatedParcels();

                }
            } else if (requestCode == REQUEST_CODE_ORDER_REWEIGH) {
                if (data != null) {
                    // Remove-then-add keeps the parcel once in the completed list, so a second
                    // reweigh of the same parcel does not count twice.
                    Parcel reweighedParcel = data.getParcelableExtra("parcel");
                    if (reweighedParcel != null) {
                        for (Parcel parcel : addStampParcels) {
                            if (parcel.getTrackingId().equals(reweighedParcel.getTrackingId())) {
                                addStampCompletedParcels.remove(parcel);
                                addStampCompletedParcels.add(parcel);
                                scannedStampIds.remove(parcel.getStampId());
                                scannedStampIds.add(reweighedParcel.getStampId());
                                parcel.setParcelSize(reweighedParcel.getParcelSize());
                                parcel.setParcelWeight(reweighedParcel.getParcelWeight());
                                parcel.setAdditionalPrice(reweighedParcel.getAdditionalPrice());
                                parcel.setParcelCost(reweighedParcel.getParcelCost());
                                parcel.setStampId(reweighedParcel.getStampId());
                                break;
                            }
                        }
                        addStampParcelAdapter.notifyDataSetChanged();
                        updateAddStampParcels();
                        updateProcessedParcels();
                    }
                }
            } else if (requestCode == REQUEST_CODE_ORDER_FAILURE) {
                // A single result comes as the "failedOrder" extra; otherwise the bulk list is
                // read back from the static holder, which this branch does not reset.
                List<Parcel> failedParcels = new ArrayList<>();

                if (data != null && data.hasExtra("failedOrder")) {
                    Parcel failedParcel = data.getParcelableExtra("failedOrder");
                    failedParcels.add(failedParcel);
                } else if (NVDriverApplication.hasBulkFailingParcels()) {
                    failedParcels = NVDriverApplication.getBulkFailParcels();
                }

                // Copies the failure reason and id onto the matching expected parcel by tracking
                // id; a reason is what getProcessedExpectedParcelCount uses to count a parcel as
                // processed.
                for (Parcel failedParcel : failedParcels) {
                    for (Parcel expectedParcel : expectedParcels) {
                        if (expectedParcel.getTrackingId().equals(failedParcel.getTrackingId())) {
                            expectedParcel.setFailureReasonId(failedParcel.getFailureReasonId());
                            expectedParcel.setFailureReason(failedParcel.getFailureReason());
                            break;
                        }
                    }
                }
                expectedParcelAdapter.notifyDataSetChanged();
                updateExpectedParcels();
                updateProcessedParcels();

            } else if (requestCode == REQUEST_CODE_SCAN_MORE) {
                if (data != null) {
                    // The scan screen returns lists through the static holders, which are read and
                    // reset as in onCreate; holders left empty keep the current lists.
                    if (NVDriverApplication.hasParcelsToScan()) {
                        toScanParcels = NVDriverApplication.getParcelsToScan();
                        NVDriverApplication.setParcelsToScan(null);
                    }
                    if (NVDriverApplication.hasScannedParcels()) {
                        scannedParcels = NVDriverApplication.getScannedParcels();
                        NVDriverApplication.setScannedParcels(null);
                    }
                    if (NVDriverApplication.hasParcelsScanedWithoutOrders()) {
                        scannedParcelsWithOrder = NVDriverApplication.getParcelsScannedWithoutOrders();
                        NVDriverApplication.setParcelsScannedWithoutOrders(null);
                    }
                    // Merges returned stamp ids without duplicates.
                    if (data.hasExtra("scannedStampIds")) {
                        for (String stampId : data.getStringArrayListExtra("scannedStampIds")) {
                            if (!scannedStampIds.contains(stampId)) {
                                scannedStampIds.add(stampId);
                            }
                        }
                    }
                    // Stores the removed tracking ids on this activity's own intent, so bundles
                    // later built from getIntent().getExtras() carry them to the next screen.
                    if (data.hasExtra("removedTrackingIds")) {
                        ArrayList<String> removedTrackingIds = data.getStringArrayListExtra("removedTrackingIds");
                        getIntent().putStringArrayListExtra("removedTrackingIds", new ArrayList<>(removedTrackingIds));
                    }
                    // Clearing and refilling expectedParcels, rather than assigning a new list,
                    // keeps the same object handed to ExpectedParcelAdapter in
                    // renderExpectedParcelList.
                    List<Parcel> remainingExpectedParcels = mPresenter.getUnscannedParcels(expectedParcels, scannedParcels);
                    expectedParcels.clear();
                    expectedParcels.addAll(remainingExpectedParcels);
                    expectedParcelAdapter.notifyDataSetChanged();
                    textParcelScannedCount.setText(String.valueOf(scannedParcels.size()));
                    updateExpectedParcels();
                    updateProcessedParcels();
                }
            } else if (requestCode == REQUEST_CODE_RETRIEVE_PARCEL) {
                if (data != null) {
                    // A success clears any earlier failure reason on the parcel, so a retry after
                    // a failure counts as a success.
                    Parcel completed = data.getParcelableExtra("order");
                    if (completed != null) {
                        for (Parcel parcel : toRetrieveParcels) {
                            if (parcel.getTrackingId().equals(completed.getTrackingId())) {
                                toRetrieveCompletedParcels.remove(parcel);
                                toRetrieveCompletedParcels.add(parcel);
                                parcel.setFailureReasonId(null);
                                parcel.setFailureReason(null);
                                break;
                            }
                        }
                        toRetrieveParcelAdapter.notifyDataSetChanged();
                        updateToRetrieveParcels();
                        updateProcessedParcels();
                    }
                    // A failure keeps the parcel in the completed list but sets its reason;
                    // pickupCompletedNinjaBox later splits the list by that.
                    Parcel failed = data.getParcelableExtra("failedOrder");
                    if (failed != null) {
                        for (Parcel parcel : toRetrieveParcels) {
                            if (parcel.getTrackingId().equals(failed.getTrackingId())) {
                                toRetrieveCompletedParcels.remove(parcel);
                                toRetrieveCompletedParcels.add(parcel);
                                parcel.setFailureReasonId(failed.getFailureReasonId());
                                parcel.setFailureReason(failed.getFailureReason());
                                break;
                            }
                        }
                        toRetrieveParcelAdapter.notifyDataSetChanged();
                        updateToRetrieveParcels();
                        updateProcessedParcels();
                    }
                }
            } else if (requestCode == REQUEST_CODE_RETRIEVE_AND_STAMP_PARCEL) {
                if (data != null) {
                    Parcel completed = data.getParcelableExtra("order");
                    if (completed != null) {
                        for (Parcel parcel : toRetrieveAndStampParcels) {
                            if (parcel.getTrackingId().equals(completed.getTrackingId())) {
                                toRetrieveAndStampCompletedParcels.remove(parcel);
                                toRetrieveAndStampCompletedParcels.add(parcel);
                                // A success swaps the parcel's stamp id in the used-stamp list and
                                // on the parcel, and clears any failure reason.
                                scannedStampIds.remove(parcel.getStampId());
                                scannedStampIds.add(completed.getStampId());
                                parcel.setStampId(completed.getStampId());
                                parcel.setFailureReasonId(null);
                                parcel.setFailureReason(null);
                                break;
                            }
                        }
                        toRetrieveAndStampParcelAdapter.notifyDataSetChanged();
                        updateToRetrieveAndStampParcels();
                        updateProcessedParcels();
                    }
                    Parcel failed = data.getParcelableExtra("failedOrder");
                    if (failed != null) {
                        for (Parcel parcel : toRetrieveAndStampParcels) {
                            if (parcel.getTrackingId().equals(failed.getTrackingId())) {
                                toRetrieveAndStampCompletedParcels.remove(parcel);
                                toRetrieveAndStampCompletedParcels.add(parcel);
                                // A failure releases the parcel's stamp id and sets its stamp to
                                // null before recording the reason.
                                scannedStampIds.remove(parcel.getStampId());
                                parcel.setStampId(null);
                                parcel.setFailureReasonId(failed.getFailureReasonId());
                                parcel.setFailureReason(failed.getFailureReason());
                                break;
                            }
                        }
                        toRetrieveAndStampParcelAdapter.notifyDataSetChanged();
                        updateToRetrieveAndStampParcels();
                        updateProcessedParcels();
                    }
                }
            }
        }
    }

    @Override
    public void completePickUp(double mTotalQuotedFee) {
        // The quoted fee is ignored here; the flow moves on to the additional-charge check.
        collectCashFromShipperDialog();
    }

    @Override
    public void onClickAcknowledge(double additionalCharge) {
        // The charge amount is ignored; acknowledging goes straight to completion.
        pickupCompleted();
    }

    /**
     * Job id to outcome, filled on the delivery-job branch of onClickProceed and sent to
     * DeliverySettingsActivity as a Serializable.
     */
    private Map<Long, Boolean> deliverySettingsMap = new HashMap<>();

    private void pickupCompleted() {
        // Successes are scanned parcels, completed reweighs and newly created orders; for example,
        // 2 scanned, 1 reweighed and 3 created with 1 of them staging give 5 successes.
        List<Parcel> successfulParcels = new ArrayList<>();
        List<Parcel> newSuccessfulParcels = new ArrayList<>();
        List<Parcel> originalFailedParcels = new ArrayList<>();
        double totalCODAmount = 0;

        for (Parcel parcel : createdParcels) {
            if (!createdStagingParcels.contains(parcel)) {
                newSuccessfulParcels.add(parcel);
            }
        }

        successfulParcels.addAll(scannedParcels);
        successfulParcels.addAll(addStampCompletedParcels);
        successfulParcels.addAll(newSuccessfulParcels);

        originalFailedParcels.addAll(expectedParcels);
        // With only failures, the driver must first have called the contact: without a recorded
        // attempt the call reminder is shown, otherwise the failed jobs are sent.
        if (successfulParcels.isEmpty() && !originalFailedParcels.isEmpty()) {
            boolean hasCallAttempt = mPresenter.callAttempted(waypointId);
            if (!hasCallAttempt) {
                showCallReminderDialog();
            } else {
                updateFailedJobsCheck(originalFailedParcels);
            }
        } else {
            if (WaypointListUtil.INSTANCE.hasCop(waypoint)) {
                for (Parcel parcel : successfulParcels) {
                    if (parcel.getCod() != null) {
                        double codAmount = parcel.getCod();
                        totalCODAmount = totalCODAmount + codAmount;
                    }
                }
            }
            Intent intent = new Intent(this, RecipientDetailsActivity.class);
            // Otherwise both lists go through the static holders to RecipientDetailsActivity, with
            // the COD total added to the launch extras as on the delivery branch.
            Bundle bundle = getIntent().getExtras();
            NVDriverApplication.setSucessfulParcels(successfulParcels);
            NVDriverApplication.setFailedParcels(originalFailedParcels);
            bundle.putDouble("cod", totalCODAmount);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void pickupCompletedNinjaBox() {
        // A phone clock earlier than the route's start stops the update and prompts the driver to
        // fix the time.
        if (isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {
            mFirebaseAnalytics.logEvent("update_job_box_pickup_success", getBasicBundle());
        } else {
            promptToUpdatePhoneTime();
            return;
        }

        List<Parcel> successfulParcels;
        List<Parcel> failedParcels;
        List<Parcel> newSuccessfulParcels = new ArrayList<>();
        List<Parcel> originalFailedParcels;
        List<Parcel> originalSuccessfulParcels;
        List<Parcel> stampSuccessfulParcels;
        List<Parcel> stampFailedParcels;

        for (Parcel parcel : createdParcels) {
            if (!createdStagingParcels.contains(parcel)) {
                newSuccessfulParcels.add(parcel);
            }
        }

        // Ninja-box outcomes come only from the two retrieve lists plus new orders; the presenter
        // splits each completed list into successes and failures.
        originalSuccessfulParcels = mPresenter.getSuccessParcels(toRetrieveCompletedParcels);
        originalFailedParcels = mPresenter.getFailedParcels(toRetrieveCompletedParcels);

        stampSuccessfulParcels = mPresenter.getSuccessParcels(toRetrieveAndStampCompletedParcels);
        stampFailedParcels = mPresenter.getFailedParcels(toRetrieveAndStampCompletedParcels);

        successfulParcels = new ArrayList<>();
        successfulParcels.addAll(originalSuccessfulParcels);
        successfulParcels.addAll(stampSuccessfulParcels);
        successfulParcels.addAll(newSuccessfulParcels);

        failedParcels = new ArrayList<>();
        failedParcels.addAll(originalFailedParcels);
        failedParcels.addAll(stampFailedParcels);

        // Shows a full-screen done banner and hides the toolbar, brown with the done text if
        // anything failed, green with the success text otherwise; the Morocco flavor swaps in its
        // own icon.
        mLayoutLocationDone.setVisibility(View.VISIBLE);
        mToolbar.setVisibility(View.GONE);
        if (!failedParcels.isEmpty()) {
            textLocationDone.setText(resStringLocationDone);
            mLayoutLocationDone.setBackgroundColor(resColorBrown);
            if (ConfigUtil.isFlavorMorocco()) {
                imageLogo.setVisibility(View.GONE);
                imageLogoMorocco.setVisibility(View.VISIBLE);
                imageLogoMorocco.setBackground(resDrawableMoroccoFail);
            }

        } else {
            textLocationDone.setText(resStringLocationSuccess);
            mLayoutLocationDone.setBackgroundColor(resColorDarkGreen);
            if (ConfigUtil.isFlavorMorocco()) {
                imageLogo.setVisibility(View.GONE);
                imageLogoMorocco.setVisibility(View.VISIBLE);
                imageLogoMorocco.setBackground(resDrawableMoroccoSuccess);
            }
        }

        final List<Parcel> finalSuccessfulParcels = successfulParcels;
        final List<Parcel> finalFailedParcels = failedParcels;
        // The update service is called 1500 ms later, leaving the banner on screen meanwhile; the
        // location is read when the delayed task runs.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.ninjaBoxJobsUpdateService(routeId, waypoint, finalSuccessfulParcels, finalFailedParcels, mPresenter.getMyLocation());
            }
        }, 1500);
    }

    private void updateFailedJobsCheck(List<Parcel> originalFailedParcels) {
        // Without runtime permissions this call only requests them and sends no update; the driver
        // has to proceed again.
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions();
        } else {
            final LocationLatLng myLocation = mPresenter.getMyLocation();
            updateFailedJobsNow(myLocation, originalFailedParcels);
        }
    }

    /**
     * Asks the driver to turn on GPS: the first button opens location settings with request code
     * 0, which no branch in onActivityResult handles, and the second sends the failed-job update
     * with the location it was given.
     */
    private void gpsAlert(final LocationLatLng myLocation, final List<Parcel> originalFailedParcels) {
        AlertDialog.Builder alert = new AlertDialog.Builder(PickupManagementActivity.this);
        alert.setTitle(getResources().getString(R.string.gps_check_title));
        alert.setMessage(getResources().getString(R.string.gps_message_on));

        alert.setPositiveButton(getResources().getString(R.string.gps_open_option), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(settings, 0);
            }
        });
        alert.setNegativeButton(getResources().getString(R.string.positive_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                updateFailedJobsNow(myLocation, originalFailedParcels);
            }
        });
        alert.setCancelable(false).create().show();
    }


    private void updateFailedJobsNow(LocationLatLng myLocation, List<Parcel> originalFailedParcels) {
        // The same clock check as the ninja-box path guards the failed-job update.
        if (isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {
            mFirebaseAnalytics.logEvent("update_job_failed_pickup", getBasicBundle());
        } else {
            promptToUpdatePhoneTime();
            return;
        }
        mPresenter.failedJobsUpdateService(routeId, waypoint, originalFailedParcels, myLocation);
    }

    @Override
    public void initiateCall() {

        // The attempt is recorded first, whatever happens below, so a later completion with only
        // failures skips the reminder if the presenter reads it.
        mPresenter.updateWaypointCallAttempt(waypointId);

        if (waypoint.getContact() != null) {
            // A null from CustomStringUtil means the number could not be processed, and only a
            // toast is shown.
            String processedContactNum = CustomStringUtil.getPhoneNumber(waypoint.getContact(), mFirebaseAnalytics);
            if (processedContactNum == null) {
                ToastUtil.launchToast(this, getResources().getString(R.string.msg_call_error_invalid_number), Toast.LENGTH_LONG);
            } else {

                if (!isTelephonyEnabled()) {
                    ToastUtil.launchToast(this, getResources().getString(R.string.telephony_string_cannot_call), Toast.LENGTH_LONG);
                    return;
                }

                try {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call; any error starting it is shown as a toast.
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    phoneIntent.setData(Uri.parse("tel:" + processedContactNum));
                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(phoneIntent);
                } catch (Exception ex) {
                    ToastUtil.launchToast(this, "Error calling", Toast.LENGTH_LONG);
                }
            }
        } else {
            ToastUtil.launchToast(this, getResources().getString(R.string.msg_call_error), Toast.LENGTH_LONG);
        }
    }

    private void showCallReminderDialog() {
        Bundle args = new Bundle();
        // A missing contact is passed as an empty string so the dialog always receives the
        // "contactNo" argument.
        if (waypoint.getContact() != null) {
            args.putString("contactNo", waypoint.getContact());
        } else {
            args.putString("contactNo", "");
        }
        DialogFragment callReminderDialog = new CallReminderCustomDialog();
        callReminderDialog.setArguments(args);
        callReminderDialog.show(getSupportFragmentManager(), "callReminder");
        callReminderDialog.setCancelable(false);
    }

    @Override
    public void onClickProceedDialog() {
        // Re-runs the whole proceed flow with the flag set, so the incomplete-entry count is
        // skipped this time.
        isConfirmedForFailure = true;
        onClickProceed(mToolbarButtonProceed);
    }

    @Override
    public void showProgressDialog() {
        // Shows nothing on a finishing or destroyed activity and never stacks a second dialog; the
        // dialog is indeterminate and cannot be cancelled by the user.
        if(!this.isFinishing() && !isDestroyed()) {
            if (orderQuotationProgressDialog == null || !orderQuotationProgressDialog.isShowing()) {
                orderQuotationProgressDialog = ProgressDialog.show(this, getResources().getString(R.string.order_quotation_progress_dialog_title), getResources().getString(R.string.order_quotation_progress_dialog_message), true, false);
            }
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Safe to call when no dialog was ever shown, because of the null and isShowing checks.
        if (orderQuotationProgressDialog != null && orderQuotationProgressDialog.isShowing()) {
            orderQuotationProgressDialog.dismiss();
        }
    }

    @Override
    public void orderQuotationApiFailed() {
        ToastUtil.launchToast(this, resStringOrderQuotationFailedMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void showQuotationErrorMessage(String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PickupManagementActivity.this);
        // Prefixes the server message with the fixed quotation-failed text on a new line.
        dialogBuilder.setMessage(resStringOrderQuotationFailed + "\n" + message)
                .setPositiveButton(resStringOkButton, null);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void showTotalQuotedFeeDialog(double mTotalQuotedFee) {
        // Passes the quoted total as the first amount and the locally computed new-order cost as
        // the second, unlike the button path, which passes one value twice.
        CashToCollectReminderCustomDialog cashToCollectReminderCustomDialog = CashToCollectReminderCustomDialog.newInstance(mTotalQuotedFee, mPresenter.toCollectNewlyCreatedOrdersCost(createdParcels, createdStagingParcels));
        cashToCollectReminderCustomDialog.show(getSupportFragmentManager(), "collectCash");
    }

    private void disableScanMoreButton() {
        // A view holds one click listener, so this replaces the @OnClick scan-more handler with a
        // toast, and line pickups can no longer open the scan screen.
        mLayoutButtonScanMore.setAlpha(0.2F);
        mLayoutButtonScanMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.launchToast(PickupManagementActivity.this, resStringToastLineScanMore, Toast.LENGTH_LONG);
            }
        });
    }
}
