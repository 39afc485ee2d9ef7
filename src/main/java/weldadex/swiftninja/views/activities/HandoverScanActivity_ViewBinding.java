/*
 * Binds HandoverScanActivity's toolbar, drawer, tab, list, counter, end-scan and content views
 * from a view tree. It also attaches debounced click handlers to the end-scan and back buttons and
 * loads two strings. Construction does every lookup at once and throws if a required view is
 * missing or of the wrong type. unbind clears the view fields and removes both listeners, and it
 * may run only once.
 */
package weldadex.swiftninja.views.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;

public class HandoverScanActivity_ViewBinding implements Unbinder {
  private HandoverScanActivity target;

  /**
   * End-scan button kept only so unbind can detach its listener; the next field does the same for
   * the back button.
   */
  private View view7f09006f;

  private View view7f0904dd;

  public HandoverScanActivity_ViewBinding(HandoverScanActivity target) {
    // Binding against the decor view requires setContentView to have run first, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public HandoverScanActivity_ViewBinding(final HandoverScanActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // This id comes from a different R class than the others, so the layout must contain a view
    // with that package's id.
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayoutOnDemand.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerOnDemand.class);
    target.mTextScannedCount = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_count, "field 'mTextScannedCount'", TextView.class);
    target.mRecyclerViewScannedJobs = Utils.findRequiredViewAsType(source, R.id.recycler_view_scanned_list, "field 'mRecyclerViewScannedJobs'", RecyclerView.class);
    // One lookup serves both the mButtonEndScan field and the end-scan click handler.
    view = Utils.findRequiredView(source, R.id.button_action_end_scan, "field 'mButtonEndScan' and method 'onClickEndScan'");
    target.mButtonEndScan = Utils.castView(view, R.id.button_action_end_scan, "field 'mButtonEndScan'", Button.class);
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndScan();
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    // The back button gets only a handler, no field.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    view7f0904dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });

    // Strings are resolved once, from the source view's context.
    Resources res = source.getContext().getResources();
    target.resStringOkButton = res.getString(R.string.positive_text);
    target.resStringFailedToTransferParcels = res.getString(R.string.text_message_parcel_transfer_failed);
  }

  @Override
  public void unbind() {
    HandoverScanActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mTextScannedCount = null;
    target.mRecyclerViewScannedJobs = null;
    target.mButtonEndScan = null;
    target.layoutContent = null;

    // Removing the listeners drops the references to the activity that the anonymous handlers give
    // the views.
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
  }
}
