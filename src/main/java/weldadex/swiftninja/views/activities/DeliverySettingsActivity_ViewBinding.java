/*
 * Connects DeliverySettingsActivity's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each id under a root view, casts the view to the field's type
 * and assigns it. It also wires four click listeners to onClickProceed, onClickMassSuccessDeliver,
 * onClickMassFailDeliver and onClickBack. unbind reverses all of this by nulling the fields and
 * detaching the listeners. Binding has to happen after setContentView, because every lookup is
 * against views that already exist.
 */
package weldadex.swiftninja.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DeliverySettingsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as its already-unbound guard.
   */
  private DeliverySettingsActivity target;

  /**
   * Views that received listeners are kept so unbind can detach them. The back button has no
   * field, so viewBack is its only reference.
   */
  private View viewProceed;

  private View viewSuccessMass;

  private View viewFailMass;

  private View viewBack;

  @UiThread
  public DeliverySettingsActivity_ViewBinding(DeliverySettingsActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole layout set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverySettingsActivity_ViewBinding(final DeliverySettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, and castView
    // throws if the view has another type. A layout mismatch therefore fails at bind time rather
    // than at first use.
    view = Utils.findRequiredView(source, R.id.linear_layout_cod_container, "field 'mLinearLayoutCodContainer'");
    target.mLinearLayoutCodContainer = Utils.castView(view, R.id.linear_layout_cod_container, "field 'mLinearLayoutCodContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_cash_collected, "field 'mCodCollectionCounter'");
    target.mCodCollectionCounter = Utils.castView(view, R.id.text_view_cash_collected, "field 'mCodCollectionCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = Utils.castView(view, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_delivery_box_header, "field 'mTextViewDeliveryBoxHeader'");
    target.mTextViewDeliveryBoxHeader = Utils.castView(view, R.id.text_view_delivery_box_header, "field 'mTextViewDeliveryBoxHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scroll, "field 'mScrollView'");
    target.mScrollView = Utils.castView(view, R.id.scroll, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.list_view_to_deliver, "field 'mListViewToDeliver'");
    target.mListViewToDeliver = Utils.castView(view, R.id.list_view_to_deliver, "field 'mListViewToDeliver'", ListView.class);
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'mButtonProceed' and method 'onClickProceed'");
    target.mButtonProceed = Utils.castView(view, R.id.button_proceed, "field 'mButtonProceed'", Button.class);
    viewProceed = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // posted re-enable, so a double tap on Proceed starts the flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_bar, "field 'mToolbar'");
    target.mToolbar = Utils.castView(view, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = Utils.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'");
    target.mRecyclerViewDrawer = Utils.castView(view, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selection_success_mass_delivery, "field 'mSelectionSuccessDeliveryMass' and method 'onClickMassSuccessDeliver'");
    target.mSelectionSuccessDeliveryMass = Utils.castView(view, R.id.selection_success_mass_delivery, "field 'mSelectionSuccessDeliveryMass'", LinearLayout.class);
    viewSuccessMass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMassSuccessDeliver(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selection_fail_mass_delivery, "field 'mSelectionFailMassDelivery' and method 'onClickMassFailDeliver'");
    target.mSelectionFailMassDelivery = Utils.castView(view, R.id.selection_fail_mass_delivery, "field 'mSelectionFailMassDelivery'", LinearLayout.class);
    viewFailMass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMassFailDeliver(p0);
      }
    });
    // Only a click listener is bound for the back button; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliverySettingsActivity target = this.target;
    // The target is cleared before anything else, so a second unbind throws instead of touching
    // stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutCodContainer = null;
    target.mCodCollectionCounter = null;
    target.layoutContent = null;
    target.mTextViewDeliveryBoxHeader = null;
    target.mScrollView = null;
    target.mListViewToDeliver = null;
    target.mButtonProceed = null;
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.mSelectionSuccessDeliveryMass = null;
    target.mSelectionFailMassDelivery = null;

    // Detaching the listeners drops their references to the activity held by the views.
    viewProceed.setOnClickListener(null);
    viewProceed = null;
    viewSuccessMass.setOnClickListener(null);
    viewSuccessMass = null;
    viewFailMass.setOnClickListener(null);
    viewFailMass = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
