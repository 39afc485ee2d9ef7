/*
 * Connects CashToCollectActivity's annotated fields to the toolbar, title, proceed button, order
 * list and content layout found by id, and wires the back and continue buttons to the activity's
 * no-argument handlers. It also loads the title string at bind time. unbind nulls the fields and
 * detaches both listeners, and throws if bindings are already cleared.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class CashToCollectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are gone.
   */
  private CashToCollectActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View viewBack;

  private View viewContinue;

  public CashToCollectActivity_ViewBinding(CashToCollectActivity target) {
    // Binds against the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CashToCollectActivity_ViewBinding(final CashToCollectActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup fail, and the description string names the field in the
    // error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar_extending_activity, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_extending_activity, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarButtonProceed = Utils.findRequiredViewAsType(source, R.id.toolbar_button_proceed_extending_activity, "field 'mToolbarButtonProceed'", Button.class);
    target.mRecyclerViewOrders = Utils.findRequiredViewAsType(source, R.id.recycler_view_orders, "field 'mRecyclerViewOrders'", RecyclerView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_button_back_extending_activity, "method 'onClickBack'");
    viewBack = view;
    // Repeat clicks arriving too quickly are dropped before reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no parameters, so the clicked view is not passed.
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_action_continue, "method 'onClickContinue'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The @BindString title is resolved once, when binding.
    target.resStringTitle = res.getString(R.string.title_cash_to_collect);
  }

  @Override
  public void unbind() {
    CashToCollectActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarButtonProceed = null;
    target.mRecyclerViewOrders = null;
    target.mLayoutContent = null;

    // Detaching the listeners drops the buttons' references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
