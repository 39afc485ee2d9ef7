/*
 * Binds a parcel item layout whose LinearLayout root doubles as the card_parcel view and holds a
 * RelativeLayout container and four text views. inflate loads R.layout.card_view_dp_parcel_item
 * and calls bind, which takes cardParcel from the root without a lookup and then finds the other
 * ids in order. Any missing id ends in NullPointerException naming it, so a binding is returned
 * only with every field set.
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

public final class CardViewDpParcelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind assigns the root view here instead of searching for
   * card_parcel.
   */
  @NonNull
  public final LinearLayout cardParcel;

  @NonNull
  public final RelativeLayout relativeLayoutItemHolder;

  /**
   * A TextView, though its name suggests editing; bind casts the view under text_edit_parcel to
   * TextView, so an EditText there would still pass the cast.
   */
  @NonNull
  public final TextView textEditParcel;

  @NonNull
  public final TextView textViewFailureReason;

  @NonNull
  public final TextView textViewParcelCustomerName;

  @NonNull
  public final TextView textViewParcelTrackingId;

  private CardViewDpParcelItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardParcel, @NonNull RelativeLayout relativeLayoutItemHolder,
      @NonNull TextView textEditParcel, @NonNull TextView textViewFailureReason,
      @NonNull TextView textViewParcelCustomerName, @NonNull TextView textViewParcelTrackingId) {
    this.rootView = rootView;
    this.cardParcel = cardParcel;
    this.relativeLayoutItemHolder = relativeLayoutItemHolder;
    this.textEditParcel = textEditParcel;
    this.textViewFailureReason = textViewFailureReason;
    this.textViewParcelCustomerName = textViewParcelCustomerName;
    this.textViewParcelTrackingId = textViewParcelTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewDpParcelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewDpParcelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the LinearLayout root itself, which bind and
    // getRoot rely on.
    View root = inflater.inflate(R.layout.card_view_dp_parcel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewDpParcelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any missing id can be reported.
      LinearLayout cardParcel = (LinearLayout) rootView;

      // The order of the checks from here decides which missing id the exception names.
      id = R.id.relative_layout_item_holder;
      RelativeLayout relativeLayoutItemHolder = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutItemHolder == null) {
        break missingId;
      }

      id = R.id.text_edit_parcel;
      TextView textEditParcel = (TextView) rootView.findViewById(id);
      if (textEditParcel == null) {
        break missingId;
      }

      // Shares R.id.text_view_failure_reason with CardViewDistributionFailureReasonListBinding,
      // but findViewById searches only under this item's root.
      id = R.id.text_view_failure_reason;
      TextView textViewFailureReason = (TextView) rootView.findViewById(id);
      if (textViewFailureReason == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_customer_name;
      TextView textViewParcelCustomerName = (TextView) rootView.findViewById(id);
      if (textViewParcelCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_tracking_id;
      TextView textViewParcelTrackingId = (TextView) rootView.findViewById(id);
      if (textViewParcelTrackingId == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardParcel, so both fields refer to
      // one view.
      return new CardViewDpParcelItemBinding((LinearLayout) rootView, cardParcel,
          relativeLayoutItemHolder, textEditParcel, textViewFailureReason,
          textViewParcelCustomerName, textViewParcelTrackingId);
    }
    // Example: an item lacking text_view_parcel_tracking_id throws with
    // weldadex.swiftninja:id/text_view_parcel_tracking_id after the four earlier lookups have
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
