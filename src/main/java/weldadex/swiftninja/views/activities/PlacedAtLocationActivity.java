/*
 * Lets a courier finish a delivery by recording where the parcel was left, attaching photos and
 * entering a verification code. onCreate reads the waypoint, route and reschedule extras, builds
 * the presenter and loads any saved photos. The four location toggles and the two text callbacks
 * store the placed-at value in the presenter, then call checkDeliveryComplete, which sets a
 * soft-enable flag and the button colour. Tapping complete delivery either asks for photos or
 * takes the current location and hands over to the presenter; updateJobs, a view callback, then
 * checks the device clock, submits the job and moves to the splash screen. Photos round-trip
 * through PhotoGalleryActivity via startActivityForResult.
 */
package weldadex.swiftninja.views.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.LocationLatLng;
import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.mvvm.enums.SplashViewType;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.presenters.impl.PlacedAtLocationPresenterImpl;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;
import weldadex.swiftninja.views.interfaces.IPlacedAtLocationView;

public class PlacedAtLocationActivity extends BaseActivity implements IPlacedAtLocationView {

    /**
     * Request code for the gallery; onActivityResult only handles results carrying this code.
     */
    private static final int REQUEST_PHOTO_GALLERY = 1;
    /**
     * Exact code length that unlocks completion and the resend button; a longer or shorter code
     * does neither.
     */
    private static final int VERIFICATION_CODE_LENGTH = 3;
    private final String LOG_TAG = "PLACED_AT_LOCATION";
    public PlacedAtLocationPresenterImpl mPresenter;

    /**
     * Replaced as a whole in onCreate and after a RESULT_OK gallery result rather than mutated, so
     * a reference taken from getPhotos can go stale; its emptiness decides whether completion is
     * allowed.
     */
    public List<Photo> photos = new ArrayList<>();
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    @BindView(R.id.text_no_of_photos_added)
    TextView mTextViewNoOfPhotosAdded;
    @BindView(R.id.edit_text_other_location)
    FilterEmojiEditText editTextOthers;
    @BindView(R.id.edit_text_verification_code)
    EditText editTextVerificationCode;
    @BindView(R.id.button_resend_sms)
    Button buttonResendSms;
    @BindView(R.id.button_complete_delivery)
    Button buttonCompleteDelivery;
    @BindView(R.id.button_riser)
    ToggleButton buttonRiser;
    @BindView(R.id.button_shoe_rack)
    ToggleButton buttonShoeRack;
    @BindView(R.id.button_door_gate)
    ToggleButton buttonDoorGate;
    @BindView(R.id.button_other)
    ToggleButton buttonOther;
    @BindView(R.id.card_view_other_location)
    View cardViewOtherLocation;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindString(R.string.close_drawer_string)
    String resStringClose;
    @BindColor(R.color.text_color_primary)
    int resColorTextWhite;
    @BindColor(R.color.positive_green)
    int resColorGreen;
    @BindString(R.string.snack_bar_num_photo_attached)
    String resStringNumPhotoAttached;
    @BindString(R.string.text_verification_sms_content)
    String resStringSmsContent;
    private ProgressDialog progressDialog;
    private int waypointId;
    private int routeId;
    /**
     * cheapDate and timeslotId are only read from the intent when isReschedule is true; otherwise
     * updateJobs passes null and 0.
     */
    private String cheapDate;
    private int timeslotId;
    private Waypoint waypoint;
    private Snackbar mSnackbar;
    /**
     * The complete button is never disabled; this flag decides whether a tap completes the
     * delivery or is refused.
     */
    private boolean completeDeliveryButtonSoftEnabled = false;
    /**
     * Lets the first empty text notification pass without touching the presenter; every later
     * change is stored.
     */
    private boolean isInitialized = false;
    private boolean isPartial;
    private Map<Long, Boolean> deliverySettingsMap;
    /**
     * Latitude and longitude are captured in updateJobsCheck before the presenter call and read
     * later in updateJobs; they stay 0.0 until then.
     */
    private double latitude;
    private double longitude;

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @OnClick(R.id.button_add_photos)
    void onClickAddPhotos() {
        goToPhotoGallery();
    }

    @OnClick(R.id.button_resend_sms)
    void onResendSms(){
        resendSms();
    }

    @OnClick(R.id.button_complete_delivery)
    void onCompleteDelivery(View view) {
        ViewUtil.preventDoubleClicking(view);
        // When the flag is false, only a missing photo gets a prompt; a short code or an empty
        // location is ignored without feedback.
        if (!completeDeliveryButtonSoftEnabled) {

            if (photos.isEmpty()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(R.string.dialog_title_cumpolsory_photo));
                builder.setPositiveButton(getResources().getString(R.string.button_add_photo),
                        (di, i) -> onClickAddPhotos());

                builder.setNegativeButton(getResources().getString(R.string.button_cancel), null);
                AlertDialog dg = builder.create();
                dg.show();
            }
        } else {


            // Despite the variable name, this is the verification code text; completion from this
            // button always passes false for isDeliveryMan.
            String nric = editTextVerificationCode.getText().toString();
            completeDelivery(nric,false);


        }
    }

    @OnClick(R.id.arrow_back_btn)
    void onClickBack() {
        NavUtils.navigateUpFromSameTask(this);
    }


    @OnCheckedChanged(R.id.button_riser)
    void onCheck1(boolean isOn) {
        // The numbers 1 to 4 select the matching case in onCheckedOption.
        onCheckedOption(1, isOn);
    }

    @OnCheckedChanged(R.id.button_shoe_rack)
    void onCheck2(boolean isOn) {
        onCheckedOption(2, isOn);
    }

    @OnCheckedChanged(R.id.button_door_gate)
    void onCheck3(boolean isOn) {
        onCheckedOption(3, isOn);
    }

    @OnCheckedChanged(R.id.button_other)
    void onCheck4(boolean isOn) {
        onCheckedOption(4, isOn);
    }

    void onTextChanged(CharSequence text) {
        // Example: an initial "" only sets the flag and stores nothing; a later "Lobby" is stored
        // and the completion state is rechecked, as is any later empty text.
        if (!isInitialized && text.toString().isEmpty()) {
            isInitialized = true;
        } else {
            mPresenter.setPlacedParcelAt(text.toString());
            checkDeliveryComplete();
        }
    }


    void onCodeChanged(CharSequence text){
        checkDeliveryComplete();
        // Enables resend once the code reaches exactly 3 characters; nothing here disables it
        // again when the code gets shorter.
        if (text.length() == VERIFICATION_CODE_LENGTH){
            enableResendSmsButton(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placed_at_location);

        // ButterKnife
        ButterKnife.bind(this);

        // Extract waypoint ID, route ID
        Bundle bundle = getIntent().getExtras();
        // A missing waypointId becomes 0; routeId likewise defaults to 0.
        waypointId = bundle.getInt("waypointId", 0);
        routeId = bundle.getInt("routeId");
        // An unchecked cast; if the extra is absent the map is null and is passed as-is to the
        // presenter in updateJobs.
        deliverySettingsMap = (Map<Long,Boolean>) bundle.getSerializable("deliverySettingsMap");
        isPartial = bundle.getBoolean("isPartial", false);
        if (bundle.getBoolean("isReschedule",false)){
            cheapDate = getIntent().getStringExtra("cheapDate");
            timeslotId =getIntent().getIntExtra("timeslotId",0);
        }

        // Set up presenter and location manager
        mPresenter = new PlacedAtLocationPresenterImpl(this);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The location manager must be set before updateJobsCheck asks the presenter for the
        // current location.
        mPresenter.setLocationManager(locationManager);

        // The waypoint is kept so updateJobs can compare the clock against its route's start time.
        waypoint = mPresenter.getWaypointById(waypointId);

        // Toolbar
        mToolbarTitle.setText(getResources().getString(R.string.label_place_at_location));
        setSupportActionBar(mToolbar);

        // Set up drawer
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                mToolbar, R.string.open_drawer_string, R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(toggle);
        toggle.syncState(); // Sync state of drawer with toggle

        // Recycler view for drawer
        setNavigationDrawer(mRecyclerViewDrawer);

        progressDialog = new ProgressDialog(this);


        // Runs after binding and presenter creation, because updateNoOfPhotosView touches views
        // and checkDeliveryComplete reads the placed-at value from the presenter.
        photos = mPresenter.getPhotosFromWaypointByPhotoType(waypointId, PhotoType.PLACED_AT_LOCATION);
        updateNoOfPhotosView();

    }

    @Override
    public void onDestroy() {

        // The drawer list reference is dropped before the base class tears down.
        mRecyclerViewDrawer = null;

        super.onDestroy();
    }

    @Override
    public void showMessageConfirmation(final Message message) {
        // Skips the dialog once the activity is finishing or destroyed; runOnUiThread lets callers
        // invoke this from any thread.
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(PlacedAtLocationActivity.this);
                builder.setTitle(getResources().getString(R.string.gcm_message_title) + " " + message.getFromName());
                builder.setMessage(message.getMessage());

                builder.setPositiveButton(getResources().getString(R.string.positive_text), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();

                    }
                });

                builder.setNegativeButton(getResources().getString(R.string.negative_text), null);
                // The dialog cannot be dismissed by back or outside taps; one of the two buttons
                // must be pressed.
                builder.setCancelable(false).show();
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void resendSms(){
        // The SMS text is built by filling the string resource with the company name and this
        // waypoint's confirmation code.
        String smsContent = String.format(resStringSmsContent, CustomStringUtil.getCompanyName(this),
                mPresenter.getConfirmationCode(waypointId));
        mPresenter.resendSms(smsContent, waypointId);
    }

    public void completeDelivery(String code,boolean isDeliveryMan){

        // Goes through the permission and location step first, so coordinates are recorded before
        // the presenter completes the delivery.
        updateJobsCheck(code,isDeliveryMan);

    }

    public void resumeCompleteDeliver(String code,boolean isDeliveryMan){
        // Final hand-off; the presenter receives the code, the isDeliveryMan flag and this
        // screen's waypoint.
        mPresenter.completeDelivery(code,isDeliveryMan,waypointId);
    }

    @Override
    public void toastMessage(int stringResId) {
        ToastUtil.launchToast(this, getResources().getString(stringResId), Toast.LENGTH_SHORT);
    }


    public String getPlacedParcelAt() {
        return mPresenter.getPlacedParcelAt();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, including the 0 used for location settings, is ignored here.
        if (requestCode == REQUEST_PHOTO_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                // Saved photos of this type are cleared first, so the returned list replaces
                // rather than adds to them when persisted.
                mPresenter.clearPhotosForWaypointByPhotoType(waypointId, PhotoType.PLACED_AT_LOCATION);
                photos = data.getParcelableArrayListExtra("photos");
                showSnackbar(String.format(resStringNumPhotoAttached, photos.size()));
                addPhotosToWaypoint();
            } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                List<Photo> resultPhotos = data.getParcelableArrayListExtra("photos");
                List<Photo> photosTobeDeleted = new ArrayList<>();

                // Remove photos that are not selected
                for (Photo photo : photos) {
                    boolean isExisting = true;
                    for (Photo resultPhoto : resultPhotos) {
                        if (resultPhoto.getPath().equals(photo.getPath())) {
                            isExisting = false;
                        }
                    }

                    if (isExisting)
                        photosTobeDeleted.add(photo);
                }

                // Removal relies on Photo equality, while the match above compares paths.
                photos.removeAll(photosTobeDeleted);
            }

            // Runs for every result of the gallery request, refreshing the count and the
            // completion state.
            updateNoOfPhotosView();
        }
    }

    public void showSnackbar(String message) {
        // Dismisses any visible snackbar so only one is shown at a time.
        hideSnackbar();
        // The duration is a custom 3000 ms rather than one of the Snackbar length constants.
        mSnackbar = Snackbar.make(layoutContent, message, 3000);
        mSnackbar.setAction(resStringClose, view -> hideSnackbar()).setTextColor(resColorTextWhite).setActionTextColor(resColorGreen);
        mSnackbar.show();
    }

    public void hideSnackbar() {
        if (mSnackbar != null && mSnackbar.isShown()) {
            mSnackbar.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if(!isFinishing() && !isDestroyed()){
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getResources().getString(R.string.loading_message));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // Unlike showProgress, this does not check isFinishing, only isDestroyed.
        if (!isDestroyed()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void updateJobs(String code) {
        // If the device clock is not later than the route's start time, the user is asked to fix
        // the phone time and nothing is submitted.
        if (!isCurrentTimeGreaterThanRouteStartedAtTime(waypoint.getRoute())) {
            promptToUpdatePhoneTime();
        }else {

            mFirebaseAnalytics.logEvent("update_job_hidden_location", getBasicBundle());
            mPresenter.updateJobs(routeId, deliverySettingsMap, code,cheapDate,timeslotId, latitude, longitude, waypoint);
            // A partial delivery leads to the partial splash, anything else to the success splash;
            // both return to WaypointActivity for this route.
            navigateToSplashScreen(isPartial ? SplashViewType.DELIVERY_PARTIAL : SplashViewType.DELIVERY_SUCCESS, WaypointActivity.class, routeId);
        }
    }

    public void updateNoOfPhotosView() {
        if (photos.size() > 0) {
            mTextViewNoOfPhotosAdded.setVisibility(View.VISIBLE);
            mTextViewNoOfPhotosAdded.setText(getResources().getQuantityString(R.plurals.no_of_photos_added, photos.size(), photos.size()));
            // This green background is immediately overwritten by checkDeliveryComplete below, so
            // the final colour depends on all three completion conditions.
            buttonCompleteDelivery.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_green));
        } else {
            mTextViewNoOfPhotosAdded.setVisibility(View.GONE);
        }
        checkDeliveryComplete();
    }

    private void updateJobsCheck(String code, boolean isDM) {

        // When permissions are missing they are requested and this method stops; the delivery is
        // not continued on that path, so the user must tap again.
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions();
        } else {
            LocationLatLng myLatLng = mPresenter.getMyLocation();
            latitude = myLatLng.getLat();
            longitude = myLatLng.getLng();
            resumeCompleteDeliver(code,isDM);
        }
    }

    /**
     * Offers to open location settings or to continue without them; the settings screen is started
     * with request code 0, which onActivityResult does not handle.
     */
    private void gpsAlert(String code,boolean isDM) {
        if(!isFinishing() && ! isDestroyed()) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(PlacedAtLocationActivity.this);
            builder.setTitle(getResources().getString(R.string.gps_check_title));
            builder.setMessage(getResources().getString(R.string.gps_message_on));

            builder.setPositiveButton(getResources().getString(R.string.gps_open_option), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    startActivityForResult( new Intent( android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS ) , 0);
                }
            });

            builder.setNegativeButton(getResources().getString(R.string.positive_text), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // Continuing reuses the stored latitude and longitude rather than taking a new
                    // fix.
                    resumeCompleteDeliver(code,isDM);
                }
            });
            builder.setCancelable(false).show();
        }
    }




    public List<Photo> getPhotos() {
        return photos;
    }


    public void addPhotosToWaypoint() {
        mPresenter.addPhotosToWaypoint(photos, waypointId);
    }

    private void checkDeliveryComplete() {
        // Example: code "123", placed at "Riser" and one photo gives true and green; deleting a
        // digit gives false and grey.
        if (editTextVerificationCode.getText().length() == VERIFICATION_CODE_LENGTH && !getPlacedParcelAt().isEmpty() && !photos.isEmpty()) {
            completeDeliveryButtonSoftEnabled = true;
            buttonCompleteDelivery.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_green));
        } else {
            completeDeliveryButtonSoftEnabled = false;
            buttonCompleteDelivery.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_grey));
        }
    }

    /**
     * Makes the four toggles behave as a single choice and keeps the presenter's placed-at value
     * in step with them.
     */
    public void onCheckedOption(int option, boolean isCheck) {
        switch (option) {
            case 1:
                if (isCheck) {
                    cardViewOtherLocation.setVisibility(View.GONE);
                    // Unchecking the other toggles fires their own handlers with false, which set
                    // the placed-at value to ""; that is why the chosen label is stored after
                    // these calls, not before.
                    buttonShoeRack.setChecked(false);
                    buttonDoorGate.setChecked(false);
                    buttonOther.setChecked(false);
                    buttonRiser.setTextColor(getResources().getColor(R.color.text_color_primary));
                    mPresenter.setPlacedParcelAt("Riser");
                } else {
                    buttonRiser.setTextColor(getResources().getColor(R.color.text_color_primary_dark));
                    mPresenter.setPlacedParcelAt("");
                }

                // The button is already in this state, so setting it again does not notify the
                // listener again.
                buttonRiser.setChecked(isCheck);


                break;
            case 2:
                if (isCheck) {
                    cardViewOtherLocation.setVisibility(View.GONE);
                    buttonRiser.setChecked(false);
                    buttonDoorGate.setChecked(false);
                    buttonOther.setChecked(false);
                    buttonShoeRack.setTextColor(getResources().getColor(R.color.text_color_primary));
                    mPresenter.setPlacedParcelAt("Shoe Rack");
                } else {
                    buttonShoeRack.setTextColor(getResources().getColor(R.color.text_color_primary_dark));
                    mPresenter.setPlacedParcelAt("");
                }

                buttonShoeRack.setChecked(isCheck);
                break;
            case 3:
                if (isCheck) {
                    cardViewOtherLocation.setVisibility(View.GONE);
                    buttonRiser.setChecked(false);
                    buttonShoeRack.setChecked(false);
                    buttonOther.setChecked(false);
                    buttonDoorGate.setTextColor(getResources().getColor(R.color.text_color_primary));
                    mPresenter.setPlacedParcelAt("Between Door/Gate");
                } else {
                    buttonDoorGate.setTextColor(getResources().getColor(R.color.text_color_primary_dark));
                    mPresenter.setPlacedParcelAt("");
                }

                buttonDoorGate.setChecked(isCheck);
                break;
            case 4:
                if (isCheck) {
                    buttonRiser.setChecked(false);
                    buttonShoeRack.setChecked(false);
                    buttonDoorGate.setChecked(false);
                    buttonOther.setTextColor(getResources().getColor(R.color.text_color_primary));
                    // Choosing other shows the free-text card and forces the keyboard onto it.
                    editTextOthers.requestFocus();
                    cardViewOtherLocation.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editTextOthers, InputMethodManager.SHOW_FORCED);

                    // Any text typed earlier is reused at once; otherwise the value stays empty
                    // until onTextChanged stores new text.
                    if (editTextOthers.getText().length() > 0) {
                        mPresenter.setPlacedParcelAt(editTextOthers.getText().toString());
                    } else {
                        mPresenter.setPlacedParcelAt("");
                    }
                } else {
                    // Unchecking other hides the card but leaves its text in place for the next
                    // time it is chosen.
                    cardViewOtherLocation.setVisibility(View.GONE);
                    buttonOther.setTextColor(getResources().getColor(R.color.text_color_primary_dark));
                    mPresenter.setPlacedParcelAt("");
                }

                buttonOther.setChecked(isCheck);
                break;
        }

        // Rechecked after every toggle, since the placed-at value may have changed to or from
        // empty.
        checkDeliveryComplete();

    }

    @Override
    public void enableResendSmsButton(boolean enable) {
        // Enabled state and background colour change together, black when enabled and grey when
        // disabled.
        buttonResendSms.setEnabled(enable);
        if (enable){
            buttonResendSms.setBackgroundColor(getResources().getColor(R.color.button_black_bg));
        }else{
            buttonResendSms.setBackgroundColor(getResources().getColor(R.color.button_grey_bg));
        }
    }

    private void goToPhotoGallery() {
        Intent photoIntent = new Intent(this, PhotoGalleryActivity.class);
        photoIntent.putExtra("waypointId", waypointId);
        // The gallery gets a copy of the current list along with the waypoint and photo type, and
        // reports back through onActivityResult.
        photoIntent.putParcelableArrayListExtra("photos", new ArrayList<>(photos));
        photoIntent.putExtra("photoType", PhotoType.PLACED_AT_LOCATION);
        startActivityForResult(photoIntent, REQUEST_PHOTO_GALLERY);
    }
}
