/*
 * Connects MyPerformanceActivity to its layout. The constructor finds each view by ID under a root
 * view and assigns it to the matching activity field. It then attaches click listeners for the
 * date range row and the two breakdown links, and loads the title string. unbind reverses this by
 * nulling every field and detaching the listeners. The constructor must run before the activity
 * reads any bound field, and unbind works only once on a given instance.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

/**
 * Keeps the target and the three clickable views so unbind can undo exactly what the constructor
 * set.
 */
public class MyPerformanceActivity_ViewBinding implements Unbinder {
  private MyPerformanceActivity target;

  private View layoutTransactionDateRangeView;
  private View textViewDailyBreakdownDeliveryView;
  private View textViewDailyBreakdownPickupView;

  /**
   * With no root given, lookups search the window's decor view, which covers the whole layout set
   * by setContentView.
   */
  public MyPerformanceActivity_ViewBinding(MyPerformanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any ID is missing from the layout, or a view has the wrong type, the lookup throws an
   * exception whose message names the field or method, so binding fails at once rather than later.
   */
  public MyPerformanceActivity_ViewBinding(MyPerformanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View, so fields typed as View need no type check, unlike
    // those bound with findRequiredViewAsType.
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'mToolbarBackButton'", ImageButton.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mNetworkStatusOfflineBar = Utils.findRequiredView(source, R.id.network_status_offline_bar, "field 'mNetworkStatusOfflineBar'");
    target.mTextDateRange = Utils.findRequiredViewAsType(source, R.id.text_date_range, "field 'mTextDateRange'", TextView.class);
    target.mProgressBarSuccessAndFailed = Utils.findRequiredViewAsType(source, R.id.progress_bar_success_and_failed, "field 'mProgressBarSuccessAndFailed'", ProgressBar.class);
    target.mTextSuccessNumber = Utils.findRequiredViewAsType(source, R.id.text_success_number, "field 'mTextSuccessNumber'", TextView.class);
    target.mTextSuccessRate = Utils.findRequiredViewAsType(source, R.id.text_success_rate, "field 'mTextSuccessRate'", TextView.class);
    target.mTextFailedNumber = Utils.findRequiredViewAsType(source, R.id.text_failed_number, "field 'mTextFailedNumber'", TextView.class);
    target.mLayoutDelivery = Utils.findRequiredView(source, R.id.layout_delivery, "field 'mLayoutDelivery'");
    target.mLayoutReservation = Utils.findRequiredView(source, R.id.layout_reservation, "field 'mLayoutReservation'");
    target.mTextNoDeliveryFound = Utils.findRequiredViewAsType(source, R.id.text_no_delivery_found, "field 'mTextNoDeliveryFound'", TextView.class);
    target.mTextNoReservationFound = Utils.findRequiredViewAsType(source, R.id.text_no_reservation_found, "field 'mTextNoReservationFound'", TextView.class);
    target.mTextTotalReservations = Utils.findRequiredViewAsType(source, R.id.text_total_reservations, "field 'mTextTotalReservations'", TextView.class);
    target.mTextTotalPickupScans = Utils.findRequiredViewAsType(source, R.id.text_total_pickup_scans, "field 'mTextTotalPickupScans'", TextView.class);
    target.mViewTechnicalIssue = Utils.findRequiredView(source, R.id.layout_technical_issue, "field 'mViewTechnicalIssue'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTextXSmallSuccess = Utils.findRequiredViewAsType(source, R.id.text_extra_small_success, "field 'mTextXSmallSuccess'", TextView.class);
    target.mTextSmallSuccess = Utils.findRequiredViewAsType(source, R.id.text_small_success, "field 'mTextSmallSuccess'", TextView.class);
    target.mTextMediumSuccess = Utils.findRequiredViewAsType(source, R.id.text_medium_success, "field 'mTextMediumSuccess'", TextView.class);
    target.mTextLargeSuccess = Utils.findRequiredViewAsType(source, R.id.text_large_success, "field 'mTextLargeSuccess'", TextView.class);
    target.mTextXLargeSuccess = Utils.findRequiredViewAsType(source, R.id.text_extra_large_success, "field 'mTextXLargeSuccess'", TextView.class);
    target.mTextXXLargeSuccess = Utils.findRequiredViewAsType(source, R.id.text_extra_extra_large_success, "field 'mTextXXLargeSuccess'", TextView.class);
    target.mTextTotalSuccess = Utils.findRequiredViewAsType(source, R.id.text_total_success, "field 'mTextTotalSuccess'", TextView.class);
    // The view is kept in a field so unbind can remove this listener later.
    view = Utils.findRequiredView(source, R.id.layout_transaction_date_range, "method 'onClickDateRange'");
    layoutTransactionDateRangeView = view;
    // The debouncing listener drops a click that closely follows another, so a double tap opens
    // one picker or one breakdown screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateRange();
      }
    });
    // The delivery and pickup links call separate methods, which differ only in the flag they pass
    // to startDailyBreakdownActivity.
    view = Utils.findRequiredView(source, R.id.text_view_daily_breakdown_delivery, "method 'onClickDeliveryBreakdown'");
    textViewDailyBreakdownDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeliveryBreakdown();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_daily_breakdown_pickup, "method 'onClickPickupBreakdown'");
    textViewDailyBreakdownPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPickupBreakdown();
      }
    });

    // The string is read through the root view's context, so it uses that context's resources and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Filled during binding so onCreate can set the toolbar title right after bind.
    target.resStringMyPerformance = res.getString(R.string.option_my_performance);
  }

  /**
   * Clears target first, so a second call finds it null and throws instead of nulling fields
   * twice.
   */
  @Override
  public void unbind() {
    MyPerformanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    target.mLayoutContent = null;
    target.mToolbar = null;
    target.mToolbarBackButton = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.mNetworkStatusOfflineBar = null;
    target.mTextDateRange = null;
    target.mProgressBarSuccessAndFailed = null;
    target.mTextSuccessNumber = null;
    target.mTextSuccessRate = null;
    target.mTextFailedNumber = null;
    target.mLayoutDelivery = null;
    target.mLayoutReservation = null;
    target.mTextNoDeliveryFound = null;
    target.mTextNoReservationFound = null;
    target.mTextTotalReservations = null;
    target.mTextTotalPickupScans = null;
    target.mViewTechnicalIssue = null;
    target.mSwipeRefreshLayout = null;
    target.mTextXSmallSuccess = null;
    target.mTextSmallSuccess = null;
    target.mTextMediumSuccess = null;
    target.mTextLargeSuccess = null;
    target.mTextXLargeSuccess = null;
    target.mTextXXLargeSuccess = null;
    target.mTextTotalSuccess = null;

    // The click handlers hold the activity, so detaching them stops these views from keeping it
    // reachable after unbinding.
    layoutTransactionDateRangeView.setOnClickListener(null);
    layoutTransactionDateRangeView = null;
    textViewDailyBreakdownDeliveryView.setOnClickListener(null);
    textViewDailyBreakdownDeliveryView = null;
    textViewDailyBreakdownPickupView.setOnClickListener(null);
    textViewDailyBreakdownPickupView = null;
  }
}
