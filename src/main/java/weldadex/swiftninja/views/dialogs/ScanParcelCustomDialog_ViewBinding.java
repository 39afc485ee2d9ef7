/*
 * Binds the scan dialog's tab strip and view pager fields and routes the cancel button to
 * onClickCancel through a debounced listener. unbind clears both fields and the listener, and it
 * may be called only once.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;

public class ScanParcelCustomDialog_ViewBinding implements Unbinder {
  private ScanParcelCustomDialog target;

  /**
   * Keeps the cancel button so unbind can detach its listener, since the dialog has no field for
   * it.
   */
  private View view7f080087;

  public ScanParcelCustomDialog_ViewBinding(final ScanParcelCustomDialog target, View source) {
    this.target = target;

    View view;
    // These lookups throw, quoting the description, if the layout lacks the id or the view is of
    // another type.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.scan_dialog_sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayoutOnDemand.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.scan_dialog_view_pager, "field 'mViewPager'", ViewPagerOnDemand.class);
    view = Utils.findRequiredView(source, R.id.scan_dialog_cancel_button, "method 'onClickCancel'");
    view7f080087 = view;
    // Repeated quick taps on cancel produce a single onClickCancel call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ScanParcelCustomDialog target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    // The listener is removed before the reference is dropped, so no click reaches the dialog
    // after unbind.
    view7f080087.setOnClickListener(null);
    view7f080087 = null;
  }
}
