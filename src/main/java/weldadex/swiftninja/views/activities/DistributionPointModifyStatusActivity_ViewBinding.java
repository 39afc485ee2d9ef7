/*
 * Connects the activity to its layout: the two-argument constructor looks up each required view in
 * source by ID, stores it in the activity's fields, and attaches click listeners that call
 * onClickBack and onClickParcelSuccessButton. The one-argument constructor uses the window's decor
 * view as the source. unbind reverses all of this and may run only once.
 */
package weldadex.swiftninja.views.activities;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DistributionPointModifyStatusActivity_ViewBinding implements Unbinder {
  private DistributionPointModifyStatusActivity target;

  /**
   * The clicked views are kept here so that unbind can detach their listeners later.
   */
  private View view7f0904dd;

  private View view7f0901d0;

  public DistributionPointModifyStatusActivity_ViewBinding(
      DistributionPointModifyStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributionPointModifyStatusActivity_ViewBinding(
      final DistributionPointModifyStatusActivity target, View source) {
    this.target = target;

    View view;
    // If the ID is missing or the view has the wrong type, the lookup throws, and the quoted text
    // names the field in the error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTextCustomerName = Utils.findRequiredViewAsType(source, R.id.text_view_failure_reason_customer_name, "field 'mTextCustomerName'", TextView.class);
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_failure_reason_tracking_id, "field 'mTextTrackingId'", TextView.class);
    target.mListViewFailureReasons = Utils.findRequiredViewAsType(source, R.id.list_view_distribution_point_failure_reasons, "field 'mListViewFailureReasons'", ListView.class);
    target.mCardParcelSuccess = Utils.findRequiredViewAsType(source, R.id.card_view_button_parcel_success, "field 'mCardParcelSuccess'", CardView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    view7f0904dd = view;
    // The debouncing listener drops a click that comes in right after another, so a fast double
    // tap cannot finish twice or open two scan dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_parcel_success, "method 'onClickParcelSuccessButton'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickParcelSuccessButton();
      }
    });
  }

  @Override
  public void unbind() {
    DistributionPointModifyStatusActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTextCustomerName = null;
    target.mTextTrackingId = null;
    target.mListViewFailureReasons = null;
    target.mCardParcelSuccess = null;
    target.layoutContent = null;

    // Detaching the listeners drops their references to the activity held through the anonymous
    // classes.
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
