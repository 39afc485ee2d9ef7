/*
 * Runs a three-page wizard that builds or edits one Parcel and hands it back to the calling
 * activity through setResult. The three pager fragments read and change the shared parcel, the
 * zone list and the chosen zone through the listener and view interfaces implemented here. The
 * presenter loads zones, stamp prefix and size limit, fetches a price quote, and calls back into
 * the view methods. The Next button enforces the order: page 0 needs a weight (where weight is
 * configured) and a destination zone before the quote call, a successful quote opens page 1, and
 * page 1 needs an insured amount when insurance is on before page 2. On page 2, finishing needs a
 * stamp id.
 */
package weldadex.swiftninja.views.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.presenters.impl.HyperlocalParcelCreatePresenterImpl;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.dialogs.CustomDialogProvinceSelection;
import weldadex.swiftninja.views.fragments.hyperlocalcreateparcel.HyperlocalAttachStampFragment;
import weldadex.swiftninja.views.fragments.hyperlocalcreateparcel.HyperlocalParcelCostFragment;
import weldadex.swiftninja.views.fragments.hyperlocalcreateparcel.HyperlocalParcelDetailsFragment;
import weldadex.swiftninja.views.interfaces.IHyperlocalParcelCreateView;
import weldadex.swiftninja.wrappers.Log;

/**
 * Fragments talk back to this activity through the listener interfaces, and the presenter drives
 * it through IHyperlocalParcelCreateView, so the activity holds all wizard state in one place.
 */
public class HyperlocalParcelCreateActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        HyperlocalParcelDetailsFragment.ParcelDetailsListener,
        HyperlocalParcelCostFragment.ParcelCostListener,
        HyperlocalAttachStampFragment.AttachStampListener,
        IHyperlocalParcelCreateView, CustomDialogProvinceSelection.CustomDialogProvinceSelectionListener{

    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_back_button)
    ImageButton mToolbarBackButton;
    @BindView(R.id.toolbar_cancel)
    ImageButton mToolbarCancelButton;
    @BindView(R.id.toolbar_delete_button)
    ImageView mImageViewDelete;
    @BindView(R.id.view_pager_parcel_create)
    ViewPager mViewPager;
    @BindView(R.id.image_view_next)
    ImageView mImageViewNext;
    @BindView(R.id.text_view_next)
    TextView mTextViewNext;
    /**
     * The size of this list, three, sets the pager's page count in ViewPagerAdapter.getCount and
     * the index of the last step in onPageSelected.
     */
    @BindViews({R.id.stepper_step_one, R.id.stepper_step_two, R.id.stepper_step_three})
    List<ImageView> stepperIndices;
    @BindColor(R.color.orange_bg)
    int resColorIndicatorCurrent;
    @BindColor(R.color.stepper_font_color)
    int resColorIndicatorDefault;
    /**
     * Bound to the same colour resource as resColorIndicatorDefault, so the Next control and the
     * inactive step indicators share a colour.
     */
    @BindColor(R.color.stepper_font_color)
    int resColorStepperNext;
    @BindColor(R.color.text_color_next_confirmation)
    int resColorStepperConfirmation;
    @BindColor(R.color.text_color_primary)
    int resColorTextWhite;
    @BindString(R.string.text_view_stepper_next)
    String resStringStepperNext;
    @BindString(R.string.text_view_add_parcel)
    String resStringStepperConfirmation;
    @BindString(R.string.activity_title_new_parcel_creation)
    String resStringTitleNewParcel;
    @BindString(R.string.activity_title_edit_parcel)
    String resStringTitleEditParcel;
    @BindString(R.string.button_cancel)
    String resStringCancelButton;
    @BindString(R.string.toast_approx_parcel_value_field_empty)
    String resStringApproxValueEmpty;
    @BindString(R.string.toast_weight_field_empty)
    String resStringWeightFieldEmpty;
    @BindString(R.string.toast_destination_field_empty)
    String resStringDestinationFieldEmpty;
    @BindString(R.string.toast_scroll_down_for_more)
    String resStringScrollDownForMore;
    @BindString(R.string.dialog_delete_parcel_title)
    String resStringDeleteParcelTitle;
    @BindString(R.string.dialog_delete_parcel_message)
    String resStringDeleteParcelMessage;
    @BindString(R.string.dialog_delete_positive_button)
    String resStringDeleteButton;
    @BindString(R.string.positive_text)
    String resStringOkButton;
    @BindString(R.string.text_message_order_quotation_failed)
    String resStringOrderQuotationFailed;
    @BindString(R.string.error_message_order_quotation_failed)
    String resStringOrderQuotationFailedMessage;
    @BindDrawable(R.drawable.ic_arrow_downward_white_24dp)
    Drawable resDrawableArrowDown;
    /**
     * Page indices used by ViewPagerAdapter.getItem; onClickNextStep compares against the literals
     * 0, 1 and 2 instead.
     */
    private static final int PARCEL_DETAILS_FRAGMENT = 0;
    private static final int PARCEL_COST_FRAGMENT = 1;
    private static final int PARCEL_STAMP_FRAGMENT = 2;
    /**
     * Kept so showMessage can skip building a second dialog while this one is still showing.
     */
    private AlertDialog errorDialog;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;

    private ProgressDialog orderQuotationProgressDialog;

    private HyperlocalParcelCreatePresenterImpl mPresenter;

    /**
     * The parcel every fragment reads and writes; onCreate takes it from the intent or creates a
     * fresh one, so it is non-null after onCreate.
     */
    private Parcel parcel;
    /**
     * Replaced in onCreate by the caller's list of stamp ids already scanned, which
     * isDuplicateScan checks against.
     */
    private ArrayList<String> scannedStampIds = new ArrayList<>();
    private long reservationId;
    private int shipperId;
    /**
     * Filled lazily from the presenter on the first prefix check and reused afterwards.
     */
    private String stampIdPrefix;
    private List<DPZone> dpZones = new ArrayList<>();
    /**
     * Set only by orderQuotationApiSuccess; stays 0.0 until a quote succeeds.
     */
    private double quotedParcelCost = 0.0;
    private boolean isIncludeInsurance = false;
    private double fromLatitude;
    private double fromLongitude;
    /**
     * Null until a fragment calls updatedDpZoneSelected; page 0 refuses to advance while it is
     * null.
     */
    private DPZone dpZoneSelected = null;
    private boolean isNewParcel = false;

    @OnClick(R.id.next_step)
    void onClickNextStep() {
        // With weight configured and a zone chosen, the quote call is made, but the pager does not
        // move here; page 1 opens only when the presenter reports success through
        // orderQuotationApiSuccess.
        if(mViewPager.getCurrentItem() == 0) {
            // The weight check comes first, so a parcel missing both weight and zone shows only
            // the weight toast.
            if (ConfigUtil.isWeightConfigCountry() && parcel.getParcelWeight() == null) {
                mFirebaseAnalytics.logEvent("prompt_oc_weight_required", getBasicBundle());
                ToastUtil.launchToast(this, resStringWeightFieldEmpty, Toast.LENGTH_SHORT);
            } else if (dpZoneSelected == null) {
                mFirebaseAnalytics.logEvent("prompt_oc_destination_required", getBasicBundle());
                ToastUtil.launchToast(this, resStringDestinationFieldEmpty, Toast.LENGTH_SHORT);
            } else {
                mPresenter.orderQuotationApi(parcel, dpZoneSelected, reservationId, shipperId, fromLatitude, fromLongitude);
            }
        } else if(mViewPager.getCurrentItem() == 1) {
            // Exact comparison with 0.0: with insurance on, any nonzero insured amount, even 0.01,
            // lets the user reach page 2.
            if(isIncludeInsurance && parcel.getInsuredAmount() == 0.0) {
                mFirebaseAnalytics.logEvent("prompt_oc_insurance_amt_required", getBasicBundle());
                ToastUtil.launchToast(this, resStringApproxValueEmpty, Toast.LENGTH_SHORT);
            } else {
                mViewPager.setCurrentItem(2);
            }
        } else {
            // On the last page, a null or empty stamp id makes the click do nothing, with no
            // toast.
            if (getStampId() != null && !getStampId().isEmpty())
            {
                Intent intent = new Intent();
                // The presenter merges the chosen zone into the parcel before it is returned, so
                // the result carries the destination data.
                parcel = mPresenter.setDpZoneSelectedData(dpZoneSelected,parcel);
                // The result key tells the caller whether to add a new order or replace an edited
                // one.
                if (isNewParcel) {
                    intent.putExtra("newOrder", parcel);
                } else {
                    intent.putExtra("editedOrder", parcel);
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @OnClick(R.id.scanner_back_button)
    void onClickBackStep() {
        // Does nothing on the first page; otherwise steps back one page without any validation.
        if(mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem()-1);
        }
    }

    @OnClick(R.id.toolbar_cancel)
    void onClickCancelToolbar(View view) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.toolbar_delete_button)
    void onClickDeleteToolbar() {
        // Showing a dialog from an activity that is finishing or destroyed would fail to attach to
        // a window, so the request is ignored then.
        if (!isFinishing() && !isDestroyed()) {
            // ask for confirmation before deleting the parcel
            AlertDialog.Builder nvBuilder = new AlertDialog.Builder(this);

            nvBuilder.setTitle(resStringDeleteParcelTitle)
                    .setMessage(resStringDeleteParcelMessage)
                    .setPositiveButton(resStringDeleteButton, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mFirebaseAnalytics.logEvent("click_delete_oc_order", getBasicBundle());

                            Intent intent = new Intent();
                            intent.putExtra("isDelete", true);
                            // A delete is reported as RESULT_OK with the isDelete flag and the
                            // parcel under the edit key; the button is made visible only in edit
                            // mode in onCreate.
                            intent.putExtra("editedOrder", parcel);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    })
                    .setNegativeButton(resStringCancelButton, null);
            nvBuilder.create().show();
        }
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    // region activity lifecycle callbacks
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyperlocal_parcel_create);
        ButterKnife.bind(this);
        mPresenter = new HyperlocalParcelCreatePresenterImpl(this);
        // When the caller passes no "order" extra, the parcel is null and the activity switches to
        // create mode below.
        parcel = getIntent().getParcelableExtra("order");
        scannedStampIds = getIntent().getStringArrayListExtra("scannedStampIds");
        // Missing extras default to 0 and 0.0; these values are passed unchanged to the quotation
        // call.
        reservationId = getIntent().getLongExtra("reservationId", 0);
        shipperId = getIntent().getIntExtra("shipperId", 0);
        fromLatitude = getIntent().getDoubleExtra("fromLatitude", 0.0);
        fromLongitude = getIntent().getDoubleExtra("fromLongitude", 0.0);
        // Zones are loaded once here and served to the details fragment through getDpZones.
        dpZones = mPresenter.getAllDPZones();

        String titleText;
        if (parcel == null){
            isNewParcel = true;
            titleText = resStringTitleNewParcel;
            parcel = new Parcel();
            // A new parcel starts with both its job id and parcel id set to the reservation id,
            // and insurance fee and insured amount at zero.
            parcel.setJobId(reservationId);
            parcel.setParcelId(reservationId);
            parcel.setInsuranceFee(0.00);
            parcel.setInsuredAmount(0.00);
        } else {
            isNewParcel = false;
            titleText = resStringTitleEditParcel;
            mImageViewDelete.setVisibility(View.VISIBLE);
        }
        mToolbarTitle.setText(titleText);
        mToolbarBackButton.setVisibility(View.GONE);
        mToolbarCancelButton.setVisibility(View.VISIBLE);
        // Moves the title to sit right of the cancel button, since the back button is hidden and
        // cancel takes its place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mToolbarTitle.getLayoutParams();
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.toolbar_cancel);
        mToolbarTitle.setLayoutParams(layoutParams);
        setSupportActionBar(mToolbar);
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(this);
        // A limit of 2 keeps all three fragments alive when any page is shown, so their views and
        // inputs survive paging back and forth.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    // endregion

    // region ViewPager.OnPageChangeListener

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.i("HyperlocalCreateParcel", "onPageScrolled position" + position + " positionOffset" + positionOffset + " positionOffsetPixels" + positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        Log.i("HyperlocalCreateParcel", "onPageSelected position" + position);
        // Every indicator is reset to the default colour first, so only the selected step stays
        // highlighted.
        for (ImageView stepperIndex: stepperIndices) {
            stepperIndex.setColorFilter(resColorIndicatorDefault);
        }
        stepperIndices.get(position).setColorFilter(resColorIndicatorCurrent);

        // With three indicators, positions 0 and 1 show the Next label; position 2 shows the
        // add-parcel label, in the confirmation colour only when a stamp id is set.
        if(position < stepperIndices.size()-1) {
            mImageViewNext.setColorFilter(resColorStepperNext);
            mTextViewNext.setTextColor(resColorStepperNext);
            mTextViewNext.setText(resStringStepperNext);
        } else {
            if (getStampId() != null && !getStampId().isEmpty()) {
                mImageViewNext.setColorFilter(resColorStepperConfirmation);
                mTextViewNext.setTextColor(resColorStepperConfirmation);
            } else {
                mImageViewNext.setColorFilter(resColorStepperNext);
                mTextViewNext.setTextColor(resColorStepperNext);
            }
            mTextViewNext.setText(resStringStepperConfirmation);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.i("HyperlocalCreateParcel", "onPageScrollStateChanged state" + state);
    }

    // endregion

    // region ParcelDetailsListener

    @Override
    public List<DPZone> getDpZones() {
        return dpZones;
    }

    @Override
    public String getParcelType() {
        return parcel.getDeliveryType();
    }

    // endregion

    // region ParcelCostListener
    @Override
    public void setTotalParcelCost(double parcelCost) {
        // Called by the cost fragment; the total is stored on the parcel and returned with it.
        parcel.setParcelCost(parcelCost);
    }

    @Override
    public void setIncludeInsurance(boolean isIncludeInsurance) {
        // Read by onClickNextStep on page 1 to decide whether an insured amount is required.
        this.isIncludeInsurance = isIncludeInsurance;
    }

    @Override
    public void setInsuranceFee(double insuredAmount, double insuranceFee) {
        parcel.setInsuredAmount(insuredAmount);
        parcel.setInsuranceFee(insuranceFee);
    }

    // endregion

    // region AttachStampListener

    @Override
    public void setStampId(String stampId) {
        // The stamp id is stored first, then the Next control is recoloured at once, so the last
        // page shows its ready state without waiting for a page change.
        parcel.setStampId(stampId);
        if (stampId != null && !stampId.isEmpty()) {
            mImageViewNext.setColorFilter(resColorStepperConfirmation);
            mTextViewNext.setTextColor(resColorStepperConfirmation);
        } else {
            mImageViewNext.setColorFilter(resColorStepperNext);
            mTextViewNext.setTextColor(resColorStepperNext);
        }
    }

    @Override
    public String getStampId() {
        return parcel.getStampId();
    }

    @Override
    public boolean isDuplicateScan(String stampId) {
        // A plain list lookup, compared by String.equals, against the ids the caller passed in.
        return scannedStampIds.contains(stampId);
    }

    @Override
    public boolean isValidStampIdPrefix(String stampId) {
        // The prefix is fetched from the presenter at most once while the result is non-null;
        // later calls reuse the cached value.
        if(stampIdPrefix == null) {
            stampIdPrefix = mPresenter.getStampIdPrefix();
        }
        return stampId.startsWith(stampIdPrefix);
    }


    // endregion

    // region IHyperlocalParcelCreateView

    @Override
    public Parcel getParcel() {
        return parcel;
    }

    @Override
    public void updateParcelSize(String parcelSize) {
        parcel.setParcelSize(parcelSize);
    }

    @Override
    public void updateParcelWeight(double parcelWeight) {
        parcel.setParcelWeight(parcelWeight);
    }

    @Override
    public void updateParcelType(String parcelType) {
        parcel.setDeliveryType(parcelType);
    }

    @Override
    public DPZone getDpZoneSelected() {
        return dpZoneSelected;
    }

    @Override
    public void updatedDpZoneSelected(DPZone dpZoneSelected) {
        this.dpZoneSelected = dpZoneSelected;
    }

    @Override
    public void toastScrollDownForMore() {
        mFirebaseAnalytics.logEvent("toast_scroll_for_more", getBasicBundle());
        Toast toast = Toast.makeText(this, resStringScrollDownForMore, Toast.LENGTH_LONG);
        // The message view is looked up by the platform id; the arrow and larger text are applied
        // only when that view is found.
        TextView v = toast.getView().findViewById(android.R.id.message);
        if( v != null ) {
            v.setCompoundDrawablesWithIntrinsicBounds(null, null, resDrawableArrowDown, null);
            v.setCompoundDrawablePadding(5);
            v.setTextSize(18);
        }
        // The toast is still built while finishing, but shown only when the activity is not
        // finishing.
        if (!isFinishing()) {
            toast.show();
        }
    }

    @Override
    public String getMaxParcelSizeLimit() {
        return mPresenter.getMaxParcelSizeLimit();
    }

    @Override
    public void showMessage(String message) {
        if (!isFinishing() && !isDestroyed()) {
            AlertDialog.Builder nvBuilder = new AlertDialog.Builder(this);
            nvBuilder.setMessage(message)
                    .setPositiveButton(resStringOkButton, null);
            // Only one error dialog at a time: a message that arrives while one is showing is
            // dropped, not queued.
            if (errorDialog == null || !errorDialog.isShowing()) {
                errorDialog = nvBuilder.create();
                errorDialog.show();
            }
        }
    }

    @Override
    public void orderQuotationApiSuccess(double parcelPrice) {
        // Stores the quoted price for getQuotedParcelCost and then opens the cost page, completing
        // the step started in onClickNextStep.
        quotedParcelCost = parcelPrice;
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void orderQuotationApiFailed() {
        mFirebaseAnalytics.logEvent("prompt_oc_price_quote_failed", getBasicBundle());
        // Logs the same analytics event as showQuotationErrorMessage, but without an error text,
        // and shows a short toast.
        ToastUtil.launchToast(this, resStringOrderQuotationFailedMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void showQuotationErrorMessage(String errorMessage) {
        if (!isFinishing() && !isDestroyed()) {
            Bundle bundle = getBasicBundle();
            bundle.putString("api_error_message", errorMessage);
            mFirebaseAnalytics.logEvent("prompt_oc_price_quote_failed", bundle);
            AlertDialog.Builder nvBuilder = new AlertDialog.Builder(this);
            // Unlike showMessage, these dialogs are not deduplicated, so repeated failures each
            // open their own dialog.
            nvBuilder.setMessage(resStringOrderQuotationFailed + "\n" + errorMessage)
                    .setPositiveButton(resStringOkButton, null);
            nvBuilder.create().show();
        }
    }

    @Override
    public void showProgressDialog() {
        if (!isFinishing() && !isDestroyed()) {
            // Reuses a dialog that is already showing, so repeated calls do not stack spinners.
            if (orderQuotationProgressDialog == null || !orderQuotationProgressDialog.isShowing()) {
                // The two flags make the dialog indeterminate and not cancelable, so the user must
                // wait for dismissProgressDialog.
                orderQuotationProgressDialog = ProgressDialog.show(this, getResources().getString(R.string.order_quotation_progress_dialog_title),
                        getResources().getString(R.string.order_quotation_progress_dialog_message), true,false);
            }
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Safe to call when no dialog was ever shown or it is already gone.
        if (orderQuotationProgressDialog != null && orderQuotationProgressDialog.isShowing()) {
            orderQuotationProgressDialog.dismiss();
        }
    }

    @Override
    public double getQuotedParcelCost() {
        return quotedParcelCost;
    }


    // endregion

    // region Inner Classes

    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 gets the stamp fragment; getCount limits positions to
            // 0 to 2.
            if(position==PARCEL_DETAILS_FRAGMENT) {
                return new HyperlocalParcelDetailsFragment();
            } else if(position==PARCEL_COST_FRAGMENT) {
                return new HyperlocalParcelCostFragment();
            } else {
                return new HyperlocalAttachStampFragment();
            }
        }

        @Override
        public int getCount() {
            // Ties the page count to the number of bound step indicators, three here.
            return stepperIndices.size();
        }
    }
    // endregion

    @Override
    public void provinceSelection(String provinceSelection) {
        // Passes the chosen province to the presenter; this activity keeps no state for it.
        mPresenter.selectProvince(provinceSelection);
    }
}
