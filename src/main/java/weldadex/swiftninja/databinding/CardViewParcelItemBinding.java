/*
 * Binds the parcel item card layout, whose root LinearLayout also serves as the card container.
 * bind casts the root itself to cardParcel and looks up six children by ID in a fixed order.
 * inflate creates the tree from the layout resource and hands its root to bind, so both entry
 * points end in the same checks. The root and the seven views are kept in final fields, on which
 * callers set text and listeners. The first child that is not found stops binding with a
 * NullPointerException that names its resource.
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

public final class CardViewParcelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the root to both, so a change made
   * through one shows in the other.
   */
  @NonNull
  public final LinearLayout cardParcel;

  @NonNull
  public final LinearLayout layoutParcelInfo;

  @NonNull
  public final RelativeLayout relativeLayoutItemHolder;

  @NonNull
  public final TextView textOrderTagPrior;

  @NonNull
  public final TextView textRemoveParcel;

  @NonNull
  public final TextView textViewParcelSize;

  @NonNull
  public final TextView textViewScannedParcelCustomerName;

  @NonNull
  public final TextView textViewScannedParcelTrackingId;

  private CardViewParcelItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardParcel, @NonNull LinearLayout layoutParcelInfo,
      @NonNull RelativeLayout relativeLayoutItemHolder, @NonNull TextView textOrderTagPrior,
      @NonNull TextView textRemoveParcel, @NonNull TextView textViewParcelSize,
      @NonNull TextView textViewScannedParcelCustomerName,
      @NonNull TextView textViewScannedParcelTrackingId) {
    this.rootView = rootView;
    this.cardParcel = cardParcel;
    this.layoutParcelInfo = layoutParcelInfo;
    this.relativeLayoutItemHolder = relativeLayoutItemHolder;
    this.textOrderTagPrior = textOrderTagPrior;
    this.textRemoveParcel = textRemoveParcel;
    this.textViewParcelSize = textViewParcelSize;
    this.textViewScannedParcelCustomerName = textViewScannedParcelCustomerName;
    this.textViewScannedParcelTrackingId = textViewScannedParcelTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewParcelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewParcelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value equal to the inflated root; with true the parent
    // would be returned and bind would search the wrong tree. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.card_view_parcel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewParcelItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs first and has no ID check: a root that is not a
      // LinearLayout throws ClassCastException before any view is searched.
      LinearLayout cardParcel = (LinearLayout) rootView;

      // findViewById searches rootView and all its descendants, so these IDs may sit at any depth
      // inside the card.
      id = R.id.layout_parcel_info;
      LinearLayout layoutParcelInfo = rootView.findViewById(id);
      if (layoutParcelInfo == null) {
        break missingId;
      }

      id = R.id.relative_layout_item_holder;
      RelativeLayout relativeLayoutItemHolder = rootView.findViewById(id);
      if (relativeLayoutItemHolder == null) {
        break missingId;
      }

      id = R.id.text_order_tag_prior;
      TextView textOrderTagPrior = rootView.findViewById(id);
      if (textOrderTagPrior == null) {
        break missingId;
      }

      id = R.id.text_remove_parcel;
      TextView textRemoveParcel = rootView.findViewById(id);
      if (textRemoveParcel == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_size;
      TextView textViewParcelSize = rootView.findViewById(id);
      if (textViewParcelSize == null) {
        break missingId;
      }

      id = R.id.text_view_scanned_parcel_customer_name;
      TextView textViewScannedParcelCustomerName = rootView.findViewById(id);
      if (textViewScannedParcelCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_scanned_parcel_tracking_id;
      TextView textViewScannedParcelTrackingId = rootView.findViewById(id);
      if (textViewScannedParcelTrackingId == null) {
        break missingId;
      }

      return new CardViewParcelItemBinding((LinearLayout) rootView, cardParcel, layoutParcelInfo,
          relativeLayoutItemHolder, textOrderTagPrior, textRemoveParcel, textViewParcelSize,
          textViewScannedParcelCustomerName, textViewScannedParcelTrackingId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
