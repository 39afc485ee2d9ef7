/*
 * Shows the detail screen for one waypoint of a route and sends the driver on to the next screen
 * for that waypoint's jobs. onCreate reads waypointId and routeId from the launching intent, loads
 * the waypoint and its jobs through the presenter and builds two bottom-sheet dialogs. renderUI
 * then sorts the jobs into delivery and pickup lists, picks a reservation flow (line, grab, MY711
 * or plain) and dims or disables buttons. The click handlers read the flags and lists that
 * renderUI filled, so onClickProceed and onClickProblem depend on renderUI having run first.
 * Contact actions pass from the SMS/WhatsApp chooser sheet to the template sheet and on to
 * onMessageTemplateSelected, while calls go through initiateCall, and photos are exchanged with
 * PhotoGalleryActivity through activity results.
 */
package weldadex.swiftninja.views.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.CallToActions;
import weldadex.swiftninja.enums.DistributionPointType;
import weldadex.swiftninja.enums.JobMode;
import weldadex.swiftninja.enums.JobType;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.enums.ScanValues;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.models.CallToAction;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Line;
import weldadex.swiftninja.models.LockedJob;
import weldadex.swiftninja.models.MessageTemplate;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.enums.WaypointStatus;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.presenters.impl.WaypointDetailsPresenterImpl;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.LoggingUtil;
import weldadex.swiftninja.utils.NetworkUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.adapters.LinePickupsAdapter;
import weldadex.swiftninja.views.adapters.MessageTemplateListAdapter;
import weldadex.swiftninja.views.adapters.WaypointDetailsAdapter;
import weldadex.swiftninja.views.dialogs.CallReminderCustomDialog;
import weldadex.swiftninja.views.dialogs.ParcelRecipientCustomDialog;
import weldadex.swiftninja.views.interfaces.IWaypointDetailsView;

public class WaypointDetailsActivity extends BaseActivity implements IWaypointDetailsView, ParcelRecipientCustomDialog.ParcelRecipientDialogListener, CallReminderCustomDialog.CallReminderCustomDialogListener, MessageTemplateListAdapter.OnItemClickListener {
    @BindColor(R.color.positive_green)
    int resColorGreen;

    @BindColor(R.color.text_color_primary)
    int resColorTextWhite;

    @BindString(R.string.close_drawer_string)
    String resStringClose;

    @BindString(R.string.text_reservation_id)
    String resStringReservationId;

    @BindString(R.string.text_pickup_between)
    String resStringPickupBetween;

    @BindString(R.string.text_deliver_between)
    String resStringDeliverBetween;
    
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;

    @BindView(R.id.app_bar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.button_help)
    ImageView mImageViewHelp;
    
    @BindView(R.id.text_view_locked_status_bar)
    TextView mTextViewLockedStatusBar;

    @BindView(R.id.layout_ninja_box_delivery_instructions)
    LinearLayout mLayoutNinjaBoxDeliveryInstructions;

    @BindView(R.id.scroll)
    ScrollView mScrollView;

    @BindView(R.id.text_view_customer_name)
    TextView mCustomerName;

    @BindView(R.id.text_view_contact)
    TextView mCustomerContact;

    @BindView(R.id.text_view_customer_address)
    TextView mCustomerAddress;

    @BindView(R.id.text_view_approx_volume)
    TextView mCustomerApproxVolume;

    @BindView(R.id.text_view_customer_timeslot)
    TextView mCustomerTimeslot;

    @BindView(R.id.text_view_customer_comments)
    TextView mCustomerComments;

    @BindView(R.id.text_view_cash_collected)
    TextView mCashCollected;

    @BindView(R.id.text_view_shipper_label)
    TextView mShipperLabel;

    @BindView(R.id.text_view_shipper_name)
    TextView mShipperName;

    @BindView(R.id.linear_layout_cod_container)
    LinearLayout mCodContainer;

    @BindView(R.id.linear_layout_to_collect_container)
    LinearLayout mLinearLayoutToCollectContainer;

    @BindView(R.id.linear_layout_to_deliver_container)
    LinearLayout mLinearLayoutToDeliverContainer;

    @BindView(R.id.linear_layout_locked_job)
    LinearLayout mLinearLayoutLockedJob;

    @BindView(R.id.linear_layout_reservation_to_collect_container)
    LinearLayout mLinearLayoutReservationToCollectContainer;

    @BindView(R.id.linear_layout_action_buttons)
    LinearLayout mLinearLayoutActionButtons;

    @BindView(R.id.text_reservation_id)
    TextView mTextViewReservationId;

    @BindView(R.id.linear_layout_grab_pickups_container)
    LinearLayout mLayoutGrabPickupsContainer;

    @BindView(R.id.list_view_grab_pickups)
    ListView mListViewGrabPickups;

    @BindView(R.id.grab_pickups_counter_integer)
    TextView mTextGrabPickupsCount;

    @BindView(R.id.linear_layout_line_pickups_container)
    LinearLayout mLayoutLinePickupContainer;

    @BindView(R.id.list_view_line_pickups)
    ListView mListViewLinePickups;

    @BindView(R.id.collection_counter_line_pickups)
    TextView mTextViewLinePickupCount;

    @BindView(R.id.linear_layout_pickups_container_711_my)
    LinearLayout mLinearLayoutPickupsContainerMY711;

    @BindView(R.id.list_view_pickups_711_my)
    ListView mListViewPickupsMY711;

    @BindView(R.id.pickups_counter_integer_711_my)
    TextView mTextPickupsCountMY711;

    @BindView(R.id.action_separator)
    LinearLayout mActionSeparator;

    private Snackbar mApiSnackbar;

    /**
     * Request code for PhotoGalleryActivity; onActivityResult reacts only when the returned code
     * matches this value.
     */
    private final static int REQUEST_PHOTO_GALLERY = 2;
    /**
     * Request code for the runtime storage permission prompt; onRequestPermissionsResult acts only
     * on this code.
     */
    private final static int REQUEST_CODE_PERMISSION = 3;
    /**
     * Request code used when showPermissionRequiredDialog opens this app's page in the system
     * settings.
     */
    private final static int ACTIVITY_CODE_PERMISSION = 4;
    
    /**
     * Filled by onClickProblem with false for every job id and handed to FailureReasonActivity as
     * a Serializable. Entries are never removed, so the same job id is simply overwritten on
     * repeated taps.
     */
    private Map<Long, Boolean> deliverySettingsMap = new HashMap();

    private WaypointDetailsPresenterImpl mPresenter;

    private Waypoint mWaypoint;

    @BindView(R.id.list_view_to_deliver)
    ListView mListViewToDeliver;

    @BindView(R.id.list_view_to_collect)
    ListView mListViewToCollect;

    @BindView(R.id.toolbar_capture_photo_layout)
    FrameLayout mLayoutCapturePhoto;
    
    @BindView(R.id.camera_photo_badge)
    TextView mTextViewPhotoBadge;

    @BindView(R.id.button_problem)
    LinearLayout mLayoutButtonFail;

    @BindView(R.id.button_proceed)
    LinearLayout mLayoutButtonProceed;

    @BindView(R.id.delivery_counter_integer)
    TextView mDeliveryCount;

    @BindView(R.id.collection_counter_integer)
    TextView mCollectionCount;

    @BindString(R.string.snack_bar_num_photo_attached)
    String resStringNumPhotoAttached;

    @BindString(R.string.text_error_open_camera)
    String resStringErrorOpenCamera;

    @BindString(R.string.message_storage_permission_not_granted)
    String resStringPermissionNotGranted;

    @BindString(R.string.dialog_message_reservation_completed_before)
    String resStringDialogMessageReservationCompleted;

    @BindString(R.string.title_permission_not_granted)
    String resStringPermissionNotGrantedTitle;

    @BindString(R.string.positive_text)
    String resStringDialogOkButton;

    @BindString(R.string.toast_reservation_completed_proceed_click)
    String resStringReservationCompletedProceedClick;

    @BindString(R.string.toast_reservation_completed_help_click)
    String resStringReservationCompletedHelpClick;

    @BindString(R.string.toast_line_pickup_proceed)
    String resStringToastLineProceed;

    /**
     * All jobs of the waypoint. onCreate replaces this list with mWaypoint.getJobs(), and most
     * handlers read element 0 as the representative job.
     */
    private List<Job> mJobs = new ArrayList<>();
    /**
     * Only TRANSACTION jobs are added here and to mDeliveryJobs, split by mode. renderUI appends
     * without clearing, and onCreate calls renderUI once.
     */
    private List<Job> mPickupJobs = new ArrayList<>();
    private List<Job> mDeliveryJobs = new ArrayList<>();
    /**
     * Replaced from the presenter on every onResume and from PhotoGalleryActivity's result. The
     * photo badge shows its size.
     */
    private List<Photo> photos = new ArrayList<>();
    /**
     * Both come from intent extras with a default of 0. They are boxed, and putInt/putExtra calls
     * unbox them.
     */
    private Integer waypointId, routeId;
    /**
     * Lock status of the first job. When it is locked, renderUI hides the action buttons, and
     * onClickSeeLocation reopens this screen for the waypoint that holds the lock.
     */
    private LockedJob lockedJob;
    /**
     * Set in renderUI to the reservation job that has USE_LINE_FLOW and a non-empty list of lines.
     * It is read only when the line flow was chosen.
     */
    private Job mLineJob;

    /**
     * Normalized number stored by onClickSms and read later by onMessageTemplateSelected. It stays
     * null until the SMS button succeeds.
     */
    private String phone;

    /**
     * Set by renderUI from call-to-actions on reservation jobs. onClickProceed uses it to send
     * pickups to GrabPickupActivity.
     */
    private boolean isGrabFlow = false;
    /**
     * Chooses the channel in onMessageTemplateSelected: true builds a wa.me link, false builds an
     * sms: intent.
     */
    private boolean isWhatsAppSelected = false;
    /**
     * Set by renderUI from the USE_MY711_FLOW call-to-action. It also changes
     * dpReservationPickupComplete and adds the isMY711 extra.
     */
    private boolean isMY711Flow = false;
    /**
     * True when the waypoint status is STATUS_DONE. renderUI then disables both buttons for
     * non-reservation waypoints.
     */
    private boolean isSuccessed = false;
    /**
     * True for STATUS_PARTIAL_DONE. It disables only the fail button and is forwarded to
     * DeliverySettingsActivity.
     */
    private boolean isPartial = false;
    /**
     * Holds the most recent dialog shown by the SIP call callbacks.
     */
    AlertDialog dialog;
    /**
     * Refreshed from the presenter on every onResume. initiateCall tries a SIP call only when this
     * is true and the device is connected.
     */
    private boolean allowApiCalling = false;
    /**
     * Both sheets are built in onCreate. The click handlers call show on them without a null
     * check.
     */
    private BottomSheetDialog smsSelectorDialog;
    private BottomSheetDialog messageTemplateSelectorDialog;
    private RecyclerView recyclerViewMessageTemplates;

    /**
     * Shows a non-cancelable alert whose only button opens the system details page for this app's
     * package. The guard keeps a dialog from being attached to an activity that is finishing or
     * already destroyed.
     */
    private void showPermissionRequiredDialog() {
        if (!isFinishing() && !isDestroyed()) {
            String message = resStringPermissionNotGranted;
            // Show alert dialog to notify user that settings was blocked.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(resStringPermissionNotGrantedTitle)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.positive_text),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, ACTIVITY_CODE_PERMISSION);
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * On API 23 and up, if the storage permission is missing, it starts the runtime request and
     * returns false; the answer arrives later in onRequestPermissionsResult. Below API 23
     * permissions are granted at install, so the method returns true.
     */
    private boolean initStoragePermissionCheck() {
        boolean flag = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(WaypointDetailsActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(WaypointDetailsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Returns true only when the permission is granted. When it is not granted, the method asks
     * again if a rationale should be shown, and otherwise treats the permission as permanently
     * denied and shows the settings dialog; both branches return false.
     */
    private boolean storagePermissionCheck() {
            if (ContextCompat.checkSelfPermission(WaypointDetailsActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // permission not granted
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_PERMISSION);
                } else {
                    // Permission was permanently denied so need settings to enable here
                    showPermissionRequiredDialog();
                }
                return false;
            }
    }

    /**
     * Closes the channel chooser sheet and opens the template sheet. The flag set after the sheet
     * opens still takes effect, because a template is only picked later by a user tap.
     */
    public void onClickWhatsApp(View view) {

        mFirebaseAnalytics.logEvent("click_whatsapp_customer", getBasicBundle());

        if (smsSelectorDialog != null) {
            smsSelectorDialog.dismiss();
        }
        showMessagingTemplateSelection();
        isWhatsAppSelected = true;
    }

    /**
     * Same as onClickWhatsApp, but it clears the flag so the chosen template is sent by SMS.
     */
    public void onClickSMS(View view) {

        mFirebaseAnalytics.logEvent("click_sms_customer", getBasicBundle());

        if (smsSelectorDialog != null) {
            smsSelectorDialog.dismiss();
        }
        showMessagingTemplateSelection();
        isWhatsAppSelected = false;
    }


    /**
     * Opens ReservationRejectionActivity with the first job's id as the reservation id. renderUI
     * dims this button and replaces its listener once the reservation is completed, so this
     * handler then no longer runs.
     */
    @OnClick(R.id.button_help)
    void onClickHelp() {
        mFirebaseAnalytics.logEvent("click_help", getBasicBundle());

        Intent reservationReject = new Intent(this, ReservationRejectionActivity.class);
        Bundle rejectBundle = new Bundle();
        rejectBundle.putInt("routeId", routeId);
        rejectBundle.putInt("waypointId", waypointId);
        rejectBundle.putLong("reservationId", mJobs.get(0).getId());
        reservationReject.putExtras(rejectBundle);
        startActivity(reservationReject);
    }

    /**
     * Finishes this screen and starts a new instance for the waypoint that holds the lock.
     * Converting through String.valueOf and parseInt turns the lock's waypoint id into an int
     * extra whatever its numeric type. Nothing happens when there is no lock record.
     */
    @OnClick(R.id.toolbar_see_location_layout)
    void onClickSeeLocation() {
        if (lockedJob != null) {
            Intent waypointDetails = new Intent(this, WaypointDetailsActivity.class);
            waypointDetails.putExtra("waypointId", Integer.parseInt(String.valueOf(lockedJob.getWaypointId())));
            waypointDetails.putExtra("routeId", routeId);
            finish();
            startActivity(waypointDetails);
        }
    }

    /**
     * Navigates to the parent activity declared for this screen. FLAG_ACTIVITY_CLEAR_TOP brings an
     * existing instance of the parent forward and removes the activities above it instead of
     * stacking a new copy.
     */
    @OnClick(R.id.button_back)
    void onClickBack() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NavUtils.navigateUpTo(this, upIntent);
    }

    /**
     * Hands the gallery a copy of the current photo list, so changes made there reach this screen
     * only through onActivityResult.
     */
    @OnClick(R.id.toolbar_capture_photo_layout)
    void onClickCapturePhoto() {
        mFirebaseAnalytics.logEvent("click_camera_add_photo_button", getBasicBundle());
        Intent photoGallery = new Intent(this, PhotoGalleryActivity.class);
        photoGallery.putExtra("waypointId", waypointId);
        photoGallery.putParcelableArrayListExtra("photos", new ArrayList<>(photos));
        photoGallery.putExtra("photoType", PhotoType.NORMAL);
        startActivityForResult(photoGallery, REQUEST_PHOTO_GALLERY);
    }

    /**
     * The checks run in a fixed order: a waypoint with both delivery and pickup, then a
     * distribution point, then a pickup, then delivery. For the mixed case the scan counts of all
     * pickup jobs are added up, skipping nulls. For example, counts of 3 and null give 3, which
     * opens PickupScanActivity, while a total of 0 opens PickupManagementActivity.
     */
    @OnClick(R.id.button_proceed)
    void onClickProceed(View view) {
        // getHasDeliveryAndPickup returns a Boolean that may be null, so it is null-checked before
        // it is unboxed.
        if (mWaypoint.getHasDeliveryAndPickup() != null && mWaypoint.getHasDeliveryAndPickup()) {
            int ordersToScanCount = 0;
            for (Job job : mJobs) {
                if (job.getMode().equalsIgnoreCase(JobMode.PICKUP.toString())) {
                    if (job.getOrdersToScanCount() != null) {
                        ordersToScanCount = ordersToScanCount + job.getOrdersToScanCount();
                    }
                }
            }
            if (ordersToScanCount > 0) {
                Intent pickupScan = new Intent(WaypointDetailsActivity.this, PickupScanActivity.class);
                pickupScan.putExtra("scanType", ScanValues.PICKUP_SCAN.toString());
                pickupScan.putExtra("recipientName", mWaypoint.getName());
                pickupScan.putExtra("waypointId", waypointId);
                pickupScan.putExtra("routeId", routeId);
                startActivity(pickupScan);
            } else {
                startPickupManagementActivity(ScanValues.PICKUP_SCAN.toString(), mWaypoint.getName(), null);
            }
        } else if (mWaypoint.getDistributionPointId() != null) {
            continueDpFlow();
        } else if (mPresenter.hasPickup(mJobs)) {
            // A reservation with non-pending ODP parcels shows the completed-before dialog first,
            // so it never reaches any scan screen.
            if (mJobs.get(0).getType().equals(JobType.RESERVATION.toString()) && mPresenter.nonPendingJobWithOdpParcels(mJobs)) {
                showReservationCompletedBeforeDialog();
            } else if (isGrabFlow || isMY711Flow) {
                // Grab and MY711 share GrabPickupActivity. Only MY711 adds the isMY711 extra.
                Intent grabBarcodeScan = new Intent(WaypointDetailsActivity.this, GrabPickupActivity.class);
                grabBarcodeScan.putExtra("scanType", ScanValues.PICKUP_SCAN.toString());
                grabBarcodeScan.putExtra("recipientName", mWaypoint.getName());
                grabBarcodeScan.putExtra("waypointId", waypointId);
                grabBarcodeScan.putExtra("routeId", routeId);

                if (isMY711Flow) {
                    grabBarcodeScan.putExtra("isMY711", true);
                }
                startActivity(grabBarcodeScan);
            } else {
                // Only the first job's scan count is used here, unlike the mixed case, which sums
                // over all pickup jobs.
                int ordersToScanCount = 0;
                if (mJobs.get(0) != null) {
                    if (mJobs.get(0).getOrdersToScanCount() != null) {
                        ordersToScanCount = mJobs.get(0).getOrdersToScanCount();
                    }
                }

                // Only the call-to-actions of the first parcel of the first job are examined. The
                // loop stops at the first CASH_COLLECT_WITHOUT_PARCEL match.
                boolean isCashCollectable = false;
                if (!mJobs.get(0).getParcels().isEmpty()) {
                    for (CallToAction ca : mJobs.get(0).getParcels().get(0).getCallToActions()) {
                        if (ca.getName().equals(CallToActions.CASH_COLLECT_WITHOUT_PARCEL.toString())) {
                            isCashCollectable = true;
                            break;
                        }
                    }
                }

                // A positive scan count takes precedence over cash collection.
                // CashToCollectActivity opens only when there is nothing to scan.
                if (ordersToScanCount > 0) {
                    Intent pickupScan = new Intent(WaypointDetailsActivity.this, PickupScanActivity.class);
                    pickupScan.putExtra("scanType", ScanValues.PICKUP_SCAN.toString());
                    pickupScan.putExtra("recipientName", mWaypoint.getName());
                    pickupScan.putExtra("waypointId", waypointId);
                    pickupScan.putExtra("routeId", routeId);
                    startActivity(pickupScan);
                } else {
                    if (isCashCollectable) {
                        Intent intent = new Intent(this, CashToCollectActivity.class);
                        intent.putExtra("scanType", ScanValues.PICKUP_SCAN.toString());
                        intent.putExtra("recipientName", mWaypoint.getName());
                        intent.putExtra("waypointId", waypointId);
                        intent.putExtra("routeId", routeId);
                        startActivity(intent);
                    }else{
                        startPickupManagementActivity(ScanValues.PICKUP_SCAN.toString(), mWaypoint.getName(), null);
                    }

                }
            }
        } else {
            // This bundle is shared by every delivery destination below. Only the plain
            // DeliverySettingsActivity route also passes isPartial.
            Bundle deliveryOptionsBundle = new Bundle();
            deliveryOptionsBundle.putInt("routeId", routeId);
            deliveryOptionsBundle.putInt("waypointId", waypointId);
            deliveryOptionsBundle.putString("recipientName", mWaypoint.getName());

            // When receiver verification is required, the RTS case goes to
            // DeliverySettingsActivity with skipRecipientSelection set to true. Other cases go to
            // VerifiedDeliveryActivity.
            if (mPresenter.isReceiverVerificationRequired(mJobs)) {
                final Intent verifiedDelivery;
                if (mPresenter.isReceiverVerificationRequiredAndRts(mJobs)) {
                    verifiedDelivery = new Intent(this, DeliverySettingsActivity.class);
                    deliveryOptionsBundle.putBoolean("skipRecipientSelection", true);
                } else {
                    verifiedDelivery = new Intent(this, VerifiedDeliveryActivity.class);
                }
                verifiedDelivery.putExtras(deliveryOptionsBundle);
                startActivity(verifiedDelivery);
            } else {
                Intent deliverySettings = new Intent(this, DeliverySettingsActivity.class);
                deliverySettings.putExtras(deliveryOptionsBundle);
                deliverySettings.putExtra("isPartial", isPartial);
                startActivity(deliverySettings);
            }
        }
    }

    /**
     * For a distribution point with a pickup, a NINJA_BOX point goes to PickupManagementActivity
     * with PICKUP_DP_SCAN and the point's display name. Any other pickup uses
     * dpReservationPickupComplete, and a waypoint without a pickup goes to the drop-off scan.
     */
    private void continueDpFlow() {
        if (mPresenter.hasPickup(mJobs)) {
            if (mWaypoint.getDistributionPointType() != null
                    && mWaypoint.getDistributionPointType().equals(DistributionPointType.NINJA_BOX.toString())) {
                startPickupManagementActivity(ScanValues.PICKUP_DP_SCAN.toString(), ViewUtil.getDistributionPointDisplayName(mWaypoint), null);
            } else {
                dpReservationPickupComplete();
            }
        } else {
            dpDropOffComplete();
        }
    }

    /**
     * Starts ScanActivity in DROP_OFF_SCAN mode. Unlike the pickup intents, it sends no recipient
     * name.
     */
    private void dpDropOffComplete() {
        Intent dropScan = new Intent(WaypointDetailsActivity.this, ScanActivity.class);
        dropScan.putExtra("scanType", ScanValues.DROP_OFF_SCAN.toString());
        dropScan.putExtra("routeId", routeId);
        dropScan.putExtra("waypointId", waypointId);
        startActivity(dropScan);
    }

    /**
     * The MY711 flow uses GrabPickupActivity with PICKUP_SCAN and the waypoint's own name.
     * Otherwise PickupScanActivity gets PICKUP_DP_SCAN and the distribution point's display name.
     */
    private void dpReservationPickupComplete() {
        if (isMY711Flow) {
            Intent grabBarcodeScan = new Intent(WaypointDetailsActivity.this, GrabPickupActivity.class);
            grabBarcodeScan.putExtra("scanType", ScanValues.PICKUP_SCAN.toString());
            grabBarcodeScan.putExtra("recipientName", mWaypoint.getName());
            grabBarcodeScan.putExtra("waypointId", waypointId);
            grabBarcodeScan.putExtra("routeId", routeId);
            grabBarcodeScan.putExtra("isMY711", true);
            startActivity(grabBarcodeScan);
        } else {
            Intent intent = new Intent(WaypointDetailsActivity.this, PickupScanActivity.class);
            intent.putExtra("scanType", ScanValues.PICKUP_DP_SCAN.toString());
            intent.putExtra("recipientName", ViewUtil.getDistributionPointDisplayName(mWaypoint));
            intent.putExtra("waypointId", waypointId);
            intent.putExtra("routeId", routeId);
            startActivity(intent);
        }
    }

    /**
     * The lineOrderId extra is added only when it is non-null. Non-line pickups therefore start
     * PickupManagementActivity without that key at all.
     */
    private void startPickupManagementActivity(String scanType, String recipientName, String lineOrderId) {
        Intent pickupManagement = new Intent(WaypointDetailsActivity.this, PickupManagementActivity.class);
        pickupManagement.putExtra("scanType", scanType);
        pickupManagement.putExtra("recipientName", recipientName);
        pickupManagement.putExtra("waypointId", waypointId);
        pickupManagement.putExtra("routeId", routeId);
        if(lineOrderId != null) {
            pickupManagement.putExtra("lineOrderId", lineOrderId);
        }
        startActivity(pickupManagement);
    }

    /**
     * Information only: the OK button has no listener and just dismisses the dialog. The guard
     * avoids showing it on a finishing or destroyed activity.
     */
    private void showReservationCompletedBeforeDialog() {
        if (!isFinishing() && !isDestroyed()) {
            String dialogMessage = resStringDialogMessageReservationCompleted;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(dialogMessage)
                    .setPositiveButton(resStringDialogOkButton, null);
            AlertDialog alert = builder.create();
            alert.show();
        }
    }


    /**
     * The presenter builds the navigation intent from the waypoint's name and coordinates. If no
     * app can handle it, startActivity throws ActivityNotFoundException, which becomes a toast.
     */
    @OnClick(R.id.linear_layout_gps_container)
    void onClickGps(View view) {

        mFirebaseAnalytics.logEvent("click_gps_navigation",getBasicBundle());

        Intent intent = mPresenter.getNaviAppsIntent(mWaypoint.getName(), mWaypoint.getLatitude(), mWaypoint.getLongitude());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.launchToast(this, getResources().getString(R.string.Maps_App_not_found), Toast.LENGTH_SHORT);
        }
    }

    @OnClick(R.id.linear_layout_call_container)
    void onClickCall(View view) {
        mFirebaseAnalytics.logEvent("click_call_customer",getBasicBundle());
        initiateCall();
    }

    /**
     * The normalized number is stored in the phone field because the message is sent later, from
     * onMessageTemplateSelected. A null result from getPhoneNumber means the number was rejected,
     * so no sheet is shown.
     */
    @OnClick(R.id.linear_layout_sms_container)
    void onClickSms(View view) {
        mFirebaseAnalytics.logEvent("click_msg_customer",getBasicBundle());
        if (mWaypoint.getContact() != null) {
            phone = mWaypoint.getContact();
            phone=CustomStringUtil.getPhoneNumber(phone, mFirebaseAnalytics);
            if(phone == null) {
                ToastUtil.launchToast(this, getResources().getString(R.string.msg_sms_error_invalid_number), Toast.LENGTH_LONG);
                return;
            }
            showMessageChooser();

        } else {
            ToastUtil.launchToast(this, getResources().getString(R.string.msg_sms_error), Toast.LENGTH_LONG);
        }
    }

    /**
     * A tracking id is taken only for non-reservation jobs whose first job has a parcel. Every job
     * is then marked false in deliverySettingsMap, and a completed reservation stops at the
     * completed-before dialog. If no call attempt has been recorded for this waypoint, the call
     * reminder is shown instead of a failure screen.
     */
    @OnClick(R.id.button_problem)
    void onClickProblem() {
        boolean isScannedReservation = mJobs.get(0).getType().equalsIgnoreCase(JobType.RESERVATION.toString());
        String trackingId = "";
        if (!mJobs.isEmpty() && !isScannedReservation && jobsHasParcels(mJobs)) {
            trackingId = mJobs.get(0).getParcels().get(0).getTrackingId();
        }

        for (Job job : mJobs) {
            deliverySettingsMap.put(job.getId(), false);
        }

        // If it's reservation and already scanned
        if (isScannedReservation && mPresenter.nonPendingJobWithOdpParcels(mJobs)) {
            showReservationCompletedBeforeDialog();
            return;
        }

        if (!mPresenter.callAttempted(waypointId)) {
            showCallReminderDialog();
        } else {
            // A non-reservation waypoint at a distribution point goes to
            // DistributionPointFailureReasonActivity. Everything else goes to
            // FailureReasonActivity.
            if (!isScannedReservation && mWaypoint.getDistributionPointId() != null) {
                Intent intent = new Intent(this, DistributionPointFailureReasonActivity.class);
                String recipientName = mWaypoint.getName();

                Map<String, String> trackingIdsNames = new HashMap<>();
                List<Parcel> unscannedParcels = new ArrayList<>();
                // Only the first parcel of each delivery job is used. Two jobs with the same
                // tracking id become one map entry but still add two parcels to the list.
                for (Job job : mDeliveryJobs) {
                    Parcel parcel = job.getParcels().get(0);
                    trackingIdsNames.put(parcel.getTrackingId(), recipientName);
                    unscannedParcels.add(parcel);
                }

                // The cast to HashMap selects the Serializable overload of putExtra.
                intent.putExtra("trackingIdsNamesMap", (HashMap) trackingIdsNames);
                intent.putExtra("isWaypointFail", true);
                intent.putExtra("routeId", routeId);
                intent.putExtra("waypointId", waypointId);
                intent.putParcelableArrayListExtra("unscannedJobs", new ArrayList<>(unscannedParcels));
                startActivity(intent);
            } else {
                Intent failureReason = new Intent(this, FailureReasonActivity.class);
                Bundle failureReasonBundle = new Bundle();
                failureReasonBundle.putBoolean("isReservation", isScannedReservation);
                failureReasonBundle.putInt("routeId", routeId);
                failureReasonBundle.putInt("waypointId", waypointId);
                failureReasonBundle.putString("recipientName", mWaypoint.getName());
                failureReasonBundle.putSerializable("deliverySettingsMap", (Serializable) deliverySettingsMap);
                // The cast requires mJobs to be an ArrayList at runtime, because
                // putParcelableArrayList accepts only ArrayList.
                failureReasonBundle.putParcelableArrayList("jobs", (ArrayList<? extends Parcelable>) mJobs);
                failureReasonBundle.putString("trackingId",trackingId);
                failureReason.putExtras(failureReasonBundle);
                startActivity(failureReason);
            }
        }
    }

    /**
     * Looks only at the first job. It returns true when that job's parcel list is non-null,
     * non-empty and starts with a non-null parcel, and it needs jobs to be non-empty, which is why
     * the caller checks isEmpty first.
     */
    private boolean jobsHasParcels(List<Job> jobs) {
        boolean hasParcels = false;
        List<Parcel> parcels = jobs.get(0).getParcels();
        if (parcels != null && !parcels.isEmpty() && parcels.get(0) != null) {
            hasParcels = true;
        }
        return hasParcels;
    }

    /**
     * Relies on smsSelectorDialog having been built in onCreate.
     */
    private void showMessageChooser() {
        smsSelectorDialog.show();
    }

    /**
     * Fetches the templates again and sets a new adapter on every call. The RecyclerView is
     * created once and reused, so the divider is added only while none exists; otherwise each
     * opening would stack another divider.
     */
    private void showMessagingTemplateSelection() {
        List<MessageTemplate> messageTemplateList = mPresenter.getMessageTemplates(mWaypoint);
        MessageTemplateListAdapter messageTemplateListAdapter = new MessageTemplateListAdapter(messageTemplateList, this, this);
        recyclerViewMessageTemplates.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewMessageTemplates.setHasFixedSize(true);
        recyclerViewMessageTemplates.setAdapter(messageTemplateListAdapter);
        if (recyclerViewMessageTemplates.getItemDecorationCount() == 0) {
            recyclerViewMessageTemplates.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        messageTemplateSelectorDialog.show();
    }

    /**
     * An empty string is passed when the waypoint has no contact. The dialog is made
     * non-cancelable, so it can be closed only through its own buttons.
     */
    private void showCallReminderDialog() {
        Bundle contactBundle = new Bundle();
        if (mWaypoint.getContact() != null) {
            contactBundle.putString("contactNo", mWaypoint.getContact());
        } else {
            contactBundle.putString("contactNo", "");
        }
        DialogFragment callReminderCustomDialog = new CallReminderCustomDialog();
        callReminderCustomDialog.setArguments(contactBundle);
        callReminderCustomDialog.show(getSupportFragmentManager(), "callReminder");
        callReminderCustomDialog.setCancelable(false);
    }

    /**
     * Hook for BaseActivity that returns the root content layout. showSnackbar also anchors its
     * snackbars to this layout.
     */
    @Override
    protected View getContentView() {
        return layoutContent;
    }

    /**
     * Views must be bound before anything touches them, and the waypoint must exist before its
     * jobs are read. When the lookup returns null, the screen navigates up and returns before any
     * job access. The two bottom sheets are built before renderUI so that every click handler
     * finds them in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waypoint_details);
        ButterKnife.bind(this);

        final NVDriverApplication app = NVDriverApplication.getInstance();
        NVDriverApplication.getAppComponent(app).inject(this);

        mLayoutCapturePhoto.setVisibility(View.VISIBLE);

        waypointId = getIntent().getIntExtra("waypointId", 0);
        routeId = getIntent().getIntExtra("routeId", 0);

        LoggingUtil.setLog("last_viewed_waypoint_id", waypointId);

        mPresenter = new WaypointDetailsPresenterImpl(this);
        mWaypoint = mPresenter.getWaypointById(waypointId);
        if (mWaypoint == null) {
            onClickBack();
            return;
        }
        mJobs = mWaypoint.getJobs();
        // Requires the waypoint to have at least one job, because the lock status is looked up by
        // the first job's id.
        lockedJob = mPresenter.getWaypointLockStatus(mJobs.get(0).getId());

        WaypointStatus status = WaypointListUtil.INSTANCE.getWaypointStatus(mWaypoint);

        // STATUS_DONE and STATUS_PARTIAL_DONE set separate flags. renderUI reads both to decide
        // which buttons stay active.
        if (status == WaypointStatus.STATUS_DONE) {
            isSuccessed = true;
        }

        if (status == WaypointStatus.STATUS_PARTIAL_DONE) isPartial = true;


        mToolbarTitle.setText(getResources().getString(R.string.waypoint_title) + " " + waypointId);


        setSupportActionBar(mToolbar);

        // syncState makes the toolbar icon match the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle =
                new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.open_drawer_string, R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();


        // The sheet views are inflated without a parent because each BottomSheetDialog provides
        // its own container.
        View messageSelectorSheetView = getLayoutInflater().inflate(R.layout.sms_selector_layout, null);
        smsSelectorDialog = new BottomSheetDialog(this);
        smsSelectorDialog.setContentView(messageSelectorSheetView);


        View messageTemplateSelectorSheetView = getLayoutInflater().inflate(R.layout.message_template_selector_layout, null);
        // The template list is looked up once here and filled on each opening by
        // showMessagingTemplateSelection.
        recyclerViewMessageTemplates = messageTemplateSelectorSheetView.findViewById(R.id.recycler_view_message_templates);
        messageTemplateSelectorDialog = new BottomSheetDialog(this);
        messageTemplateSelectorDialog.setContentView(messageTemplateSelectorSheetView);

        setNavigationDrawer(mRecyclerViewDrawer);
        renderUI();
        // Scrolls back to the top after renderUI has filled the variable-height lists.
        mScrollView.smoothScrollTo(0, 0);
    }

    /**
     * The count text is always updated, but the badge is visible only for a non-empty list. For
     * example, 0 photos hide it and 2 photos show "2".
     */
    private void updateImageTakenBadge() {
        if (photos.isEmpty()) {
            mTextViewPhotoBadge.setVisibility(View.GONE);
        } else {
            mTextViewPhotoBadge.setVisibility(View.VISIBLE);
        }
        mTextViewPhotoBadge.setText(photos.size() + "");
    }

    /**
     * Sets up the lock banner, the customer header, and then the job lists and flow sections. The
     * lists and flags it fills are what the click handlers read later, and the final checks dim
     * buttons according to the waypoint status.
     */
    public void renderUI() {
        // For locked jobs
        if (lockedJob != null && lockedJob.getIsLocked()) {
            mLinearLayoutActionButtons.setVisibility(View.GONE);
            mActionSeparator.setVisibility(View.GONE);
            mLinearLayoutLockedJob.setVisibility(View.VISIBLE);

            // The banner names the waypoint that holds the lock, taken from lockedJob rather than
            // from this waypoint.
            String statusMessage = String.format(getResources().getString(R.string.text_view_location_lock_status), lockedJob.getWaypointId().toString());
            mTextViewLockedStatusBar.setText(statusMessage);
        } else {
            mLinearLayoutActionButtons.setVisibility(View.VISIBLE);
            mActionSeparator.setVisibility(View.VISIBLE);
            mLinearLayoutLockedJob.setVisibility(View.GONE);
        }

        // Customer name here...
        if (mWaypoint.getDistributionPointId() != null) {
            mCustomerName.setText(ViewUtil.getDistributionPointDisplayName(mWaypoint));
        } else {
            mCustomerName.setText(mWaypoint.getName());
        }

        if (mWaypoint.getContact() != null) {
            mCustomerContact.setText(mWaypoint.getContact());
        } else {
            mCustomerContact.setVisibility(View.GONE);
        }

        mCustomerAddress.setText(WaypointListUtil.INSTANCE.joinWaypointAddress(mWaypoint));
        // Both sections start hidden and are shown again further down only when their job lists
        // are non-empty.
        mLinearLayoutToCollectContainer.setVisibility(View.GONE);
        mLinearLayoutToDeliverContainer.setVisibility(View.GONE);

        String timeslotJobs = mPresenter.getTimeslot(mWaypoint);

        int drawableLeft = mPresenter.getIcon(mWaypoint);
        mCustomerTimeslot.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0);

        // A reservation as first job supplies the comments and volume. Otherwise the first
        // parcel's instruction fills the comments view, which is hidden when there is no text.
        if (!mJobs.isEmpty()) {
            Job firstJob = mJobs.get(0);
            if (firstJob.getType().equalsIgnoreCase(JobType.RESERVATION.toString())) {
                String comments = firstJob.getComments();
                String volume = firstJob.getApproxVolume();


                if (comments != null) {
                    mCustomerComments.setText(comments);
                } else {
                    mCustomerComments.setVisibility(View.GONE);
                }

                // The volume view is made visible only when a volume exists. It is never hidden in
                // this method.
                if (volume != null) {
                    String formattedVolume;
                    formattedVolume = String.format(getResources().getString(R.string.text_approx_volume), volume);
                    mCustomerApproxVolume.setText(formattedVolume);
                    mCustomerApproxVolume.setVisibility(View.VISIBLE);
                }
            } else {
                if (!firstJob.getParcels().isEmpty()) {
                    Parcel parcel = firstJob.getParcels().get(0);
                    if (parcel.getInstruction() != null) {
                        mCustomerComments.setText(parcel.getInstruction());
                    } else {
                        mCustomerComments.setVisibility(View.GONE);
                    }
                } else {
                    mCustomerComments.setVisibility(View.GONE);
                }
            }

            // If first job is a pickup job this assume that this waypoint is a pickup job
            if (firstJob.getMode().equals(JobMode.PICKUP.toString())) {
                mCustomerTimeslot.setText(resStringPickupBetween + " " + timeslotJobs);
            } else {
                mCustomerTimeslot.setText(resStringDeliverBetween + " " + timeslotJobs);
            }
        }

        // Accumulated over all jobs by the loop below and then used to choose which sections and
        // buttons to show.
        boolean isLineFlow = false;
        boolean isCod = false;
        boolean isActionRequired = false;
        boolean isNinjaBoxDelivery = false;
        double totalCod = 0D;

        String[] grabTrackingIds = new String[0];
        String[] my711TrackingIds = new String[0];

        // TRANSACTION jobs are split by mode. COD amounts are summed only from PENDING ones:
        // parcels of 10.5 and 4.5 on pending jobs give 15.0, while a non-pending job adds nothing.
        // Every non-transaction job marks the waypoint as needing a reservation action.
        for (Job job : mJobs) {
            if (job.getType().equalsIgnoreCase(JobType.TRANSACTION.toString())) {
                if (job.getMode().equalsIgnoreCase(JobMode.DELIVERY.toString())) {
                    mDeliveryJobs.add(job);

                    // Any delivery transaction at a NINJA_BOX distribution point marks the whole
                    // waypoint as a box delivery.
                    if (mWaypoint.getDistributionPointType() != null
                            && mWaypoint.getDistributionPointType().equals(DistributionPointType.NINJA_BOX.toString())) {
                        isNinjaBoxDelivery = true;
                    }
                } else if (job.getMode().equalsIgnoreCase(JobMode.PICKUP.toString())) {
                    mPickupJobs.add(job);
                }

                if (job.getStatus().equalsIgnoreCase(StatusValue.PENDING.toString())) {
                    for (Parcel parcel : job.getParcels()) {
                        if (parcel.getCod() != null) {
                            double cod = parcel.getCod();
                            totalCod += cod;
                            isCod = true;
                        }
                    }
                }

            } else {
                // One job can set several flags. If several jobs carry the grab or MY711 action,
                // the tracking-id array of the last such job is kept.
                for (CallToAction callToAction : job.getCallToActions()) {
                    if (callToAction.getName().equals(CallToActions.USE_LINE_FLOW.toString())
                            && job.getMetadata() != null && !job.getMetadata().getLines().isEmpty()) {
                        isLineFlow = true;
                        mLineJob = job;
                    } else if (callToAction.getName().equals(CallToActions.USE_GRAB_FLOW.toString())) {
                        isGrabFlow = true;
                        grabTrackingIds = new String[job.getParcels().size()];
                        for (int i = 0; i < job.getParcels().size(); i++) {
                            grabTrackingIds[i] = job.getParcels().get(i).getTrackingId();
                        }
                    } else if (callToAction.getName().equals(CallToActions.USE_MY711_FLOW.toString())) {
                        isMY711Flow = true;
                        my711TrackingIds = new String[job.getParcels().size()];
                        for (int i = 0; i < job.getParcels().size(); i++) {
                            my711TrackingIds[i] = job.getParcels().get(i).getTrackingId();
                        }
                    }
                }
                // Any non-transaction job is a reservation
                isActionRequired = true;
            }
        }

        // When several flags are set, the line flow wins, then grab, then MY711, and the plain
        // reservation section is the fallback.
        if (isActionRequired) {
            if (isLineFlow) {
                mLayoutLinePickupContainer.setVisibility(View.VISIBLE);
                int numOfRecords = mLineJob.getMetadata().getLines().size();
                mTextViewLinePickupCount.setText(String.valueOf(numOfRecords));
                renderLinePickupsList();
                // In the line flow each pickup starts from its row in the list, so the proceed
                // button is dimmed and only shows a toast.
                disableProceedButtonForLine();
            } else if (isGrabFlow) {
                mLayoutGrabPickupsContainer.setVisibility(View.VISIBLE);
                mTextGrabPickupsCount.setText(String.valueOf(grabTrackingIds.length));
                renderGrabPickupsList(grabTrackingIds);

                // A completed grab reservation dims all three buttons. Other completed
                // reservations dim only the help button just below.
                if (mPresenter.isJobCompleted(mJobs.get(0))) {
                    disableAllButtonsRsvnCompleted();
                }
            } else if (isMY711Flow) {
                mLinearLayoutPickupsContainerMY711.setVisibility(View.VISIBLE);
                mTextPickupsCountMY711.setText(String.valueOf(my711TrackingIds.length));
                renderPickupsListMY711(my711TrackingIds);
            } else {
                mLinearLayoutReservationToCollectContainer.setVisibility(View.VISIBLE);
                String formattedReservationId = String.format(resStringReservationId, mJobs.get(0).getId());
                mTextViewReservationId.setText(formattedReservationId);
            }

            mImageViewHelp.setVisibility(View.VISIBLE);
            if (mPresenter.isJobCompleted(mJobs.get(0))) {
                disableHelpButton();
            }
        } else {
            mImageViewHelp.setVisibility(View.GONE);

            // For a box delivery the proceed button is hidden and the instructions panel replaces
            // it.
            if (isNinjaBoxDelivery) {
                mLayoutButtonProceed.setVisibility(View.GONE);
                mLayoutNinjaBoxDeliveryInstructions.setVisibility(View.VISIBLE);
            }
        }

        // check nv app
        if (ConfigUtil.isBuildTypeNVSolutions() || ConfigUtil.isFlavorFef()) {
            mImageViewHelp.setVisibility(View.GONE);
        }

        if (mDeliveryJobs.size() > 0) {
            mDeliveryCount.setText(String.valueOf(mDeliveryJobs.size()));
            mLinearLayoutToDeliverContainer.setVisibility(View.VISIBLE);
            mShipperLabel.setVisibility(View.VISIBLE);
            mShipperName.setVisibility(View.VISIBLE);
            mShipperName.setText(mPresenter.getUniqueShipperNames(mDeliveryJobs));
            renderToDeliverList();
        }

        if (mPickupJobs.size() > 0) {
            mCollectionCount.setText(String.valueOf(mPickupJobs.size()));
            mLinearLayoutToCollectContainer.setVisibility(View.VISIBLE);
            renderToCollectList();
        }

        if (isCod) {
            mCodContainer.setVisibility(View.VISIBLE);
            mCashCollected.setText(CustomStringUtil.getCurrencyStringWithSymbol(totalCod));
        }


        // A finished non-reservation waypoint gets the invalid background on both buttons. Setting
        // the listener to null removes the ButterKnife click handlers as well.
        if (isSuccessed && !isActionRequired) {
            mLayoutButtonFail.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_invalid));
            mLayoutButtonFail.setOnClickListener(null);
            mLayoutButtonProceed.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_invalid));
            mLayoutButtonProceed.setOnClickListener(null);
        }

        // For a partial delivery only the fail button is disabled, and proceed keeps working.
        if (isPartial && !isActionRequired) {
            mLayoutButtonFail.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_invalid));
            mLayoutButtonFail.setOnClickListener(null);
        }
    }


    /**
     * Dims the buttons and replaces their ButterKnife handlers with toasts, so a tap no longer
     * starts a flow. Both buttons show the proceed-click message.
     */
    private void disableAllButtonsRsvnCompleted() {
        mLayoutButtonFail.setAlpha(0.2f);
        mLayoutButtonFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.launchToast(WaypointDetailsActivity.this, resStringReservationCompletedProceedClick, Toast.LENGTH_LONG);
            }
        });

        mLayoutButtonProceed.setAlpha(0.2f);
        mLayoutButtonProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.launchToast(WaypointDetailsActivity.this, resStringReservationCompletedProceedClick, Toast.LENGTH_LONG);
            }
        });

        disableHelpButton();
    }

    /**
     * Only the proceed button is replaced; the fail button keeps its normal handler.
     */
    private void disableProceedButtonForLine() {
        mLayoutButtonProceed.setAlpha(0.2f);
        mLayoutButtonProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.launchToast(WaypointDetailsActivity.this, resStringToastLineProceed, Toast.LENGTH_LONG);
            }
        });
    }

    private void disableHelpButton() {
        mImageViewHelp.setAlpha(0.2f);
        mImageViewHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.launchToast(WaypointDetailsActivity.this, resStringReservationCompletedHelpClick, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Uses a new adapter over mPickupJobs, then adjusts the ListView's height with
     * setListViewHeightBasedOnChildren.
     */
    public void renderToCollectList() {
        WaypointDetailsAdapter adapter = new WaypointDetailsAdapter(this, mPickupJobs);
        mListViewToCollect.setAdapter(adapter);
        setListViewHeightBasedOnChildren(mListViewToCollect);
    }

    public void renderToDeliverList() {
        WaypointDetailsAdapter adapter = new WaypointDetailsAdapter(this, mDeliveryJobs);
        mListViewToDeliver.setAdapter(adapter);
        setListViewHeightBasedOnChildren(mListViewToDeliver);
    }

    public void renderLinePickupsList() {
        // Captured in a final local so the click listener keeps using the same job whose lines the
        // adapter shows.
        final Job lineJob = mLineJob;
        LinePickupsAdapter linePickupsAdapter = new LinePickupsAdapter(this, lineJob.getMetadata().getLines());
        mListViewLinePickups.setAdapter(linePickupsAdapter);

        mListViewLinePickups.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A FAIL status on the line job blocks every line. Otherwise the tapped position
                // indexes the same list the adapter shows.
                if(lineJob.getStatus().equals("FAIL")){
                    ToastUtil.launchToast(WaypointDetailsActivity.this,
                            getResources().getString(R.string.error_message_line_failed_order_pick_up), Toast.LENGTH_SHORT);
                } else {
                    Line line = lineJob.getMetadata().getLines().get(position);
                    startPickupManagementActivity(ScanValues.PICKUP_SCAN.toString(), mWaypoint.getName(), line.getLineOrderId());
                }
            }
        });

        setListViewHeightBasedOnChildren(mListViewLinePickups);
    }

    /**
     * Shows the raw tracking ids as plain text rows, with no click handling.
     */
    public void renderGrabPickupsList(String[] trackingIds) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, trackingIds);
        mListViewGrabPickups.setAdapter(arrayAdapter);
        setListViewHeightBasedOnChildren(mListViewGrabPickups);
    }

    public void renderPickupsListMY711(String[] trackingIds) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, trackingIds);
        mListViewPickupsMY711.setAdapter(arrayAdapter);
        setListViewHeightBasedOnChildren(mListViewPickupsMY711);
    }

    /**
     * Presenter callbacks may arrive off the main thread, so the dialog is built inside
     * runOnUiThread. Its Call button falls back to the phone app with the waypoint's contact
     * exactly as stored, without the normalization that initiateCall applies.
     */
    @Override
    public void showErrorMakingCallWithSip() {
        if(!isFinishing() && !isDestroyed()) {
            this.runOnUiThread(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(WaypointDetailsActivity.this);
                builder.setMessage(getResources().getString(R.string.msg_call_api_error));
                builder.setPositiveButton(getResources().getString(R.string.button_call), (dialog, id) -> callWithPhoneApp(mWaypoint.getContact()));

                builder.setNegativeButton(getResources().getString(R.string.negative_text), null);
                dialog = builder.show();
            });
        }
    }

    /**
     * Same threading and lifecycle guard as showErrorMakingCallWithSip. The dialog only informs,
     * and its OK button has no action.
     */
    @Override
    public void showSipCallInitialising() {
        if(!isFinishing() && !isDestroyed()) {
            this.runOnUiThread(() -> {
                android.app.AlertDialog.Builder builder = new AlertDialog.Builder(WaypointDetailsActivity.this);
                builder.setTitle(getResources().getString(R.string.title_call_connecting));
                builder.setMessage(getResources().getString(R.string.message_syncing_please_wait));
                builder.setPositiveButton(getResources().getString(R.string.positive_text), null);
                dialog = builder.show();
            });
        }
    }

    /**
     * The grant results are ignored. storagePermissionCheck reads the current state again, so a
     * denial leads to another request or to the settings dialog, and a grant reopens the gallery.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if(storagePermissionCheck()) {
                onClickCapturePhoto();
            }
        }
    }

    /**
     * On RESULT_OK the presenter's stored photos are cleared and replaced by the returned list,
     * which the OK branch assumes data carries. On RESULT_CANCELED with data, only the in-memory
     * list is pruned and the presenter's store is left unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PHOTO_GALLERY) {
            if (resultCode == RESULT_OK) {
                mPresenter.clearPhotosForWaypoint(waypointId);
                photos = data.getParcelableArrayListExtra("photos");
                showSnackbar(String.format(resStringNumPhotoAttached, photos.size()));
                mPresenter.addPhotosToWaypoint(photos, waypointId);
                updateImageTakenBadge();
            }else if(resultCode == RESULT_CANCELED && data!=null){
               //photos still present in the gallery
               List<Photo> fromGalleryPhotosList = data.getParcelableArrayListExtra("photos");
               List<Photo>  toRemove = new ArrayList<Photo>();
               // A photo is kept when its path matches a path in the returned list. For example,
               // local paths a, b and c with returned a and c remove b.
               for(Photo photo: photos){
                   boolean canRemove= true;
                   //if the photo path matches an incoming path, keep this photo
                   for(Photo fromGalleryPhoto: fromGalleryPhotosList){
                       if(fromGalleryPhoto.getPath().equals(photo.getPath())){
                        canRemove = false;
                        break;
                       }
                   }

                   if(canRemove){
                    //this photo path was not found in incoming list, add to be removed from the current set
                    toRemove.add(photo);
                   }
               }
               photos.removeAll(toRemove);

               updateImageTakenBadge();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the photos and the API-calling setting on every resume, so changes made on other
        // screens show up when the driver returns.
        photos = mPresenter.getPhotosFromWaypoint(waypointId);
        allowApiCalling = mPresenter.isApiCallingEnabled();

        updateImageTakenBadge();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void onDestroy() {
        // The presenter is shut down before the activity's own teardown, and the drawer reference
        // is released.
        mPresenter.onDestroy();
        mRecyclerViewDrawer = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The system back button follows the same up-navigation as the toolbar back button.
        onClickBack();
    }

    /**
     * The call attempt is recorded before the number is checked, so even an invalid number counts
     * as attempted and onClickProblem then skips the reminder. A valid number uses the presenter's
     * SIP call when the device is online and API calling is enabled; otherwise it opens the phone
     * app.
     */
    @Override
    public void initiateCall() {

            updateWaypointSetting();
            if (mWaypoint.getContact() != null) {

                String phoneNumber = mWaypoint.getContact();

                phoneNumber =CustomStringUtil.getPhoneNumber(phoneNumber,mFirebaseAnalytics);
                if(phoneNumber == null) {
                    ToastUtil.launchToast(this, getResources().getString(R.string.msg_call_error_invalid_number), Toast.LENGTH_LONG);
                    return;
                }

                if (NetworkUtil.getConnectivityStatus(this) != NetworkUtil.TYPE_NOT_CONNECTED &&
                        allowApiCalling) {
                    // Make api call here
                    mPresenter.makeSipCall(phoneNumber, mWaypoint);
                } else {
                    // Segue to call directly again
                    callWithPhoneApp(phoneNumber);
                }
            } else {
                ToastUtil.launchToast(this, getResources().getString(R.string.msg_call_error), Toast.LENGTH_LONG);
            }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. Any
     * exception while starting it becomes a toast, and the check is skipped entirely when
     * telephony is unavailable.
     */
    private void callWithPhoneApp(String phoneNumber) {
        if (isTelephonyEnabled()) {
            try {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callIntent);
            } catch (Exception e) {
                ToastUtil.launchToast(this, "Error calling", Toast.LENGTH_LONG);
            }

        } else {
            ToastUtil.launchToast(this, getResources().getString(R.string.telephony_string_cannot_call), Toast.LENGTH_LONG);
        }
    }

    /**
     * Records a call attempt for this waypoint through the presenter; onClickProblem reads it
     * through callAttempted.
     */
    public void updateWaypointSetting() {
        mPresenter.updateWaypointCallAttempt(waypointId);
    }


    /**
     * Any visible snackbar is dismissed first, so at most one is shown. The duration is a custom
     * 3000 ms, and the action button closes it early.
     */
    public void showSnackbar(String message) {
        hideSnackbar();
        mApiSnackbar = Snackbar.make(layoutContent, message, 3000)
                .setAction(resStringClose, (view) -> hideSnackbar())
                .setTextColor(resColorTextWhite)
                .setActionTextColor(resColorGreen);

        mApiSnackbar.show();
    }

    public void hideSnackbar() {
        if (mApiSnackbar != null && mApiSnackbar.isShown()) {
            mApiSnackbar.dismiss();
        }
    }

    /**
     * Logs the chosen text, closes the template sheet and sends the text to the number stored by
     * onClickSms. For WhatsApp, Uri.encode percent-encodes the text, for example a space becomes
     * %20. For SMS, the text goes into the sms_body extra of an sms: URI, and a failure to start
     * either intent becomes a toast.
     */
    @Override
    public void onMessageTemplateSelected(String selectedTemplate) {
        Bundle bundle = getBasicBundle();
        bundle.putString("selected_template",selectedTemplate);
        mFirebaseAnalytics.logEvent("selected_message_template", bundle);

        if(messageTemplateSelectorDialog != null){
            messageTemplateSelectorDialog.dismiss();
        }

        if(isWhatsAppSelected){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://wa.me/" + phone + "/?text=" + Uri.encode(selectedTemplate)));
                startActivity(intent);
            } catch (Exception e) {
                ToastUtil.launchToast(this, getString(R.string.error_whatsapp_message), Toast.LENGTH_LONG);
            }
        } else{
            try {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setData(Uri.parse("sms:" + phone));
                smsIntent.putExtra("sms_body", selectedTemplate);
                startActivity(smsIntent);
            } catch (Exception e) {
                ToastUtil.launchToast(this, getString(R.string.error_sending_sms), Toast.LENGTH_LONG);
            }
        }
    }
}
