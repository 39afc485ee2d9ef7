/*
 * Binds VerifiedDeliveryActivity to its layout. The constructor stores each required view into the
 * activity's fields with a type check and attaches debouncing listeners. These call onClickBack
 * for the toolbar back button and onClickNext for the next button. It also copies the title and
 * two format strings from resources. unbind nulls the view fields and detaches both listeners; a
 * second call throws because target is cleared first. The one-argument form binds against the
 * window's decor view.
 */
package weldadex.swiftninja.views.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class VerifiedDeliveryActivity_ViewBinding implements Unbinder {
  private VerifiedDeliveryActivity target;

  /**
   * Held only so unbind can detach the back-button listener.
   */
  private View viewToolbarBackButton;

  /**
   * Held only so unbind can detach the next-button listener.
   */
  private View viewButtonNext;

  public VerifiedDeliveryActivity_ViewBinding(VerifiedDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifiedDeliveryActivity_ViewBinding(final VerifiedDeliveryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails binding if the view at this id is missing or is not a
    // RelativeLayout.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTextTitle'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mRecyclerViewJobs = Utils.findRequiredViewAsType(source, R.id.recycler_view_verified_delivery_jobs, "field 'mRecyclerViewJobs'", RecyclerView.class);
    target.mTextProcessedCount = Utils.findRequiredViewAsType(source, R.id.text_parcel_processed_count, "field 'mTextProcessedCount'", TextView.class);
    target.mSearchViewParcel = Utils.findRequiredViewAsType(source, R.id.search_view_parcel, "field 'mSearchViewParcel'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    viewToolbarBackButton = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onClickNext'");
    viewButtonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });

    // The strings are read once at bind time and are left in place by unbind.
    Resources res = source.getContext().getResources();
    target.resStringTitle = res.getString(R.string.activity_verified_delivery);
    target.resStringProcessedCount = res.getString(R.string.text_processed_parcel_count);
    target.resStringOTPMessageContent = res.getString(R.string.text_otp_message_content);
  }

  @Override
  public void unbind() {
    VerifiedDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind reaches the exception above.
    this.target = null;

    target.layoutContent = null;
    target.mToolbar = null;
    target.mTextTitle = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mRecyclerViewJobs = null;
    target.mTextProcessedCount = null;
    target.mSearchViewParcel = null;

    viewToolbarBackButton.setOnClickListener(null);
    viewToolbarBackButton = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
  }
}
