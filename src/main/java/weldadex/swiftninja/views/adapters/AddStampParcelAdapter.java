/*
 * Shows a list of parcels for stamping. Each row shows the recipient name, address and tracking
 * id, and a tap hands that row's parcel to the caller's listener. Rows whose parcel appears in the
 * completed list get a "done" label, an edit icon and a white background. The other rows get a
 * forward icon on a light brown background. When the job is not pending, every row is faded and
 * its icon removed, but it still accepts taps. The lists are used by reference, so the caller
 * changes them and then notifies the adapter.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;

public class AddStampParcelAdapter extends RecyclerView.Adapter<AddStampParcelAdapter.ViewHolder> {

  /**
   * These initial empty lists are always replaced by the constructor's arguments, so a null
   * argument makes every bind fail.
   */
  private List<Parcel> orders = new ArrayList<>();
  /**
   * Completion is tested with `contains`, so it depends on `Parcel.equals` rather than identity or
   * position.
   */
  private List<Parcel> completedOrders = new ArrayList<>();
  private Context context;
  private OnItemClickListener mListener;
  private boolean isJobPending;

  public interface OnItemClickListener {
    void onAddStampItemClick(Parcel item);
  }

  /**
   * `listener` is called without a null check on each row tap, so it must not be null.
   */
  public AddStampParcelAdapter(Context context, List<Parcel> orders,
      List<Parcel> completedOrders, OnItemClickListener listener, boolean isJobPending) {
    this.context = context;
    this.orders = orders;
    this.completedOrders = completedOrders;
    this.mListener = listener;
    this.isJobPending = isJobPending;
  }

  @Override
  public AddStampParcelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    // Passing the parent with `false` gives the row the parent's layout params without attaching
    // it. RecyclerView attaches it itself.
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.list_add_stamp_parcels, parent, false);
    return new AddStampParcelAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(AddStampParcelAdapter.ViewHolder holder,
      int position) {
    final Parcel order = orders.get(position);
    holder.textParcelName.setText(order.getToName());

    // With address1 "12 Main St" and address2 "Unit 4", the row shows "12 Main St Unit 4". When
    // address2 is null, only address1 is shown.
    if (order.getToAddress2() == null) {
      holder.textParcelAddress.setText(order.getToAddress1());
    } else {
      holder.textParcelAddress.setText(order.getToAddress1() + " " + order.getToAddress2());
    }

    holder.textParcelId.setText(order.getTrackingId());
    // A new listener is set on every bind so that a recycled holder reports the parcel it
    // currently shows, not an earlier one.
    holder.layoutParcelAddStamp.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mListener.onAddStampItemClick(order);
      }
    });

    // Both branches set the label, icon, tint and background, so a recycled holder never keeps the
    // previous row's style.
    if (completedOrders.contains(order)) {
      holder.textDoneAddParcel.setVisibility(View.VISIBLE);
      holder.imageViewParcelAction.setImageDrawable(holder.resDrawableEdit);
      holder.imageViewParcelAction.setColorFilter(holder.resColorDarkGreen);
      holder.layoutParcelAddStamp.setBackgroundColor(holder.resColorWhite);
    } else {
      holder.textDoneAddParcel.setVisibility(View.GONE);
      holder.imageViewParcelAction.setImageDrawable(holder.resDrawableForward);
      holder.imageViewParcelAction.setColorFilter(holder.resColorDarkBrownBrown);
      holder.layoutParcelAddStamp.setBackgroundColor(holder.resColorLightBrown);
    }

    // This runs after the completion styling, so when no job is pending the icon it chose is
    // cleared. Alpha is reset to 1.0 here because holders are reused.
    if (isJobPending) {
      holder.layoutParcelAddStamp.setAlpha(1.0f);
    } else {
      holder.layoutParcelAddStamp.setAlpha(0.2f);
      holder.imageViewParcelAction.setImageDrawable(null);
    }
  }

  @Override
  public int getItemCount() {
    return orders.size();
  }

  /**
   * Bound field by field through `ButterKnife.bind` in the constructor, before any call to
   * `onBindViewHolder`.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindColor(R.color.background_dark_green)
    int resColorDarkGreen;
    @BindColor(R.color.background_brown)
    int resColorDarkBrownBrown;
    @BindColor(R.color.card_background_orange)
    int resColorLightBrown;
    @BindColor(R.color.background_white)
    int resColorWhite;
    @BindDrawable(R.drawable.ic_mode_edit_white_24dp)
    Drawable resDrawableEdit;
    @BindDrawable(R.drawable.ic_arrow_forward_black_48dp)
    Drawable resDrawableForward;

    @BindView(R.id.layout_parcel_add_stamp)
    RelativeLayout layoutParcelAddStamp;
    @BindView(R.id.text_parcel_name_add_stamp)
    TextView textParcelName;
    @BindView(R.id.text_parcel_done_add_stamp)
    TextView textDoneAddParcel;
    @BindView(R.id.text_parcel_address_add_stamp)
    TextView textParcelAddress;
    @BindView(R.id.text_parcel_id_add_stamp)
    TextView textParcelId;
    @BindView(R.id.image_parcel_add_stamp)
    ImageView imageViewParcelAction;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
