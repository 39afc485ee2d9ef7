/*
 * Gives typed, non-null references to the nine required child views of the week_date_range_item
 * layout, among them a BarChart from the com.github.mikephil.charting library and a RecyclerView.
 * inflate creates the layout and passes its root to bind. bind looks up each view by id in a fixed
 * order and either builds an instance or throws, naming the first id not found. The layout's root
 * must be a LinearLayout, which getRoot returns.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

import weldadex.swiftninja.R;

public final class WeekDateRangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Needs the charting library on the classpath, and the layout's bar_chart view must be a
   * BarChart or a subclass of it.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CardView cardViewGraph;

  @NonNull
  public final CardView cardViewNoData;

  @NonNull
  public final ImageView imageArrow;

  /**
   * Only the view reference is held here: the adapter and layout manager are set by whatever code
   * uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewDailyBreakdown;

  @NonNull
  public final TextView textDateRange;

  @NonNull
  public final TextView textGraphTitle;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textWeekNumber;

  /**
   * Reached only from bind, after all nine lookups have succeeded. The argument order there must
   * match these parameters.
   */
  private WeekDateRangeItemBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull CardView cardViewGraph, @NonNull CardView cardViewNoData,
      @NonNull ImageView imageArrow, @NonNull RecyclerView recyclerViewDailyBreakdown,
      @NonNull TextView textDateRange, @NonNull TextView textGraphTitle,
      @NonNull TextView textNoData, @NonNull TextView textWeekNumber) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.cardViewGraph = cardViewGraph;
    this.cardViewNoData = cardViewNoData;
    this.imageArrow = imageArrow;
    this.recyclerViewDailyBreakdown = recyclerViewDailyBreakdown;
    this.textDateRange = textDateRange;
    this.textGraphTitle = textGraphTitle;
    this.textNoData = textNoData;
    this.textWeekNumber = textWeekNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDateRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekDateRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attachToRoot false. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.week_date_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekDateRangeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: bar_chart is
      // reported first.
      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.card_view_graph;
      CardView cardViewGraph = rootView.findViewById(id);
      if (cardViewGraph == null) {
        break missingId;
      }

      id = R.id.card_view_no_data;
      CardView cardViewNoData = rootView.findViewById(id);
      if (cardViewNoData == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view_daily_breakdown;
      RecyclerView recyclerViewDailyBreakdown = rootView.findViewById(id);
      if (recyclerViewDailyBreakdown == null) {
        break missingId;
      }

      id = R.id.text_date_range;
      TextView textDateRange = rootView.findViewById(id);
      if (textDateRange == null) {
        break missingId;
      }

      id = R.id.text_graph_title;
      TextView textGraphTitle = rootView.findViewById(id);
      if (textGraphTitle == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = rootView.findViewById(id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.text_week_number;
      TextView textWeekNumber = rootView.findViewById(id);
      if (textWeekNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though every
      // child was found.
      return new WeekDateRangeItemBinding((LinearLayout) rootView, barChart, cardViewGraph,
          cardViewNoData, imageArrow, recyclerViewDailyBreakdown, textDateRange, textGraphTitle,
          textNoData, textWeekNumber);
    }
    // Runs only after a break, with the id of the failed lookup. The exception is a
    // NullPointerException whose message ends with the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
