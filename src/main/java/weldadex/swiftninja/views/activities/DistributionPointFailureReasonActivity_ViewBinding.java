/*
 * Assigns each bound field of DistributionPointFailureReasonActivity to the view with the matching
 * id and wires the toolbar back button to onClickBack. unbind undoes all of it, nulling the fields
 * and removing the click listener. The activity's onCreate reaches this through
 * ButterKnife.bind(this), right after setContentView.
 */
package weldadex.swiftninja.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

/**
 * Keeps the target and the back-button view, so unbind can clear the fields and detach the
 * listener.
 */
public class DistributionPointFailureReasonActivity_ViewBinding implements Unbinder {
  private DistributionPointFailureReasonActivity target;

  private View toolbarBackButton;

  public DistributionPointFailureReasonActivity_ViewBinding(
      DistributionPointFailureReasonActivity target) {
    // Searches the window's decor view, so the content view must already be set; in onCreate,
    // setContentView runs before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DistributionPointFailureReasonActivity_ViewBinding(
      final DistributionPointFailureReasonActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, and the error
    // message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTextViewFailureReasonCompletionCounter = Utils.findRequiredViewAsType(source, R.id.text_view_failure_reason_completion_counter, "field 'mTextViewFailureReasonCompletionCounter'", TextView.class);
    target.mTextViewFailureReasonCustomerName = Utils.findRequiredViewAsType(source, R.id.text_view_failure_reason_customer_name, "field 'mTextViewFailureReasonCustomerName'", TextView.class);
    target.mTextViewFailureReasonTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_failure_reason_tracking_id, "field 'mTextViewFailureReasonTrackingId'", TextView.class);
    target.mTextViewDistributionPointFailureReasonHeader = Utils.findRequiredViewAsType(source, R.id.text_view_distribution_point_failure_reason_header, "field 'mTextViewDistributionPointFailureReasonHeader'", TextView.class);
    target.mLinearLayoutDistributionPointFailureReasonContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_distribution_point_failure_reason_container, "field 'mLinearLayoutDistributionPointFailureReasonContainer'", LinearLayout.class);
    target.mListViewDistributionPointFailureReasons = Utils.findRequiredViewAsType(source, R.id.list_view_distribution_point_failure_reasons, "field 'mListViewDistributionPointFailureReasons'", ListView.class);
    target.mCardViewFailureReason = Utils.findRequiredViewAsType(source, R.id.card_view_failure_reason, "field 'mCardViewFailureReason'", CardView.class);
    target.mLinearLayoutDpFailCardContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_dp_fail_card_container, "field 'mLinearLayoutDpFailCardContainer'", LinearLayout.class);
    target.mLinearLayoutDpFailureHeader = Utils.findRequiredViewAsType(source, R.id.linear_layout_dp_failure_header, "field 'mLinearLayoutDpFailureHeader'", LinearLayout.class);
    target.mLinearLayoutFailDistributionLocationSplash = Utils.findRequiredViewAsType(source, R.id.linear_layout_fail_distribution_location, "field 'mLinearLayoutFailDistributionLocationSplash'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.mImageRyo = Utils.findRequiredViewAsType(source, R.id.image_view_ryo, "field 'mImageRyo'", ImageView.class);
    target.mImageDeliveryFailMorocco = Utils.findRequiredViewAsType(source, R.id.image_view_delivery_fail_morocco, "field 'mImageDeliveryFailMorocco'", ImageView.class);
    // The back button has no field in the activity, so it is kept only here for unbind to detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    toolbarBackButton = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the next frame, and
    // onClickBack then applies its own 1000 ms window on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DistributionPointFailureReasonActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field in the activity is null, so any later access to these views
    // in the activity will fail.
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.mTextViewFailureReasonCompletionCounter = null;
    target.mTextViewFailureReasonCustomerName = null;
    target.mTextViewFailureReasonTrackingId = null;
    target.mTextViewDistributionPointFailureReasonHeader = null;
    target.mLinearLayoutDistributionPointFailureReasonContainer = null;
    target.mListViewDistributionPointFailureReasons = null;
    target.mCardViewFailureReason = null;
    target.mLinearLayoutDpFailCardContainer = null;
    target.mLinearLayoutDpFailureHeader = null;
    target.mLinearLayoutFailDistributionLocationSplash = null;
    target.layoutContent = null;
    target.mImageRyo = null;
    target.mImageDeliveryFailMorocco = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
  }
}
