/*
 * Binds a SyncPodListActivity to its layout. The constructor looks up each required view by id and
 * stores it into the activity's fields. It also wires the toolbar back button to onClickBack
 * through a debouncing listener and copies colors, drawables and strings from resources into the
 * activity. unbind reverses the view part by nulling the view fields and detaching the listener.
 * It works once, because it clears target first and throws on any later call.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class SyncPodListActivity_ViewBinding implements Unbinder {
  private SyncPodListActivity target;

  /**
   * Kept only so unbind can detach the click listener it attached.
   */
  private View viewToolbarBackButton;

  public SyncPodListActivity_ViewBinding(SyncPodListActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SyncPodListActivity_ViewBinding(final SyncPodListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent;
    // layoutContent is kept as a plain View with no type check.
    target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTextTitle'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // This id is taken from a different R class than the other views.
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mTextNoPod = Utils.findRequiredViewAsType(source, R.id.text_no_pod, "field 'mTextNoPod'", TextView.class);
    target.mLayoutSyncStatus = Utils.findRequiredViewAsType(source, R.id.layout_sync_status, "field 'mLayoutSyncStatus'", RelativeLayout.class);
    target.mImageSyncStatus = Utils.findRequiredViewAsType(source, R.id.image_view_sync_status, "field 'mImageSyncStatus'", ImageView.class);
    target.mTextSyncStatus = Utils.findRequiredViewAsType(source, R.id.text_sync_status, "field 'mTextSyncStatus'", TextView.class);
    target.mTextSyncStatusDetails = Utils.findRequiredViewAsType(source, R.id.text_sync_status_details, "field 'mTextSyncStatusDetails'", TextView.class);
    target.mRecyclerViewWaypointList = Utils.findRequiredViewAsType(source, R.id.recycler_view_waypoint_list, "field 'mRecyclerViewWaypointList'", RecyclerView.class);
    // The description names the target method rather than a field, since this view is bound only
    // for its click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    viewToolbarBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });

    // Resource values are resolved once, from the source view's context, and unbind leaves them in
    // place on the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resColorOffline = ContextCompat.getColor(context, R.color.text_color_offline);
    target.resColorBlue = ContextCompat.getColor(context, R.color.text_color_blue);
    target.resColorRed = ContextCompat.getColor(context, R.color.text_color_red);
    target.resDrawableSync = ContextCompat.getDrawable(context, R.drawable.baseline_sync_black_18);
    target.resDrawableSyncProblem = ContextCompat.getDrawable(context, R.drawable.baseline_sync_problem_black_18);
    target.resStringTitle = res.getString(R.string.title_sync_pod_list);
    target.resStringFailedSyncPresent = res.getString(R.string.failed_sync_present);
    target.resStringFailedSyncPresentDetails = res.getString(R.string.failed_sync_present_details);
    target.resStringUnableToSync = res.getString(R.string.unable_to_sync);
    target.resStringSyncing = res.getString(R.string.text_syncing);
  }

  @Override
  public void unbind() {
    SyncPodListActivity target = this.target;
    // A second unbind throws here instead of silently passing, because target was already nulled
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.mToolbar = null;
    target.mTextTitle = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mTextNoPod = null;
    target.mLayoutSyncStatus = null;
    target.mImageSyncStatus = null;
    target.mTextSyncStatus = null;
    target.mTextSyncStatusDetails = null;
    target.mRecyclerViewWaypointList = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewToolbarBackButton.setOnClickListener(null);
    viewToolbarBackButton = null;
  }
}
