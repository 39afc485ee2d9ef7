/*
 * Shows a proof-of-delivery or pickup receipt for one waypoint and submits it. onCreate reads
 * intent extras and parcel lists held by the application, then loads the waypoint and its delivery
 * and pickup jobs through the presenter. For the plain case, renderUI fills in the cash amount,
 * the parcel counts, the agreement text and any removed tracking IDs, and the driver collects a
 * signature on a gesture pad. Submitting runs updateJobsCheck and then confirmUpdate, which
 * validates the form, builds a Pod payload, updates jobs and photos through the presenter, calls
 * launchDataUploadService and opens a splash screen. When isMY711 or skipSignature is set, the
 * same submit path starts straight from onCreate.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.ScanValues;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Pod;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.enums.SplashViewType;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.presenters.impl.ReceiptPresenterImpl;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.PayloadUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.dialogs.ViewRemovedTrackingIdsDialog;
import weldadex.swiftninja.views.interfaces.IReceiptView;

/**
 * Every field filled by getIntentBundles is read later by renderUI and confirmUpdate, so
 * getIntentBundles must run first.
 */
public class ReceiptActivity extends BaseActivity implements IReceiptView {

    @BindView(R.id.linear_layout_cash_paid) LinearLayout mLinearLayoutCashPaid;
    @BindView(R.id.linear_layout_received_count) LinearLayout mLinearLayoutReceivedCount;
    @BindView(R.id.linear_layout_handed_to_count) LinearLayout mLinearLayoutHandedToDriverCount;
    @BindView(R.id.edit_text_received_count) EditText mEditTextReceivedParcels;
    @BindView(R.id.edit_text_handed_to_count) EditText mEditTextHandedToDriverParcels;
    @BindView(R.id.text_view_name) TextView mRecipientName;
    @BindView(R.id.label_name) TextView mTextLabelName;
    @BindView(R.id.label_signature_id) TextView mTextLabelSignatureId;
    @BindView(R.id.text_view_cash_paid) TextView mTextCashPaid;
    @BindView(R.id.text_view_currency_symbol) TextView mTextCurrencySymbol;
    @BindView(R.id.text_view_clear) TextView mTextViewClear;
    @BindView(R.id.text_current_date_time) TextView mTextCurrentDateTime;
    @BindView(R.id.button_submit) LinearLayout mButtonSubmit;
    @BindView(R.id.sign_pad) GestureOverlayView mSignPad;
    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer) RecyclerView mRecyclerViewDrawer;
    @BindView(R.id.app_bar) Toolbar mToolbar;
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.text_agreement_message) TextView mTextAgreementMessage;
    @BindView(R.id.layout_removed_tracking_ids) RelativeLayout mLayoutRemovedTrackingIDs;
    @BindView(R.id.label_removed_tracking_ids) TextView mTextLabelRemovedTrackingIds;
    @BindView(R.id.text_removed_tracking_ids) TextView mTextRemovedTrackingIds;
    @BindView(R.id.layout_content) LinearLayout layoutContent;

    @BindString(R.string.title_activity_receipt)
    String resStringTitle;

    @BindString(R.string.message_confirmation_agreement_by_mode)
    String resStringAgreementByMode;

    @BindString(R.string.agreement_mode_pick_and_delivery)
    String resStringModePickupAndDelivery;

    @BindString(R.string.agreement_mode_delivery)
    String resStringModeDelivery;

    @BindString(R.string.agreement_mode_pickup)
    String resStringModePickup;

    @BindString(R.string.sellers_name)
    String resStringSellerName;

    @BindString(R.string.sellers_signature)
    String resStringSellerSignature;

    @BindString(R.string.count_tracking_ids_removed)
    String resStringCountTrackingIDs;

    @BindString(R.string.see_more)
    String resStringSeeMore;

    @BindColor(R.color.font_red)
    int resColorRed;

    @BindDrawable(R.drawable.receipt_agreement_button_morocco)
    Drawable resDrawableButtonMorocco;

    @BindColor(R.color.delivery_receipt_bg_morocco)
    int resColorReceiptBackgroundMorocco;

    private ReceiptPresenterImpl mPresenter;

    private int waypointId;
    /**
     * Boxed, but getIntentBundles always sets it from getInt, which gives 0 when the extra is
     * missing, so it is never null after onCreate.
     */
    private Integer mRouteId;
    private int timeslotId;
    /**
     * Set only for a reschedule, together with timeslotId. Otherwise it stays null and timeslotId
     * stays 0 when both go into the payload.
     */
    private String cheapDate;
    private String recipientName;
    /**
     * When true, onCreate submits at once and hides the content instead of rendering it.
     */
    private boolean isMY711;
    /**
     * Shown by confirmUpdate only while the Pod payload is being built.
     */
    private ProgressDialog jobSyncProgressDialog;
    private String relationship;
    private String lineOrderId;

    private String comments;
    /**
     * Stays null unless the "cod" extra is greater than zero. A null value keeps the cash-paid row
     * hidden.
     */
    private Double cod;
    private Waypoint waypoint;
    /**
     * Picks the partial-delivery splash, unless isReservationPickup takes precedence.
     */
    private boolean isPartial;
    /**
     * Replaced by the intent extra. Keys are job ids, and only ids mapped to true are counted as
     * selected in renderUI.
     */
    private Map<Long, Boolean> deliverySettingsMap = new HashMap<>();
    private List<Job> jobsToDeliver = new ArrayList<>();
    private List<Job> jobsToCollect = new ArrayList<>();

    /**
     * Both parcel lists are replaced by the application-held lists only when those report content.
     * Otherwise they stay empty.
     */
    private List<Parcel> parcelsSuccess = new ArrayList<>();
    private List<Parcel> parcelsFailed = new ArrayList<>();
    /**
     * Replaced by getStringArrayList, which returns null when the extra is absent. That is why
     * renderUI checks for null first.
     */
    private List<String> removedTrackingIds = new ArrayList<>();
    /**
     * Holds the GPS alert dialog built in gpsAlert.
     */
    private AlertDialog dialog;
    /**
     * True when the scan type extra matches either pickup scan value. Switches the labels, the
     * handed-over count and the splash type.
     */
    private boolean isReservationPickup;
    /**
     * When set, no signature is encoded and the submit flow starts from onCreate after rendering.
     */
    boolean skipSignature;

    /**
     * Line limit for the removed-tracking-IDs text before it is cut and given a see-more link.
     */
    public static final int REMOVED_TRACKING_IDS_MAX_LINES = 3;

    @OnClick(R.id.nav_button)
    void onClickBack(View v) {
        //On back button pressed, return to parent
        NavUtils.navigateUpFromSameTask(this);
    }

    /**
     * cancelClearAnimation stops any running fade before the animated clear. hasSignature then
     * finds no gesture and disables submit.
     */
    @OnClick(R.id.text_view_clear)
    public void onCLickClearSignPad(View view){
        mFirebaseAnalytics.logEvent("click_clear_sign_pad", getBasicBundle());
        mSignPad.cancelClearAnimation();
        mSignPad.clear(true);
        hasSignature();
    }

    /**
     * The button is disabled before validation, and confirmUpdate turns it back on when a required
     * field is missing.
     */
    @OnClick(R.id.button_submit)
    public void onClickAgreement(View view) {
        ViewUtil.preventDoubleClicking(view);
        setAgreementButtonClickable(false);
        updateJobsCheck();
    }

    /**
     * Synchronized so overlapping calls, for example from onCreate and a tap, run one at a time.
     * Each check returns early without building a payload.
     */
    synchronized void confirmUpdate(LocationLatLng currentLocation) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // A phone clock earlier than the route's start time stops the submit and asks the driver
        // to correct the time.
        if (!isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {
            promptToUpdatePhoneTime();
            return;
        }

        if (mSignPad == null && !isMY711 && !skipSignature) {
            mFirebaseAnalytics.logEvent("prompt_signature_required", getBasicBundle());
            setAgreementButtonClickable(true);
            ToastUtil.launchToast(this, getResources().getString(R.string.message_sign_required), Toast.LENGTH_LONG);
            return;
        }

        String receivedText = mEditTextReceivedParcels.getText().toString().trim();
        // The received count is required only when its row is visible, which renderUI allows only
        // when there are delivery jobs.
        if ((mLinearLayoutReceivedCount.getVisibility() == View.VISIBLE) && receivedText.isEmpty()) {
            setAgreementButtonClickable(true);
            ToastUtil.launchToast(this, getResources().getString(R.string.message_empty_received), Toast.LENGTH_LONG);
            return;
        }

        String handedText = mEditTextHandedToDriverParcels.getText().toString().trim();
        // The same rule applies to the handed-to-driver count, whose row is shown for pickup jobs
        // or reservation pickups.
        if ((mLinearLayoutHandedToDriverCount.getVisibility() == View.VISIBLE) && handedText.isEmpty()) {
            setAgreementButtonClickable(true);
            ToastUtil.launchToast(this, getResources().getString(R.string.message_empty_passed), Toast.LENGTH_LONG);
            return;
        }

        mFirebaseAnalytics.logEvent("update_job_delivery_success", getBasicBundle());
        // Indeterminate and not cancelable, so the driver cannot back out while the payload is
        // built.
        jobSyncProgressDialog = ProgressDialog.show(this, getResources().getString(R.string.message_syncing_jobs),
                getResources().getString(R.string.message_syncing_please_wait), true, false);
        setAgreementButtonClickable(false);
        // Counts go through parseStringToInt, so a non-numeric entry is sent as 0. The signature
        // is null when skipSignature is set.
        Pod pod = PayloadUtil.constructPodBody(
                waypoint,
                recipientName,
                convertSignatureToBase64(),
                waypoint.getContact(),
                relationship,
                comments,
                parseStringToInt(handedText),
                parseStringToInt(receivedText),
                currentLocation.getLat(),
                currentLocation.getLng(),
                deliverySettingsMap,
                parcelsSuccess,
                parcelsFailed,
                cheapDate, timeslotId,
                null, null, null, mRouteId,
                lineOrderId, removedTrackingIds);

        // The dialog is closed as soon as the payload exists. It does not stay up during the job
        // and photo updates below.
        if (jobSyncProgressDialog.isShowing()) {
            jobSyncProgressDialog.dismiss();
        }

        // Reservation pickup wins over partial. For example, isReservationPickup false and
        // isPartial true gives DELIVERY_PARTIAL, and both false gives DELIVERY_SUCCESS.
        SplashViewType type = this.isReservationPickup? SplashViewType.PICKUP_SUCCESS :
                this.isPartial ? SplashViewType.DELIVERY_PARTIAL : SplashViewType.DELIVERY_SUCCESS;

        // Jobs are updated before the photos are re-linked and before launchDataUploadService is
        // called.
        mPresenter.updateJobs(this.waypointId, mRouteId);

        //Update photo job id first so they can be included in payload upload
        for (Photo photo: mPresenter.getWaypointPhotos(waypointId)) {
            mPresenter.updatePhotoJob(photo, pod.getCommitDate(), waypointId, mRouteId);
        }
        // The waypoint must hold at least one job, because get(0) throws on an empty list. Every
        // parcel photo below is tied to this first job's id.
        long jobId = waypoint.getJobs().get(0).getId();

        // Only successful parcels with a non-null id have their photos linked, each stamped with
        // the Pod commit date.
        for (Parcel parcel : parcelsSuccess) {
            if (parcel.getId() != null) {
                for (Photo photo : mPresenter.getParcelPhotos(parcel.getId())) {
                    mPresenter.updatePhotoJobForParcel(photo, pod.getCommitDate(), waypointId, mRouteId, jobId, photo.getParcelId());
                }
            }
        }

        // Called only after the job and photo updates above.
        launchDataUploadService(mRouteId, waypointId);

        navigateToSplashScreen(type, WaypointActivity.class, mRouteId);
    }

    /**
     * Turns a count field into an int. For example, "12" gives 12, while "", null, "abc" or a
     * value beyond int range such as "99999999999" give 0, because NumberFormatException is
     * caught.
     */
    private int parseStringToInt(String s) {
        if (s == null || s.isEmpty()) {
            return 0;
        }
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Keeps the selected state in step with clickability, the same pairing hasSignature uses.
     */
    private void setAgreementButtonClickable(boolean clickable) {
        mButtonSubmit.setClickable(clickable);
        mButtonSubmit.setSelected(clickable);
    }

    /**
     * When permissions are missing, it only requests them and submits nothing on this call.
     * Otherwise it reads the current location from the presenter and submits with it.
     */
    private void updateJobsCheck() {
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions();
        } else {
            LocationLatLng currentLocation = mPresenter.getMyLocation();
            confirmUpdate(currentLocation);
        }
    }

    /**
     * Offers to open location settings, or to go on with the given location. Setting it not
     * cancelable forces one of the two choices.
     */
    private void gpsAlert(final LocationLatLng myLocation) {

        if (isFinishing() || isDestroyed()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.gps_check_title));
        builder.setMessage(getResources().getString(R.string.gps_message_on));
        builder.setPositiveButton(getResources().getString(R.string.gps_open_option), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Request code 22 is matched in onActivityResult, which re-runs the submit check
                // on return from settings.
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 22);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.positive_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Submits with the location captured when the alert was built, not a fresh one.
                confirmUpdate(myLocation);
            }
        });
        builder.setCancelable(false);
        dialog = builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Re-runs the check whatever the resultCode, so returning from settings without changes
        // still submits.
        if(requestCode == 22) {
            updateJobsCheck();
        }
    }

    /**
     * Hands the main content layout to BaseActivity.
     */
    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any field annotated with BindView is touched below.
        setContentView(R.layout.activity_receipt);
        ButterKnife.bind(this);

        mPresenter = new ReceiptPresenterImpl(this);
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The presenter gets its LocationManager here, before getMyLocation can be reached through
        // updateJobsCheck.
        mPresenter.setLocationManager(manager);

        String companyName = CustomStringUtil.getCompanyName(this);
        // The title string is a format pattern filled with the company name.
        mToolbarTitle.setText(String.format(resStringTitle, companyName));
        setSupportActionBar(mToolbar);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.open_drawer_string, R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        setNavigationDrawer(mRecyclerViewDrawer);

        // Only the end of a stroke matters. After each stroke, hasSignature re-checks the pad and
        // updates the submit button.
        mSignPad.addOnGestureListener(new GestureOverlayView.OnGestureListener() {
            @Override public void onGestureStarted(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) { }
            @Override public void onGesture(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) { }
            @Override public void onGestureCancelled(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) { }
            @Override public void onGestureEnded(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) { hasSignature(); }
        });

        if(ConfigUtil.isFlavorMorocco()){
            mButtonSubmit.setBackground(resDrawableButtonMorocco);
            layoutContent.setBackgroundColor(resColorReceiptBackgroundMorocco);
        }

        // Must run before the presenter queries, because deliverySettingsMap and waypointId come
        // from the extras.
        getIntentBundles();
        jobsToDeliver = mPresenter.getJobsToDeliver(deliverySettingsMap);
        jobsToCollect = mPresenter.getJobsToCollect(deliverySettingsMap);
        this.waypoint = mPresenter.getWaypointById(waypointId);

        if (isMY711) {
            updateJobsCheck();
            // INVISIBLE hides the form while still keeping its space in the layout.
            layoutContent.setVisibility(View.INVISIBLE);
        } else {
            renderUI();

            if (skipSignature) {
                // The form is rendered first, so the visibility checks in confirmUpdate see the
                // correct rows.
                updateJobsCheck();
            }
        }
    }

    /**
     * Fills the form from the fields set in getIntentBundles. The rows it shows or hides decide
     * which counts confirmUpdate requires.
     */
    public void renderUI() {
        mRecipientName.setText(recipientName);

        if (cod != null) {
            mLinearLayoutCashPaid.setVisibility(View.VISIBLE);
            mTextCurrencySymbol.setText(CustomStringUtil.getCurrencySymbol());
            mTextCashPaid.setText(CustomStringUtil.getCurrencyStringWithoutSymbol(cod));
        }

        boolean containsDelivery = false;
        // The count is the number of delivery jobs whose id maps to true. For example, jobs 1, 2
        // and 3 with the map {1:true, 2:false} give 1. An id missing from the map is not counted.
        if (jobsToDeliver.size() > 0) {
            int deliveryCount = 0;
            for (Job job : jobsToDeliver) {
                if (deliverySettingsMap.containsKey(job.getId())) {
                    if (deliverySettingsMap.get(job.getId())) {
                        deliveryCount++;
                    }
                }
            }

            mLinearLayoutReceivedCount.setVisibility(View.VISIBLE);
            mEditTextReceivedParcels.setText(String.valueOf(deliveryCount));
            containsDelivery = true;
        } else {
            mLinearLayoutReceivedCount.setVisibility(View.GONE);
        }

        boolean containsPickup = false;
        // Pickup jobs are counted the same way. With no pickup jobs, a reservation pickup shows
        // the number of successful parcels instead, and otherwise the row is hidden.
        if (jobsToCollect.size() > 0) {
            int pickupCount = 0;

            for (Job job : jobsToCollect) {
                if (deliverySettingsMap.containsKey(job.getId())) {
                    if (deliverySettingsMap.get(job.getId())) {
                        pickupCount++;
                    }
                }
            }

            mLinearLayoutHandedToDriverCount.setVisibility(View.VISIBLE);
            mEditTextHandedToDriverParcels.setText(String.valueOf(pickupCount));
            containsPickup = true;

        } else if (isReservationPickup) {
            mLinearLayoutHandedToDriverCount.setVisibility(View.VISIBLE);
            mEditTextHandedToDriverParcels.setText(String.valueOf(parcelsSuccess.size()));
            containsPickup = true;

        }else {
            mLinearLayoutHandedToDriverCount.setVisibility(View.GONE);
        }

        // Reservation pickups are signed by the seller, so the name and signature labels change.
        if (isReservationPickup) {
            mTextLabelName.setText(resStringSellerName);
            mTextLabelSignatureId.setText(resStringSellerSignature);
        }

        // With neither deliveries nor pickups, the message falls back to the delivery wording.
        setAgreementMessage(containsDelivery, containsPickup);

        if (removedTrackingIds != null && !removedTrackingIds.isEmpty()) {
            mLayoutRemovedTrackingIDs.setVisibility(View.VISIBLE);
            mTextLabelRemovedTrackingIds.setText(String.format(resStringCountTrackingIDs, removedTrackingIds.size()));

            String trackingIdsString = TextUtils.join(", ", removedTrackingIds);
            mTextRemovedTrackingIds.setText(trackingIdsString);
            // Posted so it runs after layout, when getLineCount and getLayout hold real values.
            mTextRemovedTrackingIds.post(new Runnable() {
                @Override
                public void run() {
                    final int lineCount = mTextRemovedTrackingIds.getLineCount();

                    if (lineCount > REMOVED_TRACKING_IDS_MAX_LINES) {
                        // Character offset where the third line's visible text ends, measured on
                        // the full joined string.
                        int lengthOfVisibleLines = mTextRemovedTrackingIds.getLayout().getLineVisibleEnd(REMOVED_TRACKING_IDS_MAX_LINES - 1);

                        mTextRemovedTrackingIds.setMaxLines(REMOVED_TRACKING_IDS_MAX_LINES);
                        String suffix = " " + resStringSeeMore;
                        // -3 because of the "..." placed before the suffix
                        String newText = trackingIdsString.substring(0, lengthOfVisibleLines - suffix.length() - 3) + "..." + suffix;

                        SpannableString ss = new SpannableString(newText);

                        // Finds the first occurrence of the see-more text, so the bold and
                        // clickable spans cover exactly those characters.
                        int startIndexOfLink = newText.indexOf(resStringSeeMore);
                        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);

                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // The link is drawn red with no underline, in place of the default
                                // link style.
                                ds.setColor(resColorRed);
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {
                                // Display tracking_ids
                                ViewRemovedTrackingIdsDialog.newInstance(new ArrayList<>(removedTrackingIds))
                                        .show(getSupportFragmentManager(), "ViewRemovedTrackingIdsDialog");
                            }
                        };
                        ss.setSpan(boldStyle, startIndexOfLink, startIndexOfLink + resStringSeeMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + resStringSeeMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        mTextRemovedTrackingIds.setText(ss);
                        // Without LinkMovementMethod, the clickable span would not receive taps.
                        mTextRemovedTrackingIds.setMovementMethod(LinkMovementMethod.getInstance());
                    } // else, the lineCount does not exceed the maxLines specified, hence no need to ellipsize.
                }
            });

        } else {
            mLayoutRemovedTrackingIDs.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the agreement pattern with the wording for pickup and delivery together, pickup alone,
     * or delivery in every other case.
     */
    private void setAgreementMessage(boolean containsDelivery, boolean containsPickup) {
        String message;
        if (containsPickup && containsDelivery) {
            message = String.format(resStringAgreementByMode, resStringModePickupAndDelivery);
        } else if (containsPickup) {
            message = String.format(resStringAgreementByMode, resStringModePickup);
        } else {
            message = String.format(resStringAgreementByMode, resStringModeDelivery);
        }
        mTextAgreementMessage.setText(message);
    }

    public void getIntentBundles() {
        // Assumes extras are present, since every read below dereferences them.
        Bundle extras = getIntent().getExtras();
        this.waypointId = extras.getInt("waypointId", 0);
        this.mRouteId = extras.getInt("routeId");
        this.recipientName = extras.getString("recipientName");
        this.isMY711 = extras.getBoolean("isMY711");
        this.relationship = extras.getString("relationship");
        this.comments = extras.getString("comments");
        this.deliverySettingsMap = (Map<Long, Boolean>) extras.getSerializable("deliverySettingsMap");
        // Defaults to "", so the comparison below is false when there is no scan type.
        String scanType = extras.getString("scanType", "");
        this.isReservationPickup = scanType.equals(ScanValues.PICKUP_SCAN.toString())
                || scanType.equals(ScanValues.PICKUP_DP_SCAN.toString());
        this.lineOrderId = extras.getString("lineOrderId");

        // Read only when present, so a missing extra leaves the default of false.
        if (extras.get("isPartial") != null) {
            this.isPartial = extras.getBoolean("isPartial");
        }

        if (extras.getBoolean("isReschedule")) {
            this.cheapDate = extras.getString("cheapDate");
            this.timeslotId = extras.getInt("timeslotId", 0);
        }

        // Zero or negative amounts leave cod null, which keeps the cash row hidden.
        if (extras.containsKey("cod") && extras.getDouble("cod") > 0) {
            this.cod = extras.getDouble("cod");
        }

        if (NVDriverApplication.hasSuccessfulParcels()) {
            parcelsSuccess = NVDriverApplication.getSucessfulParcels();
        }

        if (NVDriverApplication.hasFailedParcels()) {
            parcelsFailed = NVDriverApplication.getFailedParcels();
        }

        this.skipSignature = extras.getBoolean("skipSignature", false);

        this.removedTrackingIds = extras.getStringArrayList("removedTrackingIds");

    }

    /**
     * A gesture counts as a signature only when its stroke length is over 3, so a tap or a tiny
     * mark does not enable submit. It also shows or hides the clear link.
     */
    public void hasSignature (){
        if (mSignPad.getGesture() != null && mSignPad.getGesture().getLength() > 3) {
            mSignPad.setSelected(true);
            mTextViewClear.setVisibility(View.VISIBLE);

            mButtonSubmit.setSelected(true);
            mButtonSubmit.setClickable(true);
        }else{
            mSignPad.setSelected(false);
            mTextViewClear.setVisibility(View.GONE);

            mButtonSubmit.setSelected(false);
            mButtonSubmit.setClickable(false);
        }
    }

    /**
     * Returns null when skipSignature is set. Otherwise the presenter encodes the pad's drawing.
     */
    public String convertSignatureToBase64(){
        if (skipSignature) {
            return null;
        } else {
            return mPresenter.toBase64(mSignPad);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Refreshes the receipt date and time on each resume, then re-evaluates the submit state
        // from the pad.
        mTextCurrentDateTime.setText(DateTimeUtil.getCurrentDateTimeForReceipt());
        hasSignature();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy, and the drawer list reference is
        // cleared.
        mPresenter.onDestroy();
        mRecyclerViewDrawer = null;
        super.onDestroy();
    }

}
