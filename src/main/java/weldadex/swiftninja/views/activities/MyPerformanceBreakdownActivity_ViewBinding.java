/*
 * Connects MyPerformanceBreakdownActivity's annotated fields to views and resources. The
 * constructor looks up each required view under a source view, which by default is the window's
 * decor view. It also gives the back button a debouncing listener that calls onClickBack and reads
 * the two breakdown strings from resources. unbind reverses this: it nulls the view fields,
 * removes the listener and marks itself cleared, so it can run only once.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class MyPerformanceBreakdownActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private MyPerformanceBreakdownActivity target;

  /**
   * Kept only so unbind can detach the click listener from this button.
   */
  private View view7f0904dd;

  public MyPerformanceBreakdownActivity_ViewBinding(MyPerformanceBreakdownActivity target) {
    // Uses the decor view as the search root so that any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MyPerformanceBreakdownActivity_ViewBinding(final MyPerformanceBreakdownActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field when the id isn't in the
    // layout, rather than leaving the field null.
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mNetworkStatusOfflineBar = Utils.findRequiredView(source, R.id.network_status_offline_bar, "field 'mNetworkStatusOfflineBar'");
    target.mRecyclerViewWeeks = Utils.findRequiredViewAsType(source, R.id.recycler_view_weeks, "field 'mRecyclerViewWeeks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    view7f0904dd = view;
    // Debouncing drops repeat clicks that arrive in quick succession, so a single tap triggers one
    // up-navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });

    // The strings are resolved once here from the source view's context and stored on the target
    // as plain values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringDailyBreakdownDelivery = res.getString(R.string.text_view_daily_breakdown_delivery);
    target.resStringDailyBreakdownPickup = res.getString(R.string.text_view_daily_breakdown_pickup);
  }

  @Override
  public void unbind() {
    MyPerformanceBreakdownActivity target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContent = null;
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.mNetworkStatusOfflineBar = null;
    target.mRecyclerViewWeeks = null;

    // Detaching the listener stops the button from holding the anonymous listener, which
    // references the activity.
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
  }
}
