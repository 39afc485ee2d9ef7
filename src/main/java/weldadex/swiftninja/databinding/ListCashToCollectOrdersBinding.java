/*
 * Inflates or wraps the list_cash_to_collect_orders layout and exposes its views as typed final
 * fields, so callers can reach them without repeated lookups. Both inflate overloads end in bind,
 * which resolves each required view under the root in a fixed order and builds an instance only if
 * every one is found. The first view that is not found stops the search and raises a
 * NullPointerException naming its ID.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ListCashToCollectOrdersBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; bind passes the same object as cardParcel, so
   * both fields point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardParcel;

  @NonNull
  public final RelativeLayout layoutTotal;

  @NonNull
  public final RelativeLayout relativeLayoutItemHolder;

  @NonNull
  public final TextView textParcelAmount;

  @NonNull
  public final TextView textParcelAmountTotal;

  @NonNull
  public final TextView textParcelBillId;

  @NonNull
  public final View viewDivider;

  private ListCashToCollectOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardParcel, @NonNull RelativeLayout layoutTotal,
      @NonNull RelativeLayout relativeLayoutItemHolder, @NonNull TextView textParcelAmount,
      @NonNull TextView textParcelAmountTotal, @NonNull TextView textParcelBillId,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardParcel = cardParcel;
    this.layoutTotal = layoutTotal;
    this.relativeLayoutItemHolder = relativeLayoutItemHolder;
    this.textParcelAmount = textParcelAmount;
    this.textParcelAmountTotal = textParcelAmountTotal;
    this.textParcelBillId = textParcelBillId;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCashToCollectOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, so its layout_*
    // attributes from the XML are dropped until some container assigns new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCashToCollectOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters of the parent's type.
    // Attaching is always deferred and done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_cash_to_collect_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCashToCollectOrdersBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      // The root is the card itself, so it needs no lookup or null check. A root that is not a
      // LinearLayout fails here with ClassCastException rather than the missing-view error.
      LinearLayout cardParcel = (LinearLayout) rootView;

      id = R.id.layout_total;
      RelativeLayout layoutTotal = rootView.findViewById(R.id.layout_total);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.relative_layout_item_holder;
      RelativeLayout relativeLayoutItemHolder = rootView.findViewById(R.id.relative_layout_item_holder);
      if (relativeLayoutItemHolder == null) {
        break missingId;
      }

      id = R.id.text_parcel_amount;
      TextView textParcelAmount = rootView.findViewById(R.id.text_parcel_amount);
      if (textParcelAmount == null) {
        break missingId;
      }

      id = R.id.text_parcel_amount_total;
      TextView textParcelAmountTotal = rootView.findViewById(R.id.text_parcel_amount_total);
      if (textParcelAmountTotal == null) {
        break missingId;
      }

      id = R.id.text_parcel_bill_id;
      TextView textParcelBillId = rootView.findViewById(R.id.text_parcel_bill_id);
      if (textParcelBillId == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      return new ListCashToCollectOrdersBinding((LinearLayout) rootView, cardParcel, layoutTotal,
          relativeLayoutItemHolder, textParcelAmount, textParcelAmountTotal, textParcelBillId,
          viewDivider);
    }
    // For example, if text_parcel_bill_id is absent, id still holds that ID here and the message
    // ends with its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
