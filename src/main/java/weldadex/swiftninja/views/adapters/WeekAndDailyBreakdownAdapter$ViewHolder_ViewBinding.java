/*
 * Binds the week row's holder. It finds the nine views under the row root, failing with an
 * exception that names the field when an id is missing. It then resolves two colours, two arrow
 * drawables and five strings from the row's context. unbind clears the view fields and drops the
 * holder reference, but the resolved colours, drawables and strings stay on the holder.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import weldadex.swiftninja.R;

public class WeekAndDailyBreakdownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekAndDailyBreakdownAdapter.ViewHolder target;

  public WeekAndDailyBreakdownAdapter$ViewHolder_ViewBinding(
      WeekAndDailyBreakdownAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextWeekNumber = Utils.findRequiredViewAsType(source, R.id.text_week_number, "field 'mTextWeekNumber'", TextView.class);
    target.mTextDateRange = Utils.findRequiredViewAsType(source, R.id.text_date_range, "field 'mTextDateRange'", TextView.class);
    target.mImageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'mImageArrow'", ImageView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    target.mCardViewGraph = Utils.findRequiredViewAsType(source, R.id.card_view_graph, "field 'mCardViewGraph'", CardView.class);
    target.mCardViewNoData = Utils.findRequiredViewAsType(source, R.id.card_view_no_data, "field 'mCardViewNoData'", CardView.class);
    target.mTextNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'mTextNoData'", TextView.class);
    target.mTextGraphTitle = Utils.findRequiredViewAsType(source, R.id.text_graph_title, "field 'mTextGraphTitle'", TextView.class);
    target.mRecyclerViewDailyBreakdown = Utils.findRequiredViewAsType(source, R.id.recycler_view_daily_breakdown, "field 'mRecyclerViewDailyBreakdown'", RecyclerView.class);
    // Colours, drawables and strings are read through the row view's own context, so they follow
    // that context's configuration, such as locale and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the resolved colour value, not the resource id, so the holder
    // can pass it straight to the chart's colour setters.
    target.resColorDateGrey = ContextCompat.getColor(context, R.color.text_date_grey);
    target.resColorBar = ContextCompat.getColor(context, R.color.bar_chart_color);
    // Both arrow drawables are loaded once per holder, so toggling the arrow later only swaps
    // between two references without another resource lookup.
    target.drawableDropUp = ContextCompat.getDrawable(context, R.drawable.baseline_arrow_drop_up_white_24);
    target.drawableDropDown = ContextCompat.getDrawable(context, R.drawable.baseline_arrow_drop_down_white_24);
    // These strings are resolved once here; the week-number one is a format template filled in at
    // bind time.
    target.resStringWeekNumber = res.getString(R.string.text_week_number);
    target.resStringDeliverySuccessRate = res.getString(R.string.text_delivery_success_rate);
    target.resStringSuccessfulPickupScans = res.getString(R.string.text_successful_pickup_scans);
    target.resStringNoDelivery = res.getString(R.string.text_no_delivery);
    target.resStringNoRsvn = res.getString(R.string.text_no_rsvn);
  }

  @Override
  public void unbind() {
    WeekAndDailyBreakdownAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run; the guard turns a second call into an exception
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine view fields are cleared; the colour ints, drawables and strings set in the
    // constructor are left in place.
    target.mTextWeekNumber = null;
    target.mTextDateRange = null;
    target.mImageArrow = null;
    target.mBarChart = null;
    target.mCardViewGraph = null;
    target.mCardViewNoData = null;
    target.mTextNoData = null;
    target.mTextGraphTitle = null;
    target.mRecyclerViewDailyBreakdown = null;
  }
}
