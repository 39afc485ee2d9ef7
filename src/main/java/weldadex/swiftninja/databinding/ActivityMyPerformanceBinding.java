/*
 * Wraps the inflated activity_my_performance layout, whose root must be a DrawerLayout, in an
 * object that holds one final reference per required view. Both inflate overloads create the view
 * tree and pass it to bind. bind looks up every required ID under the root in a fixed order, and
 * either builds the object through the private constructor or throws. Two entries, appBar and
 * networkStatusOfflineBar, are themselves binding objects built by their own bind methods over the
 * sub-view that was found. The references never change after construction, so callers reach views
 * through fields instead of repeating lookups.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Instances exist only through bind, so every field is non-null in any returned object.
 * Implementing ViewBinding lets code typed against that interface fetch the root with getRoot.
 */
public final class ActivityMyPerformanceBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout. It is private and is exposed only through getRoot,
   * which ViewBinding requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding that AppBarBinding.bind builds over the view with ID app_bar. That view's own
   * children are reached through this object, not through fields here.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and getRoot() give the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageDateRange;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutPickupNumbers;

  @NonNull
  public final RelativeLayout layoutProgressBar;

  @NonNull
  public final RelativeLayout layoutReservation;

  @NonNull
  public final LinearLayout layoutTechnicalIssue;

  @NonNull
  public final LinearLayout layoutTitles;

  @NonNull
  public final RelativeLayout layoutTransactionDateRange;

  /**
   * Nested binding that NetworkStatusBarBinding.bind builds from the view with ID
   * network_status_offline_bar; its children are reached through it.
   */
  @NonNull
  public final NetworkStatusBarBinding networkStatusOfflineBar;

  @NonNull
  public final ProgressBar progressBarSuccessAndFailed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TableLayout tableLayoutParcelsBySize;

  @NonNull
  public final TextView textDateRange;

  @NonNull
  public final TextView textExtraExtraLargeSuccess;

  @NonNull
  public final TextView textExtraLargeSuccess;

  @NonNull
  public final TextView textExtraSmallSuccess;

  @NonNull
  public final TextView textFailedNumber;

  @NonNull
  public final TextView textLargeSuccess;

  @NonNull
  public final TextView textMediumSuccess;

  @NonNull
  public final TextView textNoDeliveryFound;

  @NonNull
  public final TextView textNoReservationFound;

  @NonNull
  public final TextView textNotRouteDate;

  @NonNull
  public final TextView textSmallSuccess;

  @NonNull
  public final TextView textSuccess;

  @NonNull
  public final TextView textSuccessNumber;

  @NonNull
  public final TextView textSuccessRate;

  @NonNull
  public final TextView textTotalPickupScans;

  @NonNull
  public final TextView textTotalReservations;

  @NonNull
  public final TextView textTotalSuccess;

  @NonNull
  public final TextView textTransactionDateTitle;

  @NonNull
  public final TextView textViewDailyBreakdownDelivery;

  @NonNull
  public final TextView textViewDailyBreakdownPickup;

  @NonNull
  public final TextView titleDelivery;

  @NonNull
  public final TextView totalPickupScans;

  @NonNull
  public final TextView totalReservations;

  /**
   * Takes each view that bind has already found and checked, in field order. It does no lookups or
   * null checks of its own, which is why only bind may call it.
   */
  private ActivityMyPerformanceBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView emptyView,
      @NonNull ImageView imageDateRange, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutDelivery, @NonNull LinearLayout layoutPickupNumbers,
      @NonNull RelativeLayout layoutProgressBar, @NonNull RelativeLayout layoutReservation,
      @NonNull LinearLayout layoutTechnicalIssue, @NonNull LinearLayout layoutTitles,
      @NonNull RelativeLayout layoutTransactionDateRange,
      @NonNull NetworkStatusBarBinding networkStatusOfflineBar,
      @NonNull ProgressBar progressBarSuccessAndFailed,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TableLayout tableLayoutParcelsBySize,
      @NonNull TextView textDateRange, @NonNull TextView textExtraExtraLargeSuccess,
      @NonNull TextView textExtraLargeSuccess, @NonNull TextView textExtraSmallSuccess,
      @NonNull TextView textFailedNumber, @NonNull TextView textLargeSuccess,
      @NonNull TextView textMediumSuccess, @NonNull TextView textNoDeliveryFound,
      @NonNull TextView textNoReservationFound, @NonNull TextView textNotRouteDate,
      @NonNull TextView textSmallSuccess, @NonNull TextView textSuccess,
      @NonNull TextView textSuccessNumber, @NonNull TextView textSuccessRate,
      @NonNull TextView textTotalPickupScans, @NonNull TextView textTotalReservations,
      @NonNull TextView textTotalSuccess, @NonNull TextView textTransactionDateTitle,
      @NonNull TextView textViewDailyBreakdownDelivery,
      @NonNull TextView textViewDailyBreakdownPickup, @NonNull TextView titleDelivery,
      @NonNull TextView totalPickupScans, @NonNull TextView totalReservations) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.emptyView = emptyView;
    this.imageDateRange = imageDateRange;
    this.layoutContent = layoutContent;
    this.layoutDelivery = layoutDelivery;
    this.layoutPickupNumbers = layoutPickupNumbers;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutReservation = layoutReservation;
    this.layoutTechnicalIssue = layoutTechnicalIssue;
    this.layoutTitles = layoutTitles;
    this.layoutTransactionDateRange = layoutTransactionDateRange;
    this.networkStatusOfflineBar = networkStatusOfflineBar;
    this.progressBarSuccessAndFailed = progressBarSuccessAndFailed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tableLayoutParcelsBySize = tableLayoutParcelsBySize;
    this.textDateRange = textDateRange;
    this.textExtraExtraLargeSuccess = textExtraExtraLargeSuccess;
    this.textExtraLargeSuccess = textExtraLargeSuccess;
    this.textExtraSmallSuccess = textExtraSmallSuccess;
    this.textFailedNumber = textFailedNumber;
    this.textLargeSuccess = textLargeSuccess;
    this.textMediumSuccess = textMediumSuccess;
    this.textNoDeliveryFound = textNoDeliveryFound;
    this.textNoReservationFound = textNoReservationFound;
    this.textNotRouteDate = textNotRouteDate;
    this.textSmallSuccess = textSmallSuccess;
    this.textSuccess = textSuccess;
    this.textSuccessNumber = textSuccessNumber;
    this.textSuccessRate = textSuccessRate;
    this.textTotalPickupScans = textTotalPickupScans;
    this.textTotalReservations = textTotalReservations;
    this.textTotalSuccess = textTotalSuccess;
    this.textTransactionDateTitle = textTransactionDateTitle;
    this.textViewDailyBreakdownDelivery = textViewDailyBreakdownDelivery;
    this.textViewDailyBreakdownPickup = textViewDailyBreakdownPickup;
    this.titleDelivery = titleDelivery;
    this.totalPickupScans = totalPickupScans;
    this.totalReservations = totalReservations;
  }

  /**
   * Returns the layout root, the same DrawerLayout that drawerLayout holds.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is created detached from any parent.
   */
  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * A null parent with attachToParent false is allowed.
   */
  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false while still passing parent lets LayoutInflater build the
    // root's layout parameters from parent. It also makes the call return the layout root itself
    // rather than parent, and bind needs the layout root. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_my_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView with findViewById, in the order shown, and stops at
   * the first one that is missing; views found before it are dropped. rootView must be a
   * DrawerLayout or the cast below throws ClassCastException. On success, each found view or
   * nested binding goes to the constructor.
   */
  @NonNull
  public static ActivityMyPerformanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      // A missing app_bar is reported before the root's type is checked, since the cast comes
      // after this test.
      if (appBar == null) {
        break missingId;
      }
      // Only reached when app_bar exists. The nested bind does its own lookups under that view and
      // can itself throw if one of its required views is absent.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // The root is taken as drawerLayout without an ID lookup, so no null check is needed. A root
      // of any other type fails here with ClassCastException, before the remaining lookups.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_date_range;
      ImageView imageDateRange = rootView.findViewById(id);
      if (imageDateRange == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      RelativeLayout layoutDelivery = rootView.findViewById(id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_pickup_numbers;
      LinearLayout layoutPickupNumbers = rootView.findViewById(id);
      if (layoutPickupNumbers == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      RelativeLayout layoutProgressBar = rootView.findViewById(id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_reservation;
      RelativeLayout layoutReservation = rootView.findViewById(id);
      if (layoutReservation == null) {
        break missingId;
      }

      id = R.id.layout_technical_issue;
      LinearLayout layoutTechnicalIssue = rootView.findViewById(id);
      if (layoutTechnicalIssue == null) {
        break missingId;
      }

      id = R.id.layout_titles;
      LinearLayout layoutTitles = rootView.findViewById(id);
      if (layoutTitles == null) {
        break missingId;
      }

      id = R.id.layout_transaction_date_range;
      RelativeLayout layoutTransactionDateRange = rootView.findViewById(id);
      if (layoutTransactionDateRange == null) {
        break missingId;
      }

      id = R.id.network_status_offline_bar;
      // Typed as plain View because only NetworkStatusBarBinding.bind uses it, and that binding
      // handles its concrete type.
      View networkStatusOfflineBar = rootView.findViewById(id);
      // Checked before NetworkStatusBarBinding.bind runs, so a missing network_status_offline_bar
      // is reported with this ID instead of failing inside the nested bind.
      if (networkStatusOfflineBar == null) {
        break missingId;
      }
      NetworkStatusBarBinding binding_networkStatusOfflineBar = NetworkStatusBarBinding.bind(networkStatusOfflineBar);

      id = R.id.progress_bar_success_and_failed;
      ProgressBar progressBarSuccessAndFailed = rootView.findViewById(id);
      if (progressBarSuccessAndFailed == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.table_layout_parcels_by_size;
      TableLayout tableLayoutParcelsBySize = rootView.findViewById(id);
      if (tableLayoutParcelsBySize == null) {
        break missingId;
      }

      id = R.id.text_date_range;
      TextView textDateRange = rootView.findViewById(id);
      if (textDateRange == null) {
        break missingId;
      }

      id = R.id.text_extra_extra_large_success;
      TextView textExtraExtraLargeSuccess = rootView.findViewById(id);
      if (textExtraExtraLargeSuccess == null) {
        break missingId;
      }

      id = R.id.text_extra_large_success;
      TextView textExtraLargeSuccess = rootView.findViewById(id);
      if (textExtraLargeSuccess == null) {
        break missingId;
      }

      id = R.id.text_extra_small_success;
      TextView textExtraSmallSuccess = rootView.findViewById(id);
      if (textExtraSmallSuccess == null) {
        break missingId;
      }

      id = R.id.text_failed_number;
      TextView textFailedNumber = rootView.findViewById(id);
      if (textFailedNumber == null) {
        break missingId;
      }

      id = R.id.text_large_success;
      TextView textLargeSuccess = rootView.findViewById(id);
      if (textLargeSuccess == null) {
        break missingId;
      }

      id = R.id.text_medium_success;
      TextView textMediumSuccess = rootView.findViewById(id);
      if (textMediumSuccess == null) {
        break missingId;
      }

      id = R.id.text_no_delivery_found;
      TextView textNoDeliveryFound = rootView.findViewById(id);
      if (textNoDeliveryFound == null) {
        break missingId;
      }

      id = R.id.text_no_reservation_found;
      TextView textNoReservationFound = rootView.findViewById(id);
      if (textNoReservationFound == null) {
        break missingId;
      }

      id = R.id.text_not_route_date;
      TextView textNotRouteDate = rootView.findViewById(id);
      if (textNotRouteDate == null) {
        break missingId;
      }

      id = R.id.text_small_success;
      TextView textSmallSuccess = rootView.findViewById(id);
      if (textSmallSuccess == null) {
        break missingId;
      }

      id = R.id.text_success;
      TextView textSuccess = rootView.findViewById(id);
      if (textSuccess == null) {
        break missingId;
      }

      id = R.id.text_success_number;
      TextView textSuccessNumber = rootView.findViewById(id);
      if (textSuccessNumber == null) {
        break missingId;
      }

      id = R.id.text_success_rate;
      TextView textSuccessRate = rootView.findViewById(id);
      if (textSuccessRate == null) {
        break missingId;
      }

      id = R.id.text_total_pickup_scans;
      TextView textTotalPickupScans = rootView.findViewById(id);
      if (textTotalPickupScans == null) {
        break missingId;
      }

      id = R.id.text_total_reservations;
      TextView textTotalReservations = rootView.findViewById(id);
      if (textTotalReservations == null) {
        break missingId;
      }

      id = R.id.text_total_success;
      TextView textTotalSuccess = rootView.findViewById(id);
      if (textTotalSuccess == null) {
        break missingId;
      }

      id = R.id.text_transaction_date_title;
      TextView textTransactionDateTitle = rootView.findViewById(id);
      if (textTransactionDateTitle == null) {
        break missingId;
      }

      id = R.id.text_view_daily_breakdown_delivery;
      TextView textViewDailyBreakdownDelivery = rootView.findViewById(id);
      if (textViewDailyBreakdownDelivery == null) {
        break missingId;
      }

      id = R.id.text_view_daily_breakdown_pickup;
      TextView textViewDailyBreakdownPickup = rootView.findViewById(id);
      if (textViewDailyBreakdownPickup == null) {
        break missingId;
      }

      id = R.id.title_delivery;
      TextView titleDelivery = rootView.findViewById(id);
      if (titleDelivery == null) {
        break missingId;
      }

      id = R.id.total_pickup_scans;
      TextView totalPickupScans = rootView.findViewById(id);
      if (totalPickupScans == null) {
        break missingId;
      }

      id = R.id.total_reservations;
      TextView totalReservations = rootView.findViewById(id);
      if (totalReservations == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so rootView and drawerLayout receive the same object.
      return new ActivityMyPerformanceBinding((DrawerLayout) rootView, binding_appBar, drawerLayout,
          emptyView, imageDateRange, layoutContent, layoutDelivery, layoutPickupNumbers,
          layoutProgressBar, layoutReservation, layoutTechnicalIssue, layoutTitles,
          layoutTransactionDateRange, binding_networkStatusOfflineBar, progressBarSuccessAndFailed,
          swipeRefreshLayout, tableLayoutParcelsBySize, textDateRange, textExtraExtraLargeSuccess,
          textExtraLargeSuccess, textExtraSmallSuccess, textFailedNumber, textLargeSuccess,
          textMediumSuccess, textNoDeliveryFound, textNoReservationFound, textNotRouteDate,
          textSmallSuccess, textSuccess, textSuccessNumber, textSuccessRate, textTotalPickupScans,
          textTotalReservations, textTotalSuccess, textTransactionDateTitle,
          textViewDailyBreakdownDelivery, textViewDailyBreakdownPickup, titleDelivery,
          totalPickupScans, totalReservations);
    }
    // id still holds the ID that failed, because each step assigns it before its lookup. For
    // example, if the layout has app_bar but no empty_view, the block exits right after the
    // empty_view check. getResourceName then yields a name of the form package:id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the fixed prefix with that resource name, e.g. "Missing required view with ID:
    // <package>:id/empty_view". Callers get this NullPointerException instead of an object with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
