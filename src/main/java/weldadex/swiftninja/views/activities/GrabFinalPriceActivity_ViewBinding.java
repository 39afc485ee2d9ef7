/*
 * Binds GrabFinalPriceActivity's fields to views found under a root view and loads its final-price
 * title string. It wires three debounced click listeners that call onClickBack,
 * onClickDiscountInfo and onClickCompletePayment. Each clickable view is kept in its own field so
 * that unbind can detach its listener. unbind nulls the view fields, the listeners and the target,
 * and calling it a second time throws.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GrabFinalPriceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; it also serves as the already-cleared flag.
   */
  private GrabFinalPriceActivity target;

  /**
   * One field per clickable view; each holds the view whose listener unbind must remove.
   */
  private View view7f0904de;

  private View view7f090169;

  private View view7f0900b0;

  public GrabFinalPriceActivity_ViewBinding(GrabFinalPriceActivity target) {
    // Searches from the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public GrabFinalPriceActivity_ViewBinding(final GrabFinalPriceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field or method in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar_extending_activity, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_extending_activity, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarButtonProceed = Utils.findRequiredViewAsType(source, R.id.toolbar_button_proceed_extending_activity, "field 'mToolbarButtonProceed'", Button.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.mTextDeliveryCost = Utils.findRequiredViewAsType(source, R.id.text_view_delivery_cost, "field 'mTextDeliveryCost'", TextView.class);
    target.mTextPickupRequestFee = Utils.findRequiredViewAsType(source, R.id.text_view_pickup_request_fee, "field 'mTextPickupRequestFee'", TextView.class);
    target.mTextDiscount = Utils.findRequiredViewAsType(source, R.id.text_view_discount, "field 'mTextDiscount'", TextView.class);
    target.mTextTotalToCollect = Utils.findRequiredViewAsType(source, R.id.text_view_total_to_collect, "field 'mTextTotalToCollect'", TextView.class);
    // The local variable is reused for all three click targets, so each view is copied into its
    // own field before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.toolbar_button_back_extending_activity, "method 'onClickBack'");
    view7f0904de = view;
    // The listener calls the target captured from the constructor parameter, not this.target.
    // Clearing the field in unbind therefore does not stop it; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_discount_info, "method 'onClickDiscountInfo'");
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDiscountInfo();
      }
    });
    // The whole card view is the click target for completing payment.
    view = Utils.findRequiredView(source, R.id.card_view_complete_payment_button, "method 'onClickCompletePayment'");
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompletePayment();
      }
    });

    // The string is filled during binding, so it is ready when onCreate uses it for the toolbar
    // title right after bind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringFinalPrice = res.getString(R.string.text_final_price);
  }

  @Override
  public void unbind() {
    GrabFinalPriceActivity target = this.target;
    // A second unbind is reported as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarButtonProceed = null;
    target.layoutContent = null;
    target.mTextDeliveryCost = null;
    target.mTextPickupRequestFee = null;
    target.mTextDiscount = null;
    target.mTextTotalToCollect = null;

    // Each detached listener releases its reference to the activity; the view fields are then
    // nulled so the views themselves are not held.
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
  }
}
