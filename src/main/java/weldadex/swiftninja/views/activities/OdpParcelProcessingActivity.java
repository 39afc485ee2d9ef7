/*
 * Walks a parcel through three pager steps (resize or weigh, attach stamp, confirm) and returns
 * it. The edited Parcel goes back with RESULT_OK, or nothing is returned with RESULT_CANCELED. The
 * parcel, the already scanned stamp ids, the reservation id and the shipper id come from the
 * Intent. The step fragments change the parcel through the listener callbacks implemented here.
 * The presenter requests a price quote and reports back through orderQuotationApiSuccess or
 * orderQuotationApiFailed. needRetryBeforeProceed is the shared gate: it is set while a quote is
 * pending or failed, it blocks leaving the first step, and it makes onStart request the quote
 * again.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.presenters.impl.OdpParcelProcessingPresenterImpl;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.fragments.odpprocessparcel.OdpAttachStampFragment;
import weldadex.swiftninja.views.fragments.odpprocessparcel.OdpConfirmFragment;
import weldadex.swiftninja.views.fragments.odpprocessparcel.OdpResizeParcelFragment;
import weldadex.swiftninja.views.interfaces.IOdpParcelProcessingView;
import weldadex.swiftninja.wrappers.Log;

public class OdpParcelProcessingActivity extends BaseActivity implements IOdpParcelProcessingView,
    OdpResizeParcelFragment.ResizeParcelListener,
    OdpAttachStampFragment.AttachStampListener, OdpConfirmFragment.ConfirmListener,
    ViewPager.OnPageChangeListener {

  /**
   * Pager positions, which are also the order of the steps; getItem, instantiateItem and
   * onClickNextStep all branch on these values.
   */
  private static final int PARCEL_RESIZE_FRAGMENT = 0;
  private static final int PARCEL_STAMP_FRAGMENT = 1;
  private static final int PARCEL_CONFIRM_FRAGMENT = 2;

  @BindView(R.id.view_pager_odp)
  ViewPager mViewPagerOdp;

  @BindView(R.id.text_view_tracking_id_odp)
  TextView mTextViewTrackingIdOdp;
  @BindView(R.id.image_view_next)
  ImageView mImageViewNext;
  @BindView(R.id.text_view_next)
  TextView mTextViewNext;
  @BindView(R.id.linear_layout_parcel_details)
  LinearLayout mLinearLayoutParcelDetails;
  @BindView(R.id.image_view_view_parcel_details)
  ImageView mImageViewViewParcelDetails;
  @BindView(R.id.linear_layout_next_stepper)
  LinearLayout mLayoutNextStepper;
  @BindView(R.id.text_view_name)
  TextView mTextViewName;
  @BindView(R.id.text_view_address)
  TextView mTextViewAddress;

  /**
   * The three stepper images; their count also sets the pager's page count in getCount.
   */
  @BindViews({R.id.stepper_step_one, R.id.stepper_step_two, R.id.stepper_step_three})
  List<ImageView> stepperIndices;

  @BindColor(R.color.stepper_font_color)
  int resColorStepperNext;

  @BindColor(R.color.text_color_next_confirmation)
  int resColorStepperConfirmation;

  @BindColor(R.color.orange_bg)
  int resColorIndicatorCurrent;

  @BindColor(R.color.stepper_font_color)
  int resColorIndicatorDefault;

  @BindString(R.string.retry_text)
  String resStringRetryButton;

  @BindString(R.string.text_message_order_quotation_failed)
  String resStringOrderQuotationFailedSnackbar;

  @BindString(R.string.text_message_order_quotation_failed)
  String resStringOrderQuotationFailed;

  @BindString(R.string.positive_text)
  String resStringOkButton;

  @BindString(R.string.toast_weight_field_empty)
  String resStringWeightFieldEmpty;

  @BindView(R.id.app_bar)
  Toolbar mToolbar;

  @BindView(R.id.layout_content)
  LinearLayout layoutContent;

  /**
   * Replaced in onCreate by the Intent's list, so this empty list only lasts until then.
   */
  private ArrayList<String> scannedStampIds = new ArrayList<>();
  /**
   * True means the details panel is collapsed and the next tap on the arrow expands it.
   */
  private boolean parcelDetailViewHidden = true;
  private Parcel parcel;
  /**
   * True while a quote request is in flight or after it failed. It is set in
   * orderEstimatedPriceApi and cleared by a success or by hideRetrySnackbar.
   */
  private boolean needRetryBeforeProceed;
  private Snackbar mApiSnackbar;
  private OdpParcelProcessingPresenterImpl mPresenter;
  private OdpPagerAdapter odpPagerAdapter;
  private int shipperId;
  private long reservationId;
  private ProgressDialog orderQuotationProgressDialog;

  @Override
  protected View getContentView() {
    return layoutContent;
  }

  @OnClick(R.id.button_cancel)
  void onClickCancel() {
    // Cancelling returns no parcel, so the caller keeps its own copy and discards the edits.
    setResult(RESULT_CANCELED);
    finish();
  }

  @OnClick(R.id.text_view_next)
  void onClickNextStep(View v) {

    // Example for step 0: in a weight-config country with no weight entered, a toast appears and
    // the page stays. Otherwise a pending or failed quote holds the page silently. In every other
    // case the pager moves to the stamp step.
    if (mViewPagerOdp.getCurrentItem() == PARCEL_RESIZE_FRAGMENT) {
      if (ConfigUtil.isWeightConfigCountry() && parcel.getParcelWeight() == null) {
        ToastUtil.launchToast(OdpParcelProcessingActivity.this, resStringWeightFieldEmpty,
            Toast.LENGTH_SHORT);
        return;
      } else if (needRetryBeforeProceed) {
        return;
      }
      mViewPagerOdp.setCurrentItem(PARCEL_STAMP_FRAGMENT);
    } else if (mViewPagerOdp.getCurrentItem() == PARCEL_STAMP_FRAGMENT) {
      // The stamp step cannot be passed with a null or empty stamp id.
      if (parcel.getStampId() == null || parcel.getStampId().isEmpty()) {
        ToastUtil.launchToast(OdpParcelProcessingActivity.this,
            getResources().getString(R.string.toast_please_attach_stamp), Toast.LENGTH_SHORT);
        return;
      }
      mViewPagerOdp.setCurrentItem(PARCEL_CONFIRM_FRAGMENT);
    } else {
      // From the confirm step, the edited parcel goes back to the caller under the "parcel" extra.
      Intent returnIntent = new Intent();
      returnIntent.putExtra("parcel", parcel);
      setResult(RESULT_OK, returnIntent);
      finish();
    }
  }

  @OnClick(R.id.text_view_back)
  void onClickBackStep(View v) {
    // Has no effect on the first step; from the confirm step (2) it moves back to the stamp step
    // (1).
    if (mViewPagerOdp.getCurrentItem() > PARCEL_RESIZE_FRAGMENT) {
      mViewPagerOdp.setCurrentItem(mViewPagerOdp.getCurrentItem() - 1);
    }
  }

  @OnClick(R.id.image_view_view_parcel_details)
  void onClickViewParcelDetails(View v) {
    // Swaps the arrow icon and the panel visibility together, then flips the flag so the next tap
    // does the opposite.
    if (parcelDetailViewHidden) {
      mImageViewViewParcelDetails.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp));
      mLinearLayoutParcelDetails.setVisibility(View.VISIBLE);
    } else {
      mImageViewViewParcelDetails.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_white_24dp));
      mLinearLayoutParcelDetails.setVisibility(View.GONE);
    }

    parcelDetailViewHidden = !parcelDetailViewHidden;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_odp_parcel_processing);
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    mPresenter = new OdpParcelProcessingPresenterImpl(this);
    // The parcel extra must be present, because it is dereferenced just below to build the header
    // text.
    parcel = getIntent().getParcelableExtra("parcel");
    scannedStampIds = getIntent().getStringArrayListExtra("scannedStampIds");
    boolean isEditOrder = getIntent().getBooleanExtra("isEditOrder", false);
    // Both ids default to 0 when absent and are sent unchanged with every quote request.
    reservationId = getIntent().getLongExtra("reservationId", 0);
    shipperId = getIntent().getIntExtra("shipperId", 0);

    String trackingText = parcel.getTrackingId();
    // A stamp id is appended to the tracking id when present, for example "ABC" with stamp "S1"
    // shows "ABC (S1)".
    if (!(parcel.getStampId() == null || parcel.getStampId().isEmpty())) {
      trackingText = trackingText + " (" + parcel.getStampId() + ")";
    }

    mTextViewTrackingIdOdp.setText(trackingText);
    mTextViewName.setText(parcel.getToName());

    // Only a null second address line is left out; an empty one is still appended after a space.
    if (parcel.getToAddress2() == null) {
      mTextViewAddress.setText(parcel.getToAddress1());
    } else {
      mTextViewAddress.setText(parcel.getToAddress1() + " " + parcel.getToAddress2());
    }

    odpPagerAdapter = new OdpPagerAdapter(getSupportFragmentManager());

    mViewPagerOdp.setAdapter(odpPagerAdapter);
    mViewPagerOdp.addOnPageChangeListener(this);
    // With three pages, a limit of 2 keeps every page alive from any position, so the fragments
    // and the references captured in instantiateItem stay live.
    mViewPagerOdp.setOffscreenPageLimit(2);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onStart() {
    super.onStart();
    mPresenter.onStart();
    // A quote that was pending or failed when the activity stopped is retried here.
    // hideRetrySnackbar clears the flag, and orderEstimatedPriceApi sets it again until the result
    // arrives.
    if (needRetryBeforeProceed) {
      hideRetrySnackbar();
      orderEstimatedPriceApi();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    mPresenter.onStop();
  }

  @Override
  public void orderEstimatedPriceApi() {
    // The flag is set before the request so the user cannot leave the first step until
    // orderQuotationApiSuccess clears it.
    needRetryBeforeProceed = true;
    mPresenter.orderQuotationApi(parcel, reservationId, shipperId);
  }

  @Override
  public void orderQuotationApiSuccess(double estimatedPrice) {
    // The price reaches the resize fragment only if the pager has instantiated it; the gate is
    // cleared either way.
    odpPagerAdapter.updateEstimatedPrice(estimatedPrice);
    needRetryBeforeProceed = false;
  }

  @Override
  public void orderQuotationApiFailed() {
    // The guard avoids showing UI on a finishing or destroyed activity. The snackbar stays until
    // it is dismissed, and its retry action restarts the quote request.
    if (!isFinishing() && !isDestroyed()) {
      hideRetrySnackbar();
      mApiSnackbar = Snackbar.make(mViewPagerOdp, resStringOrderQuotationFailedSnackbar,
          Snackbar.LENGTH_INDEFINITE)
          .setAction(resStringRetryButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              orderEstimatedPriceApi();
            }
          });
      mApiSnackbar.show();
      needRetryBeforeProceed = true;
    }
  }

  @Override
  public void showQuotationErrorMessage(String apiErrorMessage) {
    if (!isFinishing() && !isDestroyed()) {
      // Logs an analytics event made of the base bundle plus the API message, then shows the
      // message in a dialog whose OK button only closes it.
      Bundle bundle = getBasicBundle();
      bundle.putString("api_error_message", apiErrorMessage);
      mFirebaseAnalytics.logEvent("prompt_oc_price_quote_failed", bundle);
      AlertDialog.Builder builder = new AlertDialog.Builder(OdpParcelProcessingActivity.this);
      builder.setMessage(resStringOrderQuotationFailed + "\n" + apiErrorMessage)
          .setPositiveButton(resStringOkButton, null);
      AlertDialog alert = builder.create();
      alert.show();
    }
  }

  @Override
  public void hideRetrySnackbar() {
    // Clears the gate even when no snackbar is showing, which lets onStart reset it before a
    // retry.
    needRetryBeforeProceed = false;
    if (mApiSnackbar != null && mApiSnackbar.isShown()) {
      mApiSnackbar.dismiss();
    }
  }

  @Override
  public void showProgressDialog() {
    if (!isFinishing() && !isDestroyed()) {
      // Only one dialog shows at a time. It is indeterminate and not cancelable, so the user
      // cannot dismiss it with back while a quote is in flight.
      if (orderQuotationProgressDialog == null || !orderQuotationProgressDialog.isShowing()) {
        orderQuotationProgressDialog = ProgressDialog.show(this, getResources().getString(
            R.string.order_quotation_progress_dialog_title), getResources().getString(
            R.string.order_quotation_progress_dialog_message), true, false);
      }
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
  public boolean isDuplicateScan(String stampId) {
    // Duplicates are checked only against the stamp ids passed in by the caller, not against ids
    // set during this screen.
    return scannedStampIds.contains(stampId);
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
  public void setParcelAdditionalPrice(double additionalPrice) {
    parcel.setAdditionalPrice(additionalPrice);
  }

  @Override
  public Parcel getParcel() {
    return parcel;
  }

  @Override
  public void setParcelCost(double parcelCost) {
    parcel.setParcelCost(parcelCost);
  }

  @Override
  public double getParcelOriginalWeight() {
    // The presenter derives the original weight from the current parcel; this activity just
    // supplies it.
    return mPresenter.getParcelOriginalWeight(parcel);
  }

  @Override
  public String getParcelOriginalSize() {
    return mPresenter.getParcelOriginalSize(parcel);
  }

  @Override
  public boolean isToCollectCashFromShipper(Parcel parcel) {
    return mPresenter.isToCollectCashFromShipper(parcel);
  }

  @Override
  public String getMaxParcelSizeLimit() {
    return mPresenter.getMaxParcelSizeLimit();
  }

  // region Pager Adapter View Item Selection
  public class OdpPagerAdapter extends FragmentPagerAdapter {

    private OdpResizeParcelFragment odpResizeParcelFragment;
    private OdpConfirmFragment odpConfirmFragment;
    private OdpAttachStampFragment odpAttachStampFragment;

    public OdpPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment already exists for the position.
     * That is why the fragment references are captured in instantiateItem and not here.
     */
    @Override
    public Fragment getItem(int position) {
      switch (position) {
        case PARCEL_RESIZE_FRAGMENT:
          return new OdpResizeParcelFragment();
        case PARCEL_STAMP_FRAGMENT:
          return new OdpAttachStampFragment();
        case PARCEL_CONFIRM_FRAGMENT:
          return new OdpConfirmFragment();
        default:
          return new OdpConfirmFragment();
      }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      // save the appropriate reference depending on position
      Fragment createdFragment =
          (Fragment) super
              .instantiateItem(container, position);
      switch (position) {
        case PARCEL_RESIZE_FRAGMENT:
          odpResizeParcelFragment = (OdpResizeParcelFragment) createdFragment;
          break;
        case PARCEL_STAMP_FRAGMENT:
          odpAttachStampFragment = (OdpAttachStampFragment) createdFragment;
          break;
        case PARCEL_CONFIRM_FRAGMENT:
          odpConfirmFragment = (OdpConfirmFragment) createdFragment;
          break;
      }
      return createdFragment;
    }

    @Override
    public int getCount() {
      // Three steps, matching the three stepper images and the position constants.
      return stepperIndices.size();
    }

    public void updateEstimatedPrice(double estimatedPrice) {
      // Does nothing if the resize page has not been instantiated yet; that price is then not
      // shown.
      if (odpResizeParcelFragment != null) {
        odpResizeParcelFragment.updateEstimatedPrice(estimatedPrice);
      }
    }
  }
  // endregion

  // region Pager Listener Methods

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // The pager listener callbacks only log positions and states and drive no step logic.
    Log.i("OdpProcessParcel",
        "onPageScrolled position" + position + " positionOffset" + positionOffset
            + " positionOffsetPixels" + positionOffsetPixels);
  }

  @Override
  public void onPageSelected(int position) {
    Log.i("OdpProcessParcel", "onPageSelected position" + position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    Log.i("OdpProcessParcel", "onPageScrollStateChanged state" + state);
  }
  //endregion
}
