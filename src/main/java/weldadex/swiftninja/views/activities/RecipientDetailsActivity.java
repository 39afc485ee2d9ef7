/*
 * Lets the driver pick who received the parcels at a waypoint, then routes on to the next screen.
 * Two fragments share one container and are switched with show and hide. The recipient fragment
 * reports the choice back through noIdProceed, idProceed or substituteProceed. Each of these takes
 * the intent extras, may add recipient details, and hands them to proceed. proceed first inserts
 * an age confirmation step when the presenter asks for one, then either shows a cash-on-delivery
 * reminder dialog or calls startNextActivity. The waypoint and the flags used along this path are
 * loaded once from the extras in renderUI via the presenter, so onCreate must bind views and
 * create the presenter before renderUI runs.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.ScanValues;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity;
import weldadex.swiftninja.presenters.impl.RecipientDetailsPresenterImpl;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.dialogs.CodReminderCustomDialog;
import weldadex.swiftninja.views.fragments.RecipientDetailsAgeConfirmationFragment;
import weldadex.swiftninja.views.fragments.RecipientDetailsFragment;
import weldadex.swiftninja.views.interfaces.IRecipientDetailsView;

public class RecipientDetailsActivity extends BaseActivity implements IRecipientDetailsView, RecipientDetailsFragment.FromActivityContract,
        CodReminderCustomDialog.CodReminderCustomDialogListener {

    private static final String TAG_ATTACH_PHOTO = "TAG_ATTACH_PHOTO";

    AlertDialog dialog;

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;

    @BindView(R.id.app_bar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.text_header_select_recipient)
    TextView mTextViewSelectRecipient;

    @BindString(R.string.text_select_seller)
    String resStringSelectSeller;

    @BindString(R.string.activity_title_seller_details)
    String resStringTitleSellerDetails;

    private RecipientDetailsPresenterImpl mPresenter;
    /**
     * These flags are filled from the intent extras and the presenter in renderUI, and together
     * they decide hidePlaceAtLocation.
     */
    private boolean isCod = false;
    private boolean hasPickupSuccess;
    private boolean isReservationPickup;
    private boolean isReschedule;
    private String recipientName;
    private boolean isOnlyPickups = false;
    private Waypoint waypoint;
    private boolean hasReturnPickup;
    private boolean hasDisabledDoorstepDropoffOrder;
    /**
     * Both fragments are kept across recreation under their tags; onCreate and proceed look them
     * up by the same tag strings.
     */
    RecipientDetailsFragment recipientDetailsFragment;
    RecipientDetailsAgeConfirmationFragment recipientDetailsAgeConfirmationFragment;

    /**
     * navigateUpFromSameTask finishes this activity and goes to the parent declared for it in the
     * manifest, rather than doing plain back navigation.
     */
    @OnClick(R.id.toolbar_back_button)
    void onClickBack() {
        NavUtils.navigateUpFromSameTask(this);
    }

    /**
     * Hands the content layout to the base class.
     */
    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipient_details_view);
        // Views must be bound first, because renderUI, called at the end, writes to mToolbarTitle
        // and mTextViewSelectRecipient.
        ButterKnife.bind(this);
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        // The presenter is created before any waypoint lookup, since the waypoint and every flag
        // come from it.
        mPresenter = new RecipientDetailsPresenterImpl(this);
        mPresenter.setLocationManager((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        // With ADJUST_PAN the window slides up to keep the focused field visible when the keyboard
        // opens, instead of resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Skip path: waypoint and hasReturnPickup are set first because startNextActivity branches
        // on them. A missing waypointId reads as 0.
        if (getIntent().getBooleanExtra("skipRecipientSelection", false)) {
            waypoint = mPresenter.getWaypointById(getIntent().getIntExtra("waypointId", 0));
            hasReturnPickup = mPresenter.hasReturnPickup(waypoint);
            startNextActivity(getIntent().getExtras());
            finish();
        }
        // Both fragments are taken back from the fragment manager after a recreation, or else
        // created up front without arguments. Later the two are switched with show/hide instead of
        // being replaced.
        recipientDetailsFragment = (RecipientDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipientDetailsFragment");
        if (recipientDetailsFragment == null) {
            recipientDetailsFragment = RecipientDetailsFragment.newInstance(null);
        }
        recipientDetailsAgeConfirmationFragment = (RecipientDetailsAgeConfirmationFragment) getSupportFragmentManager().findFragmentByTag("recipientDetailsAgeConfirmationFragment");
        if (recipientDetailsAgeConfirmationFragment == null) {
            recipientDetailsAgeConfirmationFragment = RecipientDetailsAgeConfirmationFragment.newInstance(null);
        }
        mToolbarTitle.setText(getResources().getString(R.string.activity_title_recipient_details));
        setSupportActionBar(mToolbar);
        // The toggle links the toolbar's navigation icon to the drawer. syncState draws the icon
        // for the drawer's current state, which may be open after a recreation.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, mToolbar, R.string.open_drawer_string, R.string.close_drawer_string
        );

        mDrawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        setNavigationDrawer(mRecyclerViewDrawer);
        renderUI();

    }

    /**
     * render UI
     */
    private void renderUI() {
        // A missing extras bundle is replaced by an empty one, so every read below falls back to
        // its default.
        Bundle bundle;

        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = new Bundle();
        }

        hasPickupSuccess = bundle.getBoolean("hasPickupSuccess", false);
        // A missing scanType reads as the empty string, which never equals the pickup scan value,
        // so isReservationPickup is then false.
        isReservationPickup = bundle.getString("scanType", "").equals(ScanValues.PICKUP_SCAN.toString());
        isReschedule = bundle.getBoolean("isReschedule");
        // getDouble returns 0.0 for a missing key, so the key check plus > 0 treats absent and
        // zero amounts alike as no COD. For example, cod 15.5 sets isCod and cod 0 does not.
        isCod = bundle.containsKey("cod") && bundle.getDouble("cod") > 0;
        // A missing waypointId reads as 0 and is passed to the presenter as is; the three
        // presenter checks below all use the resulting waypoint.
        int waypointId = bundle.getInt("waypointId");
        waypoint = mPresenter.getWaypointById(waypointId);
        hasReturnPickup = mPresenter.hasReturnPickup(waypoint);
        isOnlyPickups = mPresenter.isOnlyPickups(waypoint);
        hasDisabledDoorstepDropoffOrder = mPresenter.hasDisabledDoorstepDropoffParcel(waypoint);

        // For a reservation pickup the title and header switch to seller wording.
        // showRecipientDetailsFragment then sets the header again and keeps the seller text.
        if (isReservationPickup) {
            mToolbarTitle.setText(resStringTitleSellerDetails);
            mTextViewSelectRecipient.setText(resStringSelectSeller);
        }
        showRecipientDetailsFragment();
    }

    /**
     * Adds the age fragment under its tag the first time, so later findFragmentByTag calls find
     * it, and only shows it after that. The recipient fragment is hidden only if it is already
     * added. commit is asynchronous, so isVisible may lag until the transaction runs.
     */
    private void showRecipientDetailsAgeConfirmationFragment() {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (recipientDetailsAgeConfirmationFragment.isAdded()) {
            fragmentTransaction.show(recipientDetailsAgeConfirmationFragment);
        } else {
            fragmentTransaction.add(R.id.fragment_container, recipientDetailsAgeConfirmationFragment, "recipientDetailsAgeConfirmationFragment");
        }

        if (recipientDetailsFragment.isAdded()) {
            fragmentTransaction.hide(recipientDetailsFragment);
        }
        fragmentTransaction.commit();
        // The header text follows whichever fragment is shown.
        mTextViewSelectRecipient.setText(R.string.age_recipient_message);
    }

    /**
     * Mirror of the age step: shows or adds the recipient fragment and hides the age fragment if
     * it is present. The header is reset to seller or recipient wording according to the pickup
     * flag.
     */
    private void showRecipientDetailsFragment() {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (recipientDetailsFragment.isAdded()) {
            fragmentTransaction.show(recipientDetailsFragment);
        } else {
            fragmentTransaction.add(R.id.fragment_container, recipientDetailsFragment, "recipientDetailsFragment");
        }

        if (recipientDetailsAgeConfirmationFragment.isAdded()) {
            fragmentTransaction.hide(recipientDetailsAgeConfirmationFragment);
        }
        fragmentTransaction.commit();
        mTextViewSelectRecipient.setText(isReservationPickup ? resStringSelectSeller : getString(R.string.text_select_recipient));
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears down, and the drawer list
        // reference is dropped too.
        mPresenter.onDestroy();
        mRecyclerViewDrawer = null;
        super.onDestroy();
    }

    @Override
    public boolean hidePlaceAtLocation() {
        // True when any one of the six flags holds. For example, a waypoint with a COD amount
        // hides place-at-location even when all other flags are false.
        return  hasPickupSuccess
                || isReservationPickup
                || isCod
                || hasReturnPickup
                || isOnlyPickups
                || hasDisabledDoorstepDropoffOrder;
    }

    @Override
    public boolean isReservationPickup() {
        return isReservationPickup;
    }

    @Override
    public boolean isCod() {
        return isCod;
    }

    @Override
    public Waypoint getWaypointById(int waypointId) {
        return mPresenter.getWaypointById(waypointId);
    }

    @Override
    public void logEvent(String eventName) {
        // Logs the event with the parameters from getBasicBundle.
        mFirebaseAnalytics.logEvent(eventName, getBasicBundle());
    }

    @Override
    public void updateParcelsVerificationMethod(String verificationMethod) {
        // Uses the waypoint loaded in renderUI or startNextActivity.
        mPresenter.updateParcelsVerificationMethod(waypoint, verificationMethod);
    }

    @Override
    public void noIdProceed() {
        Bundle bundle;
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = new Bundle();
        }
        proceed(bundle);
    }

    @Override
    public void idProceed(String recipientId) {
        Bundle bundle;
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = new Bundle();
        }

        if (recipientId != null) {
            bundle.putSerializable("recipientId", recipientId);
        }
        getIntent().putExtras(bundle);
        proceed(bundle);
    }

    @Override
    public void substituteProceed(String recipientName, String relationship, String comments) {
        Bundle bundle;

        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = new Bundle();
        }

        bundle.putString("recipientName", recipientName);
        bundle.putString("relationship", relationship);

        if (comments != null) {
            bundle.putString("comments", comments);
        }

        getIntent().putExtras(bundle);
        proceed(bundle);
    }

    /**
     * recipientName is re-read from the bundle on each call and is what getRecipientName returns.
     */
    private void proceed(Bundle bundle) {

        recipientName = bundle.getString("recipientName");

        // When age verification is required and the age fragment is missing or hidden, that
        // fragment is shown and proceed stops. A later call made while it is visible continues
        // past this check.
        if (mPresenter.requiresAgeVerification(waypoint)) {

            Fragment fragment = getSupportFragmentManager().findFragmentByTag("recipientDetailsAgeConfirmationFragment");

            if (fragment == null || !fragment.isVisible()) {
                showRecipientDetailsAgeConfirmationFragment();
                return;
            }
        }

        if (isCod()) {
            // A dialog fragment cannot be shown once the activity is finishing or destroyed, so
            // the reminder is skipped instead.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            DialogFragment codReminderDialog = new CodReminderCustomDialog();
            // The reminder dialog gets the same bundle as its arguments.
            codReminderDialog.setArguments(bundle);
            codReminderDialog.show(getSupportFragmentManager(), "codReminder");
        } else {
            startNextActivity(bundle);
        }
    }

    @Override
    public String getRecipientName() {
        return recipientName;
    }


    @Override
    public void startNextActivity(final Bundle bundle) {
        // The waypoint is null only if no earlier lookup set it. It is then reloaded from the
        // bundle's waypointId. With no bundle either, the driver sees a general error and nothing
        // starts.
        if (waypoint == null) {
            if (bundle == null) {
                ToastUtil.launchToast(this, getResources().getString(R.string.general_api_error_message), Toast.LENGTH_SHORT);
                return;
            }
            waypoint = mPresenter.getWaypointById(bundle.getInt("waypointId"));
        }

        String systemId = mPresenter.getSystemId();
        boolean hasPickupJob = mPresenter.hasPickupJob(waypoint);
        boolean hasRtsParcel = mPresenter.hasRtsParcel(waypoint);


        // Branches are checked in order. A return pickup goes to photo capture with the signature
        // kept. Otherwise, systems "my" or "ph" with no distribution point, no pickup job and no
        // RTS parcel go to photo capture with skipSignature true. Everything else goes straight to
        // the receipt. For example, system "ph", no distribution point, no pickup job, no RTS
        // parcel and no return pickup takes the second branch.
        if (hasReturnPickup) {
            Intent intent = new Intent(this, PhotoAttachmentActivity.class);
            bundle.putBoolean("skipSignature", false);
            // Both photo branches put ReceiptActivity under activityTarget; only this one sets
            // isPickup.
            bundle.putSerializable("activityTarget", ReceiptActivity.class);
            bundle.putString("toolbarTitle", getResources().getString(R.string.attach_photo));
            bundle.putBoolean("isPickup", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if ((systemId.equals("my") || systemId.equals("ph")) && waypoint.getDistributionPointId() == null && !hasPickupJob && !hasRtsParcel) {
            Intent intent = new Intent(this, PhotoAttachmentActivity.class);
            bundle.putBoolean("skipSignature", true);
            bundle.putSerializable("activityTarget", ReceiptActivity.class);
            bundle.putString("toolbarTitle", getResources().getString(R.string.activity_title_contactless_delivery));
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            // The extras go to the receipt screen unchanged.
            Intent intent = new Intent(this, ReceiptActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

}
