/*
 * Lists each parcel's instruction and cash-pickup amount, followed by one footer row showing the
 * summed amount with a currency symbol. The sum is computed once in the constructor.
 * `getItemViewType` marks positions inside the list as rows and the single position after them as
 * the footer. `onCreateViewHolder` inflates the same layout for both types and stores the type in
 * the holder. `onBindViewHolder` then shows either the item section or the total section based on
 * that stored type.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.CustomStringUtil;

public class CashToCollectOrderListAdapter
    extends RecyclerView.Adapter<CashToCollectOrderListAdapter.ViewHolder> {

  private Context context;
  private List<Parcel> orders;
  /**
   * Fixed at construction. Changes to the list made afterwards are not reflected in the footer.
   */
  private double total = 0;

  /**
   * Returned by `getItemViewType` and checked in `onBindViewHolder`. A holder with any other type
   * is left unbound.
   */
  public static final int ROW_TYPE = 1;
  public static final int FOOTER_TYPE = 2;

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindString(R.string.text_unknown_name)
    String resStringUnknown;

    @BindView(R.id.text_parcel_bill_id)
    TextView mTextViewBillId;
    @BindView(R.id.text_parcel_amount)
    TextView mTextViewOrderAmount;

    @BindView(R.id.text_parcel_amount_total)
    TextView mTextViewOrderAmountTotal;

    @BindView(R.id.relative_layout_item_holder)
    RelativeLayout mLayoutItem;
    @BindView(R.id.layout_total)
    RelativeLayout mLayoutTotal;
    /**
     * Kept so `onBindViewHolder` can choose between the row and footer branches without calling
     * `getItemViewType` again.
     */
    protected int viewType;

    public ViewHolder(View itemView, int viewType) {
      super(itemView);
      this.viewType = viewType;
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * `orders` must not be null. Parcels without a cash pickup are skipped: amounts 10.5, null and
   * 4.5 give a total of 15.0.
   */
  public CashToCollectOrderListAdapter(Context context, List<Parcel> orders) {
    this.context = context;
    this.orders = orders;

    // Get total sum of amount of all parcels
    for (Parcel parcel : orders) {
      if (parcel.getCashPickup() != null) {
        total += parcel.getCashPickup();
      }
    }
  }

  @Override
  public CashToCollectOrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Both types share one layout, and bind toggles which section is visible.
    View view = inflater.inflate(R.layout.list_cash_to_collect_orders, parent, false);
    return new CashToCollectOrderListAdapter.ViewHolder(view, viewType);
  }

  @Override
  public void onBindViewHolder(
      CashToCollectOrderListAdapter.ViewHolder holder, int position) {
    // Only row positions reach `orders.get`, because the footer position equals `orders.size()`.
    if (holder.viewType == ROW_TYPE) {
      final Parcel orderListItem = orders.get(position);

      holder.mLayoutItem.setVisibility(View.VISIBLE);
      holder.mLayoutTotal.setVisibility(View.GONE);

      // The instruction text fills the bill-id view. A null falls back to the "unknown" string, as
      // does a null amount below.
      if (orderListItem.getInstruction() != null) {
        holder.mTextViewBillId.setText(orderListItem.getInstruction());
      } else {
        holder.mTextViewBillId.setText(holder.resStringUnknown);
      }
      if (orderListItem.getCashPickup() != null) {
        holder.mTextViewOrderAmount.setText(
            CustomStringUtil.getCurrencyStringWithoutSymbol(orderListItem.getCashPickup()));
      } else {
        holder.mTextViewOrderAmount.setText(holder.resStringUnknown);
      }
    } else if (holder.viewType == FOOTER_TYPE) {
      holder.mLayoutItem.setVisibility(View.GONE);
      holder.mLayoutTotal.setVisibility(View.VISIBLE);

      // The footer shows the total with a currency symbol, while rows show their amounts without
      // one.
      holder.mTextViewOrderAmountTotal.setText(CustomStringUtil.getCurrencyStringWithSymbol(total));
    }
  }

  @Override
  public int getItemCount() {
    // One extra slot for the footer. For example, 3 parcels give 4 items, with positions 0 to 2 as
    // rows and 3 as the footer. An empty list still shows a footer with a total of 0.
    return orders.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    // Any position at or past the end of the list maps to the footer type.
    if (position < orders.size()) {
      return ROW_TYPE;
    }
    return FOOTER_TYPE;
  }
}
