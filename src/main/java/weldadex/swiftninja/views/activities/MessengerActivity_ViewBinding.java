/*
 * Binds a MessengerActivity to its layout. The constructor finds each required view under a root,
 * assigns it to the activity's fields, routes clicks on the toolbar back button to onClickBack,
 * and reads two string resources once. unbind may be called only once; it nulls the view fields
 * and removes the click listener.
 */
package weldadex.swiftninja.views.activities;

import android.content.res.Resources;
import android.view.View;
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

public class MessengerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where null marks bindings that were already
   * released.
   */
  private MessengerActivity target;

  /**
   * The back button has no field on the activity, so this is the only reference to it; unbind uses
   * it to detach the listener.
   */
  private View view7f0904dd;

  /**
   * The decor view is the search root, so this works only after setContentView, which
   * MessengerActivity.onCreate calls before binding.
   */
  public MessengerActivity_ViewBinding(MessengerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessengerActivity_ViewBinding(final MessengerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has a different class; the
    // quoted text names the field in that error.
    target.mLinearLayoutUnreadCountContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_unread_count_container, "field 'mLinearLayoutUnreadCountContainer'", LinearLayout.class);
    target.mLinearLayoutMessagesCountContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_messages_count_container, "field 'mLinearLayoutMessagesCountContainer'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.mTextViewUnreadCount = Utils.findRequiredViewAsType(source, R.id.text_view_unread_count, "field 'mTextViewUnreadCount'", TextView.class);
    target.mTextViewMessageCount = Utils.findRequiredViewAsType(source, R.id.text_view_message_count, "field 'mTextViewMessageCount'", TextView.class);
    target.mTextViewMessageDivider = Utils.findRequiredViewAsType(source, R.id.text_view_message_divider, "field 'mTextViewMessageDivider'", TextView.class);
    target.mRecyclerViewMessageList = Utils.findRequiredViewAsType(source, R.id.recycler_view_message_list, "field 'mRecyclerViewMessageList'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.message_list_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Fetched as a plain View with no cast, because only the click handler needs it.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    view7f0904dd = view;
    // Clicks call onClickBack, which finishes the activity; the debouncing listener ignores a
    // click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });

    // The strings are read once from the source view's context. The activity uses one as a dialog
    // title and passes the other to String.format.
    Resources res = source.getContext().getResources();
    target.resStringTitleDuplicateWaypoints = res.getString(R.string.title_found_duplicate_waypoints);
    target.resStringMessageInvalidLatLong = res.getString(R.string.message_invalid_waypoint_lat_long);
  }

  @Override
  public void unbind() {
    MessengerActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutUnreadCountContainer = null;
    target.mLinearLayoutMessagesCountContainer = null;
    target.layoutContent = null;
    target.mTextViewUnreadCount = null;
    target.mTextViewMessageCount = null;
    target.mTextViewMessageDivider = null;
    target.mRecyclerViewMessageList = null;
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener stops the button from reaching back into the finished activity through
    // the anonymous class.
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
  }
}
