/*
 * Connects a HomeActivity's view fields and click handlers to the views under a given root, and
 * undoes that link later. The constructor looks up each required view by id and writes it into the
 * activity's fields. It attaches debounced click listeners that call back into the activity, and
 * copies two resource strings into the activity. It keeps the three clickable views so that unbind
 * can detach their listeners. unbind then nulls every bound view field and may be called only once
 * per binding.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; that null is how a second unbind
   * is detected.
   */
  private HomeActivity target;

  /**
   * Holds the view that got a click listener, so unbind can detach it without going through the
   * activity's field, which unbind has already cleared.
   */
  private View toolbarRefreshButtonView;

  private View tooltipNextActionView;

  private View tooltipGotItActionView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs, or the required lookups fail.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must resolve inside source; one missing view stops the binding partway with an
   * exception.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // the given class; the quoted text names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // This id comes from the solutions module's R class, not the app's own.
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mRecyclerViewRouteList = Utils.findRequiredViewAsType(source, R.id.recycler_view_route_list, "field 'mRecyclerViewRouteList'", RecyclerView.class);
    target.mTextViewGreeting = Utils.findRequiredViewAsType(source, R.id.text_greeting, "field 'mTextViewGreeting'", TextView.class);
    target.mTextViewUnreadMessages = Utils.findRequiredViewAsType(source, R.id.text_view_unread_messages, "field 'mTextViewUnreadMessages'", TextView.class);
    target.mLinearLayoutNoRoutes = Utils.findRequiredViewAsType(source, R.id.linear_layout_no_routes, "field 'mLinearLayoutNoRoutes'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'mToolbarBackButton'", ImageButton.class);
    // Lookup and cast are split here because this one view fills a field and also gets a listener,
    // so the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.toolbar_refresh_button, "field 'mToolbarRefreshButton' and method 'onClickRefreshRoute'");
    target.mToolbarRefreshButton = Utils.castView(view, R.id.toolbar_refresh_button, "field 'mToolbarRefreshButton'", ImageButton.class);
    toolbarRefreshButtonView = view;
    // The debouncing listener drops rapid repeated clicks, so a fast double tap does not start two
    // refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefreshRoute();
      }
    });
    // Bound as a plain View with no type check, so any view class at this id is accepted.
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mRouteSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.route_list_swipe_refresh_layout, "field 'mRouteSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNetworkStatusOfflineBar = Utils.findRequiredView(source, R.id.network_status_offline_bar, "field 'mNetworkStatusOfflineBar'");
    target.mViewTutorialDimOverlay = Utils.findRequiredView(source, R.id.view_tutorial_dim_overlay, "field 'mViewTutorialDimOverlay'");
    target.mViewTutorialDimOverlayAppBar = Utils.findRequiredView(source, R.id.view_tutorial_dim_overlay_app_bar, "field 'mViewTutorialDimOverlayAppBar'");
    target.mImageUpwardTriangle = Utils.findRequiredViewAsType(source, R.id.tutorial_upward_triangle, "field 'mImageUpwardTriangle'", ImageView.class);
    target.mLayoutTutorialTooltip = Utils.findRequiredView(source, R.id.layout_tutorial_tooltip, "field 'mLayoutTutorialTooltip'");
    target.mLayoutTutorialTooltipOnDrawer = Utils.findRequiredView(source, R.id.layout_tutorial_tooltip_on_drawer, "field 'mLayoutTutorialTooltipOnDrawer'");
    target.mImageDownwardTriangle = Utils.findRequiredViewAsType(source, R.id.tutorial_downward_triangle, "field 'mImageDownwardTriangle'", ImageView.class);
    target.mViewTutorialDimOverlayOnDrawerTop = Utils.findRequiredView(source, R.id.view_tutorial_dim_overlay_drawer_top, "field 'mViewTutorialDimOverlayOnDrawerTop'");
    target.mViewTutorialDimOverlayOnDrawerBottom = Utils.findRequiredView(source, R.id.view_tutorial_dim_overlay_drawer_bottom, "field 'mViewTutorialDimOverlayOnDrawerBottom'");
    target.mViewTutorialDimOverlayOnDrawerLeft = Utils.findRequiredView(source, R.id.view_tutorial_dim_overlay_drawer_left, "field 'mViewTutorialDimOverlayOnDrawerLeft'");
    target.mViewTutorialDimOverlayOnDrawerRight = Utils.findRequiredView(source, R.id.view_tutorial_dim_overlay_drawer_right, "field 'mViewTutorialDimOverlayOnDrawerRight'");
    // This view is only given a listener; no activity field receives it, so this class is the only
    // holder of the reference.
    view = Utils.findRequiredView(source, R.id.text_tooltip_action, "method 'onClickTooltipNext'");
    tooltipNextActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTooltipNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_tooltip_action_on_drawer, "method 'onClickTooltipGotIt'");
    tooltipGotItActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTooltipGotIt();
      }
    });

    // Strings are read through the source view's context, so they follow that context's
    // configuration, such as its locale, at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringTitleDuplicateWaypoints = res.getString(R.string.title_found_duplicate_waypoints);
    target.resStringMessageInvalidLatLong = res.getString(R.string.message_invalid_waypoint_lat_long);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Calling unbind a second time fails here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity, even though the
    // local copy is still used below.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views, so any later access
    // to them sees null.
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mRecyclerViewRouteList = null;
    target.mTextViewGreeting = null;
    target.mTextViewUnreadMessages = null;
    target.mLinearLayoutNoRoutes = null;
    target.mToolbarTitle = null;
    target.mToolbarBackButton = null;
    target.mToolbarRefreshButton = null;
    target.mLayoutContent = null;
    target.mRouteSwipeRefreshLayout = null;
    target.mNetworkStatusOfflineBar = null;
    target.mViewTutorialDimOverlay = null;
    target.mViewTutorialDimOverlayAppBar = null;
    target.mImageUpwardTriangle = null;
    target.mLayoutTutorialTooltip = null;
    target.mLayoutTutorialTooltipOnDrawer = null;
    target.mImageDownwardTriangle = null;
    target.mViewTutorialDimOverlayOnDrawerTop = null;
    target.mViewTutorialDimOverlayOnDrawerBottom = null;
    target.mViewTutorialDimOverlayOnDrawerLeft = null;
    target.mViewTutorialDimOverlayOnDrawerRight = null;

    // Each anonymous listener refers to the activity, so removing it stops these views from
    // keeping the activity reachable.
    toolbarRefreshButtonView.setOnClickListener(null);
    toolbarRefreshButtonView = null;
    tooltipNextActionView.setOnClickListener(null);
    tooltipNextActionView = null;
    tooltipGotItActionView.setOnClickListener(null);
    tooltipGotItActionView = null;
  }
}
