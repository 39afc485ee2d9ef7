/*
 * Binds the activity_grab_final_price layout to typed references for its cost tables, price text
 * views, dividers, discount image and payment card. inflate produces the root and passes it to
 * bind. bind resolves every required child by id in a fixed order, stops at the first missing one
 * and reports it by resource name. Only when all are found does the private constructor store
 * them. The included app bar is not kept as a raw view but is wrapped in its own
 * AppBarExtendingActivityBinding, so its children are reached through that nested binding.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityGrabFinalPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarExtendingActivityBinding appBarExtendingActivity;

  @NonNull
  public final CardView cardViewCompletePaymentButton;

  /**
   * Plain View with no cast in bind, so any view type at this id is accepted as long as the id
   * exists.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageDiscountInfo;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TableLayout tableLayoutCostBreakDown;

  @NonNull
  public final TableLayout tableLayoutTotalCost;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textViewDeliveryCost;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewPickupRequestFee;

  @NonNull
  public final TextView textViewTotalToCollect;

  /**
   * Four TextViews, two TableLayouts and two plain Views share types here, so an argument out of
   * order would compile and silently misassign fields. Keep the order matching the call at the end
   * of bind.
   */
  private ActivityGrabFinalPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarExtendingActivityBinding appBarExtendingActivity,
      @NonNull CardView cardViewCompletePaymentButton, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView imageDiscountInfo,
      @NonNull RelativeLayout layoutContent, @NonNull TableLayout tableLayoutCostBreakDown,
      @NonNull TableLayout tableLayoutTotalCost, @NonNull TextView textHeader,
      @NonNull TextView textViewDeliveryCost, @NonNull TextView textViewDiscount,
      @NonNull TextView textViewPickupRequestFee, @NonNull TextView textViewTotalToCollect) {
    this.rootView = rootView;
    this.appBarExtendingActivity = appBarExtendingActivity;
    this.cardViewCompletePaymentButton = cardViewCompletePaymentButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageDiscountInfo = imageDiscountInfo;
    this.layoutContent = layoutContent;
    this.tableLayoutCostBreakDown = tableLayoutCostBreakDown;
    this.tableLayoutTotalCost = tableLayoutTotalCost;
    this.textHeader = textHeader;
    this.textViewDeliveryCost = textViewDeliveryCost;
    this.textViewDiscount = textViewDiscount;
    this.textViewPickupRequestFee = textViewPickupRequestFee;
    this.textViewTotalToCollect = textViewTotalToCollect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabFinalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabFinalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind expects. The
    // optional attach is done separately below.
    View root = inflater.inflate(R.layout.activity_grab_final_price, parent, false);
    // Attaching only here, after inflation, adds the root to parent exactly once when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabFinalPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_extending_activity;
      // Looked up as a plain View because its own children are resolved by the nested binding on
      // the next line, not here.
      View appBarExtendingActivity = rootView.findViewById(id);
      if (appBarExtendingActivity == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, before the remaining lookups. If a
      // later view is missing, this object is discarded when the exception is thrown.
      AppBarExtendingActivityBinding binding_appBarExtendingActivity = AppBarExtendingActivityBinding.bind(appBarExtendingActivity);

      id = R.id.card_view_complete_payment_button;
      CardView cardViewCompletePaymentButton = (CardView) rootView.findViewById(id);
      if (cardViewCompletePaymentButton == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.image_discount_info;
      ImageView imageDiscountInfo = (ImageView) rootView.findViewById(id);
      if (imageDiscountInfo == null) {
        break missingId;
      }

      // The root is cast only after five lookups, so those ids are checked first. A root that is
      // not a RelativeLayout throws ClassCastException rather than the missing-view exception.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.table_layout_cost_break_down;
      TableLayout tableLayoutCostBreakDown = (TableLayout) rootView.findViewById(id);
      if (tableLayoutCostBreakDown == null) {
        break missingId;
      }

      id = R.id.table_layout_total_cost;
      TableLayout tableLayoutTotalCost = (TableLayout) rootView.findViewById(id);
      if (tableLayoutTotalCost == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = (TextView) rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_cost;
      TextView textViewDeliveryCost = (TextView) rootView.findViewById(id);
      if (textViewDeliveryCost == null) {
        break missingId;
      }

      id = R.id.text_view_discount;
      TextView textViewDiscount = (TextView) rootView.findViewById(id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.text_view_pickup_request_fee;
      TextView textViewPickupRequestFee = (TextView) rootView.findViewById(id);
      if (textViewPickupRequestFee == null) {
        break missingId;
      }

      id = R.id.text_view_total_to_collect;
      TextView textViewTotalToCollect = (TextView) rootView.findViewById(id);
      if (textViewTotalToCollect == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and layoutContent return the same
      // object.
      return new ActivityGrabFinalPriceBinding((RelativeLayout) rootView,
          binding_appBarExtendingActivity, cardViewCompletePaymentButton, divider1, divider2,
          imageDiscountInfo, layoutContent, tableLayoutCostBreakDown, tableLayoutTotalCost,
          textHeader, textViewDeliveryCost, textViewDiscount, textViewPickupRequestFee,
          textViewTotalToCollect);
    }
    // The message carries the resource name of the first failing id, for example that of divider_2
    // when divider_1 exists and divider_2 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
