/*
 * Binds the card_view_scanned_remove_parcel layout to typed fields, so callers reach its
 * parcel-info block, undo block, item holder and three text views without repeated lookups. The
 * inflate overloads build the view tree and pass it to bind. bind resolves every child by ID and
 * either builds the binding or throws, naming the first ID it could not find. Every field is final
 * and set once in the private constructor, so a binding keeps pointing at the tree it was bound
 * to.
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

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class CardViewScannedRemoveParcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView: bind casts the root view itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayout cardParcel;

  @NonNull
  public final LinearLayout layoutParcelInfo;

  @NonNull
  public final LinearLayout layoutUndoRemovedScan;

  @NonNull
  public final RelativeLayout relativeLayoutItemHolder;

  @NonNull
  public final TextView textOrderTagPrior;

  @NonNull
  public final TextView textViewParcelSize;

  @NonNull
  public final TextView textViewScannedParcelCustomerName;

  @NonNull
  public final TextView textViewScannedParcelTrackingId;

  private CardViewScannedRemoveParcelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardParcel, @NonNull LinearLayout layoutParcelInfo,
      @NonNull LinearLayout layoutUndoRemovedScan,
      @NonNull RelativeLayout relativeLayoutItemHolder, @NonNull TextView textOrderTagPrior,
      @NonNull TextView textViewParcelSize, @NonNull TextView textViewScannedParcelCustomerName,
      @NonNull TextView textViewScannedParcelTrackingId) {
    this.rootView = rootView;
    this.cardParcel = cardParcel;
    this.layoutParcelInfo = layoutParcelInfo;
    this.layoutUndoRemovedScan = layoutUndoRemovedScan;
    this.relativeLayoutItemHolder = relativeLayoutItemHolder;
    this.textOrderTagPrior = textOrderTagPrior;
    this.textViewParcelSize = textViewParcelSize;
    this.textViewScannedParcelCustomerName = textViewScannedParcelCustomerName;
    this.textViewScannedParcelTrackingId = textViewScannedParcelTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, the view a caller places on screen or hands to a container.
    return rootView;
  }

  @NonNull
  public static CardViewScannedRemoveParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewScannedRemoveParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the root, but the attach flag
    // here is the constant false; attachment is done by hand below. If attachToParent is true and
    // parent is null, addView is called on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_view_scanned_remove_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the inflated root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static CardViewScannedRemoveParcelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    LinearLayout cardParcel = (LinearLayout) rootView;

    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // The labeled block gives failure a single exit: any break skips the constructor call and
    // drops to the exception below.
    missingId: {
      id = R.id.layout_parcel_info;
      LinearLayout layoutParcelInfo = rootView.findViewById(id);
      if (layoutParcelInfo == null) {
        break missingId;
      }

      id = R.id.layout_undo_removed_scan;
      LinearLayout layoutUndoRemovedScan = rootView.findViewById(id);
      if (layoutUndoRemovedScan == null) {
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

      // Reached only when all seven lookups succeed. A root that is not a LinearLayout has already
      // failed with a ClassCastException at the earlier cardParcel cast.
      return new CardViewScannedRemoveParcelBinding((LinearLayout) rootView, cardParcel,
          layoutParcelInfo, layoutUndoRemovedScan, relativeLayoutItemHolder, textOrderTagPrior,
          textViewParcelSize, textViewScannedParcelCustomerName, textViewScannedParcelTrackingId);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // For an ID the resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
