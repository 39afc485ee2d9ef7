/*
 * Runs a step-by-step pickup workflow for one parcel, or a swipeable list of parcels, and hands
 * the edited parcel back to the caller as an activity result. Intent extras choose the mode. A
 * non-empty "orders" list shows a second pager with one QR code page per parcel instead of the
 * stepper. Otherwise the stepper pager has four steps (info, cost quote, stamp scan, photos), or
 * two (QR code, stamp scan) when isMY711 is set. The step fragments share the parcel, zone choice,
 * scanned stamp ids and photo list through the listener methods implemented here, while the
 * presenter handles quotation calls, stored photos and DP jobs. The Next button checks each step
 * before moving on, and the last step or a chosen failure reason ends the activity through
 * parcelUpdatedAndReturn.
 */
package weldadex.swiftninja.views.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.OrderBarcode;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.presenters.impl.GrabParcelPresenterImpl;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.fragments.QRCodeFragment;
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabOrderPhotosFragment;
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabParcelCostFragment;
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabParcelInfoFragment;
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabStampParcelFragment;
import weldadex.swiftninja.views.interfaces.IGrabParcelView;

public class GrabParcelProcessingActivity extends BaseActivity implements IGrabParcelView, ViewPager.OnPageChangeListener,
        GrabParcelInfoFragment.ParcelInfoListener,
        GrabParcelCostFragment.ParcelCostListener,
        GrabStampParcelFragment.AttachStampListener, QRCodeFragment.QrCodeListener, GrabStampParcelFragment.ScanListener, GrabOrderPhotosFragment.PhotoTakingListener {

    /**
     * Page indices of the stepper pager; which fragment sits at each index depends on isMY711, as
     * chosen in GrabParcelPagerAdapter.getItem.
     */
    private static final int FRAGMENT_POSITION_0 = 0;
    private static final int FRAGMENT_POSITION_1 = 1;
    private static final int FRAGMENT_POSITION_2 = 2;
    private static final int FRAGMENT_POSITION_3 = 3;

    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mTextTitle;
    @BindView(R.id.toolbar_button_fail)
    Button mButtonFail;
    @BindView(R.id.view_pager_grab)
    ViewPager mViewPagerGrab;
    @BindView(R.id.view_pager_options)
    ViewPager mViewPagerOptions;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @BindString(R.string.button_done)
    String resStringStepperDone;
    @BindString(R.string.text_view_stepper_next)
    String resStringStepperNext;
    @BindView(R.id.image_view_next)
    ImageView mImageViewNext;
    @BindView(R.id.text_view_next)
    TextView mTextViewNext;

    @BindString(R.string.title_activity_grab_parcel_processing)
    String resStringGrabParcelProcessingTitle;
    @BindString(R.string.text_view_parcels)
    String resStringParcelProcessingTitle;
    @BindString(R.string.text_view_barcodes)
    String resStringViewBarcodesTitle;
    @BindString(R.string.toast_destination_field_empty)
    String resStringDestinationFieldEmpty;
    @BindString(R.string.toast_weight_field_empty)
    String resStringWeightFieldEmpty;
    @BindString(R.string.text_message_order_quotation_failed)
    String resStringOrderQuotationFailed;
    @BindString(R.string.error_message_order_quotation_failed)
    String resStringOrderQuotationFailedMessage;
    @BindString(R.string.positive_text)
    String resStringOkButton;
    @BindString(R.string.text_take_photo_required)
    String resStringPhotoRequired;

    @BindString(R.string.invalid_tracking_id)
    String invalidTID;

    /**
     * resColorStepperNext and resColorIndicatorDefault resolve to the same color resource, so
     * inactive indicators and the Next label look alike.
     */
    @BindColor(R.color.stepper_font_color)
    int resColorStepperNext;

    @BindColor(R.color.stepper_font_color)
    int resColorIndicatorDefault;

    @BindColor(R.color.orange_bg)
    int resColorIndicatorCurrent;

    @BindColor(R.color.text_color_next_confirmation)
    int resColorStepperConfirmation;

    /**
     * Request code for FailureReasonPickupActivity, matched in onActivityResult to pick up the
     * chosen failure reason.
     */
    public static final int REQUEST_CODE_ORDER_FAILURE = 1;

    @BindView(R.id.linear_layout_stepper)
    LinearLayout linearLayoutStepper;
    @BindView(R.id.linear_layout_next_stepper)
    LinearLayout mLayoutNextStepper;
    @BindView(R.id.linear_layout_pager_count)
    LinearLayout linearLayoutPagerCount;
    @BindView(R.id.textview_pager_count)
    TextView textviewPagerCount;

    private GrabParcelPagerAdapter grabParcelPagerAdapter;
    private GrabParcelPresenterImpl mPresenter;
    private OptionsParcelPagerAdapter optionsParcelPagerAdapter;

    /**
     * Four indicators for the standard flow; whichever list is chosen in onCreate also sets the
     * stepper pager's page count through GrabParcelPagerAdapter.getCount.
     */
    @BindViews({R.id.stepper_step_one, R.id.stepper_step_two, R.id.stepper_step_three, R.id.stepper_step_four})
    List<ImageView> stepperIndicesN;

    /**
     * Two indicators for the isMY711 flow, giving a two-page stepper.
     */
    @BindViews({R.id.stepper_step_one, R.id.stepper_step_two})
    List<ImageView> stepperIndicesMY;

    /**
     * Assigned in onCreate before the stepper adapter is attached, because that adapter's getCount
     * reads its size.
     */
    List<ImageView> stepperIndices;
    @BindView(R.id.stepper_step_three)
    ImageView stepperThree;
    @BindView(R.id.stepper_step_four)
    ImageView stepperFour;

    /**
     * Stamp ids the caller has already seen, returned unchanged in the result; isDuplicateScan
     * checks new scans against it.
     */
    private ArrayList<String> scannedStampIds = new ArrayList<>();

    private ProgressDialog orderQuotationProgressDialog;

    private List<DPZone> dpZones = new ArrayList<>();
    /**
     * Stays null until a fragment reports a zone; the first step refuses to request a quote while
     * it is null.
     */
    private DPZone dpZoneSelected = null;

    /**
     * Set only from the "order" extra and may be null in list mode, where getParcel falls back to
     * the parcel on the current options page.
     */
    private Parcel parcel;
    private ArrayList<Parcel> parcels;

    /**
     * Photos gathered for the current parcel; the last step needs at least one before it will
     * finish.
     */
    private List<Photo> photos = new ArrayList<>();
    private boolean isMY711;

    /**
     * In the single-parcel isMY711 flow, cancel on a page after the first acts as a back step; in
     * every other case the activity ends with RESULT_CANCELED and no data.
     */
    @OnClick(R.id.button_cancel)
    void onClickCancel() {
        if (isMY711 && optionsParcelPagerAdapter == null && mViewPagerGrab.getCurrentItem() > 0) {
            onClickBackStep(null);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    private long reservationId;
    private boolean isEditing;
    private int shipperId;
    private int waypointId;
    List<DPJob> dpJobsByWaypointId;

    @OnClick(R.id.toolbar_button_fail)
    void onClickFail() {
        // Sends the current parcel under "order"; the reason picked there comes back through
        // onActivityResult with REQUEST_CODE_ORDER_FAILURE.
        Intent intent = new Intent(this, FailureReasonPickupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", this.parcel);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_ORDER_FAILURE);
    }

    @OnClick(R.id.linear_layout_next_stepper)
    void onClickNextStep(View view) {
        // Which pager is visible decides the meaning of Next: stepper steps with checks, or plain
        // paging through the parcel list.
        if (mViewPagerGrab.getVisibility() != View.GONE) {
            if (mViewPagerGrab.getCurrentItem() == FRAGMENT_POSITION_0) {
                if (isMY711) {
                    mTextTitle.setText(R.string.text_view_barcodes);
                    // With isMY711 the stepper has only two pages, and ViewPager clamps an index
                    // past the end to the last page, so this lands on page 1, the stamp step.
                    mViewPagerGrab.setCurrentItem(FRAGMENT_POSITION_2);
                } else {
                    // Weight is checked before zone; the quote request goes out only when both are
                    // present. The page moves to step 1 in orderQuotationApiSuccess, so a failed
                    // quote leaves the user on step 0.
                    if (parcel.getParcelWeight() == null) {
                        ToastUtil.launchToast(this, resStringWeightFieldEmpty, Toast.LENGTH_SHORT);
                        return;
                    }

                    if (dpZoneSelected == null) {
                        mFirebaseAnalytics.logEvent("prompt_oc_destination_required", getBasicBundle());
                        ToastUtil.launchToast(this, resStringDestinationFieldEmpty, Toast.LENGTH_SHORT);
                        return;
                    }
                    mPresenter.orderQuotationApi(parcel, dpZoneSelected, reservationId, shipperId);
                }
            } else if (mViewPagerGrab.getCurrentItem() == FRAGMENT_POSITION_1) {
                if (isMY711) {

                    // In isMY711 page 1 is the last step: the scanned stamp id must equal the
                    // tracking id exactly, otherwise a centered toast shows and nothing is
                    // returned.
                    if (!getParcel().getStampId().equals(getParcel().getTrackingId())) {
                        ToastUtil.launchToastWithGravity(this, invalidTID, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
                    } else {
                        parcelUpdatedAndReturn(false);
                    }

                } else {
                    // The tracking id becomes the title when moving from the cost step to the
                    // stamp step.
                    mTextTitle.setText(parcel.getTrackingId());
                    mViewPagerGrab.setCurrentItem(FRAGMENT_POSITION_2);
                }
            } else if (mViewPagerGrab.getCurrentItem() == FRAGMENT_POSITION_2) {
                mViewPagerGrab.setCurrentItem(FRAGMENT_POSITION_3);
            } else {
                // Last standard step: every photo is linked to the parcel object and its id, the
                // stored set is replaced by this list, and the result is returned.
                if (photos.isEmpty()) {
                    ToastUtil.launchToast(this, resStringPhotoRequired, Toast.LENGTH_SHORT);
                } else {
                    for (Photo photo : photos) {
                        photo.set_parcel(parcel);
                        photo.setParcelId(parcel.getId());
                    }

                    // Clear the stored photos before saving the current set.
                    mPresenter.clearPhotosForParcel(parcel.getId());

                    mPresenter.savePhotosForParcel(parcel.getId(), photos);
                    parcelUpdatedAndReturn(false);
                }
            }
        } else {
            // Moves forward only while another parcel page exists; for example, with 3 parcels on
            // index 2 the check is 3 > 3, so nothing happens.
            if (mViewPagerOptions.getAdapter().getCount() > mViewPagerOptions.getCurrentItem() + 1) {
                mViewPagerOptions.setCurrentItem(mViewPagerOptions.getCurrentItem() + 1);
            }
        }
    }

    @Override
    public List<String> getBarCodes(int orderId) {
        List<String> barcodes = new ArrayList<>();

        if (dpJobsByWaypointId == null) {
            dpJobsByWaypointId = mPresenter.getDpJobsByWaypointId(waypointId);
        }

        outerLoop:
        for (DPJob job : dpJobsByWaypointId) {
            for(OrderBarcode barcode: job.getOrderBarcodes()) {
                if (barcode.getOrderId() == orderId){
                    barcodes.add(barcode.getBarcode());
                    barcodes.add(barcode.getHashedBarcode());
                    break outerLoop;
                }
            }
        }

        return barcodes;
    }

    /**
     * Packs the parcel under "updatedOrder", the stamp ids, the editing flag and the failing flag
     * into a RESULT_OK intent, then finishes.
     */
    private void parcelUpdatedAndReturn(boolean isFailing) {
        Intent intent = new Intent();
        intent.putExtra("updatedOrder", parcel);
        intent.putStringArrayListExtra("scannedStampIds", scannedStampIds);
        intent.putExtra("isEditing", isEditing);
        intent.putExtra("isFailing", isFailing);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.linear_layout_stepper)
    void onClickBackStep(View view) {
        // Steps back one page if possible, then resets the title whenever the stepper ends on page
        // 0. This also happens when it was already there, which is how cancel in isMY711 restores
        // the "parcels" title.
        if (mViewPagerGrab.getVisibility() != View.GONE) {
            if (mViewPagerGrab.getCurrentItem() > 0) {
                mViewPagerGrab.setCurrentItem(mViewPagerGrab.getCurrentItem() - 1);
            }

            if (mViewPagerGrab.getCurrentItem() == 0) {
                if (isMY711) {
                    mTextTitle.setText(resStringParcelProcessingTitle);
                } else {
                    mTextTitle.setText(resStringGrabParcelProcessingTitle);
                }
            }
        } else {
            // List mode: back one parcel unless already on the first.
            if (mViewPagerOptions.getCurrentItem() > 0) {
                mViewPagerOptions.setCurrentItem(mViewPagerOptions.getCurrentItem() -1);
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

        setContentView(R.layout.activity_grab_parcel_processing);
        // Binding must follow setContentView so the bound views, strings and colors exist;
        // everything below relies on them.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mPresenter = new GrabParcelPresenterImpl(this);

        // shipperId, waypointId and reservationId default to 0 when the caller leaves them out.
        parcel = getIntent().getParcelableExtra("order");
        shipperId = getIntent().getIntExtra("shipperId", 0);

        parcels = new ArrayList<>();
        // Copies the "orders" extra into a typed list; any non-empty list switches the screen to
        // list mode further down.
        if (getIntent().hasExtra("orders")) {
            List<Parcelable> totalParcel = getIntent().getParcelableArrayListExtra("orders");
            for (Parcelable p: totalParcel) {
                Parcel parcel = (Parcel) p;
                parcels.add(parcel);
            }
        }
        waypointId = getIntent().getIntExtra("waypointId", 0);
        isMY711 = getIntent().getBooleanExtra("isMY711", false);
        // The indicator list has to be picked before the stepper adapter is set, since the
        // adapter's page count comes from it.
        if (isMY711) {
            stepperIndices = stepperIndicesMY;
        } else {
            stepperIndices = stepperIndicesN;
        }

        if (isMY711) {
            // Steps three and four belong only to stepperIndicesN, so they are hidden for the
            // two-step flow.
            stepperThree.setVisibility(View.GONE);
            stepperFour.setVisibility(View.GONE);
            mTextTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp), null, null, null);
            mTextTitle.setText(R.string.text_view_parcels);

        }

        // Replaces the empty default list only when the caller supplied one.
        if (getIntent().hasExtra("scannedStampIds")) {
            scannedStampIds = getIntent().getStringArrayListExtra("scannedStampIds");
        }

        reservationId = getIntent().getLongExtra("reservationId", 0L);
        isEditing = getIntent().getBooleanExtra("isEditing", false);

        // Zones are loaded once per creation; getDpZones hands this same list to the fragments.
        dpZones = mPresenter.getAllDPZones();

        grabParcelPagerAdapter = new GrabParcelPagerAdapter(getSupportFragmentManager());
        mViewPagerGrab.setAdapter(grabParcelPagerAdapter);
        mViewPagerGrab.addOnPageChangeListener(this);
        // A limit of 3 keeps pages up to three away alive, so all four step fragments keep their
        // state while moving between steps.
        mViewPagerGrab.setOffscreenPageLimit(3);

        // List mode hides the stepper, its pager and the fail button, shows a counter, and builds
        // one QR page per parcel. For example, 3 parcels shows "1 of 3" at first.
        if (parcels.size() > 0) {
            mViewPagerGrab.setVisibility(View.GONE);
            mButtonFail.setVisibility(View.GONE);
            linearLayoutStepper.setVisibility(View.GONE);
            linearLayoutPagerCount.setVisibility(View.VISIBLE);
            mViewPagerOptions.setVisibility(View.VISIBLE);
            optionsParcelPagerAdapter = new OptionsParcelPagerAdapter(getSupportFragmentManager(), parcels.size());
            mViewPagerOptions.setAdapter(optionsParcelPagerAdapter);
            mViewPagerOptions.addOnPageChangeListener(this);
            mViewPagerOptions.setOffscreenPageLimit(3);
            updateUIForMY711();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. A failure picker result copies the reason id and text onto
        // the parcel and returns with isFailing true; other OK results go to the base class, and
        // canceled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ORDER_FAILURE) {
                if (data != null && data.hasExtra("failedOrder")) {
                    Parcel failedOrder = data.getParcelableExtra("failedOrder");
                    parcel.setFailureReasonId(failedOrder.getFailureReasonId());
                    parcel.setFailureReason(failedOrder.getFailureReason());

                    parcelUpdatedAndReturn(true);
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both pagers report to this listener, so the stepper pager's visibility tells which one
        // changed.
        if (mViewPagerGrab.getVisibility() != View.GONE) {
            for (ImageView indicator : stepperIndices) {
                indicator.setColorFilter(resColorIndicatorDefault);
            }

            // All indicators are reset first so exactly one shows the current color.
            stepperIndices.get(position).setColorFilter(resColorIndicatorCurrent);

            // With four indicators, positions 0 to 2 show Next and position 3 shows Done; with
            // two, position 1 shows Done.
            if (position < stepperIndices.size() - 1) {
                mImageViewNext.setColorFilter(resColorStepperNext);
                mTextViewNext.setTextColor(resColorStepperNext);
                mTextViewNext.setText(resStringStepperNext);
            } else {
                updateFinalStepperIndicator();
                mTextViewNext.setText(resStringStepperDone);
            }
        } else {
            updateUIForMY711();
        }
    }

    private void updateUIForMY711() {
        // Shows a one-based position, for example current item 0 of 5 parcels gives "1 of 5".
        textviewPagerCount.setText((mViewPagerOptions.getCurrentItem() + 1) + " of " + optionsParcelPagerAdapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void updateFinalStepperIndicator() {
        // The confirmation color appears only once a photo exists, matching the photo rule of the
        // last step.
        if (photos.isEmpty()) {
            mImageViewNext.setColorFilter(resColorStepperNext);
            mTextViewNext.setTextColor(resColorStepperNext);
        } else {
            mImageViewNext.setColorFilter(resColorStepperConfirmation);
            mTextViewNext.setTextColor(resColorStepperConfirmation);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void orderQuotationApiSuccess(double cost) {
        // The quoted cost is stored on the parcel before showing the cost page that reads it
        // through getQuotedParcelCost.
        parcel.setParcelCost(cost);
        mViewPagerGrab.setCurrentItem(FRAGMENT_POSITION_1);
    }

    @Override
    public void orderQuotationApiFailed() {
        // The same analytics event is logged here and in showQuotationErrorMessage; only the
        // latter adds the API message.
        mFirebaseAnalytics.logEvent("prompt_oc_price_quote_failed", getBasicBundle());
        ToastUtil.launchToast(this, resStringOrderQuotationFailedMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void showQuotationErrorMessage(String errorMessage) {
        // Skips the dialog when the activity is finishing or destroyed, since it can no longer
        // host a dialog window.
        if (!isFinishing() && !isDestroyed()) {
            Bundle payload = getBasicBundle();
            payload.putString("api_error_message", errorMessage);
            mFirebaseAnalytics.logEvent("prompt_oc_price_quote_failed", payload);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(resStringOrderQuotationFailed + "\n" + errorMessage)
                    .setPositiveButton(resStringOkButton, null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void showProgressDialog() {
        // Opens an indeterminate progress dialog that cannot be canceled, and only when none is
        // currently showing, so repeated calls do not stack dialogs.
        if (orderQuotationProgressDialog == null || !orderQuotationProgressDialog.isShowing()) {
            orderQuotationProgressDialog = ProgressDialog.show(this,
                    getResources().getString(R.string.order_quotation_progress_dialog_title),
                    getResources().getString(R.string.order_quotation_progress_dialog_message),
                    true, false);
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (orderQuotationProgressDialog != null && orderQuotationProgressDialog.isShowing()) {
            orderQuotationProgressDialog.dismiss();
        }
    }

    @Override
    public void setStampId(String stampId) {
        parcel.setStampId(stampId);
    }

    @Override
    public String getStampId() {
        return parcel.getStampId();
    }

    @Override
    public boolean isDuplicateScan(String stampId) {
        // Exact string match against the ids passed in by the caller; this class never adds to
        // that list.
        return scannedStampIds.contains(stampId);
    }

    @Override
    public void updateParcelWeight(double weight) {
        parcel.setParcelWeight(weight);
    }

    @Override
    public List<DPZone> getDpZones() {
        return dpZones;
    }

    @Override
    public DPZone getDpZoneSelected() {
        return dpZoneSelected;
    }

    @Override
    public void updatedDpZoneSelected(DPZone dpZone) {
        this.dpZoneSelected = dpZone;
    }

    @Override
    public Parcel getParcel() {
        // Single-parcel mode returns the passed parcel; list mode returns the parcel for the
        // current options page.
        return parcel == null ? parcels.get(mViewPagerOptions.getCurrentItem()) : parcel;
    }

    @Override
    public double getQuotedParcelCost() {
        return parcel.getParcelCost();
    }

    @Override
    public void addPhoto(Photo photo) {
        // A photo already in the list, by equals, is not added twice.
        if (!photos.contains(photo)) {
            photos.add(photo);
        }
    }

    @Override
    public void deletePhoto(Photo photo) {
        // Removes the photo both from the in-memory list and, through the presenter, from storage.
        photos.remove(photo);
        mPresenter.deletePhoto(photo);
    }

    @Override
    public List<Photo> getPhotos() {
        // Reads the stored photos by parcel id through the presenter rather than returning the
        // in-memory list.
        return mPresenter.getPhotosFromParcel(parcel.getId());
    }

    @Override
    public void updatePhotos(List<Photo> photos) {
        // Refills the existing list object instead of replacing it.
        this.photos.clear();
        this.photos.addAll(photos);
    }

    @Override
    public boolean showPrevNext() {
        // True only in list mode, where parcels came from the "orders" extra.
        return parcels != null && parcels.size() > 0;
    }

    @Override
    public void updateStepperIndicator() {
        updateFinalStepperIndicator();
    }

    @Override
    public void handlePrevious() {
        onClickBackStep(null);
    }

    @Override
    public void handleNext() {
        onClickNextStep(null);
    }

    @Override
    public boolean hasPrevious() {
        // Both checks follow the options pager; hasMore is false when there is no list-mode
        // adapter.
        return mViewPagerOptions.getCurrentItem() > 0;
    }

    @Override
    public boolean hasMore() {
        if (optionsParcelPagerAdapter == null) return false;

        return ((mViewPagerOptions.getCurrentItem() + 1) < optionsParcelPagerAdapter.getCount());
    }

    @Override
    public boolean isStampAllowed() {
        // Stamping is allowed only outside the isMY711 flow.
        return !isMY711;
    }

    @Override
    public String allowedTID() {
        // In isMY711 the one accepted tracking id is the current parcel's; null otherwise.
        if (isMY711) {
            return getParcel().getTrackingId();
        } else {
            return null;
        }
    }

    /**
     * Builds step fragments by position and mode. FragmentPagerAdapter calls getItem only when no
     * fragment exists yet for a position, so instantiateItem is where references are kept, both
     * for new and for restored fragments.
     */
    public class GrabParcelPagerAdapter extends FragmentPagerAdapter {
        private GrabParcelInfoFragment grabParcelInfoFragment;
        private GrabParcelCostFragment grabParcelCostFragment;
        private GrabStampParcelFragment grabStampParcelFragment;
        private GrabOrderPhotosFragment grabOrderPhotosFragment;
        private QRCodeFragment qrCodeFragment;

        public GrabParcelPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case FRAGMENT_POSITION_0:
                    if (isMY711) {
                        return new QRCodeFragment();
                    } else {
                        return new GrabParcelInfoFragment();
                    }
                case FRAGMENT_POSITION_1:
                    if (isMY711) {
                        return new GrabStampParcelFragment();
                    } else {
                        return new GrabParcelCostFragment();
                    }
                case FRAGMENT_POSITION_2:
                    // Positions 2 and 3 are reached only in the standard flow, whose page count is
                    // four.
                    return new GrabStampParcelFragment();
                case FRAGMENT_POSITION_3:
                    return new GrabOrderPhotosFragment();
                default:
                    return new GrabOrderPhotosFragment();
            }
        }

        @Override
        public int getCount() {
            // Four or two pages, following the indicator list chosen in onCreate.
            return stepperIndices.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case FRAGMENT_POSITION_0:
                    if (isMY711) {
                        qrCodeFragment = (QRCodeFragment) fragment;
                    } else {
                        grabParcelInfoFragment = (GrabParcelInfoFragment) fragment;
                    }

                    break;
                case FRAGMENT_POSITION_1:
                    // In isMY711 the stamp fragment sits at position 1, so grabStampParcelFragment
                    // is filled from position 1 or 2 depending on mode.
                    if (isMY711) {
                        grabStampParcelFragment = (GrabStampParcelFragment) fragment;
                    } else {
                        grabParcelCostFragment = (GrabParcelCostFragment) fragment;
                    }

                    break;
                case FRAGMENT_POSITION_2:
                    grabStampParcelFragment = (GrabStampParcelFragment) fragment;
                    break;
                case FRAGMENT_POSITION_3:
                    grabOrderPhotosFragment = (GrabOrderPhotosFragment) fragment;
                    break;
            }
            return fragment;
        }

    }

    /**
     * One QR code page per parcel in list mode; the count is fixed when the adapter is built from
     * the parcel list size.
     */
    public class OptionsParcelPagerAdapter extends FragmentPagerAdapter {
        private int mCount;

        public OptionsParcelPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            mCount = count;
        }

        @Override
        public Fragment getItem(int position) {
            return new QRCodeFragment();
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

    }

}
