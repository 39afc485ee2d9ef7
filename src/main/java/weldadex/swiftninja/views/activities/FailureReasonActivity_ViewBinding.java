/*
 * Wires FailureReasonActivity's fields to its layout and clicks, and undoes that wiring. The
 * constructor finds each required view under source, casts it and stores it on the target. It also
 * loads the two header strings and attaches listeners that forward taps on the show-more card and
 * back button to onClickShowMore and onClickBack. The two view fields keep those views so unbind
 * can detach their listeners; unbind may run only once per binding.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class FailureReasonActivity_ViewBinding implements Unbinder {
  private FailureReasonActivity target;

  /**
   * Show-more card, kept so unbind can remove its click listener.
   */
  private View view2131296449;

  /**
   * Back button, kept for the same reason; it has no field on the activity.
   */
  private View view2131297501;

  /**
   * Uses the window's decor view as root, so every lookup searches the activity's whole view tree.
   */
  public FailureReasonActivity_ViewBinding(FailureReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FailureReasonActivity_ViewBinding(final FailureReasonActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or of another type, so a layout lacking
    // any of these ids cannot be bound.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTextViewHeader = Utils.findRequiredViewAsType(source, R.id.text_view_failure_reason_header, "field 'mTextViewHeader'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.main_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTextViewTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_id, "field 'mTextViewTrackingId'", TextView.class);
    target.mListViewFailureReasons = Utils.findRequiredViewAsType(source, R.id.list_view_failure_reasons, "field 'mListViewFailureReasons'", ListView.class);
    // The card is fetched as a plain view first so the same object can fill the field and receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.card_view_show_more, "field 'mCardViewShowMore' and method 'onClickShowMore'");
    target.mCardViewShowMore = Utils.castView(view, R.id.card_view_show_more, "field 'mCardViewShowMore'", CardView.class);
    view2131296449 = view;
    // The debouncing listener drops taps that come in before it re-enables, so one quick double
    // tap runs onClickShowMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickShowMore(clickedView);
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    view2131297501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack(clickedView);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Header strings are read from the source view's resources, so they follow that context's
    // configuration.
    target.resStringHeaderDelivery = res.getString(R.string.text_header_failure_reason_delivery);
    target.resStringHeaderPickup = res.getString(R.string.text_header_failure_reason_pickup);
  }

  @Override
  public void unbind() {
    FailureReasonActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.mTextViewHeader = null;
    target.mScrollView = null;
    target.mTextViewTrackingId = null;
    target.mListViewFailureReasons = null;
    target.mCardViewShowMore = null;
    target.layoutContent = null;

    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131297501.setOnClickListener(null);
    view2131297501 = null;
  }
}
