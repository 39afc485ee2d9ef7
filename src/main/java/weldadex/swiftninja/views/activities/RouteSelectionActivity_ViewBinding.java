/*
 * Connects RouteSelectionActivity's annotated fields to views found under a root view, wires the
 * complete-transfer button and the toolbar back button to the activity's click handlers, and loads
 * two strings into its fields. The one-argument constructor uses the window's decor view as that
 * root. unbind reverses the view work once: it clears the target, nulls every view field and
 * removes both listeners. A second call throws IllegalStateException.
 */
package weldadex.swiftninja.views.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RouteSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private RouteSelectionActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View viewCompleteTransfer;

  private View viewBack;

  public RouteSelectionActivity_ViewBinding(RouteSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RouteSelectionActivity_ViewBinding(final RouteSelectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from the layout or the view is not of the given class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // This id comes from the co.weldadex.swiftninja_solutions R class, not from
    // weldadex.swiftninja.R.
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTextViewRouteSelectionHeader = Utils.findRequiredViewAsType(source, R.id.text_view_route_selection_header, "field 'mTextViewRouteSelectionHeader'", TextView.class);
    target.mTextViewRouteSelectionSubHeader = Utils.findRequiredViewAsType(source, R.id.text_view_route_selection_subheader, "field 'mTextViewRouteSelectionSubHeader'", TextView.class);
    target.mRecyclerViewRouteSelection = Utils.findRequiredViewAsType(source, R.id.recycler_view_route_selection, "field 'mRecyclerViewRouteSelection'", RecyclerView.class);
    // One lookup feeds both the field and the click handler; castView then checks that the view is
    // a LinearLayout.
    view = Utils.findRequiredView(source, R.id.linear_layout_button_complete_transfer, "field 'mLinearLayoutButtonCompleteTransfer' and method 'onClickCompleteTransfer'");
    target.mLinearLayoutButtonCompleteTransfer = Utils.castView(view, R.id.linear_layout_button_complete_transfer, "field 'mLinearLayoutButtonCompleteTransfer'", LinearLayout.class);
    viewCompleteTransfer = view;
    // DebouncingOnClickListener drops any click that arrives before the re-enable it posts to the
    // main thread has run, which blocks rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompleteTransfer(p0);
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.mLinearLayoutRouteSelectionParent = Utils.findRequiredViewAsType(source, R.id.linear_layout_route_selection_parent, "field 'mLinearLayoutRouteSelectionParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });

    // Strings are read from the root view's context resources, and unbind does not reset them.
    Resources res = source.getContext().getResources();
    target.resStringOkButton = res.getString(R.string.positive_text);
    target.resStringFailedToTransferParcels = res.getString(R.string.text_message_parcel_transfer_failed);
  }

  @Override
  public void unbind() {
    RouteSelectionActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.mTextViewRouteSelectionHeader = null;
    target.mTextViewRouteSelectionSubHeader = null;
    target.mRecyclerViewRouteSelection = null;
    target.mLinearLayoutButtonCompleteTransfer = null;
    target.layoutContent = null;
    target.mLinearLayoutRouteSelectionParent = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // stored view is released.
    viewCompleteTransfer.setOnClickListener(null);
    viewCompleteTransfer = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
