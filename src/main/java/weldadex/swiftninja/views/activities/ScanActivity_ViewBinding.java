/*
 * Connects ScanActivity's annotated fields to views under a root view and wires six click targets
 * (QR confirm, QR decline, end scan, back, and the scanned and to-scan tabs) to no-argument
 * handlers on the activity. It also reads the tab indicator color. The one-argument constructor
 * uses the window's decor view as the root, so the lookups cover the whole window. unbind can run
 * once: it clears the target reference, nulls every view field and removes all six listeners, and
 * a later call throws IllegalStateException.
 */
package weldadex.swiftninja.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;

public class ScanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks cleared bindings.
   */
  private ScanActivity target;

  /**
   * Each clicked view is kept in its own field so unbind can detach its listener.
   */
  private View viewQrComplete;

  private View viewQrDecline;

  private View viewEndScan;

  private View viewBack;

  private View viewTabScanned;

  private View viewTabToScan;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    // unbind reads this field back to reach the activity whose fields it clears.
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
    // is absent or the view has another class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayoutOnDemand.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerOnDemand.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // This id comes from the co.weldadex.swiftninja_solutions R class, not from
    // weldadex.swiftninja.R.
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mLayoutActionEndScan = Utils.findRequiredViewAsType(source, R.id.layout_fragment_action_end_scan, "field 'mLayoutActionEndScan'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_scanned_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextScannedCount = Utils.findRequiredViewAsType(source, R.id.text_scanned_count, "field 'mTextScannedCount'", TextView.class);
    target.mTextToScanCount = Utils.findRequiredViewAsType(source, R.id.text_to_scan_count, "field 'mTextToScanCount'", TextView.class);
    // These two highlight views are bound as plain View, so no type check is made on them.
    target.mViewScannedCount = Utils.findRequiredView(source, R.id.view_scanned_count_highlight, "field 'mViewScannedCount'");
    target.mViewToScanCount = Utils.findRequiredView(source, R.id.view_un_scanned_count_highlight, "field 'mViewToScanCount'");
    target.mTextViewListUnavailable = Utils.findRequiredViewAsType(source, R.id.text_view_list_unavailable, "field 'mTextViewListUnavailable'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    // The QR container and the views inside it are required, so they must exist in the layout or
    // binding fails.
    target.mQrCodeContainer = Utils.findRequiredViewAsType(source, R.id.relative_layout_qr_container, "field 'mQrCodeContainer'", RelativeLayout.class);
    target.mTextViewOtpIn = Utils.findRequiredViewAsType(source, R.id.text_view_otp, "field 'mTextViewOtpIn'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.image_view_qr, "field 'mQrCode'", ImageView.class);
    target.mTextViewQrJobId = Utils.findRequiredViewAsType(source, R.id.text_view_job_id, "field 'mTextViewQrJobId'", TextView.class);
    target.mTextViewQrVendorCode = Utils.findRequiredViewAsType(source, R.id.text_view_vendor_code, "field 'mTextViewQrVendorCode'", TextView.class);
    target.mTextViewQrError = Utils.findRequiredViewAsType(source, R.id.text_view_qr_error, "field 'mTextViewQrError'", TextView.class);
    // The handlers take no argument, so the clicked view p0 is not forwarded, unlike
    // RouteSelectionActivity's onClickCompleteTransfer.
    view = Utils.findRequiredView(source, R.id.button_qr_complete, "method 'onClickConfirmQr'");
    viewQrComplete = view;
    // Each listener is debounced: a click arriving before the previous click's posted re-enable
    // runs is dropped, and that flag is shared by all debouncing listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmQr();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_qr_decline, "method 'onClickDecline'");
    viewQrDecline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDecline();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_action_end_scan, "method 'onClickEndScan'");
    viewEndScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The two tab layouts get their own click handlers, separate from mSlidingTabLayout bound
    // above.
    view = Utils.findRequiredView(source, R.id.layout_tab_scanned, "method 'onClickTabScanned'");
    viewTabScanned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabScanned();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab_to_scan, "method 'onClickTabToScan'");
    viewTabToScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabToScan();
      }
    });

    // The color is resolved to an int through ContextCompat with the root view's context, and
    // unbind leaves it in place.
    target.resColorTabIndicator = ContextCompat.getColor(source.getContext(), R.color.orange_bg);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; resColorTabIndicator is a plain int and keeps its value.
    target.mToolbar = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.mLayoutActionEndScan = null;
    target.mRecyclerView = null;
    target.mTextScannedCount = null;
    target.mTextToScanCount = null;
    target.mViewScannedCount = null;
    target.mViewToScanCount = null;
    target.mTextViewListUnavailable = null;
    target.layoutContent = null;
    target.mQrCodeContainer = null;
    target.mTextViewOtpIn = null;
    target.mQrCode = null;
    target.mTextViewQrJobId = null;
    target.mTextViewQrVendorCode = null;
    target.mTextViewQrError = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // stored view is released.
    viewQrComplete.setOnClickListener(null);
    viewQrComplete = null;
    viewQrDecline.setOnClickListener(null);
    viewQrDecline = null;
    viewEndScan.setOnClickListener(null);
    viewEndScan = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTabScanned.setOnClickListener(null);
    viewTabScanned = null;
    viewTabToScan.setOnClickListener(null);
    viewTabToScan = null;
  }
}
