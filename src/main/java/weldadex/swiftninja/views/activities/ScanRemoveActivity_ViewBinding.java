/*
 * Binds ScanRemoveActivity's views and click handlers for ButterKnife. The constructor finds each
 * required view under the source view, which is the window's decor view by default, and assigns it
 * to the activity's fields. It then wires the back button and the end-scan button to onClickBack
 * and onClickEndScan through debouncing listeners. unbind undoes all of this once: it nulls the
 * fields and listeners, and a second call throws.
 */
package weldadex.swiftninja.views.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;

public class ScanRemoveActivity_ViewBinding implements Unbinder {
  private ScanRemoveActivity target;

  private View viewb21;

  private View viewd29;

  public ScanRemoveActivity_ViewBinding(ScanRemoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanRemoveActivity_ViewBinding(final ScanRemoveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type; the
    // description string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayoutOnDemand.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerOnDemand.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mLayoutActionEndScan = Utils.findRequiredViewAsType(source, R.id.layout_fragment_action_end_scan, "field 'mLayoutActionEndScan'", LinearLayout.class);
    target.mTextViewScannedCount = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_count, "field 'mTextViewScannedCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_scanned_list, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    viewb21 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap cannot submit or
    // navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_action_end_scan, "method 'onClickEndScan'");
    viewd29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndScan();
      }
    });
  }

  @Override
  public void unbind() {
    ScanRemoveActivity target = this.target;
    // A null target marks that the bindings are already cleared, which makes a second unbind an
    // error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mToolbarTitle = null;
    target.mLayoutActionEndScan = null;
    target.mTextViewScannedCount = null;
    target.mRecyclerView = null;
    target.layoutContent = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // released.
    viewb21.setOnClickListener(null);
    viewb21 = null;
    viewd29.setOnClickListener(null);
    viewd29 = null;
  }
}
