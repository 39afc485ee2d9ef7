/*
 * Shows delivery and reservation totals for a chosen date range and acts as the view for a
 * performance presenter. onCreate binds the views and sets up the toolbar and drawer. It then
 * creates the presenter and starts retrieval, picks a default range, draws once with updateView
 * and builds the range picker. updateView asks the presenter for the stats that match the
 * displayed dates, sums them and switches each section between its numbers and its "none found"
 * text. The presenter calls back through the view-interface methods to redraw, show the error
 * view, toggle the loading dialog or show the offline bar. The breakdown links pass the current
 * range and stats list on to another activity.
 */
package weldadex.swiftninja.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.api.model.response.HistoricalStatsResponse;
import weldadex.swiftninja.presenters.impl.MyPerformancePresenterImpl;
import weldadex.swiftninja.presenters.interfaces.IMyPerformancePresenter;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.views.interfaces.IMyPerformanceActivityView;

/**
 * Implements the picker's positive-button listener, so confirming a range in the date picker calls
 * onPositiveButtonClick on this activity.
 */
public class MyPerformanceActivity extends BaseActivity implements
    MaterialPickerOnPositiveButtonClickListener, IMyPerformanceActivityView {

  @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
  RecyclerView mRecyclerViewDrawer;
  @BindView(R.id.app_bar)
  Toolbar mToolbar;
  @BindView(R.id.toolbar_back_button)
  ImageButton mToolbarBackButton;
  @BindView(R.id.drawer_layout)
  DrawerLayout mDrawerLayout;
  @BindView(R.id.toolbar_title)
  TextView mToolbarTitle;
  @BindView(R.id.network_status_offline_bar)
  View mNetworkStatusOfflineBar;
  @BindView(R.id.layout_content)
  View mLayoutContent;
  @BindView(R.id.text_date_range)
  TextView mTextDateRange;
  @BindView(R.id.progress_bar_success_and_failed)
  ProgressBar mProgressBarSuccessAndFailed;
  @BindView(R.id.text_success_number)
  TextView mTextSuccessNumber;
  @BindView(R.id.text_success_rate)
  TextView mTextSuccessRate;
  @BindView(R.id.text_failed_number)
  TextView mTextFailedNumber;
  @BindView(R.id.layout_delivery)
  View mLayoutDelivery;
  @BindView(R.id.layout_reservation)
  View mLayoutReservation;
  @BindView(R.id.text_no_delivery_found)
  TextView mTextNoDeliveryFound;
  @BindView(R.id.text_no_reservation_found)
  TextView mTextNoReservationFound;
  @BindView(R.id.text_total_reservations)
  TextView mTextTotalReservations;
  @BindView(R.id.text_total_pickup_scans)
  TextView mTextTotalPickupScans;
  @BindView(R.id.layout_technical_issue)
  View mViewTechnicalIssue;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.text_extra_small_success)
  TextView mTextXSmallSuccess;
  @BindView(R.id.text_small_success)
  TextView mTextSmallSuccess;
  @BindView(R.id.text_medium_success)
  TextView mTextMediumSuccess;
  @BindView(R.id.text_large_success)
  TextView mTextLargeSuccess;
  @BindView(R.id.text_extra_large_success)
  TextView mTextXLargeSuccess;
  @BindView(R.id.text_extra_extra_large_success)
  TextView mTextXXLargeSuccess;
  @BindView(R.id.text_total_success)
  TextView mTextTotalSuccess;

  @BindString(R.string.option_my_performance)
  String resStringMyPerformance;

  /**
   * Created in onCreate with this activity as its view; updateView and the refresh gesture both go
   * through it.
   */
  private IMyPerformancePresenter mPresenter;

  /**
   * Built once at the end of onCreate and reused on every click of the date range row.
   */
  private MaterialDatePicker<?> datePicker;
  /**
   * Start and end of the shown range in epoch milliseconds. It is set to the default in onCreate
   * and replaced on each confirmed selection, and it drives both the range text and the extras
   * sent to the breakdown screen.
   */
  private Pair<Long, Long> dateRangePair;

  /**
   * Used only in onCreate, to move the current timestamp back by whole days.
   */
  private Calendar startRangeCalendar;
  private Calendar endRangeCalendar;

  /**
   * Replaced on every updateView with the presenter's result for that range, so the breakdown
   * screen gets the same entries that were summed on screen.
   */
  private List<HistoricalStatsResponse.Data> historicalStatsList = new ArrayList<>();

  /**
   * Null until first shown; kept so a repeated show request does not stack dialogs and a hide
   * request can dismiss it.
   */
  private ProgressDialog loadingDialog;

  @OnClick(R.id.layout_transaction_date_range)
  void onClickDateRange() {
    // Skips show while the picker is already visible, so it is not added a second time.
    if (!datePicker.isVisible()) {
      datePicker.show(getSupportFragmentManager(), datePicker.getTag());
    }
  }

  @OnClick(R.id.text_view_daily_breakdown_delivery)
  void onClickDeliveryBreakdown() {
    startDailyBreakdownActivity(true);
  }

  @OnClick(R.id.text_view_daily_breakdown_pickup)
  void onClickPickupBreakdown() {
    startDailyBreakdownActivity(false);
  }

  /**
   * Both breakdown links use this; the flag tells the next screen which section to show, and the
   * range and list travel as extras.
   */
  private void startDailyBreakdownActivity(boolean showDelivery) {
    Intent intent = new Intent(this, MyPerformanceBreakdownActivity.class);
    intent.putExtra("showDelivery", showDelivery);
    intent.putExtra("startDate", dateRangePair.first);
    intent.putExtra("endDate", dateRangePair.second);
    // The cast needs the presenter's list to be an ArrayList of Parcelable items; otherwise it
    // throws ClassCastException before the activity starts.
    intent.putParcelableArrayListExtra("historicalStatsList",
            (ArrayList<? extends Parcelable>) historicalStatsList);
    startActivity(intent);
  }

  /**
   * Connection callbacks only toggle the offline bar; the content stays as it is.
   */
  @Override
  public void showConnectionStatusSnackbar() {
    mNetworkStatusOfflineBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void dismissConnectionStatusSnackbar() {
    mNetworkStatusOfflineBar.setVisibility(View.GONE);
  }

  @Override
  protected View getContentView() {
    return mLayoutContent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_performance);
    // Must run before any bound field is used below; it also fills resStringMyPerformance for the
    // title.
    ButterKnife.bind(this);

    this.startRangeCalendar = Calendar.getInstance();
    this.endRangeCalendar = Calendar.getInstance();

    setSupportActionBar(mToolbar);
    mToolbarTitle.setText(resStringMyPerformance);
    mToolbarBackButton.setVisibility(View.GONE);
    ActionBarDrawerToggle mDrawerToggle =
        new ActionBarDrawerToggle(
            this,
            mDrawerLayout,
            mToolbar,
            R.string.open_drawer_string, /* "open drawer" description */
            R.string.close_drawer_string /* "close drawer" description */);
    mDrawerLayout.setDrawerListener(mDrawerToggle);
    // Aligns the toolbar's drawer icon with the drawer's current open or closed state.
    mDrawerToggle.syncState();
    setNavigationDrawer(mRecyclerViewDrawer);

    // Retrieval starts before the range is computed; the updateView call below reads whatever the
    // presenter holds for that range at that moment.
    mPresenter = new MyPerformancePresenterImpl(this);
    mPresenter.retrieveHistoricalStats();

    // Both ranges keep the current time of day and end before today. Opened on the 20th, the
    // normal path gives the 13th to the 19th, seven days ending yesterday. The compulsory path
    // gives the 11th to the 17th.
    boolean fromCompulsory = getIntent().getBooleanExtra("EXTRA_FROM_COMPULSORY", false);
    long today = System.currentTimeMillis();
    startRangeCalendar.setTimeInMillis(today);
    endRangeCalendar.setTimeInMillis(today);
    if (fromCompulsory) {
      startRangeCalendar.add(Calendar.DATE, -9);
      endRangeCalendar.add(Calendar.DATE, -3);
    } else {
      startRangeCalendar.add(Calendar.DATE, -7);
      endRangeCalendar.add(Calendar.DATE, -1);
    }
    long startDate = startRangeCalendar.getTimeInMillis();
    long endDate = endRangeCalendar.getTimeInMillis();
    dateRangePair = new Pair<>(startDate, endDate);

    updateView();

    MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
    // Opens the picker with the default range already selected.
    builder.setSelection(dateRangePair);
    CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
    // setEnd limits which months the picker can scroll to, while the validator below disables
    // individual later days inside that last month.
    constraintsBuilder.setEnd(endDate);
    // Only dates up to the end of the default range can be picked
    constraintsBuilder.setValidator(DateValidatorPointBackward.before(endDate));
    builder.setCalendarConstraints(constraintsBuilder.build());
    datePicker = builder.build();
    datePicker.addOnPositiveButtonClickListener(this);
  }

  @Override
  public void onPositiveButtonClick(Object selected) {
    // A picker built with dateRangePicker returns its selection as a Pair of start and end millis,
    // which this cast relies on.
    this.dateRangePair = (Pair<Long, Long>) selected;
    updateView();
  }

  /**
   * Reads the stats for the current range from the presenter, sums them and fills both sections.
   * It runs on start, after each picker confirmation, and whenever the presenter calls it through
   * the view interface.
   */
  @Override
  public void updateView() {
    String fromDate = DateTimeUtil.PERFORMANCE_DISPLAY_DATE_FORMAT.format(dateRangePair.first);
    String toDate = DateTimeUtil.PERFORMANCE_DISPLAY_DATE_FORMAT.format(dateRangePair.second);
    mTextDateRange.setText(fromDate + " - " + toDate);

    int total = 0;
    int success = 0;
    int reservations = 0;
    int pickups = 0;

    int countXS = 0;
    int countS = 0;
    int countM = 0;
    int countL = 0;
    int countXL = 0;
    int countXXL = 0;

    // The formatted display strings are what the presenter receives, so changing the display
    // format changes what is passed for the range.
    historicalStatsList = mPresenter.getHistoricalStats(fromDate, toDate);
    for (HistoricalStatsResponse.Data data : historicalStatsList) {
      total += data.parcelsOnRoute;
      success += data.parcelsDelivered;
      reservations += data.successfulReservations;
      pickups += data.parcelsPickedUp;
      countXS += data.parcelsDeliveredBySize.xs;
      countS += data.parcelsDeliveredBySize.s;
      countM += data.parcelsDeliveredBySize.m;
      countL += data.parcelsDeliveredBySize.l;
      countXL += data.parcelsDeliveredBySize.xl;
      countXXL += data.parcelsDeliveredBySize.xxl;
    }
    // A zero total hides the delivery section, which also keeps the rate below from being computed
    // with a zero divisor.
    if (total == 0) {
      mLayoutDelivery.setVisibility(View.GONE);
      mTextNoDeliveryFound.setVisibility(View.VISIBLE);
    } else {
      mLayoutDelivery.setVisibility(View.VISIBLE);
      mTextNoDeliveryFound.setVisibility(View.GONE);
      // Float division rounded to a whole percent. 45 of 60 gives 75, with 15 shown as failed; 2
      // of 3 gives 66.67, which rounds to 67.
      int successRate = Math.round((float) success / total * 100);
      mTextSuccessNumber.setText(String.valueOf(success));
      mTextSuccessRate.setText("(" + successRate + "%)");
      mTextFailedNumber.setText(String.valueOf(total - success));
      mProgressBarSuccessAndFailed.setProgress(successRate);
      mTextXSmallSuccess.setText(String.valueOf(countXS));
      mTextSmallSuccess.setText(String.valueOf(countS));
      mTextMediumSuccess.setText(String.valueOf(countM));
      mTextLargeSuccess.setText(String.valueOf(countL));
      mTextXLargeSuccess.setText(String.valueOf(countXL));
      mTextXXLargeSuccess.setText(String.valueOf(countXXL));
      // This total is summed from the size buckets, not taken from the delivered count shown
      // above.
      mTextTotalSuccess.setText(String.valueOf(countXS + countS + countM + countL + countXL + countXXL));
    }
    // Pickup scans appear only inside the reservation section, so pickups are not shown for a
    // range with zero reservations.
    if (reservations == 0) {
      mLayoutReservation.setVisibility(View.GONE);
      mTextNoReservationFound.setVisibility(View.VISIBLE);
    } else {
      mLayoutReservation.setVisibility(View.VISIBLE);
      mTextNoReservationFound.setVisibility(View.GONE);
      mTextTotalReservations.setText(String.valueOf(reservations));
      mTextTotalPickupScans.setText(String.valueOf(pickups));
    }
  }

  @Override
  public void showTechnicalIssueView(boolean show) {
    // Returns early once the activity is finishing or destroyed, so a late callback does not touch
    // its views.
    if (isFinishing() || isDestroyed()) {
      return;
    }
    if (show) {
      mViewTechnicalIssue.setVisibility(View.VISIBLE);
      mLayoutDelivery.setVisibility(View.GONE);
      mLayoutReservation.setVisibility(View.GONE);
      // Pull-to-refresh is live only while the error view is shown, and each pull starts retrieval
      // again.
      mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.retrieveHistoricalStats());
      mSwipeRefreshLayout.setEnabled(true);
    } else {
      mViewTechnicalIssue.setVisibility(View.GONE);
      mLayoutDelivery.setVisibility(View.VISIBLE);
      mLayoutReservation.setVisibility(View.VISIBLE);
      // Removing the listener and disabling the layout turns the refresh gesture off while normal
      // content is shown.
      mSwipeRefreshLayout.setOnRefreshListener(null);
      mSwipeRefreshLayout.setEnabled(false);
    }
  }

  @Override
  public void showLoadingDialog(boolean show) {
    if (isFinishing() || isDestroyed()) {
      return;
    }
    if (show) {
      // Opens an indeterminate dialog that cannot be cancelled, and only when none is showing, so
      // repeated show calls do not stack.
      if (loadingDialog == null || !loadingDialog.isShowing()) {
        loadingDialog = ProgressDialog.show(this,
            getResources().getString(R.string.sync_my_performance),
            getResources().getString(R.string.loading_message), true, false);
      }
    } else {
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
      // Hiding also stops the swipe spinner, so one call ends either the first load or a
      // pull-to-refresh.
      if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
        mSwipeRefreshLayout.setRefreshing(false);
      }
    }
  }
}
