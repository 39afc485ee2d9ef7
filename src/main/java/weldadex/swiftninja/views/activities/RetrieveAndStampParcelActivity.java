/*
 * Two-step pager screen for retrieving a parcel and then attaching a stamp to it. onCreate reads
 * the parcel and the already-scanned stamp ids from the intent, fills in the header and installs a
 * pager adapter whose page count equals the number of stepper icons. The page fragments read and
 * update the shared parcel through the listener methods here, and setStampId stores the stamp on
 * it. The next stepper advances from retrieve to stamp; on the stamp page it returns the parcel as
 * the "order" result only once a stamp id is set. Close cancels, and the fail button hands off to
 * the pickup-failure screen.
 */
package weldadex.swiftninja.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.fragments.RetrieveParcelFragment;
import weldadex.swiftninja.views.fragments.hyperlocalcreateparcel.HyperlocalAttachStampFragment;

public class RetrieveAndStampParcelActivity extends BaseActivity
  implements ViewPager.OnPageChangeListener, RetrieveParcelFragment.RetrieveParcelListener, HyperlocalAttachStampFragment.AttachStampListener {

  @OnClick(R.id.linear_layout_next_stepper)
  void onClickNextStep(View view) {
    // On page 0, next only moves to page 1; on page 1 it finishes with RESULT_OK when the stamp id
    // is non-empty, and otherwise shows a toast and stays.
    if (mViewPager.getCurrentItem() == PARCEL_RETRIEVE_FRAGMENT) {
      mViewPager.setCurrentItem(PARCEL_STAMP_FRAGMENT);
    } else if (mViewPager.getCurrentItem() == PARCEL_STAMP_FRAGMENT) {
      if (parcel.getStampId() == null || parcel.getStampId().isEmpty()) {
        mFirebaseAnalytics.logEvent("prompt_stamp_id_required", getBasicBundle());
        ToastUtil.launchToast(this, getResources().getString(R.string.toast_please_attach_stamp), Toast.LENGTH_SHORT);
      } else {
        Intent intent = new Intent();
        // The stamped parcel goes back under the same "order" key it arrived with.
        intent.putExtra("order", parcel);
        setResult(Activity.RESULT_OK, intent);
        finish();
      }
    }
  }

  @OnClick(R.id.linear_layout_back_stepper)
  void onClickBackStep(View view) {
    // Does nothing on the first page, so back never goes below index 0.
    if (mViewPager.getCurrentItem() > 0) {
      mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
    }
  }

  @OnClick(R.id.toolbar_button_back_extending_activity)
  void onClickTitleClose() {
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  @OnClick(R.id.toolbar_button_proceed_extending_activity)
  void onClickFail() {
    Intent intent = new Intent(this, FailureReasonPickupActivity.class);
    // All incoming extras are copied so the failure screen gets the same order; with
    // FORWARD_RESULT, that screen's result reaches this activity's caller after this one finishes.
    intent.putExtras(getIntent());
    intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    startActivity(intent);
    finish();
  }

  @OnClick(R.id.linear_layout_toggle_parcel_details)
  void onClickParcelDetails() {
    // isShowParcelDetails starts false, so the first tap shows the panel and switches the icon to
    // the up arrow.
    if (isShowParcelDetails) {
      mLayoutParcelDetails.setVisibility(View.GONE);
      mImageViewParcelDetails.setImageDrawable(resDrawableArrowDown);
    } else {
      mLayoutParcelDetails.setVisibility(View.VISIBLE);
      mImageViewParcelDetails.setImageDrawable(resDrawableArrowUp);
    }
    isShowParcelDetails = !isShowParcelDetails;
  }

  @Override
  protected View getContentView() {
    return mLayoutContent;
  }

  /**
   * Page indices shared by the adapter and the next stepper; they must follow the order of
   * stepperIndices.
   */
  private static final int PARCEL_RETRIEVE_FRAGMENT = 0;
  private static final int PARCEL_STAMP_FRAGMENT = 1;

  @BindColor(R.color.background_brown)
  int resColorBrown;
  @BindColor(R.color.orange_bg)
  int resColorOrange;
  @BindColor(R.color.stepper_font_color)
  int resColorGrey;
  @BindColor(R.color.positive_green)
  int resColorGreen;
  @BindDrawable(R.drawable.ic_keyboard_arrow_down_white_24dp)
  Drawable resDrawableArrowDown;
  @BindDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp)
  Drawable resDrawableArrowUp;
  @BindString(R.string.text_view_stepper_next)
  String resStringNext;
  @BindString(R.string.text_view_complete)
  String resStringComplete;
  @BindString(R.string.button_waypoint_details_problem)
  String resStringFail;
  @BindString(R.string.activity_title_retrieve_parcel)
  String resStringTitleRetrieveParcel;
  @BindString(R.string.activity_title_stamp_parcel)
  String resStringTitleStampParcel;

  @BindView(R.id.layout_content)
  RelativeLayout mLayoutContent;
  @BindView(R.id.text_view_parcel_name)
  TextView mTextViewParcelName;
  @BindView(R.id.text_view_parcel_address)
  TextView mTextViewParcelAddress;
  @BindView(R.id.text_view_tracking_id)
  TextView mTextViewTrackingId;
  @BindView(R.id.linear_layout_back_stepper)
  LinearLayout mLayoutStepperBack;
  @BindView(R.id.text_view_next)
  TextView mTextViewNext;
  @BindView(R.id.image_view_next)
  ImageView mImageViewNext;
  @BindView(R.id.linear_layout_parcel_details)
  LinearLayout mLayoutParcelDetails;
  @BindView(R.id.image_view_view_parcel_details)
  ImageView mImageViewParcelDetails;
  @BindView(R.id.toolbar_button_proceed_extending_activity)
  Button mButtonFail;
  @BindView(R.id.app_bar_extending_activity_cross)
  Toolbar mToolbar;
  @BindView(R.id.view_pager_retrieve_parcel)
  ViewPager mViewPager;
  @BindViews({R.id.stepper_step_one, R.id.stepper_step_two})
  List<ImageView> stepperIndices;
  @BindView(R.id.toolbar_title_extending_activity)
  TextView mTextViewTitle;

  private boolean isShowParcelDetails = false;
  private Parcel parcel;
  /**
   * Replaced in onCreate by the list from the intent, which isDuplicateScan checks.
   */
  private ArrayList<String> scannedStampIds = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_retrieve_and_stamp_parcel);
    ButterKnife.bind(this);

    parcel = getIntent().getParcelableExtra("order");
    scannedStampIds = getIntent().getStringArrayListExtra("scannedStampIds");
    mToolbar.setBackgroundColor(resColorBrown);
    mButtonFail.setText(resStringFail);

    // A stamp that is already set is appended in parentheses, for example tracking id T1 with
    // stamp S9 shows "T1 (S9)".
    String labelWithStampId = parcel.getTrackingId();
    if (parcel.getStampId() != null && !parcel.getStampId().isEmpty()) {
      labelWithStampId += " (" + parcel.getStampId() + ")";
    }
    mTextViewTrackingId.setText(labelWithStampId);
    mTextViewParcelName.setText(parcel.getToName());
    // The second address line is appended after a space only when it is non-null.
    if (parcel.getToAddress2() == null) {
      mTextViewParcelAddress.setText(parcel.getToAddress1());
    } else {
      mTextViewParcelAddress.setText(parcel.getToAddress1() + " " + parcel.getToAddress2());
    }
    renderViewPager();
  }

  private void renderViewPager() {
    RetrieveAndStampParcelPagerAdapter adapter = new RetrieveAndStampParcelPagerAdapter(getSupportFragmentManager());
    mViewPager.setAdapter(adapter);
    // Registering this activity lets onPageScrolled restyle the stepper and buttons as the user
    // swipes.
    mViewPager.addOnPageChangeListener(this);
  }

  @Override
  public void setStampId(String stampId) {
    parcel.setStampId(stampId);
    // Green next text signals that completing is now allowed on the stamp page.
    mTextViewNext.setTextColor(resColorGreen);
  }

  @Override
  public String getStampId() {
    return parcel.getStampId();
  }

  @Override
  public Parcel getParcel() {
    return parcel;
  }

  @Override
  public boolean isDuplicateScan(String stampId) {
    // Lets the stamp fragment reject a stamp id already present in the list the caller passed in.
    return scannedStampIds.contains(stampId);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    // Runs on every scroll callback: all step icons turn grey, then the icon at position turns
    // orange. Any position before the last index is treated as the retrieve page, which shows a
    // grey Next, a hidden back stepper and a visible fail button. The last page shows Complete,
    // green only when a stamp id is set, with back visible and fail hidden.
    for (ImageView view : stepperIndices) {
      view.setColorFilter(resColorGrey);
    }
    stepperIndices.get(position).setColorFilter(resColorOrange);
    if (position < stepperIndices.size() - 1) {
      mTextViewTitle.setText(resStringTitleRetrieveParcel);
      mImageViewNext.setColorFilter(resColorGrey);
      mTextViewNext.setTextColor(resColorGrey);
      mTextViewNext.setText(resStringNext);
      mLayoutStepperBack.setVisibility(View.INVISIBLE);
      mButtonFail.setVisibility(View.VISIBLE);
    } else {
      mTextViewTitle.setText(resStringTitleStampParcel);
      if (getStampId() != null && !getStampId().isEmpty()) {
        mTextViewNext.setTextColor(resColorGreen);
        mImageViewNext.setColorFilter(resColorGreen);
      } else {
        mTextViewNext.setTextColor(resColorGrey);
        mImageViewNext.setColorFilter(resColorGrey);
      }
      mTextViewNext.setText(resStringComplete);
      mLayoutStepperBack.setVisibility(View.VISIBLE);
      mButtonFail.setVisibility(View.GONE);
    }
  }

  @Override
  public boolean isValidStampIdPrefix(String stampId) {
    // Every stamp id passes the prefix check on this screen.
    return true;
  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  /**
   * FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem runs only
   * when no fragment exists yet for a position.
   */
  public class RetrieveAndStampParcelPagerAdapter extends FragmentPagerAdapter {
    public RetrieveAndStampParcelPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      switch (position) {
        case PARCEL_RETRIEVE_FRAGMENT:
          return new RetrieveParcelFragment();
        case PARCEL_STAMP_FRAGMENT:
          return new HyperlocalAttachStampFragment();
        // Positions other than 0 and 1 fall back to the retrieve page.
        default:
          return new RetrieveParcelFragment();
      }
    }

    @Override
    public int getCount() {
      // The page count follows the two bound stepper icons, so adding a page also needs another
      // stepper view.
      return stepperIndices.size();
    }
  }
}
